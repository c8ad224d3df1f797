/*
 * One node of a category tree read from JSON, with child nodes nested recursively under
 * sub_categories.
 */
package com.mimenix.gallery.materiallib

import com.google.gson.annotations.SerializedName

/**
 * categoryId defaults to -1, and subCategories is nullable, so callers must handle null.
 */
data class CategoryInfo(@SerializedName("category_id")
                    val categoryId: Long = -1L,
                   @SerializedName("category_name")
                    val categoryName: String = "",
                   @SerializedName("sub_categories")
                    val subCategories: List<CategoryInfo>? = ArrayList())
