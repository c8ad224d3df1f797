/*
 * Draws the top bar of a media preview screen with Compose: a back arrow, a description in the
 * middle and a selection box on the right. Each composable looks up the same PreviewViewModel
 * through LocalViewModelStoreOwner and reads its flows with collectAsState. When author info, cut
 * mode or the selection index changes, only the parts that read that value recompose. Taps do not
 * change state here; they go back to the view model as intents through sendIntent. The middle slot
 * shows an artist row in one of two layouts, a source label, or an empty box, depending on the
 * runtime type of the author info.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.mimenix.core.ext.takeIfValid
import com.mimenix.gallery.preview.compose.data.Artist
import com.mimenix.gallery.preview.compose.data.AuthorInfo
import com.mimenix.gallery.preview.compose.data.AuthorVersion
import com.mimenix.gallery.preview.compose.data.Xigua
import com.mimenix.ui.compose.drawablePainterResource
import com.mimenix.ui.compose.drawables.mirror

@Composable
fun PreviewTopBar(modifier: Modifier) {
    // Composing outside a ViewModelStoreOwner throws at once. Because every composable in this
    // file uses the same owner, they all get the same view model instance and its shared state.
    val viewModelStoreOwner: ViewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // viewModel(owner) returns the instance already scoped to that owner, or creates one the first
    // time.
    val viewModel: PreviewViewModel = viewModel(viewModelStoreOwner)
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Tapping sends TryClose(true). The 50 dp size matches MediaSelection at the other end, so
        // the weighted description between them sits centered.
        Image(
            painter = painterResource(id = R.drawable.ic_preview_nav_arrow_left_1),
            contentDescription = null,
            modifier = Modifier.mirror().size(50.dp).clickable { viewModel.sendIntent(TryClose(true)) })
        // weight(1f) gives the description all the width left after the two fixed 50 dp slots.
        TopDescription(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 5.dp))
        // This slot always takes 50 dp, even when the checkbox is hidden, because the hidden case
        // draws an empty Box with the same modifier.
        MediaSelection(Modifier.size(50.dp))
    }
}

@Composable
fun TopDescription(modifier: Modifier) {
    val viewModelStoreOwner: ViewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    val viewModel: PreviewViewModel = viewModel(viewModelStoreOwner)
    val authorInfo = viewModel.authorInfo.collectAsState()
        // The branch depends on the runtime type of the current value. Null or any other
        // AuthorInfo type falls to an empty Box, which still fills the weighted space.
        when (authorInfo.currentAuthorInfo()) {
            is Artist -> {
                // Only the Artist branch is clickable. The Xigua and empty branches get the plain
                // modifier.
                val enabledModifier = modifier.clickable {
                    viewModel.sendIntent(ClickAuthorInfo)
                }
                // The state is read again here and cast, which relies on the Artist check in the
                // enclosing branch.
                AuthorInfo(
                    enabledModifier,
                    authorInfo.currentAuthorInfo() as Artist
                )
            }

            is Xigua -> {
                MediaSourceInfo(modifier)
            }

            else -> {
                Box(modifier = modifier)
            }
        }

}

/**
 * These helpers unwrap State.value. Reading the value during composition subscribes the caller to
 * recomposition when it changes.
 */
private fun State<AuthorInfo?>.currentAuthorInfo(): AuthorInfo? {
    return this.value
}

internal fun State<Boolean>.isSelected(): Boolean {
    return this.value
}

private fun State<Int>.currentIndex(): Int {
    return this.value
}

