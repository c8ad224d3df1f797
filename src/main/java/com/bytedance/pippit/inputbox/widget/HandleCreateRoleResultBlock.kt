/*
 * Turns a role creation or editing activity result into a character role on the input box. Parsing
 * runs on the default dispatcher, and any failure is logged and treated as no result. A parsed
 * role closes the material select panel and is applied, replacing or adding according to
 * isReplace.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Intent
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun handleCreateRoleResultBlock(
    editableRole: EditableRoleInfo?,
    viewModel: InputBoxViewModel,
    isReplace: Boolean,
    requestCode: Int,
    api: RealPersonRoleApi,
    data: Intent?,
) {
    // A null editableRole selects the creation parser; otherwise the edit parser also receives the
    // role being edited.
    val roleInfo = if (editableRole == null) {
        runCatching {
            withContext(Dispatchers.Default) {
                api.parseRealPersonRoleResult(requestCode, data)
            }
        }.onFailure { throwable ->
            BLog.logThrowableWithMessage("InputBox.ViewModel", "解析角色创建结果失败", throwable)
        }.getOrNull()
    } else {
        runCatching {
            withContext(Dispatchers.Default) {
                api.parseEditableRoleResult(requestCode, data, editableRole)
            }
        }.onFailure { throwable ->
            BLog.logThrowableWithMessage("InputBox.ViewModel", "解析角色编辑结果失败", throwable)
        }.getOrNull()
    }
    if (roleInfo != null) {
        viewModel.panelContainer.hidePanel("panel_material_select")
        val assetRole = AssetTabCharacterRole(
            id = roleInfo.id,
            name = roleInfo.name,
            avatarUrl = roleInfo.avatarUrl,
            headimg = roleInfo.originUrl,
            isPublic = roleInfo.isPublic,
            isRealPerson = roleInfo.isMyPersonCharacter,
            extras = (roleInfo.extras.orEmpty() +
                ("is_real_person" to roleInfo.isMyPersonCharacter.toString())
                ),
        )
        viewModel.applyAssetCharacterRole(assetRole, isReplace = isReplace)
    } else if (requestCode == android.app.Activity.RESULT_OK) {
        // An edited role removes only its own attachment, otherwise all character attachments go,
        // then the album role entry state is refreshed.
        editableRole?.let { viewModel.removeCharacterAttachment(it.id) } ?: viewModel.removeCharacterAttachments()
        viewModel.refreshAlbumRoleEntryState()
    }
}
