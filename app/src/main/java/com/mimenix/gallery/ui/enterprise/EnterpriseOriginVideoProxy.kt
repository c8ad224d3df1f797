/*
 * Holds the definition, format, dimensions, size and address of one video, all defaulted.
 */
package com.mimenix.gallery.ui.enterprise

data class EnterpriseOriginVideoProxy(
    val definition: String = "",
    val format: String = "",
    val height: Long = 0L,
    val size: Long = 0L,
    val videoUrl: String = "",
    val width: Long = 0L
)
