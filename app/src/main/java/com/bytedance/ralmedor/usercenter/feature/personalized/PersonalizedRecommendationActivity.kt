/*
 * Hosts the personalized recommendation screen as a Compose activity. On creation it makes the
 * system bars transparent and edge-to-edge, listens for update-failure events from the view model
 * to show warning toasts, and then renders the recommendation route inside the app theme and this
 * activity's Koin scope. The route and the event listener share one view model instance, so what
 * the UI triggers and the failures it reports go through the same object.
 */
package com.bytedance.ralmedor.usercenter.feature.personalized

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.ralmedor.usercenter.feature.personalized.vm.PersonalizedRecommendationEvent
import com.bytedance.ralmedor.usercenter.feature.personalized.vm.PersonalizedRecommendationViewModel
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.compose.VegaTheme
import com.mimenix.core.utils.string
import com.mimenix.ui.mvi.MviView
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.compose.scope.KoinActivityScope
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope

class PersonalizedRecommendationActivity : AppCompatActivity(), MviView, AndroidScopeComponent {

    /**
     * Koin scope tied to this activity's lifecycle; the composable scope below is built from it.
     */
    override val scope: Scope by activityScope()

    /**
     * Resolved lazily by Koin on first access, which happens in onCreate.
     */
    val viewModel: PersonalizedRecommendationViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        // Each UpdateFailed event becomes a warning toast shown with this activity as its context.
        subscribeEvent(viewModel, PersonalizedRecommendationEvent.UpdateFailed::class.java) {
            SimpleStatusToast.showWithText(
                context = this,
                // fall back to a default string resource when the failure has no message
                text = it.message.ifBlank { 2130904242.string() },
                status = ToastStatus.WARNING
            )
        }
        setContent {
            VegaTheme {
                KoinActivityScope {
                    // Back navigation from the route simply finishes the activity.
                    PersonalizedRecommendationRoute(
                        onBack = { finish() },
                        model = viewModel,
                    )
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // flush a pending pre-draw pass so enter transitions don't crash after stop
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    // Any throwable from the pre-draw dispatch is swallowed, so onStop always
                    // completes.
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }
    }
}
