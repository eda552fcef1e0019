package com.quarivik.core.view.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 以 ViewBinding 为 item 的 adapter 基类, 子类创建 holder 并在 onBaseBindViewHolder 中绑定数据
 */
abstract class BaseRecyclerAdapter<VB : ViewBinding> :
    RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerHolder<VB>>() {

    class BaseRecyclerHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BaseRecyclerHolder<VB>, position: Int) {
        onBaseBindViewHolder(position, holder.binding)
    }

    abstract fun onBaseBindViewHolder(position: Int, binding: VB)
}
