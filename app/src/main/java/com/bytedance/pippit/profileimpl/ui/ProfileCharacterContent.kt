package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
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
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailUiState
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterLoadState
import com.bytedance.pippit.profileimpl.data.ProfileCharacterWorkType

/**
 * The character detail page: back button, the character header, the drama / inspiration switch
 * and the character's works three to a row. Reaching the end asks for more while hasMore is set;
 * a failed page retries on tap.
 */
@Composable
fun ProfileCharacterContent(
    state: ProfileCharacterDetailUiState,
    onIntent: (ProfileCharacterDetailIntent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(CharacterColors.primaryColor)
            .statusBarsPadding()
    ) {
        IconButton(onClick = { onIntent(ProfileCharacterDetailIntent.ClickBack) }) {
            Icon(painterResource(R.drawable.ic_back), null)
        }
        if (state.loadState == ProfileCharacterLoadState.LOADING && state.character == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = CharacterColors.subTextColor)
            }
            return@Column
        }
        if (state.loadState == ProfileCharacterLoadState.ERROR && state.character == null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .throttledClickable { onIntent(ProfileCharacterDetailIntent.Retry) },
                contentAlignment = Alignment.Center
            ) {
                Text(text = state.errorText.orEmpty(), color = CharacterColors.subTextColor, fontSize = 14.sp)
            }
            return@Column
        }
        val rows = state.works.indices.chunked(3)
        LazyColumn(modifier = Modifier.weight(1f)) {
            item(key = "header") {
                ProfileCharacterDetailHeader(uiState = state, onIntent = onIntent)
            }
            item(key = "work_type") {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    listOf(
                        ProfileCharacterWorkType.DRAMA to "Drama",
                        ProfileCharacterWorkType.INSPIRATION to "Inspiration",
                    ).forEach { (workType, title) ->
                        Text(
                            text = title,
                            modifier = Modifier.throttledClickable {
                                onIntent(ProfileCharacterDetailIntent.SelectWorkType(workType))
                            },
                            color = if (state.workType == workType) CharacterColors.textColor else CharacterColors.subTextColor,
                            fontSize = 15.sp,
                            fontWeight = if (state.workType == workType) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
            itemsIndexed(rows) { _, row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(1.dp)
                ) {
                    row.forEach { workIndex ->
                        val cover = state.works[workIndex].coverInfo
                        FrescoDraweeViewImage(
                            imageUrl = cover?.compressedCoverImageURL ?: cover?.coverImageURL.orEmpty(),
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(0.75f)
                                .throttledClickable { onIntent(ProfileCharacterDetailIntent.ClickWork(workIndex)) }
                        )
                    }
                    repeat(3 - row.size) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
            state.toEmptyPresentation()?.let { presentation ->
                item(key = "empty") {
                    ProfileCharacterDetailEmptyContent(presentation, Modifier.fillMaxWidth().height(180.dp))
                }
            }
            item(key = "footer") {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp),
                    contentAlignment = Alignment.Center
                ) {
                    when {
                        state.isLoadingMore || state.isSwitchingQuery -> CircularProgressIndicator(color = CharacterColors.subTextColor)
                        state.loadMoreError -> Text(
                            text = state.errorText.orEmpty(),
                            modifier = Modifier.throttledClickable { onIntent(ProfileCharacterDetailIntent.LoadMore) },
                            color = CharacterColors.subTextColor,
                            fontSize = 13.sp
                        )
                        state.hasMore -> LaunchedEffect(state.works.size) {
                            onIntent(ProfileCharacterDetailIntent.LoadMore)
                        }
                    }
                }
            }
        }
    }
}
