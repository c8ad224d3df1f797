/*
 * Hosts a Compose settings screen whose view model is injected through Koin and tied to this
 * activity's scope. On creation it reads an entry source from the launching intent, passes it to
 * the view model and logs a "show" report. It then listens for the view model's update results to
 * show toasts, and finally sets the Compose content. onStop adds a guarded pre-draw flush.
 */
package com.bytedance.ralmedor.usercenter.feature.toolapprove

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.ralmedor.usercenter.feature.toolapprove.report.ToolApproveSettingReporter
import com.bytedance.ralmedor.usercenter.feature.toolapprove.vm.ToolApproveSettingEvent
import com.bytedance.ralmedor.usercenter.feature.toolapprove.vm.ToolApproveSettingViewModel
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.compose.VegaTheme
import com.mimenix.ui.mvi.MviView
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.compose.scope.KoinActivityScope
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope

class ToolApproveSettingActivity : AppCompatActivity(), MviView, AndroidScopeComponent {

    override val scope: Scope by activityScope()

    val viewModel: ToolApproveSettingViewModel by inject()

    /**
     * The intent extra takes precedence over the deep-link query parameter. If both are absent,
     * null goes to resolvePageType. The first read happens in onCreate, when the intent is already
     * set, so the value is computed once.
     */
    private val enterFrom: String by lazy {
        val enterFrom = this.intent.getStringExtra("enter_from")
            ?: this.intent.data?.getQueryParameter("enter_from")

        ToolApproveSettingReporter.resolvePageType(enterFrom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )

        // The view model and the show report get the same resolved value, so both record one entry
        // source.
        viewModel.setEnterFrom(enterFrom)
        ToolApproveSettingReporter("show", enterFrom).report()

        // collectEvent filters the view model's events by class. A success event shows a SUCCEED
        // toast and a failure event (below) shows a WARNING toast.
        collectEvent(viewModel, ToolApproveSettingEvent.UpdateSuccess::class.java) {
            SimpleStatusToast.showWithText(
                this,
                com.mimenix.core.utils.getString(2130906584),
                ToastStatus.SUCCEED
            )
        }

        collectEvent(viewModel, ToolApproveSettingEvent.UpdateFailed::class.java) {
            SimpleStatusToast.showWithText(
                this,
                com.mimenix.core.utils.getString(2130906583),
                ToastStatus.WARNING
            )
        }

        setContent {
            VegaTheme {
                KoinActivityScope {
                    // The activity-held viewModel is passed in directly, so the screen and the
                    // event listeners share one instance. Back finishes the activity.
                    ToolApproveSettingRoute(
                        onBack = {
                            finish()
                        },
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Flush pending pre-draw callbacks so a stopped enter transition cannot crash later
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                // Any throwable is swallowed, so this flush can never make onStop fail.
                try {
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }
    }
}
