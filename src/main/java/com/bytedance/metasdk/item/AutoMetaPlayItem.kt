/*
 * Play item whose LayerPlayerView arrives later, through attachPlayerView. Listeners added before
 * that are kept in listeners. On attach they are registered on the view, together with the entries
 * of layerListeners. getDataModel falls back to the builder's model while the view has none.
 */
package com.bytedance.metasdk.item

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metasdk.MetaSDK
import com.ss.android.layerplayer.LayerPlayerView
import com.ss.android.layerplayer.api.ILayerPlayerListener
import com.ss.android.layerplayer.layer.BaseLayer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class AutoMetaPlayItem(playBuilder: MetaSDK.PlayBuilder) : AbsMetaPlayItem(playBuilder) {
    private val listeners = CopyOnWriteArrayList<ILayerPlayerListener>()
    private val layerListeners =
        ConcurrentHashMap<Class<out BaseLayer>, Any>()

    override fun addPlayerListener(listener: ILayerPlayerListener) {
        if (playerView != null) {
            super.addPlayerListener(listener)
        }
        // Stored even when registered right away, so a later attachPlayerView re-registers it on
        // the new view. Duplicates are skipped.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun getDataModel(): IBusinessModel? {
        val model = playerView?.dataModel
        if (model != null) {
            return model
        }
        return playBuilder.f()
    }

    fun attachPlayerView(view: LayerPlayerView) {
        playerView = view
        // Goes back through addPlayerListener, which now registers on the new view. Each listener
        // is already in the list, so none is added twice.
        for (listener in listeners) {
            addPlayerListener(listener)
        }
        playerView?.apply {
            for ((key, value) in layerListeners.entries) {
                registerLayerListener(key, value)
            }
        }
    }
}
