/*
 * Renders a three-column lazy grid of skill items from the fragment's view-model state, with a
 * full-width header and footer around them. State is collected from fragment.viewModel. Changes to
 * state.kind and to the fragment's page visibility restart effects that call back into the
 * fragment for scrolling, visibility syncing and per-item tracking. Each item records its window
 * bounds so tracking gets its current geometry, and a click hands the skill to
 * fragment.openSkillDetail.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalSkillState
import com.mimenix.core.utils.getString

@Composable
fun ProfilePersonalSkillContent(fragment: ProfilePersonalSkillFragment) {
    // Each new state emitted by the view model triggers recomposition, so every read of state
    // below sees the latest value.
    val state by fragment.viewModel.collectAsState<ProfilePersonalSkillState>()
    val gridState = rememberLazyGridState()

    // Keyed only on state.kind, so a new kind cancels any running call and launches
    // scrollGridOnKindChange again, while other state changes leave it alone.
    LaunchedEffect(state.kind) {
        gridState.scrollGridOnKindChange()
    }
    // Runs on first composition and again whenever visibility or kind changes, passing the state
    // captured at launch.
    LaunchedEffect(fragment.isPageVisible(), state.kind) {
        fragment.syncGridPageVisibility(state)
    }

    // The interop connection lets this grid join nested scrolling with a hosting View parent.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        state = gridState,
        contentPadding = PaddingValues(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // maxLineSpan makes the header fill all three columns, so skill items start on the next
        // row.
        item(span = { GridItemSpan(maxLineSpan) }) {
            fragment.ProfilePersonalSkillHeader(state)
        }
        // Item keys come from skill.id and must be unique within state.items; they tie remembered
        // per-item state to a skill rather than to its position.
        items(
            items = state.items,
            key = { it.id },
        ) { skill ->
            val view = LocalView.current
            // Starts as Rect.Zero until layout runs and resets when the slot's skill.id changes,
            // so the first tracking call sees Rect.Zero.
            var itemBounds by remember(skill.id) { mutableStateOf(Rect.Zero) }
            // Relaunches whenever the bounds move, for example while scrolling, so trackSkillItem
            // is called repeatedly with fresh geometry.
            LaunchedEffect(fragment.isPageVisible(), itemBounds, skill.id, state.kind) {
                fragment.trackSkillItem(view, skill, itemBounds, state)
            }
            Column(
                modifier = Modifier
                    .onGloballyPositioned { itemBounds = it.boundsInWindow() }
                    .throttledClickable {
                        // The click sits on the whole Column, so the image and both texts open the
                        // same skill.
                        fragment.openSkillDetail(skill)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Width fills the cell and the ratio is 2/3, so the height is 1.5 times the width;
                // for example, 100dp wide gives 150dp tall.
                FrescoDraweeViewImage(
                    url = skill.cover,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(ratio = 2F / 3)
                        .clip(shape = RoundedCornerShape(4.dp)),
                )
                Text(
                    modifier = Modifier.padding(6.dp),
                    text = skill.name,
                    fontSize = 13.sp,
                    maxLines = 2,
                )
                // Builds an optional genre label followed by the categories, joined by a middle
                // dot. With genre 2 and categories [a, b], the result is label · a · b.
                Text(
                    text = (
                        listOf(
                            when (skill.genre) {
                                // Genres outside 1 to 4 map to null, and filterNotNull drops them,
                                // leaving only the categories; with no categories either, the text
                                // is empty.
                                1 -> R.string.Pippit_Android_Character_1cb4a
                                2 -> R.string.cc_perso_dynamic_scene_bf73f
                                3 -> R.string.Pippit_Android_Special_effects_67ee6
                                4 -> R.string.Pippit_Android_Object_16e75
                                else -> null
                            }?.getString(),
                        ) + skill.categories
                        )
                        .filterNotNull()
                        .joinToString(separator = " \u00B7 "),
                    modifier = Modifier.padding(horizontal = 6.dp),
                    fontSize = 11.sp,
                    color = Color.Gray,
                    maxLines = 1,
                )
            }
        }
        // The footer also spans every column and follows the last item.
        item(span = { GridItemSpan(maxLineSpan) }) {
            fragment.ProfilePersonalSkillFooter(state)
        }
    }
}
