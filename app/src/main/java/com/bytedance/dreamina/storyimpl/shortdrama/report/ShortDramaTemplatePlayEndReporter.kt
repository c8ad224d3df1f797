/*
 * Holds the values of one template_play_end event and passes that event name to the Reportable
 * base. Gson SerializedName keys such as template_id and end_reason name each field when it is
 * serialized. getVerifiers returns a single BooleanVerifier built from the base's event. equals,
 * hashCode and toString all cover the same thirteen constructor fields, so two reporters built
 * with equal values compare equal and hash alike. Each override first offers itself to PatchProxy
 * using the companion's patchRedirect, and returns the proxy's value when the result's a is set.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Every field is a private var that nothing in this class reassigns, so its values come only from
 * the constructor. creativityId is the only nullable field.
 */
class ShortDramaTemplatePlayEndReporter(
    @SerializedName("template_id")
    private var templateId: String,
    @SerializedName("drama_script_id")
    private var dramaScriptId: String,
    @SerializedName("serie_number")
    private var serieNumber: String,
    @SerializedName("prompt")
    private var prompt: String,
    @SerializedName("content_duration_ms")
    private var contentDurationMs: Long,
    @SerializedName("end_position_ms")
    private var endPositionMs: Long,
    @SerializedName("play_duration_ms")
    private var playDurationMs: Long,
    @SerializedName("end_reason")
    private var endReason: String,
    @SerializedName("current_page")
    private var currentPage: String,
    @SerializedName("edit_type")
    private var editType: String,
    @SerializedName("tab_name")
    private var tabName: String,
    @SerializedName("content_genre")
    private var contentGenre: String,
    @SerializedName("creativity_id")
    private var creativityId: String?
) : Reportable("template_play_end") {

    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(arrayOf<Any?>(), this, redirect, false, 49981)
            if (result.a) {
                @Suppress("UNCHECKED_CAST")
                return result.b as List<ReportVerifier>
            }
        }
        // Returns a one-element list that wraps the event value inherited from Reportable.
        return listOf(BooleanVerifier(event))
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch. The three Long
     * durations compare by value, and creativityId matches when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(arrayOf<Any?>(other), this, redirect, false, 49983)
            if (result.a) {
                return result.e
            }
        }
        // Identity short-circuits the comparison, so comparing an instance with itself never reads
        // any field.
        if (this === other) {
            return true
        }
        if (other !is ShortDramaTemplatePlayEndReporter) {
            return false
        }
        if (templateId != other.templateId) {
            return false
        }
        if (dramaScriptId != other.dramaScriptId) {
            return false
        }
        if (serieNumber != other.serieNumber) {
            return false
        }
        if (prompt != other.prompt) {
            return false
        }
        if (contentDurationMs != other.contentDurationMs) {
            return false
        }
        if (endPositionMs != other.endPositionMs) {
            return false
        }
        if (playDurationMs != other.playDurationMs) {
            return false
        }
        if (endReason != other.endReason) {
            return false
        }
        if (currentPage != other.currentPage) {
            return false
        }
        if (editType != other.editType) {
            return false
        }
        if (tabName != other.tabName) {
            return false
        }
        if (contentGenre != other.contentGenre) {
            return false
        }
        return creativityId == other.creativityId
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(arrayOf<Any?>(), this, redirect, false, 49982)
            if (result.a) {
                return result.g
            }
        }
        // Folds the twelve non-null fields with the usual multiply-by-31 step, in the same order
        // as equals, then multiplies once more by 31. Int overflow wraps silently.
        val iHashCode = ((((((((((((templateId.hashCode() * 31 + dramaScriptId.hashCode()) * 31 + serieNumber.hashCode()) * 31 + prompt.hashCode()) * 31 + contentDurationMs.hashCode()) * 31 + endPositionMs.hashCode()) * 31 + playDurationMs.hashCode()) * 31 + endReason.hashCode()) * 31 + currentPage.hashCode()) * 31 + editType.hashCode()) * 31 + tabName.hashCode()) * 31 + contentGenre.hashCode()) * 31)
        val str = creativityId
        // A null creativityId adds 0, so two reporters that differ only by null versus a string
        // whose hash is 0 share a hash code, which is allowed because equals still tells them
        // apart.
        return iHashCode + (str?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(arrayOf<Any?>(), this, redirect, false, 49984)
            if (result.a) {
                return result.b as String
            }
        }
        // Lists all thirteen fields, including prompt verbatim, in the same order the constructor
        // takes them.
        return "ShortDramaTemplatePlayEndReporter(templateId=" + templateId + ", dramaScriptId=" + dramaScriptId + ", serieNumber=" + serieNumber + ", prompt=" + prompt + ", contentDurationMs=" + contentDurationMs + ", endPositionMs=" + endPositionMs + ", playDurationMs=" + playDurationMs + ", endReason=" + endReason + ", currentPage=" + currentPage + ", editType=" + editType + ", tabName=" + tabName + ", contentGenre=" + contentGenre + ", creativityId=" + creativityId + ")"
    }

    /**
     * A single redirect, held in the companion object, serves every instance of the reporter.
     */
    companion object {
        // Set by the hotfix runtime; when a patch handles a method, its result is used instead.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
