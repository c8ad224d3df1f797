/*
 * Decides what a tap on a material item does: select it at a given index, or add it, downloading
 * first when needed.
 */
package com.mimenix.gallery.ui.cloud

import android.app.Activity
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.theme.config.findActivity
import com.mimenix.util.TransferStatus
import kotlin.jvm.internal.Ref

class SelectInvokeAction(
    private val index: Ref.IntRef,
    private val holder: CloudMaterialPageAdapter.BaseMaterialViewHolder,
    private val data: CloudMaterialMediaData,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        // The IntRef is read only when the action runs, so later changes still apply; zero or
        // above selects there and reports a click.
        if (index.element >= 0) {
            holder.selectWithIndex(data, position, index.element)
            holder.cloudService?.updateMaterialStatus(data.spaceId, data.mediaData, "click", "album")
        } else {
            // Success, processing or start go straight to addMaterial; any other state downloads
            // first, and only if the view has an Activity.
            if (data.transferStatus == TransferStatus.SUCCESS || data.transferStatus == TransferStatus.PROCESSING || data.transferStatus == TransferStatus.START) {
                holder.addMaterial(data, position)
            } else {
                val activity = holder.itemView.findActivity()
                if (activity is Activity) {
                    holder.downloadAndAdd(activity, data, position)
                }
            }
            // Reported as "add" on either path, even when no Activity was found.
            holder.onActionSelected.invoke(
                data,
                "add"
            )
        }
    }
}
