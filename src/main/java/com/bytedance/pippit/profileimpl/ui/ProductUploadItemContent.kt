/*
 * Draws one product upload tile in a lazy list. An instance serves as the item content lambda and
 * is invoked with an index into uploads. Inside an 80dp rounded box it stacks a thumbnail, a
 * translucent dark overlay, a status text and a remove button. Taps on the box go through a
 * throttled handler built from the upload, the state and onRemove. The remove button is enabled
 * only while the state is not locked.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.throttleClickable
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.pippit.profileimpl.mvi.ProfileProductState
import com.bytedance.pippit.profileimpl.mvi.ProfileProductUpload
import com.mimenix.core.utils.getString

class ProductUploadItemContent(
    private val uploads: List<ProfileProductUpload>,
    private val state: ProfileProductState,
    private val onRemove: (ProfileProductUpload) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The list that calls this must take its item count from uploads.size, because any index
        // outside that range throws.
        val upload = uploads[index]
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(16.dp))
                .throttleClickable(
                    onClick = ProductUploadClick(upload, state, onRemove)
                ),
            contentAlignment = Alignment.e()
        ) {
            FrescoDraweeViewImage(
                src = upload.displayName,
                modifier = Modifier
                    .fillMaxSize()
            )
            // Dark overlay above the thumbnail
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x66000000))
            )
            // Progress is taken as a fraction, for example 0.5 gives "50%", 1.0 gives 100 and is
            // shown as "99%", and a negative value shows "0%".
            Text(
                text = if (upload.isFailed) {
                    // A failed upload shows a string resource in place of the percentage.
                    getString(2130905732)
                } else {
                    // Progress shown as a percentage, capped at 99
                    "${(upload.progress * 100).toInt().coerceIn(0, 99)}%"
                },
                color = Color.e(),
                fontSize = 15.sp,
                fontWeight = FontWeight.l(),
                fontFamily = FontFamily.d()
            )
            // The first argument is the enabled flag, so removal is blocked while the state is
            // locked.
            UploadRemoveButton(
                !state.isLocked,
                ProductUploadRemoveAction(onRemove, upload)
            )
        }
    }
}
