/*
 * Carries a page's mutable container, lifecycle, arch and scenes settings along with a weakly held
 * Android Context.
 */
package com.bytedance.salamander.anniex

import android.content.Context
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.android.anniex.base.lifecycle.AbsAnnieXLifecycle
import com.bytedance.ies.bullet.core.common.Arch
import com.bytedance.ies.bullet.core.common.Scenes
import java.lang.ref.WeakReference

open class AnnieXPlatformContext(
  context: Context,
) {
  var container: IContainer? = null
  var lifecycle: AbsAnnieXLifecycle? = null
  var arch = Arch.SL
  var scenes = Scenes.AnnieXPage
  /**
   * Once the Context has been garbage-collected, the !! makes this getter throw.
   */
  open val context: Context
    get() = contextRef.get()!!

  private val contextRef = WeakReference<Context>(context)
}
