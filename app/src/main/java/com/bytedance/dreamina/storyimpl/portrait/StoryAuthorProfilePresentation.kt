/*
 * Holds an author's avatar URL, target sec uid and an isSelf flag, and derives two flags from them
 * during construction. Every value is set once in init and exposed only for reading, so an
 * instance stays unchanged after creation. equals, hashCode and toString cover just the three
 * inputs. The derived flags follow from those inputs, so leaving them out cannot make two equal
 * instances differ.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 作者信息状态
 */
class StoryAuthorProfilePresentation(avatarUrl: String?, targetSecUid: String?, isSelf: Boolean) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var avatarUrl: String? = null
        private set

    var targetSecUid: String? = null
        private set

    /**
     * Private, so within this class the flag is visible only through toString, yet it still takes
     * part in equality and hashing.
     */
    private var isSelf: Boolean = false

    var identifiable: Boolean = false
        private set

    var targetSecUidPresent: Boolean = false
        private set

    override fun toString(): String {
        var redirector: ChangeQuickRedirect? = StoryAuthorProfilePresentation.changeQuickRedirect
        if (redirector != null) {
            // Patch SDK Start
            val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirector, false, 42775)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
            // Patch SDK End
        }
        return "StoryAuthorProfilePresentation(avatarUrl=" + avatarUrl + ", targetSecUid=" + targetSecUid + ", isSelf=" + isSelf + ')'
    }

    override fun hashCode(): Int {
        var redirector: ChangeQuickRedirect? = StoryAuthorProfilePresentation.changeQuickRedirect
        if (redirector != null) {
            // Patch SDK Start
            val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirector, false, 42772)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
            // Patch SDK End
        }
        // Combines the fields with multiplier 31, mapping null to 0 and isSelf to 1 or 0. Example:
        // both strings null with isSelf true gives (0*31+0)*31+1 = 1.
        return ((if (avatarUrl == null) 0 else avatarUrl.hashCode()) * 31 + (if (targetSecUid == null) 0 else targetSecUid.hashCode())) * 31 + (if (isSelf) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        var redirector: ChangeQuickRedirect? = StoryAuthorProfilePresentation.changeQuickRedirect
        if (redirector != null) {
            // Patch SDK Start
            val patchProxyResult: PatchProxyResult = PatchProxy.a(
                other,
                this,
                redirector,
                false,
                42773
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
            // Patch SDK End
        }
        // The derived flags are omitted here because equal inputs always produce equal flags.
        return when {
            this === other -> {
                true
            }
            other !is StoryAuthorProfilePresentation -> {
                false
            }
            avatarUrl != other.avatarUrl -> {
                false
            }
            targetSecUid != other.targetSecUid -> {
                false
            }
            isSelf != other.isSelf -> {
                false
            }
            else -> true
        }
    }

    init {
        val redirector: ChangeQuickRedirect? = StoryAuthorProfilePresentation.changeQuickRedirect
        // If the redirector handles construction, all five fields keep their defaults: null
        // strings and false flags.
        if (redirector == null || !PatchProxy.a(avatarUrl, targetSecUid, isSelf, this, redirector, false, 42776).a) {
            this.avatarUrl = avatarUrl
            this.targetSecUid = targetSecUid
            this.isSelf = isSelf
            // Example: avatarUrl "a" with targetSecUid null gives identifiable true and
            // targetSecUidPresent false. With both null, both flags are false.
            this.identifiable = avatarUrl != null || targetSecUid != null
            this.targetSecUidPresent = targetSecUid != null
        }
    }
}
