package com.bytedance.pippit.inputbox.atpanel

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.panel.PanelDragHandle
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.resolveDimension
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.core.utils.SizeUtil
import com.mimenix.core.utils.getString

// ────────────────────────────────────────────────────────────────────────────
// Private constants
// ────────────────────────────────────────────────────────────────────────────

private val sheetShape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp)

/** Role row height. Used by loading row too. */
private val rowHeight: Dp = 64.dp

/** Vertical gap between spacedBy rows. */
val listSpacing: Dp = 12.dp

/** Gap kept above the panel when the container is taller than it. */
val topGap: Dp = 54.dp

// ── Selected pill ────────────────────────────────────────────────────────────
private val pillShape = RoundedCornerShape(60.dp)

// ── Bottom action button ─────────────────────────────────────────────────────
private val actionButtonShape = RoundedCornerShape(30.dp)

// ────────────────────────────────────────────────────────────────────────────
// Sub-components
// ────────────────────────────────────────────────────────────────────────────

/**
 * Centered [CircularProgressIndicator].
 * Height = [rowHeight] (64 dp).
 */
@Composable
fun HalfAtPanelJsbLoadingRow() {
    // Uses the same rowHeight as a role row, so replacing loading with content keeps the row
    // height unchanged.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight),
        contentAlignment = Alignment.Center
    ) {
        // The 24 dp spinner is centred within the 64 dp row.
        CircularProgressIndicator(
            modifier    = Modifier.size(24.dp),
            color       = Color(0xFF1A1A1A),
            strokeWidth = 2.dp
        )
    }
}

/**
 * Fixed header: drag handle + Medium-17 title.
 */
@Composable
fun HalfAtPanelJsbHeader(onDismiss: () -> Unit) {
    Column(
        modifier              = Modifier.fillMaxWidth(),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.CenterHorizontally
    ) {
        // Passes onDismiss through, letting the drag handle close the panel.
        PanelDragHandle(onDismiss = onDismiss)
        Row(
            modifier              = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 20.dp),
            verticalAlignment     = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
                Text(
                    text                                                     = getString( R.string.role_role_selector_header_title),
                    color       = Color(0xE6000000),
                    fontSize    = 17.sp,
                    fontWeight  = FontWeight.Medium,
                    lineHeight  = 24.sp,
                    overflow    = TextOverflow.Ellipsis,
                    maxLines    = 1
                )

        }
    }
}

/**
 * Fixed bottom action bar: add icon + Medium-14 label in a button with radius 30.
 * The button tint darkens while it is pressed.
 */
@Composable
fun HalfAtPanelJsbBottomActionBar(onClick: () -> Unit) {
    val context: Context = LocalContext.current
    // Remembered so the same source survives recomposition. A fresh source each time would drop an
    // ongoing press and the tint would flicker back.
    val interactionSource = remember { MutableInteractionSource() }
    // This is the same source that is passed to throttledClickable below, so presses on the button
    // drive this state and switch between pressedTint and unpressedTint.
    val isPressed by interactionSource.collectIsPressedAsState()
    
    // The background comes before the navigation-bar padding, so white also fills the inset area
    // under the button. The inset height is resolved from the current context on each composition.
    Row(
        modifier              = Modifier
            .fillMaxWidth()
                .background(Color.White)
            .padding(bottom = ScreenUtils.getNavigationBarHeight(context).resolveDimension())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment     = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Inner Row — rounded button with pressed tint
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(actionButtonShape)
                .background(if (isPressed) pressedTint else unpressedTint)
                .throttledClickable(
                    interactionSource = interactionSource,
                    onClick = onClick,
                )
                .padding(horizontal = 16.dp),
            verticalAlignment     = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Color.Unspecified leaves the drawable's own colours untouched instead of applying a
            // single tint.
            Icon(
                painter            = painterResource(R.drawable.jsb_add_outline),
                contentDescription = null,
                modifier           = Modifier.size(16.67.dp),
                tint               = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(4.dp))
                // A single line with ellipsis keeps the button at its fixed 48 dp height whatever
                // the label length.
                Text(
                    text                                                    = getString( R.string.role_at_panel_bottom_action_bar_role_textbutton_v_2,),
                    color       = Color(0xE6000000),
                    fontSize    = 14.sp,
                    fontWeight  = FontWeight.Medium,
                    lineHeight  = 19.5.sp,
                    overflow    = TextOverflow.Ellipsis,
                    maxLines    = 1
                )
        }
    }
}

