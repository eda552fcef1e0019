/*
 * Lets the user change their nickname and avatar, starting from the name and avatar URL passed in
 * the launching intent. The toolbar's right text sends the nickname through UserViewModel. Tapping
 * the avatar opens ImageSelectedController, whose callback uploads the picked image through
 * FileDownloadViewModel. A successful upload then sends the returned file path to UserViewModel as
 * the new avatar URL. Two LiveData observers show and hide the loading state, and
 * UserInfoEditSuccess closes the screen.
 */
package com.raldabex.ark.hub.ui.user

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.quarivik.core.util.showToast
import com.bumptech.glide.Glide
import com.raldabex.ark.hub.databinding.UserInfoEditLayoutBinding
import com.raldabex.ark.hub.ui.user.model.AVATAR_URL
import com.raldabex.ark.hub.ui.user.model.NICKNAME
import com.raldabex.ark.hub.ui.user.model.UserInfoEditSuccess
import com.raldabex.ark.hub.ui.user.model.UserInfoSuccess
import com.raldabex.ark.hub.ui.user.model.UserState
import com.raldabex.ark.hub.ui.user.model.UserStateError
import com.raldabex.ark.hub.ui.user.model.UserStateLoading
import com.raldabex.ark.hub.ui.user.model.UserViewModel
import com.raldabex.ark.hub.ui.viewmodel.FileDownloadViewModel
import com.raldabex.ark.hub.ui.viewmodel.UploadState
import com.raldabex.ark.hub.ui.viewmodel.UploadStateError
import com.raldabex.ark.hub.ui.viewmodel.UploadStateLoading
import com.raldabex.ark.hub.ui.viewmodel.UploadStateSuccess
import dagger.hilt.android.AndroidEntryPoint
import com.quarivik.core.view.base.BaseActivity

const val TAG_DESCRIPTION_VIEW = "TAG_DESCRIPTION_VIEW"

@AndroidEntryPoint
class UserInfoEditActivity : BaseActivity() {
    /**
     * Set in getLayoutView; initView dereferences the avatar view with !!, so it throws if the
     * binding was not inflated first.
     */
    var binding: UserInfoEditLayoutBinding? = null
    var selectedController: ImageSelectedController? = null

    private val viewModel by viewModels<UserViewModel>()
    val fileModel by viewModels<FileDownloadViewModel>()
    /**
     * Value that the toolbar action submits: seeded from the intent extra in initView, then
     * overwritten in afterTextChanged on every edit.
     */
    var nickname: String = ""
    override fun getLayoutView(): View {
        UserInfoEditLayoutBinding.inflate(layoutInflater).apply { binding = this }
        return binding!!.root
    }

    override fun initData() {
        super.initData()
        fileModel.state.observe(this) {
            when (it) {
                UploadStateLoading -> {
                    startLoading()
                }

                is UploadStateSuccess -> {
                    // Upload success does not finish the screen; it starts a second request with
                    // the uploaded file path under AVATAR_URL, whose outcome reaches the
                    // viewModel.state observer below.
                    viewModel.updateUserInfo(AVATAR_URL, it.entry.filePath)
                    loadFinished()
                    showToast("修改成功")
                }

                is UploadStateError -> {
                    loadFinished()
                    showToast("修改失败")
                }
            }
        }
        // UserViewModel decides which success state is emitted; here UserInfoEditSuccess closes
        // the activity, while UserInfoSuccess only hides loading and shows a toast.
        viewModel.state.observe(this) {
            when (it) {
                UserStateLoading -> startLoading()
                is UserStateError -> loadFinished()
                is UserInfoEditSuccess -> {
                    loadFinished()
                    finish()
                }

                is UserInfoSuccess -> {
                    loadFinished()
                    showToast("修改成功")
                }
            }
        }
    }

    override fun initView() {
        // Either extra may be null; a missing name leaves nickname empty, so submit is refused
        // until the user types something.
        val name = intent.getStringExtra("nickname")
        val avatarurl = intent.getStringExtra("avatarurl")

        binding?.toolbar?.setRightText("完成")
        // Only the nickname is submitted here; the avatar is sent on its own as soon as its upload
        // succeeds.
        binding?.toolbar?.setRightTextOnClickListener {
            // nickname starts as the prefilled name and follows the watcher below after edits.
            if (!TextUtils.isEmpty(nickname)) {
                viewModel.updateUserInfo(NICKNAME, nickname)
            } else {
                showToast("昵称不能未空")
            }
        }
        binding?.userInfoName?.setText(name)
        // setText above runs before the watcher is attached, so afterTextChanged never sees the
        // prefilled name and nickname has to be seeded by hand.
        nickname = name ?: ""
        Glide.with(this).load(avatarurl).circleCrop().into(binding?.userInfoAvatar!!)
        // The callback passes whatever the controller yields straight to uploadImage, so choosing
        // an image starts the upload at once.
        selectedController = binding?.userInfoAvatar?.let {
            ImageSelectedController(this, it) {
                fileModel.uploadImage(it)
            }
        }
        binding?.userInfoAvatar?.setOnClickListener {
            selectedController?.selectedImg()
        }

        // 设置文本监听器
        binding?.userInfoName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d("EditText", "输入中：$s")
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("EditText", "输入完成：$s")
                // Runs on every change, including clearing the field, so an emptied field makes
                // the toolbar check reject the submit.
                nickname = s.toString()
            }
        })
    }

    companion object {
        /**
         * The extra keys here must match the getStringExtra keys read in initView, or the screen
         * opens with empty values.
         */
        fun startActivity(context: Context, nickname: String, avatarUrl: String) {
            val intent = Intent(context, UserInfoEditActivity::class.java)
            intent.putExtra("nickname", nickname)
            intent.putExtra("avatarurl", avatarUrl)
            context.startActivity(intent)
        }
    }
}
