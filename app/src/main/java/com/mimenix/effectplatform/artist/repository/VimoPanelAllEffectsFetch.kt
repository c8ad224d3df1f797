/*
 * Loads all effect items of a panel from ResPoolRepository, flattens every category into one list,
 * converts each item with toLvEffect and wraps the list in an EffectChannelResponse. A null
 * repository response becomes Fail.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.effectplatform.resource.toLvEffect
import com.mimenix.libeffect.repository.Fail
import com.mimenix.libeffect.repository.ResPoolRepository
import com.mimenix.libeffect.repository.StateResult
import com.mimenix.libeffect.repository.Success
import com.mimenix.log.BLog

class VimoPanelAllEffectsFetch(private val panel: EffectPanel, private val sourceTag: String, private val pageCursor: Long?) {
    suspend operator fun invoke(): StateResult<EffectChannelResponse> {
        // Read from the first category only; stays empty when there are no categories or that
        // requestId is null.
        var requestId = ""
        var error: Throwable? = null
        BLog.d("ArtistEffectRepository", "material load Start getVimoPanelAllEffectsUseSdk[panel=$panel][getAllResource=true]")
        // The onError lambda records the error message for the null-response branch.
        val rsp = ResPoolRepository.getArtistsPanelInfo(
            panel.label,
            requestScene = sourceTag,
            onError = { _, ret ->
                error = Throwable(ret.errorMsg)
            }
        )
        val resPoolRet: StateResult<List<ArtistsEffectItem>> = if (rsp != null) {
            requestId = rsp.categoryResources.values.firstOrNull()?.requestId ?: ""
            val allSuccessEffect = mutableListOf<ArtistsEffectItem>()
            // Categories are concatenated, e.g. two categories holding 2 and 3 items give a list
            // of 5.
            rsp.categoryResources.entries.forEach { (_, resources) ->
                allSuccessEffect.addAll(resources.effectItemList)
            }
            Success(allSuccessEffect)
        } else {
            Fail(error ?: Throwable("artists pool null"))
        }
        if (resPoolRet is Success) {
            val effectList = resPoolRet.data.map {
                it.toLvEffect(panel.label, requestId = requestId)
            }
            val response = com.ss.ugc.effectplatform.model.EffectChannelResponse(effect_list = effectList)
            return Success(EffectChannelResponse(response))
        }
        // Reached only after a null response; the caller gets this fixed message rather than the
        // recorded error.
        return Fail(Throwable("artists pool null"))
    }
}
