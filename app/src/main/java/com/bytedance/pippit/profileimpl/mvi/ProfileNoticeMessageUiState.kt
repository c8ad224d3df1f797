/*
 * Holds the display data for one notice message: identity and read state, texts, image URLs, a
 * jump target and an optional action button. messageId, readState and jumpType are private, so
 * outside code reaches them only through equality, hashing and toString. The two helper checks
 * classify the notice type and the action. equals, hashCode and toString each cover all sixteen
 * constructor fields in declaration order, so two states match only when every field matches.
 * Every method except isSystemNotice first checks the static quickRedirect.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileapi.model.ProfileNoticeJumpType
import com.bytedance.pippit.profileapi.model.ProfileNoticeReadState
import com.bytedance.pippit.profileapi.model.ProfileNoticeType

class ProfileNoticeMessageUiState(
    private val messageId: String,
    val type: ProfileNoticeType,
    private val readState: ProfileNoticeReadState,
    val title: String,
    val content: String?,
    val actorName: String?,
    val avatarUrl: String?,
    val secondaryAvatarUrl: String?,
    val tagText: String?,
    val imageUrl: String?,
    val jumpUrl: String?,
    private val jumpType: ProfileNoticeJumpType,
    val timeText: String,
    val actionTitle: String?,
    val actionStyle: ProfileNoticeActionStyle?,
    val actionTargetSecUid: String?
) {

    /**
     * True for exactly two types, SYSTEM and ACTIVITY_ASSISTANT; every other ProfileNoticeType
     * gives false. This method has no redirect check.
     */
    fun isSystemNotice(): Boolean {
        return this.type == ProfileNoticeType.SYSTEM || this.type == ProfileNoticeType.ACTIVITY_ASSISTANT
    }

    // True when the action is a primary one and has a non-blank target.
    fun isPrimaryActionWithTarget(): Boolean {
        val redirect = quickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89437)
            if (proxy.a) {
                return proxy.e
            }
        }
        // Examples: PRIMARY with a target of three spaces gives false, because isNullOrBlank
        // treats whitespace-only text as blank. PRIMARY with target abc gives true. A null style
        // never matches.
        return this.actionStyle == ProfileNoticeActionStyle.PRIMARY && !this.actionTargetSecUid.isNullOrBlank()
    }

    override fun hashCode(): Int {
        val redirect = quickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89435)
            if (proxy.a) {
                return proxy.g
            }
        }
        // A fold with multiplier 31 in Int arithmetic, which wraps silently on overflow. Example:
        // a messageId hash of 1 and a type hash of 2 give 1*31+2 = 33 after this line and the
        // next.
        var result = this.messageId.hashCode()
        result = result * 31 + this.type.hashCode()
        result = result * 31 + this.readState.hashCode()
        result = result * 31 + this.title.hashCode()
        // A null optional field adds 0, but the multiply still shifts the running value, so each
        // field's position affects the result.
        result = result * 31 + (this.content?.hashCode() ?: 0)
        result = result * 31 + (this.actorName?.hashCode() ?: 0)
        result = result * 31 + (this.avatarUrl?.hashCode() ?: 0)
        result = result * 31 + (this.secondaryAvatarUrl?.hashCode() ?: 0)
        result = result * 31 + (this.tagText?.hashCode() ?: 0)
        result = result * 31 + (this.imageUrl?.hashCode() ?: 0)
        result = result * 31 + (this.jumpUrl?.hashCode() ?: 0)
        result = result * 31 + this.jumpType.hashCode()
        result = result * 31 + this.timeText.hashCode()
        result = result * 31 + (this.actionTitle?.hashCode() ?: 0)
        result = result * 31 + (this.actionStyle?.hashCode() ?: 0)
        result = result * 31 + (this.actionTargetSecUid?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val redirect = quickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 89436)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is ProfileNoticeMessageUiState) {
            return false
        }
        // Comparison stops at the first field that differs, checking in constructor order with
        // messageId first. The private fields of other are reachable here because the code is
        // inside the same class.
        if (this.messageId != other.messageId) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.readState != other.readState) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.content != other.content) {
            return false
        }
        if (this.actorName != other.actorName) {
            return false
        }
        if (this.avatarUrl != other.avatarUrl) {
            return false
        }
        if (this.secondaryAvatarUrl != other.secondaryAvatarUrl) {
            return false
        }
        if (this.tagText != other.tagText) {
            return false
        }
        if (this.imageUrl != other.imageUrl) {
            return false
        }
        if (this.jumpUrl != other.jumpUrl) {
            return false
        }
        if (this.jumpType != other.jumpType) {
            return false
        }
        if (this.timeText != other.timeText) {
            return false
        }
        if (this.actionTitle != other.actionTitle) {
            return false
        }
        if (this.actionStyle != other.actionStyle) {
            return false
        }
        if (this.actionTargetSecUid != other.actionTargetSecUid) {
            return false
        }
        // Reached only when all sixteen fields match, which keeps equals consistent with the
        // hashCode fold above.
        return true
    }

    override fun toString(): String {
        val redirect = quickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89440)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Prints every field, including the private ones; a null optional appears as the text
        // null.
        return "ProfileNoticeMessageUiState(messageId=" + this.messageId + ", type=" + this.type + ", readState=" + this.readState + ", title=" + this.title + ", content=" + this.content + ", actorName=" + this.actorName + ", avatarUrl=" + this.avatarUrl + ", secondaryAvatarUrl=" + this.secondaryAvatarUrl + ", tagText=" + this.tagText + ", imageUrl=" + this.imageUrl + ", jumpUrl=" + this.jumpUrl + ", jumpType=" + this.jumpType + ", timeText=" + this.timeText + ", actionTitle=" + this.actionTitle + ", actionStyle=" + this.actionStyle + ", actionTargetSecUid=" + this.actionTargetSecUid + ")"
    }

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
