/*
 * Exposes data loader tuning options as typed properties with fixed fallbacks, plus companion
 * helpers that build external-storage cache and file paths. Every property getter goes through
 * getDataLoaderOptionSettings. On first use it creates one DataLoaderOptionSettings and fills it
 * from MetaVideoSDKSettingsManager. After that, only updateSettings changes that object, by
 * re-applying a string taken from a settings JSON. The companion's default directories are built
 * once, when the companion initializes, which also resolves the SD card path, caches the storage
 * state and tries to create the cache directory.
 */
package com.ss.android.metaplayer.mdl.settings

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.mdl.settings.impl.DataLoaderOptionSettings
import com.ss.android.metaplayer.settings.MetaVideoSDKSettingsManager
import java.io.File
import org.json.JSONObject

class MetaDataLoaderSettingsManager {

    companion object {
        /**
         * Holder.INSTANCE is created when Holder is first touched, here during companion
         * initialization, so every caller shares this one manager.
         */
        val instance = Holder.INSTANCE

        /**
         * The property above already compiles to a JVM getInstance() on the companion, so this
         * function needs a different JVM name to avoid a clashing signature.
         */
        @JvmName("obtainInstance")
        fun getInstance(): MetaDataLoaderSettingsManager = instance

        /**
         * The cache path already ends in "/", so this gives ".../cache/dataloader". Only the
         * parent cache directory is created here. If the application is null, Kotlin string
         * concatenation inserts the text "null" where the package name would be.
         */
        val DEFAULT_CACHE_DIR = getSDCardCachePath(MetaVideoSDKContext.getApplication()) + "dataloader"
        val DEFAULT_FILE_DIR = getSDCardCachePath(MetaVideoSDKContext.getApplication()) + "ttvideo"

        // Cached result of Environment.getExternalStorageState()
        @JvmField
        @Volatile
        var sLastExternalStorageState: String? = null

        fun getSDCardPath(): String? {
            val file = getSDCard()
            return file?.absolutePath
        }

        fun isExternalStorageWritable(): Boolean {
            // A failed lookup returns "", which counts as not writable and sends getSDCard to its
            // fallback.
            return Environment.MEDIA_MOUNTED == safeGetExternalStorageState()
        }

        // Falls back to "/sdcard/" when external storage is unavailable
        fun getSDCard(): File {
            // A throwing or null getExternalStorageDirectory leaves sdCard null, which the check
            // below replaces, so this method never returns null.
            var sdCard = if (isExternalStorageWritable()) try {
                Environment.getExternalStorageDirectory()
            } catch (t: Throwable) {
                null
            } else null
            if (sdCard == null) {
                sdCard = PolarisFileWrapper("/sdcard/")
            }
            return sdCard
        }

        /**
         * Once a non-empty state is cached it is returned on every later call, so mount changes
         * after that are not seen. A thrown error returns "" without caching it, so the next call
         * asks Environment again.
         */
        fun safeGetExternalStorageState(): String? {
            return if (!TextUtils.isEmpty(sLastExternalStorageState)) {
                sLastExternalStorageState
            } else try {
                sLastExternalStorageState = Environment.getExternalStorageState()
                sLastExternalStorageState
            } catch (t: Throwable) {
                ""
            }
        }

        /**
         * Null input, the result of mkdirs and any thrown error are all ignored, so callers cannot
         * tell whether the directory exists afterwards.
         */
        fun ensureDir(dir: File?) {
            if (dir == null) {
                return
            }
            if (!dir.exists()) {
                try {
                    dir.mkdirs()
                } catch (t: Throwable) {
                }
            }
        }

        fun ensureDir(path: String?) {
            // Null or empty paths are skipped before a File is built.
            if (TextUtils.isEmpty(path)) {
                return
            }
            ensureDir(PolarisFileWrapper(path))
        }

        fun getSDCardCachePath(context: Context?): String {
            // getSDCardPath is never null because getSDCard always returns a File, so this yields
            // a path such as "/storage/emulated/0/Android/data/<package>/cache/". A null context
            // puts "null" in the package segment.
            val path = getSDCardPath() + "/Android/data/" + context?.packageName + "/cache/"
            ensureDir(path)
            return path
        }

        fun getSDCardFilesPath(context: Context): String {
            // Same layout as the cache path but ending in "/files/". The context is non-null here,
            // so the package name is always real.
            val path = getSDCardPath() + "/Android/data/" + context.packageName + "/files/"
            ensureDir(path)
            return path
        }
    }

    private object Holder {
        val INSTANCE = MetaDataLoaderSettingsManager()
    }

