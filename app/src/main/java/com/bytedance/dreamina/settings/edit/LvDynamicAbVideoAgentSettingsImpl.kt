/*
 * Implements the settings interface by serving one config object under the key
 * lv_dynamic_ab_video_agent and by storing fresh JSON for it. The config getter tries a mock
 * first, then mStickySettings, then mCachedSettings, then JSON from mStorage parsed by the shared
 * GSON, and last a default from InstanceCache built with ConfigInstanceCreator. updateSettings
 * writes the key's raw JSON string into mStorage and drops only the mCachedSettings entry. The two
 * type tokens give the mock lookup and Gson the concrete config type. Each method first lets an
 * installed patch answer through PatchProxy.
 */
package com.bytedance.dreamina.settings.edit

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCache
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

class `LvDynamicAbVideoAgentSettings$$Impl`(mStorage: Storage?) :
  LvDynamicAbVideoAgentSettings {
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null
  /**
   * Once a value lands here it is returned on every later read, and no code here removes entries,
   * so updateSettings does not change a value that has already been read.
   */
  private var mStickySettings: ConcurrentHashMap<String, Any>? = null
  private var mTransientSettings: ConcurrentHashMap<String, Any>? = null
  /**
   * Holds the value parsed from storage; updateSettings removes the entry so that a read which
   * misses mStickySettings parses the stored JSON again.
   */
  private var mCachedSettings: ConcurrentHashMap<String, Any>? = null
  private var mockManager: MockManager? = null
  private var mInstanceCreator: InstanceCreator? = null
  private var mStorage: Storage? = null
  private var mExposedManager: ExposedManager? = null
  private var iEnsure: IEnsure? = null

  init {
    val redirect = changeQuickRedirect
    // Fields are assigned only when no patch answers the constructor; otherwise they all stay
    // null.
    if (redirect == null || !PatchProxy.a(mStorage, this, redirect, false, 34714).a) {
      mStickySettings = ConcurrentHashMap()
      mTransientSettings = ConcurrentHashMap()
      mCachedSettings = ConcurrentHashMap()
      mockManager = MockManager.f
      mInstanceCreator = ConfigInstanceCreator(this)
      this.mStorage = mStorage
      mExposedManager = ExposedManager.a(GlobalConfig.b())
      iEnsure = IEnsureWrapper.getInstance()
    }
  }

  override val config: LvDynamicAbVideoAgentConfig
    get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      // When a patch handles the call, result.a is true and result.b is returned as the config
      // without any of the lookup below.
      val result = PatchProxy.a(this, redirect, false, 34717)
      if (result.a) {
        return result.b as LvDynamicAbVideoAgentConfig
      }
    }

    val mockManager = mockManager
    // A mock for the key wins over every stored value; if reading it throws, the trace is printed
    // and the normal lookup runs instead.
    if (mockManager != null && mockManager.a("lv_dynamic_ab_video_agent")) {
      try {
        return mockManager.b("lv_dynamic_ab_video_agent", MockConfigTypeToken(this).type) as LvDynamicAbVideoAgentConfig
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    mExposedManager!!.a("lv_dynamic_ab_video_agent")
    // A flagged key only raises an ensureNotReachHere report carrying ExposedManager.d() and the
    // thread name; the lookup still goes on.
    if (ExposedManager.d("lv_dynamic_ab_video_agent")) {
      iEnsure?.ensureNotReachHere(
        "get settings key = lv_dynamic_ab_video_agent time = " + ExposedManager.d() + " thread name = " + Thread.currentThread()
          .getName()
      )
    }

    var value: LvDynamicAbVideoAgentConfig? = null
    // Example: the first read parses stored JSON into value X, then caches and pins it; after
    // updateSettings writes new JSON, the next read still stops here and returns X.
    if (mStickySettings!!.containsKey("lv_dynamic_ab_video_agent")) {
      value = mStickySettings!!["lv_dynamic_ab_video_agent"] as LvDynamicAbVideoAgentConfig?
    } else {
      if (mCachedSettings!!.containsKey("lv_dynamic_ab_video_agent")) {
        value = mCachedSettings!!["lv_dynamic_ab_video_agent"] as LvDynamicAbVideoAgentConfig?

        if (value == null) {
          value = InstanceCache.a(LvDynamicAbVideoAgentConfig::class.java, mInstanceCreator).b()
          iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_video_agent")
        }
      } else {
        val mStorage = mStorage
        // Stored JSON is parsed only when mStorage exists and g returns true for the key;
        // otherwise the default is used.
        if (mStorage != null && mStorage.g("lv_dynamic_ab_video_agent")) {
          val valueStr = mStorage.a("lv_dynamic_ab_video_agent")

          try {
            value = GSON!!.fromJson<LvDynamicAbVideoAgentConfig?>(
              valueStr,
              StoredConfigTypeToken(this).type
            )
          } catch (e: Exception) {
            // Malformed JSON falls back to the default and reports the raw string, so the getter
            // does not throw on a bad stored value.
            value = InstanceCache.a(LvDynamicAbVideoAgentConfig::class.java, mInstanceCreator)
              .b()
            iEnsure?.ensureNotReachHere(e, "gson from json error$valueStr")
            e.printStackTrace()
          }
        } else {
          value = InstanceCache.a(LvDynamicAbVideoAgentConfig::class.java, mInstanceCreator)
            .b()
        }

        // Gson returns null for a null or empty string, and ConcurrentHashMap rejects null values,
        // so only a non-null result is cached and a null one is replaced by a reported default.
        if (value != null) {
          mCachedSettings!!.put("lv_dynamic_ab_video_agent", value)
        } else {
          value = InstanceCache.a(LvDynamicAbVideoAgentConfig::class.java, mInstanceCreator)
            .b()
          iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_video_agent")
        }
      }
      // Both a fresh parse and a cache hit are pinned here, so later reads stop at the sticky
      // check.
      if (value != null) {
        mStickySettings!!.put("lv_dynamic_ab_video_agent", value)
      }
    }
    return value!!
  }

  override fun updateSettings(data: SettingsData?) {
    var data = data
    val redirect = changeQuickRedirect
    // A patch that handles the update ends it before any storage is touched.
    if (redirect != null && PatchProxy.a(data, this, redirect, false, 34715).a) {
      return
    }

    val metaInfo = MetaInfo.a(GlobalConfig.b())
    // With no data passed in, the number metaInfo stores for this interface's key is compared with
    // a fixed constant to decide whether data is reloaded from LocalCache.
    if (data == null) {
      if (-697151112 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.edit.LvDynamicAbVideoAgentSettings")) {
        data = LocalCache.a(GlobalConfig.b()).a("")
        try {
          // When ExposedManager.b() is true, the constant is recorded only if LocalCache returned
          // data, so an empty reload is tried again on the next call; otherwise it is recorded
          // unconditionally.
          if (ExposedManager.b()) {
            if (data != null) {
              metaInfo.a("common_settings_com.bytedance.dreamina.settings.edit.LvDynamicAbVideoAgentSettings",
                -697151112)
            }
          } else {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.edit.LvDynamicAbVideoAgentSettings",
              -697151112)
          }
        } catch (th: Throwable) {
          // If the check throws, the constant is still recorded when data was loaded, and the
          // error is reported rather than rethrown.
          if (data != null) {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.edit.LvDynamicAbVideoAgentSettings",
              -697151112)
          }
          iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
        }
      } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.edit.LvDynamicAbVideoAgentSettings", "")) {
        data = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          // The remaining reload happens only when ExposedManager.b() is true and metaInfo.e is
          // false for the key, after which metaInfo.d is called for that key.
          if (data == null && ExposedManager.b() && !metaInfo.e(
              "common_settings_com.bytedance.dreamina.settings.edit.LvDynamicAbVideoAgentSettings")
          ) {
            data = LocalCache.a(GlobalConfig.b()).a("")
            metaInfo.d("common_settings_com.bytedance.dreamina.settings.edit.LvDynamicAbVideoAgentSettings")
          }
        } catch (th2: Throwable) {
          iEnsure?.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
        }
      }
    }

    val mStorage = mStorage
    // Nothing is written unless both data and mStorage exist, so a data value that is still null
    // after the reload steps makes this call do nothing.
    if (data != null && mStorage != null) {
      val jsonZip = data.a()
      // Only the raw JSON string is stored; the getter parses it lazily, and removing the cache
      // entry lets that parse see it unless a sticky value is already held.
      if (jsonZip != null && jsonZip.has("lv_dynamic_ab_video_agent")) {
        mStorage.a(
          "lv_dynamic_ab_video_agent",
          jsonZip.optString("lv_dynamic_ab_video_agent")
        )
        mCachedSettings!!.remove("lv_dynamic_ab_video_agent")
      }

      // mStorage.b() and the metaInfo.b record run even when the payload lacks the key.
      mStorage.b()
      metaInfo.b(
        "common_settings_com.bytedance.dreamina.settings.edit.LvDynamicAbVideoAgentSettings",
        data.c()
      )
    }
  }

  /**
   * Builds a no-arg LvDynamicAbVideoAgentConfig for that exact class and returns null for any
   * other class, unless a patch supplies the instance.
   */
  private class ConfigInstanceCreator(outer: `LvDynamicAbVideoAgentSettings$$Impl`) : InstanceCreator {
    init {
      val redirect = changeQuickRedirect
      if (redirect != null && PatchProxy.a(outer, this, redirect, false, 34710).a) {
        // Only notifies an installed patch; the result is not used.
      }
    }

    override fun <T> create(c: Class<T>): T? {
      val redirect = changeQuickRedirect
      if (redirect != null) {
        val result = PatchProxy.a(c, this, redirect, false, 34711)
        if (result.a) {
          return result.b as T?
        }
      }
      if (c == LvDynamicAbVideoAgentConfig::class.java) {
        return LvDynamicAbVideoAgentConfig() as T?
      }
      return null
    }

    companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
    }
  }

  /**
   * Subclassing TypeToken with a concrete argument lets its type report
   * LvDynamicAbVideoAgentConfig for the mock lookup.
   */
  private class MockConfigTypeToken(outer: `LvDynamicAbVideoAgentSettings$$Impl`) :
    TypeToken<LvDynamicAbVideoAgentConfig>() {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
      val redirect = changeQuickRedirect
      if (redirect != null && PatchProxy.a(outer, this, redirect, false, 34712).a) {
        // Only notifies an installed patch; the result is not used.
      }
    }

    companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
    }
  }

  /**
   * Works like MockConfigTypeToken but supplies the target type for Gson when stored JSON is
   * parsed.
   */
  private class StoredConfigTypeToken(outer: `LvDynamicAbVideoAgentSettings$$Impl`) :
    TypeToken<LvDynamicAbVideoAgentConfig>() {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
      val redirect = changeQuickRedirect
      if (redirect != null && PatchProxy.a(outer, this, redirect, false, 34713).a) {
        // Only notifies an installed patch; the result is not used.
      }
    }

    companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
    }
  }

  companion object {
    // Set by the hotfix framework to redirect calls to patched code.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Shared by all instances, created once in the companion init unless a patch handles it, and
     * read with !! in the getter.
     */
    private var GSON: Gson? = null

    init {
      val redirect = changeQuickRedirect
      if (redirect == null || !PatchProxy.a(null, redirect, true, 34716).a) {
        GSON = Gson()
      }
    }
  }
}
