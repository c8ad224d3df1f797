/*
 * Resolves the lv_dynamic_ab_album_opt setting into an AlbumOptimizationConfig and refreshes its
 * stored JSON. A read of config tries the mock manager first, then mStickySettings, then
 * mCachedSettings, then JSON parsed from storage. If none of these gives a value, it falls back to
 * a default built through InstanceCache with mInstanceCreator. The first value resolved is put
 * into mStickySettings, so later reads return it even after updateSettings writes new JSON.
 * updateSettings uses the given SettingsData, or one reloaded from LocalCache when data is null.
 * It then writes the key's string into storage and drops the cached entry.
 */
package com.bytedance.dreamina.settings.inputbox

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
import org.json.JSONObject

class `AlbumOptimizationSettings$$Impl`(storage: Storage?) : AlbumOptimizationSettings
{
	// Values returned by earlier reads. Every source except the mock is checked after this map,
	// and updateSettings never clears it.
	private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
	private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
	// Parsed values by key. updateSettings removes the key here when it stores new JSON, so a
	// later miss in the sticky map parses again.
	private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
	private var mockManager: MockManager? = MockManager.f
	// Builds the default AlbumOptimizationConfig for the InstanceCache fallbacks and returns null
	// for any other class.
	private var mInstanceCreator: InstanceCreator = object : InstanceCreator {

		@Suppress("UNCHECKED_CAST")
		override fun <T> create(c: Class<T>?): T? {
			if (c == AlbumOptimizationConfig::class.java) {
				return AlbumOptimizationConfig() as T
			}
			return null
		}
	}
	private var mStorage: Storage? = storage
	private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
	private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()
	
	public companion object {
        // One Gson shared by every instance, set when the companion is initialised.
        private lateinit var GSON:Gson
        init{GSON= Gson()
        }
		
	}
	
	override val config: AlbumOptimizationConfig
    get() {
		val manager = mockManager
		// When manager.a is true for the key, the mock value is returned directly. A failure here,
		// including a bad cast, is printed and the normal lookup goes on.
		if (manager != null && manager.a("lv_dynamic_ab_album_opt")) {
			try {
				return manager.b("lv_dynamic_ab_album_opt", object : TypeToken<AlbumOptimizationConfig>() {}.type) as AlbumOptimizationConfig
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		mExposedManager.a("lv_dynamic_ab_album_opt")
		// When ExposedManager.d is true for the key, the read is reported with the time and thread
		// name, but a value is still returned.
		if (ExposedManager.d("lv_dynamic_ab_album_opt")) {
			iEnsure?.ensureNotReachHere("get settings key = lv_dynamic_ab_album_opt time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
		}
		var config: AlbumOptimizationConfig?
		if (mStickySettings.containsKey("lv_dynamic_ab_album_opt")) {
			config = mStickySettings.get("lv_dynamic_ab_album_opt") as AlbumOptimizationConfig?
		} else {
			if (mCachedSettings.containsKey("lv_dynamic_ab_album_opt")) {
				config = mCachedSettings.get("lv_dynamic_ab_album_opt") as AlbumOptimizationConfig?
				if (config == null) {
					config = InstanceCache.a(AlbumOptimizationConfig::class.java, mInstanceCreator).a()
					iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_album_opt")
				}
			} else {
				val storage = mStorage
				if (storage != null && storage.g("lv_dynamic_ab_album_opt")) {
					val s: String? = storage.a("lv_dynamic_ab_album_opt")
					// Malformed JSON falls back to the default, and the raw string is reported.
					try {
						config = GSON.fromJson<AlbumOptimizationConfig>(s, object : TypeToken<AlbumOptimizationConfig>() {}.type)
					} catch (e: Exception) {
						config = InstanceCache.a(AlbumOptimizationConfig::class.java, mInstanceCreator).a()
						iEnsure?.ensureNotReachHere(e, "gson from json error" + s)
						e.printStackTrace()
					}
				} else {
					config = InstanceCache.a(AlbumOptimizationConfig::class.java, mInstanceCreator).a()
				}
				// Gson returns null for a null or empty string. In that case the default is used
				// and left out of mCachedSettings.
				if (config != null) {
					mCachedSettings.put("lv_dynamic_ab_album_opt", config)
				} else {
					config = InstanceCache.a(AlbumOptimizationConfig::class.java, mInstanceCreator).a()
					iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_album_opt")
				}
			}
			if (config != null) {
				mStickySettings.put("lv_dynamic_ab_album_opt", config)
			}
		}
		// Throws NullPointerException only if every fallback above gave null.
		return config!!
	}
	
	public override fun updateSettings(data:SettingsData?): Unit {
		var settingsData: SettingsData? = data
		val info = MetaInfo.a(GlobalConfig.b())
		if (settingsData == null) {
			// Reload from the local cache when the stored settings version differs
			if (345968090 != info.c("common_settings_com.bytedance.dreamina.settings.inputbox.AlbumOptimizationSettings")) {
				settingsData = LocalCache.a(GlobalConfig.b()).a("")
				try {
					// If ExposedManager.b() is true, the version is recorded only when data was
					// actually loaded; otherwise it is recorded at once. If the check throws, the
					// version is recorded only when data was loaded.
					if (ExposedManager.b()) {
						if (settingsData != null) {
							info.a("common_settings_com.bytedance.dreamina.settings.inputbox.AlbumOptimizationSettings", 345968090)
						}
					} else {
						info.a("common_settings_com.bytedance.dreamina.settings.inputbox.AlbumOptimizationSettings", 345968090)
					}
				} catch (e: Throwable) {
					if (settingsData != null) {
						info.a("common_settings_com.bytedance.dreamina.settings.inputbox.AlbumOptimizationSettings", 345968090)
					}
					iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
				}
			} else if (info.c("common_settings_com.bytedance.dreamina.settings.inputbox.AlbumOptimizationSettings", "")) {
				settingsData = LocalCache.a(GlobalConfig.b()).a("")
			} else {
				try {
					// Otherwise the cache is reloaded only when ExposedManager.b() is true and
					// info.e is false for the key, and info.d is called for the key right after.
					if (settingsData == null && ExposedManager.b() && !info.e("common_settings_com.bytedance.dreamina.settings.inputbox.AlbumOptimizationSettings")) {
						settingsData = LocalCache.a(GlobalConfig.b()).a("")
						info.d("common_settings_com.bytedance.dreamina.settings.inputbox.AlbumOptimizationSettings")
					}
				} catch (e: Throwable) {
					iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
				}
			}
		}
		val storage = mStorage
		// Nothing is written without both data and storage. The key is stored only if the JSON has
		// it; for example, an object value is saved as its text and parsed by Gson on the next
		// cache miss. storage.b and info.b run whenever data is present, even if the key is
		// absent.
		if (settingsData != null && storage != null) {
			val json: JSONObject? = settingsData.a()
			if (json != null && json.has("lv_dynamic_ab_album_opt")) {
				storage.a("lv_dynamic_ab_album_opt", json.optString("lv_dynamic_ab_album_opt"))
				mCachedSettings.remove("lv_dynamic_ab_album_opt")
			}
			storage.b()
			info.b("common_settings_com.bytedance.dreamina.settings.inputbox.AlbumOptimizationSettings", settingsData.c())
		}
	}
	
}
