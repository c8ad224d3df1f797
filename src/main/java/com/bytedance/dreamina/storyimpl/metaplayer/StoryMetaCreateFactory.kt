/*
 * Builds the meta player item for a story video. createPlayItem feeds the context, the view to
 * attach to, the model's key, the fixed scene "normal", the model itself as business model and the
 * settings from createPlayerSettings into MetaSDK.PlayBuilder. Both methods first ask PatchProxy
 * and use its result when isSupported is set.
 */
package com.bytedance.dreamina.storyimpl.metaplayer

import android.content.Context
import android.widget.FrameLayout
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metasdk.MetaSDK
import com.bytedance.metasdk.api.IMetaPlayItem
import com.bytedance.video.card.base.IMetaCreateFactory
import com.bytedance.video.card.base.MetaBaseVideoBusinessModel
import com.ss.android.layerplayer.settings.PlayerSettings

class StoryMetaCreateFactory : IMetaCreateFactory {

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    fun createPlayerSettings(data: MetaBaseVideoBusinessModel<*>): PlayerSettings {
        val result = PatchProxy.proxy(arrayOf<Any?>(data), this, quickRedirect, false, 10829)
        if (result.isSupported) {
            return result.result as PlayerSettings
        } else {
            // The data argument is not read here, so every item built by this factory plays in a
            // loop.
            return PlayerSettings.Builder().setLoop(true).build()
        }
    }

    public override fun createPlayItem(
        context: Context,
        attachView: FrameLayout,
        data: MetaBaseVideoBusinessModel<*>
    ): IMetaPlayItem {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(
                context,
                attachView,
                data
            ), this, quickRedirect, false, 10826
        )
        if (result.isSupported) {
            return result.result as IMetaPlayItem
        } else {
            // The model must also implement IBusinessModel, or the cast in this chain throws
            // ClassCastException. The item's key comes from getKey on that same model.
            val playItem: IMetaPlayItem =
                MetaSDK.PlayBuilder().setContext(context).setAttachView(attachView).setKey(data.getKey())
                    .setScene("normal")
                    .setBusinessModel(data as IBusinessModel)
                    .setPlayerSettings(this.createPlayerSettings(data)).build()
            return playItem
        }
    }
}
