/*
 * Builds intents for the character selection screen and the story recorder, and runs the recorder
 * for a result that becomes a role update or deletion. modifyMyRole builds its intent with
 * buildRecorderIntent, launches the recorder, and maps the returned data into a ModifyRoleResult
 * for the caller's callback. The object holds no state, so each call stands alone.
 */
package com.bytedance.dreamina.storyimpl.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterReportParams
import com.bytedance.dreamina.storyimpl.creation.CreateMethod
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterSelectionActivity
import com.bytedance.dreamina.storyimpl.creation.truncate
import com.bytedance.dreamina.storyimpl.model.Character
import com.bytedance.dreamina.storyimpl.model.ModifyRoleResult
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderActivity
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.ext.setExtra
import com.mimenix.util.launchForResult

object PPRoleService {

    /**
     * Opens the selection screen in non-edit mode with only the record method visible; report
     * params are attached only when non-null.
     */
    fun buildMyRoleIntent(
        context: Context,
        enableUploadOtherRoles: Boolean,
        reportParams: Map<String, Any>?
    ): Intent {
        return Intent(context, CreateCharacterSelectionActivity::class.java).apply {
            putExtra("extra_enable_upload_other_roles", enableUploadOtherRoles)
            putExtra("extra_is_edit_mode", false)
            putExtra("extra_visible_methods", arrayListOf(CreateMethod.RECORD.value))
            reportParams?.let {
                setExtra("extra_report_params", it)
                // The HashMap copy goes in as a Serializable extra, under the same key that
                // setExtra used just above.
                putExtra("extra_report_params", HashMap(it))
            }
        }
    }
    
    fun buildRecorderIntent(
        activity: AppCompatActivity,
        characterId: Long?,
        avatarUrl: String?,
        name: String?,
        isPublic: Boolean?,
        reportParams: Map<String, Any>? = null,
        originUrl: String? = null
    ): Intent {
        val params = CreateCharacterReportParams.fromMap(reportParams)
        // Only an explicit true becomes "1"; false and null both become "0".
        val character = CharacterItem(
            id = characterId,
            name = name?.truncate(),
            avatarUrl = avatarUrl,
            originUrl = originUrl,
            extras = mapOf("is_public" to if (isPublic == true) "1" else "0")
        )
        
        // Blank report values fall back to defaults: an empty entranceFrom becomes
        // creation_top_create, while a non-blank value passes through unchanged.
        val entranceFrom = params.entranceFrom.ifBlank { "creation_top_create" }
        val enterFrom = params.enterFrom.ifBlank { "create_character_entrance_record" }

        return StoryRecorderActivity.createIntent(
            context = activity,
            characterItem = character,
            entranceFrom = entranceFrom,
            enterFrom = enterFrom,
            editType = params.editType,
            tabName = params.tabName,
            characterType = params.characterType
        )
    }
    
    fun modifyMyRole(
        activity: AppCompatActivity,
        characterId: Long?,
        avatarUrl: String?,
        name: String?,
        isPublic: Boolean?,
        reportParams: Map<String, Any>?,
        onModifyResult: (ModifyRoleResult) -> Unit,
        onCancel: () -> Unit
    ) {
        val intent = buildRecorderIntent(activity, characterId, avatarUrl, name, isPublic, reportParams)
        // Only RESULT_OK and RESULT_CANCELED reach a callback; any other result code calls neither
        // callback.
        activity.launchForResult(intent) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                val deletedCharacterId = StoryRecorderActivity.getDeletedCharacterId(data)
                val result = StoryRecorderActivity.parseResult(data)
                
                // A non-zero deleted id takes precedence over any parsed result and reports a
                // delete carrying only that id. An OK reply with neither a deleted id nor a parsed
                // result is handled as a cancel.
                if (deletedCharacterId != 0L.toLong()) {
                    val character = Character(
                        id = deletedCharacterId.toString()
                    )
                    onModifyResult(ModifyRoleResult(status = "delete", character = character))
                } else if (result != null) {
                    // Fallbacks: a null id becomes "0", a null or empty avatar uses originUrl, an
                    // empty name becomes the default label before truncation, and a null isPublic
                    // becomes false.
                    val character = Character(
                        id = (result.id ?: 0L).toString(),
                        avatarUrl = result.avatarUrl?.nullIfEmpty() ?: result.originUrl,
                        name = (result.name?.nullIfEmpty() ?: "我的角色").truncate(),
                        isPublic = result.isPublic ?: false
                    )
                    onModifyResult(ModifyRoleResult(status = "update", character = character))
                } else {
                    onCancel()
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                onCancel()
            }
        }
    }
}
