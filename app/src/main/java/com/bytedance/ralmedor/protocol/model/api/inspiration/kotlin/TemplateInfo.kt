/*
 * Carries one template's settings mapped from JSON, all optional and null by default. They are an
 * id, a prompt, a list of MaterialInfo, nested video, image and omni settings, rendered material
 * data, an integer visibility and extra info. Construction and the overridden toString, hashCode
 * and equals first consult the companion's changeQuickRedirect and, when it is set, call
 * PatchProxy.a; a result whose a flag is true decides the outcome. Otherwise equals and hashCode
 * both go through all twelve fields in the same declaration order.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TemplateInfo(
  @field:SerializedName("generate_id")
  val generateID: String? = null,
  @field:SerializedName("prompt")
  val prompt: String? = null,
  @field:SerializedName("materials")
  val materials: List<MaterialInfo>? = null,
  @field:SerializedName("digital_human_resource_id")
  val digitalHumanResourceID: String? = null,
  @field:SerializedName("recommend_reason")
  val recommendReason: String? = null,
  @field:SerializedName("video_setting")
  val videoSetting: VideoSetting? = null,
  @field:SerializedName("image_setting")
  val imageSetting: ImageSetting? = null,
  @field:SerializedName("omni_setting")
  val omniSetting: OmniSetting? = null,
  @field:SerializedName("special_setting")
  val specialSetting: String? = null,
  @field:SerializedName("rendered_material_info")
  val renderedMaterialInfo: RenderedMaterialInfo? = null,
  @field:SerializedName("material_visibility")
  val materialVisibility: Int? = null,
  @field:SerializedName("extra_info")
  val extraInfo: ExtraInfo? = null
) : Serializable {

  companion object {
    // Non-null when calls on this class may be redirected to a loaded patch
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      // The twelve constructor values go to PatchProxy.a as a single array in declaration order,
      // with this and the fixed number after it; the call's result is ignored here.
      PatchProxy.a(
          arrayOf(
              generateID,
              prompt,
              materials,
              digitalHumanResourceID,
              recommendReason,
              videoSetting,
              imageSetting,
              omniSetting,
              specialSetting,
              renderedMaterialInfo,
              materialVisibility,
              extraInfo
          ), this, changeQuickRedirect, false, 12235
      )
    }
  }

  /**
   * Supplies null for all twelve parameters; the init block has already run with those nulls
   * before this body calls PatchProxy.a again.
   */
  constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null) {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 12240)
    }
  }

  override fun toString(): String {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          12239
      )
      if (patchProxyResult.a) {
        return patchProxyResult.b as String
      }
    }
    // Only the class name is printed, not field values, so every instance prints the same text on
    // this path.
    return javaClass.name
  }

  override fun hashCode(): Int {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          12236
      )
      if (patchProxyResult.a) {
        return patchProxyResult.g
      }
    }
    // Each step multiplies by 31 and adds the next field's hash, with null counting as 0, and Int
    // overflow wraps silently. With only prompt set to "a", the result is 97 * 31^10, kept to 32
    // bits.
    var intResult = generateID.hashCode()
    intResult = intResult * 31 + prompt.hashCode()
    intResult = intResult * 31 + materials.hashCode()
    intResult = intResult * 31 + digitalHumanResourceID.hashCode()
    intResult = intResult * 31 + recommendReason.hashCode()
    intResult = intResult * 31 + videoSetting.hashCode()
    intResult = intResult * 31 + imageSetting.hashCode()
    intResult = intResult * 31 + omniSetting.hashCode()
    intResult = intResult * 31 + specialSetting.hashCode()
    intResult = intResult * 31 + renderedMaterialInfo.hashCode()
    intResult = intResult * 31 + materialVisibility.hashCode()
    intResult = intResult * 31 + extraInfo.hashCode()
    return intResult
  }

  override fun equals(other: Any?): Boolean {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(
          other, this,
          changeQuickRedirect, false, 12238
      )
      if (patchProxyResult.a) {
        return patchProxyResult.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is TemplateInfo) {
      return false
    }
    if (generateID != other.generateID) {
      return false
    }
    if (prompt != other.prompt) {
      return false
    }
    // List equality compares size and then elements pairwise in order, so the same materials in
    // another order are not equal.
    if (materials != other.materials) {
      return false
    }
    if (digitalHumanResourceID != other.digitalHumanResourceID) {
      return false
    }
    if (recommendReason != other.recommendReason) {
      return false
    }
    if (videoSetting != other.videoSetting) {
      return false
    }
    if (imageSetting != other.imageSetting) {
      return false
    }
    if (omniSetting != other.omniSetting) {
      return false
    }
    if (specialSetting != other.specialSetting) {
      return false
    }
    if (renderedMaterialInfo != other.renderedMaterialInfo) {
      return false
    }
    if (materialVisibility != other.materialVisibility) {
      return false
    }
    if (extraInfo != other.extraInfo) {
      return false
    }
    return true
  }
}
