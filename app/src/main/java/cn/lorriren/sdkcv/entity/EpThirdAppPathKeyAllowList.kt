/*
 * Gson-mapped record pairing an app name with its allowed path keys.
 */
package cn.lorriren.sdkcv.entity

import com.google.gson.annotations.SerializedName

data class EpThirdAppPathKeyAllowList(
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("path_keys")
    val path_keys: Set<String>
)
