/*
 * Holds the single tab string of the remote landing tab setting, filled by Gson from the "tab"
 * field. create and createDefault both return a new default instance, and equality, hashing and
 * the text form depend on tab alone. Each method first lets a set changeQuickRedirect supply its
 * result.
 */
package com.bytedance.dreamina.settings.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * Because the only parameter has a default, Kotlin emits a no-argument constructor that Gson can
 * use, so JSON without "tab" keeps the default.
 */
public class RemoteLandingTabConfig(
  @SerializedName("tab") private var tab: String = ""
) : IConfig<RemoteLandingTabConfig> {
  init {
    if (changeQuickRedirect != null && PatchProxy.a(tab, this, changeQuickRedirect, false, 36822).a) {
    }
  }

  /**
   * Ignores this instance's tab: calling create on a config whose tab is set still returns a fresh
   * default.
   */
  override fun create(): RemoteLandingTabConfig {
    return createDefault()
  }

  public fun createDefault(): RemoteLandingTabConfig {
    if (changeQuickRedirect != null) {
      val proxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 36820)
      if (proxy.a) return proxy.b as RemoteLandingTabConfig
    }
    return RemoteLandingTabConfig()
  }

  @Suppress("UNCHECKED_CAST")
  override fun interceptor(): IConfigInterceptor? {
    if (changeQuickRedirect != null) {
      val proxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 36825)
      if (proxy.a) return proxy.b as IConfigInterceptor
    }
    // When no redirect handles the call, this defers to the IConfig default.
    return super.interceptor()
  }

  public override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      val proxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 36819)
      if (proxy.a) return proxy.g
    }
    // Hashes tab alone, so two configs with equal tab strings hash alike, as equals requires.
    return tab.hashCode()
  }

  public override fun toString(): String {
    if (changeQuickRedirect != null) {
      val proxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 36823)
      if (proxy.a) return proxy.b as String
    }
    return "RemoteLandingTabConfig(tab=$tab)"
  }

  public override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      val proxy: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 36821)
      if (proxy.a) return proxy.e
    }
    if (this === other) return true
    if (other !is RemoteLandingTabConfig) return false
    // Two configs are equal exactly when their tab strings are equal.
    if (tab != other.tab) return false
    return true
  }

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
