/*
 * Renders the content of a half-height selection panel in Compose: a column with rounded top
 * corners, a header, a scrollable list of sections and, when material upload is allowed, a fixed
 * bottom action bar. HalfAtPanelContent reads HalfAtPanelUiState plus optional thread-reference
 * data. It builds the list in a fixed order: thread references (only when that list is non-null),
 * candidate materials, then roles through roleSectionItems. Every tap is passed to one of the
 * caller's callbacks with the tapped item. The only state held here is the pressed flag in
 * BottomActionButton. The row composables share the size constants below, so rows, avatars,
 * thumbnails and loading placeholders all come out 60 dp tall.
 */
package com.bytedance.pippit.inputbox.atpanel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource

import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.panel.PanelHeader
import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference
import com.mimenix.core.utils.getString
import com.mimenix.core.utils.SizeUtil

/**
 * Only the top corners are rounded; the same shape is used to clip the background and to draw the
 * border, so both follow one outline.
 */
private val contentShape = RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp)

/**
 * Horizontal content padding of the whole list, not of single rows.
 */
private val sectionPadding = 16.dp

/**
 * Top padding of the list content as a whole; rows get no padding of their own from this value.
 */
private val rowPaddingTop = 12.dp

/**
 * Bottom padding of the list content, to which HalfAtPanelContent adds its safeArea value.
 */
private val rowPaddingBottom = 12.dp

internal val itemHorizontalPadding = 16.dp

/**
 * Vertical gap that the LazyColumn's spacedBy puts between any two adjacent items, spacer items
 * included.
 */
internal val itemSpacing = 12.dp

private val rowHeight = 60.dp

/**
 * Tied to rowHeight, so thumbnails and avatars always fill the full row height; changing rowHeight
 * resizes them too.
 */
private val avatarSize = rowHeight

/**
 * Fixed height of ModifyRoleButton, which sits inside 60 dp rows.
 */
private val badgeHeight = 32.dp

private val thumbnailShape = RoundedCornerShape(16.dp)

/**
 * A 60 dp radius is more than half of badgeHeight (32 dp), so the corners clamp and the button
 * ends become fully round.
 */
private val pillShape = RoundedCornerShape(60.dp)

/**
 * Same base color as normalColor, only more opaque (0.08 against 0.05), so a pressed
 * BottomActionButton looks slightly darker.
 */
private val pressedColor = Color(0xFF1C2B2B).copy(alpha = 0.08f)

private val normalColor = Color(0xFF1C2B2B).copy(alpha = 0.05f)

/**
 * Builds the panel from uiState and the thread-reference parameters; it holds no state and reports
 * every tap through the callbacks. The LazyColumn items are the only part that scrolls. The header
 * stays at the top, and BottomActionBar stays below the list. The thread-reference section is
 * built only when threadReferences is non-null, so null hides it while an empty list still shows
 * its title.
 */
