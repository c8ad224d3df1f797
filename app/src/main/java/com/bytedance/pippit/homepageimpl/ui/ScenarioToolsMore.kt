/*
 * Draws a "more tools" panel inside a ScenarioToolsDialog, with a scrolling two-column grid of
 * state.snapshot.moreTools under a header, and a round close button beside it, anchored to the
 * bottom-left. Every user action leaves only as a ScenarioToolsIntent through onIntent. Dismissing
 * the dialog and tapping the close button both send More(visible = false), and tapping a card
 * sends Click with the snapshot epoch and the tool's one-based rank. Text sizes follow the
 * largeText flag of scope.layoutContext(). Before anything is drawn, a non-null
 * changeQuickRedirect is consulted and may end the call.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageimpl.scenario.ScenarioToolsIntent
import com.bytedance.pippit.homepageimpl.scenario.ScenarioToolsState
import com.mimenix.core.utils.getString

/**
 * While this stays null, ScenarioToolsMore skips the patch check and always draws its content.
 */
private var changeQuickRedirect: ChangeQuickRedirect? = null

@Composable
internal fun ScenarioToolsMore(
    state: ScenarioToolsState,
    scope: HomepageShellComponentScope,
    onIntent: (ScenarioToolsIntent) -> Unit,
) {
    // Hotfix hook: an installed patch may take over this call.
    val dispatcher = changeQuickRedirect
    if (dispatcher != null) {
        val arguments = arrayOfNulls<Any>(3)
        arguments[0] = state
        arguments[1] = scope
        arguments[2] = onIntent
        // The arguments go in the order state, scope, onIntent. When the returned result's flag is
        // true, the function returns before composing anything.
        if (PatchProxy.a(arguments, null, dispatcher, true, 73021).a) {
            return
        }
    }
    // The dialog does not close itself here. Dismissal only reports More(visible = false) through
    // onIntent, so hiding depends on whoever handles that intent.
    ScenarioToolsDialog(
        onDismissRequest = { onIntent(ScenarioToolsIntent.More(visible = false)) },
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxHeight()
                .background(colorResource(id = R.color.ps_homepage_background)),
        ) {
            val context = scope.layoutContext()
            // When largeText is true, the header uses 16sp text on 20.8sp lines instead of 14sp on
            // 18.2sp. Its fixed height equals the line height, so with font padding off the single
            // line fits exactly.
            val isCompact = context.largeText
            // Worked cap: a maxHeight of 600dp limits the row to 510dp, while 150dp would give
            // 60dp, which is raised to 108dp.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 9.dp, bottom = 54.dp)
                    // Keeps 90dp of the available height free, but never shrinks below 108dp.
                    .heightIn(max = (maxHeight - 90.dp).coerceAtLeast(108.dp)),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight gives the grid all width left after the 44dp close button and the 7dp
                // gap. Content taller than the height cap scrolls instead of being clipped.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = getString(R.string.ps_all_categories),
                        modifier = Modifier
                            .padding(horizontal = 6.dp)
                            .height(if (isCompact) 20.8.dp else 18.2.dp),
                        color = colorResource(id = R.color.ps_ui_C80),
                        fontSize = if (isCompact) 16.sp else 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = if (isCompact) 20.8.sp else 18.2.sp,
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                    // For example, five tools become rows of 2, 2 and 1. An empty list leaves only
                    // the header.
                    state.snapshot.moreTools.chunked(2).forEach { row ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The rank is computed at click time from the whole list, not from the
                            // row, so the third tool reports 3. With two equal tools, indexOf
                            // finds the first, and both report the same rank.
                            row.forEach { tool ->
                                ScenarioMoreCard(
                                    tool = tool,
                                    layout = context,
                                    onClick = {
                                        onIntent(
                                            ScenarioToolsIntent.Click(
                                                tool = tool,
                                                epoch = state.snapshot.epoch,
                                                rank = state.snapshot.moreTools.indexOf(tool) + 1,
                                                position = "creation_more_panel",
                                            ),
                                        )
                                    },
                                    modifier = Modifier.weight(1f),
                                )
                            }
                            // A lone last card would otherwise stretch to full width. The spacer
                            // keeps it at half width, aligned with the cards above.
                            if (row.size == 1) {
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                    }
                }
                // The 44dp box is the tap area around the smaller 36dp visible circle.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .throttledClickable {
                            // This sends the same intent as the dialog's own dismiss request, so
                            // both routes close the panel the same way.
                            onIntent(ScenarioToolsIntent.More(visible = false))
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .clip(CircleShape)
                            .background(colorResource(id = R.color.ps_ui_C12)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_tool_search_close),
                            contentDescription = getString(R.string.ps_close),
                            modifier = Modifier.size(20.dp),
                        )
                    }
                }
            }
        }
    }
}
