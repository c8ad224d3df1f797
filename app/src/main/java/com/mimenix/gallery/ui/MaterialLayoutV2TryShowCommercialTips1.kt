/*
 * A one-argument callback taking an ImageView. When invoked, it calls gone on the commercial tips
 * layout and stores true under commercial_tips_guide_show in the layout's kvStorage. While the
 * companion's changeQuickRedirect is set, the constructor reports both captured objects to
 * PatchProxy.a. Invoke stops before doing anything if the proxy's result has its a flag set.
 */
package com.mimenix.gallery.ui

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.extensions.gone
import kotlin.jvm.internal.Lambda

/**
 * The constructor is internal, so only code in this module can build the callback around a given
 * tips layout and MaterialLayoutV2.
 */
public class MaterialLayoutV2TryShowCommercialTips1 internal constructor(
      private val commercialTips: ConstraintLayout,
      private val materialLayout: MaterialLayoutV2
) : Lambda<Unit>(1), (ImageView) -> Unit {
      @Transient
      @Volatile
      @JvmField
      public var robustFieldMap: Any? = null

      init {
        // Hotfix hook: a loaded patch may intercept this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
          PatchProxy.a(commercialTips, materialLayout, this, redirect, false, 165625)
        }
      }

      override fun invoke(it: ImageView) {
        val redirect = changeQuickRedirect
        // The ImageView is only forwarded to the proxy. The normal path below never reads it.
        if (redirect != null && PatchProxy.a(it, this, redirect, false, 165624).a) {
          return
        }
        commercialTips.gone()
        // Runs after gone on every invoke, so repeated calls write the same key and value again.
        materialLayout.kvStorage.putBoolean("commercial_tips_guide_show", true)
      }

      public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
      }
}
