/*
 * Applies the result of the half-screen album picker and reports role-entry picks.
 * handlePickerResult branches on the picker status. On success it takes the local files from
 * consumeLocalFiles and hands them, with the picked media, to handleMediaConfirm. That function
 * replaces or adds media, adds the local files and clears the selection through caller callbacks.
 * Every status ends by resetting the pending replace. reportRoleEntrySelection reports the
 * character count, then a creation-page event and a character-action event that depend on the
 * entry type.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.report.InputBoxAlbumReportHelper
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerResult

internal fun reportRoleEntrySelection(
    roleEntry: AlbumRoleEntryUi,
    roleCount: Int,
    reportContext: InputBoxReportContext,
) {
    // The count is reported for every entry type, including Loading.
    InputBoxAlbumReportHelper.reportMyCharacter(roleCount = roleCount)
    when (roleEntry) {
        is AlbumRoleEntryUi.Created -> {
            InputBoxReportHelper.reportCreationPage(
                reportContext = reportContext,
                action = "select_character",
                hasSelectedCharacter = true
            )
            InputBoxReportHelper.reportCharacterAction(
                reportContext = reportContext,
                action = "select",
                characterId = roleEntry.roleId,
                0,
                1
            )
        }
        AlbumRoleEntryUi.NeedCreate -> {
            InputBoxReportHelper.reportCreationPage(
                reportContext = reportContext,
                action = "create_character"
            )
            // NeedCreate reports an "edit" action with an empty character id, since no role exists
            // yet.
            InputBoxReportHelper.reportCharacterAction(
                reportContext = reportContext,
                action = "edit",
                characterId = "",
                0,
                1
            )
        }
        // Loading adds nothing beyond the count.
        AlbumRoleEntryUi.Loading -> Unit
    }
}

internal fun handleMediaConfirm(
    mediaItems: List<PPMediaPickerResult.MediaItem>,
    localFiles: List<LocalPickedFile>,
    replaceTargetId: String?,
    onReplaceMedia: (String, List<PPMediaPickerResult.MediaItem>) -> Unit,
    onAddMedia: (List<PPMediaPickerResult.MediaItem>) -> Unit,
    onAddLocalFiles: (List<LocalPickedFile>) -> Unit,
    onClearSelectedMedia: () -> Unit,
): Boolean {
    // Returns true only when something was picked; with both lists empty, no callback runs.
    if (mediaItems.isNotEmpty() || localFiles.isNotEmpty()) {
        // A null or blank target means add rather than replace; for example, " id7 " replaces
        // "id7", while "  " adds.
        val targetId = replaceTargetId?.trim().orEmpty()
        if (mediaItems.isNotEmpty()) {
            if (targetId.isNotEmpty()) {
                onReplaceMedia(targetId, mediaItems)
            } else {
                onAddMedia(mediaItems)
            }
        }
        // Local files are always added, even when a replace target is set.
        if (localFiles.isNotEmpty()) {
            onAddLocalFiles(localFiles)
        }
        // The selection is cleared only after both media and local files have been handed off.
        onClearSelectedMedia()
        return true
    }
    return false
}

internal fun handlePickerResult(
    result: PPMediaPickerResult,
    consumeLocalFiles: () -> List<LocalPickedFile>,
    replaceTargetId: String?,
    onReplaceMedia: (String, List<PPMediaPickerResult.MediaItem>) -> Unit,
    onAddMedia: (List<PPMediaPickerResult.MediaItem>) -> Unit,
    onAddLocalFiles: (List<LocalPickedFile>) -> Unit,
    onClearSelectedMedia: () -> Unit,
    onResetPendingReplace: () -> Unit,
) {
    when (result.a()) {
        PPMediaPickerResult.Status.SUCCESS -> {
            val hasMedia = handleMediaConfirm(
                mediaItems = result.b().orEmpty(),
                localFiles = consumeLocalFiles(),
                replaceTargetId = replaceTargetId,
                onReplaceMedia = onReplaceMedia,
                onAddMedia = onAddMedia,
                onAddLocalFiles = onAddLocalFiles,
                onClearSelectedMedia = onClearSelectedMedia,
            )
            // Success with nothing picked only logs a warning; the pending replace is still reset
            // below.
            if (!hasMedia) {
                BLog.warn("InputBox.Fragment", "半屏相册后处理成功但素材为空")
            }
            onResetPendingReplace()
        }

        // Cancel and fail run no media callbacks and only reset the replace before logging.
        PPMediaPickerResult.Status.CANCEL -> {
            onResetPendingReplace()
            BLog.debug("InputBox.Fragment", "半屏相册素材选择取消")
        }

        PPMediaPickerResult.Status.FAIL -> {
            onResetPendingReplace()
            BLog.error("InputBox.Fragment", "半屏相册后处理失败: ${result.c()}")
        }
    }
}
