/*
 * Gson-mapped record that pairs a package name with a list of fast JNI method names.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName

data class FastNativeMethod(
    @SerializedName("package")
    val packageName: String = "",
    @SerializedName("fast_jni_method_name_list")
    val fastJniMethodNameList: List<String> = mutableListOf(),
)
