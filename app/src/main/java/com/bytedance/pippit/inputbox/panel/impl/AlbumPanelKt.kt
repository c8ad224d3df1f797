/*
 * Renders the half-screen album picker: a header, a row of quick-action tiles, then a permission
 * prompt, an empty-state message or a three-column media grid, and an optional multi-select
 * footer. HalfScreenAlbumContent owns the album state. It loads that state in a coroutine when the
 * media type or image-only flag changes, and again on every lifecycle resume after the first. It
 * also turns vertical drags on the whole panel into progress, end and dismiss callbacks. The
 * smaller composables keep no state of their own. They report clicks back through lambdas, and the
 * caller owns the selection and passes the selected list back in.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.dreamina.utils.permission.PermissionUtils
import com.bytedance.pippit.inputbox.R
import com.bytedance.pippit.inputbox.panel.PanelHeader
import com.bytedance.pippit.inputbox.widget.LocalPickedFile
import com.mimenix.core.utils.getString
import com.mimenix.media.PPMediaPickerParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Downward drag distance after which the panel is dismissed
private val DragDismissThreshold = 80.dp

/**
 * Chooses the panel body from two pieces of remembered state, the permission flag and the filtered
 * media list. It gates every grid click through canAddMediaResource before forwarding it.
 * Selection is never stored here: selectedMediaItems comes from the caller, so numbered badges and
 * dimming change only when the caller recomposes with a new list.
 */
