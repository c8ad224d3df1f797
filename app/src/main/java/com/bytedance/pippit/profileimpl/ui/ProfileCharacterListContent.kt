package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.data.ProfileCharacterSort
import com.bytedance.pippit.profileimpl.data.ProfileCharacterVisibility
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListUiState
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterLoadState

/**
 * The character list page: back button (left out when embedded), the owner's public / private
 * switch, the sort switch and the characters, one row each (a tap opens the character). More are
 * asked for at the end while hasMore is set; an error retries on tap; the owner's empty list leads
 * to the character library.
 */
@Composable
internal fun ProfileCharacterContent(
    state: ProfileCharacterListUiState,
    onIntent: (ProfileCharacterListIntent) -> Unit,
    hideBackButton: Boolean,
) {
    Column(modifier = Modifier.fillMaxSize().background(CharacterColors.primaryColor).statusBarsPadding()) {
        if (!hideBackButton) {
            IconButton(onClick = { onIntent(ProfileCharacterListIntent.ClickBack) }) {
                Icon(painterResource(R.drawable.ic_back), null)
            }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            if (state.routeRequest?.isOwner == true) {
                ProfileCharacterVisibility.values().forEach { visibility ->
                    CharacterSwitch(visibility.name.lowercase(), visibility == state.selectedVisibility) {
                        onIntent(ProfileCharacterListIntent.SelectVisibility(visibility))
                    }
                }
            }
            ProfileCharacterSort.values().forEach { sort ->
                CharacterSwitch(sort.name.lowercase().replace('_', ' '), sort == state.selectedSort) {
                    onIntent(ProfileCharacterListIntent.SelectSort(sort))
                }
            }
        }
        when {
            state.loadState == ProfileCharacterLoadState.ERROR && state.characters.isEmpty() ->
                CharacterNotice(state.errorText ?: "Tap to retry") { onIntent(ProfileCharacterListIntent.Retry) }
            state.isOwnerAllCharactersEmpty ->
                CharacterNotice("Create a character") { onIntent(ProfileCharacterListIntent.ClickOwnerEmptyCharacterLibrary) }
            state.loadState == ProfileCharacterLoadState.EMPTY -> CharacterNotice("No characters yet") {}
            state.characters.isEmpty() -> CharacterNotice("Loading…") {}
            else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(state.characters, key = { it.characterId }) { character ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onIntent(ProfileCharacterListIntent.ClickCharacter(character.characterId)) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(character.name, color = CharacterColors.textColor, modifier = Modifier.weight(1f))
                        Text(character.appearanceCount, color = CharacterColors.subTextColor, fontSize = 12.sp)
                    }
                }
                if (state.hasMore) {
                    item(key = "footer") {
                        LaunchedEffect(state.characters.size) { onIntent(ProfileCharacterListIntent.LoadMore) }
                        CharacterNotice("Loading…") {}
                    }
                }
            }
        }
    }
}

@Composable
private fun CharacterSwitch(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        color = if (selected) CharacterColors.textColor else CharacterColors.subTextColor,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        fontSize = 14.sp,
        modifier = Modifier.clickable(onClick = onClick).padding(12.dp),
    )
}

@Composable
private fun CharacterNotice(text: String, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text, color = CharacterColors.subTextColor, fontSize = 14.sp)
    }
}
