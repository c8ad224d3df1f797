/*
 * Groups four optional ImageInfo values that Gson reads from the image, mask, origin_image and
 * origin_mask keys; equality and hashing cover all four fields, while toString gives only the
 * class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

    data class BgPaintAbility(
        @SerializedName("image")
        val image:ImageInfo? = null,
        @SerializedName("mask")
        val mask:ImageInfo? = null,
        @SerializedName("origin_image")
        val originImage:ImageInfo? = null,
        @SerializedName("origin_mask")
        val originMask:ImageInfo? = null
    ):Serializable {

    override fun toString(): String{
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is BgPaintAbility) return false
        // Each field comparison calls ImageInfo's own equals, so this check goes only as deep as
        // that class compares.
        return image == other.image && mask == other.mask && originImage == other.originImage && originMask == other.originMask
    }

    override fun hashCode(): Int{
        var result = image?.hashCode()?:0
        result = 31 * result + (mask?.hashCode()?:0)
        result = 31 * result + (originImage?.hashCode()?:0)
        result = 31 * result + (originMask?.hashCode()?:0)
        return result
    }
}
