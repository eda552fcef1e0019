/*
 * Shows a bottom popup where the user picks one SKU from a list, chooses monthly or yearly
 * payment, and for physical goods reviews a shipping address before going on to order payment. The
 * init block inflates the layout, binds the views, sets up the address section through
 * initAddressUI and preselects the first SKU. The inner SkuAdapter reports taps through a lambda
 * that updates the shared itemData and the header. OnMonthOrYearClick writes selectMonthOrYear,
 * which the buy button copies into itemData.payCycle before opening OrderPayActivity, or
 * GuidanceActivity when not logged in. showPopup and the overridden dismiss slide the content in
 * and out, and the real dismissal waits for the exit animation to end.
 */
package com.raldabex.ark.hub.ui.home.details

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarivik.core.Play
import com.quarivik.model.model.UserAddressEntry
import com.quarivik.model.model.detail.Detail
import com.quarivik.model.model.detail.ShopDetailsSukEntry
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.ui.GuidanceActivity
import com.raldabex.ark.hub.ui.order.OrderPayActivity
import com.raldabex.ark.hub.ui.user.AddressEditActivity
import com.scwang.smart.refresh.layout.util.SmartUtil

/**
 * isVirtual drives two modes. With 0, the item needs a shipping address: the address row is shown,
 * the month option is hidden and the buy button validates the address. Any other value hides the
 * address row and shows both payment options.
 */
