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
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationLoadState
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationTab
import com.bytedance.pippit.profileimpl.mvi.ProfileRelationUiState

/**
 * The followers / following list: back button, the two tabs with their counts, the rows (a tap on
 * a row opens that profile, its button follows or unfollows), and more rows asked for at the end
 * while hasMore is set. Loading, empty and error states fill the page; an error retries on tap.
 */
@Composable
internal fun ProfileRelationContent(
    state: ProfileRelationUiState,
    onIntent: (ProfileRelationIntent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(RelationColors.page).statusBarsPadding()) {
        IconButton(onClick = { onIntent(ProfileRelationIntent.ClickBack) }) {
            Icon(painterResource(R.drawable.ic_back), null)
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            ProfileRelationTab.values().forEach { tab ->
                val count = if (tab == ProfileRelationTab.FOLLOWERS) state.followerCount else state.followingCount
                Text(
                    text = (if (tab == ProfileRelationTab.FOLLOWERS) "Followers" else "Following") +
                        (count?.let { " $it" } ?: ""),
                    color = if (tab == state.selectedTab) RelationColors.relationColor1 else RelationColors.relationColor2,
                    fontWeight = if (tab == state.selectedTab) FontWeight.Bold else FontWeight.Normal,
                    fontSize = 15.sp,
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onIntent(ProfileRelationIntent.SelectTab(tab)) }
                        .padding(12.dp),
                )
            }
        }
        when (state.loadState) {
            ProfileRelationLoadState.LOADING -> RelationNotice("Loading…") {}
            ProfileRelationLoadState.EMPTY -> RelationNotice("No one here yet") {}
            ProfileRelationLoadState.ERROR -> RelationNotice(state.errorTip ?: "Tap to retry") {
                onIntent(ProfileRelationIntent.Retry)
            }
            ProfileRelationLoadState.CONTENT -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(state.items, key = { it.uid }) { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onIntent(ProfileRelationIntent.ClickProfile(item.secUid)) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(item.nickname, color = RelationColors.relationColor1, modifier = Modifier.weight(1f))
                        if (item.relationState != ProfileRelationState.SELF) {
                            Text(
                                text = if (item.relationState == ProfileRelationState.FOLLOWING ||
                                    item.relationState == ProfileRelationState.MUTUAL
                                ) "Following" else "Follow",
                                color = RelationColors.relationColor1,
                                modifier = Modifier
                                    .background(RelationColors.relationColor8)
                                    .clickable(enabled = item.secUid !in state.actionInProgressTargetSecUids) {
                                        onIntent(ProfileRelationIntent.ClickFollow(item.secUid))
                                    }
                                    .padding(horizontal = 12.dp, vertical = 6.dp),
                            )
                        }
                    }
                }
                if (state.hasMore || state.loadMoreError) {
                    item(key = "footer") {
                        if (state.loadMoreError) {
                            RelationNotice("Tap to load more") { onIntent(ProfileRelationIntent.LoadMore) }
                        } else {
                            LaunchedEffect(state.items.size) { onIntent(ProfileRelationIntent.LoadMore) }
                            RelationNotice("Loading…") {}
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun RelationNotice(text: String, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text, color = RelationColors.relationColor2, fontSize = 14.sp)
    }
}
