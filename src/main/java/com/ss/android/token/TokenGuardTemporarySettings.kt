/*
 * Keeps a persisted set of request paths tied to a config version, in storage created lazily and
 * backed by SharedPreferences obtained through KevaSpAopHook. Adding and looking up paths first
 * check TokenGuardSettingManager's temporary-settings switch; a lookup then compares the stored
 * version with the manager's current one and empties the set when they differ. Writes take a lock,
 * change the in-memory concurrent set and then save both version and set. A null application
 * context makes storage creation throw IllegalStateException, which the add and lookup methods
 * catch and log.
 */
package com.ss.android.token

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.ticketguard.TokenGuardSettingManager
import com.ss.android.account.TTAccountInit
import com.mimenix.kv.keva.KevaSpAopHook
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

object TokenGuardTemporarySettings {
    
    /**
     * Loads the version and path set once at construction; later reads come from memory, never
     * from preferences.
     */
    private class Storage(context: Context) {
        
        /**
         * Volatile so lock-free readers on other threads see a version written under writeLock.
         */
        @Volatile
        var configVersion: String? = null
            private set
            
        /**
         * Replaced as a whole only while loading; afterwards it is changed in place.
         */
        @Volatile
        private var _needSignPaths: MutableSet<String> = concurrentSet()
        
        /**
         * Exposes the live set, not a copy, so readers see concurrent additions and clears.
         */
        val needSignPaths: MutableSet<String>
            get() = _needSignPaths

        /**
         * Serialises mutations with their save, so each saved snapshot reflects a completed
         * change; reads are not locked.
         */
        private val writeLock = Any()
        
        companion object {
            private const val PREF_NAME = "token_temporary_settings"
            private const val KEY_CONFIG_VERSION = "config_version"
            private const val KEY_NEED_SIGN_PATHS = "need_sign_paths"
        }
        
        init {
            loadFromStorage(context)
        }
        
        private fun loadFromStorage(context: Context) {
            val sp: SharedPreferences = KevaSpAopHook.getSharedPreferences(
                context, PREF_NAME, Context.MODE_PRIVATE
            )
            
            // A read failure, such as a value of another type under the key, becomes null rather
            // than aborting construction.
            configVersion = runCatching {
                sp.getString(KEY_CONFIG_VERSION, null)
            }.getOrNull()
            
            _needSignPaths = runCatching {
                // The set returned by SharedPreferences is copied into a fresh concurrent set,
                // since it must not be modified; any failure falls back to an empty set.
                concurrentSet().apply { addAll(sp.getStringSet(KEY_NEED_SIGN_PATHS, concurrentSet())!!) }
            }.getOrNull() ?: concurrentSet()
        }
        
        fun saveToStorage() {
            // Takes the context again instead of the constructor's; when null, the in-memory
            // change stays but nothing is persisted.
            val ctx = getContext() ?: run {
                AccountLog.error("TokenGuardTemporarySettings", "Context is null, unable to save temporary settings")
                return
            }
            
            val sp: SharedPreferences = KevaSpAopHook.getSharedPreferences(ctx, PREF_NAME, Context.MODE_PRIVATE)
            try {
                sp.edit().apply {
                    putString(KEY_CONFIG_VERSION, configVersion)
                    // toSet snapshots the concurrent set so the editor gets a stable copy; apply
                    // writes asynchronously.
                    putStringSet(KEY_NEED_SIGN_PATHS, needSignPaths.toSet())
                    apply()
                }
            } catch (e: Exception) {
                AccountLog.error("TokenGuardTemporarySettings", "saveToStorage error", e)
            }
        }
        
        fun addPath(path: String) {
            synchronized(writeLock) {
                _needSignPaths.add(path)
                saveToStorage()
            }
        }
        
        fun addPaths(paths: Collection<String>) {
            synchronized(writeLock) {
                _needSignPaths.addAll(paths)
                saveToStorage()
            }
        }
        
        fun resetAllTemporarySettings(latestConfigVersion: String) {
            // Logs the old version before taking the lock, so it may differ from the one actually
            // replaced.
            AccountLog.info(
                "TokenGuardTemporarySettings", 
                "resetAllTemporarySettings, oldVersion: $configVersion, newVersion: $latestConfigVersion"
            )
            
            synchronized(writeLock) {
                configVersion = latestConfigVersion
                _needSignPaths.clear()
                saveToStorage()
            }
        }
    }

    /**
     * Kotlin's lazy does not cache a thrown exception, so a null context makes this throw on every
     * access until a context becomes available.
     */
    private val storage by lazy { 
        val context = getContext() ?: run {
            throw IllegalStateException("Context is null. Cannot initialize Storage.")
        }
        Storage(context)
    }

