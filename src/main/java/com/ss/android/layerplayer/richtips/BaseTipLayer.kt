/*
 * Ties the tip layouts a layer supplies to the layer's own lifecycle. The layouts join the shared
 * TipManager when the layer is registered and leave it when the layer is unregistered, each time
 * after the parent's hook runs.
 */
package com.ss.android.layerplayer.richtips

import com.ss.android.layerplayer.layer.StatelessLayer

abstract class BaseTipLayer : StatelessLayer() {

    protected abstract fun getTipLayouts(): Array<ITipLayout?>

    open fun showTipLayout(tipLayout: ITipLayout?) {
        TipManager.getInstance().showTipLayout(tipLayout)
    }

    /**
     * Null entries are skipped. A BaseTipLayout already registered by its own init stays listed
     * once, because TipManager checks with contains.
     */
    open fun registerTipLayout(tipLayouts: Array<ITipLayout?>) {
        (0 until tipLayouts.size).forEach { i ->
            val tmp: ITipLayout = tipLayouts[i] ?: return@forEach
            TipManager.getInstance().registerTipLayout(tmp)
        }
    }

    open fun unRegisterTipLayout(tipLayouts: Array<ITipLayout?>) {
        (0 until tipLayouts.size).forEach { i ->
            val tmp: ITipLayout = tipLayouts[i] ?: return@forEach
            TipManager.getInstance().unRegisterTipLayout(tmp)
        }
    }

    override fun onRegister() {
        super.onRegister()
        registerTipLayout(getTipLayouts())
    }

    /**
     * Removal matches by equality, so getTipLayouts must return the same layouts here as at
     * registration.
     */
    override fun onUnregister() {
        super.onUnregister()
        unRegisterTipLayout(getTipLayouts())
    }
}
