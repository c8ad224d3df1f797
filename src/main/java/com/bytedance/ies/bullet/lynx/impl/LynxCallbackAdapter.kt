package com.bytedance.ies.bullet.lynx.impl

import com.bytedance.ies.bullet.core.kit.bridge.Callback

/**
 * With a null callback, every invocation is a no-op.
 */
class LynxCallbackAdapter(private val callback: Callback?) : com.zenlafen.react.bridge.Callback {

  override fun invoke(vararg args: Any) {
    // The whole argument array is forwarded as a single element.
    callback?.invoke(args)
  }
}