@Composable
internal fun HalfScreenAlbumContent(
    onMediaClick: (MediaResource) -> Unit,
    selectedMediaItems: List<MediaResource> = emptyList(),
    localPickedFiles: List<LocalPickedFile> = emptyList(),
    isMultiSelect: Boolean = false,
    onConfirmSelection: (List<MediaResource>) -> Unit = {},
    onRemoveLocalFile: (LocalPickedFile) -> Unit = {},
    confirmText: String? = null,
    selectionBarBottomPadding: Dp = 0.dp,
    imageOnly: Boolean,
    mediaType: PPMediaPickerParams.MediaType,
    maxSelectCount: Int = Int.MAX_VALUE,
    maxImageCount: Int = Int.MAX_VALUE,
    maxVideoCount: Int = Int.MAX_VALUE,
    minVideoDurationMs: Long,
    maxVideoDurationMs: Long,
    maxImageSizeBytes: Long,
    maxVideoSizeBytes: Long,
    strictLimitMode: Boolean = false,
    roleEntryState: AlbumRoleEntryUi,
    onRoleEntryClick: (AlbumRoleEntryUi, Int) -> Unit,
    onCameraEntryClick: (Int) -> Unit,
    onAssetEntryClick: (Int) -> Unit,
    onReplicateEntryClick: (Int) -> Unit,
    onFileEntryClick: (Int) -> Unit = {},
    onPanelShow: (Int) -> Unit,
    onAuthorizeClick: () -> Unit,
    onMediaClickReport: (MediaResource) -> Unit,
    onDragStart: () -> Unit,
    onDragProgress: (Float) -> Unit,
    onDragEnd: (Float, Float) -> Unit,
    onSwipeDownToDismiss: () -> Unit,
    onDismiss: () -> Unit,
    roleEntryLabel: String = "角色",
    showRoleAvatar: Boolean = false,
    quickActionConfig: QuickActionConfig = QuickActionConfig(),
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // Holds the items returned by loadAlbumMedia; displayMedia filters them again by type further
    // down.
    var albumMedia by remember { mutableStateOf<List<MediaResource>>(emptyList()) }
    // Total reported by loadAlbumMedia next to the items; it is read only when the displayed list
    // is empty, to pick an empty reason.
    var totalMediaCount by remember { mutableStateOf(0) }
    // Starts true, so the grid path is taken instead of the permission prompt before the first
    // access query finishes.
    var hasAlbumPermission by remember { mutableStateOf(true) }
    var isLimitedAccess by remember { mutableStateOf(false) }
    // Set only by the banner's close button, and cleared only by a resume-triggered refresh that
    // finds access no longer limited.
    var limitedBannerClosed by remember { mutableStateOf(false) }
    // Guards onPanelShow so it fires once while this composable stays in composition, on whichever
    // refresh completes first.
    var panelShowReported by remember { mutableStateOf(false) }
    var hasResumedOnce by remember { mutableStateOf(false) }

    // Checks album access, reloads the media and reports the first panel show
    val refreshPermissionAndData: (Boolean) -> Job = { fromResume ->
        scope.launch {
            // Both access flags are written before any loading. A denied result then clears the
            // list in the else branch instead of leaving earlier items on screen.
            val access = queryAlbumAccess(context)
            hasAlbumPermission = access.isGranted
            isLimitedAccess = access.isLimited
            // loadAlbumMedia receives the media type and every count, duration and size limit,
            // alongside the image-only flag.
            if (access.isGranted) {
                val result = loadAlbumMedia(
                    context,
                    mediaType,
                    imageOnly,
                    maxSelectCount,
                    maxImageCount,
                    maxVideoCount,
                    minVideoDurationMs,
                    maxVideoDurationMs,
                    maxImageSizeBytes,
                    maxVideoSizeBytes,
                )
                totalMediaCount = result.totalCount
                albumMedia = result.items
            } else {
                totalMediaCount = 0
                albumMedia = emptyList()
            }
            // A closed limited-access banner is reopened only by a resume that finds full access,
            // for example after returning from settings with all photos allowed. If access is
            // still limited, the closed banner stays closed. The initial load passes false, so it
            // never resets this flag.
            if (fromResume && !access.isLimited) {
                limitedBannerClosed = false
            }
            // The first completed refresh reports 1 for granted and 0 for denied. Later refreshes
            // report nothing, even if permission changes.
            if (!panelShowReported) {
                panelShowReported = true
                onPanelShow(if (access.isGranted) 1 else 0)
            }
        }
    }

    // Keyed on mediaType and imageOnly, so switching either one relaunches a full permission check
    // and reload. Changing only the count, size or duration limits does not.
    LaunchedEffect(mediaType, imageOnly) {
        refreshPermissionAndData(false)
    }

    // Registers the resume observer while this lifecycleOwner is current and removes it on
    // dispose, so a new owner gets a fresh observer.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The first resume is covered by the initial load above
                if (hasResumedOnce) {
                    // Later resumes pass true, which lets the banner reset in the refresh apply.
                    refreshPermissionAndData(true)
                } else {
                    hasResumedOnce = true
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Accumulated drag in pixels for the current gesture, clamped at zero.
    var dragDistance by remember { mutableStateOf(0f) }
    // Most recent per-event delta, handed to onDragEnd with the distance; a positive value means
    // the last movement was downward.
    var lastDragDelta by remember { mutableStateOf(0f) }
    var isDragging by remember { mutableStateOf(false) }
    // Once set, further drag events are ignored, and end or cancel skip onDragEnd because
    // dismissal has already been signalled.
    var hasTriggeredDismiss by remember { mutableStateOf(false) }
    // Converted with the current density; at density 3 the 80.dp threshold becomes 240 px.
    val dismissThresholdPx = with(LocalDensity.current) { DragDismissThreshold.toPx() }

    // imageOnly is checked first and wins. With imageOnly true and mediaType VIDEO, every video is
    // filtered out and only images remain. Any other media type shows everything loaded.
    val displayMedia = when {
        imageOnly || mediaType == PPMediaPickerParams.MediaType.IMAGE -> albumMedia.filter { !it.isVideo }
        mediaType == PPMediaPickerParams.MediaType.VIDEO -> albumMedia.filter { it.isVideo }
        else -> albumMedia
    }

    // The drag detector sits on the whole column, so a vertical drag anywhere on the panel, header
    // included, drives the dismiss gesture. The grid below has user scrolling turned off.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFFAFAFA), RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp))
            .clip(RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp))
            .pointerInput(Unit) {
                // onDragStart zeroes all per-gesture state, so distance and the dismiss flag never
                // carry over from an earlier gesture.
                detectVerticalDragGestures(
                    onDragStart = {
                        dragDistance = 0f
                        lastDragDelta = 0f
                        isDragging = true
                        hasTriggeredDismiss = false
                        onDragStart()
                    },
                    onDragEnd = {
                        if (isDragging) {
                            isDragging = false
                            // The values are copied before the state is zeroed, so onDragEnd
                            // receives this gesture's final numbers.
                            val distance = dragDistance
                            val delta = lastDragDelta
                            dragDistance = 0f
                            lastDragDelta = 0f
                            if (!hasTriggeredDismiss) {
                                onDragEnd(distance, delta)
                            }
                        }
                    },
                    onDragCancel = {
                        if (isDragging) {
                            // A cancelled gesture is reported exactly like a normal end, through
                            // onDragEnd with the last distance and delta.
                            isDragging = false
                            val distance = dragDistance
                            val delta = lastDragDelta
                            dragDistance = 0f
                            lastDragDelta = 0f
                            if (!hasTriggeredDismiss) {
                                onDragEnd(distance, delta)
                            }
                        }
                    },
                    onVerticalDrag = { change, dragAmount ->
                        if (isDragging && !hasTriggeredDismiss) {
                            // Consuming the change keeps other pointer handlers from acting on the
                            // same movement.
                            change.consume()
                            // Upward movement can undo downward distance but never push it below
                            // zero. At density 3: +100 then -150 gives 0, not -50, and a following
                            // +250 reaches 250, which crosses the 240 px threshold.
                            dragDistance = (dragDistance + dragAmount).coerceAtLeast(0f)
                            lastDragDelta = dragAmount
                            onDragProgress(dragDistance)
                            if (dragDistance >= dismissThresholdPx) {
                                // The flag is set before the callbacks, so later events in this
                                // gesture, and its end, do nothing more. The caller receives
                                // onSwipeDownToDismiss and then onDismiss, in that order.
                                hasTriggeredDismiss = true
                                onSwipeDownToDismiss()
                                onDismiss()
                            }
                        }
                    },
                )
            },
    ) {
        AlbumHeader()

        // entrySource mirrors the permission flag, 1 with album access and 0 without, the same
        // coding onPanelShow uses. The replicate tile is hidden only for the IMAGE media type.
        ActionButtonsRow(
            roleEntryState = roleEntryState,
            onRoleEntryClick = onRoleEntryClick,
            onCameraEntryClick = onCameraEntryClick,
            onAssetEntryClick = onAssetEntryClick,
            onReplicateEntryClick = onReplicateEntryClick,
            onFileEntryClick = onFileEntryClick,
            entrySource = if (hasAlbumPermission) 1 else 0,
            roleEntryLabel = roleEntryLabel,
            showRoleAvatar = showRoleAvatar,
            quickActionConfig = quickActionConfig,
            showReplicateEntry = mediaType != PPMediaPickerParams.MediaType.IMAGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
        )

        // Shown only when permission is granted but limited, and hidden after closing until a
        // qualifying resume clears the flag.
        if (hasAlbumPermission && isLimitedAccess && !limitedBannerClosed) {
            // Both settings entry points call onAuthorizeClick first, then open the system
            // permission settings.
            LimitedAlbumAccessBanner(
                onGoSettingClick = {
                    onAuthorizeClick()
                    PermissionUtils.openPermissionSettings(context)
                },
                onCloseClick = { limitedBannerClosed = true },
            )
        }

        // Each body branch gets weight(1f), so it fills the space between the action row and the
        // footer.
        if (!hasAlbumPermission) {
            NoAlbumPermissionContent(
                onGoSettingClick = {
                    onAuthorizeClick()
                    PermissionUtils.openPermissionSettings(context)
                },
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
                    .fillMaxWidth()
                    .weight(1f),
            )
        } else if (displayMedia.isEmpty()) {
            // displayMedia is empty in this branch, so the size passed is always 0; the limits and
            // totalMediaCount decide the reason.
            val emptyReason = resolveEmptyReason(
                maxSelectCount,
                maxImageCount,
                maxVideoCount,
                totalMediaCount,
                displayMedia.size,
            )
            EmptyAlbumContent(
                emptyReason = emptyReason,
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
                    .fillMaxWidth()
                    .weight(1f),
            )
        } else {
            // canSelect combines canAddMediaResource, which is given Long.MAX_VALUE for its size
            // argument, with a separate image check against maxImageSizeBytes; videos skip that
            // check. Example: an unselected 6 MB image with a 5 MB limit cannot be added. Clicking
            // an already selected item still goes through, because isSelected bypasses canSelect.
            MediaGrid(
                mediaItems = displayMedia,
                selectedMediaItems = selectedMediaItems,
                isMultiSelect = isMultiSelect,
                maxSelectCount = maxSelectCount,
                onMediaClick = { mediaResource ->
                    val isSelected = selectedMediaItems.any { it.id == mediaResource.id }
                    val canSelect = canAddMediaResource(
                        mediaResource,
                        selectedMediaItems,
                        maxSelectCount,
                        maxImageCount,
                        maxVideoCount,
                        minVideoDurationMs,
                        maxVideoDurationMs,
                        Long.MAX_VALUE,
                        strictLimitMode,
                    ) && (mediaResource.isVideo || mediaResource.size <= maxImageSizeBytes)
                    if (!isSelected && !canSelect) {
                        // An unselected item that fails the limits only triggers the toast, and
                        // the click is not forwarded.
                        showAddLimitToast(
                            mediaResource,
                            selectedMediaItems,
                            maxSelectCount,
                            maxImageCount,
                            maxVideoCount,
                            minVideoDurationMs,
                            maxVideoDurationMs,
                            Long.MAX_VALUE,
                            Long.MAX_VALUE,
                            strictLimitMode,
                        )
                    } else {
                        // The report fires only for a new pick, not for a click on an already
                        // selected item, while onMediaClick receives both.
                        if (!isSelected) {
                            onMediaClickReport(mediaResource)
                        }
                        onMediaClick(mediaResource)
                    }
                },
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
                    .fillMaxWidth()
                    .weight(1f),
            )
        }

        // The footer appears only in multi-select mode. A null confirmText falls back to a string
        // resource, and the confirm action hands over the current selectedMediaItems.
        if (isMultiSelect) {
            HalfAlbumSelectionFooter(
                selectedMediaItems,
                confirmText ?: getString(2130905502),
                onMediaClick,
                { onConfirmSelection(selectedMediaItems) },
                localPickedFiles,
                onRemoveLocalFile,
                selectionBarBottomPadding,
            )
        }
    }
}