class DetailsSkuPopWindow(
    var context: Context,
    var dataList: List<ShopDetailsSukEntry>,
    var productId: Int,
    var detail: Detail,
    width: Int,
    height: Int,
    var type: Int,
    var isVirtual: Int,
    var address: UserAddressEntry?
) : PopupWindow(width, height) {
    //0月支付，1年支付
    var selectMonthOrYear: Int? = 0

    /**
     * These view references are filled in init, and every later use goes through safe calls.
     */
    var home_details_buy_verify_title: TextView? = null
    var home_details_buy_verify_price: TextView? = null
    var home_details_buy_verify_month: TextView? = null
    var home_details_buy_verify_year: TextView? = null
    var home_details_sku_recycler: RecyclerView? = null
    var home_details_buy_verify_btn: Button? = null
    var home_details_validity_layout: RelativeLayout? = null
    var home_details_buy_verify_month_select: ImageView? = null
    var home_details_buy_verify_year_select: ImageView? = null
    var home_details_buy_verify_title_layout: RelativeLayout? = null
    var shipping_address_layout: LinearLayout? = null
    var shipping_address: TextView? = null
    var add_edit_address: TextView? = null

    /**
     * Holds the currently chosen SKU, shared by the adapter callback, the header and the buy
     * button. Init sets it to dataList[0], so it starts out non-null.
     */
    var itemData: ShopDetailsSukEntry? = null

    init {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.home_details_buy_verify_pop_layout, null)
        home_details_buy_verify_title = view.findViewById(R.id.home_details_buy_verify_title)
        home_details_buy_verify_price = view.findViewById(R.id.home_details_buy_verify_price)
        home_details_buy_verify_month = view.findViewById(R.id.home_details_buy_verify_month)
        home_details_buy_verify_year = view.findViewById(R.id.home_details_buy_verify_year)
        home_details_sku_recycler = view.findViewById(R.id.home_details_sku_recycler)
        home_details_buy_verify_btn = view.findViewById(R.id.home_details_buy_verify_btn)
        home_details_validity_layout = view.findViewById(R.id.home_details_validity_layout)
        home_details_buy_verify_month_select =
            view.findViewById(R.id.home_details_buy_verify_month_select)
        home_details_buy_verify_year_select =
            view.findViewById(R.id.home_details_buy_verify_year_select)
        home_details_buy_verify_title_layout =
            view.findViewById(R.id.home_details_buy_verify_title_layout)
        shipping_address_layout = view.findViewById(R.id.shipping_address_layout)
        shipping_address = view.findViewById(R.id.shipping_address)
        add_edit_address = view.findViewById(R.id.add_edit_address)
        // initAddressUI reads the view fields bound just above, so it must run after the
        // findViewById calls.
        initAddressUI()
        home_details_sku_recycler?.layoutManager = LinearLayoutManager(context)
        // Mirrors the tapped SKU into the header: its attribute text, its formatted price, and the
        // validity row, which is visible only when isValidity is 0.
        val adapter = SkuAdapter(dataList) {
            // 这里处理点击事件
            itemData = it
            home_details_buy_verify_title?.text = itemData?.productAttr
            home_details_buy_verify_price?.text = context.getString(R.string.price_title, itemData?.productPrice)
            if (itemData?.isValidity == 0) {
                home_details_validity_layout?.visibility = View.VISIBLE
            } else {
                home_details_validity_layout?.visibility = View.GONE
            }
        }
        home_details_sku_recycler?.adapter = adapter
        // Preselecting index 0 matches the adapter's default selectPosition of 0, so the
        // highlighted row and the header agree. An empty dataList throws IndexOutOfBoundsException
        // here.
        itemData = dataList[0]
        home_details_buy_verify_title?.text = itemData?.productAttr
        home_details_buy_verify_price?.text = context.getString(R.string.price_title, itemData?.productPrice)
        // The starting colours mark month as chosen, which matches selectMonthOrYear starting at
        // 0.
        home_details_buy_verify_month?.setTextColor(context.getColor(R.color.color_007AFF))
        home_details_buy_verify_year?.setTextColor(context.getColor(R.color.color_3D3D3D))
        // Both options share one listener class, which branches on the clicked view's id.
        home_details_buy_verify_month?.setOnClickListener(OnMonthOrYearClick())
        home_details_buy_verify_year?.setOnClickListener(OnMonthOrYearClick())
        setContentView(view)
        home_details_buy_verify_btn?.setOnClickListener {
            // payCycle is written onto the selected entry object itself, so the choice travels
            // with itemData into OrderPayActivity. Because itemData refers to an element of
            // dataList, that element changes as well.
            itemData?.payCycle = selectMonthOrYear
            if (Play.isLoginResult()) {
                // For physical goods, a null address or an empty detail, phone or name shows the
                // same toast and returns before dismiss, so the popup stays open for correction.
                if (isVirtual == 0) {
                    //需要收货地址
                    if (address == null) {
                        Toast.makeText(context, "请添加收货地址", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    } else if (TextUtils.isEmpty(address?.detail)) {
                        Toast.makeText(context, "请添加收货地址", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    } else if (TextUtils.isEmpty(address?.phone)) {
                        Toast.makeText(context, "请添加收货地址", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    } else if (TextUtils.isEmpty(address?.name)) {
                        Toast.makeText(context, "请添加收货地址", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }
                // The non-null assertion holds because itemData is only ever assigned dataList[0]
                // or an entry passed from the adapter.
                OrderPayActivity.startOrderPayActivity(context, itemData!!, detail, 0, type)
            } else {
                GuidanceActivity.actionStart(context)
            }
            // Reached after either branch, so the popup closes both when opening the order page
            // and when redirecting to GuidanceActivity.
            dismiss()
        }
    }

    /**
     * Rebuilds the address-dependent part of the popup and can be called again. For physical
     * goods, the title area is 112dp tall and the month option is hidden. Otherwise it is 72dp
     * tall with the month option visible and no address row.
     */
    fun initAddressUI() {
        if (isVirtual == 0) {
            //显示收货地址
            home_details_buy_verify_title_layout?.layoutParams = RelativeLayout.LayoutParams(
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    SmartUtil.dp2px(112f)
                )
            )
            home_details_buy_verify_month?.visibility = View.GONE
            home_details_buy_verify_month_select?.visibility = View.GONE
            shipping_address_layout?.visibility = View.VISIBLE
            // An address counts as present only when its detail is non-empty. The link then reads
            // alter, and otherwise add_address.
            if (address == null || TextUtils.isEmpty(address?.detail)) {
                shipping_address?.visibility = View.GONE
                add_edit_address?.text = context.getString(R.string.add_address)
            } else {
                shipping_address?.visibility = View.VISIBLE
                // Example: name A, phone 100, province P, city C, region R, detail D gives
                // "A,100,PCR,D", since province, city and region are joined with no separator.
                shipping_address?.text =
                    address?.name + "," + address?.phone + "," + address?.region?.province + address?.region?.city + address?.region?.region + "," + address?.detail
                add_edit_address?.text = context.getString(R.string.alter)
            }
            // Opens the address editor with the current address, which may be null, and closes the
            // popup.
            add_edit_address?.setOnClickListener {
                AddressEditActivity.startAddress(context, address)
                dismiss()
            }
        } else {
            //隐藏收货地址
            home_details_buy_verify_title_layout?.layoutParams = RelativeLayout.LayoutParams(
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    SmartUtil.dp2px(72f)
                )
            )
            shipping_address_layout?.visibility = View.GONE
            home_details_buy_verify_month?.visibility = View.VISIBLE
            home_details_buy_verify_month_select?.visibility = View.VISIBLE
        }
    }

    /**
     * Replacing the field also changes what the buy button validates, since its checks read
     * this.address at click time.
     */
    fun setAddressData(address: UserAddressEntry) {
        this.address = address
        initAddressUI()
    }

    /**
     * A focusable, outside-touchable window with a background lets outside taps and back presses
     * dismiss it, and that dismissal goes through the animated override below.
     */
    fun showPopup(activity: Activity, parent: View) {
        // 设置弹窗的焦点和外部点击可消失等属性
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0)) // 必须设置背景才能让弹窗外部点击有效

        // 显示弹窗在底部
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        // 设置从下往上的动画（属性动画）
        val view = contentView
        // Right after showAtLocation the content may not be measured yet, so view.height can still
        // be 0. The animator below starts from the window's own height property and slides to 0
        // over 300 ms.
        view.translationY = view.height.toFloat() // 初始位置在屏幕下方

        // 使用属性动画让 view 从下往上移动到屏幕内
        val animator = ObjectAnimator.ofFloat(view, "translationY", height.toFloat(), 0f)
        animator.duration = 300 // 动画时长300毫秒
        animator.start()
        // The title is marked selected, as the adapter does for the chosen row's title.
        home_details_buy_verify_title?.isSelected = true
        // Rebinding all rows makes the highlight reflect the current selectPosition.
        home_details_sku_recycler?.adapter?.notifyDataSetChanged()
    }

    /**
     * Delays the real dismissal. The slide-down is posted to the content view, it animates
     * translationY from 0 to the view's height over 300 ms, and only its end callback closes the
     * window. Each call starts its own animation.
     */
    override fun dismiss() {
        // 设置从上往下的动画（属性动画）
        val view = contentView
        view.post { // 确保 view 已完成布局和尺寸计算
            // 设置从上往下的动画（属性动画）
            val view = contentView // 获取弹窗内容视图

            // 使用属性动画让 view 从上往下移动到屏幕外
            val animator =
                ObjectAnimator.ofFloat(view, "translationY", 0f, view.height.toFloat())
            animator.duration = 300 // 动画时长300毫秒
            // The listener is added after start() on the same thread, and the end event comes
            // later, so onAnimationEnd still fires.
            animator.start()

            // 注册动画结束回调
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // The qualified super call reaches PopupWindow's dismiss instead of re-entering
                // this override, which would animate forever.
                override fun onAnimationEnd(animation: Animator) {
                    // 动画完成后调用 PopupWindow 的 dismiss 方法
                    super@DetailsSkuPopWindow.dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }


    /**
     * Tracks one selected row by position and redraws every row after a tap.
     */
    inner class SkuAdapter(
        private val dataList: List<ShopDetailsSukEntry>? = null,
        private val onItemClick: (ShopDetailsSukEntry) -> Unit
    ) : RecyclerView.Adapter<SkuAdapter.SkuViewHolder>() {


        var selectPosition = 0
        /**
         * Records the entry from the most recent tap.
         */
        var data: ShopDetailsSukEntry? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.details_sku_recycler_item, null)
            return SkuViewHolder(view)
        }

        /**
         * The popup always constructs the adapter with its dataList, so the non-null assertion
         * holds.
         */
        override fun getItemCount() = dataList!!.size

        override fun onBindViewHolder(holder: SkuViewHolder, position: Int) {
            holder.details_sku_recycler_item_title.text = dataList?.get(position)?.productAttr
            holder.details_sku_recycler_item_price.text =
                context.getString(R.string.price_title, dataList?.get(position)?.productPrice)
            // The selected row gets the drawable background and white text, and every other row
            // gets a white background and dark text. isFocusable is set on the selected title but
            // never cleared on rebind.
            if (selectPosition == position) {
                holder.details_sku_recycler_item_layout.background =
                    context.getDrawable(R.drawable.details_sku_recycler_item_bg)
                holder.details_sku_recycler_item_title.setTextColor(context.getColor(R.color.white))
                holder.details_sku_recycler_item_price.setTextColor(context.getColor(R.color.white))
                holder.details_sku_recycler_item_title.isFocusable = true
                holder.details_sku_recycler_item_title.isSelected = true
            } else {
                holder.details_sku_recycler_item_layout.setBackgroundColor(context.getColor(R.color.white))
                holder.details_sku_recycler_item_title.setTextColor(context.getColor(R.color.color_3D3D3D))
                holder.details_sku_recycler_item_price.setTextColor(context.getColor(R.color.color_3D3D3D))
                holder.details_sku_recycler_item_title.isSelected = false
            }
            // A new listener is made on each bind, capturing that row's position and entry.
            holder.details_sku_recycler_item_layout.setOnClickListener(OnItemClickListener(position,
                dataList!![position])
            )
        }

        inner class SkuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var details_sku_recycler_item_layout: RelativeLayout =
                itemView.findViewById(R.id.details_sku_recycler_item_layout)
            var details_sku_recycler_item_title: TextView =
                itemView.findViewById(R.id.details_sku_recycler_item_title)
            var details_sku_recycler_item_price: TextView =
                itemView.findViewById(R.id.details_sku_recycler_item_price)
        }

        inner class OnItemClickListener(var position: Int, var data: ShopDetailsSukEntry) : View.OnClickListener {
            override fun onClick(v: View?) {
                // Order matters here: the selection is updated before the popup's callback
                // refreshes the header, and notifyDataSetChanged then redraws the highlight.
                selectPosition = position
                this@SkuAdapter.data = data
                onItemClick.invoke(data)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Clicks from any other view id fall through the when and change nothing.
     */
    inner class OnMonthOrYearClick : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.home_details_buy_verify_month -> {
                    home_details_buy_verify_month?.setTextColor(context.getColor(R.color.color_007AFF))
                    home_details_buy_verify_year?.setTextColor(context.getColor(R.color.color_3D3D3D))
                    selectMonthOrYear = 0
                    home_details_buy_verify_month_select?.visibility = View.VISIBLE
                    home_details_buy_verify_year_select?.visibility = View.GONE
                }

                R.id.home_details_buy_verify_year -> {
                    home_details_buy_verify_month?.setTextColor(context.getColor(R.color.color_3D3D3D))
                    home_details_buy_verify_year?.setTextColor(context.getColor(R.color.color_007AFF))
                    // A value of 1 means yearly payment. For physical goods, where the month
                    // option is hidden, selectMonthOrYear stays 0 until the user taps year.
                    selectMonthOrYear = 1
                    home_details_buy_verify_month_select?.visibility = View.GONE
                    home_details_buy_verify_year_select?.visibility = View.VISIBLE
                }
            }

        }

    }

}
