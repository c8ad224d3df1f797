/*
 * Gson-mapped, Java-serializable holder of image height, width, format, scene list and expiry;
 * every field is nullable and defaults to null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReqImageInfo(
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("image_scene_list")
    val imageSceneList: List<ImageScene>? = null,
    @SerializedName("expire")
    val expire: Long? = null,
) : Serializable {
    /**
     * Prints only the class name, so field values never appear in the text output.
     */
    override fun toString(): String = javaClass.name
}
