/*
 * Immutable record of one generated sound effect.
 */
package com.lemon.lv.database.entity

import java.util.UUID

/**
 * Leaving out id gives each instance a fresh random UUID, so such records differ in equality
 * checks.
 */
data class AISoundEffectEntity(
    val id: String = UUID.randomUUID().toString(),
    val md5: String = "",
    val startPosition: Long,
    val endPosition: Long,
    val audioUrl: String = "",
    val audioVid: String = "",
    val resultPath: String = "",
    val generateTime: Long,
    val title: String = "",
    val cover: String = "",
    val videoVid: String = ""
)
