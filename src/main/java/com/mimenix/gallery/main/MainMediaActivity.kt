/*
 * Hosts MainMediaFragment in a container and ties the activity's lifetime to it. Intent extras
 * become the fragment's arguments, and destroying the fragment finishes the activity. In the
 * create_from_text scene, entry and exit use custom animations, except on Lenovo devices. An
 * activity result goes to an optional callback. With RESULT_OK and the finish flag on, it also
 * closes this activity with RESULT_OK. onStop runs the normal stop first, then forces any pending
 * pre-draw callbacks.
 */
package com.mimenix.gallery.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.bytedance.common.utility.DeviceUtils
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.core.ext.intentExtraLazy
import com.mimenix.gallery.R
import com.mimenix.gallery.export.MainMediaFragment
import com.mimenix.gallery.ui.GalleryActivity
import com.mimenix.gallery.utils.AlbumLoadHelper
import com.mimenix.ui.activity.BaseActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class MainMediaActivity : BaseActivity(), GalleryActivity, CoroutineScope {

    private var activityResultCallback: ((Int, Int, Intent?) -> Unit)? = null
    private var scope: CoroutineScope = MainScope()
    private var layoutResId = R.layout.mnewgallery_activity_main_media

    private val requestScene: String by intentExtraLazy("request_scene", "home")
    /**
     * Defaults to true, so callers must pass false under this key to keep the activity open after
     * a RESULT_OK result.
     */
    private val finishOnResult: Boolean by intentExtraLazy(
        "whether finish when onActivityResult",
        true
    )

    override fun getLayoutId(): Int = layoutResId

    fun getActivityResultCallback(): ((Int, Int, Intent?) -> Unit)? = activityResultCallback

    private fun isFinishOnResult(): Boolean = finishOnResult

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        AlbumLoadHelper.record(AlbumLoadHelper.RecordTag.ACTIVITY_ENTER_ANIMATION)
    }

    override fun onResume() {
        super.onResume()
        AlbumLoadHelper.trace("MainMediaActivity resume")
    }

    override fun finish() {
        super.finish()
        // Must come after super.finish() so the custom exit animation replaces the default one for
        // this close.
        if (intent.getStringExtra("request_scene") == "create_from_text" && !DeviceUtils.isLenovo()) {
            overridePendingTransition(0, R.anim.start_in_anim_out);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra("request_scene") == "create_from_text" && !DeviceUtils.isLenovo()) {
            overridePendingTransition(R.anim.start_out_anim_in, 0);
        }
    }

    override fun initView(contentView: View) {
        val mainMediaFragment = MainMediaFragment()
        mainMediaFragment.arguments = intent.extras
        // commitNow attaches the fragment synchronously, so findFragmentById below already finds
        // it.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, mainMediaFragment, "MainMediaFragment")
            .commitNow()

        val fragment =
            supportFragmentManager.findFragmentById(R.id.container) as MainMediaFragment
        fragment.arguments = intent.extras
        fragment.setOnViewCreatedCallback {
        }
        // Closing the fragment closes the whole activity.
        fragment.setOnDestroyCallback(::finish)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultCallback?.invoke(resultCode, resultCode, data)
        if (isFinishOnResult() && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    fun callSuperOnStop(){
        super.onStop()
    }

    /**
     * Coroutines launched on this activity run in MainScope, on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * super.onStop() is reached through flushPreDraw and callSuperOnStop. Removing that chain
     * makes Android throw for a missing super call.
     */
    override fun onStop() {
        flushPreDraw()
    }

    // Stops the activity, then dispatches pending pre-draw callbacks of the decor view
    private fun flushPreDraw(){
        callSuperOnStop()
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT  >= 21) {
                // Any failure while dispatching is swallowed so that onStop still completes.
                try {
                    this.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                }catch (e: Throwable){
                }
            }
        }
    }

    companion object
}
