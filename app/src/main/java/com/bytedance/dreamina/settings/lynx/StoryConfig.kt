/*
 * Pairs two schema entries, which Gson fills from the story_page and comment keys, each with its
 * own default deep link. Only comment is public; storyPage is private and read only by the
 * overrides in this class. Equality needs both entries to match, and the hash mixes them in
 * declaration order. Each override first checks changeQuickRedirect and returns the value from
 * PatchProxy.a's result when that result's a flag is true.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class StoryConfig(
    @SerializedName("story_page")
    private val storyPage: LynxSchemaEntry = LynxSchemaEntry(
        "dreamina://lynxview?channel=dreamina_lynx_story&bundle=template.js&hide_loading=1&immersive_mode=1&silent_load=1&loading_bgcolor=000000&hide_nav_bar=1"
    ),
    @SerializedName("comment")
    val comment: LynxSchemaEntry = LynxSchemaEntry(
        "dreamina://main/lynx?channel=dreamina_lynx_comment&bundle=template.js&dynamic=3&theme=dark&hide_loading=1&silent_load=1&present_style=over_full_screen&hide_nav_bar=1&immersive_mode=1&loading_bgcolor=00000000"
    )
) {
    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(other, this, quickRedirect, false, 36683)
            if (redirector.a) {
                return redirector.e
            }
        }
        if (this === other) return true
        if (other !is StoryConfig) return false

        // Both entries must be equal, compared through LynxSchemaEntry's equals.
        if (storyPage != other.storyPage) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36682)
            if (redirector.a) {
                return redirector.g
            }
        }
        // The hash depends on field order. For example, if storyPage hashes to 2 and comment to 5,
        // the result is 31 * 2 + 5 = 67, while the swapped values give 31 * 5 + 2 = 157.
        var result = storyPage.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }

    override fun toString(): String {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36684)
            if (redirector.a) {
                return (redirector.b as String)
            }
        }
        return "StoryConfig(storyPage=$storyPage, comment=$comment)"
    }

    companion object {
        // Non-null when a hotfix patch redirects this class's methods
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
