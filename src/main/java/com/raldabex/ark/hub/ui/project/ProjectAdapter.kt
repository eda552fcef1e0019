/*
 * Binds ProjectEntry rows into a RecyclerView: each bind fills the icon and text fields, then
 * picks the status label, colour and action button from the status code. The list is the same
 * MutableList the caller passes in, so clearData and the caller's own edits change what
 * getItemCount reports, and the caller must call notifyDataSetChanged itself. Clicks go through
 * small listener classes that capture the entry at bind time, then forward to the
 * DeviceStatusClick set by setDeviceStatusListener or open the controller screen.
 */
package com.raldabex.ark.hub.ui.project

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.quarivik.core.util.DateUtils
import com.quarivik.core.view.base.BaseRecyclerAdapter
import com.quarivik.model.model.project.ProjectEntry
import com.bumptech.glide.Glide
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.ArkProjectListItemLayoutBinding
import com.raldabex.ark.hub.ui.project.device.ControllerActivity

class ProjectAdapter constructor(
    private var context: Context,
    private var list: MutableList<ProjectEntry>
) : BaseRecyclerAdapter<ArkProjectListItemLayoutBinding>() {

    /**
     * Null until setDeviceStatusListener is called; safe calls drop any clicks that come before
     * that.
     */
    private var addDeviceClick: DeviceStatusClick?  = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerHolder<ArkProjectListItemLayoutBinding> {
        // Inflated without a parent, so the row root gets no parent layout params.
        val binding = ArkProjectListItemLayoutBinding.inflate(LayoutInflater.from(context))
        return BaseRecyclerHolder(binding)
    }

    override fun getItemCount(): Int {
        Log.e(ProjectAdapter::class.simpleName, "getItemCount---" + list.size)
        return list.size;
    }

    fun setDeviceStatusListener(addDeviceClick: DeviceStatusClick) {
        this.addDeviceClick = addDeviceClick
    }

    /**
     * Empties the shared list without notifying; callers follow with notifyDataSetChanged when
     * rows must redraw.
     */
    fun clearData() {
        list.clear();
    }


    override fun onBaseBindViewHolder(
        position: Int,
        binding: ArkProjectListItemLayoutBinding
    ) {
        Glide.with(context).load(list[position].imagePath).into(binding.projectListItemIcon);
        binding.projectListItemTitle.text = list[position].projectName;
        binding.projectListItemDetails.text = list[position].content;
        binding.projectListItemVersionTitle.text = list[position].jsVersion
        // The run-device count is passed to the R.string.machine template as a string argument.
        binding.projectListItemRunDevice.text =
            context.getString(R.string.machine, list[position].runDevicesCount.toString())
        binding.projectListItemValidity.text = list[position].validity;
        // status 0: normal, 1: expired
        when (list[position].status) {
            0 -> {
                binding.projectListItemStatusTitle.text = context.getString(R.string.normal);
                binding.projectListItemStatusTitle.setTextColor(context.getColor(R.color.color_4CAF50))
                binding.projectListItemAdd.text = context.getString(R.string.add_title)
                binding.projectListItemAdd.background =
                    context.getDrawable(R.drawable.project_list_added_btn_bg)
                binding.projectListItemAdd.setOnClickListener(AddClick(list[position]))
                binding.projectListItemAdd.visibility = View.GONE
            }
            // Expired projects get a red label and a visible renew button.
            1 -> {
                binding.projectListItemStatusTitle.text = context.getString(R.string.expired);
                binding.projectListItemStatusTitle.setTextColor(context.getColor(R.color.color_ccFF0000))
                binding.projectListItemAdd.text = context.getString(R.string.renew)
                binding.projectListItemAdd.background =
                    context.getDrawable(R.drawable.project_list_added_btn_red_bg)
                binding.projectListItemAdd.setOnClickListener(RenewClick(list[position]))
                binding.projectListItemAdd.visibility = View.VISIBLE
            }
        }
        binding.projectListItemPurchasedDevices.text = list[position].purchasedCount.toString()
        binding.projectListItemAdded.text = list[position].appendCount.toString()
        // Listeners are rebuilt on every bind, so each one captures the entry now at this
        // position.
        binding.projectListItemControl.setOnClickListener(ControlClick(list[position]))
        binding.projectListItemWorkOrder.setOnClickListener(WorkOrderClick(list[position]))

    }

    inner class AddClick constructor(var data: ProjectEntry) : View.OnClickListener {
        override fun onClick(view: View?) {
            data?.let { addDeviceClick?.onAddClick(it) }
        }
    }

    inner class RenewClick constructor(var data: ProjectEntry) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Renew is forwarded only when endTime is non-empty and DateUtils.isExpired reports it
            // expired; otherwise the tap does nothing.
            if (!TextUtils.isEmpty(data.endTime) && DateUtils.isExpired(data.endTime)) {
                addDeviceClick?.onRenewClick(data);
            }
        }
    }

    inner class WorkOrderClick constructor(var data: ProjectEntry) : View.OnClickListener {
        override fun onClick(view: View?) {

        }
    }

    inner class ControlClick constructor(var data: ProjectEntry) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Only status 0 opens the controller screen; any other status shows a short toast
            // instead.
            if (data.status == 0) {
                ControllerActivity.startActivity(context, data)
            } else {
                Toast.makeText(context, "项目已过期，请先续费", Toast.LENGTH_SHORT).show()

            }

        }
    }
}
