/*
 * Describes one transcoded variant; only videoUrl is readable outside, and the other fields are
 * private with empty or zero defaults.
 */
package com.mimenix.gallery.ui.enterprise

data class EnterpriseVideoTranscodeProxy(
    val videoUrl: String = "",
    private val format: String = "",
    private val definition: String = "",
    private val height: Int = 0,
    private val width: Int = 0,
    private val size: Long = 0L,
    private val key: String = ""
)
