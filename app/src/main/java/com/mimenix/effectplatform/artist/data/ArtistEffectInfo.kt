/*
 * Carries one effect's info as read from JSON, with each property bound to a snake_case key such
 * as effect_type or has_favorited. Since every constructor parameter has a default, Kotlin adds a
 * no-argument constructor, so keys missing from the JSON keep those defaults. Equality, hashing
 * and toString cover all seven fields.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

public data class ArtistEffectInfo(
  @SerializedName(value="id")
  public var id: String = "0",
  @SerializedName(value="effect_type")
  public var effectType: Int = 0,
  @SerializedName(value="source")
  public var source: Int = 0,
  @SerializedName(value="has_favorited")
  public var hasFavorited: Boolean = false,
  @SerializedName(value="timestamp")
  public var timestamp: Long = 0L,
  @SerializedName(value="extra")
  public var extra: String? = null,
  @SerializedName(value="sub_type")
  public var subType: Int? = null,
) {
  public override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true 
      other !is ArtistEffectInfo -> false 
      id != other.id -> false 
      effectType != other.effectType -> false 
      source != other.source -> false 
      hasFavorited != other.hasFavorited -> false 
      timestamp != other.timestamp -> false 
      extra != other.extra -> false 
      subType != other.subType -> false 
      else -> true
    }
  }

  /**
   * Booleans add 1 or 0, a null extra or subType adds 0, and timestamp uses Long's hash of its
   * high and low 32 bits; e.g. with id hash h and effectType 2, the second step gives 31*h+2.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + effectType
    result = 31 * result + source
    result = 31 * result + (if (hasFavorited) 1 else 0)
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + (extra?.hashCode() ?: 0)
    result = 31 * result + (subType?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "ArtistEffectInfo(id=${id}, effectType=${effectType}, source=${source}, hasFavorited=${hasFavorited}, timestamp=${timestamp}, extra=${extra}, subType=${subType})"
  }
}
