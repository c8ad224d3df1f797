/*
 * Wraps a Boolean callback as a function object and forwards each success flag to it.
 */
package com.bytedance.ralmedor.inspiration.explore

private class LoginResultCallback(
  private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
  override fun invoke(success: Boolean) {
    this.callback(success)
  }
}
