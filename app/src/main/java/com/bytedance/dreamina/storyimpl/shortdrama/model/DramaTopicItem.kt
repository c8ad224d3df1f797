/*
 * Holds a topic's id, title and content alongside a private source value and the raw
 * DramaHotTopicItemDto, with hand-written value equality across all five fields. Each override
 * checks quickRedirect before running its own logic.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DramaTopicItem(
    val id: String,
    val title: String,
    val content: String,
    private val source: DramaTopicSource,
    val rawTopicItem: DramaHotTopicItemDto
) {
    companion object {
        // Set by the hotfix runtime; a loaded patch may then supply a method's result.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(other, this, quickRedirect, false, 47984)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is DramaTopicItem) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.content != other.content) {
            return false
        }
        // source is private but is still compared, so two items whose public fields match can be
        // unequal when their sources differ.
        if (this.source != other.source) {
            return false
        }
        // rawTopicItem is compared last, through DramaHotTopicItemDto.equals. Matching id, title
        // and content is not enough when the wrapped topic differs in any of its four fields.
        return this.rawTopicItem == other.rawTopicItem
    }

    override fun hashCode(): Int {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 47983)
            if (result.a) {
                return result.g
            }
        }
        // The hash includes source and the nested topic's hash, in step with equals, so items that
        // equals treats as different usually hash differently as well.
        return ((((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.content.hashCode()) * 31) + this.source.hashCode()) * 31 + this.rawTopicItem.hashCode()
    }

    override fun toString(): String {
        val quickRedirect = quickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 47986)
            if (result.a) {
                return result.b as String
            }
        }
        // The output includes the private source and nests the topic's own toString text.
        return "DramaTopicItem(id=" + this.id + ", title=" + this.title + ", content=" + this.content + ", source=" + this.source + ", rawTopicItem=" + this.rawTopicItem + ')'
    }
}
