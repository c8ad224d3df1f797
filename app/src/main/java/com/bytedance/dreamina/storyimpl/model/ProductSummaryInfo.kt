/*
 * Wraps a list of InstantCharacterInfo read from JSON whose key product_summary_info holds that
 * list. parse passes the text to a new Gson instance, which fills characters through the
 * SerializedName mapping. Equality and hashing depend only on that list. As in the other models,
 * every member first checks the static changeQuickRedirect hook.
 */
package com.bytedance.dreamina.storyimpl.model

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.InstantCharacterInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class ProductSummaryInfo(characters: List<InstantCharacterInfo>?) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 42510)
            }
        }

        /**
         * Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here. A missing
         * product_summary_info key leaves characters null.
         */
        fun parse(productInfo: String): ProductSummaryInfo {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val patchRes: PatchProxyResult = PatchProxy.a(productInfo, this, redirect, false, 42511)
                if (patchRes.a) {
                    return patchRes.b as ProductSummaryInfo
                }
            }

            return Gson().fromJson(productInfo, ProductSummaryInfo::class.java)
        }
    }

    /**
     * Gson sets this field by reflection even though its setter is private. The JSON name, not the
     * Kotlin name, decides the mapping.
     */
    @SerializedName("product_summary_info")
    var characters: List<InstantCharacterInfo>? = null
        private set

    /**
     * Gson can build instances through this no-arg constructor, so characters starts as null.
     * this(null) runs the init block before this body runs its own hook call.
     */
    constructor() : this(null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 42517)
        }
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(characters, this, redirect, false, 42519).a) {
            this.characters = characters
        }
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes: PatchProxyResult = PatchProxy.a(this, redirect, false, 42515)
            if (patchRes.a) {
                return patchRes.b as String
            }
        }

        return "ProductSummaryInfo(characters=${this.characters})"
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes: PatchProxyResult = PatchProxy.a(this, redirect, false, 42512)
            if (patchRes.a) {
                return patchRes.g
            }
        }

        // A null list hashes to 0. Lists hash element by element, so two instances with equal
        // lists hash the same and also compare equal below.
        return this.characters.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 42513)
            if (patchRes.a) {
                return patchRes.e
            }
        }
        return when {
            this === other -> true
            other !is ProductSummaryInfo -> false
            else -> this.characters == other.characters
        }

    }
}
