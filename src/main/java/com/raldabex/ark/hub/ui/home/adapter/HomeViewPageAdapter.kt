/*
 * Provides the three pages of a ViewPager2 home screen, each a ShopListFragment built with a
 * different sort constant. All three are created once, when the adapter is constructed.
 * createFragment and getFragment then hand out those same stored instances, so a caller can reach
 * the page being shown.
 */
package com.raldabex.ark.hub.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.raldabex.ark.hub.ui.home.fragment.INGREDIENTS_SORT
import com.raldabex.ark.hub.ui.home.fragment.SCRIPT_SORT
import com.raldabex.ark.hub.ui.home.fragment.ShopListFragment
import com.raldabex.ark.hub.ui.home.fragment.TUTORIALS_SORT

class HomeViewPageAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Index order sets page order: 0 is script, 1 is tutorials and 2 is ingredients.
     */
    private var list :MutableList<Fragment>

    init {
        list = mutableListOf(
            ShopListFragment.newInstance(SCRIPT_SORT),
            ShopListFragment.newInstance(TUTORIALS_SORT),
            ShopListFragment.newInstance(INGREDIENTS_SORT),
        )
    }

    override fun getItemCount(): Int {
        // Fixed to match the three fragments built in init.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> list[0]
            1 -> list[1]
            else -> list[2]
        }
    }

    /**
     * Throws for an index outside 0..2.
     */
    fun getFragment(index:Int):Fragment{
        return list[index]
    }
}
