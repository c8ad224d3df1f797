/*
 * Holds a single group string, read from and written to JSON under "group", with "v0" as the
 * default. create and createDefault return a fresh "v0" instance, isV1Group tests for "v1", and
 * equals, hashCode and toString depend on group alone. Every method first gives an installed patch
 * the chance to answer through PatchProxy.
 */
package com.bytedance.dreamina.settings.edit

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class PippitVideoEditorConfig(
  group: String,
): IConfig<PippitVideoEditorConfig> {
  @SerializedName("group")
  private var group: String? = null

  init {
    val redirect = changeQuickRedirect
    if (redirect == null || !PatchProxy.a(group, this, redirect, false, 34721).a) {
      this.group = group
    }
  }

  /**
   * The no-arg constructor sets group to "v0"; Gson uses such a constructor when one exists, so
   * JSON without a group field keeps "v0".
   */
  constructor() : this("v0") {
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.a(this, redirect, false, 34724).a) {
      // Only notifies an installed patch; the result is not used.
    }
  }

  /**
   * Returns a new instance, not this one, and its group is "v0" whatever this object holds.
   */
  override fun create(): PippitVideoEditorConfig {
    return createDefault()
  }

  fun createDefault(): PippitVideoEditorConfig {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result = PatchProxy.a(this, redirect, false, 34723)
      if (result.a) {
        return result.b as PippitVideoEditorConfig
      }
    }

    return PippitVideoEditorConfig("v0")
  }

  fun isV1Group(): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result = PatchProxy.a(this, redirect, false, 34726)
      if (result.a) {
        return result.e
      }
    }

    // This is an exact, case-sensitive match: "v1" gives true, while "v0", "V1" or a null group
    // give false.
    return group == "v1"
  }

  override fun interceptor(): IConfigInterceptor? {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result = PatchProxy.a(this, redirect, false, 34727)
      if (result.a) {
        return result.b as IConfigInterceptor
      }
    }

    // With no patch installed, the default interceptor from IConfig is returned.
    return super.interceptor()
  }

  override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result = PatchProxy.a(other, this, redirect, false, 34720)
      if (result.a) {
        return result.e
      }
    }

    if (this === other) return true
    if (other !is PippitVideoEditorConfig) return false

    // Two configs are equal exactly when their groups match, including when both are null.
    if (group != other.group) return false
    return true
  }

  override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result = PatchProxy.a(this, redirect, false, 34719)
      if (result.a) {
        return result.g
      }
    }

    // Unlike equals, this requires a non-null group; both constructors meet that when given a
    // non-null string.
    return group!!.hashCode()
  }

  override fun toString(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result = PatchProxy.a(this, redirect, false, 34722)
      if (result.a) {
        return result.b as String
      }
    }

    return "PippitVideoEditorConfig(group=$group)"
  }

  companion object {
    // Set by the hotfix framework to redirect calls to patched code.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
