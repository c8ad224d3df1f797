/*
 * Asks ResPoolRepository for a panel's info and returns its panelSource, or null when no response
 * comes back.
 */
package com.mimenix.effectplatform.artist.repository

import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.libeffect.repository.Fail
import com.mimenix.libeffect.repository.ResPoolRepository
import com.mimenix.libeffect.repository.StateResult
import com.mimenix.libeffect.repository.Success

class PanelSourceFetch(private val panel: EffectPanel) {

    suspend operator fun invoke(): String? {
        var error: Throwable? = null
        // The callback records the error message, but the result below is reduced to a plain null,
        // so that message never reaches the caller.
        val rsp = ResPoolRepository.getArtistsPanelInfo(
            panel.label,
            callback = { _, ret ->
                error = Throwable(ret.errorMsg)
            }
        )
        val result: StateResult<String> = if (rsp != null) {
            Success(rsp.panelSource)
        } else {
            Fail(error ?: Throwable("artists pool null"))
        }
        return if (result is Success) result.data else null
    }
}
