/*
 * Draws the inside of a square product card as stacked layers: the cover, a dark bottom gradient
 * holding the name, an image-count badge at top-left, and a selection circle at top-right while
 * selecting. Later calls draw on top of earlier ones. ProductCardBoxContent extends
 * BoxWithConstraintsScope, so it needs a BoxWithConstraints parent to give it the card width and
 * to align its layers. ProductCard provides that parent with a 1:1 ratio, clipping and a throttled
 * click.
 */
package com.bytedance.pippit.profileimpl.ui

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.data.ProfileProduct
import com.bytedance.pippit.profileimpl.mvi.ProfileProductState

//合集中产品 Box 卡片内部结构
@Composable
internal fun BoxWithConstraintsScope.ProductCardBoxContent(
    product: ProfileProduct,
    state: ProfileProductState,
) {
    // The card width is read here so the blurred badge backdrop can be drawn at full card size
    // inside the 20dp badge.
    val boxWidth = maxWidth

    //封面图
    FrescoDraweeViewImage(imageUrl = product.cover, modifier = Modifier.fillMaxSize())

    //底部渐变
    Box(
        Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .height(35.dp)
            .background(
                Brush.verticalGradient(listOf(Color.Transparent, Color(0xFF0B0B0B))),
            )
            .padding(6.dp, 12.dp, 6.dp, 6.dp)
    ) {
        ProductCardText(text = product.name, fontSize = 13.sp, lineHeight = 16.9.sp)
    }

    //左上角合集图数
    if (product.images.size > 1) {
        // This 9dp padding must match the -9dp offset below, or the blurred copy would not line up
        // with the cover behind the badge.
        Box(Modifier.align(Alignment.TopStart).padding(9.dp)) {
            Box(
                modifier = Modifier.size(20.dp).clip(RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.Center
            ) {
                //模糊背景仅在 Android 12 及以上可用
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // This is a card-sized copy of the cover that the 20dp box does not bound,
                    // shifted by the badge padding and blurred. The rounded clip above cuts it to
                    // the badge, so the badge looks like frosted glass over that part of the
                    // cover.
                    FrescoDraweeViewImage(
                        imageUrl = product.cover,
                        modifier = Modifier
                            .wrapContentSize(Alignment.TopStart, unbounded = true)
                            .size(boxWidth)
                            .offset(-9.dp, -9.dp)
                            .blur(8.dp)
                    )
                }
                // A dark wash at 0x33 alpha keeps the count readable, and below Android 12 it is
                // the only backdrop.
                Box(Modifier.fillMaxSize().background(Color(0x33000000)))
                ProductCardText(
                    text = product.images.size.toString(),
                    fontSize = 11.sp,
                    lineHeight = 15.4.sp
                )
            }
        }
    }

    if (state.selecting) {
        val isSelected = state.selectedProductIds.contains(product.id)
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(6.dp)
                .size(20.dp)
                .background(
                    color = if (isSelected) Color.Blue else Color(0x33000000),
                    shape = CircleShape
                )
                .border(1.dp, Color.Black, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            if (isSelected) {
                // Shows the product's 1-based position in the iteration order of
                // selectedProductIds; for example, with ids [a, b, c], product b shows 2.
                Text(
                    text = "${state.selectedProductIds.toList().indexOf(product.id) + 1}",
                    color = Color.Black,
                    fontSize = 10.sp
                )
            }
        }
    }
}

/**
 * Square, clickable product card: cover, name and image count. The card alone knows no selection,
 * so it draws no selection mark.
 */
@Composable
internal fun ProductCard(product: ProfileProduct, onClick: () -> Unit) {
    BoxWithConstraints(
        modifier = Modifier
            .aspectRatio(1f)
            .clipToBounds()
            .throttledClickable { onClick() }
    ) {
        // A default-constructed state is passed, so whether the selection circle appears depends
        // only on that default's selecting value.
        ProductCardBoxContent(product, ProfileProductState())
    }
}
