/*
 * Shows one product's detail page. initView reads the product id from the launch intent and wires
 * the collapsing toolbar, the banner and the buy and back buttons; initData asks
 * ProductDetailViewModel for the product detail and the user address and observes both states. A
 * DetailSuccess fills the detail, SKU and spec fields, relabels the SKUs, builds the banner pages
 * and binds the text views. Address states set addressEntry and isAddressSuccess, which the buy
 * button reads when it builds a DetailsSkuPopWindow from these shared fields.
 */
package com.raldabex.ark.hub.ui.home.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.quarivik.core.util.dp2px
import com.quarivik.core.util.showToast
import com.quarivik.model.model.UserAddressEntry
import com.quarivik.model.model.detail.Detail
import com.quarivik.model.model.detail.ProductDetailEntry
import com.quarivik.model.model.detail.ShopDetailsSukEntry
import com.quarivik.model.model.detail.SpecAttr
import com.quarivik.model.model.home.BannerData
import com.quarivik.network.entry.UserAddressParam
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.HomeDetailsLayoutBinding
import com.raldabex.ark.hub.tool.StatueLayoutUtil
import com.raldabex.ark.hub.ui.home.model.DetailError
import com.raldabex.ark.hub.ui.home.model.DetailLoading
import com.raldabex.ark.hub.ui.home.model.DetailSuccess
import com.raldabex.ark.hub.ui.home.model.ProductDetailViewModel
import com.raldabex.ark.hub.ui.home.model.UserAddressError
import com.raldabex.ark.hub.ui.home.model.UserAddressSuccess
import com.raldabex.ark.hub.ui.user.AddressEditActivity
import com.raldabex.ark.hub.ui.widget.banner.BannerAdapter
import com.raldabex.ark.hub.ui.widget.banner.BannerPageCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import com.quarivik.core.view.base.BaseActivity

@AndroidEntryPoint
class ShopDetailsActivity : BaseActivity() {

    /**
     * Set in getLayoutView; the later binding!! reads rely on that call having happened.
     */
    private var binding:HomeDetailsLayoutBinding? = null
    /**
     * Created in initView, refilled by each DetailSuccess and told to stop playback in onPause and
     * on some page changes.
     */
    var adapter: BannerAdapter? = null
    private var detailData:Detail? = null

    private val viewModel by viewModels<ProductDetailViewModel>()

    /**
     * This and the following SKU and spec fields stay null until the first DetailSuccess.
     */
    private var productDetailData:ProductDetailEntry? = null

    private var productSku:ShopDetailsSukEntry? = null

    private var productSkuList:List<ShopDetailsSukEntry>? = null

    /**
     * Rebuilt on every buy tap; an address that loads later is pushed into whichever window is
     * current.
     */
    private var skuWindow:DetailsSkuPopWindow? = null

    private var specAttr: List<SpecAttr>? = null

