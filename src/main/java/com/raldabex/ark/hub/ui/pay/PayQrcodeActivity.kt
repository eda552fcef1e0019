/*
 * Shows a QR code for paying an order, lets the user save it as a screenshot and jump to WeChat or
 * Alipay, and polls the order's payment status until it is settled. Callers start it through
 * startPayQRCodeActivity, whose extras initView and initData read back. initData observes
 * viewModel.state and then starts a coroutine that calls checkOrderPayStatus every five seconds,
 * and onResume adds one extra check. A CheckSuccess with isSettled equal to 1 cancels the polling,
 * closes this page and opens PaySuccessActivity with the same page type and detail data.
 */
package com.raldabex.ark.hub.ui.pay

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.quarivik.core.util.showLongToast
import com.quarivik.model.model.detail.Detail
import com.raldabex.ark.hub.databinding.ArkPayQrcodeLayoutBinding
import com.raldabex.ark.hub.tool.QRCodeUtils

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.quarivik.core.view.base.BaseActivity

/**
 * ViewModel 页面数据交互、校验订单状态
 * 执行微信或者支付宝的扫码转账
 */
@AndroidEntryPoint
class PayQrcodeActivity : BaseActivity() {

    var binding: ArkPayQrcodeLayoutBinding? = null
    val viewModel: PayQrcodeViewModel by viewModels()
    /**
     * Kept so both the settled branch and onDestroy can cancel the polling loop.
     */
    private var heartbeatJob: Job? = null
    /**
     * Milliseconds waited before each poll, so the first poll runs five seconds after
     * startHeartbeat.
     */
    private val heartbeatInterval = 5000L

    /**
     * 1 opens WeChat and 2 opens Alipay after the screenshot is saved; any other value only saves
     * the screenshot.
     */
    var payType = 0
    var orderId = 0
    var reallyPrice = 0f
    var detailData: Detail? = null

    companion object {
        const val QRCODE_URL_KEY = "qrcode_url_key"
        const val PAY_TYPE_KEY = "pay_type_key"
        const val ORDER_ID = "order_id"
        const val REALLY_PRICE = "reallyPrice"

        /**
         * The two literal keys "project_page_type" and "order_details_keu" are read again in
         * initView and the settled branch, so they must stay identical in all three places.
         */
        fun startPayQRCodeActivity(
            context: Context,
            qrcode: String,
            payType: Int,
            orderId: Int,
            page: Int,
            reallyPrice: Float,
            detailData: Detail?
        ) {
            val intent = Intent(context, PayQrcodeActivity::class.java).apply {
                putExtra(QRCODE_URL_KEY, qrcode)
                putExtra(PAY_TYPE_KEY, payType)
                putExtra(ORDER_ID, orderId)
                putExtra("project_page_type", page)
                putExtra(REALLY_PRICE, reallyPrice)
                putExtra("order_details_keu", detailData as Serializable?)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ArkPayQrcodeLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView() {
        val url = intent.getStringExtra(QRCODE_URL_KEY)
        payType = intent.getIntExtra(PAY_TYPE_KEY, 0)
        orderId = intent.getIntExtra(ORDER_ID, 0)
        reallyPrice = intent.getFloatExtra(REALLY_PRICE, 0f)
        // Yields null when no detail was passed, and that null is forwarded unchanged to
        // PaySuccessActivity.
        detailData = intent.getSerializableExtra("order_details_keu") as Detail?
        binding?.reallyPrice?.text = "$reallyPrice"
        // With no URL extra the bitmap is null, which leaves the image view empty.
        val bitmap = if (url != null) QRCodeUtils.generateQRCode(url) else null
        binding?.payQrcodeImg?.setImageBitmap(bitmap)
        binding?.paySkipBtn?.setOnClickListener {
            startLoading()
            lifecycleScope.launch {
                // The one-second wait keeps the loading indicator visible before the QR image is
                // captured and the payment app is opened.
                delay(1000)
                loadFinished()
                val screenshot = captureView(binding?.payQrcodeImg!!)
                QRCodeUtils.saveQRCodeToScreenshots(this@PayQrcodeActivity, screenshot)
                //使用支付渠道进行扫码支付
                if (payType == 1) {
                    launchWeChat(this@PayQrcodeActivity)
                } else if (payType == 2) {
                    openAlipay()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.state.observe(this) {
            when (it) {
                // Only shows a toast; the polling loop keeps running, so a later poll can still
                // succeed.
                CheckError -> {
                    showLongToast(this, "支付异常，请联系QQ客服")
                    loadFinished()
                }
                CheckLoading -> {
                }
                is CheckSuccess -> {
                    loadFinished()
                    // Only isSettled == 1 moves on: polling stops and this page closes; any
                    // other value leaves the page open and polling continues.
                    if (it.entry.isSettled == 1) {
                         heartbeatJob?.cancel()
                         finish()
                         PaySuccessActivity.startPaySuccessActivity(
                             this@PayQrcodeActivity,
                             it.entry.orderId.toString(),
                             payType,
                             it.entry.payPrice.toString(),
                             intent.getIntExtra("project_page_type", 0),
                             detailData
                         )
                    }
                }
            }
        }
        startHeartbeat()
    }

    /**
     * Copies what the view currently draws at its laid-out size; Bitmap.createBitmap throws if
     * width or height is zero, so the view must already be measured.
     */
    fun captureView(view: View): Bitmap {
        val width = view.width
        val height = view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 启动定时任务轮询订单支付状态
     */
    private fun startHeartbeat() {

        heartbeatJob = lifecycleScope.launch {
            // Stops only when the job is cancelled, either on a settled order or when
            // lifecycleScope is cancelled as the activity is destroyed.
            while (isActive) {
                delay(heartbeatInterval)
                viewModel.checkOrderPayStatus(orderId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        heartbeatJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Checks at once when the user returns, for example from the payment app, instead of
        // waiting up to five seconds for the next poll.
        viewModel.checkOrderPayStatus(orderId)
    }


    fun launchWeChat(context: Context) {

        // getLaunchIntentForPackage returns null when the package is not installed, which the next
        // check reports as a failure.
        val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")

        if (intent == null || context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            Toast.makeText(context, "打开微信失败", Toast.LENGTH_SHORT).show()
            return
        }

        // 设置额外的 extras
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
        intent.action = "android.intent.action.VIEW"
        // NEW_TASK is required because the passed context may not be an activity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "打开微信失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * If the Alipay scheme cannot be opened, the exception is caught and the Alipay website is
     * opened in a browser instead.
     */
    private fun openAlipay() {
        try {
            val alipayIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("alipays://platformapi/startapp?saId=10000007")
            )
            alipayIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(alipayIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.alipay.com/")
            )
            startActivity(webIntent)
        }
    }
}
