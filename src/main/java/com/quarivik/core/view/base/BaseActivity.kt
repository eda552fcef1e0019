package com.quarivik.core.view.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quarivik.core.databinding.DialogProgressBinding
import com.quarivik.core.databinding.LayoutLceBinding

/**
 * activity 基类: 内容 View 外包一层 FrameLayout, 上面叠加无内容 / 网络错误 (LayoutLce) 视图,
 * 加载中为进度对话框; 创建时依次 setContentView(getLayoutView()), initView(), initData()
 */
abstract class BaseActivity : AppCompatActivity(), BaseActivityInit {

    private var lceBinding: LayoutLceBinding? = null

    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = FrameLayout(this)
        rootView.addView(getLayoutView())
        lceBinding = LayoutLceBinding.inflate(layoutInflater, rootView, true)
        setContentView(rootView)
        initView()
        initData()
    }

    override fun initData() {
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = BaseViewModelFactory(application)

    /**
     * 显示加载中对话框, 并隐藏无内容 / 网络错误视图
     */
    fun startLoading() {
        lceBinding?.hideLceViews()
        if (progressDialog == null) {
            progressDialog = AlertDialog.Builder(this)
                .setView(DialogProgressBinding.inflate(layoutInflater).root)
                .create()
        }
        progressDialog?.show()
    }

    /**
     * 加载结束, 关闭加载中对话框
     */
    fun loadFinished() {
        progressDialog?.dismiss()
    }

    /**
     * 显示无内容视图
     */
    fun showNoContentView(message: String) {
        loadFinished()
        lceBinding?.showNoContent(message)
    }

    /**
     * 显示网络错误视图, 点击后隐藏该视图并执行 action
     */
    fun showBadNetworkView(action: (View) -> Unit) {
        loadFinished()
        lceBinding?.showBadNetwork(action)
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        super.onDestroy()
    }
}
