/*
 * Supplies the two fixed tab titles to a RecyclerView, one row per title, so the item count is
 * always two. Each row uses the platform simple_list_item_1 layout, and its holder finds the text1
 * TextView once at creation, so binding only sets the text.
 */
package com.raldabex.ark.hub.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * 功能描述: 首页导航适配器
 */
class HomeTabIndicatorItemAdapter(private val context: Context) :
    RecyclerView.Adapter<HomeTabIndicatorItemAdapter.ViewHolder>() {

    // 标签标题列表
    private val pages = listOf("脚本内容", "课程内容")

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = pages[position]
    }

    override fun getItemCount(): Int = pages.size
}
