/*
 * Builds the key-value storage named "perfs_system_fall_back_font" on the application context. The
 * object is itself a zero-argument function, so it can be passed wherever a KvStorage provider is
 * expected. Each invocation constructs a fresh KvStorage. When changeQuickRedirect is non-null,
 * PatchProxy.a is consulted first; a true a flag on its result makes the result's b value the
 * returned storage.
 */
package com.mimenix.libeffect.manager

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

object SystemFontFallBackStorage : () -> KvStorage {
  override fun invoke() : KvStorage {
    var _ret_value_: KvStorage
    // a loaded hotfix patch may take over this method
	if (changeQuickRedirect != null) {
      val _ppr = PatchProxy.a(this, changeQuickRedirect, false, 171182)
      if (_ppr.a) {
        _ret_value_ = (_ppr.b as KvStorage)
      } else {
		var application: Any = ModuleCommon.getApplication()
		_ret_value_ = (KvStorage((application as Context), "perfs_system_fall_back_font"))
	  }
	} else {
      // Same path as the unpatched branch above, so the storage name is identical whether or not
      // changeQuickRedirect is set.
      var application: Any = ModuleCommon.getApplication()
	  _ret_value_ = (KvStorage((application as Context), "perfs_system_fall_back_font"))
    }
	return _ret_value_
  }

  @JvmField
  @Volatile
  @Transient
  var robustFieldMap: Any? = null

  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null

  init {
    if (changeQuickRedirect != null) {
      PatchProxy.a(null, changeQuickRedirect, true, 171181)
    }
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 171183)
    }
  }
}
