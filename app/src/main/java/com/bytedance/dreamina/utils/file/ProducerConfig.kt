/*
 * Gson-mapped flag for saving to camera, off by default.
 */
package com.bytedance.dreamina.utils.file

import com.google.gson.annotations.SerializedName

data class ProducerConfig(
    @SerializedName("enableSaveCamera")
    val enableSaveCamera: Boolean = false,
)
