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
     * One instance per tab, replaced by each createFragment call: 0 home, 1 box, 2 user.
     */
    private var list = mutableListOf<Fragment>(HomeFragment(),BoxFragment(),UserFragment())

    override fun getItemCount(): Int = list.size

    /**
     * A page made again (its fragment was removed, or the pager restores) needs a new instance.
     */
    override fun createFragment(position: Int): Fragment {
        list[position] = when (position) { 0 -> HomeFragment(); 1 -> BoxFragment(); else -> UserFragment() }
        return list[position]
    }

    /**
     * Returns the instance createFragment last handed out for that position.
     */
    fun getRegisteredFragment(position: Int): Fragment {
        return list[position]
    }
}
