package com.quarivik.core.view.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quarivik.core.databinding.DialogProgressBinding
import com.quarivik.core.databinding.LayoutLceBinding
import java.lang.ref.WeakReference

/**
 * activity 基类: 内容 View 外包一层 FrameLayout, 上面叠加无内容 / 网络错误 (LayoutLce) 视图,
 * 加载中为进度对话框; 创建时依次 setContentView(getLayoutView()), initView(), initData()
 */
abstract class BaseActivity : AppCompatActivity(), BaseActivityInit {

    private val weakRefActivity = WeakReference<Activity>(this)

    private var lceBinding: LayoutLceBinding? = null

    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCollector.add(weakRefActivity)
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
        hideLceViews()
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
        hideLceViews()
        lceBinding?.noContentView?.noContentText?.text = message
        lceBinding?.noContentView?.root?.visibility = View.VISIBLE
    }

    /**
     * 显示网络错误视图, 点击后隐藏该视图并执行 action
     */
    fun showBadNetworkView(action: (View) -> Unit) {
        loadFinished()
        hideLceViews()
        lceBinding?.badNetworkView?.root?.let { badNetworkView ->
            badNetworkView.visibility = View.VISIBLE
            badNetworkView.setOnClickListener { view ->
                badNetworkView.visibility = View.GONE
                action(view)
            }
        }
    }

    private fun hideLceViews() {
        lceBinding?.let {
            it.badNetworkView.root.visibility = View.GONE
            it.loadErrorView.root.visibility = View.GONE
            it.noContentView.root.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        super.onDestroy()
        ActivityCollector.remove(weakRefActivity)
    }
}
