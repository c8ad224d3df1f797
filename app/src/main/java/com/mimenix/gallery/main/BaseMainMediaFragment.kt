package com.mimenix.gallery.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.bytedance.router.SmartRouter
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.BaseGridGallery
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.GridGallery
import com.mimenix.gallery.utils.transfer.MediaTransferHelper
import com.mimenix.gallery.utils.transfer.TransMediaWrapper
import java.io.Serializable

/**
 * Base of the gallery's main media screen: builds the gallery params from its arguments, shows the media grid, and holds
 * the done and close actions, the transfer helper and the argument reads its actions and subclasses use.
 */
open class BaseMainMediaFragment : Fragment() {

    private var onViewCreatedCallback: (() -> Unit)? = null
    private var onDestroyCallback: (() -> Unit)? = null

    val splitViewModel: GallerySplitViewModel by lazy(GallerySplitViewModelProvider(this, null, { requireActivity() }, null, null))
    val transMediaWrapper: TransMediaWrapper by lazy { TransMediaWrapperInjector(this, null, null).invoke() as TransMediaWrapper }
    val isFixAlbumBackHomeEnabled: Boolean by lazy(EnableFixAlbumBackHomeCheck)

    lateinit var galleryParams: GalleryParams
    lateinit var gallery: GridGallery
    var transferHelper: MediaTransferHelper? = null

    // The arguments as an Intent; the done action adds its extras here before starting the editor.
    val argumentIntent: Intent? by lazy { arguments?.let { Intent().putExtras(it) } }

    val enterFrom: String
        get() = getArgumentOrDefault("enter_from", "new")
    val editType: String
        get() = getArgumentOrDefault("edit_type", "edit")
    // Ordinals of DoneActionType and CloseActionType, as the builders send them.
    val doneActionType: Int
        get() = getArgumentOrDefault("action_done_type", 0)
    val closeActionType: Int
        get() = getArgumentOrDefault("action_close_type", 0)

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GalleryParamsActivityResultHandler(this)::invoke)

    @Suppress("DEPRECATION")
    inline fun <reified T> getArgumentOrDefault(key: String, default: T): T = arguments?.get(key) as? T ?: default

    @Suppress("DEPRECATION")
    fun getArgumentOrLazyDefault(key: String, default: () -> Any): Any = arguments?.get(key) ?: default()

    fun getAddTo(): String = getArgumentOrDefault("add_to", "")

    fun getDragFlag(): String = getArgumentOrDefault("is_drag", "0")

    open fun buildGalleryParams(): GalleryParams {
        val listener = arguments?.getString("gallery_listener_id")?.let { GalleryListenerManager.getListener(it) }
        return GalleryParams.Builder().apply {
            galleryListener = listener
            mediaSelector = listener?.getMediaSelector()
            maxSelectCount = getArgumentOrDefault("max_count", 0)
            mediaTypeFlags = getArgumentOrDefault("media_type", mediaTypeFlags)
            reportEnterFrom = enterFrom
            reportEditType = editType
        }.build().apply {
            isMultiSelect = getArgumentOrDefault("gallery_is_multi", false)
            enterFrom = this@BaseMainMediaFragment.enterFrom
            editType = this@BaseMainMediaFragment.editType
            gotoEdit = { DoneClickMediaListAction(this@BaseMainMediaFragment).invoke(gallery.getSelected()) }
            onCancel = { closeGallery(false, false) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        galleryParams = buildGalleryParams()
        gallery = BaseGridGallery.create(this, view as ViewGroup, galleryParams, null)
        view.addView(gallery.view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        transferHelper = MediaTransferHelper(requireContext(), transMediaWrapper, editType, ImportReportExtrasProvider(this), IsDetachedProvider(this))
        onViewCreatedCallback?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.invoke()
    }

    fun setOnViewCreatedCallback(callback: (() -> Unit)?) {
        onViewCreatedCallback = callback
    }

    fun setOnDestroyCallback(callback: (() -> Unit)?) {
        onDestroyCallback = callback
    }

    // The GOTO_ACTIVITY done action: opens the done target with the arguments and the chosen media; its result comes back
    // to onActivityResult.
    fun handleGotoActivity(mediaList: List<MediaData>) {
        val target = arguments?.getString("action_done_target") ?: return
        val intent = SmartRouter.buildRoute(requireContext(), target)
            .withParam(argumentIntent?.extras ?: Bundle())
            .withParam("media_data_list", ArrayList(mediaList) as Serializable)
            .buildIntent()
        activityResultLauncher.launch(intent)
    }

    fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK, result.data)
            closeGallery(true, false)
        }
    }

    // Closes the screen as its close action says: REMOVE_FRAGMENT (1) takes this fragment out, otherwise the activity
    // finishes. A close that is not a done tells the listener the gallery was cancelled.
    fun closeGallery(isDone: Boolean, animate: Boolean) {
        if (!isDone) {
            galleryParams.galleryListener?.onCancel(this)
        }
        if (closeActionType == 1) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            activity?.finish()
            if (!animate) activity?.overridePendingTransition(0, 0)
        }
    }
}