    companion object  {
        const val DETAILS_DATA_KEY = "details_data_key"

        /**
         * The id goes in as an Int extra; initView reads it back with a default of 0.
         */
        fun startHomeDetails(context: Context, productId:Int) {
            val intent = Intent(context, ShopDetailsActivity::class.java)
            intent.putExtra(DETAILS_DATA_KEY, productId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = HomeDetailsLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Starts true so a buy tap before any address response is not blocked; UserAddressError sets
     * it false and UserAddressSuccess sets it true again.
     */
    var isAddressSuccess = true

    override fun initData() {
        super.initData()
        // The field starts at 0 and getIntExtra returns a non-null Int, so this non-null assertion
        // holds.
        viewModel.getProductDetail(productId!!)
        viewModel.getUserAddress()

        viewModel.state.observe(this, Observer {
            if (it == DetailLoading) {
                // Covers the root with a skeleton drawable until success or error hides it.
                StatueLayoutUtil.showLoading(this, R.drawable.detail_skeleton, binding!!.root)
            } else if (it is DetailSuccess) {
                productDetailData = it.entry
                detailData = it.entry.detail
                productSku = it.entry.detail.productSku
                productSkuList = it.entry.detail.skuList
                // With spec data, each SKU takes the spec value at the same index from the first
                // spec attribute; SKUs past its values (several spec attributes) keep their own
                // productAttr. Without it, only the first SKU gets a label: its own productAttr,
                // or a fixed default when that is null.
                if (it.entry.specData != null) {
                    specAttr = it.entry.specData!!.specAttr
                    // Only the first spec attribute's items are used to label SKUs.
                    val specItems = specAttr?.get(0)?.specItems
                    this.productSkuList?.let { skuList ->
                        if (specItems != null) {
                            // For example, with 3 SKUs and 2 spec items, SKUs 0 and 1 are
                            // relabeled and SKU 2 keeps its productAttr.
                            for (index in 0 until minOf(skuList.size, specItems.size)) {
                                // These SKU objects are the same list later passed to
                                // DetailsSkuPopWindow, so the window sees the new labels.
                                this.productSkuList!![index].productAttr = specItems[index].specValue
                            }
                        }

                    }
                } else {
                    this.productSkuList?.let { skuList ->
                        skuList[0].run {
                            // The value is read from detail.productSku, not from skuList[0]
                            // itself.
                            productAttr = if (it.entry.detail.productSku.productAttr == null) {
                                "课程资源"
                            } else {
                                it.entry.detail.productSku.productAttr
                            }
                        }
                    }
                }

                // Page order is the optional video page first, then one page per image.
                val bannerData: MutableList<BannerData> = mutableListOf()
                // A video page is added only for a non-empty videoFilePath and carries the poster
                // path for display before playback.
                if (!TextUtils.isEmpty(detailData!!.videoFilePath)) {
                    bannerData.add(
                        BannerData(
                            "",
                            detailData!!.videoFilePath,
                            detailData!!.posterFilePath,
                            ""
                        )
                    )
                }
                // A null image list leaves only the video page, or no pages at all.
                detailData?.let { data ->
                    data.image?.let { images ->
                        images.forEach { image ->
                            bannerData.add(
                                BannerData(
                                    image.filePath,
                                    "",
                                    "",
                                    ""
                                )
                            )
                        }
                    }
                }
                // Replaces the adapter's pages, then notifies it so the banner redraws.
                adapter?.setData(bannerData)
                adapter?.notifyDataSetChanged()
                bindDetailLayout()
                StatueLayoutUtil.hideLoading(this@ShopDetailsActivity, binding!!.root)
            } else if (it is DetailError) {
                // On error, any fields from an earlier success are left as they were.
                loadFinished()
                StatueLayoutUtil.hideLoading(this@ShopDetailsActivity, binding!!.root)
            }
        })

        viewModel.addressState.observe(this, Observer {
            if (it is UserAddressSuccess) {
                addressEntry = it.address
                // Updates a window that is already open, for example after onActivityResult
                // reloads the address.
                if (skuWindow != null && addressEntry != null) {
                    skuWindow?.setAddressData(addressEntry!!)
                }
                isAddressSuccess = true
            } else if (it is UserAddressError) {
                isAddressSuccess = false
            }
        })

    }

    private var productId:Int? = 0

    override fun initView() {

        // A missing extra yields product id 0.
        productId = intent.getIntExtra(DETAILS_DATA_KEY, 0)

        // Example: toolbar height 400 and offset -300 give 0.75, so the scrim turns white; offset
        // -200 gives 0.5, so it stays transparent.
        binding?.appbar?.addOnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) / binding?.collapsingToolbar?.height!!.toFloat() > 0.6f) {
                binding?.collapsingToolbar?.setContentScrimColor(Color.WHITE)
            } else {
                binding?.collapsingToolbar?.setContentScrimColor(Color.TRANSPARENT)
            }
        }

        // Returning consumed insets keeps the system window insets from reaching the banner's
        // children.
        binding?.shopDetailsBanner?.let { banner ->
            ViewCompat.setOnApplyWindowInsetsListener(banner) { v, insets ->
                insets.consumeSystemWindowInsets()
            }
        }

        adapter = BannerAdapter(false)
        // Pages change only when the user swipes.
        binding?.shopDetailsBanner?.autoScroll = false
        binding?.shopDetailsBanner?.setAdapter(adapter!!)

        // The first page callback comes from the initial setup and must not stop playback
        var isFirstCallback = true
        binding?.shopDetailsBanner?.pageCall = object : BannerPageCallback { override fun bannerPage(index: Int) {
            if (!isFirstCallback) {
                // && binds tighter than ||, so this is (adapter != null && index == itemCount) ||
                // index == 1.
                if (adapter != null && index == adapter?.itemCount ||
                    index == 1) {
                    adapter?.stopPlay()
                }
            }
            // Index 0 clears the pause flag, even on the first callback.
            if (index == 0) {
                adapter?.setIsPause(false)
            }
            isFirstCallback = false
        } }
        binding?.detailsSkuBuy?.setOnClickListener {

            // A non-virtual product (isVirtual == 0) needs a delivery address. If the last
            // address load failed, the tap shows a toast and retries the load instead of opening
            // the window.
            if (detailData != null && detailData!!.isVirtual == 0 && !isAddressSuccess) {
                application.showToast("获取收货地址失败，请稍后再试！")
                viewModel.getUserAddress()
                return@setOnClickListener
            }

            // If detailData is still null, skuWindow becomes null and the tap opens nothing;
            // autoGroup is 1 only for categoryId 65.
            skuWindow = productId?.let {
                detailData?.let { data ->
                    val autoGroup = if (data.categoryId == 65) 1 else 0
                    DetailsSkuPopWindow(
                        this,
                        productSkuList!!,
                        productId!!,
                        data,
                        -1,
                        dp2px(500f),
                        autoGroup,
                        detailData!!.isVirtual,
                        addressEntry
                    )
                }
            }

            // The address is pushed again after construction, though it is also passed to the
            // constructor.
            if (addressEntry != null && skuWindow != null) {
                skuWindow?.setAddressData(addressEntry!!)
            }
            // The clicked buy button is the popup's anchor view.
            skuWindow?.showPopup(this@ShopDetailsActivity, it)
        }

        binding?.shopDetailsBack?.setOnClickListener {
            finish()
        }

    }

