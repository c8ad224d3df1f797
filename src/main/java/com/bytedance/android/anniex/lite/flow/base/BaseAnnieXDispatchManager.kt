/*
 * Base for per-session dispatch managers, which add themselves to the session cache when built and
 * release themselves after a configured delay. Initializers run in declaration order: the cache
 * entry is added before modelProvider and preloadStrategyProvider are set, and the release timer
 * starts last, after scope exists. Releasing disposes the stored models, cancels the coroutine
 * scope and removes the session id from the cache.
 */
package com.bytedance.android.anniex.lite.flow.base

import com.bytedance.android.anniex.base.service.AnnieXServiceCenter
import com.bytedance.android.anniex.lite.flow.base.dispatch.IAnnieXPreloadStrategyProvider
import com.bytedance.android.anniex.lite.flow.base.model.AnnieXModelProvider
import com.bytedance.android.anniex.lite.flow.base.model.BaseDispatchManager
import com.bytedance.android.anniex.lite.flow.base.model.DefaultModelFactory
import com.bytedance.ies.bullet.service.base.getDispatchManagerReleaseDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseAnnieXDispatchManager(private val bid: String, private val sessionId: String) :
    BaseDispatchManager() {

    companion object {}

    @Volatile
    private var released = false

    /**
     * Work launched here runs on the default dispatcher and stops when release cancels the scope.
     */
    val scope = CoroutineScope(Dispatchers.Default)

    init {
        // 这里将所有的Manager放到一个缓存里面
        AnnieXDispatchManagerCache.putManager(sessionId, this)
    }

    val modelProvider: AnnieXModelProvider = AnnieXModelProvider(
        modelStore,
        DefaultModelFactory.getInstance()
    )

    val preloadStrategyProvider: IAnnieXPreloadStrategyProvider? = AnnieXServiceCenter.getService(
        bid,
        IAnnieXPreloadStrategyProvider::class.java
    )

    private fun scheduleRelease() {
        scope.launch(Dispatchers.Default) {
            // When release runs from here, cancelling the scope also cancels this coroutine, but
            // release has no suspension point after that, so it still runs to the end.
            delay(getDispatchManagerReleaseDelay())
            release()
        }
    }

    override fun release() {
        super.release()
        // If release is called before the delay ends, this also cancels the pending release timer.
        scope.cancel()
        // Removes whichever manager is currently cached under this session id.
        AnnieXDispatchManagerCache.removeManager(sessionId)
        released = true
    }

    init {
        scheduleRelease()
    }
}
