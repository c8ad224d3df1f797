/*
 * Callback pair for an effect-list fetch: the list may hold nulls; errors arrive as
 * ExceptionResultRp.
 */
package com.mimenix.effectplatform.artist.repository

import com.ss.android.ugc.effectmanager.effect.model.Effect

interface IFetchRpEffectListListener {
    fun onFetchSuccess(effects: List<Effect?>)
    fun onFetchError(errorRp: ExceptionResultRp)
}