/**
 * The whole strip opens settings when tapped, and the close icon occupies its trailing 44.dp,
 * which the text's end padding leaves free.
 */
@Composable
internal fun LimitedAlbumAccessBanner(
    onGoSettingClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(Color(0xFFF7F7F7))
            .border(0.5.dp, Color(0x1A000000))
            .throttledClickable { onGoSettingClick() },
    ) {
        // One annotated string styles only the quoted middle segment in blue at medium weight; on
        // overflow it ellipsizes on a single line.
        Text(
            text = buildAnnotatedString {
                append("点击")
                withStyle(
                    SpanStyle(
                        color = Color(0xFF2A66FF),
                        fontWeight = FontWeight.Medium,
                    ),
                ) {
                    append("“去设置”")
                }
                append("切换至允许访问所有照片")
            },
            modifier = Modifier
                .padding(start = 16.dp, end = 44.dp)
                .align(Alignment.CenterStart),
            color = Color(0xE6000000),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // A 44.dp box with 13.dp padding draws an 18.dp icon while keeping a 44.dp touch target.
        Image(
            painter = painterResource(id = R.drawable.ic_send_photo_permission_close),
            contentDescription = "",
            modifier = Modifier
                .size(44.dp)
                .padding(13.dp)
                .align(Alignment.CenterEnd)
                .throttledClickable { onCloseClick() },
            colorFilter = ColorFilter.tint(Color(0x66000000)),
        )
    }
}

