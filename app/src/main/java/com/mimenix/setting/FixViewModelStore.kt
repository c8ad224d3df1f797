/*
 * Holds four boolean switches for view-model store handling, read as JSON from key-value storage
 * under this class's name, with defaults where only syncFix is on. The companion parses the stored
 * value once, on the first read of any static getter, and logs it. Every later read is served from
 * that single instance.
 */
package com.mimenix.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.log.BLog

data class FixViewModelStore(
    @SerializedName("is_try_catch_fix")
    val catchFix: Boolean = false,
    @SerializedName("is_sync_fix")
    val syncFix: Boolean = true,
    @SerializedName("is_retry_fix")
    val retryFix: Boolean = false,
    @SerializedName("is_log_stack_trace_fix")
    val logStackTraceFix: Boolean = false
) : IConfig<FixViewModelStore> {

    companion object {
        /**
         * lazy uses its default synchronized mode, so concurrent first reads parse only once, and
         * a value stored later is never seen by these getters.
         */
        private val config = lazy {
            run obtain@{
                try {
                    val json = SettingsObtainer.kvStorage.getString(FixViewModelStore::class.java.name, null)
                    if (json != null) {
                        return@obtain json.fromJson3<FixViewModelStore>(FixViewModelStore::class.java)
                    }
                } catch (e: Throwable) {
                    // a missing or unreadable stored value falls back to the default
                }
                // newInstance works because every constructor parameter has a default, which gives
                // the class a no-argument constructor on the JVM.
                FixViewModelStore::class.java.newInstance().create()
            }.apply {
                BLog.i("FixViewModelStore", "value: $this")
            }
        }

        private val instance by config

        @JvmStatic
        val isTryCatchFix get() = instance.catchFix

        @JvmStatic
        val isSyncFix get() = instance.syncFix

        @JvmStatic
        val isRetryFix get() = instance.retryFix

        @JvmStatic
        val isLogStackTraceFix get() = instance.logStackTraceFix
    }
}
