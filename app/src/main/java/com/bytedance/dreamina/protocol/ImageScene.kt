/*
 * Describes one image variant by scene, size, format and uniqKey. Gson fills it from JSON through
 * the @SerializedName keys, and any key that is absent leaves its field null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class ImageScene(
  @SerializedName("scene") public val scene: String? = null,
  @SerializedName("height") public val height: Int? = null,
  @SerializedName("width") public val width: Int? = null,
  @SerializedName("format") public val format: String? = null,
  @SerializedName("uniq_key") public val uniqKey: String? = null,
) : Serializable {
  // Only the class name, so field contents never end up in logs.
  public override fun toString(): String {
    return javaClass.name
  }

  public override fun equals(other: Any?): Boolean {
    return this === other ||
        other is ImageScene &&
        scene == other.scene &&
        height == other.height &&
        width == other.width &&
        format == other.format &&
        uniqKey == other.uniqKey
  }

  public override fun hashCode(): Int {
    // Hashes the five properties in the same order as equals, counting null as 0 and multiplying
    // by 31 between them. With only height = 2 set, result runs 0, 2, 62, 1922, 59582.
    var result = scene?.hashCode() ?: 0
    result = result * 31 + (height?.hashCode() ?: 0)
    result = result * 31 + (width?.hashCode() ?: 0)
    result = result * 31 + (format?.hashCode() ?: 0)
    result = result * 31 + (uniqKey?.hashCode() ?: 0)
    return result
  }
}
