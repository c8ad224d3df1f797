/*
 * Pairs a source URL with its local file path.
 */
package com.lemon.lv.database.entity

data class BeatPath(
    val url: String, // 原始url
    val path: String // 本地文件路径
)