    /**
     * The latest address from UserAddressSuccess; it stays null until one arrives.
     */
    private var addressEntry: UserAddressEntry? = null

    /**
     * Reads detailData, so it is only called after a DetailSuccess has set it.
     */
    fun bindDetailLayout() {
        binding?.homeDetailsTitle?.setText(detailData?.productName)
        // With productPrice 9.9, the text shows 9.9 between a currency sign and a currency suffix.
        binding?.homeDetailsPrice?.setText("￥${detailData?.productPrice}元")
        binding?.homeDetailsOriginalPrice?.setText("￥${detailData?.linePrice}")
        // Assigning replaces all existing paint flags with the strike-through flag rather than
        // adding it.
        binding?.homeDetailsOriginalPrice?.paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG

        // Renders the HTML body; HtmlHttpImageGetter loads embedded images into the same view.
        detailData?.let { data -> data.content?.let { content ->
            binding?.homeDetailsContent?.setHtml(content, HtmlHttpImageGetter(binding!!.homeDetailsContent))
        } }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked; requestCode is ignored.
        if (resultCode == AddressEditActivity.ADDRESS_RESULT) {
            data?.let {
                val userAddress = it.getSerializableExtra(AddressEditActivity.ADDRESS_DATA) as UserAddressParam?
                if (userAddress != null) {
                    // The reload runs asynchronously, so the reopened window may first get the old
                    // addressEntry; the address observer then pushes the new one into it.
                    viewModel.getUserAddress()
                    // Opens the buy window again through the same click handler, including its
                    // address checks.
                    binding?.detailsSkuBuy?.performClick()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps banner video from playing while the screen is not in the foreground.
        adapter?.stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
