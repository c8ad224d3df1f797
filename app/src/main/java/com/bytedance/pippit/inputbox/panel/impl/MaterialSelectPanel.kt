/*
 * Renders a bottom sheet for picking material. A panel object hands its config to a composable
 * that merges a role entry, leading attachments and current attachments into one list, then shows
 * them in a fixed four-column grid above two action buttons. Each grid cell picks an avatar or
 * image layout by attachment type, routes taps to retry or select by upload state, and draws a
 * shared state overlay. Taps reach the caller through the lambdas in MaterialSelectPanelConfig,
 * while attach stores and dismiss clears the container and callback.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback
import com.bytedance.pippit.inputbox.panel.PanelHeader
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.formatDuration
import com.mimenix.core.utils.SizeUtil
import com.mimenix.core.utils.getString

/**
 * 素材选择面板
 */
class MaterialSelectPanel : IPanel {

    /** 面板唯一标识 */
    override val panelId: String = "panel_material_select"

    /** 面板容器 */
    private var container: IPanelContainer? = null
    /** 通信回调句柄 */
    private var callback: PanelCallback? = null

    /**
     * A null config, or one of another type, falls back to a default MaterialSelectPanelConfig so
     * the panel still renders; onDismiss is passed on as the content's close action.
     */
    @Composable
    override fun Content(config: Any?, onDismiss: () -> Unit) {
        val materialConfig = config as? MaterialSelectPanelConfig ?: MaterialSelectPanelConfig()
        MaterialSelectPanelContent(
            config = materialConfig,
            onClose = onDismiss
        )
    }

    /**
     * Keeps both references until dismiss; a second attach replaces them.
     */
    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        this.container = container
        this.callback = callback
    }

    /**
     * Clears both references, so attach must run again before they are set.
     */
    override fun dismiss() {
        this.container = null
        this.callback = null
    }

    companion object
}

/**
 * Also reused as the height of the empty spacer at the bottom of the panel content.
 */
private const val HEADER_HEIGHT_DP = 34
private const val CONTENT_BOTTOM_PADDING_DP = 16
private const val GRID_COLUMNS = 4
/**
 * Side of each image cell; avatar cells use AVATAR_ITEM_SIZE_DP instead.
 */
private const val GRID_ITEM_SIZE_DP = 80
private const val GRID_SPACING_DP = 12
/**
 * Caps the grid's height and fixes the height of the empty-state box.
 */
private const val GRID_HEIGHT_DP = 184
private const val ACTION_BUTTON_HEIGHT_DP = 52
/**
 * Side of each avatar cell, and the row height gridHeight assumes for every row, whatever the cell
 * types.
 */
private const val AVATAR_ITEM_SIZE_DP = 84
/**
 * Half of AVATAR_ITEM_SIZE_DP; converted to pixels as the avatar image's corner radius, it rounds
 * the 84 dp square into a circle.
 */
private const val AVATAR_IMAGE_SIZE_DP = 42

