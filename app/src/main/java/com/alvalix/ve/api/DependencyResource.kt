package com.alvalix.ve.api

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped dependent resource; the JSON key resource_id fills id.
 */
class DependencyResource (
    val type: String,
    @SerializedName("resource_id")
    val id: String,
    val path: String
)
