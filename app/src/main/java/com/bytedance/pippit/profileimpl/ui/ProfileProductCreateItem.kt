/*
 * Draws the add-product tile of the product grid and wires its click to the create flow.
 * ProductCreateCard builds a ProfileProductCreateItem from the current state and intent callback,
 * then invokes it in the caller's LazyGridItemScope. The tile's click goes through
 * throttledClickable to a ProfileProductCreateAction. That action sends
 * ProfileProductIntent.Create only when state.limits?.canCreate is true, so null limits or a false
 * flag make the click do nothing.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.R.string as RString
import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductState
import com.mimenix.core.utils.getString

/**
 * Grid item that lets the user add a new product: a square tile with an add icon and a label.
 */
internal class ProfileProductCreateItem(
    private val state: ProfileProductState,
    private val onIntent: (ProfileProductIntent) -> Unit,
) {
    /**
     * Takes the grid item scope as a parameter so the instance can be called like a function from
     * ProductCreateCard.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        with(scope) {
            // fillMaxWidth followed by aspectRatio(1f) makes the height match the cell width, so a
            // 120 dp wide cell gives a 120 dp square, and the whole square is clickable.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .background(Color(0x0D1C2B2B))
                        .throttledClickable(onClick = ProfileProductCreateAction(state, onIntent)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A 20 dp filled circle holds the 12.5 dp icon, which contentAlignment centres.
                Box(
                    modifier =
                        Modifier
                            .size(20.dp)
                            .background(
                                Color(0xE6000000),
                                CircleShape,
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon and the label below use the same string resource, so the content
                    // description repeats the visible label text.
                    Icon(
                        painter = painterResource(R.drawable.dreamina_profile_ic_profile_top_nav_add_medium),
                        contentDescription = getString(RString.key_B_Profile_Avatar_AddMyProduct_Button),
                        modifier = Modifier.size(12.5.dp),
                        tint = Color.White,
                    )
                }

                Spacer(Modifier.height(8.dp))

                Text(
                    text = getString(RString.key_B_Profile_Avatar_AddMyProduct_Button),
                    color = Color(0x4D000000),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 15.6.sp,
                )
            }
        }
    }
}

/**
 * Each call builds a new ProfileProductCreateItem from the given state and immediately invokes it
 * with this scope.
 */
@Composable
internal fun LazyGridItemScope.ProductCreateCard(state: ProfileProductState, onIntent: (ProfileProductIntent) -> Unit) =
    ProfileProductCreateItem(state, onIntent)(this)
