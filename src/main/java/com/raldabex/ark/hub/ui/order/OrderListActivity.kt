/*
 * Shows a paged list of orders in a refreshable recycler, fed by the state LiveData of
 * OrderViewModel. Each success appends its rows to the shared dataList that the adapter renders.
 * The refresh path clears that list before asking again, while load-more only calls getOrderList.
 * An error shows a retry view, and renew taps from a row open OrderPayActivity. binding is only
 * set in getLayoutView, so calls made through it before then do nothing.
 */
package com.raldabex.ark.hub.ui.order

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.quarivik.model.model.order.OrderDetailEntry
import com.raldabex.ark.hub.databinding.OrderListLayoutBinding
import com.raldabex.ark.hub.ui.order.adapter.ItemRenewListener
import com.raldabex.ark.hub.ui.order.adapter.OrderListAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.quarivik.core.view.base.BaseActivity

@AndroidEntryPoint
class OrderListActivity : BaseActivity(), ItemRenewListener {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, OrderListActivity::class.java))
        }
    }

    /**
     * Scoped to this activity by the viewModels delegate, so it outlives configuration changes.
     */
    val viewModel: OrderViewModel by viewModels()

    var adapter: OrderListAdapter? = null

    var binding: OrderListLayoutBinding? = null

    /**
     * The adapter is given this same list instance, so it must be changed in place, never
     * reassigned.
     */
    var dataList = mutableListOf<OrderDetailEntry>()

    override fun getLayoutView(): View {
        binding = OrderListLayoutBinding.inflate(layoutInflater)
        return binding?.root!!
    }

    override fun initView() {
        binding?.orderListRecycle?.setRecyclerViewLayoutManager(true)
        adapter = OrderListAdapter(this, dataList).also { it.onRenewListener = this }
        binding?.orderListRecycle?.setAdapter(adapter!!)
        // The first callback starts over by calling refreshList and dropping the old rows. The
        // second asks getOrderList for the next batch.
        binding?.orderListRecycle?.onRefreshListener({
            viewModel.refreshList()
            dataList.clear()
            adapter?.notifyDataSetChanged()
        }) {
            viewModel.getOrderList()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.refreshList()
        viewModel.state.observe(this) {
            when (it) {
                is OrderStatusError -> {
                    // Retry asks for the first page again, in place of the rows already shown;
                    // loadFinished stops the refresh spinner.
                    showBadNetworkView {
                        dataList.clear()
                        adapter?.notifyDataSetChanged()
                        viewModel.refreshList()
                    }
                    loadFinished()
                }
                OrderStatusLoading -> {
                    startLoading()
                }
                is OrderStatusSuccess -> {
                    // Rows are appended, never replaced, which is why every path that reloads from
                    // the start clears dataList first.
                    dataList.addAll(it.list)
                    adapter?.notifyDataSetChanged()
                    loadFinished()
                    // pages hold 30 orders; a partial page means there is nothing more to load
                    if (adapter?.itemCount!! % 30 == 0) {
                        binding?.orderListRecycle?.mToTopSmartRefreshLayout?.setNoMoreData(false)
                    } else {
                        binding?.orderListRecycle?.mToTopSmartRefreshLayout?.setNoMoreData(true)
                    }
                }
            }
        }
    }

    override fun onRenewClick(order: OrderDetailEntry) {
        // The adapter calls this when a row's renew action is tapped.
        OrderPayActivity.startOrderPayActivity(this, order, 1, 0)
    }
}
