package com.bytedance.dreamina.albumapi.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bytedance.dreamina.albumapi.R

/**
 * Tabs of the album page; [type] is the name sent to the asset service and reports, [title] the tab's label.
 */
enum class AlbumTabType(val type: String, @StringRes val titleRes: Int) {
    ALL("all", R.string.key_dreamina_album_filter_all),
    IMAGE("image", R.string.key_dreamina_album_filter_photo),
    VIDEO("video", R.string.key_dreamina_album_filter_video);

    val title: String
        @Composable get() = stringResource(titleRes)
}
