/*
 * Base activity for a gallery screen that hosts a StandardGalleryFragment found under
 * R.id.gallery. In initViews it fills a GalleryParams.Builder from intent extras, lets the
 * subclass finish it through buildParams, and gives the fragment a lambda that returns the stored
 * params. It then adds a one-shot layout listener that reads those params, and may show a
 * confirm-close dialog driven by intent extras. onResume stamps startTime, and views looked up by
 * id are kept in viewCache29.
 */
package com.mimenix.gallery.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.mimenix.core.di.DefaultViewModelFactory
import com.mimenix.core.ext.intentExtraLazy
import com.mimenix.gallery.R
import com.mimenix.infrastructure.vm.ViewModelActivity
import com.mimenix.ui.dialog.ConfirmCloseDialog
import javax.inject.Inject

abstract class StandardNoSelectGalleryActivity : ViewModelActivity(), GalleryActivity {

    //region SPAN_COUNT
    companion object {

        const val SPAN_COUNT = 8

    }
    //endregion

    //region field
    lateinit var params: GalleryParams

    /**
     * Assigned in initViews or through setGalleryFragment; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var galleryFragment: StandardGalleryFragment

    @Inject
    lateinit var viewModelFactory: DefaultViewModelFactory
        /**
         * The getter is renamed because its default JVM name would clash with the
         * getViewModelFactory() override below, which has the same name but a different return
         * type.
         */
        @JvmName("getDefaultViewModelFactory") get

    val viewCache29 = mutableMapOf<Int, View>()
    //endregion

    private var mediaType = 0

    //region metrics
    //start time record
    protected var startTime: Long = 0

    private val decoratorLayoutId = R.layout.gallery_activity_multiple_gallery
    //endregion

    // 是否弹出提示关闭界面的Dialog
    private val showConfirmDialog by intentExtraLazy("KEY_SHOW_CONFIRM_DIALOG", false)

    // 提示弹出的文案
    private val confirmDialogTitle by intentExtraLazy("KEY_CONFIRM_DIALOG_TITLE", "")

    // 提示弹出的文案
    private val confirmDialogContent by intentExtraLazy("KEY_CONFIR_MDIALOG_CONTENT", "")

    override fun getLayoutId(): Int {
        return decoratorLayoutId
    }

    override fun getStatusBarColor(): Int {
        return mediaType
    }

    fun getStartTime(): Long {
        return startTime
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    private fun updateStatusBar(): Boolean {

        return showConfirmDialog
    }

    private fun getConfirmDialogTitle(): String {
        return confirmDialogTitle
    }

    private fun getConfirmDialogContent(): String {
        return confirmDialogContent
    }

    // 关闭Dialog的回调
    open fun onCloseDialogAction(confirm: Boolean) {

    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so getStartTime gives the latest return to the foreground, not
        // the creation time.
        startTime = System.currentTimeMillis()
    }

    fun getGalleryFragment(): StandardGalleryFragment {
        return galleryFragment
    }

    fun isSingleSelect(): Boolean {
        // Looks the fragment up again instead of using the field; the unchecked cast throws if no
        // StandardGalleryFragment is attached at R.id.gallery.
        val galleryFragment = supportFragmentManager.findFragmentById(R.id.gallery) as StandardGalleryFragment
        return galleryFragment.onGalleryBackPressed()
    }

    private fun maybeShowConfirmDialog() {
        // The extra defaults to false, so no dialog appears unless the caller asked for one.
        if (!updateStatusBar()) {
            return
        }
        // The first callback reports false and finishes the activity; the second reports true and
        // leaves it open.
        val dialog = ConfirmCloseDialog(this, {
            onCloseDialogAction(false)
            finish()
        }, {
            onCloseDialogAction(true)
        })
        dialog.setTitle(getConfirmDialogTitle())
        dialog.setContent(getConfirmDialogContent())
        dialog.setCancelVisible(true)
        // Dismisses the dialog when the activity's lifecycle reaches onDestroy.
        this@StandardNoSelectGalleryActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    fun setGalleryFragment(galleryFragment: StandardGalleryFragment) {
        this.galleryFragment = galleryFragment
    }

    fun adjustBaseLine(rootView: View) {
        // The listener removes itself on its first callback, so the color is set once, after the
        // first layout pass.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (params.selectionLimit != null) {
                    // The !! is needed because params is a mutable property, so the null check
                    // does not smart-cast it.
                    rootView.setBackgroundColor(params.selectionLimit!!)
                }
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun initViews(contentView: ViewGroup) {
        galleryFragment =
            supportFragmentManager.findFragmentById(R.id.gallery) as StandardGalleryFragment
        val builder = GalleryParams.Builder().apply {
            setMultiSelect(true)
            // Both a null intent and a missing extra fall back to 65599.
            setMediaType(intent?.getIntExtra("media_type", 65599) ?: 65599)
            setEditType(intent?.getStringExtra("edit_type") ?: "edit")
            setVipLimitFunctionUseCnt(intent.getStringExtra("vip_limit_function_use_cnt") ?: "")
            setEnterFrom(intent?.getStringExtra("enter_from") ?: "")
        }
        // params must be assigned before the provider lambda and the layout listener can read it;
        // the lambda reads the property each time it is called.
        params = buildParams(builder)
        getGalleryFragment()
            .setGalleryParamsProvider { params }

        adjustBaseLine(contentView)

        maybeShowConfirmDialog()
    }

    abstract fun buildParams(builder: GalleryParams.Builder): GalleryParams

    override fun getCachedView(id: Int): View? {
        // Only non-null results are cached, so an id with no view is searched again on every call.
        return viewCache29[id] ?: findViewById<View>(id)?.also {
            viewCache29[id] = it
        }
    }

}