/**
 * Centered prompt and rounded button shown in place of the grid when access is denied; the caller
 * supplies the weight and clipping.
 */
@Composable
internal fun NoAlbumPermissionContent(
    onGoSettingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "开启相册权限，添加图片或视频",
            modifier = Modifier.padding(top = 8.dp),
            color = Color(0x99000000),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
        )
        Box(
            modifier = Modifier
                .padding(top = 24.dp)
                .width(130.dp)
                .height(48.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color(0x0D1A3333))
                .throttledClickable { onGoSettingClick() },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "设置相册权限",
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * Fixed three-column grid with 2.dp gaps and user scrolling turned off. Each cell's badge,
 * selection and dimming are derived from selectedMediaItems.
 */
@Composable
internal fun MediaGrid(
    mediaItems: List<MediaResource>,
    selectedMediaItems: List<MediaResource>,
    isMultiSelect: Boolean,
    maxSelectCount: Int,
    onMediaClick: (MediaResource) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        userScrollEnabled = false,
    ) {
        items(mediaItems.size) { index ->
            val item = mediaItems[index]
            // Selection is matched by id, and the item's position in selectedMediaItems becomes a
            // 1-based badge, so the first selected item shows 1.
            val selectedIndex = selectedMediaItems.indexOfFirst { it.id == item.id }
            // An unselected cell dims once the selection is full. With maxSelectCount 3 and three
            // items picked, every other cell dims; with the default Int.MAX_VALUE nothing ever
            // dims.
            MediaCell(
                item = item,
                selectedIndex = if (selectedIndex >= 0) selectedIndex + 1 else null,
                isSelected = selectedIndex >= 0,
                isDimmed = !(selectedIndex >= 0 || selectedMediaItems.size < maxSelectCount),
                onClick = { onMediaClick(item) },
            )
        }
    }
}

/**
 * Public wrapper that gives the panel header its fixed title.
 */
@Composable
fun AlbumHeader(modifier: Modifier = Modifier) {
    PanelHeader(title = "添加", modifier = modifier)
}

/**
 * Centered message for an empty grid, shifted 32.dp above the box's center.
 */
