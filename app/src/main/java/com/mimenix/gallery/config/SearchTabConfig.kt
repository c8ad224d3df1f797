/*
 * Search tab order and default selection; defaults list 9 before 5 and select 9.
 */
package com.mimenix.gallery.config

data class SearchTabConfig(
        val tabOrder: List<Int> = listOf(9, 5),
        val defaultSelect: Int = 9
)
