/*
 * Chainable helpers that set the gravity or offset on a provider and return that provider.
 */
@file:JvmName("GravityProviderKt")

package com.bytedance.dreamina.ui.toast.core

fun <T : GravityProvider> T.applyGravity(gravity: Int): T {
  this.setGravity2(gravity)
  return this
}

fun <T : GravityProvider> T.applyOffset(x: Int, y: Int): T {
  this.getOffset().set(x, y)
  return this
}
