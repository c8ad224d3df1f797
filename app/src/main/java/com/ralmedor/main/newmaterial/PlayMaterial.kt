/*
 * Holds one popup's content: identifiers, cover and video, title and text, two buttons, optional
 * version bounds, edit type and popup name. The dialog and reportAndDismiss read it. The
 * constructor copies its fourteen arguments into fields whose @SerializedName keys give the JSON
 * names Gson uses. Setters are private, so after construction only reflection-based code can
 * change them. equals, hashCode and toString each cover all fourteen fields. Like the constructor,
 * they first defer to the companion redirector through PatchProxy and fall back to their own body
 * unless the result's a flag is true.
 */
package com.ralmedor.main.newmaterial

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * The optional parameters default to null, so a caller such as toPlayMaterial can leave out
 * minVersion and maxVersion.
 */
class PlayMaterial(
    id: String,
    name: String,
    cover: String,
    video: String? = null,
    title: String,
    content: String? = null,
    button_text: String,
    button_url: String,
    minVersion: String? = null,
    maxVersion: String? = null,
    editType: String? = null,
    popupName: String? = null,
    secondButtonText: String? = null,
    secondButtonUrl: String? = null
) {

    @SerializedName("id")
    lateinit var id: String
        private set

    @SerializedName("name")
    lateinit var name: String
        private set

    @SerializedName("cover")
    lateinit var cover: String
        private set

    @SerializedName("video")
    var video: String? = null
        private set

    @SerializedName("title")
    lateinit var title: String
        private set

    @SerializedName("content")
    var content: String? = null
        private set

    @SerializedName("button_text")
    lateinit var button_text: String
        private set

    /** The button's text and link, as the dialog reads them. */
    val buttonText: String
        get() = button_text

    /**
     * Both computed getters have no backing field, so Gson does not serialize them. The snake_case
     * fields stay the serialized form, and these getters only read them.
     */
    val buttonUrl: String
        get() = button_url

    @SerializedName("button_url")
    lateinit var button_url: String
        private set

    /**
     * minVersion and maxVersion are private and have no getter. Within this class, only equals,
     * hashCode and toString read them.
     */
    @SerializedName("min_version")
    private var minVersion: String? = null

    @SerializedName("max_version")
    private var maxVersion: String? = null

    @SerializedName("edit_type")
    var editType: String? = null
        private set

    @SerializedName("popup_name")
    var popupName: String? = null
        private set

    @SerializedName("second_button_text")
    var secondButtonText: String? = null
        private set

    @SerializedName("second_button_url")
    var secondButtonUrl: String? = null
        private set

    /**
     * The fourteen arguments reach PatchProxy packed into one array. If the patch reports the call
     * as handled, nothing below is assigned, and reading an unset lateinit field (id, name, cover,
     * title, button_text, button_url) then throws.
     */
    init {
        val redirect = redirector
        if (redirect == null || !PatchProxy.a(
                arrayOf<Any?>(
                    id, name, cover, video, title, content, button_text, button_url,
                    minVersion, maxVersion, editType, popupName, secondButtonText, secondButtonUrl
                ),
                this, redirect, false, 117310
            ).a
        ) {
            this.id = id
            this.name = name
            this.cover = cover
            this.video = video
            this.title = title
            this.content = content
            this.button_text = button_text
            this.button_url = button_url
            this.minVersion = minVersion
            this.maxVersion = maxVersion
            this.editType = editType
            this.popupName = popupName
            this.secondButtonText = secondButtonText
            this.secondButtonUrl = secondButtonUrl
        }
    }

    /**
     * All fourteen fields are compared in declaration order, and the first mismatch returns false.
     * Nullable fields match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = redirector
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 117313)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        // The type check also rejects null, so equals(null) is false.
        if (other !is PlayMaterial) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (cover != other.cover) {
            return false
        }
        if (video != other.video) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (content != other.content) {
            return false
        }
        if (button_text != other.button_text) {
            return false
        }
        if (button_url != other.button_url) {
            return false
        }
        if (minVersion != other.minVersion) {
            return false
        }
        if (maxVersion != other.maxVersion) {
            return false
        }
        if (editType != other.editType) {
            return false
        }
        if (popupName != other.popupName) {
            return false
        }
        if (secondButtonText != other.secondButtonText) {
            return false
        }
        if (secondButtonUrl != other.secondButtonUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = redirector
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 117312)
            if (result.a) {
                return result.g
            }
        }
        // This is a multiplier-31 fold over all fourteen fields in the same order equals uses, so
        // equal materials hash alike. Each null optional field adds 0, and Int overflow wraps. The
        // first statement leaves ((id*31+name)*31+cover)*31, and the next adds video's hash before
        // multiplying again.
        var hash = ((id.hashCode() * 31 + name.hashCode()) * 31 + cover.hashCode()) * 31
        hash = ((hash + (video?.hashCode() ?: 0)) * 31 + title.hashCode()) * 31
        hash = (((hash + (content?.hashCode() ?: 0)) * 31 + button_text.hashCode()) * 31 + button_url.hashCode()) * 31
        hash = (hash + (minVersion?.hashCode() ?: 0)) * 31
        hash = (hash + (maxVersion?.hashCode() ?: 0)) * 31
        hash = (hash + (editType?.hashCode() ?: 0)) * 31
        hash = (hash + (popupName?.hashCode() ?: 0)) * 31
        hash = (hash + (secondButtonText?.hashCode() ?: 0)) * 31
        return hash + (secondButtonUrl?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val redirect = redirector
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 117314)
            if (result.a) {
                return result.b as String
            }
        }
        // The string is built by concatenation, so a null optional field prints as "null".
        return "PlayMaterial(id=" + id + ", name=" + name + ", cover=" + cover + ", video=" + video + ", title=" + title + ", content=" + content + ", button_text=" + button_text + ", button_url=" + button_url + ", minVersion=" + minVersion + ", maxVersion=" + maxVersion + ", editType=" + editType + ", popupName=" + popupName + ", secondButtonText=" + secondButtonText + ", secondButtonUrl=" + secondButtonUrl + ")"
    }

    companion object {
        // Hotfix hook: when set, PatchProxy may handle a call in place of the original body.
        @JvmField
        var redirector: ChangeQuickRedirect? = null
    }
}
