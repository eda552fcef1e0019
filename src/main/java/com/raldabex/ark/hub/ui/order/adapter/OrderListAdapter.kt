/*
 * Binds a list of OrderDetailEntry to RecyclerView rows, showing the first product's cover, name
 * and attributes, the order price and a month or year unit chosen by payCycle (0 gives month,
 * anything else year). Each row shows either a renew button or a pay-status line, decided from
 * endTime and deliveryType, and a shipment-status line only for deliveryType 10. Renew clicks go
 * through the inner OnBtnClickListener, which holds the row's order and forwards it to the
 * ItemRenewListener given to setItemRenewListener.
 */
package com.raldabex.ark.hub.ui.order.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivik.core.util.DateUtils
import com.quarivik.core.view.base.BaseRecyclerAdapter
import com.quarivik.model.model.order.OrderDetailEntry
import com.quarivik.model.model.order.OrderProductEntry
import com.bumptech.glide.Glide
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.OrderListItemBinding

/**
 * context loads images through Glide and resolves the price and status strings; dataList's size is
 * the item count and binds index into it directly.
 */
class OrderListAdapter(var context: Context, var dataList: List<OrderDetailEntry>) : BaseRecyclerAdapter<OrderListItemBinding>() {

    /**
     * Null until setItemRenewListener or a direct assignment; renew clicks have no effect while it
     * is null.
     */
    var onRenewListener : ItemRenewListener?= null

    /**
     * Inflates with attachToParent false so the RecyclerView adds the row itself; the holder keeps
     * the binding for reuse on later binds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<OrderListItemBinding> {
        val binding = OrderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRecyclerHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Every view is filled from dataList[position], and only the first product of the order is
     * shown.
     */
    override fun onBaseBindViewHolder(position: Int, binding: OrderListItemBinding) {
        val orderProduct: OrderProductEntry? = dataList[position].product?.firstOrNull()
        // With a null or empty product list nothing below runs, so a reused row's views stay as
        // they were.
        orderProduct?.let {
            // 商品图片
            Glide.with(context).load(orderProduct.imagePath).into(binding.orderListCover)
            // 商品名称
            binding.orderListTitle.text = orderProduct.productName
            // 商品信息
            binding.orderListSku.text = orderProduct.productAttr
            // 商品价格
            binding.orderListPrice.text = context.getString(R.string.price_title, dataList[position].orderPrice.toString())
            // 商品租期单位
            binding.orderListUnit.text = "/" + if (dataList[position].payCycle == 0) {
                "月"
            } else {
                "年"
            }
            // btn 点击事件
            binding.orderListCustomerService.setOnClickListener(OnBtnClickListener(dataList[position]))

            // 付款状态（租期到期提示续费，其他展示相应物流或付款状态）
            if (!TextUtils.isEmpty(dataList[position].endTime)) {
                // 已过期，续费
                if (DateUtils.isExpired(dataList[position].endTime!!) && dataList[position].deliveryType != null && dataList[position].deliveryType == 30) {
                    // 订单过期 提示续费
                    // 显示续费按钮
                    binding.orderListBtnRenew.visibility = View.VISIBLE
                    // 状态
                    binding.orderListPayState.visibility =  View.GONE
                    // Example: endTime passed and deliveryType 30 shows only the renew button; the
                    // deliveryType check further down also hides shipments, since 30 is not 10.
                    binding.orderListShipmentsState.visibility = View.GONE
                    // A fresh listener per bind captures this row's order, so a recycled row
                    // renews the order it now shows.
                    binding.orderListBtnRenew.setOnClickListener(OnBtnClickListener(dataList[position]))

                } else {
                    // 无需续费，展示付款状态
                    binding.orderListBtnRenew.visibility =  View.GONE
                    // Reached when not expired or deliveryType is not 30, including null;
                    // payStatusText goes into the order_pay_state format string.
                    binding.orderListPayState.visibility = View.VISIBLE
                    binding.orderListPayState.text = context.getString(R.string.order_pay_state, dataList[position].payStatusText)
                }

            } else {
                // An empty or null endTime cannot be checked for expiry, so the row falls back to
                // the same pay-status display.
                binding.orderListBtnRenew.visibility =  View.GONE
                binding.orderListPayState.visibility = View.VISIBLE
                binding.orderListPayState.text = context.getString(R.string.order_pay_state, dataList[position].payStatusText)
            }

            // Runs after the branches above and sets shipment visibility on its own; only
            // deliveryType 10 shows deliveryStatusText, while null or any other value hides it.
            if (dataList[position].deliveryType != null && dataList[position].deliveryType == 10) {
                binding.orderListShipmentsState.visibility = View.VISIBLE
                binding.orderListShipmentsState.text = context.getString(R.string.order_shipments_state, dataList[position].deliveryStatusText)
            } else {
                binding.orderListShipmentsState.visibility = View.GONE
            }

        }
    }

    /**
     * Same as assigning onRenewListener; a later call replaces the earlier listener.
     */
    fun setItemRenewListener(click: ItemRenewListener) {
        this.onRenewListener = click
    }

    /**
     * Inner so it reads onRenewListener at click time, meaning a listener set after binding still
     * receives clicks.
     */
    inner class OnBtnClickListener(var order: OrderDetailEntry) : View.OnClickListener {
        override fun onClick(view: View?) {
            // 续费
            if (view != null && view.id == R.id.order_list_btn_renew) {
                // With no listener set the call is skipped and the click has no effect.
                onRenewListener?.onRenewClick(order)
            }
        }
    }
}
