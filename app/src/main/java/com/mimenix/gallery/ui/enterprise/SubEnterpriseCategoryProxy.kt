/*
 * Names a category by id and name; from defaults to "load".
 */
package com.mimenix.gallery.ui.enterprise

data class SubEnterpriseCategoryProxy(
    val categoryId: String = "",
    val categoryName: String = "",
    val from: String = "load"
)