@Composable
fun HalfAtPanelContent(
    uiState: HalfAtPanelUiState,
    onMaterialClick: (AtPanelMaterialItem) -> Unit,
    onMyRoleClick: (MyRoleState.HasRole) -> Unit,
    onRecommendedRoleClick: (RecommendedRoleItem) -> Unit,
    onModifyRoleClick: (EditableRoleInfo) -> Unit,
    onCreateRoleClick: () -> Unit,
    onUploadMaterialClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    threadReferences: List<InputBoxThreadReference>? = null,
    isLoadingThreadReferences: Boolean = false,
    hasThreadReferenceError: Boolean = false,
    onRetryThreadReference: () -> Unit = {},
    onThreadReferenceClick: (InputBoxThreadReference) -> Unit = {},
) {
    // clip comes before background so the fill takes the rounded shape; the border is drawn after
    // with the same shape on top.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(contentShape)
            .background(color = Color(0xFFFAFAFA))
            .border(width = 1.dp, color = Color.White, shape = contentShape),
    ) {
        // The title depends on canUploadMaterial: the agent title when upload is allowed, the main
        // title otherwise.
        PanelHeader(
            title = if (uiState.canUploadMaterial) {
                getString(R.string.pippit_at_panel_title_agent)
            } else {
                getString(R.string.pippit_at_panel_title_main)
            },
            onDismiss = onDismiss
        )

        // Extra bottom space only when no bottom action bar is shown
        val safeArea = if (uiState.canUploadMaterial) {
            // No extra padding is added here, because BottomActionBar is drawn below the list in
            // this case.
            0.dp
        } else {
            // Adds the status-bar top inset to the list's bottom padding; with a 24 dp inset, the
            // bottom padding becomes 12 + 24 = 36 dp.
            WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        }

        // weight(1f, fill = false) lets the list be only as tall as its content while never
        // growing past the space left. Without it, a long list could push BottomActionBar out of
        // view.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
            contentPadding = PaddingValues(
                start = sectionPadding,
                top = rowPaddingTop,
                end = sectionPadding,
                bottom = rowPaddingBottom + safeArea,
            ),
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            threadReferences?.let { refs ->
                item(key = "thread_reference_title") {
                    SectionTitle(title = getString(R.string.pippit_at_panel_section_task))
                }
                // The loading and error flags are checked independently, so both items can show at
                // once.
                if (isLoadingThreadReferences) {
                    item(key = "thread_reference_loading") { LoadingIndicator() }
                }
                if (hasThreadReferenceError) {
                    item(key = "thread_reference_error") {
                        // The whole row is the retry target; throttledClickable limits repeated
                        // taps.
                        Row(
                            modifier = Modifier.throttledClickable(onClick = onRetryThreadReference),
                        ) {
                            Text(getString(R.string.pippit_common_load_failed))
                        }
                    }
                }
                // The empty message appears only when there is nothing else to show, so it never
                // appears next to the spinner or the error row.
                if (refs.isEmpty() && !isLoadingThreadReferences && !hasThreadReferenceError) {
                    item(key = "thread_reference_empty") {
                        SectionTitle(title = getString(R.string.pippit_no_records_yet))
                    }
                }
                // The prefix keeps these keys apart from material and role keys in the same
                // LazyColumn. Two refs with the same id would give duplicate keys, which
                // LazyColumn rejects at runtime.
                items(refs, key = { ref -> "thread_reference_${ref.id}" }) { ref ->
                    Text(
                        text = ref.title,
                        modifier = Modifier.throttledClickable(onClick = { onThreadReferenceClick(ref) }),
                    )
                }
            }

            // Materials are hidden whenever upload is not allowed, even if candidates exist; an
            // empty list also drops the title and the gap.
            if (uiState.canUploadMaterial && uiState.candidateMaterials.isNotEmpty()) {
                item(key = "material_title") {
                    SectionTitle(title = getString(R.string.pippit_at_panel_section_materials))
                }
                items(uiState.candidateMaterials, key = { material -> "material_${material.id}" }) { material ->
                    MaterialRow(item = material, onClick = { onMaterialClick(material) })
                }
                // This spacer is itself a list item, so spacedBy adds 12 dp on each side; the gap
                // between the last material and the role title is 12 + 12 + 12 = 36 dp.
                item(key = "section_gap") {
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }

            // The role section is always added, whatever the other sections show.
            roleSectionItems(
                state = uiState.myRoleState,
                roles = uiState.recommendedRoles,
                showLoading = uiState.isLoadingRecommendedRoles,
                onMyRoleClick = onMyRoleClick,
                onRecommendedRoleClick = onRecommendedRoleClick,
                onModifyRoleClick = onModifyRoleClick,
            )
        }

        // The bar sits outside the LazyColumn, so it never scrolls with the list.
        if (uiState.canUploadMaterial) {
            BottomActionBar(
                onCreateRoleClick = onCreateRoleClick,
                onUploadMaterialClick = onUploadMaterialClick,
            )
        }
    }
}

