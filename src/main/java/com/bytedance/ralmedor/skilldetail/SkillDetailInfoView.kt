package com.bytedance.ralmedor.skilldetail

import android.content.res.Resources

internal fun dpToPx(dp: Int): Int {
    // Truncates toward zero, so 3 dp at density 2.75 gives 8 px.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

internal fun dpToPxFloat(dp: Int): Float {
    return dpToPx(dp).toFloat()
}
