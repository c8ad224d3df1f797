/*
 * Gson-mapped allow lists of path keys for camera, third-party app and download locations; each
 * set defaults to null when not provided.
 */
package cn.lorriren.cv.domain.people.entity

import com.google.gson.annotations.SerializedName

data class CvPathKeyAllowList(
    @SerializedName("camera_path_key_allow_list")
    val cameraPathKeyAllowList: Set<String>? = null,
    @SerializedName("third_app_path_allow_list")
    val thirdAppPathKeyAllowList: Set<ThirdAppPathKeyAllowList>? = null,
    @SerializedName("download_path_key_allow_list")
    val downloadsPathKeyAllowList: Set<String>? = null
)
