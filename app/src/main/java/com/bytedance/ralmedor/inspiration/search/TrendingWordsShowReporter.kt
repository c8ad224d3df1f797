/*
 * Carries the fields of a trending-word show event under the event name trending_words_show, which
 * goes to Reportable. The eight constructor values land in private fields. SerializedName
 * annotations on those fields set the snake_case keys Gson uses, such as search_position and
 * sug_type. equals, hashCode and toString all read those same eight fields, which keeps reporters
 * with equal values equal and with matching hashes. Before doing its own work, every member, the
 * constructor as well, checks the companion quickRedirect that belongs to this class.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Only wordsPosition must be supplied as a non-null value; the seven String parameters accept
 * null.
 */
public class TrendingWordsShowReporter(
    wordsSource: String?,
    searchPosition: String?,
    wordsPosition: Int,
    wordsContent: String?,
    imprId: String?,
    groupId: String?,
    rawQuery: String?,
    sugType: String?,
): Reportable("trending_words_show") {
    /**
     * The key Gson uses here is words_source, taken from the annotation rather than the property
     * name, so only editing the annotation changes it.
     */
    @SerializedName(value = "words_source")
    private var wordsSource: String? = wordsSource

    @SerializedName(value = "search_position")
    private var searchPosition: String? = searchPosition

    /**
     * A primitive Int, so unlike the String fields it can never hold null.
     */
    @SerializedName(value = "words_position")
    private var wordsPosition: Int = wordsPosition

    @SerializedName(value = "words_content")
    private var wordsContent: String? = wordsContent

    @SerializedName(value = "impr_id")
    private var imprId: String? = imprId

    @SerializedName(value = "group_id")
    private var groupId: String? = groupId

    @SerializedName(value = "raw_query")
    private var rawQuery: String? = rawQuery

    @SerializedName(value = "sug_type")
    private var sugType: String? = sugType

    init {
        val patch = quickRedirect
        if (patch != null) {
            // The proxy receives the eight constructor values in parameter order, with
            // wordsPosition boxed as an Integer.
            val patchProxyResult =
                PatchProxy.a(
                    arrayOf(
                        wordsSource,
                        searchPosition,
                        Integer.valueOf(wordsPosition),
                        wordsContent,
                        imprId,
                        groupId,
                        rawQuery,
                        sugType
                    ),
                    this,
                    patch,
                    false,
                    8953
                )
            if (patchProxyResult.a) {
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        val patch = quickRedirect
        if (patch != null) {
            val patchProxyResult = PatchProxy.a(other, this, patch, false, 8950)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // The same instance is equal at once. Any other object must be a
        // TrendingWordsShowReporter, so a click reporter with identical values still compares
        // unequal, and each of the eight fields must match. The event name is not compared,
        // because it never varies within this class.
        if (this === other) {
            return true
        }
        if (other !is TrendingWordsShowReporter) {
            return false
        }
        if (wordsSource != other.wordsSource) {
            return false
        }
        if (searchPosition != other.searchPosition) {
            return false
        }
        if (wordsPosition != other.wordsPosition) {
            return false
        }
        if (wordsContent != other.wordsContent) {
            return false
        }
        if (imprId != other.imprId) {
            return false
        }
        if (groupId != other.groupId) {
            return false
        }
        if (rawQuery != other.rawQuery) {
            return false
        }
        if (sugType != other.sugType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patch = quickRedirect
        if (patch != null) {
            val patchProxyResult = PatchProxy.a(this, patch, false, 8949)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Combines the fields with the usual multiply-by-31 fold, null Strings adding 0 and Int
        // overflow wrapping. If every String is null and wordsPosition is 2, five further steps
        // follow it, giving 2 times 28629151, which is 57258302.
        var result = wordsSource?.hashCode() ?: 0
        result = result * 31 + (searchPosition?.hashCode() ?: 0)
        result = result * 31 + wordsPosition
        result = result * 31 + (wordsContent?.hashCode() ?: 0)
        result = result * 31 + (imprId?.hashCode() ?: 0)
        result = result * 31 + (groupId?.hashCode() ?: 0)
        result = result * 31 + (rawQuery?.hashCode() ?: 0)
        result = result * 31 + (sugType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patch = quickRedirect
        if (patch != null) {
            val patchProxyResult = PatchProxy.a(this, patch, false, 8952)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Prints the eight fields in constructor order, with nulls written as null; the event name
        // does not appear.
        return "TrendingWordsShowReporter(wordsSource=" + wordsSource + ", searchPosition=" + searchPosition +
            ", wordsPosition=" + wordsPosition + ", wordsContent=" + wordsContent + ", imprId=" + imprId +
            ", groupId=" + groupId + ", rawQuery=" + rawQuery + ", sugType=" + sugType + ")"
    }

    /**
     * Read only by this class, independent of the hooks in the click reporter, SearchSugWord and
     * the tracking file.
     */
    companion object {
        // Hotfix hook; when set, members may be served by a loaded patch.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
