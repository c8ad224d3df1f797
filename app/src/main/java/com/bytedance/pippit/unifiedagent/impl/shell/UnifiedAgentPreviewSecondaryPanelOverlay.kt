/*
 * Wraps the shared panel container in a ComposeView so it can be shown as an overlay from classic
 * View code. The caller's panel container and keyboard manager are passed straight to
 * PanelContainerView, which is drawn inside RalmedorTheme at full height.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.content.Context
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.inputbox.keyboard.IKeyboardManager
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelContainerView

internal fun createPreviewSecondaryPanelOverlay(
    context: Context,
    panelContainer: IPanelContainer,
    keyboardManager: IKeyboardManager,
): ComposeView {
    return ComposeView(context).apply {
        // The composition is disposed only when the view tree's lifecycle is destroyed, not on
        // detach, so the panel keeps its state if the view is removed and added back within that
        // lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            RalmedorTheme {
                PanelContainerView(
                    container = panelContainer,
                    keyboardManager = keyboardManager,
                    modifier = Modifier.fillMaxHeight(),
                )
            }
        }
    }
}
