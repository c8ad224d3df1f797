package com.bytedance.ralmedor.ui

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams

/**
 * For video_upscale with resolution options, asks for the target resolution first. The chosen
 * option goes through the commerce check, and onProceed gets the action with targetResolution set.
 * Returns false, showing nothing, for any other action, so the caller handles it as usual.
 */
fun AgentImageInfo.Action.showVideoUpscaleResolutionDialogIfNeeded(
    activity: FragmentActivity,
    commerceVipParams: VipBusinessExtraParams? = null,
    onProceed: (AgentImageInfo.Action) -> Unit
): Boolean {
    if (!key.equals("video_upscale", ignoreCase = true) || resolutionOptions.isEmpty()) return false
    if (activity.isFinishing || activity.isDestroyed) return true
    val current = targetResolution?.takeIf { it.isNotBlank() } ?: defaultResolution
    val checked = resolutionOptions.indexOfFirst { it.value.equals(current, ignoreCase = true) }
    AlertDialog.Builder(activity)
        .setTitle(text)
        .setSingleChoiceItems(resolutionOptions.map { it.label }.toTypedArray(), checked) { dialog, which ->
            dialog.dismiss()
            val option = resolutionOptions[which]
            val confirmed = copy(targetResolution = option.value)
            confirmed.checkVideoPostToolCommerceAccess(
                activity,
                option = option,
                businessExtraParams = commerceVipParams,
                onAllowed = { onProceed(confirmed) }
            )
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
    return true
}