// ────────────────────────────────────────────────────────────────────────────
// HalfAtPanelJsbRoleRow — role item row
//
// Layout: [ Avatar 64×64 | Spacer 12 | Title Medium-15 (weight 1) | Pill 66×36 ]
//   - Avatar: circle 64dp
//   - Title:  Medium-15, ellipsis on overflow
//   - Pill:   tinted with a label when selected, empty otherwise
// ────────────────────────────────────────────────────────────────────────────

/**
 * Generic role row for the JSB half panel list.
 *
 * @param title        Role name text.
 * @param avatarUrl    Avatar URL; empty → placeholder box.
 * @param isSelected   True → the trailing pill is tinted and shows its label; false → it stays empty.
 * @param onClick      Called when the whole row is tapped.
 * @param onModifyClick Optional: when [isSelected] is true, tapping the pill fires this
 *                      callback.  When null the pill is non-tappable.
 */
@Composable
fun HalfAtPanelJsbRoleRow(
    title: String,
    avatarUrl: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    onModifyClick: (() -> Unit)? = null
) {
    // The whole 64 dp row is the tap target for onClick, apart from the pill when it handles taps
    // itself.
    Row(
        modifier          = Modifier
            .fillMaxWidth()
            .height(rowHeight)
            .throttledClickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Avatar — Fresco for real URL, gray placeholder box for empty
        if (avatarUrl.isNotEmpty()) {
            // Shown only for a non-empty URL; an empty string falls through to the placeholder
            // below. The image is clipped to a circle first, and the border is then drawn on that
            // circular edge.
            FrescoDraweeViewImage(
                    imageUrl            = avatarUrl,
                modifier            = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .border(
                        width = 0.5.dp,
                        color = Color(0x0F000000),
                        shape = CircleShape
                    )
            )
        } else {
            // Circular placeholder box with a thin gray border
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFF0F0F0))
                    .border(
                        width = 0.5.dp,
                        color = Color(0x0F000000),
                        shape = CircleShape
                    )
            )
        }

        // This 12 dp gap separates the avatar from the title, which takes all remaining width
        // before the pill.
        Spacer(modifier = Modifier.width(12.dp))

        // Title — Medium-15, fills remaining width, ellipsis on overflow
            Text(
                text                           = title,
            modifier   = Modifier.weight(1f),
                color      = Color(0xE6000000),
                fontSize   = 15.sp,
            fontWeight = FontWeight.Medium,
                lineHeight = 19.5.sp,
                overflow   = TextOverflow.Ellipsis,
                maxLines   = 1
            )

        // The pill keeps its 66×36 size even when unselected, so the title width is the same in
        // both states. It only becomes clickable when selected and onModifyClick is non-null. In
        // every other case a tap on it reaches the row's onClick.
        Box(
            modifier = Modifier
                .height(36.dp)
                .width(66.dp)
                .clip(pillShape)
                .background(if (isSelected) Color(0x0D1A3333) else Color.Transparent)
                .then(
                    if (isSelected && onModifyClick != null)
                        Modifier.throttledClickable(onClick = onModifyClick)
                    else
                        Modifier
                ),
            contentAlignment = Alignment.Center
        ) {
            // Unselected rows render an empty transparent pill, keeping only its reserved space.
            if (isSelected) {
                Text(
                    text       = getString( R.string.role_at_panel_bottom_action_bar_added_button_v_2),
                    color      = Color(0xE6000000),
                    fontSize   = 13.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.9.sp
                )
            }
        }
    }
}

