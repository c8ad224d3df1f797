/*
 * Holds an immutable value for a project; every field has a default, so ProjectCheckInfo() with no
 * arguments is valid.
 */
package com.lemon.lv.database.entity

data class ProjectCheckInfo(
    val projectId: String = "",
    val checkMaterialTime: Long = 0,
    val isClickCanvas: Int = 0,
)