    /**
     * Stays null until the first property read or an updateSettings call whose JSON has the option
     * key.
     */
    private var mDataLoaderOptionSettings: DataLoaderOptionSettings? = null

    // Bit flags: 1 normal video, 2 normal video ad, 4 small video, 8 small video ad
    private val engineCacheControlEnable: Int
        get() {
            // Without a settings object this is 0, so all four flag properties below read false. A
            // value of 5, for example, enables normal video (0x1) and small video (0x4) only.
            return getDataLoaderOptionSettings()?.engineCacheControlEnable ?: 0
        }

    val normalVideoCacheControlEnable: Boolean
        get() {
            // Kotlin's infix "and" binds tighter than ">", so this reads as (flags and 0x1) > 0.
            return engineCacheControlEnable and 0x1 > 0
        }

    val normalVideoAdCacheControlEnable: Boolean
        get() {
            return engineCacheControlEnable and 0x2 > 0
        }

    val smallVideoCacheControlEnable: Boolean
        get() {
            return engineCacheControlEnable and 0x4 > 0
        }

    val smallVideoAdCacheControlEnable: Boolean
        get() {
            return engineCacheControlEnable and 0x8 > 0
        }

    val mdlCacheControlEnable: Boolean
        get() {
            return getDataLoaderOptionSettings()?.metaMDLCacheControlEnable ?: false
        }

    val mdlCacheControlCommonConfig: String
        get() {
            return getDataLoaderOptionSettings()?.metaMDLCacheControlCommonConfig ?: ""
        }

    val mdlCacheControlPlayConfig: String
        get() {
            return getDataLoaderOptionSettings()?.metaMDLCacheControlPlayConfig ?: ""
        }

