/*
 * Holds image metadata that Gson reads from JSON, with each property bound to a snake_case key by
 * @SerializedName, so the JSON key ever_photo fills lorriRen. Every property defaults to null, so
 * a key missing from the payload leaves its field null. The hand-written equals and hashCode cover
 * the same thirteen properties in the same order, so equal objects always get equal hashes in sets
 * and map keys.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class ImageInfo(
  @SerializedName("image_uri") public val imageUri: String? = null,
  @SerializedName("image_url") public val imageUrl: String? = null,
  @SerializedName("width") public val width: Int? = null,
  @SerializedName("height") public val height: Int? = null,
  @SerializedName("format") public val format: String? = null,
  @SerializedName("ever_photo") public val lorriRen: LorriRen? = null,
  @SerializedName("aigc_image") public val aigcImage: AigcImage? = null,
  @SerializedName("cover_url_map") public val coverUrlMap: Map<String, String>? = null,
  @SerializedName("origin_url") public val originUrl: String? = null,
  @SerializedName("title") public val title: String? = null,
  @SerializedName("link") public val link: String? = null,
  @SerializedName("smart_crop_loc") public val smartCropLoc: Map<String, String>? = null,
  @SerializedName("is_animated") public val isAnimated: Boolean? = null,
) : Serializable {
  // Only the class name, so field contents never end up in logs.
  public override fun toString(): String {
    return javaClass.name
  }

  public override fun equals(other: Any?): Boolean {
    // Identity is checked first. Otherwise every property must match with ==, which compares
    // coverUrlMap and smartCropLoc by their entries rather than by reference, and treats two nulls
    // as equal.
    return this === other ||
        other is ImageInfo &&
        imageUri == other.imageUri &&
        imageUrl == other.imageUrl &&
        width == other.width &&
        height == other.height &&
        format == other.format &&
        lorriRen == other.lorriRen &&
        aigcImage == other.aigcImage &&
        coverUrlMap == other.coverUrlMap &&
        originUrl == other.originUrl &&
        title == other.title &&
        link == other.link &&
        smartCropLoc == other.smartCropLoc &&
        isAnimated == other.isAnimated
  }

  public override fun hashCode(): Int {
    // Builds the hash one property at a time: multiply the running result by 31, then add the
    // property's hash, counting null as 0. Int overflow wraps without error.
    var result = imageUri?.hashCode() ?: 0
    result = result * 31 + (imageUrl?.hashCode() ?: 0)
    result = result * 31 + (width?.hashCode() ?: 0)
    result = result * 31 + (height?.hashCode() ?: 0)
    result = result * 31 + (format?.hashCode() ?: 0)
    result = result * 31 + (lorriRen?.hashCode() ?: 0)
    result = result * 31 + (aigcImage?.hashCode() ?: 0)
    result = result * 31 + (coverUrlMap?.hashCode() ?: 0)
    result = result * 31 + (originUrl?.hashCode() ?: 0)
    result = result * 31 + (title?.hashCode() ?: 0)
    result = result * 31 + (link?.hashCode() ?: 0)
    result = result * 31 + (smartCropLoc?.hashCode() ?: 0)
    result = result * 31 + (isAnimated?.hashCode() ?: 0)
    return result
  }
}
