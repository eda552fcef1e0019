/*
 * Runs the screen that creates or edits a user's shipping address. Another activity opens it
 * through startAddress, passing an optional existing entry. On setup, loadData fills the form and
 * the province, city and area IDs from that entry, and the region picker can overwrite them later.
 * On submit, the form is validated, addressParam is built and sent to the view model as a new or
 * an edited address. The addressState observer then shows loading, shows an error toast, or
 * returns addressParam as the activity result and finishes.
 */
package com.raldabex.ark.hub.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.quarivik.core.util.showToast
import com.quarivik.model.model.UserAddressEntry
import com.quarivik.network.entry.UserAddressParam
import com.raldabex.ark.hub.databinding.ActivityUserAddressBinding
import com.raldabex.ark.hub.ui.user.model.AddressEditModel
import com.raldabex.ark.hub.ui.user.model.AddressPushError
import com.raldabex.ark.hub.ui.user.model.AddressPushLoading
import com.raldabex.ark.hub.ui.user.model.AddressPushSuccess
import com.raldabex.ark.hub.ui.user.model.CityPickerHelper
import dagger.hilt.android.AndroidEntryPoint
import com.quarivik.core.view.base.BaseActivity

@AndroidEntryPoint
class AddressEditActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set in getLayoutView, so it stays null until the base class asks for the layout.
     */
    var binding: ActivityUserAddressBinding? = null

    private val viewModel: AddressEditModel by viewModels()

    private var addressEntry: UserAddressEntry? = null

    /**
     * Built on each submit and read again by the success branch, which returns it to the caller.
     */
    var addressParam: UserAddressParam? = null

    // --- 记录省市区的 ID ---
    private var provinceId = 0
    /**
     * All three IDs stay 0 for a new address until the picker sets them.
     */
    private var cityId = 0
    private var areaId = 0

    // --- 级联选择的助手类 ---
    private lateinit var cityPickerHelper: CityPickerHelper

    override fun getLayoutView(): View {
        binding = ActivityUserAddressBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initData() {
        super.initData()
        // On success, loadFinished is not called, because the screen finishes straight away.
        viewModel.addressState.observe(this) { push ->
            when (push) {
                is AddressPushLoading -> {
                    startLoading()
                }

                is AddressPushError -> {
                    loadFinished()
                    showToast(application, push.msg)
                }

                is AddressPushSuccess -> {
                    showToast(application, "保存成功")
                    val intent = Intent()
                    intent.putExtra(ADDRESS_DATA, addressParam)
                    setResult(ADDRESS_RESULT, intent)
                    finish()
                }
            }
        }
    }

    fun loadData() {
        cityPickerHelper = CityPickerHelper(this)
        cityPickerHelper.loadCityData()
        // A missing extra gives null, which leaves the form blank and treats the address as new.
        addressEntry = intent.getSerializableExtra(USER_ADDRESS_PARAM) as UserAddressEntry?
        if (addressEntry != null) {
            binding?.addressName?.setText(addressEntry!!.name)
            binding?.addressPhone?.setText(addressEntry!!.phone)
            binding?.addressDetail?.setText(addressEntry!!.detail)
            // The non-null assertions throw if the passed entry lacks any region ID.
            provinceId = addressEntry!!.provinceId!!
            cityId = addressEntry!!.cityId!!
            areaId = addressEntry!!.regionId!!
            val pro = addressEntry!!.region?.province
            val city = addressEntry!!.region?.city
            val area = addressEntry!!.region?.region
            binding?.addressState?.setText("$pro $city $area")
        }
    }

    override fun initView() {
        // This must run before the picker listener fires, because cityPickerHelper is lateinit and
        // only assigned inside loadData.
        loadData()
        binding?.addressStateExit?.setOnClickListener { view ->
            cityPickerHelper.showPicker(view) { pro, city, region ->
                // 将 ID 保存到全局成员变量
                provinceId = pro.value
                cityId = city.value
                areaId = region.value
                // 将文字展示到前端输入框中
                binding?.addressState?.setText("${pro.label} ${city.label} ${region.label}")
            }
        }
        binding?.addressSubmitBtn?.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        // Checks run in form order, and only the first empty field is reported.
        if (TextUtils.isEmpty(binding?.addressName?.text)) {
            showToast(application, "收件人不能为空")
            return
        }
        if (TextUtils.isEmpty(binding?.addressPhone?.text)) {
            showToast(application, "手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(binding?.addressDetail?.text)) {
            showToast(application, "地址详情不能为空")
            return
        }
        if (TextUtils.isEmpty(binding?.addressState?.text)) {
            showToast(application, "省市不能为空")
            return
        }
        // New addresses send ID 0.
        val addressId = addressEntry?.addressId ?: 0
        val addressMobile = binding?.addressPhone?.text.toString()
        val addressDetail = binding?.addressDetail?.text.toString()
        val addressName = binding?.addressName?.text.toString()
        addressParam = UserAddressParam(
            addressId,
            addressMobile,
            addressDetail,
            addressName,
            provinceId,
            cityId,
            areaId,
        )
        // Because && binds tighter than ||, a null entry makes detail empty and so calls
        // pushAddress, while an entry with ID 5 and a filled name, phone and detail calls
        // editAddress.
        if (addressEntry != null && addressEntry!!.addressId == 0 || TextUtils.isEmpty(addressEntry?.detail) || TextUtils.isEmpty(
                addressEntry?.name
            ) || TextUtils.isEmpty(addressEntry?.phone)
        ) {
            viewModel.pushAddress(addressParam!!)
        } else {
            viewModel.editAddress(addressParam!!)
        }
    }

    companion object {
        const val USER_ADDRESS_PARAM: String = "user_address_param"

        /**
         * The caller matches this request code, and ADDRESS_RESULT is the result code sent back on
         * success.
         */
        const val ADDRESS_REQUEST: Int = 0x65

        const val ADDRESS_RESULT: Int = 0x66

        const val ADDRESS_DATA: String = "address_data"

        // 定义一个静态方法 startAddress
        // 参数1：上下文 (必须是 Activity)
        // 参数2：地址实体类对象 (可为空)
        fun startAddress(context: Context, entry: UserAddressEntry?) {
            val intent = Intent(context, AddressEditActivity::class.java)
            // The context cast throws if a non-Activity context is passed.
            intent.putExtra(USER_ADDRESS_PARAM, entry)
            (context as Activity).startActivityForResult(intent, ADDRESS_REQUEST)
        }
    }
}
