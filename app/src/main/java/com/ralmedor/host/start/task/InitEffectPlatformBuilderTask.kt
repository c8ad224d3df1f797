/*
 * Sets up the effect platform in the background, with CoreInitTask listed as its dependency.
 * Factories for an EffectManager and an ArtistApiPlatform are wrapped in dagger Lazy holders and
 * registered with CompatEffectManager after the model downloader is initialized. The companion's
 * factory methods build each object from EffectPlatformHelper's configuration or from an artist
 * API config for the application and effect SDK version. Neither object is constructed until
 * something calls get on its holder, and a SAM-built Lazy calls its factory again on every get.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ss.android.ugc.effectmanager.EffectManager
import com.ss.ugc.effectplatform.artistapi.ArtistApiPlatform
import com.mimenix.effectplatform.CompatEffectManager
import com.mimenix.effectplatform.DefaultEffectManager
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.libeffect.di.EffectManagerModule
import com.mimenix.libeffect.model.EffectDownloaderManager
import com.mimenix.libeffect.utils.EffectPlatformHelper
import com.mimenix.ve.api.VESDKHelper
import dagger.Lazy

@TaskParams(
    name = "InitEffectPlatformBuilderTask",
    dispatcher = TaskDispatcher.BG,
    dependencies = [
        "CoreInitTask"
    ]
)
class InitEffectPlatformBuilderTask : LaunchTask() {

    override suspend fun runTask() {
        val effectManagerLazy = Lazy(::createEffectManager)
        val artistApiPlatformLazy = Lazy(::createArtistApiPlatform)
        EffectDownloaderManager.initModelDownloader(1) { }
        CompatEffectManager.initEffectManagers(effectManagerLazy)
        CompatEffectManager.registerArtistManager(artistApiPlatformLazy)
        // Calling get requests the effect manager now, during this background task, and the
        // returned instance is discarded.
        DefaultEffectManager.getEffectManager().get()
    }

    companion object {
        private fun createEffectManager(): EffectManager {
            return EffectManager().apply {
                init(EffectPlatformHelper.getEffectConfiguration())
            }
        }

        private fun createArtistApiPlatform(): ArtistApiPlatform {
            return ArtistApiPlatform(
                EffectManagerModule.createArtistApiConfig(
                    ModuleCommon.getApplication(),
                    VESDKHelper.effectSdkVersion
                )
            )
        }
    }
}
