/*
 * Shows one card per DeviceListEntry with the brand logo, model, name and uuid, online and run
 * status, project name and run time. Tapping a card's run button flips that entry's runStatus in
 * place, reports the entry to the registered ItemRunClickListener and redraws every row. The list
 * is held by reference, so changes the owner makes to it appear on the next redraw.
 */
package com.raldabex.ark.hub.ui.project.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivik.core.util.dp2px
import com.quarivik.core.view.base.BaseRecyclerAdapter
import com.quarivik.model.model.device.DeviceListEntry
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.ArkDeviceControllerItemLayoutBinding
import com.pridavo.util.DeviceUtils

class ControlDeviceAdapter(
    var context: Context,
    var dataList: List<DeviceListEntry>
) :
    BaseRecyclerAdapter<ArkDeviceControllerItemLayoutBinding>() {

    /**
     * May stay null. Run-button taps then still flip the status and redraw, but nothing is
     * notified.
     */
    var itemClick: ItemRunClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerHolder<ArkDeviceControllerItemLayoutBinding> =
        BaseRecyclerHolder(ArkDeviceControllerItemLayoutBinding.inflate(LayoutInflater.from(context)))

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBaseBindViewHolder(
        position: Int,
        binding: ArkDeviceControllerItemLayoutBinding
    ) {
        binding.apply {
            projectHeaderLogoIcon.setImageDrawable(DeviceUtils.getDeviceLogo(context,dataList[position].brand))
            projectHeaderModelName.text = dataList[position].model
            // The title is the device name followed by its uuid in parentheses, e.g. name "Lab"
            // and uuid "42" give "Lab(42)".
            projectHeaderTitle.text =
                dataList[position].deviceName + "(" + dataList[position].uuid + ")"

            // 设备在线
            projectHeaderStatus.text =
                if (dataList[position].onlineStatus == 2) context.getString(R.string.online)
                else context.getString(R.string.offline)

            projectHeaderProjectName.visibility = View.VISIBLE
            projectHeaderProjectName.text = context.getString(R.string.be_executing,dataList[position].projectName)

            projectHeaderProjectRunTime.visibility = View.VISIBLE
            projectHeaderProjectRunTime.text = context.getString(R.string.run_time,dataList[position].runTime)

            // Status 1 shows the not-running label in yellow with a play icon. Status 2 shows the
            // running label in green with a stop icon.
            when (dataList[position].runStatus) {
                //未运行
                1 -> {
                    projectHeaderRunStatus.text = context.getString(R.string.off_operation)
                    projectHeaderRunStatus.setTextColor(context.getColor(R.color.color_F9D02E))
                    projectHeaderRunBtn.setImageDrawable(context.getDrawable(R.drawable.play_large))
                }
                //运行中
                2 -> {
                    projectHeaderRunStatus.text = context.getString(R.string.in_operation)
                    projectHeaderRunStatus.setTextColor(context.getColor(R.color.color_4CAF50))
                    projectHeaderRunBtn.setImageDrawable(context.getDrawable(R.drawable.stop_large))
                }
            }
            projectHeaderRunBtn.setOnClickListener(RunClickListener(dataList[position]))

            // The margins are reapplied on every bind, so each card gets 10 dp above and below.
            val params =
                projectHeaderCard.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = dp2px(context, 10F)
            params.topMargin = dp2px(context, 10F)
            projectHeaderCard.layoutParams = params
        }
    }

    fun setItemRunClickListener(click: ItemRunClickListener){
        itemClick = click
    }

    /**
     * Captures the entry at bind time, so the click acts on that object and changes it inside the
     * shared list.
     */
    inner class RunClickListener(val entry: DeviceListEntry): View.OnClickListener{
        override fun onClick(v: View?) {
            // Status 1 becomes 2 and any other value becomes 1, so the listener receives the new
            // status rather than the old one.
            if (entry.runStatus == 1){
                entry.runStatus = 2
            }else{
                entry.runStatus = 1
            }
            itemClick?.onItemClick(entry)
            notifyDataSetChanged()
        }

    }
}
