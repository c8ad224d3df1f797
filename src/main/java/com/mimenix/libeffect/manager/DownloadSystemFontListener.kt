/*
 * Callbacks reporting a system font download for an effect: a failure with its reason, or
 * completion.
 */
package com.mimenix.libeffect.manager

import com.ss.android.ugc.effectmanager.effect.model.Effect

interface DownloadSystemFontListener {
    fun onDownloadFailed(effect: Effect, reason:SystemFontManager.FailReason)
    fun onDownloadFinished(success: Boolean, effect: Effect)
}
