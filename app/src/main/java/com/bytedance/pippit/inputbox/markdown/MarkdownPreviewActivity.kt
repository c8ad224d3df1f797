/*
 * Hosts a Compose markdown preview screen. onCreate reads the title, content and uri extras and
 * sends them to MarkdownPreviewViewModel as one Load intent. It then installs a ComposeView that
 * renders the view model's state through MarkdownPreviewContent. That screen shows a title bar and
 * a body that is a spinner, a tappable error that dispatches Retry, or scrollable markdown. The
 * window's bars are painted white with dark status icons, and onStop runs the base onStop before
 * an optional pre-draw pass.
 */
package com.bytedance.pippit.inputbox.markdown

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.ui.activity.updateSystemBars

/** Activity 承载 Compose 的 Markdown 预览页。 */
class MarkdownPreviewActivity : DreaminaActivity() {

    /**
     * Obtained through viewModels, so the instance is retained across configuration changes and
     * receives both the Load and later Retry intents.
     */
    val viewModel by viewModels<MarkdownPreviewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // configureSystemBars runs after updateSystemBars, so its white colors win wherever both
        // set the same window property.
        updateSystemBars()
        configureSystemBars()

        // A missing or empty title falls back to the default, so an extra of "" yields the default
        // title; content and uri are passed on as-is and may be null.
        val title = intent?.getStringExtra("title")
            ?.takeIf { it.isNotEmpty() } ?: "Markdown 预览"
        val content = intent?.getStringExtra("content")
        val uri = intent?.getStringExtra("uri")
        viewModel.dispatch(MarkdownPreviewIntent.Load(title, content, uri))

        setContentView(
            ComposeView(this).apply {
                // Ties disposal of the composition to destruction of the view tree's lifecycle
                // owner, which is this activity.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    RalmedorTheme {
                        val uiState by viewModel.collectAsState()
                        // The back arrow finishes the activity, and tapping the error text
                        // dispatches Retry to the same view model.
                        MarkdownPreviewContent(
                            uiState,
                            onExit = {
                                finish()
                            },
                            onRetry = {
                                viewModel.dispatch(MarkdownPreviewIntent.Retry)
                            }
                        )
                    }
                }
            },
        )
    }

    private fun configureSystemBars() {
        // 白色系统栏，状态栏使用深色图标
        window.statusBarColor = android.graphics.Color.WHITE
        window.navigationBarColor = android.graphics.Color.WHITE

        val decorView = window.decorView
        // OR-ing keeps any flags already on the decor view and only adds the light-status-bar
        // flag.
        val flags = decorView.systemUiVisibility or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = flags
    }

    /**
     * Public bridge to super.onStop, needed because the companion helper cannot make a super call
     * on the activity itself.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    /**
     * Does not call super directly; the base onStop runs inside stopAndRedraw.
     */
    override fun onStop() {
        stopAndRedraw(this)
    }

    companion object {
        // 先执行基类的 onStop，再同步触发一次预绘制
        private fun stopAndRedraw(activity: MarkdownPreviewActivity) {
            activity.callSuperOnStop()
            // The pre-draw runs only when EnterTransitionCrashOptimizer has a context and the API
            // level is at least Lollipop; any Throwable it raises is discarded so onStop still
            // returns normally.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (_: Throwable) {}
            }
        }
    }
}

/**
 * The preview page: a title bar whose back arrow exits, then the markdown, a loading spinner, or
 * the error text, which retries when tapped.
 */
@Composable
private fun MarkdownPreviewContent(
    uiState: MarkdownPreviewUiState,
    onExit: () -> Unit,
    onRetry: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Box(modifier = Modifier.fillMaxWidth().height(48.dp)) {
            Text(
                text = "\u2190",
                fontSize = 20.sp,
                modifier = Modifier.align(Alignment.CenterStart).clickable(onClick = onExit).padding(horizontal = 16.dp),
            )
            // The 56dp side padding keeps the centered, single-line, ellipsized title clear of the
            // back arrow.
            Text(
                text = uiState.title,
                fontSize = 17.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 56.dp),
            )
        }
        Box(modifier = Modifier.fillMaxSize()) {
            val error = uiState.error
            // Loading takes priority over an error, and the markdown renders only when neither is
            // set.
            when {
                uiState.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                error != null -> Text(
                    text = error,
                    modifier = Modifier.align(Alignment.Center).clickable(onClick = onRetry).padding(16.dp),
                )
                else -> MarkdownRendererFactory.MarkdownText(
                    content = uiState.content,
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                )
            }
        }
    }
}
