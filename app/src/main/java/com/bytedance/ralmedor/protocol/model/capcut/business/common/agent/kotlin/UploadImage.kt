/*
 * Holds one image record that Gson fills from snake_case JSON keys, mapped by the field-level
 * SerializedName annotations. Every field is nullable and defaults to null, so absent keys stay
 * null and an instance can be built with no arguments.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.kotlin.ImageMetaV2
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance fails at runtime unless the metadata object and the map and
 * list held in it are themselves serializable.
 */
data class UploadImage(@field:SerializedName("asset_id") val assetID: String? = null, @field:SerializedName("pippit_asset_id") val pippitAssetID: String? = null, @field:SerializedName("metadata") val metadata: ImageMetaV2? = null, @field:SerializedName("url") val uRL: String? = null, @field:SerializedName("caption") val caption: String? = null, @field:SerializedName("uri") val uRI: String? = null, @field:SerializedName("scene_urls") val sceneURLs: Map<String, String>? = null, @field:SerializedName("description") val description: String? = null, @field:SerializedName("name") val name: String? = null, @field:SerializedName("security_check_scene") val securityCheckScene: List<String>? = null) : Serializable {

    // Only the class name, so field contents are not printed.
    override fun toString(): String = javaClass.name
}
