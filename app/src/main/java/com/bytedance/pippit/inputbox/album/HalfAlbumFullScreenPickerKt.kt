/*
 * Splits a full-screen picker result into ordinary media and at most one role item, then confirms
 * them through the caller's callbacks. A role is the last item whose j() starts with "character:".
 * That role, or else currentRole, goes with the remaining media to canConfirm, then
 * onRoleSelected, then onConfirm.
 */
package com.bytedance.pippit.inputbox.album

import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerResult

private fun isCharacterItem(item: PPMediaPickerResult.MediaItem): Boolean {
    val id = item.j()
    return id?.startsWith("character:") == true
}

private fun buildRoleItem(item: PPMediaPickerResult.MediaItem): SelectedRoleItem {
    // A non-blank i() wins. Otherwise the prefix is stripped from j(), so "character:42" gives id
    // "42", and a null j() gives an empty id.
    val id = item.i()?.takeIf { it.isNotBlank() } ?: item.j()?.removePrefix("character:").orEmpty()
    val uri = item.l() ?: item.k() ?: item.a()
    return SelectedRoleItem(
        id,
        uri?.takeIf { it.isNotBlank() },
        item.b().toString().ifBlank { "角色" },
        false,
        item.o()
    )
}

fun confirmFullScreenSelection(
    items: List<PPMediaPickerResult.MediaItem>,
    currentRole: SelectedRoleItem?,
    canConfirm: (List<PPMediaPickerResult.MediaItem>, SelectedRoleItem?) -> Boolean,
    onRoleSelected: (SelectedRoleItem?) -> Unit,
    onConfirm: (List<PPMediaPickerResult.MediaItem>, SelectedRoleItem?) -> Unit
) {
    val roleItem = items.lastOrNull { isCharacterItem(it) }
    val selectedRole = roleItem?.let { buildRoleItem(it) }

    val nonRoleItems = items.filterNot { isCharacterItem(it) }
    val mixedResult = selectedRole ?: currentRole
    if (nonRoleItems.isEmpty() && mixedResult == null) {
        BLog.d("HalfAlbumFullScreenPicker", "全屏选择结果为空")
        return
    }

    if (!canConfirm(nonRoleItems, mixedResult)) {
        return
    }

    // A kept currentRole is not re-announced, so onRoleSelected fires only for a newly picked
    // role.
    if (selectedRole != null) {
        onRoleSelected(selectedRole)
    }
    onConfirm(nonRoleItems, mixedResult)
}
