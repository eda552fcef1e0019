/*
 * Binds a RecyclerView of ProductItemEntry rows for the home script list. Rows come from an
 * internal list that callers fill with setDataList and empty with clearData. Each bound row shows
 * a name, a cover image, a price and an order count. A tap on a row opens ShopDetailsActivity for
 * that product's id.
 */
package com.raldabex.ark.hub.ui.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quarivik.core.view.base.BaseRecyclerAdapter
import com.quarivik.model.model.home.ProductItemEntry
import com.bumptech.glide.Glide
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.ArkHomeScriptListItemLayoutBinding
import com.raldabex.ark.hub.ui.home.details.ShopDetailsActivity

class ScriptFragmentAdapter(private var context: Context) :
    BaseRecyclerAdapter<ArkHomeScriptListItemLayoutBinding>() {

    /**
     * Replaced on every onCreateViewHolder call, so it holds only the most recently inflated row.
     */
    var binding: ArkHomeScriptListItemLayoutBinding? = null
    private var list: MutableList<ProductItemEntry>? = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerHolder<ArkHomeScriptListItemLayoutBinding> {
        binding = ArkHomeScriptListItemLayoutBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return BaseRecyclerHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setDataList(list: List<ProductItemEntry>) {
        // Appends to the existing rows rather than replacing them, and makes no notify call
        // itself.
        this.list?.addAll(list)
    }

    fun clearData(){
        // Only empties the backing list; the adapter sends no change notification.
        this.list?.clear()
    }



    override fun onBaseBindViewHolder(
        position: Int,
        binding: ArkHomeScriptListItemLayoutBinding
    ) {
        // Binding uses the row's position directly as the list index.
        val item = list?.get(position)
        binding.homeScriptItemTitle.text = item?.productName

        // Cover image: poster first, then image path, then product image
        if (!TextUtils.isEmpty(item?.posterFilePath)){
            Glide.with(context)
                .load(item?.posterFilePath)
                .into(binding.homeScriptItemCover)
        }else if(!TextUtils.isEmpty(item?.imagePath)){
            Glide.with(context)
                .load(item?.imagePath)
                .into(binding.homeScriptItemCover)
        }else{
            Glide.with(context)
                .load(item?.productImage)
                .into(binding.homeScriptItemCover)
        }



        binding.homeScriptItemPrice.text = context.getString(R.string.price_title, item?.productPrice)
        // The order count is initial sales plus actual sales, for example 10 + 5 shows 15.
        binding.homeScriptItemTotalOrder.text = context.getString(
            R.string.order_title,
            item?.salesInitial!! + item.salesActual
        )

        // A new listener is set on each bind, so a recycled row opens the product it currently
        // shows.
        binding.root.setOnClickListener(OnItemClickListener(item))
    }

    inner class OnItemClickListener(var item: ProductItemEntry) : View.OnClickListener {
        override fun onClick(v: View?) {
            ShopDetailsActivity.startHomeDetails(context, item.productId)
        }
    }
}
