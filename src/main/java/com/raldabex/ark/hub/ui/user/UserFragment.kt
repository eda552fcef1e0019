/*
 * Shows the signed-in user's avatar and nickname and links to profile editing, order history,
 * settings, logout and a customer-service notice. The view model's state is observed in initData,
 * and getUserInfo is called on every resume, so each return to this screen reloads the profile. A
 * UserInfoSuccess fills the views and caches the nickname and avatar URL that the edit button
 * passes on. Loading and edit-success states change nothing here.
 */
package com.raldabex.ark.hub.ui.user

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quarivik.core.Play
import com.quarivik.core.util.showToast
import com.bumptech.glide.Glide
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.ArkUserLayoutBinding
import com.raldabex.ark.hub.ui.GuidanceActivity
import com.raldabex.ark.hub.ui.MainActivity
import com.raldabex.ark.hub.ui.order.OrderListActivity
import com.raldabex.ark.hub.ui.user.model.UserInfoEditSuccess
import com.raldabex.ark.hub.ui.user.model.UserInfoSuccess
import com.raldabex.ark.hub.ui.user.model.UserStateError
import com.raldabex.ark.hub.ui.user.model.UserStateLoading
import com.raldabex.ark.hub.ui.user.model.UserViewModel
import com.raldabex.ark.hub.ui.widget.dialog.ThemeColorMaterialDialogBuilder
import com.pridavo.app.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import com.quarivik.core.view.base.BaseFragment

@AndroidEntryPoint
class UserFragment: BaseFragment() {

    /**
     * Assigned in getLayoutView; every later access uses safe calls, so while it is null, view
     * updates and click wiring are skipped.
     */
    var binding: ArkUserLayoutBinding? = null
    private val viewModel by viewModels<UserViewModel>()
    /**
     * Start as empty strings, so tapping edit before the first load opens the editor with empty
     * values.
     */
    private var nickname:String? = ""
    private var avatar:String? = ""

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = ArkUserLayoutBinding.inflate(layoutInflater)
        // Throws if inflation left binding null.
        return binding?.root!!
    }

    override fun initData() {
        viewModel.state.observe(this) {
            when(it){
                is UserInfoEditSuccess -> {}
                is UserInfoSuccess -> {
                    // Avatar loading is skipped while detached from a context, but the name and
                    // cached values below are still updated.
                    context?.let { ctx ->
                        binding?.userInfoAvatar?.let { view->
                            Glide.with(ctx).load(it.userInfoEntry.avatarurl).circleCrop().into(view)
                        }
                    }
                    binding?.userInfoName?.text = it.userInfoEntry.nickname
                    nickname = it.userInfoEntry.nickname
                    // Stored globally on Play as well as locally.
                    Play.nickName = it.userInfoEntry.nickname
                    avatar = it.userInfoEntry.avatarurl
                }
                is UserStateError -> {
                    context?.let { ctx ->
                        showToast(ctx, it.msg)
                    }
                }
                UserStateLoading -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads after returning from UserInfoEditActivity, so edits appear without extra wiring.
        viewModel.getUserInfo()
    }

    override fun initView() {
        binding?.editUserInfoAvatar?.setOnClickListener {
            // Does nothing if the loaded nickname or avatar was null.
            context?.let { ctx -> nickname?.let { name ->  avatar?.let { avatarUrl ->
                UserInfoEditActivity.startActivity(ctx, name, avatarUrl) } } }
        }

        binding?.userShopRecordsBtn?.setOnClickListener {
            context?.let { ctx ->
                OrderListActivity.startActivity(ctx)
            }
        }

        binding?.userExitDeviceBtn?.setOnClickListener {
            // Logs out before finishing the host activity, then opens MainActivity on HOME_PAGE
            // and GuidanceActivity from that same activity.
            Play.logout()
            activity?.let {
                it.finish()
            }
            activity?.let {
                MainActivity.actionStart(it, MainActivity.HOME_PAGE)
                GuidanceActivity.actionStart(it)
            }
        }
        binding?.userSettingBtn?.setOnClickListener {
            context?.let { it1 -> SettingActivity.startSettingActivity(it1) }
        }
        binding?.userCustomerService?.setOnClickListener {
            showDialog()
        }
    }

    fun showDialog() {
        // The dialog is only built when a context is present; otherwise null is passed on.
        DialogUtils.showDialog(context?.let {
            ThemeColorMaterialDialogBuilder(it)
            .title(getString(R.string.customer_service_hint))
                .positiveText(R.string.ok)
                .onPositive { dialog, which ->
                    dialog?.dismiss()
                }
                .build()
        })
    }

}
