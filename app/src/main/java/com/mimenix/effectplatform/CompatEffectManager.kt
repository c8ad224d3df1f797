/*
 * Sets up the effect back ends and sends each effect fetch to one of them by its source platform.
 * initEffectManagers configures the artis platform with a networker and a storage directory, then
 * initializes the default manager. registerArtistManager passes the artist platform on to
 * ArtistEffectManager. Both must run before fetchEffect or fetchEffectByResourceId reaches the
 * matching manager. The batch fetch splits ids by platform and merges the two results.
 */
package com.mimenix.effectplatform

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.EffectManager
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.ugc.effectplatform.artistapi.ArtistApiPlatform
import com.mimenix.effectplatform.artist.ArtisPlatformConfig
import com.mimenix.effectplatform.artist.ArtisPlatformEffectManager
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.data.getSourcePlatform
import com.mimenix.effectplatform.artist.network.ArtisEffectNetworkerImpl
import com.mimenix.effectplatform.artist.utils.EffectConvertUtils
import com.mimenix.infrastructure.base.ModuleCommon
import dagger.Lazy

object CompatEffectManager {

    fun registerArtistManager(manager: Lazy<ArtistApiPlatform>) {
        ArtistEffectManager.injectArtistManager(manager)
    }

    fun initEffectManagers(manager: Lazy<EffectManager>) {
        val config = ArtisPlatformConfig(
            networker = ArtisEffectNetworkerImpl()
        )
        // Artis effects are stored in "artis_effect" under the app's files directory; this is set
        // before init, so the config passed to init already carries it.
        config.updateEffectDir(PolarisFileWrapper(ModuleCommon.getApp().filesDir, "artis_effect"))
        ArtisPlatformEffectManager.init(config)
        DefaultEffectManager.initEffectManager(manager)
    }

    /**
     * Any source platform other than 0, 1, 2 or 9 falls through the empty else branch, so the
     * listener is never called back.
     */
    fun fetchEffect(effect: Effect, listener: IFetchEffectListener) {
        // Source platforms 0 and 2 use the default manager, 1 the artist platform, 9 the artis platform
        when (effect.getSourcePlatform()) {
            0 -> {
                DefaultEffectManager.fetchEffect2(effect, listener)
            }

            1 -> {
                // Platform-1 filters go to the artis platform; every other platform-1 type is
                // converted to an artist model and downloaded through ArtistEffectManager.
                if (effect.effectType == Constants.EffectType.Filter.id) {
                    ArtisPlatformEffectManager.fetchEffect(effect, listener)
                } else {
                    val model = EffectConvertUtils.toArtistEffectModel(effect)
                    ArtistEffectManager.downloadEffectItem(model, listener)
                }
            }

            2 -> {
                DefaultEffectManager.fetchEffect2(effect, listener)
            }

            9 -> ArtisPlatformEffectManager.fetchEffect(
                effect,
                listener
            )

            else -> {}
        }
    }

    /**
     * Ids with source 0 or 2 are fetched in one default-manager call, and ids with source 1 in one
     * artis call; other platforms are dropped. For example, [(a,0),(b,1),(c,7)] fetches [a] and
     * [b] and ignores c. Default results come first; a null part adds nothing.
     */
    suspend fun fetchEffectByResourceId(
        resourceId: String,
        effectIdWithSourcePlatformList: List<FetchEffectProtocol>,
        effectId2EffectMap: Boolean = true
    ): List<TemplateEffect> {
        val wasabiOrMicroAppId = mutableListOf<String>()
        val artistId = mutableListOf<String>()

        for (item in effectIdWithSourcePlatformList) {
            when (item.sourcePlatform) {
                0, 2 -> {
                    wasabiOrMicroAppId.add(item.effectId)
                }

                1 -> {
                    artistId.add(item.effectId)
                }
            }
        }
        // Only the second element of the returned pair is used.
        val wasabiEffect =
            DefaultEffectManager.fetchEffectByResourceId(
                resourceId,
                wasabiOrMicroAppId,
                effectId2EffectMap
            )
        val artistEffects = ArtisPlatformEffectManager.fetchEffects(artistId)
        val result = mutableListOf<TemplateEffect>()
        wasabiEffect.second?.let { result.addAll(it) }
        artistEffects?.let { result.addAll(it) }
        return result
    }

}
