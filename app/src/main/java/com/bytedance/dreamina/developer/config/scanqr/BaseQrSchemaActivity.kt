/*
 * Turns scanned text into a route URI with the subclass's toRouteUrl and rejects schemes that
 * isSupportedScheme refuses, showing a toast. Accepted URIs are sent as an ACTION_VIEW intent
 * limited to one package. The base class finishes after onScanResult, so the screen closes in
 * either case.
 */
package com.bytedance.dreamina.developer.config.scanqr

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.net.toUri
import com.mimenix.infrastructure.base.ModuleCommon

/**
 * 根据二维码生成并直接拉起
 */
abstract class BaseQrSchemaActivity: BaseQrScanActivity() {
    /**
     * url转成路由url
     */
    abstract fun toRouteUrl(url: String): String

    /**
     * 是否支持的schema
     */
    abstract fun isSupportedScheme(uri: Uri): Boolean

    override fun onScanResult(result: String) {
        val uri = toRouteUrl(result).toUri()
        if (!isSupportedScheme(uri)) {
            // The toast shows the raw scanned text, not the converted route.
            Toast.makeText(this, "非法Schema $result", Toast.LENGTH_SHORT).show()
        } else {
            // A missing or blank extra falls back to this application's own package name.
            val packageName = intent.getStringExtra(KEY_TARGET_PACKAGE_NAME)?.takeIf {
                it.isNotBlank()
            } ?: ModuleCommon.application.packageName
            val i = Intent(
                Intent.ACTION_VIEW, uri
            ).setPackage(packageName)
            startActivity(i)
        }
    }

    companion object {
        const val KEY_TARGET_PACKAGE_NAME = "key_target_package_name"
    }
}
