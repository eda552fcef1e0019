/*
 * Supplies three ControlDeviceFragment tabs for one project. Each tab gets the project under
 * PRODUCT_MODEL_KEY and a different run_status filter.
 */
package com.raldabex.ark.hub.ui.project.device

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quarivik.model.model.project.ProjectEntry

class ControllerPageAdapter(
    fragmentActivity: FragmentActivity,
    private var model: ProjectEntry
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        val fragment = ControlDeviceFragment()
        val bundle = Bundle().apply {
            putSerializable(PRODUCT_MODEL_KEY, model)
        }
        // Tab 0 passes 0, tab 1 passes 2 and tab 2 passes 1, matching the device adapter's 2 for
        // running and 1 for not running.
        when(position){
            //全部
            0 -> bundle.putInt("run_status",0)
            //运行中
            1 -> bundle.putInt("run_status",2)
            //未运行
            2 -> bundle.putInt("run_status",1)
        }

        // Every tab gets the same online_status of -1.
        bundle.putInt("online_status",-1)

        fragment.arguments = bundle
        return fragment
    }
}
