/*
 * Hosts a gallery screen for choosing one video and hands the first selected item to a shared
 * static selectionInterceptor, which decides whether the screen closes. buildParams fills a
 * GalleryParams.Builder from intent extras and wires selection changes to handleSelected and the
 * disable check to onBackPressed. Every method first asks PatchProxy whether a replacement handles
 * the call and returns at once if so. onStop reaches super.onStop only through dispatchPreDraw and
 * then getConfirmDialogTitle. finish clears the interceptor, so one must be set again before each
 * launch.
 */
package com.mimenix.gallery.ui

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ss.android.ugc.dagger.android.injection.Injectable
import com.mimenix.gallery.local.MediaData

open class SingleVideoGalleryActivity : StandardNoSelectGalleryActivity(), Injectable, GalleryActivity {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        var selectionInterceptor: ((MediaData?, FragmentActivity) -> Boolean)? = null

        // Runs the real onStop, then forces a pre-draw pass to avoid enter-transition crashes.
        @JvmStatic
        fun dispatchPreDraw(singleVideoGalleryActivity: SingleVideoGalleryActivity) {
            if (PatchProxy.proxy(arrayOf(singleVideoGalleryActivity), null, changeQuickRedirect, true, 166056).isSupported) {
                return
            }
            singleVideoGalleryActivity.getConfirmDialogTitle()
            // With no context, the pre-draw pass is skipped, but super.onStop has already run.
            EnterTransitionCrashOptimizer.getContext() ?: return
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    // Any failure here is swallowed, so stopping never throws from this pass.
                    singleVideoGalleryActivity.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw()
                } catch (th: Throwable) {
                }
            }
        }
    }

    override fun finish() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 166062).isSupported) {
            return
        }
        super.finish()
        // Cleared after super.finish, so the interceptor never outlives the screen.
        selectionInterceptor = null
    }

    override fun onBackPressed() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 166057).isSupported) {
            return
        }
        // Read before super.onBackPressed, which may call finish and null the field, so the
        // interceptor still learns of the cancel through a null item.
        val interceptor = selectionInterceptor
        super.onBackPressed()
        interceptor?.invoke(null, this)
    }

    override fun initViews(contentView: ViewGroup) {
        if (PatchProxy.proxy(arrayOf(contentView), this, changeQuickRedirect, false, 166051).isSupported) {
            return
        }
        this.adjustBaseLine(contentView)
        super.initViews(contentView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 166053).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        this.updateStatusBar()
    }

    open fun handleSelected(selectedList: List<MediaData>) {
        if (PatchProxy.proxy(arrayOf(selectedList), this, changeQuickRedirect, false, 166054).isSupported) {
            return
        }
        // Only the first item counts; with an empty list nothing happens.
        if (!selectedList.isEmpty()) {
            val data = selectedList[0]
            selectionInterceptor?.let {
                if (it.invoke(data, this)) {
                    finish()
                }
            }
        }
    }

    override fun buildParams(builder: GalleryParams.Builder): GalleryParams {
        val patchProxy = PatchProxy.proxy(arrayOf(builder), this, changeQuickRedirect, false, 166061)
        if (patchProxy.isSupported) {
            return patchProxy.result as GalleryParams
        }
        builder.setMediaFlags(65536)
        builder.setSpacing(0)
        builder.setHideSelectAll(false)

        intent?.let {
            // A missing extra becomes an empty string rather than null.
            val disable_tips = it.getStringExtra("disable_tips") ?: ""
            builder.setDisableTips(disable_tips)
            builder.setFromAiAvatar(it.getBooleanExtra("key_from_ai_avatar", false))
            // The defaults -1 and Long.MAX_VALUE leave duration unbounded when the extras are
            // absent; the size and storage defaults do the same.
            builder.setMaterialMinDuration(it.getLongExtra("gallery_material_limit_min_duration", -1))
            builder.setMaterialMaxDuration(it.getLongExtra("gallery_material_limit_max_duration", Long.MAX_VALUE))
            builder.setSceneTypes(it.getIntegerArrayListExtra("show_media_page_type") ?: ArrayList<Int>())
            builder.setMinVideoSize(it.getIntExtra("gallery_min_video_size", 0))
            builder.setMaxVideoStorageSize(it.getLongExtra("gallery_max_video_storage_size", Long.MAX_VALUE))
            val sceneTypes = builder.getSceneTypes()
            // For example, scene types [2, 4] give a video page and a GIF page; an empty list
            // gives no video page and leaves the GIF setting unchanged.
            builder.setVideoPage(sceneTypes?.contains(2) ?: false)
            val sceneTypes2 = builder.getSceneTypes()
            if (sceneTypes2 != null && !sceneTypes2.isEmpty()) {
                builder.setVideoPage(builder.getSceneTypes()!!.contains(2))
                builder.setGifPage(builder.getSceneTypes()!!.contains(4))
                val sceneTypes5 = builder.getSceneTypes()
                if (sceneTypes5 == null || !sceneTypes5.contains(3)) {
                    builder.setSpacing(0)
                }
            }
            builder.setHideCutting(it.getBooleanExtra("hide_cutting", false))
        }
        builder.setOnSelectionChanged {
            // Reads the selection from the live params at call time, not from this builder.
            this.handleSelected(this.getGalleryParams().selectionState.selected)
        }
        val build = builder.build()
        // Set on the built params, so a disable check behaves like pressing back and notifies the
        // interceptor.
        build.setOnDisableCheck {
            onBackPressed()
        }
        return build
    }

    override fun onStop() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 166050).isSupported) {
            return
        }
        // Does not call super.onStop itself; that call happens inside getConfirmDialogTitle.
        dispatchPreDraw(this)
    }

    /**
     * Empty hook run after super.onCreate for subclasses.
     */
    open fun updateStatusBar() {
    }

    /**
     * Despite its name, calls super.onStop; an override decides whether that call still happens.
     */
    open fun getConfirmDialogTitle() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 166059).isSupported) {
            return
        }
        super.onStop()
    }
}
