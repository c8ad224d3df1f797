/*
 * Holds the latest upgrade info for the app. requestUpgradeInfo asks the server through the
 * network loader, parses the returned data object into UpgradeInfo, and caches it twice: as an
 * object in memory and as JSON in SharedPreferences. On start, the init block reloads that JSON
 * unless it is older than two days or no longer newer than the installed version. Requests are
 * throttled by a stored elapsed-realtime stamp, and the in-memory upgradeInfo and user-cancel flag
 * are shared state guarded by the instance lock, read by the dialog and force-upgrade queries.
 */
package com.lemon.upgrade.v2

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import com.lemon.upgrade.v2.UpgradeLog.logError
import com.lemon.upgrade.v2.UpgradeLog.logException
import com.lemon.upgrade.v2.UpgradeLog.logWarn
import com.lemon.upgrade.v2.data.UpgradeInfo
import com.lemon.upgrade.v2.network.DefaultNetworkLoader
import com.lemon.upgrade.v2.network.IUpgradeNetworkLoader
import com.lemon.upgrade.v2.util.NetworkUtil
import org.json.JSONObject
import java.util.concurrent.TimeUnit

internal class UpgradeInfoManager(mUpgradeParam: UpgradeParam, networkLoaderFetcher: () -> IUpgradeNetworkLoader?) {

    private var upgradeParam = mUpgradeParam
    private var networkLoaderFetcher = networkLoaderFetcher

    /**
     * Null means no known update; it is set by requestUpgradeInfo under the instance lock or by
     * the init block during construction.
     */
    private var upgradeInfo: UpgradeInfo? = null
    private var preferences: SharedPreferences
    /**
     * Kept for this instance only and never persisted, so a new instance shows non-forced dialogs
     * again.
     */
    private var cancelledByUser = false
    /**
     * Cached info whose last_update_time is older than this is dropped at construction.
     */
    private var maxUpdateAgeMs = TimeUnit.DAYS.toMillis(2)

    @Synchronized
    fun markCancelledByUser() {
        cancelledByUser = true
    }

    private val networkLoader: IUpgradeNetworkLoader
        get() {
            // The fetcher is asked again on every access, so a loader supplied later is picked up;
            // a null result falls back to a new DefaultNetworkLoader.
            val iUpgradeNetworkLoader = networkLoaderFetcher()
            return iUpgradeNetworkLoader ?: DefaultNetworkLoader()
        }

    @Synchronized
    fun hasNewerVersion(): Boolean {
        val info = upgradeInfo
        return if (info != null) {
            // Example: realVersionCode 124 against versionName "1.2.3", parsed to 123, gives true;
            // with no cached info the answer is false.
            info.realVersionCode > parseVersionCode(upgradeParam.versionName)
        } else false
    }

    @Synchronized
    fun isForceUpgrade(): Boolean {
        return upgradeInfo != null && upgradeInfo!!.forceUpdate
    }

    /**
     * Wraps requestUpgradeInfo so that loader exceptions or JSON errors, such as a missing message
     * or data key, are logged and reported as false instead of thrown.
     */
    fun requestUpgradeInfoSafely(): Boolean {
        return try {
            requestUpgradeInfo()
        } catch (t: Throwable) {
            logException(TAG, "requestUpgradeInfo error", t)
            false
        }
    }

    fun requestUpgradeInfo(): Boolean {
        if (!canRequestUpgradeInfo()) {
            return false
        }
        // Stamped before the network call, so a failed or throwing request still blocks further
        // attempts for minInterval.
        preferences.edit().putLong(KEY_LAST_REQUEST_TIME, SystemClock.elapsedRealtime()).apply()
        val url = buildCheckVersionUrl()
        logWarn(TAG, "requestUpgradeInfo url = $url")

        val response = networkLoader.loadUpgradeInfo(url)
        if (!response.success || response.data == null) {
            logError(TAG, "requestUpgradeInfo fail")
            return false
        }
        val responseJson = response.data ?: return false
        logWarn(TAG, "get msg = $responseJson")

        // getString and getJSONObject throw if the key is absent; only requestUpgradeInfoSafely
        // catches that.
        val message = responseJson.getString("message")
        if ("success" != message) {
            logError(TAG, "requestUpgradeInfo fail , message =$message")
            return false
        }
        val dataJson = responseJson.getJSONObject("data")
        // An empty data object means the server has no update: the cache is cleared, but
        // last_update_time is still written so the age check in init stays current.
        if (dataJson.length() != 0) {
            val info = UpgradeInfo.fromJson(dataJson)
            synchronized(this@UpgradeInfoManager) {
                upgradeInfo = info
            }
            preferences.edit().putString(KEY_NEWEST_UPGRADE_INFO, dataJson.toString())
                .putLong("last_update_time", System.currentTimeMillis()).apply()
        } else {
            synchronized(this@UpgradeInfoManager) {
                upgradeInfo = null
            }
            preferences.edit().remove(KEY_NEWEST_UPGRADE_INFO).putLong("last_update_time", System.currentTimeMillis()).apply()
        }
        logWarn(TAG, "requestUpgradeInfo success")
        return true
    }

