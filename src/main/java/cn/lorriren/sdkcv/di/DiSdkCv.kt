/*
 * Keeps one SdkCvComponent per uid in a map, and every access is synchronized on the instance.
 * create must run before get for a given uid. release removes the component and sets its cv flag
 * to false, after which get throws.
 */
package cn.lorriren.sdkcv.di

import cn.lorriren.sdkcommon.di.SdkCommonComponent
import cn.lorriren.user.domain.provider.ITokenProvider
import cn.lorriren.utils.LogUtils

import java.util.HashMap

class DiSdkCv {
    private val components = HashMap<String, SdkCvComponent>()

    @Synchronized
    fun releaseAll() {
        // iterate over a copy, release() removes entries from the map
        components.keys.toList().forEach {
            release(it)
        }
    }

    @Synchronized
    fun get(uid: String): SdkCvComponent =
        components[uid] ?: throw IllegalStateException("SdkCvComponent.get: component of uid: $uid has been destroyed or never created!")

    @Synchronized
    fun release(uid: String) {
        //需要释放 sdk 的逻辑
        LogUtils.info("SdkCvComponent", "release component with uid $uid")
        components.remove(uid)?.apply {
            setCvEnable().set(false)
        }
    }

    @Synchronized
    fun create(uid: String, tokenProvider: ITokenProvider, sdkCommonComponent: SdkCommonComponent): SdkCvComponent {
        if (components[uid] != null) {
            throw IllegalStateException("SdkCvComponent with uid $uid has been created.")
        }
        // ComponentDriver.cvStrategy is read here, so both of its lambdas must be set before the
        // first create.
        return DaggerSdkCvComponent.builder()
            .tokenProvider(tokenProvider)
            .strategy(ComponentDriver.cvStrategy)
            .sdkCommonComponent(sdkCommonComponent)
            .build().also {
                components[uid] = it
                LogUtils.info("SdkCvComponent", "create component with uid $uid")
                // latestUid is not cleared by release, so it can name a uid whose component has
                // already been removed.
                latestUid = uid
            }
    }

    var latestUid: String? = null
        private set
}
