/*
 * Pairs a value with the scenes it is enabled for, using the Gson field names enable_scene and
 * value.
 */
package com.mimenix.gallery.opt.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SceneConfig<T>(
    @SerializedName("enable_scene")
    val enableScene: List<String>? = null,

    @SerializedName("value")
    val value: T? = null
) : Serializable {

    fun getValueOrNull(scene: String): T? {
        // Matches a scene by exact name, or matches any scene when the list holds "all"; a null
        // list gives null for every scene.
        return if (enableScene?.contains(scene) == true || enableScene?.contains("all") == true) value else null
    }

    override fun toString(): String {
        return "SceneConfig(enableScene=$enableScene, value=$value)"
    }
}
