/*
 * Draws the authorization reminder as a full-size box holding a corner close glyph and a white
 * column with an optional avatar and an action text. State only flows in, and clicks leave only as
 * intents through onIntent: close sends CloseDouyinAuthorization and the action sends
 * ClickDouyinAuthorization. While state.isLoading is true, the close glyph is removed and the
 * action's click is disabled, so neither intent is sent from here during loading.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.mvi.HomepageDouyinAuthorizationReminderUiState
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent

@Composable
internal fun ReminderContentBox(
    state: HomepageDouyinAuthorizationReminderUiState,
    onIntent: (HomepageIntent) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {

        // The close glyph is declared before the body, so the body is drawn over it wherever the
        // two overlap. The close path asserts that the intent instance is present and throws
        // NullPointerException on click if it is null, whereas the action path sends nothing in
        // that case.
        closeButton(
            visible = !state.isLoading,
            onClick = { onIntent(HomepageIntent.CloseDouyinAuthorization.instance!!) },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 8.dp, end = 8.dp),
        )
        // The padding is applied before body adds its background, so the 32 dp and 34 dp margins
        // stay outside the white area.
        body(
            state = state,
            onIntent = onIntent,
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 34.dp),
        )
    }
}

// A plain "x" in the corner that closes the reminder; absent while not visible.
@Composable
private fun closeButton(
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When the glyph is hidden nothing is emitted at all, so the corner takes no space and
    // receives no taps.
    if (visible) {
        // Because clickable comes before padding, the 8 dp padding falls inside the tap target.
        Text(text = "\u00D7", modifier = modifier.clickable(onClick = onClick).padding(8.dp))
    }
}

// The avatar when there is one, and the authorization action, which does nothing while loading.
@Composable
private fun body(
    state: HomepageDouyinAuthorizationReminderUiState,
    onIntent: (HomepageIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.background(Color.White), horizontalAlignment = Alignment.CenterHorizontally) {
        // A blank URL, including one made only of spaces, skips the image entirely instead of
        // leaving an empty 64 dp slot.
        if (state.avatarUrl.isNotBlank()) {
            // Uses Coil's app-wide singleton loader, obtained from the platform context, instead
            // of building a new loader for this image.
            AsyncImage(
                model = state.avatarUrl,
                contentDescription = null,
                imageLoader = SingletonImageLoader.get(LocalPlatformContext.current),
                modifier = Modifier.size(64.dp),
            )
        }
        // The click uses the same order as the close glyph, so its 12 dp padding widens the tap
        // area.
        Text(
            text = stringResource(R.string.usercenter_22),
            modifier = Modifier
                .clickable(enabled = !state.isLoading) { HomepageIntent.ClickDouyinAuthorization.instance?.let(onIntent) }
                .padding(12.dp),
        )
    }
}