    fun getContext(): Context? {
        return TTAccountInit.getConfigMayNull()?.applicationContext
    }
    
    // Resets the stored settings when no version is stored yet or the config version has changed
    private fun checkShouldClearAllTemporarySettings(): Boolean {
        val latestConfigVersion = TokenGuardSettingManager.getConfigVersion()
        val storedVersion = storage.configVersion
        
        // A null stored version always resets. Example: stored 3, latest 4, so the set is cleared,
        // 4 is saved and true is returned; stored 4, latest 4 returns false.
        if (storedVersion != null && latestConfigVersion == storedVersion) {
            return false
        }
        
        resetAllTemporarySettings(latestConfigVersion)
        return true
    }
    
    /**
     * Not gated by the temporary-settings switch, and an IllegalStateException from storage
     * creation propagates to the caller.
     */
    fun resetAllTemporarySettings(latestConfigVersion: String) {
       storage.resetAllTemporarySettings(latestConfigVersion)
    }
    
    fun addPath(path: String) {
        // Returning early means storage is never created while the switch is off.
        if (!TokenGuardSettingManager.isTemporarySettingsEnabled()) {
            return
        }
        try {
            // Adding does not check the config version; if the stored one is outdated, the next
            // lookup resets and discards this path.
            storage.addPath(path)
            AccountLog.info(
                "TokenGuardTemporarySettings", 
                "Path added to temporary settings: $path, config_version: ${storage.configVersion}"
            )
        } catch (e: IllegalStateException) {
            AccountLog.error("TokenGuardTemporarySettings", "Context is null", e)
        }
    }
    
    fun addPaths(paths: Collection<String>) {
        if (!TokenGuardSettingManager.isTemporarySettingsEnabled()) {
            return
        }
        try {
            storage.addPaths(paths)
            AccountLog.info(
                "TokenGuardTemporarySettings", 
                "Paths added to temporary settings: $paths, config_version: ${storage.configVersion}"
            )
        } catch (e: IllegalStateException) {
            AccountLog.error("TokenGuardTemporarySettings", "Context is null when adding paths", e)
        }
    }
    
    fun isPathInTemporarySettings(path: String): Boolean {
        if (!TokenGuardSettingManager.isTemporarySettingsEnabled()) {
            return false
        }
        try {
            // A reset has just emptied the set, so the lookup is skipped and false returned.
            if (checkShouldClearAllTemporarySettings()) {
                return false
            }
            val isInTemporarySettings = storage.needSignPaths.contains(path)
            if (isInTemporarySettings) {
                AccountLog.info(
                    "TokenGuardTemporarySettings", 
                    "path is in temporary settings: $path, config_version: ${storage.configVersion}"
                )
            }
            return isInTemporarySettings
        } catch (e: IllegalStateException) {
            AccountLog.error("TokenGuardTemporarySettings", "Context is null", e)
            return false
        }
    }

    /**
     * Reports an event with the path, error and log id, sending hasConsumerContent as 1 or 0 and
     * the manager's current config version.
     */
    fun monitorPathAdded(path: String, remoteError: String, logId: String, hasConsumerContent: Boolean) {
        TTTokenMonitor.onEvent("token_guard_update_fallback_config", jsonObjectOf(
            "path" to path,
            "remote_error" to remoteError,
            "logid" to logId,
            "has_consumer_content" to (if (hasConsumerContent) 1 else 0),
            "token_config_version" to TokenGuardSettingManager.getConfigVersion()
            ))
    }

    fun monitorTemporarySettingsStillFailed(path: String, remoteError: String, logId: String, hasConsumerContent: Boolean) {
        TTTokenMonitor.onEvent("token_guard_use_fallback_config_fail", jsonObjectOf(
            "path" to path,
            "remote_error" to remoteError,
            "logid" to logId,
            "has_consumer_content" to (if (hasConsumerContent) 1 else 0),
            "token_config_version" to TokenGuardSettingManager.getConfigVersion()
        ))
    }
}

/**
 * ConcurrentHashMap.newKeySet needs API 24; older devices get a synchronized HashSet wrapper.
 */
fun concurrentSet(): MutableSet<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    ConcurrentHashMap.newKeySet()
} else {
    Collections.synchronizedSet(HashSet())
}

/**
 * JSONObject.put throws for a non-finite double; any such failure drops all pairs and yields an
 * empty object.
 */
fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JSONObject = try {
    JSONObject().apply { pairs.forEach { (k, v) -> put(k, v) } }
} catch (e: JSONException) {
    JSONObject()
}
