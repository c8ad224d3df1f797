/*
 * Draws a fixed 105 by 140 dp rounded tile that shows the see-more string next to a small arrow
 * icon, and calls the supplied onClick when tapped. The class itself is a composable lambda over
 * LazyItemScope, so an instance can be passed wherever a lazy-list item content block is expected.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.mimenix.core.utils.getString

private class CharacterListCardLabel(
    private val onClick: () -> Unit,
    private val itemIndex: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope
    ) {
        // Clip comes before background so that the highlight fill follows the 20 dp rounded
        // corners. Taps go through throttledClickable rather than the plain clickable modifier.
        Row(
            modifier = Modifier
                .width(105.dp)
                .height(140.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(CharacterColors.highlightColor)
                .throttledClickable { onClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text and the arrow are centred together inside the tile, with a 4 dp gap between
            // them.
            Text(
                text = getString(R.string.see_more),
                color = CharacterColors.secondaryColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The arrow has a null content description, so accessibility services announce only
            // the text.
            Image(
                painter = painterResource(R.drawable.ic_profile_arrow),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
        }
    }
}
