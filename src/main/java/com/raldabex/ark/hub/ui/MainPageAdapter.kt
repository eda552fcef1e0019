package com.raldabex.ark.hub.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldabex.ark.hub.ui.home.HomeFragment
import com.raldabex.ark.hub.ui.project.BoxFragment
import com.raldabex.ark.hub.ui.user.UserFragment

/**
 * 主页面ViewPage2分页策配器
 * */
class MainPageAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * One instance per tab, created with the adapter: 0 home, 1 box, 2 user.
     */
    private var list = mutableListOf<Fragment>(HomeFragment(),BoxFragment(),UserFragment())

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment  = list[position]

    /**
     * Returns the same instance createFragment hands out for that position.
     */
    fun getRegisteredFragment(position: Int): Fragment {
        return list[position]
    }
}
