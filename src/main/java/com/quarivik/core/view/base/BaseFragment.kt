package com.quarivik.core.view.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quarivik.core.databinding.LayoutLceBinding
import com.quarivik.core.databinding.LoadingBinding

/**
 * fragment 基类: 内容 View 外包一层 FrameLayout, 上面叠加加载中 (Loading) 与无内容 / 网络错误 (LayoutLce) 视图;
 * onViewCreated 时依次调用 initView(), initData()
 */
abstract class BaseFragment : Fragment(), BaseFragmentInit {

    /**
     * 加载中视图是否铺满整个页面 (否则只在页面中间显示)
     */
    private var isFill = false

    private var lceBinding: LayoutLceBinding? = null

    private var loadingBinding: LoadingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = FrameLayout(inflater.context)
        rootView.addView(getLayoutView(inflater, container, false))
        lceBinding = LayoutLceBinding.inflate(inflater, rootView, true)
        loadingBinding = LoadingBinding.inflate(inflater, rootView, true)
        loadingBinding?.root?.let {
            it.visibility = View.GONE
            it.isClickable = true
            it.layoutParams = if (isFill) {
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = BaseViewModelFactory(requireActivity().application)

    /**
     * 在 onCreateView 之前调用才生效
     */
    fun setFill(fill: Boolean) {
        isFill = fill
    }

    /**
     * 设置加载中视图的背景色
     */
    fun setLoadingBG(colorRes: Int) {
        loadingBinding?.root?.setBackgroundResource(colorRes)
    }

    /**
     * 由宿主 activity 传入数据 (如 MainActivity 传入子页面索引), 子类按需重写
     */
    open fun updateData(any: Any) {
    }

    /**
     * 显示加载中视图, 并隐藏无内容 / 网络错误视图
     */
    fun startLoading() {
        lceBinding?.hideLceViews()
        loadingBinding?.root?.visibility = View.VISIBLE
    }

    /**
     * 加载结束, 隐藏加载中视图
     */
    fun loadFinished() {
        loadingBinding?.root?.visibility = View.GONE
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
}
