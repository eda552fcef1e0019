/*
 * Lays a full-size overlay over a screen, either a shimmering loading placeholder or an
 * error/empty state panel, and removes it again. Activity variants attach the overlay to the
 * window's decor view. Fragment variants attach it to the ViewGroup that holds the fragment's
 * view. Each overlay is tagged so that later calls can find it. A show call adds nothing if a view
 * with that tag is already present, and a hide call removes it. Loading calls and state calls use
 * different tags, so both overlays can exist at once.
 */
package com.raldabex.ark.hub.tool

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quarivik.core.util.XGScreenUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.raldabex.ark.hub.R

/**
 * page loading and statue layout util
 */
object StatueLayoutUtil {
    /**
     * findViewWithTag searches the parent's whole subtree, so any descendant carrying this tag
     * counts as an overlay already shown.
     */
    private const val TAG_STATUE_VIEW = "StatueUtilView"
    private const val TAG_LOADING_VIEW = "LoadingUtilView"

    /**
     * rootView is hidden before the duplicate check, so a repeated call still hides it but never
     * stacks a second overlay.
     */
    fun showLoading(activity: Activity, imageRes: Int, rootView: View) {
        rootView.visibility = View.GONE
        val parent = activity.window.decorView as ViewGroup
        if (parent.findViewWithTag<View>(TAG_LOADING_VIEW) != null) {
            return
        }
        // Inflated with attachToRoot false so the tag, image and layout params can be set before
        // the single addView below.
        val loadingView = LayoutInflater.from(activity).inflate(R.layout.ark_page_loading, parent, false)
        loadingView.tag = TAG_LOADING_VIEW
        loadingView.findViewById<ImageView>(R.id.page_loading_img).setImageResource(imageRes)
        // The layout's own root params are replaced so the overlay fills the whole decor view.
        loadingView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val shimmerFrameLayout = loadingView.findViewById<ShimmerFrameLayout>(R.id.shimmer_loading)
        parent.addView(loadingView)
        // The shimmer is started only after the view has been added to the window.
        shimmerFrameLayout.startShimmer()
    }

