/*
 * Plays like NormalMetaPlayItem on the Activity context, rebuilding the view's layer container
 * after each release.
 */
package com.bytedance.metasdk.item

import com.bytedance.metasdk.MetaSDK

class OutsideVideoMetaPlayItem(playBuilder: MetaSDK.PlayBuilder) :
    NormalMetaPlayItem(playBuilder, true) {
    override fun release() {
        super.release()
        getPlayerView()?.reCreateLayerContainerLayout()
    }
}
