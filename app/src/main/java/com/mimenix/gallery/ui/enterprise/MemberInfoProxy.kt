/*
 * Holds a member's uid, role, nickname and avatar; role defaults to 4.
 */
package com.mimenix.gallery.ui.enterprise

data class MemberInfoProxy(
    private val uid: String = "",
    private val role: Int = 4,
    private val nickname: String = "",
    private val avatar: String = ""
)
