/*
 * Fills recycler rows from a list of course entries, showing each course's name, validity, image
 * and status label. A tap on a row's control hands that row's entry to the listener. The base
 * adapter creates rows through onCreateViewHolder and fills them through onBaseBindViewHolder, and
 * getItemCount limits positions to the list size.
 */
package com.raldabex.ark.hub.ui.project.course

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivik.core.view.base.BaseRecyclerAdapter
import com.quarivik.model.model.project.MyCourseEntry
import com.bumptech.glide.Glide
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.ArkMyCourseListItemLayoutBinding

class MyCourseAdapter(
    private var context: Context,
    private var list: List<MyCourseEntry>,
    private var panClickListener: PanClickListener,
) : BaseRecyclerAdapter<ArkMyCourseListItemLayoutBinding>() {

    override fun onBaseBindViewHolder(
        position: Int,
        binding: ArkMyCourseListItemLayoutBinding,
    ) {
        // The position must be below getItemCount(), or list[position] throws.
        val data = list[position]
        binding.courseListItemTitle.text = data.courseName
        binding.courseListItemValidity.text = data.validity
        // Glide loads imagePath into the icon, and a new into() on the same view replaces any
        // earlier load for a recycled row.
        Glide.with(context).load(list[position].imagePath)
            .into(binding.courseListItemIcon)
        // Any status other than 0 or 1 clears the title, so a recycled row drops the text of the
        // course bound before it.
        when (list[position].status) {
            0 -> {
                binding.courseListItemStatusTitle.text = context.getString(R.string.normal)
            }

            1 -> {
                binding.courseListItemStatusTitle.text = context.getString(R.string.expired)
            }

            else -> {
                binding.courseListItemStatusTitle.text = ""
            }
        }

        // A new listener on each bind holds this row's entry, so a recycled view reports the
        // course it now shows.
        binding.courseListItemControl.setOnClickListener(OnPanClickListener(data))

    }

    inner class OnPanClickListener(var entry: MyCourseEntry) : View.OnClickListener {
        override fun onClick(view: View?) {
            panClickListener?.onPanClick(entry)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseRecyclerHolder<ArkMyCourseListItemLayoutBinding> {
        return BaseRecyclerHolder(
            ArkMyCourseListItemLayoutBinding.inflate(
                LayoutInflater.from(context)
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
