/*
 * Describes an image effect as a format string plus a list of ImageInfo entries, which Gson reads
 * from the keys format and large_images. Every method and constructor first offers the call to the
 * companion's redirect and runs its own logic only when the patch does not handle the call. The
 * unpatched equals, hashCode, component and copy methods all use the same two fields. Because of
 * this, an instance behaves like a value keyed on format and list contents.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EffectImage(
    format: String? = null,
    largeImages: List<ImageInfo>? = null
) : Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    @SerializedName("format")
    var format: String? = null
        private set

    @SerializedName("large_images")
    var largeImages: List<ImageInfo>? = null
        /**
         * Both setters are private, so the list reference set at construction or by
         * deserialization is the one every later read sees.
         */
        private set

    init {
        // The fields are left unset when a hotfix patch takes over the constructor.
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(format, largeImages, this, redirect, false, 30398).a) {
            this.format = format
            this.largeImages = largeImages
        }
    }

    /**
     * Used when no arguments are given: both fields become null through the primary constructor,
     * and the redirect's answer is then ignored.
     */
    constructor() : this(null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 30400)
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 30397)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        if (this !== other) {
            if (other is EffectImage) {
                // The lists are compared with List.equals, which is element by element and
                // order-sensitive. A null list equals only another null list, never an empty one.
                if (format == other.format && largeImages == other.largeImages) {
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
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 30396)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        val str = this.format
        var i = 0
        // Computes 31 * hash(format) + hash(largeImages), with null counting as 0. For example,
        // format "a" and a null list give 97 * 31 = 3007, while an empty list adds 1, giving 3008.
        val hashCode = (str?.hashCode() ?: 0) * 31
        val list = this.largeImages
        if (list != null) {
            i = list.hashCode()
        }
        return hashCode + i
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, redirect, false, 30399)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        // Unpatched, this prints just the class name, not the format or the images.
        return javaClass.name
    }

    operator fun component1(): String? = format

    /**
     * The list handed out is the stored reference itself, so destructuring and the property share
     * one object.
     */
    operator fun component2(): List<ImageInfo>? = largeImages

    /**
     * Defaults mirror the current fields, so copy(format = f) keeps the same largeImages list.
     */
    fun copy(format: String? = this.format, largeImages: List<ImageInfo>? = this.largeImages): EffectImage {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(format, largeImages, this, redirect, false, 30395)
            if (dispatch.a) {
                return dispatch.b as EffectImage
            }
        }
        // The new instance receives the same list object, not a copy of its elements.
        return EffectImage(format, largeImages)
    }

    companion object {
        // Hotfix redirect; when a patch handles a call, its result is used instead.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
