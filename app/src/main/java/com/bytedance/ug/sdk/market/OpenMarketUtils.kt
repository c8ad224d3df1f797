package com.bytedance.ug.sdk.market

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.bytedance.ug.sdk.deeplink.HostCommonServices
import com.bytedance.ug.sdk.deeplink.market.OpenMarketCallback
import com.bytedance.ug.sdk.deeplink.utils.EventUtil
import com.bytedance.ug.sdk.deeplink.utils.JSONUtils
import com.bytedance.ug.sdk.deeplink.utils.Logger
import com.bytedance.ug.sdk.deeplink.utils.NetworkUtils
import com.bytedance.ug.sdk.deeplink.utils.ThreadUtils
import com.bytedance.ug.sdk.deeplink.utils.UGZlinkLogger
import java.util.HashMap
import org.json.JSONObject

object OpenMarketUtils {

    fun openMarket(context: Context, packageName: String, openMarketCallback: OpenMarketCallback) {
        RomUtils.checkRom(context, "")

        val logJson = JSONObject()
        logJson.put("package_name", packageName)

        //三星优先打开Samsung应用商店
        if (tryOpenSamsungMarket(context, packageName, openMarketCallback, logJson)) {
            // Only a Samsung launch that did not throw reports and stops here; if it threw, the
            // flow falls through to the next stores without calling onFailed.
            reportEvent(logJson)
            return
        }
        //小米原生应用商店
        if (tryOpenXiaomiMarket(context, packageName, openMarketCallback, logJson)) {
            // Returns without reporting because the posted UI-thread task in tryOpenXiaomiMarket
            // reports logJson and calls onFailed itself.
            return
        }

        val marketIntent = Intent(Intent.ACTION_VIEW)
        marketIntent.data = buildMarketUri(packageName)

        val marketPackage = RomUtils.getAppMarketPackage(context)

        // If the package from RomUtils.getAppMarketPackage is installed and enabled, the intent is
        // pinned to it; otherwise it stays implicit and the system picks a handler for the market
        // scheme.
        if (MarketUtils.isPackageEnabled(context, marketPackage)) {//如果定制的应用商店存在
            Logger.i("OpenMarketUtils", "tryOpenMarket $marketPackage installed")
            logJson.put("market", marketPackage)
            marketIntent.setPackage(marketPackage)
        }

        // Set before the launch; if the launch throws, the message is replaced and onFailed is
        // called.
        logJson.put("message", "success")

        // FLAG_ACTIVITY_NEW_TASK allows the launch from a non-Activity context such as the
        // application context.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Logger.i(
            "OpenMarketUtils",
            "tryOpenMarket packageName = $packageName" +
                ", intentData = ${marketIntent.data}, intentPackage = ${marketIntent.`package`}"
        )

