/*
 * Handles the album's done click for a chosen media list. If the fragment has lost its context or
 * activity, it stops the transfer and returns. Otherwise the optional gallery listener may
 * intercept at two hooks, and either hook jumps straight to startEdit. Without interception it
 * records each media path and type, merges extra bundles into the argument intent, then branches
 * on the done action type to return a result, open an activity or start the gallery. It ends by
 * reporting the transfer checkbox through startEdit and closing the album unless the chosen branch
 * keeps it open.
 */
package com.mimenix.gallery.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mimenix.core.ext.putAnyExtra
import com.mimenix.gallery.R
import com.mimenix.gallery.export.CloseActionType
import com.mimenix.gallery.export.DoneActionType
import com.mimenix.gallery.export.GalleryManager
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.utils.ImportReportUtil
import com.mimenix.gallery.utils.buildReportExtras
import com.mimenix.gallery.utils.transfer.MediaTransferStateManager
import com.mimenix.log.BLog
import com.mimenix.theme.VegaCheckBox
import java.io.Serializable

class DoneClickAction(private val fragment: BaseMainMediaFragment, private val mediaList: List<MediaData>): () -> Unit {
    override fun invoke() {
        val context = fragment.context
        val activity = fragment.activity
        if (context == null || activity == null) {
            BLog.error(ImportReportUtil.processName, "onDoneClick, context or activity is null, will stop import")
            MediaTransferStateManager.stopTransfer("page_destroy_last")
            return
        }
        // With no listener both hooks give null, so neither prevents and the default path runs.
        val selectDoneResult = fragment.galleryParams.galleryListener?.onSelectDoneClick(context, mediaList)
        if (selectDoneResult?.prevent == true) {
            BLog.info(ImportReportUtil.processName, "onDoneClick, select done click event is handled by custom and prevent.")
            GalleryManager.startEdit(mediaList, fragment.enterFrom, fragment.editType, fragment.buildReportExtras())
            return
        }

        val result = fragment.galleryParams.galleryListener?.onGotoEditReady(mediaList)
        if (result?.prevent == true) {
            BLog.error(ImportReportUtil.processName, "stop by custom onGotoEditReady, will stop import")
            GalleryManager.startEdit(mediaList, fragment.enterFrom, fragment.editType, fragment.buildReportExtras())
            return
        }
        // Only a Bundle payload is forwarded to the intent; other data is dropped.
        result?.data?.let {
            if (it is Bundle) {
                fragment.argumentIntent?.putAnyExtra("extra_params",  it)
            }
        }

        // Paths and types are added in step, so the two lists stay index-aligned if they were
        // aligned before.
        mediaList.forEach {
            fragment.galleryParams.mediaPaths.add(it.path)
            fragment.galleryParams.mediaTypes.add(it.type)
            BLog.d("MainMediaFragment", "onGotoEditReady media.path = ${it.path}")
        }
        val arg = fragment.arguments?.getBundle("action_done_params")
        arg?.let { fragment.argumentIntent?.putExtras(it) }

        BLog.info(ImportReportUtil.processName, "ready goto edit.")
        var needClose = true
        // doneActionType is compared with enum ordinals, so reordering DoneActionType changes
        // which branch runs.
        when(fragment.doneActionType) {
            DoneActionType.RESULT.ordinal -> {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("media_data_list", ArrayList(mediaList) as Serializable))
                BLog.info(ImportReportUtil.processName, ">>>>>>>>>>>>>>>>>>>>>>onDoneClick, finish, setResult and close album.<<<<<<<<<<<<<<<<<<<<<<<<")
            }

            DoneActionType.GOTO_ACTIVITY.ordinal -> {
                // the album stays open so the launched activity's result can be delivered to it
                needClose = false
                fragment.handleGotoActivity(mediaList)
            }
            DoneActionType.GOTO_EDIT.ordinal -> {
                // the album stays open when its close action only removes the fragment
                needClose = !(fragment.isFixAlbumBackHomeEnabled && fragment.closeActionType == CloseActionType.REMOVE_FRAGMENT.ordinal)
                fragment.argumentIntent?.putExtra("key_editor_send_broadcast_remove_album_fragment", !needClose)
                GalleryManager.startGallery(fragment.requireContext(), mediaList, fragment.argumentIntent)
            }
            else -> {
                BLog.error("MainMediaFragment", "unknown close action")
            }
        }
        // A missing checkbox view counts as unchecked and reports 0.
        val checkBox: VegaCheckBox? = activity.findViewById(R.id.transfer_cb)
        val isCheck = checkBox?.isChecked ?: false
        val reportTransferExtras = fragment.buildReportExtras().apply {
            put("is_intelligent_match", if (isCheck) 1 else 0)
        }

        // This startEdit runs on every path past the hooks, including the unknown-type branch, and
        // before any close.
        GalleryManager.startEdit(mediaList, fragment.enterFrom, fragment.editType, reportTransferExtras)
        if (needClose) fragment.closeGallery(true, false)
    }
}
