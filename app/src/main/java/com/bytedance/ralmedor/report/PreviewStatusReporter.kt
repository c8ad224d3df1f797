/*
 * Describes one preview-page load event, reported under the name preview_status_tech_mobile, with
 * Gson SerializedName keys such as fail_reason and total_cost on its fields. getVerifiers supplies
 * a single check that rejects an event with no URL, or a failed event with no failure reason.
 * equals, hashCode and toString cover all seventeen properties. Every override first defers to
 * PatchProxy when changeQuickRedirect is set.
 */
package com.bytedance.ralmedor.report

import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * 预览页面加载埋点
 */
class PreviewStatusReporter(
    @SerializedName("type") private val type: String,
    @SerializedName("status") private val status: String,
    @SerializedName("url") private val url: String,
    @SerializedName("width") private val width: Int = -1,
    @SerializedName("height") private val height: Int = -1,
    @SerializedName("fail_reason") private val failReason: String? = null,
    @SerializedName("error_code") private val errorCode: Int? = null,
    @SerializedName("total_cost") private val totalCost: Long? = null,
    @SerializedName("render_cost") private val renderCost: Long? = null,
    @SerializedName("generate_id") private val generateId: String = "",
    @SerializedName("generate_item_id") private val generateItemId: String = "",
    @SerializedName("edit_type") private val editType: String = "",
    @SerializedName("page_from") private val pageFrom: String = "",
    @SerializedName("network_type") private val networkType: String? = null,
    @SerializedName("timestamp") private val timestamp: Long = System.currentTimeMillis(),
    @SerializedName("progress") private val progress: Int? = null,
    @SerializedName("step") private val step: Int? = null,
) : Reportable("preview_status_tech_mobile") {

    /**
     * Builds a fresh one-element list on each call, unless PatchProxy handles the call and
     * supplies the list itself.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 14414)
            if (result.a) {
                @Suppress("UNCHECKED_CAST")
                return result.b as List<ReportVerifier>
            }
        }
        return listOf<ReportVerifier>(
                object: ReportVerifier {
                    // This redirect belongs to the anonymous verifier, separate from the
                    // companion's, so verify can be offered to PatchProxy on its own.
                    public var changeQuickRedirect: ChangeQuickRedirect? = null

                    override fun verify(params: JSONObject, extra: JSONObject?): Boolean {
                        val redirect = changeQuickRedirect
                        if (redirect != null) {
                            val result = PatchProxy.a(params, extra, this, redirect, false, 14413)
                            if (result.a) {
                                return result.e
                            }
                        }
                        // optString yields an empty string for an absent key, so a missing or
                        // empty url fails the check.
                        val url = params.optString("url")
                        if (url.isEmpty()) return false
                        val status = params.optString("status")
                        val failReason = params.optString("fail_reason")
                        // Only the exact status "failed" needs a reason; any other status, even an
                        // empty one, passes once url is present.
                        if (status == "failed") {
                            // An absent reason reads as an empty string, and a JSON null value
                            // comes back as the text "null", so both are rejected; for example,
                            // status failed with fail_reason null returns false.
                            if (failReason.isEmpty() || failReason == "null") return false
                        }
                        return true
                    }

                }
        )
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 14416)
            if (result.a) {
                return result.e
            }
        }
        // Same object is equal at once; null or another type never is.
        if (this === other) return true
        if (other !is PreviewStatusReporter) return false

        if (type != other.type) return false
        if (status != other.status) return false
        if (url != other.url) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (failReason != other.failReason) return false
        if (errorCode != other.errorCode) return false
        if (totalCost != other.totalCost) return false
        if (renderCost != other.renderCost) return false
        if (generateId != other.generateId) return false
        if (generateItemId != other.generateItemId) return false
        if (editType != other.editType) return false
        if (pageFrom != other.pageFrom) return false
        if (networkType != other.networkType) return false
        // timestamp defaults to the construction time in milliseconds, so two reporters built with
        // the same arguments a millisecond apart are unequal.
        if (timestamp != other.timestamp) return false
        if (progress != other.progress) return false
        if (step != other.step) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 14415)
            if (result.a) {
                return result.g
            }
        }
        // Folds all seventeen properties with multiplier 31 in the order equals checks them; a
        // null nullable field adds 0 at its step, and timestamp goes through Long.hashCode, which
        // mixes its high and low 32 bits.
        var result = type.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + (failReason?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (totalCost?.hashCode() ?: 0)
        result = 31 * result + (renderCost?.hashCode() ?: 0)
        result = 31 * result + generateId.hashCode()
        result = 31 * result + generateItemId.hashCode()
        result = 31 * result + editType.hashCode()
        result = 31 * result + pageFrom.hashCode()
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        // progress and step add their raw value, so null and 0 give the same hash here, while
        // equals still tells them apart.
        result = 31 * result + (progress ?: 0)
        result = 31 * result + (step ?: 0)
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 14418)
            if (result.a) {
                return result.b as String
            }
        }
        // Null fields print as the text null, and no value is quoted or escaped.
        return "PreviewStatusReporter(" +
                "type=$type, " +
                "status=$status, " +
                "url=$url, " +
                "width=$width, " +
                "height=$height, " +
                "failReason=$failReason, " +
                "errorCode=$errorCode, " +
                "totalCost=$totalCost, " +
                "renderCost=$renderCost, " +
                "generateId=$generateId, " +
                "generateItemId=$generateItemId, " +
                "editType=$editType, " +
                "pageFrom=$pageFrom, " +
                "networkType=$networkType, " +
                "timestamp=$timestamp, " +
                "progress=$progress, " +
                "step=$step" +
                ")"
    }

    /**
     * Shared by every instance; while it is null, each override runs its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
