/*
 * Decides whether the character detail screen shows an empty-state placeholder, and draws it.
 * toEmptyPresentation maps the UI state to a presentation holding an illustration drawable, a
 * message string resource and an isActionable flag. It returns null when the list has works, or
 * when paging is still running or has failed. ProfileCharacterDetailEmptyContent renders that
 * presentation as a centered column with the illustration above the message. The presentation
 * carries only resource ids, and the composable resolves them when it draws.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailUiState
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterLoadState
import com.mimenix.core.utils.getString

// Only an empty, settled list (no paging in progress, no paging error) gets the empty placeholder.
internal fun ProfileCharacterDetailUiState.toEmptyPresentation(): ProfileCharacterDetailEmptyPresentation? {
    return when {
        // For example, loadState EMPTY with an empty list but loadMoreError true gives null, so no
        // placeholder is shown.
        loadState == ProfileCharacterLoadState.EMPTY && works.isEmpty() && !isLoadingMore && !loadMoreError -> ProfileCharacterDetailEmptyPresentation(
            illustrationRes = R.drawable.pippit_profile_artist_detail_mine_works_v2_empty,
            messageRes = R.string.pippit_profile_artist_detail_mine_works_empty_v2_0,
            isActionable = false
        )
        else -> null
    }
}

@Composable
internal fun ProfileCharacterDetailEmptyContent(presentation: ProfileCharacterDetailEmptyPresentation, modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The fixed 213dp width makes long messages wrap within a narrow, centered column.
        Column(
            modifier = Modifier.width(213.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration is decorative, so its null contentDescription makes accessibility
            // services skip it.
            Image(
                painter = painterResource(id = presentation.illustrationRes),
                contentDescription = null,
                modifier = Modifier.size(52.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The text fills the column width, so TextAlign.Center centers each wrapped line.
            Text(
                text = getString(presentation.messageRes),
                modifier = Modifier.fillMaxWidth(),
                color = ProfileCharacterDetailEmptyTextColor,
                fontSize = 14.sp,
                lineHeight = 21.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * In ARGB, an alpha of 0x4D (77 of 255) makes this black about 30% opaque.
 */
private val ProfileCharacterDetailEmptyTextColor = Color(0x4D000000)