    // The apk is fetched over mobile data only for a forced upgrade; otherwise it waits for Wi-Fi.
    fun allowMobileDownload(): Boolean = upgradeInfo?.forceUpdate == true

    @Synchronized
    fun setDisableShowDialog(disable: Boolean) {
        if (upgradeInfo == null) {
            return
        }
        // Stores the current realVersionName to mute dialogs for that version, or an empty string
        // to undo it; needShowUpgradeDialog compares against this value. Nothing is stored when no
        // info is cached.
        preferences.edit().putString(KEY_USER_CHOOSE_DISABLE_SHOW_DIALOG, if (disable) upgradeInfo!!.realVersionName else "").apply()
    }

    @Synchronized
    fun needShowUpgradeDialog(info: UpgradeInfo?): Boolean {
        if (info == null || info.realVersionName == null) {
            logError(TAG, "needShowUpgradeDialog false, for info is null")
            return false
        }
        // Checks run in order; a forced update skips the user-cancel and muted-version checks but
        // must still pass the tip version check below.
        if (!info.forceUpdate && cancelledByUser) {
            logError(TAG, "needShowUpgradeDialog false, for has cancelByUser")
            return false
        }
        val versionName = preferences.getString(KEY_USER_CHOOSE_DISABLE_SHOW_DIALOG, "")

        if (!info.forceUpdate && info.realVersionName == versionName) {
            logError(TAG, "needShowUpgradeDialog false, for has disable this version = " +
                    info.realVersionName + " versionCode " + info.realVersionCode)

            return false
        }
        // The dialog is shown only when tipVersionCode is above the installed code: tip 124 over
        // "1.2.3" (123) passes, tip 123 does not.
        if (info.tipVersionCode <= parseVersionCode(upgradeParam.versionName)) {
            val message = java.lang.String.format("needShowUpgradeDialog false, for tip_version_code(%s) is bigger local buildVersionName(%s)", info.realVersionName, upgradeParam.versionName)
            logError(TAG, message)
            return false
        }
        return true
    }

    fun canRequestUpgradeInfo(): Boolean {
        val ctx = upgradeParam.application
        if (!NetworkUtil.isNetworkConnected(ctx)) {
            logWarn(TAG, "requestUpgradeInfo, but network is not available")
            return false
        }
        if (TextUtils.isEmpty(upgradeParam.deviceId)) {
            logWarn(TAG, "requestUpgradeInfo, but deviceId is null")
            return false
        }
        // Zero means no request since construction, because init resets it, and skips the wait.
        // Example: last stamp 1,000,000 ms and now 2,000,000 ms give an interval of 1,000,000,
        // below 3,600,000, so the answer is false.
        val lastRequestTime = preferences.getLong(KEY_LAST_REQUEST_TIME, 0L)
        val interval = SystemClock.elapsedRealtime() - lastRequestTime
        if (lastRequestTime != 0L && interval < minInterval) {
            logWarn(TAG, "requestUpgradeInfo, but interval = $interval")
            return false
        }
        return true
    }

    fun getUpgradeInfo(): UpgradeInfo? {
        synchronized(this@UpgradeInfoManager) {
            return upgradeInfo;
        }
    }

