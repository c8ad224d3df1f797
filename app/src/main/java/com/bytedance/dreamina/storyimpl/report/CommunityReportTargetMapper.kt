/*
 * Maps inspiration and theater comment items onto the community report types: the menu entry to
 * show, the report target, and the full content report info. Delete takes precedence over report
 * for the menu entry. A drama report target and its content info exist only for items where
 * isNestDrama() is true; otherwise those functions return null. Each function first asks the
 * shared hotfix redirect for a replacement result.
 */
package com.bytedance.dreamina.storyimpl.report

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.ugapi.bean.ChannelUiConfig
import com.bytedance.ralmedor.ugapi.spi.CommunityReportBusiness
import com.bytedance.ralmedor.ugapi.spi.CommunityReportEnterFrom
import com.bytedance.ralmedor.ugapi.spi.CommunityReportItemIdType
import com.bytedance.ralmedor.ugapi.spi.CommunityReportTarget
import com.bytedance.ralmedor.ugapi.spi.ContentReportInfo
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.Gson
import com.mimenix.core.ext.nullIfEmpty

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun InspirationItem.toReportChannelUiConfig(canDelete: Boolean): ChannelUiConfig? {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(this, canDelete, null, redirect, true, 46389)
        if (result.a) {
            return result.b as ChannelUiConfig?
        }
    }
    // Icons are drawable resource ids.
    if (canDelete) {
        // The canDelete check comes first, so a deletable nest drama still gets the delete entry
        // rather than the report one.
        return ChannelUiConfig("delete", null, 2130841383, "删除", -53187)
    }
    if (isNestDrama()) {
        return ChannelUiConfig("report", null, 2130841388, "举报")
    }
    return null
}

fun TheaterCommentItem.toCommentReportTarget(commentGroupId: String): CommunityReportTarget {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(this, commentGroupId, null, redirect, true, 46390)
        if (result.a) {
            return result.b as CommunityReportTarget
        }
    }
    // Top-level comments use the COMMENT id type and all others use REPLY; the given group id is
    // passed through unchanged.
    return CommunityReportTarget(
        CommunityReportBusiness.COMMENT,
        commentId,
        if (isTopLevel) CommunityReportItemIdType.COMMENT else CommunityReportItemIdType.REPLY,
        CommunityReportEnterFrom.DRAMA_COMMENT,
        commentGroupId
    )
}

fun InspirationItem.toDramaReportTarget(): CommunityReportTarget? {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(this, null, redirect, true, 46391)
        if (result.a) {
            return result.b as CommunityReportTarget?
        }
    }
    if (!isNestDrama()) {
        return null
    }
    // A null id becomes an empty string, so every nest drama yields a target, even one with a
    // blank item id.
    val inspirationID = inspirationID ?: ""
    return CommunityReportTarget(
        CommunityReportBusiness.DRAMA,
        inspirationID,
        CommunityReportItemIdType.INSPIRATION,
        CommunityReportEnterFrom.DRAMA_FEED,
        null
    )
}

fun InspirationItem.toContentReportInfo(scene: String): ContentReportInfo? {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(this, scene, null, redirect, true, 46392)
        if (result.a) {
            return result.b as ContentReportInfo?
        }
    }
    // Non-drama items end here with null, because the content info needs the drama report target.
    val communityReportTarget = toDramaReportTarget() ?: return null
    val taskInfo = sourceTaskInfo
    // First non-empty of run, generate and thread id, falling back to the inspiration id.
    val taskId = taskInfo?.runID?.nullIfEmpty()
        ?: taskInfo?.generateID?.nullIfEmpty()
        ?: taskInfo?.threadID?.nullIfEmpty()
        ?: inspirationID
        ?: ""
    // Unlike taskId, the generate id is not consulted here. With resultID "" and threadID "t1" the
    // result id is "t1"; with all task fields empty it falls back to the inspiration id, then to
    // "".
    val resultId = taskInfo?.resultID?.nullIfEmpty()
        ?: taskInfo?.threadID?.nullIfEmpty()
        ?: inspirationID
        ?: ""
    // The extra JSON records the raw task fields as they are, empty strings included, unlike the
    // filtered ids above.
    val extra = Gson().toJson(
        mapOf(
            "inspiration_id" to (inspirationID ?: ""),
            "generate_id" to taskInfo?.generateID,
            "thread_id" to taskInfo?.threadID,
            "run_id" to taskInfo?.runID,
            "result_id" to taskInfo?.resultID
        )
    )
    return ContentReportInfo(taskId, resultId, scene, extra, false, false, communityReportTarget)
}