@Composable
fun MaterialSelectPanelContent(
    config: MaterialSelectPanelConfig,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The created role entry comes first, then the leading attachments without its duplicate.
    val leadingAttachments = buildAttachmentList(config)
    // The state's value is used when attachmentsState is set; otherwise the static attachments
    // list is used.
    val currentAttachments = config.attachmentsState?.value ?: config.attachments
    val allAttachments = mergeAttachments(leadingAttachments, currentAttachments)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFFAFAFA), RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .clip(RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp))
    ) {
        MaterialSelectHeader(onClose = onClose)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = CONTENT_BOTTOM_PADDING_DP.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // With an empty merged list, the title string is shown centred in a box as tall as the
            // grid cap, in place of the grid.
            if (allAttachments.isNotEmpty()) {
                Text(
                    text = getString(R.string.pit_inputbox_material_select_existing_title),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                    color = Color(0x66000000),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 19.5.sp,
                    textAlign = TextAlign.Start,
                )
                MaterialGrid(
                    attachments = allAttachments,
                    onAttachmentClick = config.onAttachmentClick,
                    onAttachmentRetry = config.onRetry,
                )
            } else {
                Box(
                    modifier = Modifier.fillMaxWidth().height(GRID_HEIGHT_DP.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = getString(R.string.pit_inputbox_material_select_existing_title),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                        color = Color(0x66000000),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 19.5.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // The buttons show in both branches, below either the grid or the empty box.
            ActionButtons(
                onModifyOrCreate = config.onModifyOrCreate,
                onUpload = config.onUpload,
            )
        }
        // A bottom spacer as tall as the header.
        Box(modifier = Modifier.fillMaxWidth().height(HEADER_HEIGHT_DP.dp))
    }
}

@Composable
fun MaterialSelectHeader(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PanelHeader(
        title = getString(R.string.pit_inputbox_material_select_title),
        modifier = modifier,
    )
}

@Composable
fun MaterialGrid(
    attachments: List<Attachment>,
    onAttachmentClick: (Attachment) -> Unit,
    onAttachmentRetry: (Attachment) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Character entries are shown first
    val displayAttachments = attachments
        .sortedByDescending { it.type == "character" }

    // displayAttachments comes from a stable sortedByDescending, so true sorts before false and
    // each group keeps its input order: [image A, character B, image C] becomes [B, A, C]. Once
    // gridHeight hits its cap, the lazy grid scrolls the remaining rows inside 184 dp.
    LazyVerticalGrid(
        columns = GridCells.Fixed(GRID_COLUMNS),
        modifier = modifier
            .fillMaxWidth()
            .height(gridHeight(displayAttachments.size)),
        verticalArrangement = Arrangement.spacedBy(GRID_SPACING_DP.dp),
        horizontalArrangement = Arrangement.spacedBy(GRID_SPACING_DP.dp),
    ) {
        // Type "character" draws a round avatar cell, and any other type a rounded-square image
        // cell; both bind the item into their click and retry lambdas.
        items(displayAttachments) { attachment ->
            if (attachment.type == "character") {
                AvatarMaterialCell(
                    attachment = attachment,
                    onClick = { onAttachmentClick(attachment) },
                    onRetry = { onAttachmentRetry(attachment) },
                )
            } else {
                ImageMaterialCell(
                    attachment = attachment,
                    onClick = { onAttachmentClick(attachment) },
                    onRetry = { onAttachmentRetry(attachment) },
                )
            }
        }
    }
}

// Height of all grid rows, capped at the maximum grid height
fun gridHeight(itemCount: Int): Dp {
    // Zero or negative counts give no height.
    if (itemCount <= 0) return 0.dp
    // Ceiling division into rows of four: 5 items give (5 + 3) / 4 = 2 rows.
    val rows = (itemCount + GRID_COLUMNS - 1) / GRID_COLUMNS
    // Rows use the 84 dp avatar size with 12 dp gaps between them: 2 rows give 2·84 + 12 = 180 dp,
    // under the cap, while 3 rows give 276 dp and are clipped to 184 dp.
    val height = rows * AVATAR_ITEM_SIZE_DP + (rows - 1) * GRID_SPACING_DP
    return height.dp.coerceAtMost(GRID_HEIGHT_DP.dp)
}

@Composable
fun ImageMaterialCell(
    attachment: Attachment,
    onClick: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // All three flags come from the single state field, so at most one of them is true.
    val isLoading = attachment.state == AttachmentState.LOADING
    val isValidationFailed = attachment.state == AttachmentState.VALIDATION_FAILED
    val isUploadFailed = attachment.state == AttachmentState.UPLOAD_FAILED
    val hasError = isValidationFailed || isUploadFailed
    val cellShape = RoundedCornerShape(20.dp)

    // An upload failure turns a tap into a retry, and loading ignores taps; every other state,
    // validation failure included, counts as a selection. The keys rebuild the lambda when the
    // state or the callbacks change.
    val onCellClick = remember(isUploadFailed, onRetry, isLoading, onClick) {
        {
            when {
                isUploadFailed -> onRetry()
                !isLoading -> onClick()
            }
        }
    }

    Box(
        modifier = modifier
            .size(GRID_ITEM_SIZE_DP.dp)
            .border(1.dp, Color(0x0F000000), cellShape)
            .clip(cellShape)
            .throttledClickable(onClick = onCellClick),
    ) {
        // An empty coverUrl shows a grey box with the fallback icon instead of loading an image.
        if (attachment.coverUrl.isNotEmpty()) {
            // The 20 dp radius, converted to pixels, matches cellShape so the image corners follow
            // the cell.
            FrescoDraweeViewImage(
                imageUrl = attachment.coverUrl,
                modifier = Modifier.fillMaxSize(),
                cornerRadius = SizeUtil.dpToPx(20f),
            )
        } else {
            Box(
                modifier = Modifier.fillMaxSize().background(Color(0xFFF0F0F0)),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.pit_common_icon_fallback_image),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                )
            }
        }

        // Image cells read label as it stands, without the blank check that getDisplayTitle
        // applies.
        val displayTitle = attachment.label
        // The caption appears only when the cell is neither loading nor failed and has a label or
        // a duration; the label wins, and otherwise the duration is formatted.
        if (!isLoading && !hasError && (displayTitle != null || attachment.durationMs != null)) {
            val titleText = displayTitle ?: formatDuration(attachment.durationMs ?: 0L)
            // Darkens the bottom edge, from transparent at the top to 20 percent near-black,
            // behind the white caption.
            val titleGradient = Brush.verticalGradient(
                0f to Color.Transparent,
                1f to Color(0xFF0B0B0B).copy(alpha = 0.2f),
            )
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(titleGradient),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = titleText,
                    modifier = Modifier.padding(horizontal = 6.dp),
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // Drawn last, so it covers both the image and the caption.
        MaterialUploadStateOverlay(
            attachment = attachment,
            shape = cellShape,
        )
    }
}

