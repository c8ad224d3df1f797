/*
 * Holds the state of a character create-or-edit form: the avatar and its upload progress, name,
 * voice, visibility, the picked and cropped assets, submit and delete flags, starting values and
 * event parameters. Every field has a default, so calling it with no arguments gives a blank form
 * in create mode.
 */
package com.bytedance.dreamina.storyimpl.creation

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset

/**
 * As a data class, changes are made with copy, and equality compares every constructor field, so
 * two states with the same values are equal.
 */
data class CreateCharacterFormState(
    val mode: CreateCharacterMode = CreateCharacterMode.CREATE,
    val characterId: String? = null,

    val avatarPath: String? = null,
    val avatarWidth: Int = 0,
    val avatarHeight: Int = 0,
    val assetID: String? = null,
    val isUploading: Boolean = false,
    val uploadProgress: Int = 0,
    val name: String = "",
    val selectedVoice: VoicePreset? = null,

    val isPublic: Boolean = true,

        val downloadUrl: String? = null,


    val assetSourceType: Int? = null,

    /** Version of the picked library asset; null for a local upload. */
    val versionId: Int? = null,
    val croppedPippitAssetId: String? = null,
    val croppedImageUrl: String? = null,
    val originAgentAsset: AgentAsset? = null,
    val cropAgentAsset: AgentAsset? = null,

    val isSubmitting: Boolean = false,
    val isDeleting: Boolean = false,

    val isFirstPublish: Int? = null,

    // Initial values
    val initialName: String? = null,
    val initialAvatarPath: String? = null,
    val initialIsPublic: Boolean? = null,

    // Event params 
    val enterFrom: String? = null,
    val entranceFrom: String? = null,
    val editType: String? = null,
    val tabName: String? = null,
    val createMethod: String? = "DirectUpload"
    ,
) {
    /** [assetID] under the name the update and create flows read. */
    val assetId: String?
        get() = assetID
}
