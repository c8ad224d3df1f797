/*
 * Lets a toast take a gravity value and expose its mutable offset point.
 */
package com.bytedance.dreamina.ui.toast.core

import android.graphics.Point

interface GravityProvider {

  fun setGravity2(gravity: Int)

  fun getOffset(): Point
}
