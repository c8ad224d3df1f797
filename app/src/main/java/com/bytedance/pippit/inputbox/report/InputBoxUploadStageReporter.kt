/*
 * Holds one upload-stage record for the input box in twenty-four private constructor properties,
 * each bound by Gson's @SerializedName to a snake_case key, under the event name passed to
 * Reportable. Every public method first checks the shared companion redirect. When it is set and
 * the PatchProxy result reports a hit through its `a` flag, the method returns the proxy's value
 * and skips its own body. Otherwise getVerifiers supplies one BooleanVerifier, and equals,
 * hashCode and toString walk the same fields in constructor order, so reports that are equal also
 * hash alike and print alike.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

public final class InputBoxUploadStageReporter(
    @SerializedName("stage")
    private var stage: String,
    @SerializedName("status")
    private var status: String,
    @SerializedName("metric_key")
    private var metricKey: String,
    @SerializedName("cost_ms")
    private var costMs: Long,
    @SerializedName("session_id")
    private var sessionId: String,
    @SerializedName("batch_id")
    private var batchId: String,
    @SerializedName("material_id")
    private var materialId: String,
    @SerializedName("attachment_count")
    private var attachmentCount: Int,
    @SerializedName("scene")
    private var scene: String,
    @SerializedName("task_type")
    private var taskType: String,
    @SerializedName("agent_name")
    private var agentName: String,
    @SerializedName("current_page")
    private var currentPage: String,
    @SerializedName("tab_name")
    private var tabName: String,
    @SerializedName("edit_type")
    private var editType: String,
    @SerializedName("material_type")
    private var materialType: String,
    @SerializedName("material_size_kb")
    private var materialSizeKb: Long,
    @SerializedName("video_duration_ms")
    private var videoDurationMs: Long,
    @SerializedName("source_from")
    private var sourceFrom: String,
    @SerializedName("selected_model")
    private var selectedModel: String,
    @SerializedName("audit_key")
    private var auditKey: String,
    @SerializedName("from_cache")
    private var fromCache: Int,
    @SerializedName("network_type")
    private var networkType: String,
    @SerializedName("error_code")
    private var errorCode: Int,
    @SerializedName("error_msg")
    private var errorMsg: String,
) : Reportable("input_box_upload_stage") {
    // Returns a one-element list holding a BooleanVerifier built from the inherited event. A
    // patched value is cast only to List because generics are erased, so a value that is not a
    // List throws ClassCastException here, while wrong element types surface only where elements
    // are read.
    public override fun getVerifiers(): List<ReportVerifier> {
        // Reading the companion field once into a local means the null check and the proxy call
        // see the same redirect, even if it is reassigned meanwhile.
        val patchRedirect = redirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 79025)
            if (patchProxyResult.a) {
                return patchProxyResult.b as List<ReportVerifier>
            }
        }
        return listOf(BooleanVerifier(event))
    }

    public override fun equals(other: Any?): Boolean {
        val patchRedirect = redirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                other,
                this,
                patchRedirect,
                false,
                79027
            )
            if (patchProxyResult.a) {
                // A patched equals answers with the proxy's `e` value, where the other methods use
                // `b` or `g`.
                return patchProxyResult.e
            }
        }
        // Identity returns early. The type check then rejects null and every other class; because
        // the class is final, no subclass can reach the field comparisons.
        if (this === other) return true
        if (other !is InputBoxUploadStageReporter) return false
        // Fields are compared in constructor order and the first mismatch returns false. Strings
        // compare by content through ==, and numbers compare by value.
        if (stage != other.stage) return false
        if (status != other.status) return false
        if (metricKey != other.metricKey) return false
        if (costMs != other.costMs) return false
        if (sessionId != other.sessionId) return false
        if (batchId != other.batchId) return false
        if (materialId != other.materialId) return false
        if (attachmentCount != other.attachmentCount) return false
        if (scene != other.scene) return false
        if (taskType != other.taskType) return false
        if (agentName != other.agentName) return false
        if (currentPage != other.currentPage) return false
        if (tabName != other.tabName) return false
        if (editType != other.editType) return false
        if (materialType != other.materialType) return false
        if (materialSizeKb != other.materialSizeKb) return false
        if (videoDurationMs != other.videoDurationMs) return false
        if (sourceFrom != other.sourceFrom) return false
        if (selectedModel != other.selectedModel) return false
        if (auditKey != other.auditKey) return false
        if (fromCache != other.fromCache) return false
        if (networkType != other.networkType) return false
        if (errorCode != other.errorCode) return false
        if (errorMsg != other.errorMsg) return false
        return true
    }

    public override fun hashCode(): Int {
        val patchRedirect = redirect
        if (patchRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchRedirect, false, 79026)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Folds the same twenty-four fields as equals with the multiplier 31, and Int overflow
        // wraps silently. A Long hashes as value xor (value ushr 32), so costMs = 5 contributes 5.
        // With only two fields, stage hash 3 and status hash 4 would give 31*3+4 = 97. Any field
        // folded in here must also be compared in equals, or two equal reports could hash
        // differently.
        var result = stage.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + metricKey.hashCode()
        result = 31 * result + costMs.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + batchId.hashCode()
        result = 31 * result + materialId.hashCode()
        result = 31 * result + attachmentCount.hashCode()
        result = 31 * result + scene.hashCode()
        result = 31 * result + taskType.hashCode()
        result = 31 * result + agentName.hashCode()
        result = 31 * result + currentPage.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + editType.hashCode()
        result = 31 * result + materialType.hashCode()
        result = 31 * result + materialSizeKb.hashCode()
        result = 31 * result + videoDurationMs.hashCode()
        result = 31 * result + sourceFrom.hashCode()
        result = 31 * result + selectedModel.hashCode()
        result = 31 * result + auditKey.hashCode()
        result = 31 * result + fromCache.hashCode()
        result = 31 * result + networkType.hashCode()
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + errorMsg.hashCode()
        return result
    }

    public override fun toString(): String {
        val patchRedirect = redirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                patchRedirect,
                false,
                79029
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Each piece is name=value followed by a comma and space, except the last one, so the text
        // ends like errorCode=7, errorMsg=timeout) with the closing parenthesis added at the
        // return.
        var str = "InputBoxUploadStageReporter("
        var str2 = "stage=$stage, "
        var str3 = "status=$status, "
        var str4 = "metricKey=$metricKey, "
        var str5 = "costMs=$costMs, "
        var str6 = "sessionId=$sessionId, "
        var str7 = "batchId=$batchId, "
        var str8 = "materialId=$materialId, "
        var str9 = "attachmentCount=$attachmentCount, "
        var str10 = "scene=$scene, "
        var str11 = "taskType=$taskType, "
        var str12 = "agentName=$agentName, "
        var str13 = "currentPage=$currentPage, "
        var str14 = "tabName=$tabName, "
        var str15 = "editType=$editType, "
        var str16 = "materialType=$materialType, "
        var str17 = "materialSizeKb=$materialSizeKb, "
        var str18 = "videoDurationMs=$videoDurationMs, "
        var str19 = "sourceFrom=$sourceFrom, "
        var str20 = "selectedModel=$selectedModel, "
        var str21 = "auditKey=$auditKey, "
        var str22 = "fromCache=$fromCache, "
        var str23 = "networkType=$networkType, "
        var str24 = "errorCode=$errorCode, "
        var str25 = "errorMsg=$errorMsg"
        return str + str2 + str3 + str4 + str5 + str6 + str7 + str8 + str9 + str10 + str11 + str12 + str13 + str14 + str15 + str16 + str17 + str18 + str19 + str20 + str21 + str22 + str23 + str24 + str25 + ")"
    }

    // A single redirect serves every instance and starts null. @JvmField exposes it as a plain
    // static field on the class, so it can be assigned without an accessor.
    public companion object {
        @JvmField
        public var redirect: ChangeQuickRedirect? = null
    }
}
