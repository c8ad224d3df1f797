/*
 * Models a material made of a list of typed animation entries, with lookups for the loop, in and
 * out kinds by their type string. Serialization goes through AnimSerializer instead of generated
 * code. copyWithId gives a copy with a new id, its own copies of each entry, and the extension
 * bundle's entries.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import com.mimenix.infrastructure.json.NullToEmptyStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AnimSerializer::class)
data class MaterialAnimation(
    override val id: String = "",
    override val type: String = "sticker_animation",
    var animations: MutableList<Anim> = mutableListOf(),
) : Material() {
    companion object {
    }

    /**
     * find returns the first match, so if two entries have type "loop", only the first is used.
     */
    val loopAnim: Anim?
        get() = animations.find { it.type == "loop" }

    val inAnim: Anim?
        get() = animations.find { it.type == "in" }

    val outAnim: Anim?
        get() = animations.find { it.type == "out" }

    val isLoop: Boolean
        get() = animations.find { it.type == "loop" } != null

    /**
     * The default empty id fails this check, as does an id of only whitespace.
     */
    override fun checkValid(): Boolean {
        return id.isNotBlank()
    }

    @Serializable
    data class Anim(
        val type: String = "",
        var id: String = "",
        var duration: Long = 0L,
        var path: String = "",
        @SerialName("resource_id")
        @Serializable(with = NullToEmptyStringSerializer::class)
        var resourceId: String = "",
        var platform: String = "all",
        var name: String = ""
    ) {
        companion object {
        }
    }

    /**
     * Declared in the body, not the constructor, so data-class copy, equals and copyWithId ignore
     * it and a copy starts empty.
     */
    @Deprecated("")
    var oldAnimations: MutableList<OldAnim> = mutableListOf()

    @Deprecated("")
    @Serializable
    data class OldAnim(
        val type: String = "",
        val id: Int = 0,
        val duration: Long = 0L,
        @SerialName("string")
        var path: String = "",
        @SerialName("resource_id")
        var resourceId: String? = "",
        var platform: String = "all",
    ) {
        companion object {
        }
    }

    /**
     * Each Anim is copied so that changing a var field on the new material's entries leaves the
     * original's entries as they were.
     */
    internal override fun copyWithId(newId: String): Material =
        copy(id = newId, animations = animations.map { it.copy() }.toMutableList()).also {
            it.extensionBundle.putAll(extensionBundle.clone() as Bundle)
        }
}
