/*
 * Implements FileOptimizeConfigSetting by copying the "gallery_file_optimize_config" JSON string
 * from app settings into a Storage, then parsing it into a FileOptimizeConfig when it is read.
 * updateSettings takes pushed data, or loads local cached data when given null. It writes the
 * string, drops the parsed cache entry, commits and records the token. The config getter tries a
 * mock first, then marks exposure, then checks the sticky map, the cached map, and the stored JSON
 * parsed with Gson, falling back to a default instance. The first value returned is kept in
 * mStickySettings, and nothing here clears it, so later updates do not change what config returns.
 */
package com.mimenix.gallery.opt.config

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

class `FileOptimizeConfigSetting$$Impl`: FileOptimizeConfigSetting {
    companion object {
        private var GSON: Gson = Gson()
    }

    /**
     * Holds the value the config getter has already returned. updateSettings never touches this
     * map, so once it holds a value, later data has no effect on reads.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds parsed values by key. updateSettings removes the entry it rewrites, but that only
     * changes the result while mStickySettings has no entry yet.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = MockManager.INSTANCE
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {

        // Builds a default FileOptimizeConfig only for that exact class and returns null for any
        // other class. InstanceCache uses it for every fallback in the getter.
        override fun <T : Any?> create(cls: Class<T>): T? {
            return if (cls == FileOptimizeConfig::class.java) FileOptimizeConfig() as T else null
        }
    }
    /**
     * If this is null, updateSettings writes nothing and records no token, and the getter skips
     * storage and returns a default instance.
     */
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure?

    constructor(storage: Storage?) {
        mStorage = storage
        mExposedManager = ExposedManager.getInstance(GlobalConfig.getContext())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo = MetaInfo.getInstance(GlobalConfig.getContext())
        var localSettingsData: SettingsData? = null
        // With null input, the data comes from LocalCache rather than from the caller, and the
        // branch taken depends on the stored setting version.
        if (settingsData == null) {
            
        	val hashCode =
        			metaInfo.getSettingVersion("common_settings_com.mimenix.gallery.opt.config.FileOptimizeConfigSetting")
        	// If the version already equals the constant, local data is reloaded only when
        	// needUpdate says so, or once for the one-SP migration. For example, a first null call
        	// with another version takes the else branch and records the constant, and the next
        	// null call lands here.
        	if (-1968879378 == hashCode) {
        		if (metaInfo.needUpdate("common_settings_com.mimenix.gallery.opt.config.FileOptimizeConfigSetting", "")) {
        			localSettingsData = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("")
        	    } else {
        			try {
        				// The migration read happens once: setOneSpMigrated makes later calls skip
        				// it.
        				if (settingsData == null && ExposedManager.isUseOneSpForAppSettingsStatic() &&
        					!metaInfo.isOneSpMigrated("common_settings_com.mimenix.gallery.opt.config.FileOptimizeConfigSetting")) {
        					val cache: LocalCache = LocalCache.getInstance(GlobalConfig.getContext())
        					localSettingsData = cache.getLocalSettingsData("")

        					metaInfo.setOneSpMigrated("common_settings_com.mimenix.gallery.opt.config.FileOptimizeConfigSetting")

        	       	    }
        			} catch (e: Throwable) {
        		

        				// Errors in the migration step are reported if iEnsure exists and are not
        				// rethrown, so any data already loaded is still written below.
        				if (iEnsure != null) {
        					iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        				}
        	       	}
        	    }
        	} else {
        		// If the version differs, local data is always loaded. Under one-SP the constant
        		// is recorded only when data was found; otherwise it is always recorded.
        		val cache: LocalCache = LocalCache.getInstance(GlobalConfig.getContext())
        		localSettingsData = cache.getLocalSettingsData("")
        		try {
        			if (ExposedManager.isUseOneSpForAppSettingsStatic()) {
        				if (localSettingsData != null) {
        					metaInfo.setSettingVersion("common_settings_com.mimenix.gallery.opt.config.FileOptimizeConfigSetting",
        							-1968879378)
        				}
        			} else {
        				metaInfo.setSettingVersion("common_settings_com.mimenix.gallery.opt.config.FileOptimizeConfigSetting",
        						-1968879378)
        			}
        		} catch (e: Throwable) {
        			// If the one-SP check throws, the version is still recorded, but only when
        			// local data was loaded.
        			if (localSettingsData != null) {
        				metaInfo.setSettingVersion("common_settings_com.mimenix.gallery.opt.config.FileOptimizeConfigSetting",
        						-1968879378)
        			}
        			if (iEnsure != null) {
        				iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        			}
        		}
        	}
            
        } else {
            localSettingsData = settingsData
        }
        val storage = mStorage
        if (localSettingsData != null && storage != null) {
            val jsonObject = localSettingsData.getAppSettings()
            // When the key is missing, the previously stored string stays. The commit and the
            // token update still run either way.
            if (jsonObject != null && jsonObject.has("gallery_file_optimize_config")) {
                storage.putString("gallery_file_optimize_config",
                    jsonObject.optString("gallery_file_optimize_config"))
                mCachedSettings.remove("gallery_file_optimize_config")
            }
            storage.commit()
            metaInfo.setToken("common_settings_com.mimenix.gallery.opt.config.FileOptimizeConfigSetting",
                localSettingsData.getToken())
        }
    }

