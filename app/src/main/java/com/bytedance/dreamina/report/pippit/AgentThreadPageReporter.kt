/*
 * Describes one "agent_thread_page" report as a value object. The constructor's twenty arguments
 * are copied into private fields whose @SerializedName annotations give their JSON keys, and
 * equals, hashCode and toString all work over those same twenty fields in declaration order. Every
 * method first reads the shared changeQuickRedirect. When it is set and the result of PatchProxy.a
 * has a set, the method returns what that result carries and skips its own body. The constructor
 * must finish its assignments before the other methods read any field, because eight of the fields
 * are lateinit.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * The first eight arguments are non-null and back lateinit fields; the last twelve are nullable
 * and may stay null.
 */
class AgentThreadPageReporter(
    action: String,
    tabName: String,
    editType: String,
    pageFrom: String,
    entranceFrom: String,
    threadId: String,
    isRun: String,
    generateId: String,
    runId: String?,
    runNumber: String?,
    generateMode: String?,
    templateInfo: String?,
    placementName: String?,
    marketingSetInfo: String?,
    modelType: String?,
    contentId: String?,
    templateId: String?,
    hookId: String?,
    marketingVideoVisualStyleId: String?,
    skillId: String?,
) : Reportable("agent_thread_page") {

    /**
     * This field and the seven below it are assigned only inside init. If the redirect branch
     * there skips the assignments, reading any of them throws
     * UninitializedPropertyAccessException, and equals, hashCode and toString all read them.
     */
    @SerializedName("action")
    private lateinit var action: String

    @SerializedName("tab_name")
    private lateinit var tabName: String

    @SerializedName("edit_type")
    private lateinit var editType: String

    @SerializedName("page_from")
    private lateinit var pageFrom: String

    @SerializedName("entrance_from")
    private lateinit var entranceFrom: String

    @SerializedName("thread_id")
    private lateinit var threadId: String

    @SerializedName("is_run")
    private lateinit var isRun: String

    @SerializedName("generate_id")
    private lateinit var generateId: String

    /**
     * Nullable fields start as null, so passing null for an argument leaves that key's value null
     * instead of failing.
     */
    @SerializedName("run_id")
    private var runId: String? = null

    @SerializedName("run_number")
    private var runNumber: String? = null

    @SerializedName("generate_mode")
    private var generateMode: String? = null

    @SerializedName("template_info")
    private var templateInfo: String? = null

    @SerializedName("placement_name")
    private var placementName: String? = null

    @SerializedName("marketing_set_info")
    private var marketingSetInfo: String? = null

    @SerializedName("model_type")
    private var modelType: String? = null

    @SerializedName("content_id")
    private var contentId: String? = null

    @SerializedName("template_id")
    private var templateId: String? = null

    @SerializedName("hook_id")
    private var hookId: String? = null

    @SerializedName("marketing_video_visual_style_id")
    private var marketingVideoVisualStyleId: String? = null

    @SerializedName("skill_id")
    private var skillId: String? = null

    /**
     * Inside init the bare names refer to the constructor parameters, which shadow the fields of
     * the same names; that is why the assignments below need this.
     */
    init {
        val redirect = changeQuickRedirect
        // The argument array lists all twenty parameters in constructor order. The assignments run
        // when no redirect is set or when its result does not have a set.
        if (redirect == null || !PatchProxy.a(
                arrayOf<Any?>(
                    action,
                    tabName,
                    editType,
                    pageFrom,
                    entranceFrom,
                    threadId,
                    isRun,
                    generateId,
                    runId,
                    runNumber,
                    generateMode,
                    templateInfo,
                    placementName,
                    marketingSetInfo,
                    modelType,
                    contentId,
                    templateId,
                    hookId,
                    marketingVideoVisualStyleId,
                    skillId
                ),
                this,
                redirect,
                false,
                33360
            ).a
        ) {
            this.action = action
            this.tabName = tabName
            this.editType = editType
            this.pageFrom = pageFrom
            this.entranceFrom = entranceFrom
            this.threadId = threadId
            this.isRun = isRun
            this.generateId = generateId
            this.runId = runId
            this.runNumber = runNumber
            this.generateMode = generateMode
            this.templateInfo = templateInfo
            this.placementName = placementName
            this.marketingSetInfo = marketingSetInfo
            this.modelType = modelType
            this.contentId = contentId
            this.templateId = templateId
            this.hookId = hookId
            this.marketingVideoVisualStyleId = marketingVideoVisualStyleId
            this.skillId = skillId
        }
    }

    /**
     * Two reporters are equal only when all twenty fields match. For nullable fields, == treats
     * two nulls as equal and a null against a value as different.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 33362)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        else if (other !is AgentThreadPageReporter) return false
        else {
            // Fields are checked in declaration order, and the first mismatch returns false
            // without reading the later fields.
            if (action != other.action) {
                return false
            } else if (tabName != other.tabName) {
                return false
            } else if (editType != other.editType) {
                return false
            } else if (pageFrom != other.pageFrom) {
                return false
            } else if (entranceFrom != other.entranceFrom) {
                return false
            } else if (threadId != other.threadId) {
                return false
            } else if (isRun != other.isRun) {
                return false
            } else if (generateId != other.generateId) {
                return false
            } else if (runId != other.runId) {
                return false
            } else if (runNumber != other.runNumber) {
                return false
            } else if (generateMode != other.generateMode) {
                return false
            } else if (templateInfo != other.templateInfo) {
                return false
            } else if (placementName != other.placementName) {
                return false
            } else if (marketingSetInfo != other.marketingSetInfo) {
                return false
            } else if (modelType != other.modelType) {
                return false
            } else if (contentId != other.contentId) {
                return false
            } else if (templateId != other.templateId) {
                return false
            } else if (hookId != other.hookId) {
                return false
            } else if (marketingVideoVisualStyleId != other.marketingVideoVisualStyleId) {
                return false
            } else if (skillId != other.skillId) {
                return false
            } else return true
        }
    }

    /**
     * Folds each field's hash into r with the multiplier 31, in the same order as equals, so equal
     * reporters always hash alike; a null field adds 0. For example, with action "a" (hash 97) and
     * tabName "b" (hash 98), r after two steps is 31 * 97 + 98 = 3105. Int arithmetic silently
     * wraps on overflow across the twenty steps.
     */
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 33361)
            if (result.a) {
                return result.g
            }
        }
        var r = action.hashCode()
        r = 31 * r + tabName.hashCode()
        r = 31 * r + editType.hashCode()
        r = 31 * r + pageFrom.hashCode()
        r = 31 * r + entranceFrom.hashCode()
        r = 31 * r + threadId.hashCode()
        r = 31 * r + isRun.hashCode()
        r = 31 * r + generateId.hashCode()
        r = 31 * r + (runId?.hashCode() ?: 0)
        r = 31 * r + (runNumber?.hashCode() ?: 0)
        r = 31 * r + (generateMode?.hashCode() ?: 0)
        r = 31 * r + (templateInfo?.hashCode() ?: 0)
        r = 31 * r + (placementName?.hashCode() ?: 0)
        r = 31 * r + (marketingSetInfo?.hashCode() ?: 0)
        r = 31 * r + (modelType?.hashCode() ?: 0)
        r = 31 * r + (contentId?.hashCode() ?: 0)
        r = 31 * r + (templateId?.hashCode() ?: 0)
        r = 31 * r + (hookId?.hashCode() ?: 0)
        r = 31 * r + (marketingVideoVisualStyleId?.hashCode() ?: 0)
        return 31 * r + (skillId?.hashCode() ?: 0)
    }

    /**
     * Renders all twenty fields by name in declaration order; null fields appear as the text null.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 33363)
            if (result.a) {
                return result.b as String
            }
        }
        return "AgentThreadPageReporter(action=$action, tabName=$tabName, editType=$editType, pageFrom=$pageFrom, entranceFrom=$entranceFrom, threadId=$threadId, isRun=$isRun, generateId=$generateId, runId=$runId, runNumber=$runNumber, generateMode=$generateMode, templateInfo=$templateInfo, placementName=$placementName, marketingSetInfo=$marketingSetInfo, modelType=$modelType, contentId=$contentId, templateId=$templateId, hookId=$hookId, marketingVideoVisualStyleId=$marketingVideoVisualStyleId, skillId=$skillId)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Runs once when the companion is initialized, and the result of the PatchProxy.a call is
         * not used.
         */
        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(null, redirect, true, 33364)
            }
        }
    }
}
