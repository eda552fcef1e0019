/*
 * Binds a list of device entries to checkable rows and collects the rows the user checks into
 * managerList. Each bind fills a row with the brand logo, model, name with uuid, online state,
 * running project, run time and run status. Tapping a row's check button flips isSelect on the
 * entry object itself and adds it to or removes it from managerList. It then redraws every row. In
 * ADD_TYPE mode a selection is refused once the project's purchased device count would be
 * exceeded.
 */
package com.raldabex.ark.hub.ui.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.quarivik.core.util.dp2px
import com.quarivik.core.view.base.BaseRecyclerAdapter
import com.quarivik.model.model.device.DeviceListEntry
import com.quarivik.model.model.project.ProjectDetailEntry
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.ArkDeviceControllerItemLayoutBinding
import com.pridavo.util.DeviceUtils

class DeviceListAdapter(
    var context: Context,
    var dataList: List<DeviceListEntry>,
    var type: Int,
    var projectEntry: ProjectDetailEntry,
) : BaseRecyclerAdapter<ArkDeviceControllerItemLayoutBinding>() {

    /**
     * Changed by the row click listener and emptied by DeviceListActivity after a bind or unbind.
     */
    var managerList: MutableList<DeviceListEntry>? = mutableListOf()

    /**
     * Values for type; only ADD_TYPE is checked against the purchase limit, and any other value is
     * handled like DEL_TYPE.
     */
    companion object {
        const val ADD_TYPE = 0
        const val DEL_TYPE = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerAdapter.BaseRecyclerHolder<ArkDeviceControllerItemLayoutBinding> {
        // The row is inflated without a parent, so layout params come from the binding's own root.
        return BaseRecyclerAdapter.BaseRecyclerHolder(
            ArkDeviceControllerItemLayoutBinding.inflate(LayoutInflater.from(context))
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBaseBindViewHolder(
        position: Int,
        binding: ArkDeviceControllerItemLayoutBinding
    ) {

        binding.projectHeaderLogoIcon.setImageDrawable(DeviceUtils.getDeviceLogo(context, dataList[position].brand))
        binding.projectHeaderModelName.text = dataList[position].model
        binding.projectHeaderTitle.text = "${dataList[position].deviceName}(${dataList[position].uuid})"
        // Only onlineStatus 2 counts as online; every other value, including 0 or unknown codes,
        // shows offline.
        binding.projectHeaderStatus.text = if (dataList[position].onlineStatus == 2) {
            context.getString(R.string.online)
        } else {
            context.getString(R.string.offline)
        }

        // Made visible on every bind whether or not projectName or runTime has a value.
        binding.projectHeaderProjectName.visibility = View.VISIBLE
        binding.projectHeaderProjectName.text = context.getString(R.string.be_executing, dataList[position].projectName)
        binding.projectHeaderProjectRunTime.visibility = View.VISIBLE
        binding.projectHeaderProjectRunTime.text = context.getString(R.string.run_time, dataList[position].runTime)

        // Only runStatus 1 and 2 have a label; other values clear what a recycled holder showed.
        when (dataList[position].runStatus) {
            1 -> {
                binding.projectHeaderRunStatus.text = context.getString(R.string.off_operation)
                binding.projectHeaderRunStatus.setTextColor(context.getColor(R.color.color_F9D02E))
            }
            2 -> {
                binding.projectHeaderRunStatus.text = context.getString(R.string.in_operation)
                binding.projectHeaderRunStatus.setTextColor(context.getColor(R.color.color_4CAF50))
            }
            else -> binding.projectHeaderRunStatus.text = ""
        }

        // The icon mirrors isSelect, which OnItemSelect flips and notifyDataSetChanged then
        // redraws.
        if (dataList[position].isSelect) {
            binding.projectHeaderRunBtn.setImageDrawable(context.getDrawable(R.drawable.checkbox_circle))
        } else {
            binding.projectHeaderRunBtn.setImageDrawable(context.getDrawable(R.drawable.checkbox_circle_off))
        }

        // Both margins are converted from 10dp to pixels on each bind, and the params are assigned
        // back so the card picks up the change.
        val params = binding.projectHeaderCard.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = dp2px(context, 10f)
        params.topMargin = dp2px(context, 10f)
        binding.projectHeaderCard.layoutParams = params

        // A new listener is made per bind and holds the entry object rather than the position.
        binding.projectHeaderRunBtn.setOnClickListener(OnItemSelect(dataList[position]))

    }

    /**
     * Click handler for one entry; it changes shared state, both the entry's isSelect and
     * managerList.
     */
    inner class OnItemSelect(var model: DeviceListEntry) : View.OnClickListener {
        override fun onClick(v: View) {
            model.isSelect = !model.isSelect

            if (type == ADD_TYPE) {
                if (model.isSelect) {
                    // The sum of selected and appended devices must stay below purchasedCount,
                    // e.g. purchased 5, appended 2: a third pick gives 5 > 4 and is added, a
                    // fourth gives 5 > 5 and is reverted. If managerList were set to null, the !!
                    // would throw here.
                    if (projectEntry.purchasedCount > managerList?.size!! + projectEntry.appendCount) {
                        managerList?.add(model)
                    } else {
                        // The device limit is reached, so the item must not stay selected
                        model.isSelect = false
                        Toast.makeText(context, "已超过最大设备数，请购买后继续添加", Toast.LENGTH_LONG).show()
                    }
                } else {
                    managerList?.remove(model)
                }
            } else {
                // No limit applies when removing, so any entry can be checked or unchecked freely.
                if (model.isSelect) {
                    managerList?.add(model)
                } else {
                    managerList?.remove(model)
                }
            }

            // A full refresh is needed so the icon also shows a selection that was reverted.
            notifyDataSetChanged()
        }

    }


}
