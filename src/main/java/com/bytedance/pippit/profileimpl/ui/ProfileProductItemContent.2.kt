/*
 * Draws one product image in a list row as an 80 dp square clipped to 16 dp rounded corners. The
 * image shown is the one at index i in the shared list. A remove control sits over the image and
 * is visible only while the state shows neither an upload nor a load in progress. Clicking it runs
 * a ProfileProductImageRemoveClick built from onIntent, the draft and this image.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.pippit.profileimpl.data.ProfileProductImage
import com.bytedance.pippit.profileimpl.mvi.ProfileProductDraft
import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductState

class ProfileProductItemContent(
    private val list: List<ProfileProductImage>,
    private val state: ProfileProductState,
    private val onIntent: (ProfileProductIntent) -> Unit,
    private val draft: ProfileProductDraft,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        // i must be a valid index into list; an index past the end throws.
        val image = list[i]
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(16.dp))
        ) {
            // Box stacks its children, so the remove control drawn after the image sits on top of
            // it.
            FrescoDraweeViewImage(
                url = image.imageUrl,
                modifier = Modifier.fillMaxSize(),
            )
            productImageRemove(
                isVisible = !state.isUploading && !state.isLoading,
                onClick = ProfileProductImageRemoveClick(onIntent, draft, image),
            )
        }
    }
}
