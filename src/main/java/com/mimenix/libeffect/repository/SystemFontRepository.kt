/*
 * Loads a panel's effects on Dispatchers.Default from one of two sources. Panels with no source,
 * or whose source is outside the Heycan channel, go to the resource pool. All others get the
 * artist repository's Vimo effects, wrapped as a page model. On success, the effects, sorting
 * position and version of the page's category effects are copied into this repository's fields
 * under a lock. resourcePoolRepository must be assigned before any call takes the pool branch.
 */
package com.mimenix.libeffect.repository

import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse
import com.ss.ugc.effectplatform.model.CategoryEffectModel
import com.ss.ugc.effectplatform.model.CategoryPageModel
import com.mimenix.effectplatform.artist.repository.ArtistEffectRepository
import com.mimenix.effectplatform.loki.EffectPanel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SystemFontRepository {

    var sortingPosition = 0
    var version: String? = null
    lateinit var resourcePoolRepository: ResourcePoolRepository
    /**
     * Evaluated once on first access and always 0, this is the version passed to the Vimo request.
     */
    val lazyVersion: Long? by lazy {
        0L
    }

    suspend fun getEffect(panel: EffectPanel): List<Effect> {
        return withContext(Dispatchers.Default) {
            var systemFontEffect: List<Effect> = mutableListOf()
            val panelSource = ArtistEffectRepository.getPanelSource(panel)
            val resource = if (panelSource == null || !ArtistEffectRepository.isHeycanChannel(panelSource)) {
                resourcePoolRepository.getAllCategoriesResources(panel)
            } else {
                val vimoResult = ArtistEffectRepository.getVimoPanelAllEffects(panel, panelSource, lazyVersion)
                if (vimoResult is Success) {
                    // Wrap the artist channel effects into the effect manager's page model
                    val pageModel = CategoryPageModel(
                            CategoryEffectModel(effects = (vimoResult.data as EffectChannelResponse).allCategoryEffects)
                    )
                    Success(com.ss.android.ugc.effectmanager.effect.model.CategoryPageModel(pageModel))
                } else {
                    Fail(Throwable("getVimoPanelAllEffectsUseSdk failed"))
                }
            }
            // Locking on the repository stops concurrent calls from interleaving their writes of
            // sortingPosition and version.
            synchronized(this@SystemFontRepository){
                if(resource is Success){
                    (resource.data as com.ss.android.ugc.effectmanager.effect.model.CategoryPageModel).categoryEffects?.let{
                        response ->
                        systemFontEffect = response.effects
                        sortingPosition = response.sortingPosition
                        version = response.version
                    }
                }
            }
            // Stays empty unless the result was a Success with non-null categoryEffects.
            systemFontEffect
        }
    }
}
