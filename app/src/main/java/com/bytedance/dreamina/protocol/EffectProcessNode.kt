/*
 * Pairs one EffectItem with an ai_feature string, mapped by Gson from the JSON keys effect and
 * ai_feature. Lists of these nodes make up an EffectProcess. Every method and constructor first
 * lets the companion's redirect handle the call, and it otherwise applies value semantics over the
 * two fields. The fields can only be set from inside the class, so a node reflects whatever the
 * constructor or the deserializer supplied.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EffectProcessNode(
    effect: EffectItem? = null,
    aiFeature: String? = null
) : Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    @SerializedName("effect")
    var effect: EffectItem? = null
        private set

    @SerializedName("ai_feature")
    var aiFeature: String? = null
        /**
         * The private setter means aiFeature cannot be changed from outside; copy with a new value
         * is the way to get a different node.
         */
        private set

    init {
        // The fields are left unset when a hotfix patch takes over the constructor.
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(effect, aiFeature, this, redirect, false, 30424).a) {
            this.effect = effect
            this.aiFeature = aiFeature
        }
    }

    /**
     * Leaves effect and aiFeature null through the primary constructor, then calls the redirect
     * only for notification.
     */
    constructor() : this(null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 30423)
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 30420)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        if (this !== other) {
            if (other is EffectProcessNode) {
                // Identical references are equal at once. Otherwise the effect is compared through
                // its own equals and the feature strings with null-safe ==.
                if (effect == other.effect && aiFeature == other.aiFeature) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 30419)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        val effectItem = this.effect
        var i = 0
        // Computes 31 * hash(effect) + hash(aiFeature), treating null as 0. For example, a null
        // effect with feature "a" gives 0 + 97 = 97.
        val hashCode = (effectItem?.hashCode() ?: 0) * 31
        val str = this.aiFeature
        if (str != null) {
            i = str.hashCode()
        }
        return hashCode + i
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 30421)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        // The fallback shows only the runtime class name.
        return javaClass.name
    }

    /**
     * component1 returns the stored EffectItem reference, not a copy.
     */
    operator fun component1(): EffectItem? = effect

    operator fun component2(): String? = aiFeature

    /**
     * Default parameters carry over the current values, so copy(aiFeature = s) keeps the same
     * EffectItem.
     */
    fun copy(effect: EffectItem? = this.effect, aiFeature: String? = this.aiFeature): EffectProcessNode {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(effect, aiFeature, this, redirect, false, 30422)
            if (dispatch.a) {
                return dispatch.b as EffectProcessNode
            }
        }
        // The copy is built through the primary constructor, so a patch can still take over its
        // initialisation.
        return EffectProcessNode(effect, aiFeature)
    }

    companion object {
        // Hotfix redirect; when a patch handles a call, its result is used instead.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
