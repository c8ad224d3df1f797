/*
 * Holds an ImageX upload's key; its serialized field name is tos_key.
 */
package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageXUploadedData(
    @SerialName("tos_key")
    val tosKey: String,
)
