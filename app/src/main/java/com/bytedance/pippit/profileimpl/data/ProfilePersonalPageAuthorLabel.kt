/*
 * One author label; every field is nullable, so callers must handle missing values.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfilePersonalPageAuthorLabel(
    val labelId: String?,
    val labelName: String?,
    val type: Int?,
    val isShow: Boolean?,
    val style: Int?,
)
