/*
 * Top-level JSON wrapper that holds the root CategoryInfo list under the categories key.
 */
package com.mimenix.gallery.materiallib

import com.google.gson.annotations.SerializedName

data class MaterialCategories(@SerializedName("categories")
                    val categories: List<CategoryInfo> = ArrayList())
