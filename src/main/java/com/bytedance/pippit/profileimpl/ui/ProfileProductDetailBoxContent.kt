/*
 * Draws one product image filling a constrained box. When the badge flag is set, it also draws a
 * small labelled badge in the top-start corner of the first image only. The badge is a clipped 30
 * by 20 dp rounded box. On API 31 and up it holds a blurred, full-width copy of the same image,
 * shifted to line up with the image beneath. Over that sit a translucent dark scrim and a one-line
 * white label.
 */
package com.bytedance.pippit.profileimpl.ui

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.pippit.profileimpl.data.ProfileProduct
import com.bytedance.pippit.profileimpl.data.ProfileProductImage
import com.mimenix.core.utils.getString

private class ProfileProductDetailBoxContent(
    private val product: ProfileProduct,
    private val index: Int,
    private val showBadge: Boolean,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // The full width given to the image, reused below so the blurred copy is drawn at the same
        // scale as the main image.
        val maxWidth = scope.maxWidth
        // Throws if index is outside product.images, so callers must pass a valid image index.
        FrescoDraweeViewImage(
            model = product.images[index].imageUrl,
            modifier = Modifier.fillMaxSize(),
        )
        // Only index 0 gets the badge, even when showBadge is true for other pages.
        if (showBadge && index == 0) {
            // align exists only on the box scope, hence with(scope). The 12 dp padding sets the
            // badge 12 dp in from the top and start edges.
            Box(modifier = with(scope) { Modifier.align(Alignment.TopStart) }.padding(12.dp)) {
                Box(
                    modifier = Modifier
                        .size(width = 30.dp, height = 20.dp)
                        .clip(RoundedCornerShape(6.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    // Blurred copy of the image behind the badge; blur needs API 31+
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Unbounded wrapContentSize lets this copy be wider than the 30 dp badge.
                        // The -12 dp offset cancels the outer 12 dp padding, so the blurred pixels
                        // line up with the image under the badge, and the clip trims the rest.
                        FrescoDraweeViewImage(
                            model = product.images[index].imageUrl,
                            modifier = Modifier
                                .wrapContentSize(Alignment.TopStart, unbounded = true)
                                .width(maxWidth)
                                .offset((-12).dp, (-12).dp)
                                .blur(8.dp),
                        )
                    }
                    // Black at alpha 0x33, about 20 percent, drawn on every API level, including
                    // those without the blur, to keep the white text readable.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(Color(0x33000000)),
                    )
                    // softWrap false and maxLines 1 keep the label on one line even if it is wider
                    // than the fixed 30 dp badge.
                    Text(
                        text = getString(R.string.sdk_second_auth_product_detail_retake_close_up_text),
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 15.4.sp,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
