/*
 * Describes a digital human attachment that Gson fills from snake_case keys, with an empty default
 * for every field. Its hand-written equals, hashCode and toString cover all eight fields,
 * including the private digitalHumanSource and previewUrl. Two attachments that differ only in
 * those private fields are therefore still unequal and print differently.
 */
package com.ralmedor.edit.attachment

import com.google.gson.annotations.SerializedName

/**
 * 数字人附件
 *
 * @param digitalHumanId 数字人 ID
 * @param digitalHumanName 数字人名称
 * @param digitalHumanSource 数字人素材来源
 * @param digitalHumanResourceType 数字人素材类型
 * @param resourceId 资源 ID
 * @param previewUrl 数字人预览 url
 * @param md5 数字人 md5
 * @param tags 数字人标签
 */
class DigitalHumanAttachment(
    @SerializedName("digital_human_id")
    val digitalHumanId: String = "",
    @SerializedName("digital_human_name")
    val digitalHumanName: String = "",
    @SerializedName("digital_human_source")
    private val digitalHumanSource: String = "",
    @SerializedName("digital_human_resource_type")
    val digitalHumanResourceType: String = "",
    @SerializedName("resource_id")
    val resourceId: String = "",
    @SerializedName("preview_url")
    private val previewUrl: String = "",
    @SerializedName("md5")
    val md5: String = "",
    @SerializedName("tags")
    val tags: List<String> = emptyList(),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DigitalHumanAttachment) return false

        if (digitalHumanId != other.digitalHumanId) return false
        if (digitalHumanName != other.digitalHumanName) return false
        if (digitalHumanSource != other.digitalHumanSource) return false
        if (digitalHumanResourceType != other.digitalHumanResourceType) return false
        if (resourceId != other.resourceId) return false
        if (previewUrl != other.previewUrl) return false
        if (md5 != other.md5) return false
        // Tags are compared as lists, so the same tags in a different order make the attachments
        // unequal.
        if (tags != other.tags) return false

        return true
    }

    /**
     * Combines the fields with the factor 31 in the same order as equals. Every field, tags
     * included, is declared non-null, so each is hashed directly with no null fallback.
     */
    override fun hashCode(): Int {
        var result = digitalHumanId.hashCode()
        result = 31 * result + digitalHumanName.hashCode()
        result = 31 * result + digitalHumanSource.hashCode()
        result = 31 * result + digitalHumanResourceType.hashCode()
        result = 31 * result + resourceId.hashCode()
        result = 31 * result + previewUrl.hashCode()
        result = 31 * result + md5.hashCode()
        result = 31 * result + tags.hashCode()

        return result
    }

    override fun toString(): String {
        return "DigitalHumanAttachment(digitalHumanId=$digitalHumanId, digitalHumanName=$digitalHumanName, " +
            "digitalHumanSource=$digitalHumanSource, digitalHumanResourceType=$digitalHumanResourceType, " +
            "resourceId=$resourceId, previewUrl=$previewUrl, md5=$md5, tags=$tags)"
    }
}
