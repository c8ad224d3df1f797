/*
 * Shows Compose content in a separate platform Dialog whose window is transparent, edge-to-edge
 * and blurred behind on API 31+. A DisposableEffect builds the dialog and a ComposeView tied to
 * the host view's tree owners and composition, configures the window, shows it and then sizes it.
 * Disposal tears all of it down. The content and dismiss callback are read through updated state,
 * so changing them does not rebuild the dialog.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Makes the window transparent and edge-to-edge, and blurs what lies behind it on API 31+.
 */
fun Window.configureTransparentWindow(blurRadius: Int) {
    val redirect = changeQuickRedirect
    // When a redirect is set and the proxy result's flag is true, all window setup below is
    // skipped.
    if (redirect != null && PatchProxy.a(this, blurRadius, null, redirect, true, 73007).a) {
        return
    }
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    decorView.setPadding(0, 0, 0, 0)
    // Together with the zero padding, this lets content draw under the status and navigation bars
    // instead of being inset.
    WindowCompat.setDecorFitsSystemWindows(this, false)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // Dimming is cleared along with setDimAmount(0f), so only the blur, if any, changes what shows
    // behind the dialog.
    clearFlags(
        WindowManager.LayoutParams.FLAG_DIM_BEHIND or
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    )
    setDimAmount(0f)
    statusBarColor = Color.TRANSPARENT
    navigationBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(this, decorView).apply {
        // Light appearance asks for dark bar icons, which suit light content behind the
        // transparent bars.
        isAppearanceLightStatusBars = true
        isAppearanceLightNavigationBars = true
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Attributes are reassigned rather than only mutated, so the window receives the changed
        // parameters.
        attributes = attributes.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        isStatusBarContrastEnforced = false
        isNavigationBarContrastEnforced = false
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        attributes = attributes.apply {
            // An empty inset-type mask keeps the window from fitting itself to any system bars.
            setFitInsetsTypes(0)
        }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        attributes = attributes.apply {
            // The radius is in pixels; the caller passes 16dp already converted.
            setBlurBehindRadius(blurRadius)
        }
    }
}

@Composable
internal fun ScenarioToolsDialog(
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val compositionContext = rememberCompositionContext()
    // Reading the latest lambdas at call time means new arguments take effect without restarting
    // the effect below.
    val currentContent by rememberUpdatedState(content)
    val currentDismiss by rememberUpdatedState(onDismissRequest)
    // For example, at density 2.75, 16dp rounds to 44 px.
    val blurRadius = with(LocalDensity.current) { 16.dp.roundToPx() }

    // The dialog is rebuilt only when the host view, composition context or blur radius changes.
    DisposableEffect(view, compositionContext, blurRadius) {
        val dialog = Dialog(view.context, android.R.style.Theme_Material_Light_NoActionBar).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        val composeView = ComposeView(view.context).apply {
            // The dialog's window is a separate view tree, so the host's lifecycle, ViewModel and
            // saved-state owners are copied onto the ComposeView for its content to use.
            this.setViewTreeLifecycleOwner(view.findViewTreeLifecycleOwner())
            this.setViewTreeViewModelStoreOwner(view.findViewTreeViewModelStoreOwner())
            this.setViewTreeSavedStateRegistryOwner(view.findViewTreeSavedStateRegistryOwner())
            // Linking to the caller's composition lets the dialog content see the caller's
            // CompositionLocals.
            setParentCompositionContext(compositionContext)
            setContent {
                currentContent()
            }
        }
        dialog.setContentView(
            composeView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // A cancel, such as a back press, is forwarded to the most recent dismiss callback.
        dialog.setOnCancelListener {
            currentDismiss()
        }
        dialog.window?.configureTransparentWindow(blurRadius)
        dialog.show()
        // The window is sized to fill the screen in both directions once the dialog is shown.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        onDispose {
            // The cancel listener is removed first, so the dismiss callback is not invoked for a
            // dialog being torn down.
            dialog.setOnCancelListener(null)
            dialog.dismiss()
            composeView.disposeComposition()
        }
    }
}
