/*
 * Serves as a no-argument function that ends a share through ShareServiceImpl.finishShare, passing
 * on its called flag and result callback.
 */
package com.bytedance.ralmedor.ugimpl.spi

import com.bytedance.ralmedor.ugapi.spi.TargetPlatformShareResult
import java.util.concurrent.atomic.AtomicBoolean

class PreDouyinGateFallback(
    private val called: AtomicBoolean,
    private val resultCallback: (TargetPlatformShareResult) -> Unit
) : () -> Unit {

    override fun invoke() {
        // This reports a result that is not successful, with its second flag set, which is the
        // flag PreDouyinGateSharePanelListener fills from a CancellationException.
        ShareServiceImpl.finishShare(called, resultCallback, TargetPlatformShareResult(false, true))
    }

}
