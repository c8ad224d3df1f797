/*
 * Beat and melody data nested in EnterpriseAudioProxy, every field defaulted.
 */
package com.mimenix.gallery.ui.enterprise

data class EnterpriseBeatsProxy(
    val beatUrl: String = "",
    val default: String = "",
    val level: Long = 0L,
    val melodyUrl: String = "",
    val percent: Long = 0L,
)
