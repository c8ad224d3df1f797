/*
 * Adds VE call listening, pre-play and release on top of the composer toggles and builder
 * inherited from IComposer.
 */
package com.bytedance.pippit.recorder.api

import com.ss.android.vesdk.VEListener
import com.ss.android.vesdk.model.VEPrePlayParams

interface IEffectController : IComposer {

    fun registerCallListener(listener: VEListener.VECallListener): Int

    fun prePlay(prePlayParams: VEPrePlayParams): Int

    fun release()
}
