/*
 * Holds one effect's ids, name, source platform label, optional tone emotion and source material,
 * with value-style equality over all six. Outside code reads only some fields and cannot change
 * them; copy makes a new instance with chosen fields replaced.
 */
package com.ralmedor.edit.effect

import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformMaterialV2

class Effect(
    id: String,
    resourceID: String,
    name: String,
    sourcePlatform: String,
    sourceEffect: PlatformMaterialV2,
    toneEmotion: String? = null,
) {

    /**
     * Has no getter, yet equals and hashCode still compare it.
     */
    private var id: String = id

    var resourceID: String = resourceID
        private set

    var name: String = name
        private set

    var sourcePlatform: String = sourcePlatform
        private set

    private var sourceEffect: PlatformMaterialV2 = sourceEffect

    var toneEmotion: String? = toneEmotion
        private set

    /**
     * Each parameter defaults to the current value, so copy(name = "x") keeps the other five
     * fields.
     */
    fun copy(
        id: String = this.id,
        resourceID: String = this.resourceID,
        name: String = this.name,
        sourcePlatform: String = this.sourcePlatform,
        sourceEffect: PlatformMaterialV2 = this.sourceEffect,
        toneEmotion: String? = this.toneEmotion,
    ): Effect {
        return Effect(id, resourceID, name, sourcePlatform, sourceEffect, toneEmotion)
    }

    companion object {
        /**
         * Uses empty strings, a default material and a null toneEmotion.
         */
        val empty: Effect = Effect(
            "",
            "",
            "",
            "",
            PlatformMaterialV2()
        )
    }

    /**
     * Equality also rests on PlatformMaterialV2's own equals for sourceEffect.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Effect) return false

        if (id != other.id) return false
        if (resourceID != other.resourceID) return false
        if (name != other.name) return false
        if (sourcePlatform != other.sourcePlatform) return false
        if (sourceEffect != other.sourceEffect) return false
        if (toneEmotion != other.toneEmotion) return false

        return true
    }

    /**
     * Folds the same six fields as equals with multiplier 31; a null toneEmotion adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + resourceID.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + sourcePlatform.hashCode()
        result = 31 * result + sourceEffect.hashCode()
        result = 31 * result + (toneEmotion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Effect(id=$id, resourceID=$resourceID, name=$name, sourcePlatform=$sourcePlatform, sourceEffect=$sourceEffect, toneEmotion=$toneEmotion)"
    }

}
