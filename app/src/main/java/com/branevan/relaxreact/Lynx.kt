/*
 * Binds one context object to each renderer and owns its event emitters, native modules and an
 * optional reconciler. getOrCreate caches instances by renderer id, and each instance registers
 * itself as the renderer's context owner. destroy tears it down, whether called directly or from
 * the emitter's destroy listener, and event batches run through runInContext only while the
 * instance is still reachable and not destroyed.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.delete
import com.bytedance.rts.foundation.deref
import com.bytedance.rts.foundation.lookup
import com.bytedance.rts.foundation.set
import java.lang.ref.WeakReference

class Lynx(val renderer: RenderFnRenderer) : LynxContextOwner {
  private val instanceId = getRendererId(renderer)
  private val eventEmitter = EventEmitter(renderer.renderer)

  private var systemInfo: SystemInfo? = null
  private var performance: Performance? = null

  lateinit var nativeModules: LynxNativeModules

  lateinit var globalEventEmitter: LynxGlobalEventEmitter

  private var reconciler: Reconciler? = null
  private var destroyListenerEmitter: EventEmitter? = null

  @JvmField
  var destroyed = false

  init {
    nativeModules = LynxNativeModules(renderer)
    globalEventEmitter = LynxGlobalEventEmitter(eventEmitter)
    eventEmitter.setBatchRunner(createEventContextRunner())
    ensureDestroyListener(eventEmitter)
    renderer.setContextOwner(this)
  }

  override fun <T> runInContext(cb: () -> T): T = withLynx(this, cb)

  fun setReconciler(reconciler: Reconciler?) {
    this.reconciler = reconciler
  }

  fun destroy() {
    // This flag makes destroy idempotent, so a second call, including one from the destroy
    // listener, returns at once.
    if (destroyed) return
    destroyed = true
    systemInfo = null
    performance = null
    reconciler?.dispose()
    reconciler = null
    eventEmitter.dispose()
    destroyListenerEmitter = null
    // Dropping the cache entry makes getOrCreate build a fresh instance for this renderer
    // afterwards.
    instances.delete(instanceId)
    renderer.setContextOwner(null)
    renderer.dispose()
    // Clears the shared current only when it refers to this instance.
    if (current === this) current = null
  }

  private fun createEventContextRunner(): (() -> Unit) -> Unit {
    // Only a weak reference is captured, so the emitter's batch runner does not keep this instance
    // alive, and callbacks are dropped once it is collected or destroyed.
    val ref = WeakReference(this)
    return fun(callback: () -> Unit) {
      val lynx = ref.deref()
      if (lynx == null || lynx.destroyed) return
      lynx.runInContext(callback)
    }
  }

  private fun ensureDestroyListener(emitter: EventEmitter) {
    // Registers at most one destroy listener per emitter.
    if (destroyListenerEmitter === emitter) return
    val ref = WeakReference(this)
    emitter.addDestroyListener {
      val lynx = ref.deref()
      lynx?.destroy()
    }
    destroyListenerEmitter = emitter
  }

  companion object {
    var current: Lynx? = null

    /**
     * Returns the cached instance for this renderer id when present; otherwise it creates one and
     * caches it.
     */
    fun getOrCreate(renderer: RenderFnRenderer): Lynx {
      val rendererId = getRendererId(renderer)
      val existing = instances.lookup(rendererId)
      if (existing != null) return existing
      val lynx = Lynx(renderer)
      instances[rendererId] = lynx
      return lynx
    }
  }
}
