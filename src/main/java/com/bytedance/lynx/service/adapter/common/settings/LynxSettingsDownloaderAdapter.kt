/*
 * Downloads Lynx settings over HTTP and returns the settings JSON object and its timestamp through
 * a six-argument callback. The object must first receive a LynxServiceConfig through
 * initLynxSettingsDownloaderAdapter. Without it, enabled and fetchSettings stop early.
 * fetchSettings builds a query URL from config values, the Lynx version and the current settings
 * time, names the target file by the MD5 hex of that URL, and starts a download. The download's
 * listener reads, parses and reports the file. Results reach the callback as (success, url, code,
 * message, settings, time), and a success carries code 0 and a null message.
 */
package com.bytedance.lynx.service.adapter.common.settings

import com.bytedance.lynx.service.adapter.common.utils.DigestUtils
import com.bytedance.lynx.service.model.LynxServiceConfig
import com.bytedance.lynx.service.settings.ILynxSettingsDownloaderAdapter
import com.bytedance.lynx.service.settings.LynxSettingsManager
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.zenlafen.tasm.LynxEnv
import com.zenlafen.tasm.base.LLog
import com.ss.android.socialbase.downloader.depend.AbsDownloadListener
import com.ss.android.socialbase.downloader.downloader.Downloader
import com.ss.android.socialbase.downloader.exception.BaseException
import com.ss.android.socialbase.downloader.model.DownloadInfo
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.text.Charsets

/**
 * A single shared instance, so one stored config serves every caller until it is replaced.
 */
internal object LynxSettingsDownloaderAdapter : ILynxSettingsDownloaderAdapter {
    private const val TAG = "LynxSettingsDownloaderAdapter"
    private const val KEY_DATA = "data"
    private const val KEY_DATA_SETTINGS = "settings"
    private const val KEY_SETTINGS_TIME = "settings_time"
    private const val KEY_CALLER_NAME = "caller_name"
    private const val KEY_OS_TYPE = "os_type"
    private const val VALUE_OS_TYPE = "android"
    private const val KEY_AID = "aid"
    private const val KEY_SDK_VERSION = "sdk_version"
    private const val KEY_APP_VERSION = "app_version"
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_CHANNEL = "channel"
    private const val VALUE_CALLER_NAME = "lynx"
    private const val DOWNLOAD_RETRY_COUNT = 2
    private const val DOWNLOAD_TIMEOUT_FOR_TEST = 20000L
    private const val CACHED_FILE_NAME = "lynx_settings_downloader"
    /**
     * Stays null until initLynxSettingsDownloaderAdapter runs. isInitial, enabled, getSettingsUrl
     * and fetchSettings all test or read it.
     */
    private var lynxServiceConfig: LynxServiceConfig? = null

    // The state of LynxServiceConfig is set by initialization.
    private enum class ErrorCode(private val code: Int) {
        /**
         * The local failures use negative codes. Download failures pass the downloader's own error
         * code through instead, and success reports 0.
         */
        NOT_INIT(-1), CANCELED(-2), UNKNOWN(-3), EMPTY_FILE(-4), INVALID_DATA(-5), EMPTY_URL(-6);

        fun getCode(): Int {
            return code
        }
    }

    private fun isInitial(): Boolean {
        return lynxServiceConfig != null
    }

    override fun enabled(): Boolean {
        if (!isInitial()) {
            LLog.e(TAG, "Please init before call enabled.")
            return false
        }
        // Initialized is not enough: an empty base URL still counts as disabled.
        return lynxServiceConfig!!.getSettingsBaseUrl().length > 0;
    }

    @JvmField
    val gson = Gson()

