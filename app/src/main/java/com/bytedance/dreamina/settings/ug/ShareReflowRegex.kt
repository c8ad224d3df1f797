/*
 * Describes one reflow rule made of an enable flag, a pattern string and a resource type, each
 * nullable and mapped from its JSON key. Rules are compared and hashed by value over those three
 * fields.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName

class ShareReflowRegex(
    enable: Boolean?,
    regex: String?,
    resourceType: String?
) {

    /**
     * Has no SerializedName and takes no part in equals, hashCode or toString, so two rules that
     * differ only here still compare equal.
     */
    private var defaultType: String? = "short_url"

    @SerializedName("enable")
    private var enable: Boolean? = enable

    @SerializedName("regex")
    private var regex: String? = regex

    @SerializedName("resource_type")
    private var resourceType: String? = resourceType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareReflowRegex) return false
        if (enable != other.enable) return false
        if (regex != other.regex) return false
        if (resourceType != other.resourceType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = enable?.hashCode() ?: 0
        result = 31 * result + (regex?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShareReflowRegex(enable=$enable, regex=$regex, resourceType=$resourceType)"
    }
}
