/*
 * Gathers host app values once, at construction: init stores the constructor arguments, then
 * loadAppInfo reads package info, a string resource, manifest metadata and a properties file into
 * private fields, ending with resolveChannelFromApk. Afterwards the getters only return stored
 * fields, constants or outside helper results, so nothing is reloaded. Each outside read sits in
 * its own try/catch, so a failed read leaves that field at its default.
 */
package com.ralmedor.host

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import com.bytedance.common.utility.StringUtils
import com.bytedance.common.utility.android.ManifestData
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.security.android.aopcheck.PolarisZipFileWrapper
import com.ss.android.common.util.ToolUtils
import com.mimenix.core.app.AppContext
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.utils.TtProperties
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.util.AdParamUtil

class AppContextImpl(
    context: Context, appName: String,
    feedbackAppKey: String, aid: Int,
) : AppContext {

    companion object {}

    private var appContext: Context
    private var appName: String
    private var feedbackAppKey: String
    private var aid: Int


    /**
     * Fallback channel, replaced only when the properties file or the debug switch yields a
     * non-empty value.
     */
    private var channelValue: String = "local_test"
    /**
     * Null until resolveChannelFromApk runs; after that it holds channelValue, optionally followed
     * by an underscore and an APK sub-channel.
     */
    private var detectedChannel: String? = null
    private var appLabel: String? = null
    private var versionNameValue: String? = null
    /**
     * -1 marks a value not read yet; loadAppInfo also treats 0 here as missing.
     */
    private var versionCodeValue: Int = -1
    private var updateVersionCode: Int = -1

    private var packageVersionCode: Int = -1
    private var packageVersionName: String = ""

    private var debug: Boolean = false
    private var autoTestTag = "auto_test"

    init {
        //初始化
        this.appContext = context
        this.appName = appName
        this.feedbackAppKey = feedbackAppKey
        this.aid = aid

        // Runs last because loadAppInfo reads appContext, which must already be assigned.
        loadAppInfo()
    }

    override val context: Context get() {
        return appContext
    }

    override val appId: String
        get() = appName
    override val versionCode: Int
        get() = aid
    override val versionName: String
        get() = appLabel ?: ""
    override val channel: String
        get() = versionNameValue ?: ""

    override val deviceId: String
        get() = detectedChannel ?: channelValue

    override val buildNumber: Int
        get() = versionCodeValue

    override val userAgent: String get() {
        return AdParamUtil.getUserAgent().orEmpty()
    }

    override val languageCode: Int get() {
        return updateVersionCode
    }

    override val regionCode: Int get() {
        return packageVersionCode
    }

    override val isDebug: Boolean get() {
        return debug
    }

    override val timezone: String get() {
        return "app.example"
    }

    override val osVersion: String get() {
        return getAppProperty().osVersion
    }

    override val processName: String get() {
        return "cn"
    }


    /**
     * Sets detectedChannel to channelValue and, only when that equals the fixed string below,
     * looks inside the installed APK for a sub-channel entry. Example: an entry named
     * META-INF/channel_x_abc splits on underscores into META-INF/channel, x and abc, so abc
     * becomes the suffix.
     */
    private fun resolveChannelFromApk() {
        detectedChannel = channelValue
        if ("2345" == detectedChannel) {
            var flex: PolarisZipFileWrapper? = null
            var result: String? = null
            try {
                flex = PolarisZipFileWrapper(appContext.applicationInfo.sourceDir)
                val entries = flex.entries()
                while (entries.hasMoreElements()) {
                    val fullName: String = ToolUtils.handleZipEntryGetNameLeak(entries.nextElement().name)
                    if (fullName.startsWith("META-INF/channel_")) {
                        // the sub-channel is the third "_"-separated part of the first matching entry
                        val parts =
                            fullName.split("_".toRegex(), limit = 4).toTypedArray()
                        if (parts.size >= 3) {
                            result = parts[2]
                        }
                        // Stops at the first matching entry even when it has fewer than three
                        // parts, so later entries are never tried.
                        break
                    }
                }
            } catch (e: Exception) {
            } finally {
                // Closes the zip wrapper on every path; exceptions from the scan or the close are
                // dropped.
                try {
                    flex?.close()
                } catch (ignored: Exception) {
                }
            }

            // The suffix is kept only if it is non-empty, under 50 characters and made solely of
            // ASCII letters, digits or hyphens; for instance a.b fails on the dot, and
            // detectedChannel stays channelValue.
            if (!result.isNullOrEmpty() && result.length < 50) {
                var match = true
                for (c in result) {
                    if (c !in 'a'..'z' && c !in 'A'..'Z' && c !in '0'..'9' && c != '-') {
                        match = false
                        break
                    }
                }
                if (match) {
                    detectedChannel = "${channelValue}_$result"
                }
            }

        }
    }

    private fun loadAppInfo() {
        val pm: PackageManager = appContext.packageManager
        val packageName: String = appContext.packageName

        var packageInfo: PackageInfo? = null

        try {
            packageInfo = pm.getPackageInfo(packageName, 0)
        } catch (e: Exception) {
            ExceptionPrinter.print(e)
        }

        try {
            appLabel = appContext.getResources().getString(R.string.app_name)
        } catch (e: java.lang.Exception) {
        }

        try {
            versionNameValue = ManifestData.getString(appContext, "SS_VERSION_NAME")
        } catch (e: java.lang.Exception) {
        }

        // The manifest version name wins; the package versionName is used only when that is empty.
        if (StringUtils.isEmpty(versionNameValue)) {
            if (packageInfo != null) {
                versionNameValue = packageInfo.versionName
            }
        }

        try {
            versionCodeValue =
                ManifestData.getInt(appContext, "SS_VERSION_CODE")
        } catch (e: java.lang.Exception) {
        }
        // Both 0 and -1 count as missing, so this falls back to the package version code, or to 1
        // when package info could not be read.
        if (versionCodeValue == -1 || versionCodeValue == 0) {
            versionCodeValue = if (packageInfo != null) packageInfo.versionCode else 1
        }
        try {
            updateVersionCode = ManifestData.getInt(appContext, "UPDATE_VERSION_CODE")
        } catch (exception: java.lang.Exception) {
        }

        if (packageInfo != null) {
            packageVersionCode = packageInfo.versionCode
            packageVersionName = packageInfo.versionName
        }
        // Ensures a non-null version name once both sources are tried.
        if (versionNameValue == null) {
            versionNameValue = "-1"
        }
        var channelP: String? = null
        try {
            // If getInstance returns null, the !! throws inside the try, so channelP stays null
            // and the fallback key is tried.
            channelP = TtProperties.getInstance(appContext)!!.getString("meta_umeng_channel", "")
        } catch (ignored: Exception) {
        }

        if (TextUtils.isEmpty(channelP)) {
            //回退读取 channel
            try {
                channelP = TtProperties.getInstance(appContext)!!.getString("channel", "")
            } catch (ignored: Exception) {
            }
        }
        // The debug switch overrides any channel read from properties with local_test; the log
        // line is written only when splashOptEnabled is set.
        if (DebugSP.channel.getValue()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("AppContextImpl", "debug force change channel: $channelP -> local_test")
            }
            channelP = "local_test"
        }

        if (channelP != null && channelP.isNotEmpty()) {
            channelValue = channelP
        }

        debug = false
        // Must follow the channelValue update above, since the APK scan starts from that value.
        resolveChannelFromApk()
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("AppContextImpl", "channel: $deviceId")
        }
    }
}
