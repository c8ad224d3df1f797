/*
 * Renders an agent personalization settings panel from a session's config and edit state, plus a
 * memory view that loads its content asynchronously. AgentPersonalizationEditor reads
 * session.editState as Compose state and walks the configured sections and their dimensions. User
 * actions go back through session.selectMode, setBoolean and setThreshold, so the session owns the
 * draft and the UI only reflects what the draft holds. While isSaving is true, the option rows,
 * switches, threshold field and memory entry are disabled. AgentMemoryContent fetches a memory
 * document keyed by scope and a retry counter, then shows exactly one of the unavailable, failed,
 * loading, empty or card views.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationEditSession
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationKey
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationScope
import com.mimenix.core.utils.getString

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Draws the sections of session.config in order and picks each dimension's layout by its key.
 * WORK_MODE becomes a list of radio-style option rows, and every other key becomes a labelled
 * switch row. tooltipHost is passed through unchanged to PersonalizationDescription, and
 * onOpenMemory is called only from the entry row under the MEMORY switch.
 */
@Composable
internal fun AgentPersonalizationEditor(
    session: AgentPersonalizationEditSession,
    modifier: Modifier = Modifier,
    tooltipHost: Any? = null,
    onOpenMemory: () -> Unit = {},
) {
    // Each new editState value recomposes this column, so highlights, switch values and enabled
    // flags always follow the session's current draft and flags.
    val editState by session.editState.collectAsState()
    // The focus manager and keyboard controller are read here, in composition, because the onDone
    // callback of the threshold field runs outside composition and cannot read composition locals.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A spacer goes only before the second and later sections, so there is no leading gap; for
        // example, three sections produce two 16dp gaps.
        session.config.sections.forEachIndexed { sectionIndex, section ->
            if (sectionIndex > 0) {
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
            }

            Text(
                text = section.title,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp),
                color = colorResource(R.color.personalization_section_title),
                fontSize = 13.sp,
                lineHeight = 18.sp,
                style = getTitleTextStyle(),
            )

            // dimensionIndex restarts at 0 in each section and decides where the dividers go
            // below.
            section.dimensions.forEachIndexed { dimensionIndex, dimension ->
                when (dimension.key) {
                    AgentPersonalizationKey.WORK_MODE -> {
                        // A row is highlighted wherever draft.workMode equals its option value, so
                        // the highlight moves only after selectMode has changed the draft and
                        // editState has emitted.
                        dimension.options.forEach { option ->
                            val isSelected = editState.draft.workMode == option.value
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(min = 65.dp)
                                    .border(
                                        width = 1.dp,
                                        color = if (isSelected) {
                                            colorResource(R.color.personalization_selected_border)
                                        } else {
                                            Color.Transparent
                                        },
                                        shape = RoundedCornerShape(20.dp),
                                    )
                                    .background(
                                        color = if (isSelected) {
                                            colorResource(R.color.personalization_selected_background)
                                        } else {
                                            Color.Transparent
                                        },
                                        shape = RoundedCornerShape(20.dp),
                                    )
                                    .throttledClickable(enabled = !editState.isSaving) {
                                        session.selectMode(option.value)
                                    }
                                    .padding(horizontal = 8.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start,
                            ) {
                                // Shows the selection indicator for this option, in step with the
                                // border and background highlight.
                                PersonalizationSelection(
                                    selected = isSelected
                                )
                                Column(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(start = 4.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    Text(
                                        text = option.label,
                                        color = colorResource(R.color.personalization_label),
                                        fontSize = 14.sp,
                                        lineHeight = 21.sp,
                                        style = getTitleTextStyle(),
                                    )
                                    // The description is optional; when it is null, only the label
                                    // line is drawn.
                                    option.description?.let { description ->
                                        Text(
                                            text = description,
                                            color = colorResource(R.color.personalization_description),
                                            fontSize = 11.sp,
                                            lineHeight = 16.sp,
                                            style = getTitleTextStyle(),
                                        )
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        // A divider is drawn above every switch dimension except the first in its
                        // section. The index also counts WORK_MODE dimensions, so a switch at
                        // index 1 that follows a work-mode list still gets a divider.
                        if (dimensionIndex > 0) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 12.dp)
                                    .height(1.dp)
                                    .background(colorResource(R.color.personalization_divider))
                            )
                        }

                        // checked is null for keys that have no boolean in the draft. Such a
                        // switch is drawn unchecked and stays disabled unless its key is
                        // COUNTDOWN.
                        val checked = when (dimension.key) {
                            AgentPersonalizationKey.MEMORY -> editState.draft.memoryEnabled
                            AgentPersonalizationKey.CREDIT_CONFIRMATION -> editState.draft.creditConfirmationEnabled
                            AgentPersonalizationKey.REFERENCE_VIDEO_CONFIRMATION -> editState.draft.referenceVideoConfirmationEnabled
                            AgentPersonalizationKey.COUNTDOWN -> editState.draft.countdownEnabled
                            else -> null
                        }
                        // The MEMORY row drops its bottom padding because the memory entry row
                        // directly below adds its own top padding.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 4.dp,
                                    top = 16.dp,
                                    bottom = if (dimension.key == AgentPersonalizationKey.MEMORY) 0.dp else 16.dp
                                ),

                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Column(
                                modifier = Modifier
                                    .weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = dimension.label,
                                    color = colorResource(R.color.personalization_label),
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp,
                                    style = getTitleTextStyle(),
                                )
                                dimension.description?.let { description ->
                                    Spacer(Modifier.height(4.dp))
                                    // The description font is 12sp for MEMORY and COUNTDOWN and
                                    // 11sp for all other keys.
                                    PersonalizationDescription(
                                        description,
                                        if (dimension.key in setOf(
                                                AgentPersonalizationKey.MEMORY,
                                                AgentPersonalizationKey.COUNTDOWN,
                                            )
                                        ) 12 else 11,
                                        dimension.tooltip,
                                        dimension.label,
                                        tooltipHost,
                                    )
                                }
                            }
                            // A switch is never enabled while saving. Otherwise COUNTDOWN is
                            // always enabled, and other keys need loading to be finished and a
                            // non-null value. Example: with isLoading true and isSaving false,
                            // COUNTDOWN is enabled and MEMORY is disabled.
                            PersonalizationSwitch(
                                label = dimension.label,
                                checked = checked == true,
                                enabled = !editState.isSaving &&
                                        (dimension.key == AgentPersonalizationKey.COUNTDOWN || (!editState.isLoading && checked != null)),
                                onChange = { session.setBoolean(dimension.key, it) },
                            )
                        }
                        // The threshold row appears only while the draft has credit confirmation
                        // switched on, and it disappears again when the switch is turned off.
                        if (dimension.key == AgentPersonalizationKey.CREDIT_CONFIRMATION && checked == true) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(52.dp)
                                    .background(
                                        colorResource(R.color.personalization_threshold_background),
                                        RoundedCornerShape(20.dp),
                                    )
                                    .padding(horizontal = 20.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = getString(R.string.personalization_credit_hint),
                                    color = colorResource(R.color.personalization_section_title),
                                    fontSize = 13.sp,
                                    style = getTitleTextStyle(),
                                )
                                Spacer(Modifier.width(8.dp))
                                // The field is controlled: each edit is passed to setThreshold,
                                // and the text shown is always whatever the session stores back in
                                // draft.creditThresholdText.
                                BasicTextField(
                                    value = editState.draft.creditThresholdText,
                                    onValueChange = session::setThreshold,
                                    modifier = Modifier.weight(1f),
                                    enabled = !editState.isSaving,
                                    textStyle = getTitleTextStyle().copy(
                                        color = colorResource(R.color.personalization_label),
                                        fontSize = 13.sp,
                                    ),
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Done,
                                    ),
                                    keyboardActions = KeyboardActions(
                                        onDone = {
                                            focusManager.clearFocus()
                                            keyboardController?.hide()
                                        },
                                    ),
                                    singleLine = true,
                                    decorationBox = { innerTextField ->
                                        Box {
                                            // Placeholder while the threshold is empty
                                            if (editState.draft.creditThresholdText.isEmpty()) {
                                                // The placeholder and the inner text field share one
                                                // Box and overlap. The placeholder vanishes as soon
                                                // as the text is not empty.
                                                Text(
                                                    text = getString(R.string.personalization_credit_threshold_hint),
                                                    color = colorResource(R.color.personalization_description),
                                                    fontSize = 13.sp,
                                                )
                                            }
                                            // innerTextField must be called inside the decoration
                                            // box, or the editable text is never drawn.
                                            innerTextField()
                                        }
                                    },
                                )
                            }
                            // Entered text that could not be parsed as a threshold
                            if (editState.draft.creditThresholdText.isNotEmpty() && editState.draft.parseCreditThreshold() == null) {
                                // The error appears only for text that is not empty and that
                                // parseCreditThreshold rejects. Empty text shows the placeholder
                                // instead of an error.
                                Text(
                                    text = getString(R.string.personalization_credit_threshold_invalid),
                                    color = Color(0xFFC52A2A),
                                    fontSize = 12.sp,
                                )
                            }
                        }
                        // The memory entry row is shown under the MEMORY switch whether memory is
                        // switched on or off.
                        if (dimension.key == AgentPersonalizationKey.MEMORY) {
                            // Clickable comes before height and padding, so the full 58dp row is
                            // tappable; taps are ignored while saving.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .throttledClickable(enabled = !editState.isSaving, onClick = onOpenMemory)
                                    .height(58.dp)
                                    .padding(start = 4.dp, top = 12.dp, bottom = 16.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = getString(R.string.personalization_memory_entry),
                                    color = colorResource(R.color.personalization_description),
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp,
                                    style = getTitleTextStyle(),
                                )
                                Spacer(Modifier.width(4.dp))
                                // The arrow is decorative, so it has a null content description
                                // and the text carries the meaning.
                                Image(
                                    painter = painterResource(R.drawable.ic_personalization_arrow_right),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                )
                            }
                        }
                    }
                }
            }
        }

        // Adds a trailing 16dp gap after the last section.
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * All local state is remembered per scope, so a new scope starts again from loading, with no
 * failure and a reload counter of 0.
 */
