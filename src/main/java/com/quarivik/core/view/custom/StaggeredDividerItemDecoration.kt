package com.quarivik.core.view.custom

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quarivik.core.util.dp2px

/**
 * 瀑布流两列的间隔: 外侧一个间距, 两列之间各半个间距
 */
class StaggeredDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = dp2px(context, 8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        if (params.spanIndex % 2 == 0) {
            outRect.set(space, space / 2, space / 2, space / 2)
        } else {
            outRect.set(space / 2, space / 2, space, space / 2)
        }
    }
}
