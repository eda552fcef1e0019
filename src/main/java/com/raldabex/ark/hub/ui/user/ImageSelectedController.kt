/*
 * Lets the user pick one image from the system gallery, shows it cropped to a circle in the given
 * view, and passes the chosen file to a callback. selectedImg builds a picture-selector request
 * with a crop engine, a media converter and two permission listeners, then starts it with the
 * result listener. When the library needs permissions, PermissionsInterceptListener checks and
 * requests them. While it asks, PermissionDescriptionListener adds an explanatory text view under
 * the selector's title bar and later removes it again. The shared tag constant ties that add and
 * removal together.
 */
package com.raldabex.ark.hub.ui.user

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionApplyListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.permissions.OnPermissionResultListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SelectorLogUtils
import com.luck.picture.lib.widget.MediumBoldTextView
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.tool.MediaConverter
import com.raldabex.ark.hub.tool.UCropEngine

import java.io.File

/**
 * imgView must be an ImageView by the time a result arrives, because onResult casts it. When
 * listener is null the image is still shown, but no file is delivered.
 */
class ImageSelectedController(var context: Context, imgView: View, var listener: ImageSelectCallback? = null) {

    private val getPermissionsInterceptListener = PermissionsInterceptListener()

    /**
     * Receives the selector's outcome. Only the first item is used, which matches the
     * single-selection mode set in selectedImg.
     */
    private val getResultCallbackListener = object : OnResultCallbackListener {
        override fun onResult(result: List<LocalMedia>) {
            // An empty result list neither changes the view nor calls the listener.
            if(result.size > 0){
                // The image is loaded from the raw path before path resolution, so the view
                // updates even when a content URI later resolves to no file path.
                Glide.with(context)
                    .load(result[0].path)
                    .circleCrop()
                    .into(imgView as ImageView)
                var realPath: String? = result[0].path;
                // Content URIs are resolved to a file path; any other path is used as given.
                if(result[0].path?.startsWith("content://") == true){
                    val uri: Uri? = Uri.parse(result[0].path)
                    realPath = getRealPathFromUri(context!!, uri!!)
                }
                // The listener gets the resolved path for content URIs (no call when none is found), otherwise
                // the raw path.
                realPath?.let { listener?.onImageSelectCallback(File(it)) }
            }
        }

        // Resolves a content URI to a file path through the media "_data" column.
        fun getRealPathFromUri(context: Context, uri: Uri): String? {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            // A null cursor from the resolver makes the whole function return null. use closes the
            // cursor on every path, including exceptions.
            val cursor = context.contentResolver.query(uri, projection, null, null, null)
            return cursor?.use {
                // Throws IllegalArgumentException if the provider's cursor lacks the data column.
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                // Only the first row is read; an empty cursor yields null.
                if (it.moveToFirst()) {
                    it.getString(columnIndex)
                } else {
                    null
                }
            }
        }

        // Cancelling only logs; the view and the listener are left untouched.
        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }

    }

    private val getPermissionDescriptionListener = PermissionDescriptionListener()

    /**
     * Each call opens a new gallery request that reuses the same listener instances held in this
     * controller's fields.
     */
    fun selectedImg() {
        val selectorModel = PictureSelector.create(context)
            .openSystemGallery(MediaType.IMAGE)
            .setSelectionMode(SelectionMode.SINGLE)
            .setCropEngine(UCropEngine())
            .setMediaConverterEngine(MediaConverter.create())
            .setOnPermissionDescriptionListener(getPermissionDescriptionListener)
            .setOnPermissionsApplyListener(getPermissionsInterceptListener)
        selectorModel.forResult(getResultCallbackListener, true)
    }
    fun setImageSelectListener() {

    }
    /**
     * Bridges the library's permission hooks to PermissionChecker. The outcome is reported back
     * for the whole permission array as a single granted or denied flag.
     */
    private class PermissionsInterceptListener : OnPermissionApplyListener {
        override fun requestPermission(fragment: Fragment, permissionArray: Array<String>, call: OnRequestPermissionListener) {
            PermissionChecker.requestPermissions(fragment, permissionArray, object : OnPermissionResultListener {
                override fun onGranted() {
                    call.onCall(permissionArray, true)
                }

                override fun onDenied() {
                    call.onCall(permissionArray, false)
                }
            })
        }

        /**
         * requireContext throws if the fragment is not attached.
         */
        override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean {
            return PermissionChecker.checkSelfPermission(fragment.requireContext(), permissionArray)
        }
    }

    private class PermissionDescriptionListener : OnPermissionDescriptionListener {
        /**
         * Only permissionArray[0] picks the text, so an empty array throws. For example, [CAMERA,
         * WRITE_EXTERNAL_STORAGE] shows the camera text. Any first entry other than CAMERA or
         * RECORD_AUDIO gets the storage text.
         */
        override fun onDescription(fragment: Fragment, permissionArray: Array<String>) {
            // The root is added to with ConstraintLayout params that reference ps_title_bar, so it
            // is expected to be a ConstraintLayout containing that bar.
            val view: ViewGroup = fragment.requireView() as ViewGroup
            // Converts dp to pixels. At a density of 3, 10dp becomes 30px and 15dp becomes 45px.
            val paddingHorizontal = DensityUtil.dip2px(view.context, 10f)
            val paddingVertical = DensityUtil.dip2px(view.context, 15f)
            val demoDescriptionView = MediumBoldTextView(view.context)
            demoDescriptionView.tag = TAG_DESCRIPTION_VIEW
            demoDescriptionView.textSize = 14f
            demoDescriptionView.setTextColor(Color.parseColor("#333333"))
            demoDescriptionView.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
            val title: String
            val content: String
            when {
                TextUtils.equals(permissionArray[0], Manifest.permission.CAMERA) -> {
                    title = "相机权限使用说明"
                    content = title + "\n" + "用户app用于拍照/录视频"
                }
                TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO) -> {
                    title = "录音权限使用说明"
                    content = title + "\n" + "用户app用于采集声音"
                }
                else -> {
                    title = "存储权限使用说明"
                    content = title + "\n" + "用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息"
                }
            }
            // Both spans cover only the title, the first line, from 0 to title.length. The usage
            // line after the newline keeps the view's 14sp size.
            val contentBuilder = SpannableStringBuilder(content)
            // The size is converted to pixels because AbsoluteSizeSpan created with one argument
            // takes pixels.
            val textSize = DensityUtil.dip2px(view.context, 16f)
            contentBuilder.setSpan(
                AbsoluteSizeSpan(textSize),
                0,
                title.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // 0xFF333333 is the same color as the view's "#333333" text.
            contentBuilder.setSpan(
                ForegroundColorSpan(0xFF333333.toInt()),
                0,
                title.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            demoDescriptionView.text = contentBuilder
            demoDescriptionView.background =
                ContextCompat.getDrawable(view.context, R.drawable.ps_demo_permission_desc_bg)
            val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Places the view just below the title bar, aligned to the parent's left edge. Its
            // side margins equal the horizontal padding.
            layoutParams.topToBottom = R.id.ps_title_bar
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftMargin = paddingHorizontal
            layoutParams.rightMargin = paddingHorizontal
            view.addView(demoDescriptionView, layoutParams)
        }

        /**
         * Removes the view that onDescription added, found by its tag.
         */
        override fun onDismiss(fragment: Fragment) {
            val view: ViewGroup = fragment.requireView() as ViewGroup
            view.removeView(view.findViewWithTag(TAG_DESCRIPTION_VIEW))
        }
    }

    companion object {
        /**
         * Marks the description view so onDismiss can find it without holding a reference to it.
         */
        private const val TAG_DESCRIPTION_VIEW = "TAG_DESCRIPTION_VIEW"
    }
}
