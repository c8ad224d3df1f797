/*
 * Renders the memory page of the personalization panel: a header with a back button, a switch
 * bound to the memory dimension of an edit session, and a scrolling area that shows stored memory.
 * AgentMemoryCards turns markdown text into rounded cards, one per heading group, and draws bullet
 * lines with a dot. AgentPersonalizationMemory collects the session's editState, so each new state
 * recomposes the page. Switch changes go back through session.setBoolean, and the memory body is
 * rendered by AgentMemoryContent using the session's scope.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationEditSession
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationKey
import com.mimenix.core.utils.getString

/**
 * Renders a loose markdown subset: only "#" headings and "- " or "* " bullets are recognized, and
 * every other line is shown as plain text.
 */
@Composable
fun AgentMemoryCards(
    markdown: String,
) {
    // Lines are grouped under the nearest preceding "#" heading; lines before any heading get a null title.
    val groups = remember(markdown) {
        // Groups keep the order in which they appear, and a repeated heading starts a new group.
        // For example, "a\n# T\n- x" gives [(null, [a]), (T, [- x])], which renders as two cards.
        val result = mutableListOf<Pair<String?, MutableList<String>>>()
        // Trimming drops indentation, so nested bullets render flat. Blank lines are skipped, so a
        // heading with no body lines still yields a card that shows only its title.
        markdown.lineSequence()
            .map(String::trim)
            .filter(String::isNotEmpty)
            .forEach { line ->
                if (line.startsWith("#")) {
                    // Hashes and spaces are stripped from both ends, so "## Work ##" becomes
                    // "Work". A bare "#" gives an empty, non-null title.
                    result += line.trim('#', ' ') to mutableListOf()
                } else {
                    // The untitled group is created at most once, because after the first line the
                    // list is never empty.
                    if (result.isEmpty()) {
                        result += null to mutableListOf()
                    }
                    // Body lines always go to the most recent group.
                    result.last().second += line
                }
            }
        result
    }

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Empty or all-blank markdown produces no groups, so nothing is drawn inside the column.
        groups.forEach { (title, lines) ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.pip_personalization_cur_memory_bg), RoundedCornerShape(20.dp))
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Only the untitled leading group skips the title text.
                title?.let {
                    Text(
                        text = it,
                        fontSize = 13.sp,
                        lineHeight = 18.sp,
                        color = colorResource(id = R.color.pip_personalization_primary_color),
                        style = getTitleTextStyle(),
                    )
                }
                lines.forEach { line ->
                    Row(verticalAlignment = Alignment.Top) {
                        // The marker needs its trailing space. Because lines were trimmed, a lone
                        // "-" is not a bullet and is shown literally.
                        val isBullet = line.startsWith("- ") || line.startsWith("* ")
                        if (isBullet) {
                            // The 8dp-wide slot with 7dp top padding places the 4dp dot near the
                            // first text line rather than the centre of wrapped text.
                            Box(
                                modifier = Modifier
                                    .width(8.dp)
                                    .padding(top = 7.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(4.dp)
                                        .background(Color.Black.copy(alpha = 0.2f), CircleShape),
                                )
                            }
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        // drop(2) removes the marker and its space. weight(1f) gives the text the
                        // remaining row width so long lines wrap.
                        Text(
                            text = if (isBullet) line.drop(2) else line,
                            modifier = Modifier.weight(1f),
                            fontSize = 13.sp,
                            lineHeight = 18.sp,
                            color = colorResource(id = R.color.pip_personalization_str_memory_bg),
                            style = getTitleTextStyle(),
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun AgentPersonalizationMemory(
    session: AgentPersonalizationEditSession,
    onBack: () -> Unit,
) {
    // Delegating to collectAsState recomposes this screen whenever the session publishes a new
    // edit state.
    val state by session.editState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 44dp box gives the 20dp icon a larger touch target. throttledClickable guards
            // onBack against rapid repeated taps.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .throttledClickable(
                        onClick = onBack,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.pip_personalization_back),
                    contentDescription = getString(R.string.str_desc_common_back),
                    modifier = Modifier.size(20.dp),
                )
            }
            Text(
                text = getString(R.string.pip_personalization_str_memory),
                fontSize = 16.sp,
                color = colorResource(id = R.color.pip_personalization_str_memory_bg),
                fontWeight = FontWeight.Bold,
                style = getTitleTextStyle(),
            )
        }

        // weight(1f) lets this column fill the height left under the header, so only the content
        // scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {

            // findDimension can return null. The label and description then fall back to empty
            // strings.
            val dimension = session.config.findDimension(AgentPersonalizationKey.MEMORY)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, top = 12.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = dimension?.label.orEmpty(),
                        fontSize = 14.sp,
                        lineHeight = 21.sp,
                        color = colorResource(id = R.color.pip_personalization_str_memory_bg),
                        style = getTitleTextStyle(),
                    )
                    Text(
                        text = dimension?.description.orEmpty(),
                        modifier = Modifier.padding(top = 4.dp),
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        color = colorResource(id = R.color.pip_personalization_str_memory_second),
                        style = getTitleTextStyle(),
                    )
                }
                // A null memoryEnabled shows the switch as off and disables it. The switch is also
                // disabled while a load or save is running, so no change is sent during either.
                PersonalizationSwitch(
                    label = dimension?.label.orEmpty(),
                    checked = state.draft.memoryEnabled == true,
                    enabled = !state.isLoading && !state.isSaving && state.draft.memoryEnabled != null,
                    onChange = {
                        session.setBoolean(AgentPersonalizationKey.MEMORY, it)
                    },
                )
            }

            Spacer(modifier = Modifier.height(32.dp))
            // Uses the same string resource as the header title.
            Text(
                text = getString(R.string.pip_personalization_str_memory),
                modifier = Modifier.padding(start = 4.dp, bottom = 12.dp),
                fontSize = 14.sp,
                color = colorResource(id = R.color.pip_personalization_str_memory_bg),
                style = getTitleTextStyle(),
            )
            // Stored memory is rendered by AgentMemoryContent using the session's scope.
            AgentMemoryContent(scope = session.scope)
            // Bottom space keeps the last content clear of the scroll end.
            Spacer(modifier = Modifier.height(34.dp))
        }
    }
}