    val mdlEngineSettingsEnable: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLEngineSettingsEnable ?: 0
        }
    val mdlVideoLoadingSpeedShow: Boolean
        get() {
            return getDataLoaderOptionSettings()?.metaMDLVideoLoadingShowSpeedEnable ?: false
        }
    val mdlType: Int
        get() {
            return getDataLoaderOptionSettings()?.metaDataLoaderType ?: 0
        }
    val mdlSocketReuseEnable: Int
        get() {
            // Unlike most integer options here, socket reuse falls back to 1, not 0.
            return getDataLoaderOptionSettings()?.metaMDLSocketReuseEnable ?: 1
        }

    val mdlFileExtendBufferEnable: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLFileExtendBufferEnable ?: 0
        }
    val mdlRingBufferSizeKb: Int
        get() {
            // With no settings, the ring buffer size is 1024 KB.
            return getDataLoaderOptionSettings()?.metaMDLRingBufferSizeKb ?: 1024
        }
    val mdlProtocolEnable: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLProtocolEnable ?: 0
        }
    val mdlEnableWifiTo4g: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLWifiToCellular ?: 0
        }
    val mdlMaxCacheSize: Int
        get() {
            // The fallback works out to 314,572,800.
            return getDataLoaderOptionSettings()?.metaMDLMaxCacheSize ?: 300 * 1024 * 1024
        }
    val mdlFirstRangeLeftThreshold: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLFirstRangeLeftThreshold ?: 0
        }
    val mdlOpenTimeout: Int
        get() {
            // Both timeouts fall back to 5.
            return getDataLoaderOptionSettings()?.metaOpenTimeout ?: 5
        }
    val mdlRWTimeout: Int
        get() {
            return getDataLoaderOptionSettings()?.metaRWTimeout ?: 5
        }
    val mdlTryCount: Int
        get() {
            return getDataLoaderOptionSettings()?.metaTryCount ?: 0
        }

    val mdlSocketIdleTimeout: Int
        get() {
            // Socket idle timeout falls back to 120.
            return getDataLoaderOptionSettings()?.metaMDLSocketIdleTimeout ?: 120
        }

    val mdlNetworkChangedListenerEnable: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLNetworkChangedListenerEnable ?: 0
        }
    val mdlHeartBeatInternal: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLHeartBeatInternal ?: 0
        }
    val mdlSocketBufferSizeByte: Int
        get() {
            return getDataLoaderOptionSettings()?.metaSocketBufferSizeByte ?: 0
        }
    val mdlLockOptimize: Int
        get() {
            return getDataLoaderOptionSettings()?.mdlLockOptimize ?: 0
        }
    val threadPoolIdleTTLSecond: Int
        get() {
            return getDataLoaderOptionSettings()?.metaThreadPoolIdleTTLSecond ?: 0
        }
    val playerBuryDataOptimize: Int
        get() {
            return getDataLoaderOptionSettings()?.playerBuryDataOptimize ?: 0
        }
    val mdlP2PPreDownEnable: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLP2PPreDown ?: 0
        }
    val mdlUseUnifyCdnType: Boolean
        get() {
            // Only an exact value of 1 gives true. A missing settings object, a null field or any
            // other number gives false.
            return if (getDataLoaderOptionSettings()?.metaUseUnifyCdnType == 1) {
                true
            } else {
                false
            }
        }
    val mdlCustomUA1: String?
        get() {
            // Although declared nullable, the three UA getters return "" when the settings object
            // or field is missing.
            return getDataLoaderOptionSettings()?.metaMDLCustomUA1 ?: ""
        }
    val mdlCustomUA2: String?
        get() {
            return getDataLoaderOptionSettings()?.metaMDLCustomUA2 ?: ""
        }
    val mdlCustomUA3: String?
        get() {
            return getDataLoaderOptionSettings()?.metaMDLCustomUA3 ?: ""
        }
    val mdlStrVdpAbGroupId: String?
        get() {
            // There is no fallback here, so callers can receive null for either AB value.
            return getDataLoaderOptionSettings()?.metaMDLStrVdpAbGroupId
        }
    val mdlStrVdpAbTestId: String?
        get() {
            return getDataLoaderOptionSettings()?.metaMDLStrVdpAbTestId
        }
    val mdlMainDnsType: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLMainDnsType ?: 0
        }
    val mdlBackUpDnsType: Int
        get() {
            // Backup DNS type falls back to 2 and extern DNS to 1, unlike the main DNS type's 0.
            return getDataLoaderOptionSettings()?.metaMDLBackUpDnsType ?: 2
        }
    val mdlExternDnsEnable: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLExternDnsEnable ?: 1
        }
    val mdlPreLinkEnable: Boolean
        get() {
            return getDataLoaderOptionSettings()?.metaMDLPreLinkEnable ?: false
        }
    val mdlPreLinkNumPerDomain: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLPreLinkNumPerDomain ?: 0
        }
    val mdlIntDnsMainDelayedUseBackUpTime: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLIntDnsMainDelayedUseBackUpTime ?: 0
        }
    val mdlOwnDnsHost: String
        get() {
            return getDataLoaderOptionSettings()?.metaMDLOwnDnsHost ?: ""
        }
    val mdlUseShadowVersion: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLUseShadowsVersion ?: 0
        }
    val mdlExtensionOpts: String
        get() {
            return getDataLoaderOptionSettings()?.metaMDLExtensionOpts ?: ""
        }
    val mdlTempOpts: String
        get() {
            return getDataLoaderOptionSettings()?.metaMDLTempOpts ?: ""
        }

    val metaMDLEnableStorageModule: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLEnableStorageModule ?: 0
        }
    val mdlXYLibValue: Int
        get() {
            // Falls back to -1, not 0.
            return getDataLoaderOptionSettings()?.metaMDLXYLibValue ?: -1
        }
    val mdlEnableMDLV2: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLEnableMDLV2 ?: 0
        }
    val metaMDLPCDNAuto: Int
        get() {
            return getDataLoaderOptionSettings()?.metaMDLPCDNAuto ?: 0
        }
    val metaMDLStringSTOStrategyConfig: String
        get() {
            return getDataLoaderOptionSettings()?.metaMDLStringSTOStrategyConfig ?: ""
        }
    val mdlCdnType: Int
        get() {
            return getDataLoaderOptionSettings()?.metaCdnType ?: 0
        }

    /**
     * The settings object is loaded from MetaVideoSDKSettingsManager only when it is first
     * created. Later reads reuse it unchanged until updateSettings is called.
     */
    private fun getDataLoaderOptionSettings(): DataLoaderOptionSettings? {
        if (mDataLoaderOptionSettings == null) {
            mDataLoaderOptionSettings = DataLoaderOptionSettings()
            mDataLoaderOptionSettings?.updateSettings(MetaVideoSDKSettingsManager.getInstance().dataLoaderOptionSettings)
        }
        return mDataLoaderOptionSettings
    }

    /**
     * Does nothing if the JSON lacks the option key. optString also passes a nested JSON object on
     * as its string form. If this call creates the settings object, the later lazy load from
     * MetaVideoSDKSettingsManager is skipped, because the field is no longer null.
     */
    fun updateSettings(metaVideoSDKSettings: JSONObject) {
        if (metaVideoSDKSettings.has("meta_video_dataloader_option_settings")) {
            if (mDataLoaderOptionSettings == null) {
                mDataLoaderOptionSettings = DataLoaderOptionSettings()
            }
            mDataLoaderOptionSettings?.updateSettings(metaVideoSDKSettings.optString("meta_video_dataloader_option_settings"))
        }
    }

}
