/*
 * Holds the description of one downloadable effect or material as a mutable, Java-serializable
 * record. Every constructor parameter has a default, so an instance can be created empty and
 * filled in field by field. Equality, hashing and the string form are written out by hand over
 * every constructor property in declaration order. The only derived value is the first icon URL.
 */
package com.lemon.lv.database.entity

import java.io.Serializable

/**
 * Five fields are nullable String?: thumbnail, previewCover, selectedIcon, categoryId and
 * category. Code that reads them must handle null, even though their defaults are not null.
 */
data class StateEffect(
    var effectId: String = "",
    var strength: Int = 100,
    var selected: Boolean = false,
    var name: String = "",
    var hint: String = "",
    var sdkVersion: String = "",
    var appVersion: String = "",
    var fileUrl: List<String> = emptyList(),
    var iconUrl: List<String> = emptyList(),
    var type: String = "",
    var devicePlatform: String = "",
    var zipPath: String = "",
    var unzipPath: String = "",
    var status: Int = 1,
    var tags: List<String> = emptyList(),
    var tagsUpdatedAt: String = "",
    var internal: Boolean = false,

    var thumbnail: String? = "",
    var previewCover: String? = "",
    var selectedIcon: String? = "",
    var categoryId: String? = "",
    var category: String? = "",
    var panelName: String = "",
    var duration: Long = 0,
    var canvasUrl: String = "",
    var defaultDuration: Int = 500,
    var isOverlap: Boolean = false,
    var resourceId: String = "",

    // 特别的分组
    var categoryKey: String = "",
    var unicode: String = "",
    var pTime: Long = 0,
    var fontMd5: String = "",
    var isKtvText: Boolean = false,
    var resourceType: String = "",
    var extra: String = "",
    var materialUrl: String = "", // 素材包下载地址
    // 排序
    var order: Int = 1
  ) : Serializable {

  // First icon URL, or an empty string when there is none
  fun icon(): String {
    // Only index 0 is read, and any later entries in iconUrl are ignored. The emptiness check
    // keeps an empty list from throwing IndexOutOfBoundsException.
    return if (iconUrl.isEmpty()) {
      ""
    } else {
      iconUrl[0]
    }
  }


  companion object {}

  /**
   * This data class defines equals, hashCode and toString itself, so Kotlin does not generate
   * them. Any new constructor property must be added here, in hashCode and in toString by hand, or
   * comparisons will ignore it.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StateEffect) return false
    
    if (effectId != other.effectId) return false
    if (strength != other.strength) return false
    if (selected != other.selected) return false
    if (name != other.name) return false
    if (hint != other.hint) return false
    if (sdkVersion != other.sdkVersion) return false
    if (appVersion != other.appVersion) return false
    // Lists compare by content through List.equals, so two instances with separately built but
    // equal URL lists are equal.
    if (fileUrl != other.fileUrl) return false
    if (iconUrl != other.iconUrl) return false
    if (type != other.type) return false
    if (devicePlatform != other.devicePlatform) return false
    if (zipPath != other.zipPath) return false
    if (unzipPath != other.unzipPath) return false
    if (status != other.status) return false
    if (tags != other.tags) return false
    if (tagsUpdatedAt != other.tagsUpdatedAt) return false
    if (internal != other.internal) return false
    // Nullable fields compare with ==, which treats two nulls as equal but null and an empty
    // string as different.
    if (thumbnail != other.thumbnail) return false
    if (previewCover != other.previewCover) return false
    if (selectedIcon != other.selectedIcon) return false
    if (categoryId != other.categoryId) return false
    if (category != other.category) return false
    if (panelName != other.panelName) return false
    if (duration != other.duration) return false
    if (canvasUrl != other.canvasUrl) return false
    if (defaultDuration != other.defaultDuration) return false
    if (isOverlap != other.isOverlap) return false
    if (resourceId != other.resourceId) return false
    if (categoryKey != other.categoryKey) return false
    if (unicode != other.unicode) return false
    if (pTime != other.pTime) return false
    if (fontMd5 != other.fontMd5) return false
    if (isKtvText != other.isKtvText) return false
    if (resourceType != other.resourceType) return false
    if (extra != other.extra) return false
    if (materialUrl != other.materialUrl) return false
    if (order != other.order) return false
    
    return true
  }

  /**
   * Uses the usual 31-multiplier scheme over exactly the fields that equals checks, so equal
   * instances always get equal hashes. Int arithmetic wraps silently on overflow.
   */
  override fun hashCode(): Int {
    // Every field is a var, so changing one after the instance is stored in a HashSet or used as a
    // HashMap key changes this value, and the entry can no longer be found.
    var result = effectId.hashCode()
    // Example: if the running result is 2 after effectId, a strength of 100 gives 31*2+100 = 162.
    result = 31 * result + strength
    // Booleans contribute 1 for true and 0 for false.
    result = 31 * result + (if (selected) 1 else 0)
    result = 31 * result + name.hashCode()
    result = 31 * result + hint.hashCode()
    result = 31 * result + sdkVersion.hashCode()
    result = 31 * result + appVersion.hashCode()
    result = 31 * result + fileUrl.hashCode()
    result = 31 * result + iconUrl.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + devicePlatform.hashCode()
    result = 31 * result + zipPath.hashCode()
    result = 31 * result + unzipPath.hashCode()
    result = 31 * result + status
    result = 31 * result + tags.hashCode()
    result = 31 * result + tagsUpdatedAt.hashCode()
    result = 31 * result + (if (internal) 1 else 0)
    // A null field contributes 0, which matches equals treating two nulls as equal.
    result = 31 * result + (thumbnail?.hashCode() ?: 0)
    result = 31 * result + (previewCover?.hashCode() ?: 0)
    result = 31 * result + (selectedIcon?.hashCode() ?: 0)
    result = 31 * result + (categoryId?.hashCode() ?: 0)
    result = 31 * result + (category?.hashCode() ?: 0)
    result = 31 * result + panelName.hashCode()
    // Long fields go through Long.hashCode, which folds the high and low 32 bits into one Int.
    result = 31 * result + duration.hashCode()
    result = 31 * result + canvasUrl.hashCode()
    result = 31 * result + defaultDuration
    result = 31 * result + (if (isOverlap) 1 else 0)
    result = 31 * result + resourceId.hashCode()
    result = 31 * result + categoryKey.hashCode()
    result = 31 * result + unicode.hashCode()
    result = 31 * result + pTime.hashCode()
    result = 31 * result + fontMd5.hashCode()
    result = 31 * result + (if (isKtvText) 1 else 0)
    result = 31 * result + resourceType.hashCode()
    result = 31 * result + extra.hashCode()
    result = 31 * result + materialUrl.hashCode()
    result = 31 * result + order
    return result
  }

  override fun toString(): String {
    // Prints every field as name=value in declaration order. A null field appears as the text
    // null, and lists use their own toString.
    return "StateEffect(effectId=$effectId, strength=$strength, selected=$selected, name=$name, hint=$hint, sdkVersion=$sdkVersion, appVersion=$appVersion, fileUrl=$fileUrl, iconUrl=$iconUrl, type=$type, devicePlatform=$devicePlatform, zipPath=$zipPath, unzipPath=$unzipPath, status=$status, tags=$tags, tagsUpdatedAt=$tagsUpdatedAt, internal=$internal, thumbnail=$thumbnail, previewCover=$previewCover, selectedIcon=$selectedIcon, categoryId=$categoryId, category=$category, panelName=$panelName, duration=$duration, canvasUrl=$canvasUrl, defaultDuration=$defaultDuration, isOverlap=$isOverlap, resourceId=$resourceId, categoryKey=$categoryKey, unicode=$unicode, pTime=$pTime, fontMd5=$fontMd5, isKtvText=$isKtvText, resourceType=$resourceType, extra=$extra, materialUrl=$materialUrl, order=$order)"
  }
}