// ────────────────────────────────────────────────────────────────────────────
// HalfAtPanelJsbContent
// Panel shell wraps its content: header, scrollable role list and bottom action bar.
// Its height is capped at the container height minus [topGap].
// ────────────────────────────────────────────────────────────────────────────

@Composable
fun HalfAtPanelJsbContent(
    uiState: HalfAtPanelUiState,
    onMyRoleClick: (MyRoleState.HasRole) -> Unit,
    onRecommendedRoleClick: (RecommendedRoleItem) -> Unit,
    onModifyRoleClick: (EditableRoleInfo) -> Unit,
    onCreateRoleClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // BoxWithConstraints exposes the incoming maxHeight so the panel cap can be derived from the
    // space the caller actually gives. For example, 800 dp available caps the panel at 746 dp; 40
    // dp available is not reduced, because subtracting topGap would leave a negative height.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Keep [topGap] free above the panel when the container is taller than it
        val panelHeight = if (maxHeight > topGap) maxHeight - topGap else maxHeight

        // Panel shell: wraps content, capped at panelHeight
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = panelHeight)
                .clip(sheetShape)
                .background(Color.White)
                .border(1.dp, Color.White, sheetShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header is unweighted, so it always keeps its height at the top of the panel.
            HalfAtPanelJsbHeader(onDismiss = onDismiss)
            // Weight 1 (not filled): LazyColumn gets a concrete height limit, can scroll inside
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(listSpacing),
            ) {
                // Items come from uiState through the list builder. A long list scrolls inside the
                // bounded LazyColumn instead of pushing the action bar off the panel.
                halfAtPanelJsbContentList(
                    uiState = uiState,
                    onMyRoleClick = onMyRoleClick,
                    onRecommendedRoleClick = onRecommendedRoleClick,
                    onModifyRoleClick = onModifyRoleClick
                )
            }

            // This sits after the weighted list. Column measures unweighted children first, so the
            // header and this bar keep their full height and only the list shrinks when
            // panelHeight is tight.
            HalfAtPanelJsbBottomActionBar(onClick = onCreateRoleClick)
        }
    }
}

/**
 * Both tints share one base colour and differ only in alpha, 0.05 at rest and 0.08 while pressed.
 */
private val unpressedTint  = Color(0xFF1C2B2B).copy(alpha = 0.05f)
private val pressedTint    = Color(0xFF1C2B2B).copy(alpha = 0.08f)

/**
 * The JSB list: the user's own role, then the recommended roles, with a spinner while none has
 * loaded yet. The pill shows on the user's role and on roles the user may modify.
 */
internal fun LazyListScope.halfAtPanelJsbContentList(
    uiState: HalfAtPanelUiState,
    onMyRoleClick: (MyRoleState.HasRole) -> Unit,
    onRecommendedRoleClick: (RecommendedRoleItem) -> Unit,
    onModifyRoleClick: (EditableRoleInfo) -> Unit,
) {
    val myRoleState = uiState.myRoleState
    if (myRoleState is MyRoleState.HasRole) {
        item(key = "my_role") {
            HalfAtPanelJsbRoleRow(
                title = myRoleState.roleName,
                avatarUrl = myRoleState.avatarUrl,
                isSelected = true,
                onClick = { onMyRoleClick(myRoleState) },
                onModifyClick = { onModifyRoleClick(myRoleState.roleInfo) },
            )
        }
    }
    val roles = uiState.recommendedRoles
    items(roles, key = { role -> "recommended_role_${role.id}" }) { role ->
        HalfAtPanelJsbRoleRow(
            title = role.name,
            avatarUrl = role.avatarUrl,
            isSelected = role.canModify,
            onClick = { onRecommendedRoleClick(role) },
            onModifyClick = if (role.canModify) {
                { onModifyRoleClick(role.roleInfo) }
            } else {
                null
            },
        )
    }
    if (uiState.isLoadingRecommendedRoles && roles.isEmpty()) {
        item(key = "loading") {
            HalfAtPanelJsbLoadingRow()
        }
    }
}
