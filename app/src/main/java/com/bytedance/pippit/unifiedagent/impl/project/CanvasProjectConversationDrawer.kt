/*
 * Shows a conversation drawer that slides in from the left inside a full-screen dialog, opening
 * and closing as state.isShowAll changes. A transition moves progress between 0 and 1 over 240 ms,
 * and that one value drives both the scrim fade and the drawer slide. Choosing "new" or an
 * existing conversation does not act at once: the intent is stored and announced through
 * PrepareDrawerAction, the panel is dismissed, and the stored intent is sent only after the close
 * settles. onVisibility gets the dialog's view while it is shown and null when it leaves. The
 * Window extension makes the dialog transparent, edge-to-edge and full size.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.Close
import com.mimenix.compose.icon.common.Plus
import com.mimenix.core.utils.getString

@Composable
fun CanvasProjectConversationDrawer(
    state: CanvasProjectUiState,
    onIntent: (CanvasProjectIntent) -> Unit,
    onVisibility: (View?, Boolean) -> Unit,
) {
    // Starts at false, so the first time isShowAll is true the drawer animates in from progress 0
    // instead of appearing already open.
    val visibleState = remember { MutableTransitionState(false) }
    // Holds at most one intent waiting for the close animation to finish; while it is non-null,
    // new picks are ignored and the header and new-conversation controls are disabled.
    var pendingActionAfterDrawerDismiss by remember { mutableStateOf<CanvasProjectIntent?>(null) }
    // State-driven visibility keeps the Dialog mounted for the close animation.
    // 用状态直接驱动可见性，关闭动画结束前保留 Dialog 节点。
    visibleState.targetState = state.isShowAll
    val transition = updateTransition(visibleState, label = "canvasConversationDrawer")
    val progress by transition.animateFloat(
        transitionSpec = { tween(240) },
        label = "drawerProgress",
    ) { shown ->
        if (shown) 1f else 0f
    }

    // Run a single pending drawer action only after close has fully settled.
    // 只有抽屉关闭动画完全结束后，才执行待处理的抽屉动作。
    LaunchedEffect(visibleState.currentState, visibleState.targetState, visibleState.isIdle) {
        // The effect is keyed on all three values, so it restarts when isIdle turns true at the
        // end of the close tween, and only that fully settled state sends the stored intent.
        if (!visibleState.currentState && !visibleState.targetState && visibleState.isIdle) {
            // The slot is cleared before onIntent runs, so the stored intent goes out once even if
            // this effect runs again.
            pendingActionAfterDrawerDismiss?.let { action ->
                pendingActionAfterDrawerDismiss = null
                onIntent(action)
            }
        }
    }
    // The effect above is registered before this return, so it still fires on the settled-closed
    // pass after the Dialog has left composition.
    if (!visibleState.currentState && !visibleState.targetState && visibleState.isIdle) {
        return
    }

    // Remembered per onIntent, so the scrim and the close button get the same lambda across
    // recompositions.
    val onDismiss = remember(onIntent) {
        {
            onIntent(CanvasProjectIntent.DismissPanel("drawer_close"))
        }
    }
    // A pick is accepted only while the drawer is requested open and nothing is stored yet; a
    // second tap during the close, including on list items that have no enabled flag, does
    // nothing.
    val dismissThenDispatch = { intent: CanvasProjectIntent ->
        if (state.isShowAll && pendingActionAfterDrawerDismiss == null) {
            // The intent is stored before DismissPanel is sent. If that dismiss turns isShowAll
            // off, the close-settled effect finds the intent waiting.
            pendingActionAfterDrawerDismiss = intent
            onIntent(CanvasProjectIntent.PrepareDrawerAction(intent))
            onIntent(CanvasProjectIntent.DismissPanel())
        }
    }
    val closeDrawerBySystemBack = remember(onIntent) {
        {
            onIntent(CanvasProjectIntent.DismissPanel("system_back"))
        }
    }

    // Outside clicks are off because the scrim Box below handles taps itself; the back press goes
    // through DismissPanel with its own tag.
    Dialog(
        onDismissRequest = closeDrawerBySystemBack,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = true,
            decorFitsSystemWindows = false,
        ),
    ) {
        val sheetView = LocalView.current
        LaunchedEffect(
            visibleState.currentState,
            visibleState.targetState,
            visibleState.isIdle,
        ) {
            // Reports true with the dialog's view while open or animating. The settled-closed
            // branch covers a pass where the content is still composed. Disposal below reports
            // null, false once the content is removed.
            if (!visibleState.currentState && !visibleState.targetState && visibleState.isIdle) {
                onVisibility(sheetView, false)
            } else {
                onVisibility(sheetView, true)
            }
        }

        DisposableEffect(sheetView) {
            onDispose { onVisibility(null, false) }
        }

        // Runs after every recomposition of the dialog content, so the window settings are applied
        // again each time.
        SideEffect {
            // The dialog content view's parent provides the dialog window.
            val dialogWindow = (sheetView.parent as? DialogWindowProvider)?.window
                ?: return@SideEffect

            dialogWindow.configureDrawerWindow()
        }

        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Examples: maxWidth 360.dp gives 295.2.dp; maxWidth 480.dp gives 393.6.dp, capped to
            // 340.dp.
            val drawerWidth = (maxWidth * 0.82f).coerceAtMost(340.dp)
            // Fades from 0 when closed to 0.5 when fully open; halfway through the tween the scrim
            // is 0.25 opaque.
            val scrimAlpha = 0.5f * progress

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = scrimAlpha }
                    .background(Color.Black)
                    .throttledClickable(enabled = state.isShowAll, onClick = onDismiss),
            )
            Column(
                modifier = Modifier
                    .width(drawerWidth)
                    .fillMaxHeight()
                    .graphicsLayer { translationX = -drawerWidth.toPx() * (1f - progress) }
                    .background(DreaminaTheme.colorScheme.background.one)
                    .statusBarsPadding()
                    .navigationBarsPadding(),
            ) {
                // Disabled once an intent is stored, so closing cannot start a second dismiss
                // while the stored action is waiting.
                CanvasProjectDrawerHeader(
                    enabled = pendingActionAfterDrawerDismiss == null,
                    onClose = onDismiss,
                )
                CanvasProjectDrawerNewConversationButton(
                    enabled = pendingActionAfterDrawerDismiss == null,
                    onClick = {
                        dismissThenDispatch(CanvasProjectIntent.NewConversation("drawer_new"))
                    },
                )
                CanvasProjectDrawerConversations(
                    state = state,
                    modifier = Modifier.weight(1f),
                    onOpenConversation = { conversationId ->
                        dismissThenDispatch(CanvasProjectIntent.Select(conversationId, "drawer_item"))
                    },
                )
            }
        }
    }
}

@Composable
private fun CanvasProjectDrawerHeader(
    enabled: Boolean,
    onClose: () -> Unit,
) {
    // The same string is used for the visible title and for the row's contentDescription.
    val title = getString(2130903545)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 20.dp, end = 8.dp)
            .semantics { contentDescription = title },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = DreaminaTheme.colorScheme.text.primary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
        )
        // A 48.dp touch area around the 20.dp close icon; the enabled flag comes from the drawer's
        // stored-action check.
        Box(
            modifier = Modifier
                .size(48.dp)
                .semantics { role = Role.Button }
                .throttledClickable(enabled = enabled, onClick = onClose),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = IconPack.Common.Close,
                contentDescription = getString(2130903553),
                modifier = Modifier.size(20.dp),
                tint = DreaminaTheme.colorScheme.icon.primary,
            )
        }
    }
}

@Composable
private fun CanvasProjectDrawerConversations(
    state: CanvasProjectUiState,
    modifier: Modifier,
    onOpenConversation: (String) -> Unit,
) {
    // Background for the row whose threadId matches the active conversation.
    val selectedBackground = colorResource(2131233644)
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(12.dp, 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // threadId is the lazy key, so it must be unique within conversations; LazyColumn fails on
        // duplicate keys.
        items(state.conversations, key = { it.threadId }) { conversation ->
            val selected = conversation.threadId == state.activeConfig?.conversationId
            Text(
                text = conversation.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (selected) selectedBackground else Color.Transparent)
                    .throttledClickable(onClick = { onOpenConversation(conversation.threadId) })
                    .padding(12.dp),
                color = DreaminaTheme.colorScheme.text.primary,
                fontSize = 15.sp,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun CanvasProjectDrawerNewConversationButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(12.dp)
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.Black.copy(alpha = if (enabled) 1f else 0.4f))
            .semantics(mergeDescendants = true) { role = Role.Button }
            .throttledClickable(enabled = enabled, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = IconPack.Common.Plus,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White,
        )
        Text(
            text = getString(2130903554),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
        )
    }
}

// Edge-to-edge, transparent and full-screen setup for the drawer's dialog window.
private fun Window.configureDrawerWindow() {
    // Window dimming is turned off because the composable draws its own animated black scrim.
    setDimAmount(0f)
    // The translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added because
    // statusBarColor and navigationBarColor only take effect under that flag.
    clearFlags(
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
    )
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // Lets the content draw behind the system bars; the drawer column adds statusBarsPadding and
    // navigationBarsPadding to keep its items clear of them.
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = android.graphics.Color.TRANSPARENT
    navigationBarColor = android.graphics.Color.TRANSPARENT
    val insetsController = WindowCompat.getInsetsController(this, decorView)
    // Asks for dark system-bar icons over the transparent bars.
    insetsController.isAppearanceLightStatusBars = true
    insetsController.isAppearanceLightNavigationBars = true
    // The contrast-enforcement setters exist only from API 29, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        isStatusBarContrastEnforced = false
        isNavigationBarContrastEnforced = false
    }
    // setLayout is called only when the size is not already MATCH_PARENT in both directions, so
    // repeat SideEffect runs do not reapply it, while the scrim still covers the whole screen.
    if (attributes.width != ViewGroup.LayoutParams.MATCH_PARENT ||
        attributes.height != ViewGroup.LayoutParams.MATCH_PARENT
    ) {
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
