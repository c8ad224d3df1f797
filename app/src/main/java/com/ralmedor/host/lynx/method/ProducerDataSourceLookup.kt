/*
 * Wraps a deferred Koin lookup of ProducerDataSource as a no-argument function, so the instance is
 * resolved only when invoke runs. Resolution goes to the component's scope if it is a
 * KoinScopeComponent and to the root scope otherwise. The file opt-in is for that root-scope
 * access through scopeRegistry.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves the [ProducerDataSource] from the component's own scope, or from the root scope. */
class ProducerDataSourceLookup(private val component: KoinComponent, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) :
  Function0<ProducerDataSource?> {
  @kotlin.jvm.Transient
  @kotlin.jvm.Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    val __patch__ = Companion.changeQuickRedirect
    if (__patch__ != null) {
      // Construction dispatches the captured arguments but ignores the result, so the fields
      // always hold the values passed in.
      PatchProxy.dispatch(component, qualifier, function, this, __patch__, false, 109950)
    }
  }

  public override operator fun invoke(): ProducerDataSource? {
    val __patch__ = Companion.changeQuickRedirect
    if (__patch__ != null) {
      val __result__ = PatchProxy.dispatch(this, __patch__,
          false, 109949
      )
      if (__result__.isSupported) {
        return __result__.result as ProducerDataSource?
      }
    }
    // The same qualifier and parameter factory are used whichever scope is chosen.
    return if (component is KoinScopeComponent) {
      (component as KoinScopeComponent).scope
    } else {
      component.getKoin().scopeRegistry.rootScope
    }.get(ProducerDataSource::class, qualifier, function)
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

  }
}
