/*
 * Hosts the disk-clean screen as one activity whose visible page is chosen from the view model's
 * state. The view model comes from a Koin activity scope. onCreate first starts collecting one-off
 * events such as the confirm dialog and toasts, then requests the cache size load, then sets
 * Compose content that switches on currentPage. Back presses and the page callbacks become
 * NavigateBack intents, so the view model decides navigation and the activity finishes only from
 * the main page. Confirming the dialog sends ConfirmClean, and a CleanCompleted event is answered
 * with a success toast.
 */
package com.bytedance.ralmedor.diskcleanimpl.ui

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.diskcleanimpl.ui.page.DiskAnalysisPage
import com.bytedance.ralmedor.diskcleanimpl.ui.page.DirectoryDetailPage
import com.bytedance.ralmedor.diskcleanimpl.ui.page.renderMainPage
import com.bytedance.ralmedor.diskcleanimpl.ui.viewmodel.DiskCleanEvent
import com.bytedance.ralmedor.diskcleanimpl.ui.viewmodel.DiskCleanIntent
import com.bytedance.ralmedor.diskcleanimpl.ui.viewmodel.DiskCleanPage
import com.bytedance.ralmedor.diskcleanimpl.ui.viewmodel.DiskCleanState
import com.bytedance.ralmedor.diskcleanimpl.ui.viewmodel.DiskCleanViewModel
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.diskcleanimpl.util.formatFileSize
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.dreamina.ui.dialog.withOnViewCreated
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.compose.VegaTheme
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import kotlinx.coroutines.launch
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.compose.scope.KoinActivityScope
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope
import com.mimenix.ui.mvi.MviView

class DiskCleanActivity : AppCompatActivity(), MviView, AndroidScopeComponent {
    /**
     * Scope tied to this activity's lifecycle; the view model below is resolved from it.
     */
    override val scope: Scope by activityScope()

    /**
     * Resolved lazily on first access, which here is the event collection in onCreate or a back
     * press.
     */
    val viewModel: DiskCleanViewModel by scope.inject()

    override fun onBackPressed() {
        // System back leaves the activity only from the main page; on the analysis or directory
        // detail page it becomes a NavigateBack intent, the same intent those pages receive as
        // their back callback in setContent.
        if (viewModel.currentState.currentPage == DiskCleanPage.MAIN) {
            super.onBackPressed()
        } else {
            viewModel.handleIntent(DiskCleanIntent.NavigateBack)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection runs in lifecycleScope, so it stops when the activity is destroyed; it is
        // started before the first intent is sent below.
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is DiskCleanEvent.ShowConfirmDialog -> {
                        showConfirmCleanDialog(event)
                    }

                    is DiskCleanEvent.ShowToast -> {
                        SimpleStatusToast.show(this@DiskCleanActivity, event.message, ToastStatus.WARNING)
                    }

                    is DiskCleanEvent.CleanCompleted -> {
                        SimpleStatusToast.show(this@DiskCleanActivity, com.mimenix.core.utils.getString(R.string.clean_completed), ToastStatus.SUCCEED)
                    }
                }
            }
        }

        // Sent on every onCreate, so a recreated activity requests the cache size again.
        viewModel.handleIntent(DiskCleanIntent.LoadCacheSize)

        setContent {
            VegaTheme {
                KoinActivityScope {
                    // Only currentPage is observed here, so other state changes do not re-run this
                    // switch; each page is handed the view model to read the rest.
                    val currentPage by viewModel.collectAsStateWithProperty(DiskCleanState::currentPage)
                    when (currentPage) {
                        // The main page's back callback finishes the activity, while the other two
                        // pages navigate back within it.
                        DiskCleanPage.MAIN -> renderMainPage(viewModel) { finish() }
                        DiskCleanPage.ANALYSIS -> DiskAnalysisPage(viewModel) { viewModel.handleIntent(DiskCleanIntent.NavigateBack) }
                        DiskCleanPage.DIRECTORY_DETAIL -> DirectoryDetailPage(viewModel) { viewModel.handleIntent(DiskCleanIntent.NavigateBack) }
                    }
                }
            }
        }
    }

    fun showConfirmCleanDialog(event: DiskCleanEvent.ShowConfirmDialog) {
        // Any exception while building or showing the dialog is logged and dropped; the dialog
        // then does not appear, and no ConfirmClean is sent.
        try {
            val formattedSize = event.totalSize.formatFileSize()
            // The message reports how many targets will be cleaned and their formatted total size.
            val message = "即将清理 ${event.targets.size} 个目录，预计释放 $formattedSize 空间，确认继续？"

            DreaminaDialog.Builder()
                .withDimAmount(0.6f)
                .setMaxWidth2(DisplayUtils.dpToPx(240))
                .setTitleText(com.mimenix.core.utils.getString(R.string.disk_clean_confirm))
                .setMessageText(message)
                .setPositiveButton(com.mimenix.core.utils.getString(R.string.disk_clean_confirm)) {
                    // The clean starts only from this button; the negative button and
                    // outside-touch cancel just dismiss the dialog.
                    viewModel.handleIntent(DiskCleanIntent.ConfirmClean)
                    true
                }
                .setNegativeButton("取消") {
                    true
                }
                .withOnViewCreated { view ->
                    view.findViewById<TextView>(R.id.dialog_message)?.let { messageTextView ->
                        messageTextView.gravity = Gravity.CENTER_HORIZONTAL
                        // This styling is applied only if the dialog's layout contains a
                        // dialog_message view; otherwise it is skipped.
                        messageTextView.setTextColor(messageTextView.resources.getColor(R.color.disk_clean_dialog_message))
                    }
                }
                .withCancelable(true)
                .withCanceledOnTouchOutside(true)
                .showIn(this@DiskCleanActivity)
                .show()

        } catch (e: Exception) {
            BLog.logThrowableWithMessage("DiskClean", "显示确认弹窗失败", e)
        }
    }

    override fun onStop() {
        super.onStop()
        // Flush pending pre-draw listeners so a stopped enter transition does not crash later
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    // Any throwable from the forced dispatch is swallowed so that stopping the
                    // activity still completes.
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                    // ignored
                }
            }
        }
    }

    companion object
}
