/*
 * Builds the payload for the event named report_popup, which the constructor hands to the
 * Reportable base, and carries ten fields under snake_case Gson names. The first seven are
 * required strings or an Int. The last three (contentReason, effectReason, content) may be null. A
 * companion redirect shared by all instances lets PatchProxy supply the result of the initializer,
 * equals, hashCode or toString, and otherwise the code copies, compares, hashes or prints the
 * fields itself.
 */
package com.bytedance.ralmedor.utils

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class ReportPopupReporter(
    action: String,
    currentPage: String,
    generateId: String,
    generateVersion: Int,
    generateItemId: String,
    itemType: String,
    editType: String,
    contentReason: String?,
    effectReason: String?,
    content: String?
) : Reportable("report_popup") {

    /**
     * A null redirect makes each method below run its own body.
     */
    companion object {
        // Redirect checked by the hotfix hooks below.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("action")
    private lateinit var action: String

    @SerializedName("current_page")
    private lateinit var currentPage: String

    @SerializedName("generate_id")
    private lateinit var generateId: String

    @SerializedName("generate_version")
    private var generateVersion: Int = 0

    @SerializedName("generate_item_id")
    private lateinit var generateItemId: String

    @SerializedName("item_type")
    private lateinit var itemType: String

    @SerializedName("edit_type")
    private lateinit var editType: String

    /**
     * This field and the next two are the optional ones; they start null and keep null when the
     * caller passes null.
     */
    @SerializedName("content_reason")
    private var contentReason: String? = null

    @SerializedName("effect_reason")
    private var effectReason: String? = null

    @SerializedName("content")
    private var content: String? = null

    init {
        val redirect = changeQuickRedirect
        // All ten arguments are handed to the proxy in constructor order; if it reports supported,
        // the lateinit fields stay unassigned and reading them later throws.
        if (redirect == null || !PatchProxy.proxy(arrayOf<Any?>(action, currentPage, generateId, generateVersion, generateItemId, itemType, editType, contentReason, effectReason, content), this, redirect, false, 18156).isSupported) {
            this.action = action
            this.currentPage = currentPage
            this.generateId = generateId
            this.generateVersion = generateVersion
            this.generateItemId = generateItemId
            this.itemType = itemType
            this.editType = editType
            this.contentReason = contentReason
            this.effectReason = effectReason
            this.content = content
        }
    }


    /**
     * Identity first, then type, then each of the ten fields in declaration order, returning false
     * at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.proxy(other, this, redirect, false, 18153)
            if (proxy.isSupported) {
                return proxy.booleanResult
            }
        }
        if (this === other) return true
        if (other !is ReportPopupReporter) return false

        if (action != other.action) return false
        if (currentPage != other.currentPage) return false
        if (generateId != other.generateId) return false
        if (generateVersion != other.generateVersion) return false
        if (generateItemId != other.generateItemId) return false
        if (itemType != other.itemType) return false
        if (editType != other.editType) return false
        if (contentReason != other.contentReason) return false
        if (effectReason != other.effectReason) return false
        if (content != other.content) return false

        return true
    }


    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.proxy(this, redirect, false, 18152)
            if (proxy.isSupported) {
                return proxy.intResult
            }
        }
        // Folds the fields with multiplier 31 starting from action; for example, action "a" (hash
        // 97) and currentPage "b" (hash 98) give 31*97+98 = 3105 after two steps.
        var result = action.hashCode()
        result = 31 * result + currentPage.hashCode()
        result = 31 * result + generateId.hashCode()
        result = 31 * result + generateVersion
        result = 31 * result + generateItemId.hashCode()
        result = 31 * result + itemType.hashCode()
        result = 31 * result + editType.hashCode()
        // Each of the three nullable fields adds 0 when null, so a null reason and an empty one
        // hash differently only if the empty string's hash differs from 0, which it does not.
        result = 31 * result + (contentReason?.hashCode() ?: 0)
        result = 31 * result + (effectReason?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints Kotlin property names, which differ from the snake_case names the fields carry for
     * serialization.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.proxy(this, redirect, false, 18154)
            if (proxy.isSupported) {
                return proxy.result as String
            }
        }
        return "ReportPopupReporter(action=$action, " +
                "currentPage=$currentPage, " +
                "generateId=$generateId, " +
                "generateVersion=$generateVersion, " +
                "generateItemId=$generateItemId, " +
                "itemType=$itemType, " +
                "editType=$editType, " +
                "contentReason=$contentReason, " +
                "effectReason=$effectReason, " +
                "content=$content)"
    }
}
