/*
 * Gson-mapped settings that hold the path keys for camera, third-party app and download folders,
 * each as a nullable set.
 */
package cn.lorriren.sdkcv.entity

import com.google.gson.annotations.SerializedName

data class EpCvPathKeyAllowList(
    @SerializedName("camera_path_key_allow_list")
    val cameraPathKeyAllowList: Set<String>? = setOf("Camera", "相机"),
    @SerializedName("third_app_path_allow_list")
    val thirdAppPathKeyAllowList: Set<EpThirdAppPathKeyAllowList>? = null,
    @SerializedName("download_path_key_allow_list")
    val downloadsPathKeyAllowList: Set<String>? = setOf("Download","Downloads","downloads"),
)
