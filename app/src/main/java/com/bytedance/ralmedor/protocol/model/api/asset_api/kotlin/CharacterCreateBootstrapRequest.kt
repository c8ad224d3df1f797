/*
 * Holds the single optional scene value that Gson reads and writes under the JSON key "scene".
 * toString, equals and hashCode first read the shared static changeQuickRedirect. When it is set,
 * they call PatchProxy.a with this object and a constant of their own, and return its result if
 * its a flag is true. Otherwise they fall through to the default logic written below.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterCreateBootstrapRequest(
    @SerializedName(value = "scene")
    val scene: String? = null
) : Serializable {
    companion object {
        /**
         * Static field shared by every instance and null by default. While it stays null,
         * toString, equals and hashCode always use their own logic.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    /**
     * Runs after scene is assigned, so PatchProxy.a receives the value the constructor was given.
     */
    init {
        val changeQuickRedirect = CharacterCreateBootstrapRequest.changeQuickRedirect
            if (changeQuickRedirect == null) null else PatchProxy.a(scene, this, changeQuickRedirect, false, 10281).a
    }
    override fun toString(): String {
        val changeQuickRedirect = CharacterCreateBootstrapRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(this, changeQuickRedirect, false, 10282)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        // Replaces the data-class default: the result is only the fully qualified class name and
        // never includes the scene value.
        val name = javaClass.name
        return name
    }
    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = CharacterCreateBootstrapRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(other, this, changeQuickRedirect, false, 10280)
            if (patchResult.a) {
                return java.lang.Boolean.valueOf(patchResult.e)
            }
        }
        if (this === other) {
            return true
        }
        if (other !is CharacterCreateBootstrapRequest) {
            return false
        }
        val other2 = other as CharacterCreateBootstrapRequest
        // Kotlin's != is null-safe here, so two requests whose scene is null compare equal.
        return if (scene != other2.scene) {
            false
        } else true
    }
    override fun hashCode(): Int {
        val changeQuickRedirect = CharacterCreateBootstrapRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(this, changeQuickRedirect, false, 10279)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // A null scene hashes to 0, and "a" gives 97. This matches equals, since both look only at
        // scene.
        return scene?.hashCode() ?: 0
    }
}
