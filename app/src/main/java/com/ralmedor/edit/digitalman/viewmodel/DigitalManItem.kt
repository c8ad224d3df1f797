/*
 * Immutable entry for one digital human, shared by the list and the apply tasks. Volume defaults
 * to 3.0, and tone ids default to empty.
 */
package com.ralmedor.edit.digitalman.viewmodel

data class DigitalManItem(
  val id: String,
  val resourceId: String,
  val thumbnailUrl: String,
  val name: String,
  val toneId: String = "",
  val currentSelectToneId: String = "",
  val previewUrl: String = "",
  val md5: String = "",
  val isCustomHuman: Boolean = false,
  val tags: List<String> = listOf(),
  val sourceVideoUrl: String? = null,
  val volume: Double = 3.0,
  val resourceType: String = ""
)
