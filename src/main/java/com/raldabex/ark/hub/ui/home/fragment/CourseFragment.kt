/*
 * Fragment shell that inflates the course layout and keeps its binding. Its initView and initData
 * hooks contain no work.
 */
package com.raldabex.ark.hub.ui.home.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quarivik.core.view.base.BaseFragment
import com.raldabex.ark.hub.databinding.HomeFragmentCourseLayoutBinding

@Suppress("DEPRECATION")
class CourseFragment : BaseFragment() {

    private var binding: HomeFragmentCourseLayoutBinding? = null

    override fun initView() {

    }

    override fun initData() {

    }

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
        // container passed in.
        binding = HomeFragmentCourseLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }
}
