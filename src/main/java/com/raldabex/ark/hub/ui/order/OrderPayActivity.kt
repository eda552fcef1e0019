/*
 * Shows an order to be paid and takes it to a QR-code payment screen, either by creating a new
 * order from a product SKU and detail, or by reusing an existing order for renewal. initView reads
 * the mode from the intent, fills the views and loads the data for that mode. initData then
 * creates the order in create mode and reacts to the view model's state. The fields orderId,
 * payType and productPrice carry values between these stages. initData depends on isRenew having
 * been set by initView.
 */
package com.raldabex.ark.hub.ui.order

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.quarivik.model.model.detail.Detail
import com.quarivik.model.model.detail.ShopDetailsSukEntry
import com.quarivik.model.model.order.OrderDetailEntry
import com.bumptech.glide.Glide
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.OrderPayLayoutBinding
import com.raldabex.ark.hub.ui.pay.PayQrcodeActivity
import dagger.hilt.android.AndroidEntryPoint
import com.quarivik.core.view.base.BaseActivity

/**
 * 订单支付页面:建立订单,根据返回数据进行UI初始化以及UI刷新等相关实现
 * **/

@AndroidEntryPoint
class OrderPayActivity : BaseActivity() ,View.OnClickListener{

    companion object {

        const val ORDER_SKU_DATA_KEY = "order_sku_data_key"

        const val ORDER_DETAILS_KEU = "order_details_keu"

        const val ORDER_DETAIL_KEY = "order_detail_key"

        const val ORDER_RENEW = "order_renew"

        /**
         * initView treats any ORDER_RENEW value other than CREATE_ORDER as a renewal, so
         * RENEW_ORDER is one such value.
         */
        const val CREATE_ORDER = 0x00

        const val RENEW_ORDER = 0x01

        /**
         * Builds the intent for a new order. The page value is stored under "project_page_type"
         * and later passed on to the QR-code screen.
         */
        fun startOrderPayActivity(
            context: Context,
            skuData: ShopDetailsSukEntry, detailData: Detail, isRenew: Int, page: Int
        ) {
            val intent = Intent(context, OrderPayActivity::class.java)
            intent.putExtra(ORDER_SKU_DATA_KEY,skuData)
            intent.putExtra(ORDER_DETAILS_KEU,detailData)
            intent.putExtra("project_page_type",page)
            intent.putExtra(ORDER_RENEW, isRenew)
            context.startActivity(intent)
        }

        /**
         * Builds the intent for a renewal. No SKU or detail is sent, so detailData stays null in
         * this mode.
         */
        fun startOrderPayActivity(context: Context, order: OrderDetailEntry, isRenew: Int,page: Int
        ) {
            val intent = Intent(context, OrderPayActivity::class.java)
            intent.putExtra(ORDER_RENEW, isRenew)
            intent.putExtra(ORDER_DETAIL_KEY,order)
            intent.putExtra("project_page_type",page)
            context.startActivity(intent)
        }
    }

    /**
     * Set in getLayoutView. Every later access goes through ?. or !!.
     */
    var binding: OrderPayLayoutBinding? = null

    var skuData: ShopDetailsSukEntry? = null

    var detailData: Detail? = null

    /**
     * Stays empty in create mode until PutSuccess; in renewal it comes from the intent's order.
     */
    var orderId: String = ""

    /**
     * Starts at 10, the same value that selecting the weixin card sets in onClick; the alipay card
     * sets 20.
     */
    var payType: Int = 10

    var productPrice: Float = 0f

    var isRenew: Int = 0

