/*
 * Draws one selectable subscription package as a full-width card with a fixed height of 69 dp.
 * Cycle text and an optional subtitle sit on the left, a right-aligned price column sits on the
 * right, and an optional discount tag overlaps the top-right corner. The isSelected flag only
 * changes colours and border width. The caller owns the selection and must recompose with a new
 * isSelected after onClick fires. Null optional texts are left out entirely.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.preciseClick
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.selectFontWeight

@Composable
fun SubscriptionPackageItemVertical(
    cycleTip: String,
    subtitle: String? = null,
    mainPriceTip: String,
    originalPrice: String? = null,
    period: String,
    isSelected: Boolean,
    showPriceDetail: Boolean = true,
    discountTip: String?,
    onClick: () -> Unit
) {
    // When isSelected is false, the border is 0 dp wide with an unspecified colour, so only the
    // fixed background fill is visible.
    val borderColor = if (isSelected) PippitTheme.colorScheme.r1() else Color.Unspecified
    val backgroundColor = if (isSelected) PippitTheme.colorScheme.r3() else Color(0x0D000000)
    val itemBorder = if (isSelected) 1.5.dp else 0.dp
    // The outer Box carries the click target for the whole card and lets the discount tag be
    // positioned against its corner.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(69.dp)
        .preciseClick { onClick() }
    ){
        // Modifier order matters here: the 3 dp top padding comes before background and border, so
        // the card is drawn 3 dp below the Box top. The paddings after the border then inset the
        // content by 16 dp top, 13 dp bottom and 20 dp on each side.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 3.dp)
                .background(backgroundColor, RoundedCornerShape(16.dp))
                .border(itemBorder, borderColor, RoundedCornerShape(16.dp))
                .padding(top = 16.dp, bottom = 13.dp)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            // Weight 1f gives this column all width the price column leaves unused, which pushes
            // the prices to the right edge.
            Column (modifier =  Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(1.dp)){
                Text(
                    text = cycleTip,
                    style = TextStyle(
                        color = PippitTheme.colorScheme.r1(),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.selectFontWeight()
                    )
                )
                subtitle?.let {
                    Text(
                        text = it,
                        style = TextStyle(
                            color = PippitTheme.colorScheme.r2(),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 13.sp
                        )
                    )
                }
            }
            Column(
                modifier = Modifier.padding(bottom = 2.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.End
            ) {
                // showPriceDetail is passed on unchanged as showCurrencySymbol.
                PriceModule(
                    symbol = "\u00A5",
                    type = 0,
                    mainPrice = mainPriceTip,
                    period = period,
                    showCurrencySymbol = showPriceDetail
                )
                originalPrice?.let {
                    Text(
                        text = it,
                        style = TextStyle(
                            color = PippitTheme.colorScheme.r4(),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
        }
        // The -20 dp x offset lines the tag up with the row's 20 dp horizontal padding. The -3 dp
        // y offset lifts it to the Box top edge, 3 dp above the drawn card edge.
        discountTip?.let {
            DiscountTag(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset (x = (-20).dp, y = (-3).dp),
                text = it,
                background = Color(0xFFC7B8FF)
            )
        }
    }

}
