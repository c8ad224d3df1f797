/*
 * Overrides createFontManager from AbsSystemFontManagerCompact to produce the ISystemFontManager
 * implementation, a SystemFontManager. Each call constructs a new instance unless
 * changeQuickRedirect is set and PatchProxy.a's result has a true a flag, in which case that
 * result's b value is returned. An info log is written just before construction only when
 * PerformanceManagerHelper.splashOptEnabled is true. Nothing here caches the created manager.
 */
package com.mimenix.libeffect.manager

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

object SystemFontManagerCompact : AbsSystemFontManagerCompact() {
    override fun createFontManager(): ISystemFontManager {
      var _ret_value_: ISystemFontManager
      // a loaded hotfix patch may take over this method
  	if (changeQuickRedirect != null) {
        val _ppr = PatchProxy.a(this, changeQuickRedirect, false, 171219)
        if (_ppr.a) {
          _ret_value_ = (_ppr.b as ISystemFontManager)
        } else {
      	  if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("SystemFontManager", "createImpl, download")
          }
      	  _ret_value_ = SystemFontManager()
      	}
  	} else {
  		if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("SystemFontManager", "createImpl, download")
      }
  		// Built on every call, so two calls yield two distinct managers.
  		_ret_value_ = SystemFontManager()
  	}
  	return _ret_value_
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
    if (changeQuickRedirect != null) {
        PatchProxy.a(null, changeQuickRedirect, true, 171217)
    }
    if (changeQuickRedirect != null) {
        PatchProxy.a(this, changeQuickRedirect, false, 171218)
    }
  }
}
