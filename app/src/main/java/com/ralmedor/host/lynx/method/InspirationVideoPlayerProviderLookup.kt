/*
 * Defers lookup of an InspirationVideoPlayerProvider until invoke runs. The component's own scope
 * is used when it has one, otherwise the root scope of its Koin instance, and the stored qualifier
 * and parameter factory are passed through unchanged. The file-level opt-in covers the
 * scopeRegistry read in that fallback.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves the [InspirationVideoPlayerProvider] from the component's own scope, or from the root scope. */
class InspirationVideoPlayerProviderLookup(private val component: KoinComponent, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) :
  Function0<InspirationVideoPlayerProvider?> {
  @kotlin.jvm.Transient
  @kotlin.jvm.Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    val __patch__ = Companion.changeQuickRedirect
    if (__patch__ != null) {
      PatchProxy.dispatch(component, qualifier, function, this, __patch__, false, 109952)
    }
  }

  public override operator fun invoke(): InspirationVideoPlayerProvider? {
    val __patch__ = Companion.changeQuickRedirect
    if (__patch__ != null) {
      val __result__ = PatchProxy.dispatch(this, __patch__,
          false, 109951
      )
      // When the companion redirect is set and reports isSupported, its result is returned and no
      // scope is queried.
      if (__result__.isSupported) {
        return __result__.result as InspirationVideoPlayerProvider?
      }
    }
    // A KoinScopeComponent's scope takes priority, and a null qualifier or parameter factory is
    // simply forwarded to get.
    return if (component is KoinScopeComponent) {
      (component as KoinScopeComponent).scope
    } else {
      component.getKoin().scopeRegistry.rootScope
    }.get(InspirationVideoPlayerProvider::class, qualifier, function)
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

  }
}