/**
 * Adds the role section to an enclosing LazyColumn, in this order: title, the user's own role,
 * recommended roles, then a loading row. The title is added even when there is no role of either
 * kind. Keys are string literals or prefixed ids, so this section can share a list with the other
 * sections without key clashes.
 */
internal fun LazyListScope.roleSectionItems(
    state: MyRoleState,
    roles: List<RecommendedRoleItem>,
    showLoading: Boolean,
    onMyRoleClick: (MyRoleState.HasRole) -> Unit,
    onRecommendedRoleClick: (RecommendedRoleItem) -> Unit,
    onModifyRoleClick: (EditableRoleInfo) -> Unit,
) {

    item(key = "role_title") {
        SectionTitle(title = getString(R.string.pippit_at_panel_section_roles))
    }
    // Smart-casts state to HasRole; the cast value is what the row and both click lambdas capture.
    if (state is MyRoleState.HasRole) {
        item(key = "my_role") {
            MyRoleRow(
                role = state,
                onClick = { onMyRoleClick(state) },
                onModify = { onModifyRoleClick(state.roleInfo) },
            )
        }
    }
    items(roles, key = { role -> "recommended_role_${role.id}" }) { role ->
        RecommendedRoleRow(
            item = role,
            onClick = { onRecommendedRoleClick(role) },
            onModify = if (role.canModify) {
                {
                    onModifyRoleClick(
                        role.roleInfo,
                    )
                }
            } else {
                null
            },
        )
    }
    // The spinner shows only while no recommended roles are loaded yet. Once any role is present,
    // showLoading no longer adds a row, so a refresh keeps the list without a spinner.
    if (showLoading && roles.isEmpty()) {
        item(key = "loading") {
            LoadingIndicator()
        }
    }
}

/**
 * Small semi-transparent heading text; also used for the empty thread-reference message.
 */
@Composable
internal fun SectionTitle(title: String) {
    Text(
        text = title,
        color = Color(0x66000000),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 19.5.sp,
    )
}

/**
 * Full-width 60 dp row with a rounded thumbnail and the file name on one line; the whole row is
 * the click target.
 */
@Composable
internal fun MaterialRow(item: AtPanelMaterialItem, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight)
            .throttledClickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ?: skips only nulls, so an empty coverUrl is still picked over a thumbnail path and then
        // leads to the placeholder below.
        val cover = item.coverUrl ?: item.thumbnailImagePath ?: item.filePath
        if (!cover.isNullOrEmpty()) {
            // cornerRadius is given in pixels from the same 16 dp as thumbnailShape, and clip
            // applies that shape on the Compose side as well.
            FrescoDraweeViewImage(
                imageUrl = cover,
                cornerRadius = SizeUtil.dp2px(16f),
                modifier = Modifier
                    .size(avatarSize)
                    .clip(thumbnailShape)
                    .border(width = 0.5.dp, color = Color(0x0F000000), shape = thumbnailShape),
            )
        } else {
            // Grey placeholder of the same size and shape, so the file name lines up the same with
            // or without a cover.
            Box(
                modifier = Modifier
                    .size(avatarSize)
                    .clip(thumbnailShape)
                    .background(Color(0xFFF0F0F0)),
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = item.fileName,
            color = Color(0xFF000000),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 19.5.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Row for the user's own role: avatar, name, a "mine" badge and a modify button that, unlike
 * RecommendedRoleRow, is always shown.
 */
@Composable
internal fun MyRoleRow(
    role: MyRoleState.HasRole,
    onClick: () -> Unit,
    onModify: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight)
            .throttledClickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RoleAvatar(url = role.avatarUrl)
        Spacer(modifier = Modifier.width(12.dp))
        // This inner row takes the space between the avatar and the button. The name's weight(1f,
        // fill = false) lets it shrink and ellipsize first, so the badge stays right after the
        // name and is not pushed to the far end.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = role.roleName,
                modifier = Modifier.weight(1f, fill = false),
                color = Color(0xFF000000),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 19.5.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = getString(R.string.pippit_at_panel_role_badge_mine),
                color = Color(0x66000000),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 19.5.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        ModifyRoleButton(onClick = onModify)
    }
}