@Composable
fun MediaSelection(modifier: Modifier) {
    val viewModelStoreOwner: ViewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    val viewModel: PreviewViewModel = viewModel(viewModelStoreOwner)
    // isVideoCutActive decides whether the checkbox shows. When it is false, an empty Box keeps
    // the slot so the row layout does not shift.
    val isSelectCheckBoxVisible = viewModel.isVideoCutActive.collectAsState().isSelected()
    if (!isSelectCheckBoxVisible) {
        Box(modifier = modifier)
        return
    }
    // The index is collected inside this Box, so a change in selection recomposes only the
    // checkbox content.
    Box(modifier = modifier.clickable { viewModel.sendIntent(ClickSelectCheckBox) }) {
        // -1 means the current item is not selected
        val currentIndex = viewModel.cutVideoIndex.collectAsState().currentIndex()
        // Any index other than -1 draws viewModel.iconRes; -1 draws ic_edit_uncheck. For example,
        // index 2 shows iconRes, and index -1 shows the unchecked icon with no number.
        Image(
            painter = drawablePainterResource(if (currentIndex != -1) viewModel.iconRes else R.drawable.ic_edit_uncheck),
            contentDescription = null,
            modifier = Modifier.matchParentSize().padding(15.dp)
        )
        // Outside radio mode, a selected item also shows its 1-based position over the icon: index
        // 0 shows "1" and index 2 shows "3". In radio mode, the icon alone marks the selection.
        if (!viewModel.isRadioMode && currentIndex != -1) {
            androidx.compose.material3.Text(
                text = "${currentIndex + 1}",
                color = Color.White,
                modifier = Modifier.wrapContentSize().align(Alignment.Center),
                fontSize = 12.sp,
                maxLines = 1,
            )
        }
    }

}

/**
 * Shows a fixed label, a 16 dp icon and the platform name in one centered row. It takes no state,
 * so it only recomposes when its parent passes a new modifier.
 */
@Composable
fun MediaSourceInfo(modifier: Modifier) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {

        androidx.compose.material3.Text(
            text = stringResource(R.string.date_editor_importphotos_txt_podcast_source_2),
            color = Color(0xCCFFFFFF),
            modifier = Modifier.wrapContentSize().padding(end = 4.dp),
            fontSize = 16.sp,
            maxLines = 1,
        )
        Image(
            painter = painterResource(id = R.drawable.efd),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        androidx.compose.material3.Text(
            text = stringResource(R.string.platform_character_xigua),
            color = Color.White,
            modifier = Modifier.wrapContentSize().padding(start = 4.dp),
            fontSize = 16.sp,
            maxLines = 1,
        )
    }
}

@Composable
fun AuthorInfo(modifier: Modifier, authorInfo: Artist) {
    // Only V0 uses the compact layout; every other version falls through to V1.
    if (authorInfo.version == AuthorVersion.V0) {
        AuthorInfoV0(modifier, authorInfo)
    } else {
        AuthorInfoV1(modifier, authorInfo)
    }
}

@Composable
fun AuthorInfoV0(modifier: Modifier, authorInfo: Artist) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // If the name is null or takeIfValid rejects it, no Text is emitted at all, so the row
        // shrinks rather than showing an empty label.
        val name = authorInfo.name?.takeIfValid()
        if (name != null) {
            androidx.compose.material3.Text(
                text = name,
                modifier = Modifier.wrapContentSize().padding(end = 6.dp),
                color = Color(0xCCFFFFFF),
                fontSize = 12.sp,
                maxLines = 1,
            )
        }
        val iconUrl = authorInfo.iconUrl?.takeIfValid()
        if (iconUrl != null) {
            val context = LocalContext.current
            // Coil loads the avatar with memory and disk caching enabled and shows
            // account_icon_frame until the image arrives. The image is clipped to a 16 dp circle.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(iconUrl)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build(), contentDescription = null, modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.account_icon_frame)
            )
        }
    }
}

@Composable
fun AuthorInfoV1(modifier: Modifier, authorInfo: Artist) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // V1 puts the hint first in a dimmer 0x99 alpha white, shows the name in full white at 14
        // sp, and uses a larger avatar. Each part is left out independently when it is missing.
        val hint = authorInfo.hint?.takeIfValid()
        if (hint != null) {
            androidx.compose.material3.Text(
                text = hint,
                modifier = Modifier.wrapContentSize(),
                color = Color(0x99FFFFFF),
                fontSize = 14.sp,
                maxLines = 1,
            )
        }
        val name = authorInfo.name?.takeIfValid()
        if (name != null) {
            androidx.compose.material3.Text(
                text = name,
                modifier = Modifier.wrapContentSize().padding(end = 3.dp),
                color = Color.White,
                fontSize = 14.sp,
                maxLines = 1,
            )
        }
        // Same caching and placeholder as V0, but the circle is 20 dp to match the larger 14 sp
        // text.
        val iconUrl = authorInfo.iconUrl?.takeIfValid()
        if (iconUrl != null) {
            val context = LocalContext.current
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(iconUrl)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build(), contentDescription = null, modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.account_icon_frame)
            )
        }
    }
}
