package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.shortdrama.R
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseItem
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseSelection
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.dreamina.storyimpl.shortdrama.toSelection

/** The label a drama case card shows and reports: its title, or untitledTitle when it has none. */
fun dramaCaseCardLabel(item: DramaCaseItem, untitledTitle: String): String = item.resolveTitle(untitledTitle = untitledTitle)

@Composable
private fun ScreenAction(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Text(
        text = text,
        fontSize = 14.sp,
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
    )
}

/**
 * The short drama creation page: the title bar with the credits entry, the story text with its
 * actions (random prompt, edit, casting) and the VIP entry, the story outlines to pick from, the drama cases of the
 * selected tab, and the publish entry. Every tap goes to the fragment through its callback.
 */
@Composable
fun ShortDramaCreationScreen(
    uiState: ShortDramaUiState,
    navTitle: String,
    onProfileClick: () -> Unit,
    onEditClick: () -> Unit,
    onCastingRoleClick: () -> Unit,
    onPublishClick: () -> Unit,
    onRandomClick: () -> Unit,
    onInputChange: (String) -> Unit,
    onCastingGenerateClick: () -> Unit,
    onEditCardClick: () -> Unit,
    onOutlineClick: (ShortDramaStoryOutline) -> Unit,
    onDramaCaseClick: (DramaCaseSelection) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = navTitle, fontSize = 18.sp, modifier = Modifier.weight(1f))
            ScreenAction(stringResource(R.string.short_drama_creation_profile), onClick = onProfileClick)
        }
        // The story text is edited on the edit page; the card opens it.
        Text(
            text = uiState.inputText,
            fontSize = 15.sp,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onEditCardClick).padding(16.dp),
        )
        // The VIP entry hands its schema on; a missing schema opens the subscription center.
        if (uiState.showVipCta) {
            ScreenAction(uiState.vipButtonText) { onInputChange(uiState.vipButtonSchemaUrl.orEmpty()) }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp), horizontalArrangement = Arrangement.Start) {
            // A running random prompt request keeps the button from sending another.
            ScreenAction(stringResource(R.string.short_drama_creation_random), enabled = !uiState.isRandomPromptRequesting, onClick = onRandomClick)
            ScreenAction(stringResource(R.string.short_drama_creation_edit), onClick = onEditClick)
            // Without an own role the casting entry offers to generate one.
            if (uiState.selfRole == null) {
                ScreenAction(stringResource(R.string.short_drama_creation_generate_role), enabled = !uiState.isCastingEntryProcessing, onClick = onCastingGenerateClick)
            } else {
                ScreenAction(stringResource(R.string.short_drama_creation_casting), enabled = !uiState.isCastingEntryProcessing, onClick = onCastingRoleClick)
            }
        }
        uiState.storyOutlines.forEach { outline ->
            Text(
                text = outline.title,
                fontSize = 15.sp,
                modifier = Modifier.fillMaxWidth().clickable { onOutlineClick(outline) }.padding(horizontal = 16.dp, vertical = 10.dp),
            )
        }
        val caseState = uiState.dramaCaseState
        caseState.items.forEach { item ->
            Text(
                text = item.resolveTitle(untitledTitle = item.outline.title),
                fontSize = 15.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onDramaCaseClick(item.toSelection(caseState.selectedTabKey)) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
            )
        }
        ScreenAction(stringResource(R.string.short_drama_creation_publish), onClick = onPublishClick)
    }
}