/**
 * Row for a recommended role. The name's weight(1f) pushes the optional modify button to the end
 * of the row.
 */
@Composable
internal fun RecommendedRoleRow(
    item: RecommendedRoleItem,
    onClick: () -> Unit,
    onModify: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight)
            .throttledClickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RoleAvatar(url = item.avatarUrl)
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            color = Color(0xFF000000),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 19.5.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The spacer comes only with the button, so when there is no button the name can reach the
        // row's end.
        if (onModify != null) {
            Spacer(modifier = Modifier.width(8.dp))
            ModifyRoleButton(onClick = onModify)
        }
    }
}

/**
 * Circular avatar at full row size, with a grey circle in its place when url is empty.
 */
@Composable
internal fun RoleAvatar(url: String) {
    if (url.isNotEmpty()) {
        // Half of the 60 dp avatar is 30 dp, converted to pixels, which makes the image loader's
        // rounding a full circle that matches CircleShape.
        FrescoDraweeViewImage(
            imageUrl = url,
            cornerRadius = SizeUtil.dp2px(avatarSize.value / 2f),
            modifier = Modifier
                .size(avatarSize)
                .clip(CircleShape)
                .border(width = 0.5.dp, color = Color(0x0F000000), shape = CircleShape),
        )
    } else {
        Box(
            modifier = Modifier
                .size(avatarSize)
                .clip(CircleShape)
                .background(Color(0xFFF0F0F0))
                .border(width = 0.5.dp, color = Color(0x0F000000), shape = CircleShape),
        )
    }
}

/**
 * Pill-shaped "modify" action. clip comes before background and clickable so the fill and touch
 * feedback stay inside the pill. Padding is applied after clickable, so the padded area is
 * tappable too.
 */
@Composable
internal fun ModifyRoleButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(badgeHeight)
            .clip(pillShape)
            .background(Color(0x0D000000))
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 7.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = getString(R.string.pippit_at_panel_modify_role_action),
            color = Color(0xFF000000),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 16.9.sp,
        )
    }
}

/**
 * Two equal-width buttons, each weight(1f), 8 dp apart, on the same background as the panel.
 */
@Composable
internal fun BottomActionBar(
    onCreateRoleClick: () -> Unit,
    onUploadMaterialClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFAFAFA))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        BottomActionButton(
            text = getString(R.string.pippit_at_panel_create_role),
            iconRes = R.drawable.pippit_at_panel_create_role,
            iconSize = 16.67.dp,
            textSize = 14.sp,
            onClick = onCreateRoleClick,
            modifier = Modifier.weight(1f),
        )
        BottomActionButton(
            text = getString(R.string.pippit_at_panel_upload_material),
            iconRes = R.drawable.pippit_at_panel_upload_material,
            iconSize = 18.dp,
            textSize = 15.sp,
            onClick = onUploadMaterialClick,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Rounded 48 dp button with an icon and one line of text. The interaction source is shared with
 * throttledClickable, so isPressed follows real presses and switches the background between
 * pressedColor and normalColor.
 */
@Composable
internal fun BottomActionButton(
    text: String,
    iconRes: Int,
    iconSize: Dp,
    textSize: TextUnit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps one source across recompositions; a new source each time would lose the
    // pressed state that collectIsPressedAsState is watching.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    Row(
        modifier = modifier
            .height(48.dp)
            .clip(RoundedCornerShape(30.dp))
            .background(if (isPressed) pressedColor else normalColor)
            .throttledClickable(interactionSource = interactionSource, onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services skip the icon and the text beside
        // it labels the button.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = text,
            color = Color(0xFF000000),
            fontSize = textSize,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 19.5.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Full-width box of row height, so the spinner takes the same space as one list row; the 24 dp
 * spinner is centered inside it.
 */
@Composable
internal fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color(0xFF1A1A1A),
            strokeWidth = 2.dp,
        )
    }
}
