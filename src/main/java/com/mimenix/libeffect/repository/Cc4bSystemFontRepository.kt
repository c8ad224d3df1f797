/*
 * Fetches every effect of a panel in one unpaged call and remembers the paging version and sorting
 * position reported with it. When the panel source is a heycan channel, the effects come from
 * ArtistEffectRepository and are wrapped into a page model; otherwise resourcePoolRepository,
 * which must be assigned first, supplies them.
 */
package com.mimenix.libeffect.repository

import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.ugc.effectplatform.model.CategoryEffectModel
import com.ss.ugc.effectplatform.model.CategoryPageModel
import com.mimenix.effectplatform.artist.repository.ArtistEffectRepository
import com.mimenix.effectplatform.loki.EffectPanel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Cc4bSystemFontRepository {

    var version: String? = null // 当前分页的版本号
    var sortingPosition = 0 // 上次分页时排到的角标
    lateinit var resourcePoolRepository: ResourcePoolRepository

    /**
     * Resolved on first access and then cached; throws if sDependency is null.
     */
    private val categoryIdLazy: Lazy<Long?> = lazy { LvideoContext.sDependency!!.getResIdForce("st_font") }

    val categoryId: Long? get() = categoryIdLazy.value

    /**
     * 获取所有effects, 全量储存，不分页
     */
    suspend fun getEffect(panel: EffectPanel): List<Effect> = withContext(Dispatchers.IO) {
        var result: List<Effect> = ArrayList()
        val heycanPage = ArtistEffectRepository.getPanelSource(panel)
        val pageResult = if (heycanPage != null && ArtistEffectRepository.isHeycanChannel(heycanPage)) {
            val remotePageModelRes = ArtistEffectRepository.getVimoPanelAllEffectsUseSdk(panel, heycanPage, categoryId)
            if (remotePageModelRes is Success<*>) {
                val categoryPageModel = CategoryPageModel(
                    CategoryEffectModel(
                        effects = remotePageModelRes.data.allCategoryEffects
                    )
                )
                // Wrapping the flat list lets both branches feed the same success handling below.
                Success(com.ss.android.ugc.effectmanager.effect.model.CategoryPageModel(categoryPageModel))
            } else {
                Fail(Throwable(message = "getVimoPanelAllEffectsUseSdk failed"))
            }
        } else {
            resourcePoolRepository.getAllCategoriesResources(panel)
        }
        // Locks this instance so concurrent calls update version and sortingPosition as a pair.
        synchronized(this@Cc4bSystemFontRepository) {
            if (pageResult is Success) {
                val pageEffects = pageResult.data.categoryEffects
                // A failed or empty result returns an empty list and keeps the previous version
                // and position.
                if (pageEffects != null) {
                    result = pageEffects.effects
                    sortingPosition = pageEffects.sortingPosition
                    version = pageEffects.version
                }
            }
        }
        return@withContext result
    }

}