        try {
            openMarketCallback.startMarket(context, marketIntent)
        } catch (e: Exception) {
            Logger.e("OpenMarketUtils", "open market error", e)
            logJson.put("message", "open market error")
            openMarketCallback.onFailed("open market error")
        }
        reportEvent(logJson)
    }

    private fun buildMarketUri(packageName: String): Uri {
        return Uri.parse("market://details?id=$packageName")
    }

    /**
     * Both sinks get the same logJson object, so every key set before this call, including the
     * network fields written during fetchDeepLink, is in the report.
     */
    fun reportEvent(logJson: JSONObject?) {
        EventUtil.reportMarketEvent(logJson)
        UGZlinkLogger.log(logJson)
    }

    private fun tryOpenSamsungMarket(
        context: Context,
        packageName: String,
        openMarketCallback: OpenMarketCallback,
        logJson: JSONObject
    ): Boolean {

        // Becomes true only when startMarket returns without throwing; the market and message keys
        // are written before the attempt, so they are in logJson even when it throws.
        var openSuccess = false

        if (RomUtils.isSamsung(context)
            && MarketUtils.isPackageEnabled(context, "com.sec.android.app.samsungapps")
        ) {
            //三星尝试打开该app
            val marketDetailUri = "samsungapps://ProductDetail/$packageName"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketDetailUri))
            intent.setPackage("com.sec.android.app.samsungapps")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            logJson.put("market", "com.sec.android.app.samsungapps")
            logJson.put("message", "success")
            try {
                openMarketCallback.startMarket(context, intent)
                openSuccess = true
            } catch (e: Exception) {
                Logger.e("OpenMarketUtils", "open samsungapps error", e)
            }
        }
        return openSuccess
    }

    /**
     *  尝试打开小米原生应用应用商店，如果打开失败，调用者会收到回调
     */
    private fun tryOpenXiaomiMarket(
        context: Context,
        packageName: String,
        openMarketCallback: OpenMarketCallback,
        logJson: JSONObject
    ): Boolean {

        // Set to true as soon as the background work is scheduled, not when the store opens; the
        // launch result is known only later inside the posted runnables.
        var isStartApp = false

        if (RomUtils.isMiui(context) &&
            MarketUtils.isPackageEnabled(context, "com.xiaomi.market")
        ) {

            isStartApp = true

            // fetchDeepLink blocks on the network call, so it runs off the UI thread, and the
            // launch is then posted back to the UI thread.
            ThreadUtils.runInBackground(
                Runnable {
                    val deepLink = fetchDeepLink(packageName, logJson)

                    ThreadUtils.runOnUiThread(
                        Runnable {
                            // An empty result covers an empty response, a parse failure, a nonzero
                            // code and a missing deep_link field, since optString gives an empty
                            // string for a missing key.
                            if (!TextUtils.isEmpty(deepLink)) {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(deepLink)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                logJson.put("market_code", 1)
                                logJson.put("market", "com.xiaomi.market")
                                logJson.put("message", "success")
                                try {
                                    openMarketCallback.startMarket(context, intent)
                                } catch (e: Exception) {
                                    Logger.e("OpenMarketUtils", "open xiaomi market error", e)
                                    logJson.put("message", "open xiaomi market error")
                                    openMarketCallback.onFailed("open xiaomi market error")
                                }
                            } else {
                                logJson.put("message", "xiaomi deeplink empty")
                                openMarketCallback.onFailed("get xiaomi deeplink error")
                            }
                            reportEvent(logJson)
                        }
                    )
                }
            )
        }
        return isStartApp
    }

    /**
     * Runs on the calling thread and blocks on NetworkUtils.post; returns data.deep_link only when
     * the response parses and its code is 0, otherwise null.
     */
    fun fetchDeepLink(packageName: String, logJson: JSONObject): String? {
        val requestJson = JSONObject()
        val deviceProxy = HostCommonServices.getZlinkDepend()
        // Without a zlink depend, the body is an empty JSON object and the URL carries no app_id
        // or device_id.
        if (deviceProxy != null) {
            JSONUtils.safePut(requestJson, "app_id", deviceProxy.getAppId())
            JSONUtils.safePut(requestJson, "package_name", packageName)
            JSONUtils.safePut(requestJson, "source", "zlink")
            JSONUtils.safePut(requestJson, "token", "YOUR_TOKEN")
        }
        val postByte = requestJson.toString().toByteArray()
        var praiseUrl = HostCommonServices.getPraiseHost()
        // The path is appended directly to the host, so a configured host must end with a slash.
        if (praiseUrl == null || praiseUrl.isBlank()) {
            praiseUrl = XIAOMI_PRAISE_URL
        }
        val praiseUrlBuilder: Uri.Builder? = Uri.parse("${praiseUrl}zebra/praise/url").buildUpon()
        val hashMap = HashMap<String, String>()
        var urlApi = ""
        if (praiseUrlBuilder != null) {
            praiseUrlBuilder.appendQueryParameter("device_platform", "android")
            praiseUrlBuilder.appendQueryParameter("os_version", Build.VERSION.RELEASE)

            // ug info
            praiseUrlBuilder.appendQueryParameter("sdk_version", "1.2.1")

            if (deviceProxy != null) {
                praiseUrlBuilder.appendQueryParameter("app_id", deviceProxy.getAppId())
                praiseUrlBuilder.appendQueryParameter("device_id", deviceProxy.getDeviceId())
            }

            urlApi = praiseUrlBuilder.toString()
        }
        val startTime = System.currentTimeMillis()
        val resp = NetworkUtils.getInstance()
            .post(urlApi, hashMap, postByte, 0, logJson)
        // Milliseconds spent in the post call alone, recorded even when the response turns out
        // empty.
        logJson.put("total_duration", System.currentTimeMillis() - startTime)

        if (TextUtils.isEmpty(resp)) {
            return null
        }

        var jsonResp: JSONObject? = null
        try {
            jsonResp = JSONObject(resp)
        } catch (e: Exception) {
            logJson.put("message", e.message)
        }

        if (jsonResp == null) {
            logJson.put("message", "resp is null")
            return null
        }

        // A missing code reads as -1, so it counts as a failure and is logged as -1.
        val code = jsonResp.optInt("code", -1)
        logJson.put("code", code)

        // Example: code 0 with data.deep_link "x" returns "x"; code 0 with no data object returns
        // null through the safe call.
        return if (code == 0) {
            jsonResp.optJSONObject("data")?.optString("deep_link")
        } else {
            null
        }
    }

    private const val XIAOMI_PRAISE_URL = "https://market-api.example/"
}
