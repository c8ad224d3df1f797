package com.bytedance.pippit.inputbox.markdown

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.ui.activity.updateSystemBars

/** Activity 承载 Compose 的 Markdown 预览页。 */
class MarkdownPreviewActivity : DreaminaActivity() {

    val viewModel by viewModels<MarkdownPreviewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateSystemBars()
        // Runs after updateSystemBars, so these bar colors win over any it set.
        configureSystemBars()

        // A missing or empty title falls back to the default; content and uri may both be null.
        val title = intent?.getStringExtra("title")
            ?.takeIf { it.isNotEmpty() } ?: "Markdown 预览"
        val content = intent?.getStringExtra("content")
        val uri = intent?.getStringExtra("uri")
        viewModel.dispatch(MarkdownPreviewIntent.Load(title, content, uri))

        setContentView(
            ComposeView(this).apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    RalmedorTheme {
                        val uiState by viewModel.collectAsState()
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
        // OR keeps existing flags and only adds light status bar icons.
        val flags = decorView.systemUiVisibility or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = flags
    }

    /**
     * Lets the companion helper reach the base onStop, which it cannot call through super.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    /**
     * Android throws if the base onStop is skipped, so stopAndRedraw must call it before anything
     * else.
     */
    override fun onStop() {
        stopAndRedraw(this)
    }

    companion object {
        // 先执行基类的 onStop，再同步触发一次预绘制
        private fun stopAndRedraw(activity: MarkdownPreviewActivity) {
            activity.callSuperOnStop()
            // The extra pre-draw pass runs only when the optimizer has a context, and any
            // throwable from it is swallowed.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (_: Throwable) {}
            }
        }
    }
}
