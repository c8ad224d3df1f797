/*
 * Shows a preview screen for the "video_path" intent extra by placing a PickPreviewFragment in its
 * container, or finishes at once when that extra is missing or empty. System-bar insets become
 * padding on the fragment container. Stopping goes through a companion helper, which runs the
 * superclass onStop and may then force a pre-draw pass.
 */
package com.mimenix.ug_picker.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.ug_picker.activity.choose.ChoosePickAnchorViewModel
import com.mimenix.ug_picker.activity.preview.PickPreviewFragment

class PickPreviewActivity : AppCompatActivity() {

    companion object {
        // Stops the activity, then forces a pre-draw pass on the decor view while the optimizer is active
        @JvmStatic
        fun stopAndDispatchDraw(activity: PickPreviewActivity) {
            // The superclass onStop must run first; the companion cannot call super itself, so it
            // goes through callSuperOnStop.
            activity.callSuperOnStop()
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    try {
                        // Any Throwable from the forced pre-draw is caught and dropped, so
                        // stopping goes on regardless.
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (th: Throwable) {
                    }
                }
            }
        }

        private fun setupEdgeToEdge(activity: PickPreviewActivity) {
            ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(R.id.ug_pick_source_finish_fragment_container_view_tag)) { v, i ->
                applySystemBarInsets(v, i)
            }
        }

        private fun applySystemBarInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The padding equals the bar sizes, e.g. a 24px status bar gives 24px top padding; the
            // insets are returned unconsumed.
            view.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom)
            return insets
        }
    }

    /**
     * Resolved on first access from this activity's ViewModelStore, so it shares that store's
     * lifetime.
     */
    private val viewModelLazy: ViewModelLazy<ChoosePickAnchorViewModel> = ViewModelLazy(
        ChoosePickAnchorViewModel::class,
        {
            this.viewModelStore
        },
        {
            this.defaultViewModelProviderFactory
        },
        {
            this.defaultViewModelCreationExtras
        })

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ug_activity_preview_pick)
        setupEdgeToEdge(this)

        // Runs only on a fresh start; after recreation the fragment manager restores the fragment,
        // and replacing it again would discard that restored one.
        if (savedInstanceState == null) {
            val videoPath: String? = this.getIntent()?.getStringExtra("video_path")
            val needShowGoToTemplate: String? = this.getIntent()?.getStringExtra("need_show_go_to_template")
            if (!videoPath.isNullOrEmpty()) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.ug_pick_source_finish_fragment_container_view_tag,
                        PickPreviewFragment
                            .newInstance(videoPath, needShowGoToTemplate)
                    )
                    .commit()
            } else {
                finish()
            }
        }
    }

    public override fun onStop() {
        // super.onStop is called inside the helper, not here.
        stopAndDispatchDraw(this)
    }

    fun callSuperOnStop() {
        super.onStop()
    }
}
