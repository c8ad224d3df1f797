/*
 * Describes one image or media result produced by an agent run and passes its fields up to
 * ProducerImageInfo, so the item can be handled wherever a ProducerImageInfo is expected. The
 * constructor derives every parent field from its own values when the object is built.
 * placeholderId reads the localId field when id parses as JSON, and otherwise uses id itself.
 * Extra data such as tools, actions and resolution choices travels in loosely typed maps and the
 * nested Action and ResolutionOption types.
 */
package com.bytedance.ralmedor.viewmodel

import com.bytedance.android.standard.tools.json.parseJsonOrNull
import com.bytedance.ralmedor.delegate.DirectImageResultTracking
import com.google.gson.annotations.SerializedName
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.protocol.lynx.IMaterialConfig
import com.mimenix.ugc.UgcInspirationInfo

/**
 * Parent fields use fallbacks: pictureId and previewUrl take url, then coverUrl, then an empty
 * string, and an empty value is skipped like null. downloadUrl prefers downloadUrl, then url. order
 * becomes creativeGroupIndex truncated toward zero, so 2.9 becomes 2. shareExtra is whatever value sits under that key, converted with
 * toString.
 */
data class AgentImageInfo(
    val directResultTracking: DirectImageResultTracking? = null,
    val id: String = "",
    val materialId: String = "",
    val type: MaterialType,
    val mime: String? = null,
    val assetId: String = "",
    val url: String? = null,
    override val downloadUrl: String = "",
    val htmlUrl: String? = null,
    override val coverUrl: String,
    override val thumbUrl: String,
    val coverKey: String? = null,
    val reportParams: Map<String, Any?>? = null,
    val shareInfo: Map<String, Any?>? = null,
    override val width: Double = 0.0,
    override val height: Double = 0.0,
    val order: Double = 0.0,
    val actions: List<Action>? = null,
    override val ugcInspirationInfo: UgcInspirationInfo? = null,
    override val materialConfig: IMaterialConfig? = null,
    val artifact: Map<String, Any?>? = null,
    val threadId: String = "",
    val runId: String = "",
    val runNumber: Int = 0,
    val messageId: String = "",
    val rawMessage: Map<String, Any?>? = null,
    val sourcePromptText: String = "",
    override val disableSaveAsGifOrLivePhoto: Boolean? = null,
    val capacityAwareToolOverflow: Boolean = false,
    @SerializedName(value = "pippitAssetId", alternate = ["pippit_asset_id"])
    val pippitAssetId: String = "",
    val aiGenerateInfo: Map<String, Any?>? = null,
    val mediaUrl: String? = null,
    val videoCoverUrl: String? = null,
    val mediaType: String? = null
) : ProducerImageInfo(
    pictureId = url.nonEmptyOrNull() ?: coverUrl.nonEmptyOrNull() ?: "",
    previewUrl = url.nonEmptyOrNull() ?: coverUrl.nonEmptyOrNull() ?: "",
    downloadUrl = downloadUrl.nonEmptyOrNull() ?: url ?: "",
    width = width,
    height = height,
    placeholderId = parseJsonOrNull(id)?.optString("localId") ?: id,
    creativeGroupIndex = order.toLong(),
    title = "",
    previewUri = "",
    status = ProducerImageItemState.Unkonwn,
    shareExtra = shareInfo?.get("shareExtra")?.toString() ?: "",
    ugcInspirationInfo = ugcInspirationInfo,
    downloadPippitAssetId = pippitAssetId,
) {

    /** Whether the first entry of the artifact's tool list is the image super resolution tool. */
    fun hasSuperResolutionTool(): Boolean {
        // Any missing or wrongly typed step returns false instead of throwing, so a null artifact,
        // an absent key or a non-list value all give false.
        val raw = artifact?.get("toolInfoList") as? List<*> ?: return false
        // Only the first tool counts, so a list whose super resolution entry sits at index 1 still
        // returns false.
        val firstToolInfo = raw.firstOrNull() as? Map<*, *> ?: return false
        // A non-string toolName, such as a number, fails this cast and also yields false.
        val toolName = firstToolInfo["toolName"] as? String ?: return false
        return toolName == "image_super_resolution"
    }

    // An action shown for the image, where shouldClosePreview defaults to true. As a data class,
    // it compares by every field, including its resolutionOptions list.
    data class Action(
        val key: String,
        val iconUrl: String,
        val text: String,
        val shouldClosePreview: Boolean = true,
        val disabled: Boolean = false,
        val disabledText: String? = null,
        val resourceType: String? = null,
        val resourceId: String? = null,
        val benefitType: String? = null,
        val usedQuotaCount: Float? = null,
        val resolutionOptions: List<ResolutionOption> = emptyList(),
        val defaultResolution: String? = null,
        val targetResolution: String? = null,
    )

    // One selectable resolution for an action. It hand-writes equals, hashCode and toString over
    // all six fields, so it behaves by value like a data class.
    class ResolutionOption(
        val value: String,
        val label: String,
        val resourceType: String?,
        val resourceId: String?,
        val benefitType: String?,
        val usedQuotaCount: Float?
    ) {
        /**
         * Folds the six field hashes with the usual 31 multiplier, starting from value. Each null
         * field adds 0, so two options with the same field values get the same hash, which matches
         * equals.
         */
        override fun hashCode(): Int {
            var result = value.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + (resourceType?.hashCode() ?: 0)
            result = 31 * result + (resourceId?.hashCode() ?: 0)
            result = 31 * result + (benefitType?.hashCode() ?: 0)
            result = 31 * result + (usedQuotaCount?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists every field in declaration order, and null fields print as null.
         */
        override fun toString(): String {
            return "ResolutionOption(value=$value, label=$label, resourceType=$resourceType, resourceId=$resourceId, benefitType=$benefitType, usedQuotaCount=$usedQuotaCount)"
        }

        /**
         * Checks identity first, then the type, then each field in the same order that hashCode
         * uses. It returns false at the first field that differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResolutionOption) return false
            if (value != other.value) return false
            if (label != other.label) return false
            if (resourceType != other.resourceType) return false
            if (resourceId != other.resourceId) return false
            if (benefitType != other.benefitType) return false
            // usedQuotaCount is a nullable Float, so two nulls count as equal, while null against
            // any number does not.
            if (usedQuotaCount != other.usedQuotaCount) return false
            return true
        }
    }
}
