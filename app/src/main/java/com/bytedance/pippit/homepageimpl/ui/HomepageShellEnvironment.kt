/*
 * Turns Android window insets, the system font-scale setting and lifecycle state into Compose
 * state for the homepage shell. Each helper seeds a remembered state value, then uses a
 * DisposableEffect to register a listener or observer that rewrites it and removes it on dispose
 * or when the effect's keys change. The top inset subtracts the view's vertical position in the
 * window from the status-bar and cutout inset. The font scale is read from settings on
 * registration, on setting changes and on each resume.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.content.ContentResolver
import android.content.res.Resources
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
internal fun rememberHomepageShellTopInset(): Dp {
    val view = LocalView.current
    val currentDensity = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Pixel fallback for when the root has no insets yet; at density 2.0 it is 76 px.
    val fallbackTopInsetPx: Int = with(currentDensity) {
        DEFAULT_TOP_INSET.dp.roundToPx()
    }
    var topInsetPx by remember(view) {
        mutableIntStateOf(fallbackTopInsetPx)
    }
    // Configuration is a key, so a rotation re-registers the listener and recomputes the inset.
    DisposableEffect(view, configuration, fallbackTopInsetPx) {
        val location = IntArray(2)
        val viewTreeObserver = view.viewTreeObserver

        // Top inset left over after subtracting the view's own offset in the window.
        fun updateTopInset() {
            val systemTop = ViewCompat.getRootWindowInsets(view)
                ?.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())
                ?.top
                ?: fallbackTopInsetPx
            view.getLocationInWindow(location)
            // Example: a system top of 80 px with the view at y 30 gives 50; a view at y 120 gives
            // -40, clamped to 0.
            topInsetPx = (systemTop - location[1]).coerceAtLeast(0)
        }

        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            updateTopInset()
        }
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // Computes once right away, because a global layout callback may not arrive until the next
        // layout pass.
        updateTopInset()
        onDispose {
            // The captured observer can be dead by dispose time, and removing a listener from a
            // dead ViewTreeObserver throws.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            }
        }
    }
    return with(currentDensity) {
        topInsetPx.toDp()
    }
}

/**
 * If the settings read throws, the system Resources font scale is used instead; NaN, infinite,
 * zero or negative results all become 1.
 */
private fun readSystemFontScale(
    contentResolver: ContentResolver,
): Float = runCatching {
    Settings.System.getFloat(contentResolver, "font_scale", 1f)
}.getOrDefault(
    Resources.getSystem().configuration.fontScale,
).takeIf { fontScale ->
    fontScale.isFinite() && fontScale > 0f
} ?: 1f

@Composable
internal fun rememberHomepageSystemFontScale(): Float {
    val contentResolver = LocalContext.current.contentResolver
    val lifecycleOwner = LocalLifecycleOwner.current
    val localConfiguration = LocalConfiguration.current
    var fontScale by remember(contentResolver) { mutableStateOf(readSystemFontScale(contentResolver)) }
    // The local configuration's font scale is a key, so a configuration change reruns the effect
    // and re-reads the value.
    DisposableEffect(contentResolver, lifecycleOwner, localConfiguration.fontScale) {
        // Passing a main-looper Handler makes onChange run on the main thread, where the Compose
        // state is written.
        val settingsHandler = Handler(Looper.getMainLooper())
        val fontScaleObserver = object : ContentObserver(settingsHandler) {
            override fun onChange(selfChange: Boolean) {
                fontScale = readSystemFontScale(contentResolver)
            }
        }
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                fontScale = readSystemFontScale(contentResolver)
            }
        }
        // Registration may throw, so hasObserver records whether unregistering is needed on
        // dispose.
        val hasObserver = runCatching {
            contentResolver.registerContentObserver(Settings.System.getUriFor("font_scale"), false, fontScaleObserver)
        }.isSuccess
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        fontScale = readSystemFontScale(contentResolver)
        onDispose {
            if (hasObserver) {
                contentResolver.unregisterContentObserver(fontScaleObserver)
            }
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
    return fontScale
}

@Composable
internal fun rememberHomepageShellResumed(): Boolean {
    val localLifecycleOwner = LocalLifecycleOwner.current
    var resumed by remember(localLifecycleOwner) {
        mutableStateOf(localLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    }
    DisposableEffect(localLifecycleOwner) {
        // The state is recomputed from the lifecycle's current state rather than from the event,
        // and adding the observer replays events up to that state, so the value is synced at
        // registration.
        val lifecycleEventObserver = LifecycleEventObserver { _, _ ->
            resumed = localLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
        localLifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        onDispose {
            localLifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
        }
    }
    return resumed
}

/**
 * Value in dp, converted to pixels with the current density.
 */
private const val DEFAULT_TOP_INSET = 38
