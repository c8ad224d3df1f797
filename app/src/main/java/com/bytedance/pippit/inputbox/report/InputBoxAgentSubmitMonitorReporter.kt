/*
 * Holds one monitoring event as flat fields that Gson's SerializedName annotations map to
 * snake_case keys, and passes the event name up to the Reportable base class. Values are set only
 * through the constructor: each parameter is copied into a private var of the same name, and
 * nothing here changes them afterwards. getVerifiers gives the base class a single
 * BooleanVerifier. equals, hashCode and toString are written out by hand over the same property
 * list, in the same order, so that two reporters built from the same arguments compare equal and
 * hash alike.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Non-null String parameters default to "" and optional ones default to null. Under Gson's default
 * settings a null field is left out of the JSON, while an empty string is still written, for
 * example "thread_id":"".
 */
class InputBoxAgentSubmitMonitorReporter(
    eventName: String,
    eventType: String = "tech_monitor",
    isNative: Int = 1,
    status: String? = null,
    failReason: String? = null,
    errMsg: String? = null,
    submitTotalMs: Long? = null,
    duration: Long? = null,
    currentPage: String = "",
    tabName: String = "",
    editType: String = "",
    entranceFrom: String = "",
    pageFrom: String = "",
    taskType: String = "",
    threadId: String = "",
    skillId: String? = null,
    templateContentType: String? = null,
    preActivateSkills: String? = null,
    searchId: String = "",
    runId: String = "",
    materialCount: Int = -1,
    hasPrompt: String = "",
    hasMaterial: String = "",
    modelType: String = "",
    agentMode: String = "",
    agentModeExpGroup: String = "",
    generateMode: String? = null,
    buttonName: String? = null,
    inputInfo: String? = null,
    templateInfo: String? = null,
    isRemix: String? = null,
    isImitateVideo: String? = null,
    canvasType: String? = null,
    preEditType: String? = null,
    runNumber: Int? = null,
    errorCode: Int? = null,
    reportInt3: Int? = null,
    reportInt4: Int? = null,
    agentName: String? = null
) : Reportable(eventName) {
    /**
     * Gson skips transient fields by default, so the name is not written as a key of its own. The
     * copy is kept so equals, hashCode and toString can use it.
     */
    @Transient
    private var eventName: String = eventName

    /**
     * Defaults to "tech_monitor", so callers that pass only eventName still send a value for
     * event_type.
     */
    @SerializedName("event_type")
    private var eventType: String = eventType

    /**
     * Non-null Int that defaults to 1. It is always present in the serialized output and is added
     * to hashCode as is, without calling hashCode on it.
     */
    @SerializedName("is_native")
    private var isNative: Int = isNative

    /**
     * The three nullable outcome fields, status, failReason and errMsg, stay out of the output
     * unless the caller sets them.
     */
    @SerializedName("status")
    private var status: String? = status

    @SerializedName("fail_reason")
    private var failReason: String? = failReason

    @SerializedName("err_msg")
    private var errMsg: String? = errMsg

    /**
     * Nullable Long values. hashCode calls hashCode on the boxed Long and falls back to 0 when the
     * value is absent.
     */
    @SerializedName("submit_total_ms")
    private var submitTotalMs: Long? = submitTotalMs

    @SerializedName("duration")
    private var duration: Long? = duration

    @SerializedName("current_page")
    private var currentPage: String = currentPage

    @SerializedName("tab_name")
    private var tabName: String = tabName

    @SerializedName("edit_type")
    private var editType: String = editType

    @SerializedName("entrance_from")
    private var entranceFrom: String = entranceFrom

    @SerializedName("page_from")
    private var pageFrom: String = pageFrom

    @SerializedName("task_type")
    private var taskType: String = taskType

    @SerializedName("thread_id")
    private var threadId: String = threadId

    @SerializedName("skill_id")
    private var skillId: String? = skillId

    @SerializedName("template_content_type")
    private var templateContentType: String? = templateContentType

    @SerializedName("pre_activate_skills")
    private var preActivateSkills: String? = preActivateSkills

    /**
     * Non-null with an empty default, like runId below. It is always serialized even when unset,
     * unlike skillId and the other nullable fields around it.
     */
    @SerializedName("search_id")
    private var searchId: String = searchId

    @SerializedName("run_id")
    private var runId: String = runId

    /**
     * Defaults to -1, so an unset count serializes differently from a count of 0. hashCode adds
     * the -1 directly at its step.
     */
    @SerializedName("material_count")
    private var materialCount: Int = materialCount

    @SerializedName("has_prompt")
    private var hasPrompt: String = hasPrompt

    @SerializedName("has_material")
    private var hasMaterial: String = hasMaterial

    @SerializedName("model_type")
    private var modelType: String = modelType

    @SerializedName("agent_mode")
    private var agentMode: String = agentMode

    @SerializedName("agent_mode_exp_group")
    private var agentModeExpGroup: String = agentModeExpGroup

    @SerializedName("generate_mode")
    private var generateMode: String? = generateMode

    @SerializedName("button_name")
    private var buttonName: String? = buttonName

    @SerializedName("input_info")
    private var inputInfo: String? = inputInfo

    @SerializedName("template_info")
    private var templateInfo: String? = templateInfo

    @SerializedName("is_remix")
    private var isRemix: String? = isRemix

    @SerializedName("is_imitate_video")
    private var isImitateVideo: String? = isImitateVideo

    @SerializedName("canvas_type")
    private var canvasType: String? = canvasType

    @SerializedName("pre_edit_type")
    private var preEditType: String? = preEditType

    /**
     * The four nullable Ints, runNumber, errorCode, reportInt3 and reportInt4, are omitted from
     * the output when null and each contribute 0 to hashCode in that case.
     */
    @SerializedName("run_number")
    private var runNumber: Int? = runNumber

    @SerializedName("error_code")
    private var errorCode: Int? = errorCode

    @SerializedName("report_int3")
    private var reportInt3: Int? = reportInt3

    @SerializedName("report_int4")
    private var reportInt4: Int? = reportInt4

    @SerializedName("agent_name")
    private var agentName: String? = agentName

    /**
     * Wraps the inherited event value in one BooleanVerifier. The returned list always holds
     * exactly one verifier.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event))
    }

    /**
     * Compares every property declared in this class, including the transient eventName, and stops
     * at the first mismatch. State that lives only in Reportable is not compared, because
     * super.equals is never called.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is final, so this check accepts only other InputBoxAgentSubmitMonitorReporter
        // instances. Any other type, or null, returns false.
        if (other !is InputBoxAgentSubmitMonitorReporter) {
            return false
        }
        if (eventName != other.eventName) return false
        if (eventType != other.eventType) return false
        if (isNative != other.isNative) return false
        // Kotlin's != on nullable values is null-safe, so two nulls compare equal and a null
        // against a value compares unequal.
        if (status != other.status) return false
        if (failReason != other.failReason) return false
        if (errMsg != other.errMsg) return false
        if (submitTotalMs != other.submitTotalMs) return false
        if (duration != other.duration) return false
        if (currentPage != other.currentPage) return false
        if (tabName != other.tabName) return false
        if (editType != other.editType) return false
        if (entranceFrom != other.entranceFrom) return false
        if (pageFrom != other.pageFrom) return false
        if (taskType != other.taskType) return false
        if (threadId != other.threadId) return false
        if (skillId != other.skillId) return false
        if (templateContentType != other.templateContentType) return false
        if (preActivateSkills != other.preActivateSkills) return false
        if (searchId != other.searchId) return false
        if (runId != other.runId) return false
        if (materialCount != other.materialCount) return false
        if (hasPrompt != other.hasPrompt) return false
        if (hasMaterial != other.hasMaterial) return false
        if (modelType != other.modelType) return false
        if (agentMode != other.agentMode) return false
        if (agentModeExpGroup != other.agentModeExpGroup) return false
        if (generateMode != other.generateMode) return false
        if (buttonName != other.buttonName) return false
        if (inputInfo != other.inputInfo) return false
        if (templateInfo != other.templateInfo) return false
        if (isRemix != other.isRemix) return false
        if (isImitateVideo != other.isImitateVideo) return false
        if (canvasType != other.canvasType) return false
        if (preEditType != other.preEditType) return false
        if (runNumber != other.runNumber) return false
        if (errorCode != other.errorCode) return false
        if (reportInt3 != other.reportInt3) return false
        if (reportInt4 != other.reportInt4) return false
        if (agentName != other.agentName) return false
        return true
    }

    /**
     * Folds each property into the result with the usual 31 multiplier, in the same order that
     * equals checks them. A property added to equals must also be added here, or equal objects
     * could hash differently.
     */
    override fun hashCode(): Int {
        // eventName is a non-null String, so its hashCode is called directly. Only the nullable
        // fields need the ?: 0 fallback.
        var result = eventName.hashCode()
        result = 31 * result + eventType.hashCode()
        // Example: if eventName and eventType had folded to a result of r, the default isNative of
        // 1 makes this step 31 * r + 1. Int overflow wraps silently, which is harmless for a hash.
        result = 31 * result + isNative
        // A null field adds 0 at its step, so null and an empty string hash differently.
        // "".hashCode() is also 0, but a null and "" still compare unequal in equals.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (failReason?.hashCode() ?: 0)
        result = 31 * result + (errMsg?.hashCode() ?: 0)
        result = 31 * result + (submitTotalMs?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + currentPage.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + editType.hashCode()
        result = 31 * result + entranceFrom.hashCode()
        result = 31 * result + pageFrom.hashCode()
        result = 31 * result + taskType.hashCode()
        result = 31 * result + threadId.hashCode()
        result = 31 * result + (skillId?.hashCode() ?: 0)
        result = 31 * result + (templateContentType?.hashCode() ?: 0)
        result = 31 * result + (preActivateSkills?.hashCode() ?: 0)
        result = 31 * result + searchId.hashCode()
        result = 31 * result + runId.hashCode()
        // materialCount is added unchanged. With the default of -1, this step gives 31 * result -
        // 1.
        result = 31 * result + materialCount
        result = 31 * result + hasPrompt.hashCode()
        result = 31 * result + hasMaterial.hashCode()
        result = 31 * result + modelType.hashCode()
        result = 31 * result + agentMode.hashCode()
        result = 31 * result + agentModeExpGroup.hashCode()
        result = 31 * result + (generateMode?.hashCode() ?: 0)
        result = 31 * result + (buttonName?.hashCode() ?: 0)
        result = 31 * result + (inputInfo?.hashCode() ?: 0)
        result = 31 * result + (templateInfo?.hashCode() ?: 0)
        result = 31 * result + (isRemix?.hashCode() ?: 0)
        result = 31 * result + (isImitateVideo?.hashCode() ?: 0)
        result = 31 * result + (canvasType?.hashCode() ?: 0)
        result = 31 * result + (preEditType?.hashCode() ?: 0)
        result = 31 * result + (runNumber?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (reportInt3?.hashCode() ?: 0)
        result = 31 * result + (reportInt4?.hashCode() ?: 0)
        result = 31 * result + (agentName?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds ClassName(key=value, ...) with every property in declaration order. Null values print
     * as the text null through string concatenation, and empty strings show as nothing after the
     * equals sign.
     */
    override fun toString(): String {
        // The full input_info, template_info and err_msg text is included, so logging this string
        // can produce long lines when those fields are large.
        return "InputBoxAgentSubmitMonitorReporter(" +
            "eventName=" + eventName + ", " +
            "eventType=" + eventType + ", " +
            "isNative=" + isNative + ", " +
            "status=" + status + ", " +
            "failReason=" + failReason + ", " +
            "errMsg=" + errMsg + ", " +
            "submitTotalMs=" + submitTotalMs + ", " +
            "duration=" + duration + ", " +
            "currentPage=" + currentPage + ", " +
            "tabName=" + tabName + ", " +
            "editType=" + editType + ", " +
            "entranceFrom=" + entranceFrom + ", " +
            "pageFrom=" + pageFrom + ", " +
            "taskType=" + taskType + ", " +
            "threadId=" + threadId + ", " +
            "skillId=" + skillId + ", " +
            "templateContentType=" + templateContentType + ", " +
            "preActivateSkills=" + preActivateSkills + ", " +
            "searchId=" + searchId + ", " +
            "runId=" + runId + ", " +
            "materialCount=" + materialCount + ", " +
            "hasPrompt=" + hasPrompt + ", " +
            "hasMaterial=" + hasMaterial + ", " +
            "modelType=" + modelType + ", " +
            "agentMode=" + agentMode + ", " +
            "agentModeExpGroup=" + agentModeExpGroup + ", " +
            "generateMode=" + generateMode + ", " +
            "buttonName=" + buttonName + ", " +
            "inputInfo=" + inputInfo + ", " +
            "templateInfo=" + templateInfo + ", " +
            "isRemix=" + isRemix + ", " +
            "isImitateVideo=" + isImitateVideo + ", " +
            "canvasType=" + canvasType + ", " +
            "preEditType=" + preEditType + ", " +
            "runNumber=" + runNumber + ", " +
            "errorCode=" + errorCode + ", " +
            "reportInt3=" + reportInt3 + ", " +
            "reportInt4=" + reportInt4 + ", " +
            "agentName=" + agentName + ")"
    }

    /**
     * Declares no members. It only makes InputBoxAgentSubmitMonitorReporter.Companion exist, so
     * that companion extension functions can be declared against it elsewhere.
     */
    companion object
}
