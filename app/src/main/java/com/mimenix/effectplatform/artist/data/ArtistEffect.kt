/*
 * Holds the data for one effect: identifiers, type and platform codes, zip and unzip paths, icon
 * and file URL models, and an md5 string. The hand-written equals, hashCode and toString each
 * cover all nine properties, so two instances are equal only when every property matches.
 */
package com.mimenix.effectplatform.artist.data

import com.ss.android.ugc.effectmanager.common.model.UrlModel

public data class ArtistEffect(
  public var resourceId: String = "",
  public var effectType: Int = 0,
  public var sourcePlatform: Int = 0,
  public var effectId: String = "",
  public var zipPath: String = "",
  public var unZipPath: String = "",
  public var iconUrl: UrlModel = UrlModel(),
  public var file_urls: UrlModel = UrlModel(),
  public var md5: String = "",
) {
  /**
   * Compares properties in declaration order and returns false at the first mismatch; the URL
   * models are compared with their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true 
      other !is ArtistEffect -> false 
      resourceId != other.resourceId -> false 
      effectType != other.effectType -> false 
      sourcePlatform != other.sourcePlatform -> false 
      effectId != other.effectId -> false 
      zipPath != other.zipPath -> false 
      unZipPath != other.unZipPath -> false 
      iconUrl != other.iconUrl -> false 
      file_urls != other.file_urls -> false 
      md5 != other.md5 -> false 
      else -> true
    }
  }

  /**
   * Folds each property into a running value multiplied by 31; because every property is a var,
   * changing one after storing the object in a hash-based collection changes its hash.
   */
  public override fun hashCode(): Int {
    var result = resourceId.hashCode()
    result = 31 * result + effectType
    result = 31 * result + sourcePlatform
    result = 31 * result + effectId.hashCode()
    result = 31 * result + zipPath.hashCode()
    result = 31 * result + unZipPath.hashCode()
    result = 31 * result + iconUrl.hashCode()
    result = 31 * result + file_urls.hashCode()
    result = 31 * result + md5.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ArtistEffect(resourceId=${resourceId}, effectType=${effectType}, sourcePlatform=${sourcePlatform}, effectId=${effectId}, zipPath=${zipPath}, unZipPath=${unZipPath}, iconUrl=${iconUrl}, file_urls=${file_urls}, md5=${md5})"
  }
}
