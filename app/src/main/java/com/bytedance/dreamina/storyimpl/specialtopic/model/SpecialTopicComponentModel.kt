/*
 * Holds one special-topic component and builds it from a service response. fromResponseData trims
 * each text field and treats blank as absent, requires a schema, and picks a display style from
 * the component type. It then rejects data that style cannot show and shortens names only for the
 * text style. Properties have private setters, so they are set only in the constructor's init
 * block. Each method and initializer first consults a patch redirect and, when the dispatch
 * reports it handled the call, uses the patch's result instead.
 */
package com.bytedance.dreamina.storyimpl.specialtopic.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetSpecialTopicComponentResponseData
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class SpecialTopicComponentModel(
    topicId: String?,
    name: String?,
    imageUrl: String?,
    schema: String,
    style: SpecialTopicComponentStyle,
    posterUrl: String?
) {
    var topicId: String? = null
        private set
    var name: String? = null
        private set
    var imageUrl: String? = null
        private set
    var schema: String? = null
        private set
    var style: SpecialTopicComponentStyle? = null
        private set
    var posterUrl: String? = null
        private set

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        @JvmField
        var companionPatchRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = companionPatchRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 50715)
            }
        }

        // Keeps at most the first six code points.
        private fun truncate(text: String): String {
            val redirect = companionPatchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(text, this, redirect, false, 50713)
                if (dispatch.a) {
                    return dispatch.b as String
                }
            }
            // Counting and offsetting by code points keeps a surrogate pair whole. For example,
            // "ab😀cdefg" has 8 code points and 9 chars; min(6, 8) = 6 code points end at char
            // index 7, giving "ab😀cde", while "abc" is returned unchanged.
            val codePointCount = text.codePointCount(0, text.length)
            val offsetByCodePoints = text.offsetByCodePoints(0, Math.min(6, codePointCount))
            val substring = text.substring(0, offsetByCodePoints)
            return substring
        }

        fun fromResponseData(data: GetSpecialTopicComponentResponseData?): SpecialTopicComponentModel? {
            val redirect = companionPatchRedirect
            if (redirect != null) {
                val dispatch = PatchProxy.a(data, this, redirect, false, 50714)
                if (dispatch.a) {
                    return dispatch.b as SpecialTopicComponentModel?
                }
            }
            // Null data yields no model rather than an error.
            if (data == null) {
                return null
            }
            // A missing or whitespace-only schema makes the whole component unusable, so the
            // method returns null.
            val trimmedSchema = data.schema?.trim()
            var schema: String? = trimmedSchema
            if (trimmedSchema == null || trimmedSchema.length == 0) {
                schema = null
            }
            if (schema == null) {
                return null
            }
            val componentType: String? = data.componentType?.trim()
            // Matching is exact and case-sensitive after trimming; a null type or any other value,
            // such as "image", falls back to LEGACY.
            val style = componentType.let {
                if (it == "double_image") {
                    SpecialTopicComponentStyle.DOUBLE_IMAGE
                } else if (it == "text") {
                    SpecialTopicComponentStyle.TEXT
                } else {
                    SpecialTopicComponentStyle.LEGACY
                }
            }
            val trimmedName = data.name?.trim()
            var name: String? = if (trimmedName == null || trimmedName.length == 0) {
                null
            } else {
                trimmedName
            }
            val trimmedImageUrl = data.imageURL?.trim()
            var imageUrl: String? = if (trimmedImageUrl == null || trimmedImageUrl.length == 0) {
                null
            } else {
                trimmedImageUrl
            }
            val trimmedPosterUrl = data.backgroundImageURL?.trim()
            var posterUrl: String? = if (trimmedPosterUrl == null || trimmedPosterUrl.length == 0) {
                null
            } else {
                trimmedPosterUrl
            }
            // DOUBLE_IMAGE needs both imageURL and backgroundImageURL, TEXT needs a name, and
            // LEGACY needs neither, so a LEGACY component can carry only a schema.
            if (style == SpecialTopicComponentStyle.DOUBLE_IMAGE && (imageUrl == null || posterUrl == null)) {
                return null
            }
            if (style == SpecialTopicComponentStyle.TEXT && name == null) {
                return null
            }
            val trimmedTopicId = data.topicID?.trim()
            // topicId is optional: a blank or missing value becomes null without rejecting the
            // model.
            val topicId = if (trimmedTopicId == null || trimmedTopicId.length == 0) null else trimmedTopicId
            // Only TEXT names are truncated; for example, "Summer Festival" becomes "Summer" for
            // TEXT but stays whole for the other styles.
            return SpecialTopicComponentModel(topicId, if (style == SpecialTopicComponentStyle.TEXT) name?.let {
                truncate(
                    it
                )
            } else name, imageUrl, schema, style, posterUrl)
        }
    }

    init {
        val redirect = patchRedirect
        // The patch dispatch receives every constructor argument; the fields are copied only when
        // no redirect is set or the dispatch reports it did not handle construction.
        if (redirect == null ||
            !PatchProxy.a(topicId, name, imageUrl, schema, style, posterUrl, this, redirect, false, 50716).a
        ) {
            this.topicId = topicId
            this.name = name
            this.imageUrl = imageUrl
            this.schema = schema
            this.style = style
            this.posterUrl = posterUrl
        }
    }

    /**
     * Lists all six properties in declaration order, printing null for absent ones.
     */
    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(this, redirect, false, 50720)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "SpecialTopicComponentModel(topicId=" + topicId + ", name=" + name + ", imageUrl=" + imageUrl + ", schema=" + schema + ", style=" + style + ", posterUrl=" + posterUrl + ')'
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(other, this, redirect, false, 50719)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is SpecialTopicComponentModel) {
            return false
        }
        val specialTopicComponentModel = other
        // Equality is structural over all six properties, checked in order and stopping at the
        // first difference.
        return if (topicId != other.topicId) false else if (
            name != specialTopicComponentModel.name
        ) false else if (
            imageUrl != specialTopicComponentModel.imageUrl
        ) false else if (
            schema != specialTopicComponentModel.schema
        ) false else if (style != specialTopicComponentModel.style) false else
            posterUrl == specialTopicComponentModel.posterUrl
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(this, redirect, false, 50717)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        val id = topicId
        // Combines the same six properties as equals with the usual multiply-by-31 chain, using 0
        // for a null string, so equal models hash alike.
        val i = (if (id == null) 0 else id.hashCode()) * 31
        val str = name
        val i2 = (i + (if (str == null) 0 else str.hashCode())) * 31
        val str2 = imageUrl
        val i3 = (((i2 + (if (str2 == null) 0 else str2.hashCode())) * 31 + schema!!.hashCode()) * 31 + style!!.hashCode()) * 31
        val str3 = posterUrl
        return i3 + (if (str3 != null) str3.hashCode() else 0)
    }
}