@Composable
internal fun EmptyAlbumContent(
    emptyReason: HalfScreenAlbumEmptyReason = HalfScreenAlbumEmptyReason.ALBUM_HAS_NO_MEDIA,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // MODE_HAS_NO_IMAGE_OR_VIDEO_SLOTS gets the all-selected message, an album with no
        // matching media the no-match text, and an empty album the generic empty text.
        val textId = when (emptyReason) {
            // ALBUM_HAS_NO_MEDIA and any other reason not listed fall through to the else branch.
            HalfScreenAlbumEmptyReason.MODE_HAS_NO_IMAGE_OR_VIDEO_SLOTS -> R.string.pip_edit_add_album_all_selected
            HalfScreenAlbumEmptyReason.ALBUM_HAS_NO_MATCHING_MEDIA -> 2130905628
            else -> R.string.pip_edit_add_album_empty
        }
        Text(
            text = getString(textId),
            modifier = Modifier.offset(y = (-32).dp),
            color = Color(0x99000000),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

/**
 * Tile for one quick action. A non-empty image URL takes precedence over the drawable icon, and
 * with neither, a translucent grey circle fills the icon slot.
 */
@Composable
internal fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    imageUrl: String? = null,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .height(84.dp)
            .background(Color(0x0D1A3333), RoundedCornerShape(20.dp))
            .throttledClickable { onClick() }
            .padding(horizontal = 8.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (!imageUrl.isNullOrEmpty()) {
            FrescoDraweeViewImage(
                imageUrl,
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape),
            )
        } else {
            if (icon != null) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(23.33.dp)
                        .background(Color(0x0D000000), CircleShape),
                )
            }
        }
        // Labels longer than two characters drop to 10.sp: a two-character label renders at 12.sp,
        // a four-character one at 10.sp. softWrap off keeps the label on one line.
        Text(
            text = text,
            modifier = Modifier.padding(top = 4.dp),
            color = Color(0xE6000000),
            fontSize = if (text.length > 2) 10.sp else 12.sp,
            fontWeight = FontWeight.Medium,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/**
 * Each tile is gated by its QuickActionConfig flag and takes an equal share of the width through
 * weight(1f), so hiding one widens the rest. Every click passes entrySource through unchanged.
 */
@Composable
internal fun ActionButtonsRow(
    roleEntryState: AlbumRoleEntryUi,
    onRoleEntryClick: (AlbumRoleEntryUi, Int) -> Unit,
    onCameraEntryClick: (Int) -> Unit,
    onAssetEntryClick: (Int) -> Unit,
    onReplicateEntryClick: (Int) -> Unit,
    onFileEntryClick: (Int) -> Unit = {},
    entrySource: Int,
    roleEntryLabel: String = "角色",
    showRoleAvatar: Boolean = false,
    quickActionConfig: QuickActionConfig = QuickActionConfig(),
    showReplicateEntry: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val createdRoleEntryUi = roleEntryState as? AlbumRoleEntryUi.Created
    // The avatar URL is used only for a Created role state, with showRoleAvatar true and a
    // non-blank URL. Otherwise it is null, and ActionButton falls back to the role drawable.
    val buttonIconUrl =
        createdRoleEntryUi?.avatarUrl?.takeIf { showRoleAvatar && it.isNotBlank() }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (quickActionConfig.roleEnabled) {
            ActionButton(
                text = roleEntryLabel,
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_pip_role_entry,
                imageUrl = buttonIconUrl,
                onClick = {
                    if (roleEntryState != AlbumRoleEntryUi.Loading) {
                        // Clicks while the role state is Loading are dropped; any other state,
                        // Created included, is passed on with the entry source.
                        onRoleEntryClick(roleEntryState, entrySource)
                    }
                },
            )
        }
        if (quickActionConfig.cameraEnabled) {
            ActionButton(
                text = "拍照",
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_pip_camera_entry,
                onClick = {
                    onCameraEntryClick(entrySource)
                },
            )
        }
        if (quickActionConfig.assetEnabled) {
            ActionButton(
                text = "我的资产",
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_pip_my_asset_entry,
                onClick = {
                    onAssetEntryClick(entrySource)
                },
            )
        }
        // The replicate tile also needs showReplicateEntry, which HalfScreenAlbumContent sets to
        // false for the IMAGE media type.
        if (quickActionConfig.replicateEnabled && showReplicateEntry) {
            ActionButton(
                text = "复刻爆款",
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_pip_replicate_entry,
                onClick = {
                    onReplicateEntryClick(entrySource)
                },
            )
        }
        if (quickActionConfig.fileEnabled) {
            ActionButton(
                text = "文件",
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_pip_file_entry,
                onClick = {
                    onFileEntryClick(entrySource)
                },
            )
        }
    }
}
