/*
 * Supplies a ProducerDownloadManager on demand through Koin. invoke picks the component's scope
 * when the component implements KoinScopeComponent, and otherwise the root scope from its Koin
 * registry, then asks that scope for the type with the stored qualifier and parameters. The
 * registry access needs the KoinInternalApi opt-in.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves the [ProducerDownloadManager] from the component's own scope, or from the root scope. */
class ProducerDownloadManagerLookup(private val component: KoinComponent, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) :
  Function0<ProducerDownloadManager?> {
  @kotlin.jvm.Transient
  @kotlin.jvm.Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    val __patch__ = Companion.changeQuickRedirect
    if (__patch__ != null) {
      PatchProxy.dispatch(component, qualifier, function, this, __patch__, false, 109954)
    }
  }

  public override operator fun invoke(): ProducerDownloadManager? {
    val __patch__ = Companion.changeQuickRedirect
    if (__patch__ != null) {
      val __result__ = PatchProxy.dispatch(this, __patch__,
          false, 109953
      )
      // A supported redirect result is cast and returned as is, bypassing Koin.
      if (__result__.isSupported) {
        return __result__.result as ProducerDownloadManager?
      }
    }
    return if (component is KoinScopeComponent) {
      (component as KoinScopeComponent).scope
    } else {
      component.getKoin().scopeRegistry.rootScope
    }.get(ProducerDownloadManager::class, qualifier, function)
  }

  companion object {
    /**
     * This static hook is shared by every instance; while it is null, the constructor and invoke
     * run only their own code.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

  }
}