@Composable
fun AvatarMaterialCell(
    attachment: Attachment,
    onClick: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isLoading = attachment.state == AttachmentState.LOADING
    val isValidationFailed = attachment.state == AttachmentState.VALIDATION_FAILED
    val isUploadFailed = attachment.state == AttachmentState.UPLOAD_FAILED
    val hasError = isValidationFailed || isUploadFailed
    val cellShape = CircleShape

    // Same tap routing as ImageMaterialCell: retry on upload failure, ignore while loading, select
    // otherwise.
    val onCellClick = remember(isUploadFailed, onRetry, isLoading, onClick) {
        {
            when {
                isUploadFailed -> onRetry()
                !isLoading -> onClick()
            }
        }
    }

    // The outer box has no border; the border is drawn on the image or on the placeholder inside
    // it.
    Box(
        modifier = modifier
            .size(AVATAR_ITEM_SIZE_DP.dp)
            .clip(cellShape)
            .throttledClickable(onClick = onCellClick),
    ) {
        if (attachment.coverUrl.isNotEmpty()) {
            FrescoDraweeViewImage(
                imageUrl = attachment.coverUrl,
                modifier = Modifier
                    .size(AVATAR_ITEM_SIZE_DP.dp)
                    .border(1.dp, Color(0x0F000000), cellShape)
                    .clip(cellShape),
                cornerRadius = SizeUtil.dpToPx(AVATAR_IMAGE_SIZE_DP.toFloat()),
            )
        } else {
            Box(
                modifier = Modifier
                    .size(AVATAR_ITEM_SIZE_DP.dp)
                    .border(1.dp, Color(0x0F000000), cellShape)
                    .clip(cellShape)
                    .background(Color(0xFFF0F0F0)),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.pit_common_ic_profile_profile_entry_dark),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                )
            }
        }

        // Label first, then file name, skipping blank values, so a role built by toAttachment
        // shows its role name as the caption.
        val displayTitle = getDisplayTitle(attachment)
        if (!isLoading && !hasError && (displayTitle != null || attachment.durationMs != null)) {
            val titleText = displayTitle ?: formatDuration(attachment.durationMs ?: 0L)
            val titleGradient = Brush.verticalGradient(
                0f to Color.Transparent,
                1f to Color(0xFF0B0B0B).copy(alpha = 0.2f),
            )
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(titleGradient),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = titleText,
                    modifier = Modifier.padding(horizontal = 6.dp),
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        MaterialUploadStateOverlay(
            attachment = attachment,
            shape = cellShape,
        )
    }
}

