/*
 * Shows a payment-success summary built from intent extras that startPaySuccessActivity writes
 * under the companion keys. The amount, order code and pay-type label come from those extras,
 * while the pay time is taken from the device clock. The complete button finishes this screen and
 * opens MainActivity, choosing the route from the passed Detail and page type.
 */
package com.raldabex.ark.hub.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quarivik.model.model.detail.Detail
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.ui.MainActivity
import com.raldabex.ark.hub.ui.order.OrderListActivity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class PaySuccessActivity : AppCompatActivity() {

    var detailData:Detail? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ark_pay_success_layout)
        val orderAmountTV = findViewById<TextView>(R.id.pay_success_amount)
        val orderIDTV = findViewById<TextView>(R.id.pay_success_encoding)
        val payTypeTV = findViewById<TextView>(R.id.ark_pay_success_pay_type)
        val payTimeTV = findViewById<TextView>(R.id.ark_pay_success_pay_time)
        // The key must match the one written in startPaySuccessActivity character for character,
        // or detailData stays null and the null route below is taken.
        detailData = intent.getSerializableExtra("order_details_keu") as Detail?
        val orderDetailBt = findViewById<Button>(R.id.ark_pay_success_order_detail)
        orderDetailBt.setOnClickListener {

        }
        val completeBt = findViewById<Button>(R.id.ark_pay_success_pay_complete)
        completeBt.setOnClickListener {

            // finish() only ends this screen; the following starts still use this activity as
            // their context.
            finish()
            if(detailData != null) {
                // When isVirtual is 0, MainActivity opens with the order list on top; any other
                // value refreshes and opens MainActivity at 1 with the passed page type.
                if(detailData?.isVirtual==0){
                    MainActivity.actionStart(this)
                    OrderListActivity.startActivity(this)
                }else{
                    // The flag is set before actionStart so that MainActivity can see it when it
                    // is opened.
                    MainActivity.isRefresh = true
                    MainActivity.actionStart(
                        this,
                        1,
                        intent.getIntExtra("project_page_type", 0)
                    )
                }
            }else{
                // A missing detail takes the same route as a non-zero isVirtual.
                MainActivity.isRefresh = true
                MainActivity.actionStart(
                    this,
                    1,
                    intent.getIntExtra("project_page_type", 0)
                )
            }
        }

        // These reads use the same constants the starter method writes with. A missing pay type
        // falls back to 0.
        val orderID = intent.getStringExtra(ORDER_ID)
        val payType = 	intent.getIntExtra(PAY_TYPE, 0)
        val orderAmount = intent.getStringExtra(ORDER_AMOUNT)

        // Example: an orderAmount of "12.50" shows as "￥12.50". The text is shown exactly as it
        // was passed, with no number formatting.
        orderAmountTV.text = "￥$orderAmount"
        orderIDTV.text = "订单编码：$orderID"
        // The pay server's type: 1 selects the WeChat label; any other value, including the
        // missing-extra default 0, shows the Alipay label.
        payTypeTV.text = if(payType==1) "微信支付" else "支付宝支付"

        // The time shown is when this screen was created on the device, not a value carried in the
        // intent.
        payTimeTV.text = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    }

    companion object {
        /**
         * These keys are shared by the writer in startPaySuccessActivity and the readers in
         * onCreate, so renaming one side breaks the other.
         */
        const val ORDER_ID = "order_id"
        const val ORDER_AMOUNT = "order_amount"
        const val PAY_TYPE = "pay_type"

        /**
         * page is only read back in the non-zero-isVirtual and null-detail routes, where it is
         * passed as the third actionStart argument.
         */
        fun startPaySuccessActivity(context: Context, orderId:String, payType: Int, orderAmount: String, page:Int, detail: Detail? ) {
            val intent = Intent(context, PaySuccessActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(PAY_TYPE, payType)
            intent.putExtra(ORDER_AMOUNT, orderAmount)
            // The detail is read back with getSerializableExtra and a cast, so it travels as a
            // Serializable extra.
            intent.putExtra("order_details_keu", detail)
            intent.putExtra("project_page_type", page)
            context.startActivity(intent)
        }

    }
}
