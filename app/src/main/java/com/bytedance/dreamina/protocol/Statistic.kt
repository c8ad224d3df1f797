/*
 * Carries optional usage, favorite, play, comment and share counters plus a favorited flag and a
 * feedback status, read from snake_case JSON keys by Gson. Like the other protocol classes here,
 * each override first defers to PatchProxy.a when a ChangeQuickRedirect is installed.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Statistic(
    @SerializedName("usage_num")
    val usageNum: Int? = null,
    @SerializedName("favorite_num")
    val favoriteNum: Long? = null,
    @SerializedName("has_favorited")
    val hasFavorited: Boolean? = null,
    @SerializedName("feedback_status")
    val feedbackStatus: Int? = null,
    @SerializedName("play_num")
    val playNum: Long? = null,
    @SerializedName("comment_num")
    val commentNum: Long? = null,
    @SerializedName("share_num")
    val shareNum: Long? = null,
) : Serializable {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * Transient, so it is left out of Java serialization and, through Gson's default exclusion of
     * transient fields, out of JSON; equals and hashCode ignore it too.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31788)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 31785)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        if (this === other) {
            return true
        } else {
            // Compares all seven fields with ==, which is value equality for the boxed nullable
            // numbers, so two separately parsed objects with the same counts are equal, while a
            // null count and a 0 count are not.
            return other is Statistic && this.usageNum == other.usageNum && this.favoriteNum == other.favoriteNum &&
                this.hasFavorited == other.hasFavorited &&
                this.feedbackStatus == other.feedbackStatus &&
                this.playNum == other.playNum && this.commentNum == other.commentNum &&
                this.shareNum == other.shareNum
        }
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31784)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Folds the fields in declaration order with multiplier 31 and wrapping Int arithmetic;
        // usageNum = 2 with every other field null gives 2 * 31^6 = 1775007362.
        var result = 0
        result = 31 * result + (usageNum?.hashCode() ?: 0)
        result = 31 * result + (favoriteNum?.hashCode() ?: 0)
        result = 31 * result + (hasFavorited?.hashCode() ?: 0)
        result = 31 * result + (feedbackStatus?.hashCode() ?: 0)
        result = 31 * result + (playNum?.hashCode() ?: 0)
        result = 31 * result + (commentNum?.hashCode() ?: 0)
        result = 31 * result + (shareNum?.hashCode() ?: 0)
        return result
    }
}
