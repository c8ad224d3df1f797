/*
 * Builds a GeckoConfig from app, device and workspace settings; GeckoDelegate supplies the timeout
 * in milliseconds.
 */
package cn.lorriren.utils.gecko

import android.content.Context
import com.bytedance.geckox.GeckoConfig

interface IGeckoClient {
    fun createClient(
        ctx: Context,
        accessKey: String,
        appVersion: String,
        deviceId: String,
        workspaceDir: String,
        localInfo: String,
        appId: String,
        timeoutMills: Long,
        apiHost: String
    ): GeckoConfig
}
