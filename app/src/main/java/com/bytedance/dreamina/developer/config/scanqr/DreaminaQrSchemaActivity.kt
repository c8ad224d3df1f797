package com.bytedance.dreamina.developer.config.scanqr

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.URLUtil
import androidx.core.net.toUri
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.debug.spi.IDebugService
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import java.net.URLEncoder

class DreaminaQrSchemaActivity : BaseQrSchemaActivity() {

    override fun toRouteUrl(url: String): String {
        return if (URLUtil.isNetworkUrl(url)) {
            "pippit://main/web?web_url=" + URLEncoder.encode(url, "UTF-8")
        } else url
    }

    override fun isSupportedScheme(uri: Uri): Boolean {
        // The pippit scheme also covers every wrapped web URL produced by toRouteUrl.
        return uri.scheme == "dreamina" ||
                uri.scheme == "precise" ||
                uri.scheme == "pippit"
    }

    override fun onScanResult(result: String) {
        val uri = result.toUri()
        val service = Broker.get()
            .createAgent(IDebugService::class.java)
            .get() as IDebugService
        // The debug check runs on the raw scanned URI, before any web wrapping.
        if (service.canHandleDebugUri(uri)) {
            (Broker.get()
                .createAgent(IDebugService::class.java)
                .get() as IDebugService).enterSaitamaDebugPage(this, uri)
            return
        }

        val routeUri = toRouteUrl(result).toUri()
        if (routeUri.isEnvSwitchUri()) {
            startActivity(Intent(this, EnvSwitchActivity::class.java).setData(routeUri))
            return
        }
        // The base class converts the raw result again with toRouteUrl and then checks the scheme.
        super.onScanResult(result)
    }

    private fun Uri.isEnvSwitchUri(): Boolean {
        return scheme == "pippit" && "//$host$path" == "//developer/env_switch"
    }

    override fun onStop() {
        super.onStop()
        refreshView(this)
    }

    companion object {
        fun refreshView(activity: Activity) {
            // Dispatch pending pre-draw callbacks once the transition crash optimizer is set up
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
                // Any Throwable is discarded, so this helper never makes onStop throw.
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (t: Throwable) {
                }
            }
        }
    }
}
