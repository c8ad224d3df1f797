/*
 * Wraps a MediaPickListener and hands each of its four pick callbacks to it unchanged; being open,
 * a subclass can override any callback to act before, after or instead of forwarding.
 */
package com.ralmedor.main.utils

import com.bytedance.dreamina.ui.mediapicker.MediaPickListener
import com.bytedance.dreamina.ui.mediapicker.SystemGalleryMedia

/**
 * 代理外部传入的pickListener
 */
open class ProxyMediaPickListener(originPickListener: MediaPickListener): MediaPickListener {

    /**
     * Every override below goes only to this wrapped listener.
     */
    private val delegate = originPickListener

    override fun onPickFinish(list: List<SystemGalleryMedia>) {
        delegate.onPickFinish(list)
    }

    override fun onPickCostTime(costTime: Long) {
        delegate.onPickCostTime(costTime)
    }

    override fun onPickCancel() {
        delegate.onPickCancel()
    }

    override fun onPickStart() {
        delegate.onPickStart()
    }
}
