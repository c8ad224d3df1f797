/*
 * Serves the "lv_dynamic_ab_prompt_rewrite" key of the common settings as a
 * PromptRewriteAbTestConfig. updateSettings takes incoming or locally cached settings data, writes
 * the key's string into mStorage, and drops the in-memory parsed copy. The config getter checks,
 * in order, a mock override, mStickySettings, mCachedSettings and the JSON in mStorage parsed with
 * the shared Gson, and otherwise builds a default instance through mInstanceCreator. Nothing here
 * ever removes the sticky entry, so once config returns a value, later updates don't change what
 * this instance returns, except through the mock path. Each entry point first passes the call to
 * PatchProxy with changeQuickRedirect and returns early when the proxy result's flag is set.
 */
package com.bytedance.dreamina.settings.inputbox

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

/**
 * A null mStorage means updateSettings writes nothing and config falls back to the default
 * instance.
 */
class `PromptRewriteAbTestSettings$$Impl`(private var mStorage: Storage?) :
	PromptRewriteAbTestSettings {
	
	/**
	 * Once this map holds the key, config returns that value before looking at the cache or
	 * storage.
	 */
	private var mStickySettings = ConcurrentHashMap<String, Any>()
	
	private var mTransientSettings = ConcurrentHashMap<String, Any>()
	
	/**
	 * Holds the value parsed from storage; updateSettings removes the key after storing new JSON,
	 * so the next read that reaches this map parses again.
	 */
	private var mCachedSettings = ConcurrentHashMap<String, Any>()
	
	/**
	 * Assigned only in init when the patch hook does not take over, so config reads it only after
	 * construction.
	 */
	private lateinit var mInstanceCreator: InstanceCreator
	
	/**
	 * A null data argument is replaced by local cache data when the meta info checks below allow
	 * it; with no data at all, storage is left untouched.
	 */
	override fun updateSettings(data: SettingsData?) {
		if (changeQuickRedirect != null && PatchProxy.a(data, this, changeQuickRedirect, false, 36276).a) {
			return
		}
		var settingsData = data
		val metaInfo = MetaInfo.a(GlobalConfig.b())
		// Without new data, fall back to the locally cached settings
		if (settingsData == null) {
			// While the meta info value for this settings key differs from the constant, cached
			// data is loaded and metaInfo.a is called with the same constant: always when
			// ExposedManager.b() is false, and only if data was found when it is true.
			if (151981850 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.PromptRewriteAbTestSettings")) {
				settingsData = LocalCache.a(GlobalConfig.b()).a("")
				try {
					if (ExposedManager.b()) {
						if (settingsData != null) {
							metaInfo.a(
								"common_settings_com.bytedance.dreamina.settings.inputbox.PromptRewriteAbTestSettings",
								151981850,
							)
						}
					} else {
						metaInfo.a(
							"common_settings_com.bytedance.dreamina.settings.inputbox.PromptRewriteAbTestSettings",
							151981850,
						)
					}
				} catch (e: Throwable) {
					// On failure the same call is made only when data was loaded, and the error is
					// reported through iEnsure without being rethrown.
					if (settingsData != null) {
						metaInfo.a(
							"common_settings_com.bytedance.dreamina.settings.inputbox.PromptRewriteAbTestSettings",
							151981850,
						)
					}
					iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
				}
			} else if (metaInfo.c(
					"common_settings_com.bytedance.dreamina.settings.inputbox.PromptRewriteAbTestSettings",
					"",
				)
			) {
				settingsData = LocalCache.a(GlobalConfig.b()).a("")
			} else {
				try {
					// Loads cached data only when ExposedManager.b() holds and metaInfo.e is false
					// for the key, then calls metaInfo.d for the key.
					if (settingsData == null && ExposedManager.b() &&
						!metaInfo.e("common_settings_com.bytedance.dreamina.settings.inputbox.PromptRewriteAbTestSettings")
					) {
						settingsData = LocalCache.a(GlobalConfig.b()).a("")
						metaInfo.d("common_settings_com.bytedance.dreamina.settings.inputbox.PromptRewriteAbTestSettings")
					}
				} catch (e: Throwable) {
					iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
				}
			}
		}
		
		val storage = mStorage
		if (settingsData != null && storage != null) {
			val settingsJson = settingsData.a()
			// A payload without the key leaves the stored string as it was.
			if (settingsJson != null && settingsJson.has("lv_dynamic_ab_prompt_rewrite")) {
				storage.a(
					"lv_dynamic_ab_prompt_rewrite",
					settingsJson.optString("lv_dynamic_ab_prompt_rewrite"),
				)
				// A sticky value set earlier still takes priority over the newly stored string.
				mCachedSettings.remove("lv_dynamic_ab_prompt_rewrite")
			}
			// These calls run for every non-null data on a non-null storage, even when the key was
			// absent.
			storage.b()
			metaInfo.b(
				"common_settings_com.bytedance.dreamina.settings.inputbox.PromptRewriteAbTestSettings",
				settingsData.c(),
			)
		}
	}
	
	private var mockManager: MockManager? = MockManager.f
	
	private lateinit var mExposedManager: ExposedManager
	
	/**
	 * Stays null until init runs; every report goes through ?. and is skipped while it is null.
	 */
	private var iEnsure: IEnsure? = null
	
	@JvmField
	@Transient
	@Volatile
	var robustFieldMap: Any? = null
	
	init {
		// Hotfix hook: a patch may take over the constructor
		if (changeQuickRedirect == null || !PatchProxy.a(
				mStorage,
				this,
				changeQuickRedirect,
				false,
				36275,
			).a
		) {
			mInstanceCreator = object : InstanceCreator {
				
				var changeQuickRedirect: ChangeQuickRedirect? = null
				
				init {
					val proxy = changeQuickRedirect?.let {
						PatchProxy.a(
							this@`PromptRewriteAbTestSettings$$Impl`,
							this,
							it,
							false,
							36272,
						)
					}
					if (proxy != null && proxy.a) {
						
					}
				}
				
				// Gives a fresh PromptRewriteAbTestConfig only for that exact class and null for
				// any other.
				override fun <T> create(clazz: Class<T>?): T? {
					if (changeQuickRedirect != null) {
						val proxy = changeQuickRedirect?.let { PatchProxy.a(clazz, this, it, false, 36271) }
						if (proxy != null && proxy.a) {
							return proxy.b as T
						}
					}
					
					if (clazz == PromptRewriteAbTestConfig::class.java) {
						return PromptRewriteAbTestConfig() as T
					}
					return null
				}
			}
			mExposedManager = ExposedManager.a(GlobalConfig.b())
			iEnsure = IEnsureWrapper.getInstance()
		}
	}
	
	
	/**
	 * Order of lookup: mock, sticky, cache, stored JSON, default. A value found in the cache or
	 * storage is promoted to sticky.
	 */
	override val config: PromptRewriteAbTestConfig
		get() {
			if (changeQuickRedirect != null) {
				val proxy = PatchProxy.a(this, changeQuickRedirect, false, 36278)
				if (proxy.a) {
					return proxy.b as PromptRewriteAbTestConfig
				}
			}
			
			
			// A mocked value is returned directly and never cached; if reading it throws, the
			// exception is printed and the normal lookup continues.
			if (mockManager != null && mockManager?.a("lv_dynamic_ab_prompt_rewrite") == true) {
				try {
					val type =
						object : TypeToken<PromptRewriteAbTestConfig>() {
							var changeQuickRedirect: ChangeQuickRedirect? = null
							
							@Transient
							@Volatile
							var robustFieldMap: Any? = null
							
							init {
								val proxy = changeQuickRedirect?.let {
									PatchProxy.a(
										this@`PromptRewriteAbTestSettings$$Impl`,
										this,
										it,
										false,
										36273,
									)
								}
								if (proxy != null && proxy.a) {
								}
							}
						}.type
					
					return mockManager?.b<PromptRewriteAbTestConfig>(
						"lv_dynamic_ab_prompt_rewrite",
						type,
					) as PromptRewriteAbTestConfig
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			// mExposedManager.a is called for the key on every non-mock read; when
			// ExposedManager.d(key) holds, the read is reported with time and thread name but
			// still goes on.
			mExposedManager.a("lv_dynamic_ab_prompt_rewrite")
			if (ExposedManager.d("lv_dynamic_ab_prompt_rewrite")) {
				iEnsure?.ensureNotReachHere("get settings key = lv_dynamic_ab_prompt_rewrite time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
			}
			var value: PromptRewriteAbTestConfig? = null
			if (mStickySettings.containsKey("lv_dynamic_ab_prompt_rewrite")) {
				value = mStickySettings["lv_dynamic_ab_prompt_rewrite"] as PromptRewriteAbTestConfig?
			} else {
				if (mCachedSettings.containsKey("lv_dynamic_ab_prompt_rewrite")) {
					value = mCachedSettings["lv_dynamic_ab_prompt_rewrite"] as PromptRewriteAbTestConfig?
					if (value == null) {
						value = InstanceCache.a(
							PromptRewriteAbTestConfig::class.java,
							mInstanceCreator,
						).a()
						iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_prompt_rewrite")
					}
				} else {
					// Only a key present in storage is parsed; bad JSON yields the default
					// instance, and the raw string is reported.
					if (mStorage != null && mStorage!!.g("lv_dynamic_ab_prompt_rewrite")) {
						val json = mStorage!!.a("lv_dynamic_ab_prompt_rewrite")
						try {
							val type = object : TypeToken<PromptRewriteAbTestConfig>() {
								
								var changeQuickRedirect: ChangeQuickRedirect? = null
								
								
								@Transient
								@Volatile
								var robustFieldMap: Any? = null
								
								init {
									val proxy = changeQuickRedirect?.let {
										PatchProxy.a(
											this@`PromptRewriteAbTestSettings$$Impl`,
											this,
											it,
											false,
											36274,
										)
									}
									if (proxy != null && proxy.a) {
									}
								}
								
							}.type
							value = GSON!!.fromJson(json, type) as PromptRewriteAbTestConfig?
						} catch (e: Exception) {
							value = InstanceCache.a(
								PromptRewriteAbTestConfig::class.java,
								mInstanceCreator,
							).a()
							iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
							e.printStackTrace()
						}
					} else {
						value = InstanceCache.a(
							PromptRewriteAbTestConfig::class.java,
							mInstanceCreator,
						).a()
					}
					// Only a non-null result is cached; a null one is replaced by the default
					// instance and reported instead.
					if (value != null) {
						mCachedSettings["lv_dynamic_ab_prompt_rewrite"] = value
					} else {
						value = InstanceCache.a(
							PromptRewriteAbTestConfig::class.java,
							mInstanceCreator,
						).a()
						iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_prompt_rewrite")
					}
				}
				// The default instance is made sticky too, so a read before any stored value
				// exists fixes the default for this instance.
				if (value != null) {
					mStickySettings["lv_dynamic_ab_prompt_rewrite"] = value
				}
			}
			// value is non-null here unless InstanceCache also gave null.
			return value!!
		}
	
	companion object {
		/**
		 * One Gson is shared by all instances; it is created in the companion init unless the
		 * patch hook takes over.
		 */
		private var GSON: Gson? = null
		
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
		
		init {
			if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 36277).a) {
				GSON = Gson()
			}
		}
	}
}
