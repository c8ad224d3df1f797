/*
 * Carries one hot topic as four non-null strings: id, title, content and type. Its overrides give
 * value equality over all four, each guarded first by the quickRedirect check. DramaTopicItem
 * keeps one as rawTopicItem, so this equality and hash feed into that type's equality and hash.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class DramaHotTopicItemDto(
    val topicId: String,
    val title: String,
    val content: String,
    val type: String
) {
    companion object {
        // Set by the hotfix runtime; a loaded patch may then supply a method's result.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(other, this, quickRedirect, false, 47980)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is DramaHotTopicItemDto) {
            return false
        }
        // Fields are compared in the order topicId, title, content, type. Any differing string,
        // even one that differs only by letter case, makes the topics unequal.
        if (this.topicId != other.topicId) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.content != other.content) {
            return false
        }
        return this.type == other.type
    }

    override fun hashCode(): Int {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 47979)
            if (result.a) {
                return result.g
            }
        }
        // With topicId "a", title "b", content "c" and type "d", the hash is ((97 * 31 + 98) * 31
        // + 99) * 31 + 100 = 2987074, so reordering the fields changes the result.
        return (((this.topicId.hashCode() * 31) + this.title.hashCode()) * 31 + this.content.hashCode()) * 31 + this.type.hashCode()
    }

    override fun toString(): String {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 47982)
            if (result.a) {
                return result.b as String
            }
        }
        // Every field is printed as is, so content text appears in full within the string.
        return "DramaHotTopicItemDto(topicId=" + this.topicId + ", title=" + this.title + ", content=" + this.content + ", type=" + this.type + ')'
    }
}
