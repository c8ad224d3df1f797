/*
 * Immutable voice tone item that a shot can expose as clickable, linked to a resource id.
 */
package com.ralmedor.edit.component.shots

data class VoiceTone(
    val id: String,
    val resourceId: String,
    private val toneSpeaker: String,
    private val toneType: String,
    private val audioSegments: List<String>,
) : IShotClickableItem
