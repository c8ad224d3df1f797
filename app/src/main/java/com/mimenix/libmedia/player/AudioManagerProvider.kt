/*
 * Each call builds a new audio manager through AudioManagerCompat from the module-wide application
 * context.
 */
package com.mimenix.libmedia.player

import android.content.Context
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.libmedia.AbstractAudioManager
import com.mimenix.libmedia.AudioManagerCompat

internal object AudioManagerProvider: Function0<AbstractAudioManager> by L@{
    /**
     * The application context is used rather than any UI context, so the manager does not depend
     * on a particular screen's lifetime.
     */
    val context = ModuleCommon.application as Context
    AudioManagerCompat.createAudioManager(context)
}
