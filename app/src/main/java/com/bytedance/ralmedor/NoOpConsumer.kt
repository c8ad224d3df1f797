/*
 * A single-argument callback that ignores its input and does nothing.
 */
package com.bytedance.ralmedor

import kotlin.jvm.functions.Function1

object NoOpConsumer : Function1<Any?, Unit> {
  override fun invoke(ignored: Any?) {}
}
