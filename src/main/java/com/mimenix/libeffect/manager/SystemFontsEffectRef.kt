/*
 * Exposes a SystemFontManager's getSystemFontsEffectUnCheck as a bound zero-argument function
 * yielding a list of Effect. FunctionReferenceImpl keeps the receiver from the constructor along
 * with the method name and JVM signature, so the reference reports that target through Kotlin
 * reflection. invoke casts the receiver and delegates to the method. When changeQuickRedirect is
 * set and PatchProxy.a's result has a true a flag, that result's b value is returned instead.
 */
package com.mimenix.libeffect.manager

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ss.android.ugc.effectmanager.effect.model.Effect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.internal.FunctionReferenceImpl

// function reference to `SystemFontManager.getSystemFontsEffectUnCheck`
class SystemFontsEffectRef internal constructor(o: Any) : FunctionReferenceImpl(0, o, SystemFontManager::class.java, "getSystemFontsEffectUnCheck", "getSystemFontsEffectUnCheck()Ljava/util/List;", 0), () -> List<Effect> {
  override fun invoke() : List<Effect> {
    var _ret_value_: List<Effect>
    // a loaded hotfix patch may take over this method
	if (changeQuickRedirect != null) {
      val _ppr = PatchProxy.a(this, changeQuickRedirect, false, 171151)
      if (_ppr.a) {
        // This cast is unchecked for the element type, so a patched result that is not a list of
        // Effect fails only later, where its elements are used.
        _ret_value_ = (_ppr.b as List<Effect>)
      } else {
		_ret_value_ = ((receiver as SystemFontManager).getSystemFontsEffectUnCheck())
	  }
	} else {
      _ret_value_ = ((receiver as SystemFontManager).getSystemFontsEffectUnCheck())
    }
	return _ret_value_
  }

  @JvmField
  @Volatile
  @Transient
  var robustFieldMap: Any? = null

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  init {
    if (changeQuickRedirect != null) {
      PatchProxy.a(o, this, changeQuickRedirect, false, 171152)
    }
  }
}
