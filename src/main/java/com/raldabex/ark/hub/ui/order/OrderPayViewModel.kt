/*
 * Runs the buy-then-pay flow for one product and publishes every stage as an OrderPayStatue on a
 * single LiveData. putOrderBuy submits the order. putOrderPay pays an order and, on success, calls
 * payOrderCreate itself with the returned trade number and payment. All three methods post to the
 * same _state, so observers see their loading, success and error values interleaved.
 */
package com.raldabex.ark.hub.ui.order

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarivik.core.Play
import com.quarivik.model.model.detail.Supplier
import com.quarivik.network.entry.OrderBuyParam
import com.quarivik.network.entry.StoreData
import com.raldabex.ark.hub.framework.base.http
import com.pridavo.util.MD5
import javax.inject.Inject

class OrderPayViewModel @Inject constructor(
    application: Application,
    private val accountRepository: OrderRepository
) : AndroidViewModel(application) {

    private val _state: MutableLiveData<OrderPayStatue> = MutableLiveData()
    val state: LiveData<OrderPayStatue> get() = _state

    /**
     * 提交订单
     *
     * @param supplier
     * @param productNum
     */
    fun putOrderBuy(
        supplier: Supplier,
        productId: Int,
        productNum: String,
        specSkuId: String,
        productSkuId: Int,
        payCycle: Int,
        categoryId: Int,
        delivery: Int
    ) {
        _state.postValue(PutLoading)
        // An empty quantity counts as one item
        val num = if (TextUtils.isEmpty(productNum)) 1 else productNum.toInt()
        val param = OrderBuyParam(
            30, null, false, null, productId, num, specSkuId, Play.appId, productSkuId,
            null, null, null, null, null, 0, payCycle, categoryId
        )
        val storeData = StoreData()
        storeData.storeId = 0
        storeData.delivery = delivery
        storeData.remark = ""
        // The supplier map always holds exactly one entry, keyed by the supplier's shop id.
        param.supplier = linkedMapOf<Int, StoreData>().also {
            it[supplier.shopSupplierId] = storeData
        }
        viewModelScope.http({
            accountRepository.putOrder(param)
        }, {
            // A null response posts null rather than an error state.
            _state.postValue(it?.let { PutSuccess(it) })
        }, {
            _state.postValue(PutError)
        })
    }

    /**
     * 订单支付
     *
     */
    fun putOrderPay(orderId: String, payType: Int, payment: Float) {
        _state.postValue(PutOrderPayLoading)
        viewModelScope.http({
            accountRepository.orderPay(
                orderId = orderId,
                payType = payType,
                useBalance = false,
                payment = payment
            )
        }, {
            it?.let {
                _state.postValue(PutOrderPaySuccess(it))
                // payType 10 maps to type 1, and any other payType maps to 2. The returned payment
                // is sent as both price and reallyPrice, and orderId is sent as param.
                payOrderCreate(it.tradeNo, if (payType == 10) 1 else 2, it.payment, it.payment, orderId)
            }

        }, { _state.postValue(PutOrderPayError) })
    }

    /**
     * 创建支付订单
     *
     * @param payId
     * @param type
     * @param price
     * @param reallyPrice
     * @param param
     */
    fun payOrderCreate(
        payId: String,
        type: Int,
        price: Float,
        reallyPrice: Float,
        param: String
    ) {
        // This posts loading again right after PutOrderPaySuccess when it is called from
        // putOrderPay.
        _state.postValue(PutOrderPayLoading)
        // The signature covers payId, param, type, price and PAY_KEY, concatenated in that order
        // as strings. A Float price such as 12.5 contributes "12.5".
        val sign = MD5.md5(payId + param + type + price + PAY_KEY)
        viewModelScope.http({
            accountRepository.payOrderCreate(payId, sign, type, price, reallyPrice, param)
        }, { _state.postValue(it?.let { PayCreateSuccess(it) }) }, {
            _state.postValue(PayCreateError)
        })
    }

}
