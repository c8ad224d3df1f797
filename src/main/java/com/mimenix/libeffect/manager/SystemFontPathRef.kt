/*
 * Exposes a SystemFontManager's getSystemFontPath as a bound zero-argument function returning a
 * String. The receiver given to the constructor is stored by FunctionReferenceImpl together with
 * the method name and JVM signature, which is what Kotlin reflection reports for this reference.
 * invoke casts the receiver back and calls the method. When changeQuickRedirect is set and
 * PatchProxy.a's result has a true a flag, that result's b value is returned instead.
 */
package com.mimenix.libeffect.manager

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.internal.FunctionReferenceImpl

// function reference to `SystemFontManager.getSystemFontPath`
class SystemFontPathRef internal constructor(o: Any) : FunctionReferenceImpl(0, o, SystemFontManager::class.java, "getSystemFontPath", "getSystemFontPath()Ljava/lang/String;", 0), () -> String {
  override fun invoke() : String {
    var _ret_value_: String
    // a loaded hotfix patch may take over this method
	if (changeQuickRedirect != null) {
      val _ppr = PatchProxy.a(this, changeQuickRedirect, false, 171148)
      if (_ppr.a) {
        _ret_value_ = (_ppr.b as String)
      } else {
		_ret_value_ = ((receiver as SystemFontManager).getSystemFontPath())
	  }
	} else {
      // Relies on the constructor argument being a SystemFontManager; any other receiver makes
      // this cast throw.
      _ret_value_ = ((receiver as SystemFontManager).getSystemFontPath())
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
      PatchProxy.a(o, this, changeQuickRedirect, false, 171147)
    }
  }
}
