/*
 * Supplies the two pages of BoxFragment's pager. Position 0 creates a ProjectFragment, and any
 * other position creates a MyCourseFragment.
 */
package com.raldabex.ark.hub.ui.project

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldabex.ark.hub.ui.project.course.MyCourseFragment

class BoxViewPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        if(position == 0){
            return ProjectFragment()
        }
        return MyCourseFragment()
    }

}
