/*
 * Recolors the feed fragment's mask views and theme from a color picked from a loaded cover
 * bitmap. The cover's shape decides the masks: only landscape covers replace the bottom mask, and
 * they get a lower top-mask alpha. The picked RGB is reused under fixed alphas, then sent opaque
 * to the view model.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.mimenix.log.BLog
import com.mimenix.ui.drawable.gradient
import com.mimenix.ui.drawable.shapeRectangle
import kotlinx.coroutines.CoroutineScope

internal class CoverColorUpdate(
    private val event: StoryFeedEvent.LoadCoverImageDoneEvent,
    private val color: Int,
    private val fragment: BaseStoryFeedFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val landscape = event.bitmap.let {
            // A square bitmap counts as landscape, since equal sides pass this test.
            it.width >= it.height
        }

        if (landscape) {
            fragment.vMaskBottom.background = shapeRectangle {
                val startColor = this@CoverColorUpdate.color and 0x00ffffff
                val endColor = (this@CoverColorUpdate.color and 0x00ffffff) or 0x50000000
                gradient {
                    colors = intArrayOf(startColor, endColor)
                }
            }
        }
        // Landscape covers get a lighter top mask
        val alpha = if (landscape) 0x40 else 0x70
        // Keeps the picked RGB under the chosen alpha, e.g. color 0x123456 in portrait gives
        // 0x70123456.
        val maskColor = (alpha shl 24) or (color and 0x00ffffff)
        fragment.vMaskTop.background = shapeRectangle {
            gradient {
                colors = intArrayOf(maskColor, this@CoverColorUpdate.color)
            }
        }
        fragment.bgMaskView.setBackgroundColor(maskColor)
        BLog.d("BaseStoryFeedFragment", "colorPickFromBitmap color is $color")
        // Forces full alpha so the theme color is opaque whatever alpha the picked color carried.
        val coverColor = 0xff000000.toInt() or color
        fragment.feedViewModel.updateThemeColor(coverColor)
    }
}
