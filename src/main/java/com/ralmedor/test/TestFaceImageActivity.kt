/*
 * Hosts a test screen whose single Compose button opens a DreaminaUpgradeDialog through
 * FragmentUtils. onStop is routed through the companion's stopAndDispatchPreDraw. That helper runs
 * the superclass onStop via callSuperOnStop, then dispatches a pre-draw pass on the window's decor
 * view, but only when EnterTransitionCrashOptimizer reports a context.
 */
package com.ralmedor.test

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class TestFaceImageActivity : AppCompatActivity() {
    /**
     * Lets the companion run the superclass onStop, which it cannot reach through super.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    override fun onStop() {
        // Android requires the superclass onStop to run; here it runs inside this helper.
        stopAndDispatchPreDraw(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Button(
                content = { Text(text = "Test") },
                onClick = {
                    val fragment = DreaminaUpgradeDialog()
                    FragmentUtils.showFragment(
                        fragment,
                        this@TestFaceImageActivity.supportFragmentManager,
                        "TestFragmentDialog"
                    )
                }
            )
        }
    }

    companion object {
        // Stops the activity, then forces a pre-draw pass on the decor view
        @JvmStatic
        fun stopAndDispatchPreDraw(activity: TestFaceImageActivity) {
            activity.callSuperOnStop()
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Any failure of the pre-draw dispatch is swallowed, so stopping itself never
                    // throws from it.
                    try {
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }
}
