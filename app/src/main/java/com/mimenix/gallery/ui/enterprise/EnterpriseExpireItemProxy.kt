/*
 * Pairs an integer effect type with an effect id string.
 */
package com.mimenix.gallery.ui.enterprise

data class EnterpriseExpireItemProxy(
    val effectType: Int,
    val id: String
)
