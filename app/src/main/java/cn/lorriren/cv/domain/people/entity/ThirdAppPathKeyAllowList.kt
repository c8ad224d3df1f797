/*
 * Gson-mapped entry pairing an app name with the set of path keys allowed for that app.
 */
package cn.lorriren.cv.domain.people.entity

import com.google.gson.annotations.SerializedName

data class ThirdAppPathKeyAllowList(
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("path_keys")
    val path_keys: Set<String>,
)
