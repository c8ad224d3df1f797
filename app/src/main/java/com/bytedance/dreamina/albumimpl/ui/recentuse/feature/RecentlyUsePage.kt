/*
 * Shows a titled horizontal strip of recently used media, taken from the album view model's state,
 * so the user can reopen or select them. RecentlyUsePage collects four slices of that state. It
 * takes its per-source settings from the config entry whose sourceType matches the current page
 * type, and wraps each media item in a MediaItemWrapper. RecentlyUseItem draws that wrapper as a
 * fixed-size tile: a cover image, a video duration badge, a multi-select overlay and a disabled
 * veil. It sends taps and selections to the dispatcher, so a null dispatcher turns both into
 * no-ops. RecentlyImage hosts a SimpleDraweeView and leaves image loading to AlbumMediaRepository.
 */
package com.bytedance.dreamina.albumimpl.ui.recentuse.feature

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.repository.AlbumMediaRepository
import com.bytedance.dreamina.albumimpl.ui.pager.itemview.component.albumTapOnlyClickable
import com.bytedance.dreamina.albumimpl.ui.pager.itemview.component.MultiSelectView
import com.bytedance.dreamina.albumimpl.ui.pager.itemview.component.VideoDurationText
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaItem
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaSelectType
import com.bytedance.dreamina.albumimpl.ui.pager.widget.IAlbumEventDispatcher
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.ui.util.setLayoutSize

@Composable
fun RecentlyUsePage(
    dispatcher: IAlbumEventDispatcher?,
    dreaminaAlbumViewModel: DreaminaAlbumViewModel,
) {
    val latestUsedMediaState = dreaminaAlbumViewModel.collectAsStateWithProperty(
        DreaminaAlbumState::latestUsedMedia
    )
    val albumConfigState = dreaminaAlbumViewModel.collectAsStateWithProperty(
        DreaminaAlbumState::albumConfig
    )
    val selectedMediaListState = dreaminaAlbumViewModel.collectAsStateWithProperty(
        DreaminaAlbumState::selectedMedia
    )
    val currentPageTypeState = dreaminaAlbumViewModel.collectAsStateWithProperty(
        DreaminaAlbumState::currentPageType
    )

    // The remember has no keys, but derivedStateOf reads albumConfig and currentPageType inside
    // its block, so the value is recomputed whenever either state changes. find takes the first
    // config whose sourceType matches. With no matching entry the limit falls back to 1.
    val maxSelectionState = remember {
        derivedStateOf {
            albumConfigState.value.enableDataSourceConfigs.find {
                it.sourceType == currentPageTypeState.value
            }?.maxSelection ?: 1
        }
    }

    // This is null when no config matches the current page type, and a null strategy leaves every
    // tile enabled below.
    val disableStrategyState = remember {
        derivedStateOf {
            albumConfigState.value.enableDataSourceConfigs.find {
                it.sourceType == currentPageTypeState.value
            }?.disableStrategy
        }
    }

    // Selection numbers are shown unless a matching config turns them off.
    val showSelectionIndexState = remember {
        derivedStateOf {
            albumConfigState.value.enableDataSourceConfigs.find {
                it.sourceType == currentPageTypeState.value
            }?.showSelectionIndex ?: true
        }
    }

    // Without a matching config the multi-select button stays hidden.
    val showMultiButtonState = remember {
        derivedStateOf {
            albumConfigState.value.enableDataSourceConfigs.find {
                it.sourceType == currentPageTypeState.value
            }?.isMultiple ?: false
        }
    }

    // The translucent white backdrop fills the whole page behind the title and the strip.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xD9FFFFFF))
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.select_type_recent),
                modifier = Modifier.padding(10.dp),
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight(500),
                    color = DreaminaTheme.colorScheme.text.primary,
                    textAlign = TextAlign.Center,
                ),
            )

            LazyRow {
                // A tile is SINGLE only when the limit is at most 1 and the multi button is
                // hidden. For example, maxSelection 1 with isMultiple true still gives MULTI, so
                // the overlay appears.
                items(latestUsedMediaState.value) { mediaIndex ->
                    val type =
                        if (maxSelectionState.value <= 1 && !showMultiButtonState.value) {
                            MediaSelectType.SINGLE
                        } else {
                            MediaSelectType.MULTI
                        }

                    // Media are matched to the selection by id, not by object identity.
                    val isSelected =
                        selectedMediaListState.value.find { it.id == mediaIndex.id } != null
                    // selectIndex stays -1 when the item is not in the selection.
                    var selectIndex = -1
                    for (i in selectedMediaListState.value.indices) {
                        if (mediaIndex.id == selectedMediaListState.value[i].id) {
                            selectIndex = i
                            break
                        }
                    }
                    // The label is one-based: the first selected item reads "1", and an unselected
                    // item reads "0", which only matters where the overlay shows it.
                    val selectCountStr = "${selectIndex + 1}"

                    // The strategy sees the candidate together with the whole current selection,
                    // so whether an item is disabled can change as other items are selected.
                    val isDisable = disableStrategyState.value?.disable(
                        mediaIndex,
                        selectedMediaListState.value,
                    ) ?: false

                    val mediaWrapper = MediaItem.MediaItemWrapper(
                        id = mediaIndex.id,
                        media = mediaIndex,
                        selectType = type,
                        isSelected = isSelected,
                        selectCountStr = selectCountStr,
                        isDisable = isDisable,
                        showSelectionIndex = showSelectionIndexState.value,
                        showMultiSelect = showMultiButtonState.value,
                    )

                    // The wrapper is rebuilt on each recomposition of the row, so selection and
                    // disable flags always follow the latest state.
                    RecentlyUseItem(dispatcher = dispatcher, media = mediaWrapper)
                }
            }
        }
    }
}