@Composable
internal fun AgentMemoryContent(scope: AgentPersonalizationScope) {
    var document by remember(scope) { mutableStateOf<String?>(null) }
    var loadFailed by remember(scope) { mutableStateOf(false) }
    // The retry action increments this counter. Because it is a key of the LaunchedEffect, each
    // change cancels any running fetch and starts a new one.
    var reloadKey by remember(scope) { mutableStateOf(0) }
    val coroutineScope = rememberCoroutineScope()

    // The effect runs again whenever scope or reloadKey changes, and it first resets the state so
    // that the loading text shows during each attempt.
    LaunchedEffect(scope, reloadKey) {
        document = null
        loadFailed = false
        try {
            // The fetch runs for every scope, but only the default scope keeps its markdown. For
            // any other scope, document stays null and the unavailable branch is shown anyway.
            val response = PersonalizationMemoryDependencies.getMemoryApi().fetchDocument()
            if (scope == AgentPersonalizationScope.default) {
                document = response.markdown
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Any other exception marks the load as failed, which switches to the tappable retry
            // text.
            loadFailed = true
        }
    }

    when {
        // Branch order matters. A non-default scope wins over everything, and loadFailed is
        // checked before document == null because a failed load also leaves the document null.
        scope != AgentPersonalizationScope.default -> Text(
            text = getString(R.string.personalization_memory_unavailable),
        )

        loadFailed -> Text(
            text = getString(R.string.personalization_memory_failed),
            modifier = Modifier
                .throttledClickable(onClick = { coroutineScope.launch { reloadKey += 1 } })
                .padding(16.dp),
        )

        // A null document here, with no failure recorded, means the fetch is still in progress.
        document == null -> Text(
            text = getString(R.string.personalization_memory_loading),
        )

        // The document is not null here, so this branch only catches blank markdown; for example,
        // "  \n" shows the empty message instead of cards.
        document.isNullOrBlank() -> Text(
            text = getString(R.string.personalization_memory_empty),
        )

        else -> AgentMemoryCards(document.orEmpty())
    }
}
