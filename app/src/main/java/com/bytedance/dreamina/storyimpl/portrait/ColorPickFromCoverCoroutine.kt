/*
 * Picks the dominant color of a loaded cover bitmap and tints the feed fragment's mask views with
 * it. invoke computes the color on the calling coroutine, hands the view updates to
 * fragment.launchWithLifecycle and returns the color. The bitmap's shape picks the mask alphas.
 * Landscape covers also get a bottom gradient, while portrait covers leave vMaskBottom's current
 * background untouched.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.utils.ColorUtils
import com.bytedance.dreamina.utils.coroutine.launchWithLifecycle
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import com.mimenix.ui.drawable.gradient
import com.mimenix.ui.drawable.shapeRectangle
import kotlinx.coroutines.CoroutineScope

class ColorPickFromCoverCoroutine(
    private val event: StoryFeedEvent.LoadCoverImageDoneEvent,
    private val fragment: BaseStoryFeedFragment
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(Unit), this, changeQuickRedirect, false, 11056)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        val color = ColorUtils.getDominantColor(event.bitmap)
        fragment.launchWithLifecycle {
            if (PatchProxy.proxy(arrayOf<Any?>(Unit), this, changeQuickRedirect, false, 11053).isSupported) {
                return@launchWithLifecycle
            }
            // Width >= height counts as landscape, so a square cover takes the landscape path.
            val isLandscape = event.bitmap.width >= event.bitmap.height
            if (isLandscape) {
                // Bottom mask fades from the fully transparent color to the color at alpha 0x50
                val startColor = 0 or (color and 0xFFFFFF)
                val endColor = (color and 0xFFFFFF) or 0x50000000
                fragment.vMaskBottom.background = shapeRectangle {
                    if (PatchProxy.proxy(arrayOf<Any?>(this), this, changeQuickRedirect, false, 11049).isSupported) {
                        return@shapeRectangle
                    }
                    gradient {
                        if (PatchProxy.proxy(arrayOf<Any?>(this), this, changeQuickRedirect, false, 11048).isSupported) {
                            return@gradient
                        }
                        colors(intArrayOf(startColor, endColor))
                    }
                }
            }
            // Picked color with alpha 64 in landscape, 112 otherwise
            val maskColor = ((if (isLandscape) 64 else 112) shl 24) or (color and 0xFFFFFF)
            fragment.vMaskTop.background = shapeRectangle {
                if (PatchProxy.proxy(arrayOf<Any?>(this), this, changeQuickRedirect, false, 11051).isSupported) {
                    return@shapeRectangle
                }
                gradient {
                    if (PatchProxy.proxy(arrayOf<Any?>(this), this, changeQuickRedirect, false, 11050).isSupported) {
                        return@gradient
                    }
                    // The top gradient runs from the translucent maskColor to the picked color
                    // with its own alpha.
                    colors(intArrayOf(maskColor, color))
                }
            }
            // The background mask uses the same maskColor as a flat fill, matching the start of
            // the top gradient.
            fragment.bgMaskView.setBackgroundColor(maskColor)
            BLog.i("BaseStoryFeedFragment", "colorPickFromBitmap color is $color")
        }
        return color
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