@Composable
fun RecentlyUseItem(
    modifier: Modifier = Modifier,
    dispatcher: IAlbumEventDispatcher?,
    media: MediaItem.MediaItemWrapper
) {
    // The outer Box uses a fresh Modifier, while the caller's modifier goes to the image. A tap
    // anywhere on the tile sends the whole wrapper to onMediaItemClick.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .albumTapOnlyClickable {
                dispatcher?.onMediaItemClick(media)
            }
    ) {
        // Every tile is fixed at 100 by 135 dp, with a 1 dp gap on its right edge, and the
        // secondary background shows until the image loads.
        RecentlyImage(
            media = media.media,
            modifier = modifier
                .padding(end = 1.dp)
                .size(width = 100.dp, height = 135.dp)
                .background(DreaminaTheme.colorScheme.background.secondary),
        )

        // The duration badge sits in the bottom-end corner and appears only for video media.
        if (media.media.isVideo) {
            VideoDurationText(
                modifier = Modifier
                    .align(Alignment.BottomEnd),
                borderModifier = Modifier.padding(4.dp),
                videoDurationBorderWidth = 30,
                durationMs = media.media.durationMs,
            )
        }

        // The overlay fills the tile only in MULTI mode. Its onSelect goes to onMediaItemSelect,
        // which is separate from the tile tap.
        if (media.selectType == MediaSelectType.MULTI) {
            MultiSelectView(
                modifier = Modifier.matchParentSize(),
                isMultiSelected = media.isSelected,
                selectionCountStr = media.selectCountStr,
                showSelectionIndex = media.showSelectionIndex,
                onSelect = {
                    dispatcher?.onMediaItemSelect(media)
                },
            )
        }

        // The veil is drawn last, so it dims the image, the badge and the overlay. It adds no
        // input handling of its own.
        if (media.isDisable) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color(0xB2FFFFFF))
            )
        }
    }
}

@Composable
fun RecentlyImage(media: MediaResource, modifier: Modifier = Modifier) {
    // Loading runs in the hosting lifecycle owner's lifecycleScope, so that work is cancelled when
    // that lifecycle is destroyed.
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = lifecycleOwner.lifecycleScope

    // The factory creates the view once with center-crop scaling. Each run of update asks the
    // repository to load the current media's cover path and mime type into that same view.
    AndroidView(
        factory = { context ->
            SimpleDraweeView(context).apply {
                setLayoutSize(-1, -1)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        },
        modifier = modifier,
        update = { simpleDraweeView ->
            AlbumMediaRepository.loadPreviewImage(
                path = media.coverPath,
                mimeType = media.mimeType,
                simpleDraweeView = simpleDraweeView,
                scope = coroutineScope,
            )
        },
    )
}
