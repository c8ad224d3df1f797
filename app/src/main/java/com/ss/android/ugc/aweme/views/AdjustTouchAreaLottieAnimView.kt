/*
 * A LottieAnimationView that ignores every touch by returning false from dispatchTouchEvent, so it
 * never consumes a gesture.
 */
package com.ss.android.ugc.aweme.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.lottie.LottieAnimationView

class AdjustTouchAreaLottieAnimView @JvmOverloads constructor(
         context: Context,
         attrs: AttributeSet? = null
) : LottieAnimationView(context,attrs) {

     override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
          return false
     }
}