@Composable
fun MaterialUploadStateOverlay(
    attachment: Attachment,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    val isLoading = attachment.state == AttachmentState.LOADING
    val isValidationFailed = attachment.state == AttachmentState.VALIDATION_FAILED
    val isUploadFailed = attachment.state == AttachmentState.UPLOAD_FAILED

    // Only loading and the two failure states get an overlay; every other state returns before
    // anything is drawn.
    if (!(isLoading || isValidationFailed || isUploadFailed)) return
    // Loading uses a lighter dim, 48 percent black, than the failure states at 56 percent.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(shape)
            .background(Color.Black.copy(alpha = if (isLoading) 0.48f else 0.56f)),
        contentAlignment = Alignment.Center
    ) {
        // Loading shows a spinner, an upload failure shows a refresh icon that pairs with the
        // retry tap, and a validation failure shows an alert icon.
        when {
            isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(21.dp),
                    color = Color.White,
                    strokeWidth = 3.dp
                )
            }

            isUploadFailed -> {
                Icon(
                    painter = painterResource(R.drawable.pit_ic_refresh_circle),
                    contentDescription = "\u91cd\u8bd5",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }

            isValidationFailed -> {
                Column(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(R.drawable.pit_ic_material_select_alert_circle),
                        contentDescription = "\u8fdd\u89c4",
                        modifier = Modifier.size(24.dp),
                        tint = Color.White
                    )
                }
            }
        }
    }
}

@Composable
fun ActionButtons(
    onModifyOrCreate: () -> Unit,
    onUpload: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both buttons take weight 1, so they split the row width equally after the 8 dp gap.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ActionButton(
            text = getString(R.string.pit_inputbox_material_select_modify_or_create),
            iconRes = R.drawable.pit_ic_material_select_wand_stars,
            modifier = Modifier.weight(1f),
            onClick = onModifyOrCreate,
        )
        ActionButton(
            text = getString(R.string.pit_inputbox_material_upload),
            iconRes = R.drawable.pit_ic_material_select_upload,
            modifier = Modifier.weight(1f),
            onClick = onUpload,
        )
    }
}

@Composable
fun ActionButton(
    text: String,
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click handler sits before the padding, so the whole 52 dp pill, padding included,
    // responds to taps.
    Row(
        modifier = modifier
            .height(ACTION_BUTTON_HEIGHT_DP.dp)
            .background(Color(0x0D1A3333), RoundedCornerShape(30.dp))
            .clip(RoundedCornerShape(30.dp))
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 4.dp),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.2.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Only a Created role entry converts; null or any other entry gives null. The id is the role id
 * with a character_ prefix, which buildAttachmentList matches to drop duplicates. Type "character"
 * selects the avatar cell, and the SUCCESS state means no overlay is drawn.
 */
internal fun AlbumRoleEntryUi?.toAttachment(): Attachment? {
    val created = this as? AlbumRoleEntryUi.Created ?: return null
    return Attachment(
        id = "character_${created.roleId}",
        type = "character",
        coverUrl = created.avatarUrl,
        sourceType = "character",
        fileName = created.roleName,
        state = AttachmentState.SUCCESS,
    )
}

internal fun getDisplayTitle(attachment: Attachment): String? {
    // A blank label falls through to the file name, and when both are blank or null the result is
    // null: label " " with fileName "clip.mp4" gives "clip.mp4".
    return attachment.label?.takeIf { it.isNotBlank() } ?: attachment.fileName?.takeIf { it.isNotBlank() }
}

// The created role entry goes first, without duplicating it from the leading list
private fun buildAttachmentList(config: MaterialSelectPanelConfig): List<Attachment> {
    // A missing role state, or an entry that is not Created, yields null, and the leading list is
    // returned unchanged.
    val roleAttachment = config.roleEntryState?.value.toAttachment()
    if (roleAttachment == null) {
        return config.leadingDisplayAttachments
    }
    // For example, role id r1 with leading [character_r1, a] gives [role, a], so the role shows
    // exactly once and at the front.
    return listOf(roleAttachment) + config.leadingDisplayAttachments.filter { it.id != roleAttachment.id }
}

// Leading attachments keep their order but take the current version when present;
// current attachments not among them follow
private fun mergeAttachments(
    leadingAttachments: List<Attachment>,
    currentAttachments: List<Attachment>,
): List<Attachment> {
    // With no leading items there is nothing to reorder, so the current list is returned as it
    // stands.
    if (leadingAttachments.isEmpty()) return currentAttachments
    val currentMap = currentAttachments.associateBy { it.id }
    // Each leading item is swapped for the current item with the same id, so fields such as state
    // come from the current list.
    val sortedLeading = leadingAttachments.map { currentMap[it.id] ?: it }
    val leadingIds = sortedLeading.map { it.id }.toSet()
    // Leading [a, b] with current [b', c] gives [a, b', c]: leading order is kept, and the extra
    // current items follow in their own order.
    return sortedLeading + currentAttachments.filter { it.id !in leadingIds }
}