    /**
     * Both version codes go through parseVersionCode: version_code from appVersion and
     * update_version_code from versionName; cpu_abi comes from common.
     */
    private fun buildCheckVersionUrl(): String {
        return "https://update.example/check_version/v6/?version_code=" +
                parseVersionCode(upgradeParam.appVersion) +
                "&iid=" + upgradeParam.iid +
                "&device_id=" + upgradeParam.deviceId +
                "&channel=" + upgradeParam.channel +
                "&aid=" + upgradeParam.appId +
                "&app_name=" + upgradeParam.appName +
                "&version_name=" + upgradeParam.appVersion +
                "&update_version_code=" + parseVersionCode(upgradeParam.versionName) +
                "&os_api=" + Build.VERSION.SDK_INT +
                "&os_version=" + Build.VERSION.RELEASE +
                "&device_platform=" + upgradeParam.platform +
                "&host_abi=" + upgradeParam.userAgent +
                "&cpu_abi=" + common
    }

    // Comma-separated list of the device's supported ABIs, or "UNKNOWN" on failure
    private val common: String
        get() {
            var cpuAbi = "UNKNOWN"
            try {
                var abi = StringBuilder()
                // From Lollipop on, all supported ABIs are joined with ", ", e.g. "arm64-v8a,
                // armeabi-v7a"; older releases or an empty list fall back to the single
                // Build.CPU_ABI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.SUPPORTED_ABIS.isNotEmpty()) {
                    for (i in Build.SUPPORTED_ABIS.indices) {
                        abi.append(Build.SUPPORTED_ABIS[i])
                        if (i != Build.SUPPORTED_ABIS.size - 1) {
                            abi.append(", ")
                        }
                    }
                } else {
                    abi = StringBuilder(Build.CPU_ABI)
                }
                TextUtils.isEmpty(abi.toString())
                cpuAbi = abi.toString()
            } catch (ignore: Exception) {
            }
            return cpuAbi
        }

    // Strips the dots from a version name ("1.2.3" -> 123); 0 on failure
    private fun parseVersionCode(versionName: String?): Int {
        return try {
            // A null name becomes "0"; any non-digit left after removing the dots, e.g.
            // "1.2-beta", throws and yields 0.
            Integer.valueOf(versionName?.replace("\\.".toRegex(), "") ?: "0")
        } catch (e: Throwable) {
            logException(TAG, "getVersionCode error", e)
            0
        }
    }

    init {
        // preferences has no initializer, so it must be set here before any method reads it.
        preferences = upgradeParam.application.getSharedPreferences("UpgradeInfoManager", Context.MODE_PRIVATE)
        val lastUpdateTime = preferences.getLong("last_update_time", 0)
        // A zero stamp means nothing was ever stored and skips the age check. Example: a stamp
        // three days old exceeds maxUpdateAgeMs, so the cached JSON is removed without being
        // parsed.
        if (lastUpdateTime > 0 && System.currentTimeMillis() - lastUpdateTime > maxUpdateAgeMs) {
            logWarn(TAG, "init the upgrade info but last update time is two day ago , last update time = $lastUpdateTime")
            preferences.edit().remove(KEY_NEWEST_UPGRADE_INFO).apply()
        } else {
            val upgradeInfoJson = preferences.getString(KEY_NEWEST_UPGRADE_INFO, "")
            if (!upgradeInfoJson.isNullOrEmpty()) {
                try {
                    upgradeInfo = UpgradeInfo.fromJson(JSONObject(upgradeInfoJson))
                } catch (e: Throwable) {
                    logException(TAG, "init the upgradeInfo error", e)
                }
                // Also clears the cache when parsing failed, since upgradeInfo then stays null and
                // hasNewerVersion returns false, or when the installed version has caught up.
                if (!hasNewerVersion()) {
                    upgradeInfo = null
                    preferences.edit().remove(KEY_NEWEST_UPGRADE_INFO).apply()
                }
            }
        }
        // elapsedRealtime restarts at boot, so a stamp from an earlier process or boot cannot be
        // compared; resetting it lets the first request of this instance through.
        preferences.edit().putLong(KEY_LAST_REQUEST_TIME, 0L).apply()
    }

    companion object {

        private const val KEY_NEWEST_UPGRADE_INFO = "info"
        private const val KEY_USER_CHOOSE_DISABLE_SHOW_DIALOG = "disable_show_dialog_by_user"
        private const val KEY_LAST_REQUEST_TIME = "last_request_time"
        // one hour
        private const val minInterval = 3600000L
        private const val TAG = "UpgradeInfoManager"
    }
}