    override val config: FileOptimizeConfig get() {

        // A mock for the key overrides every other source. If getting or casting the mock throws,
        // the error is printed and normal lookup continues.
        if (mockManager != null && mockManager!!.hasMock("gallery_file_optimize_config")) {
            try {
                return mockManager!!.getMock("gallery_file_optimize_config",
                    object : TypeToken<FileOptimizeConfig>() {

                    }.getType()) as FileOptimizeConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Every read that does not come from a mock is marked as exposed. When shouldReport allows
        // it, a report with the time and thread name is also sent.
        mExposedManager.markExposed("gallery_file_optimize_config")
        if (ExposedManager.shouldReport("gallery_file_optimize_config") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere("get settings key = gallery_file_optimize_config time = "
                + ExposedManager.getTime() + " thread name = " + Thread.currentThread().name)
        }
        // A pinned value returns at once, ahead of the cache and storage.
        if (mStickySettings.containsKey("gallery_file_optimize_config")) {
            return mStickySettings["gallery_file_optimize_config"] as FileOptimizeConfig
        } else {
            var result: FileOptimizeConfig?
            if (mCachedSettings.containsKey("gallery_file_optimize_config")) {
                // A cached null entry falls back to a default instance and is reported.
                result = mCachedSettings["gallery_file_optimize_config"] as FileOptimizeConfig?
                if (result == null) {
                    result = InstanceCache
                        .obtain(FileOptimizeConfig::class.java!!,
                            mInstanceCreator).create()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null gallery_file_optimize_config")
                    }
                }
            } else {
                // Stored JSON is parsed with Gson. A parse failure gives a default instance and
                // sends a report that includes the raw JSON.
                if (mStorage != null && mStorage!!.contains("gallery_file_optimize_config")) {
                    val json = mStorage!!.getString("gallery_file_optimize_config")
                    try {
                        result = GSON.fromJson<Any>(json,
                            object:TypeToken<FileOptimizeConfig>(){}.getType()) as FileOptimizeConfig?
                    } catch (e: Exception) {
                        result = InstanceCache
                            .obtain(FileOptimizeConfig::class.java!!,
                                mInstanceCreator).create()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }

                } else {
                    // With no stored string, the default instance is used, and it is cached like a
                    // parsed one.
                    result = InstanceCache.obtain(FileOptimizeConfig::class.java!!, mInstanceCreator).create()
                }
                // A null result is not cached; a default instance is returned in its place and
                // reported.
                if (result != null) {
                    mCachedSettings["gallery_file_optimize_config"] = result
                } else {
                    result = InstanceCache.obtain(FileOptimizeConfig::class.java!!, mInstanceCreator).create()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = gallery_file_optimize_config")
                    }
                }
            }
            // The result is pinned here, so every later read returns this same object.
            if (result != null) {
                mStickySettings["gallery_file_optimize_config"] = result
            }
            return result!!
        }
    }
}
