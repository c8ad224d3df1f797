/*
 * Serializable record describing a role, with a required id and name plus optional avatar,
 * description, timing and type fields.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

/**
 * Only id and name must be given; isPublic defaults to false and every other field defaults to
 * null.
 */
data class AtPanelRoleResult(
    val id: String,
    val name: String,
    val avatarUrl: String? = null,
    val isPublic: Boolean = false,
    val description: String? = null,
    val createTime: Long? = null,
    val bizType: String? = null,
    val createType: Int? = null,
    val originUrl: String? = null,
    val isRealPersonCharacter: Boolean? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
