/*
 * Immutable model of one skill entry: identity, display, author, status and categories.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfilePersonalSkill(
    val id: String,
    val name: String,
    val cover: String,
    val author: String,
    val status: String,
    val genre: Int,
    val categories: List<String>,
)