    /**
     * Returns "" when there is no config or the base URL is empty. Otherwise it returns, for
     * example,
     * B?caller_name=lynx&os_type=android&aid=A&sdk_version=S&app_version=V&device_id=D&channel=C&settings_time=T,
     * with each variable value URL-encoded.
     */
    private fun getSettingsUrl(): String {
        // Inside run, return exits getSettingsUrl itself. Only a null config skips the block and
        // reaches the final return.
        lynxServiceConfig?.run {
            var url = getSettingsBaseUrl()
            if (url.isEmpty()) {
                return ""
            }
            val post = "?"
            val equal = "="
            val and = "&"
            val aid = encodeUrlParam(getAppId())
            val sdkVersion = encodeUrlParam(LynxEnv.inst().lynxVersion)
            val appVersion = encodeUrlParam(getAppVersion())
            val deviceId = encodeUrlParam(getDeviceId())
            val channel = encodeUrlParam(getChannel())
            // Sends the settings time currently held by LynxSettingsManager, so the query reflects
            // the settings the client already has.
            val settingsTime = encodeUrlParam(LynxSettingsManager.getInstance().getSettingsTime().toString())
            url = StringBuilder(url)
                    .append(post)
                    .append(KEY_CALLER_NAME).append(equal).append(VALUE_CALLER_NAME).append(and)
                    .append(KEY_OS_TYPE).append(equal).append(VALUE_OS_TYPE).append(and)
                    .append(KEY_AID).append(equal).append(aid).append(and)
                    .append(KEY_SDK_VERSION).append(equal).append(sdkVersion).append(and)
                    .append(KEY_APP_VERSION).append(equal).append(appVersion).append(and)
                    .append(KEY_DEVICE_ID).append(equal).append(deviceId).append(and)
                    .append(KEY_CHANNEL).append(equal).append(channel).append(and)
                    .append(KEY_SETTINGS_TIME).append(equal).append(settingsTime)
                    .toString()
            return url
        }
        // Never reach there.
        return ""
    }

    /**
     * Can be called again, and the latest config replaces the earlier one for all later calls.
     */
    override fun initLynxSettingsDownloaderAdapter(lynxServiceConfig: LynxServiceConfig) {
        this.lynxServiceConfig = lynxServiceConfig
    }

