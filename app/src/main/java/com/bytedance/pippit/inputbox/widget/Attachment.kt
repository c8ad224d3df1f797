/*
 * Holds the immutable state of one input-box attachment: its identity, media metadata, upload
 * progress and errors, audit keys, trim range and font data. Defaults describe a finished item,
 * with state SUCCESS, no error and progress 0, so updates go through copy.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.ralmedor.protocol.model.api.preset.kotlin.PromptSugAsset
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.mimenix.media.PPMediaPickerResult

/**
 * Equality and hashCode cover every constructor field, including uploadProgress, so copies that
 * differ only in progress are unequal. sortByDisplayOrder matches items by id, and when two share
 * an id, associateBy keeps the later one.
 */
data class Attachment(
    val id: String,
    val type: String,
    val coverUrl: String,
    val localPath: String? = null,
    val sourceType: String? = null,
    val assetId: String? = null,
    val pippitAssetId: String? = null,
    val coverKey: String? = null,
    val needDecrypt: Boolean = false,
    val inspirationId: String? = null,
    val inspirationPurpose: InspirationAttachmentPurpose? = null,
    val imageAuditKey: String? = null,
    val videoAuditKey: String? = null,
    val md5: String? = null,
    val fileName: String? = null,
    val fileSize: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
    val durationMs: Long? = null,
    val label: String? = null,
    val frameRole: AttachmentFrameRole? = null,
    val state: AttachmentState = AttachmentState.SUCCESS,
    val remoteAsset: PromptSugAsset? = null,
    val remoteSource: RemoteAssetSource? = null,
    val uploadProgress: Float = 0f,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
    val securityHitCodeList: List<Int> = emptyList(),
    val pickerSource: String? = null,
    val vodInfo: Map<String, String?>? = null,
    val originalData: PPMediaPickerResult.MediaItem? = null,
    val isMention: Boolean = false,
    val trimStartTimeUs: Long? = null,
    val trimEndTimeUs: Long? = null,
    /** The material's uri on the server once it was handed over there; null while it is local. */
    val materialUri: String? = null,
    /** The font a text material carries: its type, asset and thumbnail. */
    val fontType: String? = null,
    val fontAsset: String? = null,
    val fontThumbnailUrl: String? = null
) {
    /**
     * Read-only alias of id, computed on each access; being outside the constructor, it is left
     * out of equals, copy and toString.
     */
    val attachmentId: String get() = id
}