    override fun getLayoutView(): View {
        binding = OrderPayLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    val viewModel: OrderPayViewModel by viewModels()

    override fun initData() {
        super.initData()
        // A renewal already has an order, so only create mode sends a create request here.
        if (isRenew == CREATE_ORDER){
            putOrder()
        }
        viewModel.state.observe(this, Observer {
            // Null states are ignored.
            if (it == null) return@Observer
            when (it) {
                PutLoading -> {
                    startLoading()
                }
                is PutSuccess -> {
                    /*****putSuccess****/
                    orderId = it.orderId
                    loadFinished()
                    // In create mode the content layout stays GONE until the order exists.
                    binding?.orderPayContentLayout?.visibility = View.VISIBLE
                }
                PutError -> {
                    // The retry closure resets the loading view and sends the create request
                    // again.
                    showBadNetworkView {
                        loadFinished()
                        startLoading()
                        putOrder()
                    }
                }
                PutOrderPayLoading -> {
                    /*****payOrderLoading****/
                    startLoading()
                }
                is PutOrderPaySuccess -> {
                }
                PutOrderPayError -> {
                    showBadNetworkView {
                        loadFinished()
                        startLoading()
                        // Retrying payment re-sends productPrice (set in both modes), using the
                        // orderId kept from PutSuccess or the intent.
                        productPrice.let { it1 ->
                            viewModel.putOrderPay(
                                orderId,
                                payType, it1
                            )
                        }
                    }
                }
                // A failed payment creation only ends the loading state, and no retry is offered.
                PayCreateError ->  loadFinished()
                is PayCreateSuccess -> {
                    loadFinished()
                    // orderId.toInt() needs orderId to hold a decimal integer string. The page
                    // type falls back to 0 when the extra is absent.
                    PayQrcodeActivity.startPayQRCodeActivity(
                        this,
                        it.entry.payUrl,
                        it.entry.payType,
                        orderId.toInt(),
                        intent.getIntExtra("project_page_type", 0),
                        it.entry.reallyPrice,
                        detailData
                    )
                }
            }
        })
    }

    fun putOrder() {   //建立订单
        // Returns without sending a request if supplier, productNo or specSkuId is null. The other
        // values are asserted non-null with !!.
        if (detailData?.supplier == null || detailData?.productNo == null || skuData?.specSkuId == null) return
         viewModel.putOrderBuy(
                 detailData?.supplier!!,
                 detailData?.productId!!,
                 "1",
                 skuData?.specSkuId!!,
                 skuData?.productSkuId!!,
                 skuData?.payCycle!!,
                 detailData?.categoryId!!,

                 when (detailData?.isVirtual) {
                 // When isVirtual returns 1 the last argument is 30. Any other result, including
                 // a null detailData, sends 10.
                 1 -> {
                     30
                 }
                 else -> {
                     10
                 }
             }
        )
    }

    override fun initView() {
        // Defaults to CREATE_ORDER when the extra is missing.
        isRenew = intent.getIntExtra(ORDER_RENEW, CREATE_ORDER)
        if (isRenew == CREATE_ORDER){
            skuData =
                intent.getSerializableExtra(ORDER_SKU_DATA_KEY) as ShopDetailsSukEntry?
            detailData = intent.getSerializableExtra(ORDER_DETAILS_KEU) as Detail?
            productPrice = skuData?.productPrice!!
            // If image is an empty list, the first contentImage is used; otherwise the first image
            // is used. If image is null, size == 0 is false, so the image branch runs and Glide
            // gets a null path.
            Glide.with(this).load(
                if (detailData?.image?.size == 0) detailData?.contentImage?.get(
                    0
                )?.filePath else detailData?.image?.get(0)?.filePath
            ).into(binding?.orderPayCover!!)
            binding?.orderPayTitle?.text = detailData?.productName
            binding?.orderPaySku?.text = skuData?.productAttr
            // A payCycle of 0 shows "/月", and any other value, including null, shows "/年".
            binding?.orderPayUnit?.text = "/${if (skuData?.payCycle == 0) "月" else "年"}"
            binding?.orderPayPrice?.text = "￥"+ skuData?.productPrice
            binding?.orderPayContentLayout?.visibility = View.GONE

        }else{
            // This sets the orderDetail field that is declared further down in the class.
            orderDetail =
                intent.getSerializableExtra(ORDER_DETAIL_KEY) as OrderDetailEntry?
            productPrice = orderDetail?.orderPrice!!
            // When the product list is empty, the cover, title and SKU views keep their layout
            // defaults.
            if (orderDetail?.product?.size!! > 0){
                val product = orderDetail?.product?.get(0)
                Glide.with(this).load(product?.imagePath).into(binding?.orderPayCover!!)
                binding?.orderPayTitle?.text = product?.productName
                binding?.orderPaySku?.text = product?.productAttr
            }

            // toString() turns a null orderId into the text "null".
            orderId = orderDetail?.orderId.toString()
            binding?.orderPayPrice?.text ="￥" + orderDetail?.orderPrice
            binding?.orderPayUnit?.text = "/${if (orderDetail?.payCycle == 0) "月" else "年"}"
            binding?.orderPayContentLayout?.visibility = View.VISIBLE
        }

        // Both payment-type cards share this activity's onClick, while submit has its own
        // listener.
        binding?.orderPayTypeWeixin?.setOnClickListener(this)
        binding?.orderPayTypeAlipay?.setOnClickListener(this)
        binding?.orderPaySubmitBtn?.setOnClickListener(OnPayClick())
    }

    /**
     * Highlights the chosen card with a tinted, flat style, raises the other card to elevation 3
     * on white, and records the pay type.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.order_pay_type_weixin ->{
                binding?.orderPayTypeWeixin?.setCardBackgroundColor(this.getColor(R.color.color_4d0256FF))
                binding?.orderPayTypeAlipay?.setCardBackgroundColor(this.getColor(R.color.white))
                binding?.orderPayTypeWeixin?.cardElevation = 0f
                binding?.orderPayTypeAlipay?.cardElevation = 3f
                payType = 10
            }
            R.id.order_pay_type_alipay ->{
                binding?.orderPayTypeWeixin?.setCardBackgroundColor(this.getColor(R.color.white))
                binding?.orderPayTypeAlipay?.setCardBackgroundColor(this.getColor(R.color.color_4d0256FF))
                binding?.orderPayTypeWeixin?.cardElevation = 3f
                binding?.orderPayTypeAlipay?.cardElevation = 0f
                payType = 20
            }
        }
    }

    var orderDetail: OrderDetailEntry? = null

    /**
     * Reads orderId, payType and productPrice when the button is clicked, so the last card
     * selected before submitting decides the pay type.
     */
    inner class OnPayClick : View.OnClickListener {
        override fun onClick(view: View?) {
            // productPrice comes from the SKU for a new order and from the order for a renewal.
            productPrice.let { viewModel.putOrderPay(orderId, payType, it) }
        }
    }

}