    /**
     * A null or empty value becomes "", so the key still appears as "key=" in the query. If
     * encoding fails, the fallback only replaces spaces with %20.
     */
    private fun encodeUrlParam(param: String?): String {
        if (param == null || param.isEmpty()) {
            return ""
        }
        return try {
            URLEncoder.encode(param, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            LLog.e(TAG, "encoding url params error: $e")
            param.replace(" ", "%20")
        }
    }

    /**
     * Callback arguments are success flag, request URL (null only for the not-initialized case),
     * code, message, extracted settings JSON, and settings time in seconds.
     */
    override fun fetchSettings(callback: Function6<Boolean?, String?, Int?, String?, String?, Long?, Unit>) {
        if (!isInitial()) {
            LLog.e(TAG, "Please init before call fetchSettings.")
            callback.invoke(false, null, ErrorCode.NOT_INIT.getCode(),
                "Please init before call fetchSettings.", null, 0L)
            return
        }
        val url = getSettingsUrl()
        if (url.isEmpty()) {
            LLog.e(TAG, "Empty settings url")
            callback.invoke(false, null, ErrorCode.EMPTY_URL.getCode(), "Empty settings url.", null, 0L)
            return
        }
        // If no digest is produced, the method returns without invoking the callback.
        val fileName = DigestUtils.md5Hex(url) ?: return
        // Files live under filesDir/lynx_settings_downloader. The same URL always maps to the same
        // file name, so identical requests target the same file.
        val cachedPath = "${lynxServiceConfig!!.getContext().filesDir.absolutePath}${File.separator}$CACHED_FILE_NAME"
        val downloadedFile = PolarisFileWrapper(cachedPath, fileName)
        // Each branch of this listener invokes the callback once, with url filled in.
        val downloadListener: AbsDownloadListener = object : AbsDownloadListener() {

            override fun onCanceled(entity: DownloadInfo?) {
                super.onCanceled(entity)
                callback.invoke(
                    false, url, ErrorCode.CANCELED.getCode(),
                    "Request be canceled", null, 0L
                )
            }

            override fun onSuccessed(entity: DownloadInfo?) {
                super.onSuccessed(entity)
                // A success event alone is not trusted, and the file must actually exist as a
                // regular file before it is read.
                if (!downloadedFile.isFile || !downloadedFile.exists()) {
                    LLog.e(TAG, "Download succeeded but file not exists")
                    callback.invoke(
                        false,
                        url,
                        ErrorCode.EMPTY_FILE.getCode(),
                        "Download succeeded but file not exists",
                        null,
                        0L
                    )
                    return
                }

                // Reads the whole file as UTF-8, and use closes the reader even if reading throws.
                val text = try {
                    InputStreamReader(
                        PolarisFileInputStreamWrapper(downloadedFile),
                        Charsets.UTF_8
                    ).buffered().use { it.readText() }
                } catch (e: IOException) {
                    LLog.e(TAG, "Read download data failed: $e")
                    null
                }
                if (text == null) {
                    callback.invoke(
                        false,
                        url,
                        ErrorCode.INVALID_DATA.getCode(),
                        "Read download data failed",
                        null,
                        0L
                    )
                    return
                }
                // These defaults survive when "data" or "settings" is absent. The fetch then still
                // reports success, with null settings and time 0.
                var extractedSettings: String? = null
                var settings_time: Long = 0
                // Any parse failure is logged and reported as INVALID_DATA.
                try {
                    // Text that does not parse to a JSON object, including an empty file, throws
                    // here and is reported as INVALID_DATA.
                    val topAllJsonObject = gson.fromJson(text, JsonElement::class.java).asJsonObject
                    // response: {"data": {"settings": {...}, "settings_time": "time"}}
                    val jsonSettings = topAllJsonObject[KEY_DATA]
                    if (jsonSettings != null) {
                        val hasSettings = jsonSettings.asJsonObject[KEY_DATA_SETTINGS]
                        if (hasSettings != null) {
                            // Only a non-empty string is parsed. For example, "1700000000" gives
                            // 1700000000, and a non-numeric string throws and becomes
                            // INVALID_DATA. A missing value, or a numeric JSON value, falls back
                            // to the current epoch seconds.
                            val settingsTime = jsonSettings.asJsonObject.getAsJsonPrimitive(KEY_SETTINGS_TIME)
                            if (settingsTime != null && settingsTime.isString &&
                                settingsTime.asString.isNotEmpty()
                            ) {
                                settings_time = settingsTime.asString.toLong()
                            } else {
                                settings_time = System.currentTimeMillis() / 1000
                            }
                            // The settings value must be a JSON object, and it is re-serialized to
                            // a compact string for the callback.
                            extractedSettings = hasSettings.asJsonObject.toString()
                        }
                    }
                } catch (e: Throwable) {
                    LLog.e(TAG, "Lynx settings setSettingsWithContent unexpected exception $e")
                    callback.invoke(
                        false,
                        url,
                        ErrorCode.INVALID_DATA.getCode(),
                        "Parse download data failed",
                        null,
                        0L
                    )
                    return
                }
                callback.invoke(
                    true,
                    url,
                    0,
                    null,
                    extractedSettings,
                    settings_time
                )
            }

            // Uses the downloader's exception code and text when present. A null exception maps to
            // UNKNOWN with "Unknown error.".
            override fun onFailed(entity: DownloadInfo?, baseException: BaseException?) {
                LLog.e(TAG, "Download failed: ${baseException?.toString() ?: "Unknown error."}")
                super.onFailed(entity, baseException)
                callback.invoke(
                    false,
                    url,
                    baseException?.errorCode ?: ErrorCode.UNKNOWN.getCode(),
                    baseException?.toString() ?: "Unknown error.",
                    null,
                    0L
                )
            }
        }
        LLog.i(TAG, "Start fetch settings")
        // Retries up to DOWNLOAD_RETRY_COUNT times and applies a 20000 ms protect timeout. A
        // cached file that fails its check is deleted, and listeners attach to an already running
        // identical task.
        Downloader.with(lynxServiceConfig!!.getContext())
            .url(url)
            .name(fileName)
            .savePath(cachedPath)
            .addListenerToSameTask(true)
            .deleteCacheIfCheckFailed(true)
            .retryCount(DOWNLOAD_RETRY_COUNT)
            .autoSetHashCodeForSameTask(true)
            .ttnetProtectTimeout(DOWNLOAD_TIMEOUT_FOR_TEST)
            .subThreadListener(downloadListener).download()
    }
}
