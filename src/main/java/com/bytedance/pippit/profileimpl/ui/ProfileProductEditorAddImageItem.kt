/*
 * Renders the add-image tile in a lazy list: an 80 dp square with 16 dp rounded corners, a tinted
 * fill, the dashed outline and a centred 24 dp add-image icon. The holder captures the editor
 * state, draft, limit, focus manager and intent sink. It passes them to a
 * ProfileProductEditorAddImageClickAction, which decides whether a click sends AddImage. The
 * modifier chain is built step by step, and each link wraps the ones before it.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.mvi.ProfileProductDraft
import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductState
import com.mimenix.core.utils.getString

/**
 * Keeps no state of its own. A changed state or draft only reaches the click checks through a new
 * instance built with those values.
 */
private class ProfileProductEditorAddImageItem(
    private val state: ProfileProductState,
    private val draft: ProfileProductDraft,
    private val count: Int,
    private val focusManager: FocusManager,
    private val onIntent: (ProfileProductIntent) -> Unit,
) {
    /**
     * Runs inside a LazyItemScope, so it can only be called from a lazy list item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        val modifier = run {
            var chain: Modifier = Modifier
            chain = chain.size(80.dp)
            // Clip comes before the background and the border, so both are cut to the 16 dp
            // rounded shape. This matches the corners of the outline's own round rect.
            chain = chain.clip(shape = RoundedCornerShape(16.dp))
            chain = chain.background(color = Color(0x0D1C2B2B))
            chain = chain.drawBehind(onDraw = ProfileProductEditorDashedBorderDrawer)
            // A fresh click action is built on each composition from the captured values. Its
            // guards therefore see the state and draft this holder was made with.
            chain = chain.throttledClickable(
                onClick = ProfileProductEditorAddImageClickAction(
                    state = state,
                    draft = draft,
                    count = count,
                    focusManager = focusManager,
                    onIntent = onIntent,
                ),
            )
            chain
        }
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(id = R.drawable.profile_product_add_image),
                contentDescription = getString(R.string.profile_product_add_image),
                modifier = Modifier.size(24.dp),
                tint = Color(0xE6000000)
            )
        }
    }

}
