/*
 * Runs a manual test screen for two image loaders, where tapping each of four views loads an image
 * into that same view through getGlideImageLoader() or getImageLoader(). onStop hands off to the
 * static dispatchPreDraw, which calls back into callSuperOnStop for the superclass stop. After
 * that it dispatches a pre-draw pass on the decor view's ViewTreeObserver when
 * EnterTransitionCrashOptimizer has a context. As in the rest of the class, each method is skipped
 * when changeQuickRedirect is set and the PatchProxy.a result has its a flag set.
 */
package com.ralmedor.test

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.getGlideImageLoader
import com.mimenix.core.image.getImageLoader

class ImageLoaderTestActivity: AppCompatActivity() {

    init {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 118116).a) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null && PatchProxy.a(savedInstanceState, this, changeQuickRedirect, false, 118113).a) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_load_image)
        // Each listener receives the tapped view as it, and passes that same view as the load
        // target, so the image shows in the view that was clicked.
        findViewById<ImageView>(R.id.iv_glide).setOnDebouncedClickListener {
            getGlideImageLoader().load("https://img.example/img/user-avatar/sample-avatar~tplv-resize:100:0.image",it)
        }
        findViewById<ImageView>(R.id.iv_glide_placeholder).setOnDebouncedClickListener {
            // This one sets a drawable resource on the view instead of loading an image from a
            // URL.
            getGlideImageLoader().setPlaceholderRes(R.drawable.bg_dialog_common, it)
        }
        findViewById<SimpleDraweeView>(R.id.iv_fresco).setOnDebouncedClickListener {
            getImageLoader().load("https://img.example/img/user-avatar/sample-avatar~tplv-resize:100:0.image",it)
        }
        findViewById<SimpleDraweeView>(R.id.iv_loc_url).setOnDebouncedClickListener {
            // This loads from a content URI instead of a network URL, so the result depends on
            // that media entry being present on the device.
            getImageLoader().load("content://media/external/images/media/1000003061",it)
        }
    }

    override fun onStop() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 118112).a) {
            return
        }
        // super.onStop() is not called here directly, and dispatchPreDraw reaches it through
        // callSuperOnStop because code in the companion cannot call super on the activity.
        dispatchPreDraw(this)
    }

    /**
     * This is public so that the companion's dispatchPreDraw can trigger the superclass stop.
     */
    fun callSuperOnStop() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 118115).a) {
            return
        }
        super.onStop()
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Runs super.onStop(), then forces a pre-draw pass on the decor view while the crash optimizer is active
        @JvmStatic
        fun dispatchPreDraw(activity: ImageLoaderTestActivity) {
            if (changeQuickRedirect != null && PatchProxy.a(activity, null, changeQuickRedirect, true, 118114).a) {
                return
            }
            activity.callSuperOnStop()
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                // The pre-draw dispatch only runs on API level 21 and above.
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        val vto = activity.window.decorView.viewTreeObserver
                        // Any Throwable thrown during the pre-draw dispatch is caught and dropped,
                        // so it does not escape onStop.
                        vto.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }
}