    /**
     * rootView becomes visible again only when an overlay was found and it contains the shimmer
     * view; with no overlay present, rootView keeps its current visibility.
     */
    fun hideLoading(activity: Activity, rootView: View) {
        val parent = activity.window.decorView as ViewGroup
        val loadingView = parent.findViewWithTag<View>(TAG_LOADING_VIEW)
        if (loadingView != null) {
            // Lookup after removal still works, because the detached view keeps its own children.
            parent.removeView(loadingView)
            val shimmerFrameLayout = loadingView.findViewById<ShimmerFrameLayout>(R.id.shimmer_loading)
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.stopShimmer()
                rootView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns silently when the fragment has no view yet or its view is not inside a ViewGroup;
     * the overlay becomes a sibling of the fragment view.
     */
    fun showFragmentLoading(fragment: Fragment, imageRes: Int) {
        val contentView = fragment.view ?: return
        val parent = contentView.parent as? ViewGroup ?: return
        contentView.visibility = View.GONE
        if (parent.findViewWithTag<View>(TAG_LOADING_VIEW) != null) {
            return
        }
        val loadingView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.ark_page_loading, parent, false)
        loadingView.tag = TAG_LOADING_VIEW
        loadingView.findViewById<ImageView>(R.id.page_loading_img).setImageResource(imageRes)
        loadingView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val shimmerFrameLayout = loadingView.findViewById<ShimmerFrameLayout>(R.id.shimmer_loading)
        parent.addView(loadingView)
        // The shimmer is pushed down by the status bar height; for example, a height of 63 px
        // starts it 63 px below the parent's top. The cast needs the shimmer's parent in the
        // layout to give it margin params.
        val statusBarHeight = XGScreenUtils.getStatusBarHeight(parent.context)
        val layoutParams = shimmerFrameLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = statusBarHeight
        shimmerFrameLayout.layoutParams = layoutParams
        shimmerFrameLayout.startShimmer()
    }

    /**
     * Needs the same parent lookup as showFragmentLoading, so it must run while the fragment view
     * is still attached.
     */
    fun hideFragmentLoading(fragment: Fragment) {
        val contentView = fragment.view ?: return
        val parent = contentView.parent as? ViewGroup ?: return
        val loadingView = parent.findViewWithTag<View>(TAG_LOADING_VIEW)
        if (loadingView != null) {
            // The shimmer is stopped before the overlay leaves the hierarchy, and the fragment
            // view is shown only if an overlay existed.
            loadingView.findViewById<ShimmerFrameLayout>(R.id.shimmer_loading).stopShimmer()
            parent.removeView(loadingView)
            contentView.visibility = View.VISIBLE
        }
    }

    /** show statue layout */
    fun showStatueLayout(activity: Activity, type: StatueLayoutType, retryListener: View.OnClickListener? = null) {
        // Unlike showLoading, this leaves the screen's content visibility untouched; the panel
        // simply covers it.
        val parent = activity.window.decorView as ViewGroup
        if (parent.findViewWithTag<View>(TAG_STATUE_VIEW) != null) {
            return
        }
        val statueView = LayoutInflater.from(activity).inflate(R.layout.ark_network_error_retry, parent, false)
        statueView.tag = TAG_STATUE_VIEW
        // errorStatue shows the no-network texts and the retry button, and any other type shows
        // the empty-message icon and title with subheading and button hidden. The listener is
        // attached only when one is passed.
        if (type == StatueLayoutType.errorStatue) {
            statueView.findViewById<ImageView>(R.id.xg_network_icon).setImageResource(R.drawable.ark_bg_no_network)
            statueView.findViewById<TextView>(R.id.ark_network_title).text =
                activity.getString(R.string.ark_text_network_connect_error)
            statueView.findViewById<TextView>(R.id.xg_network_subheading).text =
                activity.getString(R.string.ark_text_network_check_or_retry)
            val btnNetworkRetry = statueView.findViewById<Button>(R.id.btn_network_retry)
            retryListener?.let { btnNetworkRetry.setOnClickListener(it) }
        } else {
            statueView.findViewById<ImageView>(R.id.xg_network_icon).setImageResource(R.drawable.ark_icon_no_message)
            statueView.findViewById<TextView>(R.id.ark_network_title).text =
                activity.getString(R.string.ark_text_empty_connect_hint)
            statueView.findViewById<View>(R.id.xg_network_subheading).visibility = View.GONE
            statueView.findViewById<View>(R.id.btn_network_retry).visibility = View.GONE
        }
        statueView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Added last, so it draws above earlier children of the decor view.
        parent.addView(statueView)
    }

    /** hide statue layout */
    fun hideStatueLayout(activity: Activity) {
        // Only removes the panel, mirroring showStatueLayout, which changed no other visibility.
        val parent = activity.window.decorView as ViewGroup
        parent.findViewWithTag<View>(TAG_STATUE_VIEW)?.let {
            parent.removeView(it)
        }
    }

    /** show statue layout in fragment */
    fun showFragmentStatueLayout(fragment: Fragment, type: StatueLayoutType, retryListener: View.OnClickListener? = null) {
        val contentView = fragment.view ?: return
        val parent = contentView.parent as? ViewGroup ?: return
        // The fragment view is hidden even when a panel is already present and the call returns
        // early.
        contentView.visibility = View.GONE
        if (parent.findViewWithTag<View>(TAG_STATUE_VIEW) != null) {
            return
        }
        val statueView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.ark_network_error_retry, parent, false)
        statueView.tag = TAG_STATUE_VIEW
        if (type == StatueLayoutType.errorStatue) {
            statueView.findViewById<ImageView>(R.id.xg_network_icon).setImageResource(R.drawable.ark_bg_no_network)
            statueView.findViewById<TextView>(R.id.ark_network_title).text =
                fragment.requireContext().getString(R.string.ark_text_network_connect_error)
            statueView.findViewById<TextView>(R.id.xg_network_subheading).text =
                fragment.requireContext().getString(R.string.ark_text_network_check_or_retry)
            val btnNetworkRetry = statueView.findViewById<Button>(R.id.btn_network_retry)
            retryListener?.let { btnNetworkRetry.setOnClickListener(it) }
        } else {
            statueView.findViewById<ImageView>(R.id.xg_network_icon).setImageResource(R.drawable.ark_icon_no_message)
            statueView.findViewById<TextView>(R.id.ark_network_title).text =
                fragment.requireContext().getString(R.string.ark_text_empty_connect_hint)
            statueView.findViewById<View>(R.id.xg_network_subheading).visibility = View.GONE
            statueView.findViewById<View>(R.id.btn_network_retry).visibility = View.GONE
        }
        statueView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        parent.addView(statueView)
    }

    /** hide statue layout in fragment */
    fun hideFragmentStatueLayout(fragment: Fragment) {
        // The fragment view is made visible again only when a panel was actually removed.
        val contentView = fragment.view ?: return
        val parent = contentView.parent as? ViewGroup ?: return
        val statueView = parent.findViewWithTag<View>(TAG_STATUE_VIEW)
        if (statueView != null) {
            parent.removeView(statueView)
            contentView.visibility = View.VISIBLE
        }
    }
}
