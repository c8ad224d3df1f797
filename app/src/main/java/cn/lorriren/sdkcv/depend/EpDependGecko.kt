/*
 * Declares the Gecko operations that DependGeckoDelegate forwards to: building a GeckoConfig from
 * client parameters, and checking one channel for updates with the result reported through
 * IEpCheckUpdate.
 */
package cn.lorriren.sdkcv.depend

import android.content.Context

import com.bytedance.geckox.GeckoClient
import com.bytedance.geckox.GeckoConfig

interface EpDependGecko {
    fun createClient(
        context: Context,
        accessKey: String,
        appVersion: String,
        deviceId: String,
        geckoDir: String,
        localInfo: String,
        appId: String,
        timeoutMs: Long,
        apiHost: String
    ): GeckoConfig

    fun checkUpdate(geckoClient: GeckoClient, channel: String, checkUpdate: IEpCheckUpdate)
}
