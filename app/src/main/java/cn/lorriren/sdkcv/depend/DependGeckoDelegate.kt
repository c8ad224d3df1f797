/*
 * Adapts EpDependGecko to the DependGecko interface. createClient forwards all nine arguments in
 * the same order and returns the delegate's GeckoConfig. checkUpdate wraps the caller's
 * ICheckUpdate, so each delegate callback is converted into the matching utils gecko type before
 * it is passed on.
 */
package cn.lorriren.sdkcv.depend

import android.content.Context

import cn.lorriren.utils.config.DependGecko
import cn.lorriren.utils.gecko.ICheckUpdate
import cn.lorriren.utils.gecko.LocalPackage

import com.bytedance.geckox.GeckoClient
import com.bytedance.geckox.GeckoConfig

class DependGeckoDelegate(private val epDependGecko: EpDependGecko) : DependGecko {

    override fun createClient(
        context: Context,
        accessKey: String,
        appVersion: String,
        deviceId: String,
        geckoDir: String,
        localInfo: String,
        appId: String,
        timeoutMs: Long,
        apiHost: String
    ): GeckoConfig {
        return epDependGecko.createClient(
            context,
            accessKey,
            appVersion,
            deviceId,
            geckoDir,
            localInfo,
            appId,
            timeoutMs,
            apiHost,
        )
    }

    fun checkUpdate(geckoClient: GeckoClient, channel: String, checkUpdate: ICheckUpdate) {
        epDependGecko.checkUpdate(geckoClient, channel, object : IEpCheckUpdate {
            // The arguments go in the order channel, accessKey, version, group to match
            // LocalPackage's constructor. Swapping the two String fields would still compile but
            // would mix up the values.
            override fun onLocalNewestVersion(localPackage: EpLocalPackage) {
                checkUpdate.onLocalPackageUpdate(
                    LocalPackage(
                        localPackage.channel,
                        localPackage.accessKey,
                        localPackage.version,
                        localPackage.group
                    )
                )
            }

            override fun onUpdateSuccess(pkg: EpPackage) {
                // Package is written fully qualified because a bare Package would resolve to
                // java.lang.Package, which Kotlin imports by default on the JVM.
                checkUpdate.onPackageUpdate(
                    cn.lorriren.utils.gecko.Package(
                        pkg.channel,
                        pkg.accessKey,
                        pkg.version,
                        pkg.group
                    )
                )
            }

            override fun onUpdateFailed(errorMsg: String, e: Exception?) {
                checkUpdate.onUpdateFailed(errorMsg, e)
            }
        })
    }
}
