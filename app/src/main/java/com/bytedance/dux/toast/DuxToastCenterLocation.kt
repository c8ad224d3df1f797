/*
 * Centred toast placement where the x and y offsets default to zero.
 */
package com.bytedance.dux.toast

import android.view.Gravity

class DuxToastCenterLocation(x: Int = 0, y: Int = 0) : DuxToastLocation(Gravity.CENTER, x, y)
