/*
 * Pairs a name with a subId, both empty strings by default.
 */
package com.mimenix.gallery.ui.enterprise

data class SubEnterpriseDataProxy(
    val name: String = "",
    val subId: String = ""
)
