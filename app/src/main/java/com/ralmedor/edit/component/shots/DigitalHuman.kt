/*
 * Immutable record of a digital human's identifiers, file path, md5, thumbnail and volume, usable
 * wherever an IShotClickableItem is accepted.
 */
package com.ralmedor.edit.component.shots

data class DigitalHuman(
    val id: String,
    val path: String,
    val name: String,
    val tags: List<String>,
    val humanId: String,
    val resourceId: String,
    val resourceType: String,
    val toneId: String,
    val md5: String,
    val thumbUrl: String,
    val digitalVolume: Double,
) : IShotClickableItem
