/*
 * Holds the image CDN host setting: an enable flag and a list of host names, mapped by Gson from
 * the JSON keys enable and host_list. Equality, hashing and toString use both fields. create and
 * interceptor defer to IConfig's defaults unless a patch answers first.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * Both parameters have defaults, so enable is false and the host list is empty when no arguments
 * are given.
 */
class ImageXCdnHostList(
  enable: Boolean = false,
  hostList: List<String>? = emptyList()
  ): IConfig<ImageXCdnHostList> {

  companion object {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @SerializedName(value = "enable")
  private var enable: Boolean = false

  @SerializedName(value = "host_list")
  private var hostList: List<String>? = null

  /**
   * The field initializers above run first, so a skipped assignment leaves enable false and
   * hostList null.
   */
  init {
    // A supported hotfix patch skips the field assignments.
    if (!(changeQuickRedirect != null && PatchProxy.a(
            enable,
            hostList,
            this,
            changeQuickRedirect,
            false,
            35700
        ).a)
    ) {
      this.enable = enable
      this.hostList = hostList
    }
  }

    /**
     * Goes through newInstance so that the patch check applies here as well.
     */
    public override fun create(): ImageXCdnHostList {
    return newInstance()
  }

  fun newInstance(): ImageXCdnHostList {
    if (changeQuickRedirect != null) {
      val result: PatchProxyResult = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          35701
      )
      if (result.a) {
        return result.b as ImageXCdnHostList
      }
    }
    // After the patch check, the IConfig default result is cast to this type; the cast throws if
    // that result is of another type.
    return super.create() as ImageXCdnHostList
  }

  fun getEnabled(): Boolean {
    return enable
  }

  public override fun interceptor(): IConfigInterceptor? {
    if (changeQuickRedirect != null) {
      val result: PatchProxyResult = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          35707
      )
      if (result.a) {
        return result.b as IConfigInterceptor
      }
    }
    return super.interceptor()
  }

  /**
   * Can be null, for example when the constructor assignments were skipped.
   */
  fun getHostListItems(): List<String>? {
    return hostList
  }

  public override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val result: PatchProxyResult = PatchProxy.a(
          other,
          this,
          changeQuickRedirect,
          false,
          35703
      )
      if (result.a) {
        return result.e
      }
    }
    if (this === other) {
      return true
    }
    // Instances are equal when enable matches and hostList is equal as a List, meaning the same
    // strings in the same order.
    if (other !is ImageXCdnHostList) {
      return false
    }
    if (enable != other.enable) {
      return false
    }
    if (hostList != other.hostList) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val result: PatchProxyResult = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          35702
      )
      if (result.a) {
        return result.g
      }
    }
    // Example: enable true with hostList null gives 1 * 31 + 0 = 31; it uses the same two fields
    // as equals, so equal instances hash alike.
    val i = if (enable) 1 else 0
    return i * 31 + (hostList?.hashCode() ?: 0)
  }

  override fun toString(): String {
    if (changeQuickRedirect != null) {
      val result: PatchProxyResult = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          35704
      )
      if (result.a) {
        return result.b as String
      }
    }
    return "ImageXCdnHostList(enable=" + enable + ", hostList=" + hostList + ")"
  }
}
