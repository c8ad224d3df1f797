/*
 * Hosts a media grid gallery inside the host activity and swaps a business fragment into it on
 * request. On attach the media view model gets the context. onCreateView picks one of three
 * layouts from feature settings. onViewCreated then runs initGallery, which reads params from the
 * provider, builds either a MediaGridGallery or a BaseGridGallery, calls the subclass hook,
 * applies notch margins and finally fires the view-created callback. The gallery params provider
 * must be set before the view is created, and both view models come from the host activity's store
 * and factory.
 */
package com.mimenix.gallery.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.ss.android.ugc.dagger.android.injection.Injectable
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.R
import com.mimenix.gallery.export.GalleryManager
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.gallery.ui.main.MediaGalleryViewModel
import com.mimenix.gallery.ui.main.MediaGridGallery
import com.mimenix.gallery.utils.AlbumLoadHelper
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.gallery.utils.ViewFillings
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.NotchUtil
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner
import com.mimenix.log.BLog
import com.mimenix.ui.BaseFragment2
import com.mimenix.ui.IFragmentManagerProvider
import org.koin.core.component.KoinComponent

open class StandardGalleryFragment : Fragment(), Injectable, GalleryActivity,
    IFragmentManagerProvider, KoinComponent {

    companion object {
        const val SPAN_COUNT = 8
    }

    /**
     * Invoked only after initGallery returns, so a listener can rely on params and gallery being
     * assigned.
     */
    private var onViewCreatedCallback: (() -> Unit)? = null

    private var onReadyCallback: (() -> Unit)? = null

    /**
     * Must be set before onViewCreated, or getGalleryParams throws a RuntimeException during
     * initGallery.
     */
    private var galleryParamsProvider: (() -> GalleryParams)? = null

    // View models are scoped to the host activity, which must supply the factory
    val splitViewModel: GallerySplitViewModel by createViewModelLazy(
        GallerySplitViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            val hostActivity = requireActivity()
            if (hostActivity !is ViewModelFactoryOwner) {
                // Thrown lazily, the first time the delegate is read, rather than falling back to
                // a default factory.
                throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
            }
            hostActivity.viewModelFactory
        }
    )
    /**
     * This is first read in onAttach, so the host activity must implement ViewModelFactoryOwner by
     * the time the fragment is attached.
     */
    val mediaViewModel: MediaGalleryViewModel by createViewModelLazy(
        MediaGalleryViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            val hostActivity = requireActivity()
            if (hostActivity !is ViewModelFactoryOwner) {
                throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
            }
            hostActivity.viewModelFactory
        }
    )
    /**
     * Assigned in initGallery. Reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: GalleryParams
    lateinit var gallery: IGridGallery
    private var initialized: Boolean = true
    /**
     * Copies the fragment arguments into a new Intent, or yields null when there are no arguments.
     * Because it is lazy, the create_timestamp written in initGallery stays on this same instance.
     */
    open val intent: Intent? by lazy {
        arguments?.let {
            Intent().apply {
                putExtras(it)
            }
        }
    }

    /**
     * Prefers the fragment's own intent and falls back to the activity intent. Missing extras
     * become empty strings. The result is computed once and also stored on the activity intent as
     * ad_scene.
     */
    val adScene: String by lazy {
        val launchIntent = intent ?: activity?.intent
        ReportUtils.resolveReportFrom(
            "",
            launchIntent?.getStringExtra("enter_from") ?: "",
            launchIntent?.getStringExtra("KEY_ALBUM_FROM_TYPE") ?: "",
            launchIntent?.getStringExtra("key_action_type") ?: ""
        ).also {
            activity?.intent?.apply {
                putExtra("ad_scene", it)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Resets the optimize support status when the fragment goes away.
        GalleryOptimizeLV1550Setting.refreshSupportStatus(false)
    }

    var contentFragment: BaseFragment2? = null
    /**
     * Installed by setupGalleryView only when params carries no filling of its own.
     */
    private val viewFilling = object : ViewFillings {
        override fun fill(group: ViewGroup, callback: (Boolean) -> Unit) {
            group.visible()
            // If the business service or the fragment it returns is null, nothing is added to the
            // group beyond making it visible.
            contentFragment = GalleryInjectModule.businessService?.createBusinessFragment(
                adScene,
                mediaViewModel.sessionId
            )
            contentFragment?.let {
                // Replaces whatever the group holds. The commit is asynchronous, so the fragment
                // is not attached yet when show runs on the next line.
                provideFragmentManager()?.beginTransaction()?.replace(group.id, it)?.commit()
                it.show(group)
            }
        }

        override fun clear() {
            // Runs the interface's default clear first, then drops the fragment so the next fill
            // creates a fresh one.
            super.clear()
            contentFragment?.let {
                provideFragmentManager()?.beginTransaction()?.remove(it)?.commit()
                contentFragment = null
            }
        }
    }

    open fun getGalleryParams(): GalleryParams {
        return galleryParamsProvider?.invoke()
            ?: throw RuntimeException("getGalleryParamsFunction is null.")
    }

    open fun getRootContainer(): ViewGroup? {
        // Returns null while there is no activity, or it is destroyed or finishing, so gallery
        // construction and notch handling receive null instead of a view from a dying activity.
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
            return null
        }
        return requireActivity().findViewById<ViewGroup>(R.id.main_container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGallery()
        onViewCreatedCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The LV1550 check wins over GalleryManager. For example, group 0 with the manager enabled
        // gives the opt layout, while group 1 gives the lv1550 layout whatever the manager says.
        val layoutId = when {
            GalleryOptimizeLV1550Setting.isOpenGalleryOptimize() &&
                (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1 -> {
                R.layout.fragment_standard_gallery_lv1550
            }
            GalleryManager.isEnabled() -> {
                R.layout.fragment_standard_gallery_opt
            }
            else -> {
                R.layout.fragment_standard_gallery
            }
        }
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(layoutId, container, false) as ViewGroup
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This also creates the view model, which triggers the host factory check.
        mediaViewModel.attachContext(context)
    }

    open fun initGallery() {
        // Start and end bracket the whole init so the recorded span covers params, view setup, the
        // hook and notch work.
        AlbumLoadHelper.start(AlbumLoadHelper.RecordTag.INIT_STANDARD_GALLERY_VIEW)
        // elapsedRealtime is monotonic, so the stamp is unaffected by wall-clock changes. It is
        // skipped when intent is null.
        intent?.putExtra("create_timestamp", SystemClock.elapsedRealtime())
        params = getGalleryParams()
        // Only the GalleryManager path builds a MediaGridGallery from this view model, so only
        // that path passes it the params.
        if (GalleryManager.isEnabled()) {
            mediaViewModel.params = params
        }
        setupGalleryView()
        onGridGalleryReady(gallery)
        adjustNotch()
        AlbumLoadHelper.end(AlbumLoadHelper.RecordTag.INIT_STANDARD_GALLERY_VIEW)
    }

    open fun adjustNotch() {
        if (!initialized) return
        // Embedded compact galleries get no notch margins at all.
        if (params.isEmbedded() && params.isCompact()) return
        // Both the gallery container and the root container receive the margin.
        view?.findViewById<View>(R.id.gallery_container)?.let {
            NotchUtil.addNotchMargin(it)
        }
        (getRootContainer() as? View)?.let {
            NotchUtil.addNotchMargin(it)
        }
    }

    open fun setupGalleryView() {
        if (params.viewFillings == null) {
            params.viewFillings = viewFilling
        }
        // Looked up in the activity hierarchy, not in this fragment's view.
        val galleryContainer = requireActivity().findViewById<FrameLayout>(R.id.gallery_container)
        if (GalleryManager.isEnabled()) {
            galleryContainer?.let {
                // A NullPointerException during construction is logged and swallowed here rather
                // than propagated.
                try {
                    gallery =
                        MediaGridGallery(
                            requireContext(),
                            defaultCountProvider = MediaGridGallery.defaultCountProvider,
                            lifecycleOwner = this,
                            viewModel = mediaViewModel,
                            splitVm = splitViewModel,
                            fragmentContainer = galleryContainer as ViewGroup,
                            params = params,
                            refFragment = getRootContainer()
                        )
                } catch (e: NullPointerException) {
                    BLog.logThrowableWithMessage(
                        "StandardGalleryFragment",
                        "init gallery fail.",
                        e
                    )
                }

            }
        } else {
            // The legacy path builds the gallery, then moves its view into the container itself.
            gallery = BaseGridGallery.createGallery(
                this@StandardGalleryFragment,
                galleryContainer,
                params,
                getRootContainer()
            )
            val container = (gallery.view as View)
            // Clearing the container first keeps a repeated setup from stacking gallery views.
            galleryContainer.removeAllViews()
            galleryContainer.addView(
                container,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    /**
     * Empty hook for subclasses. It runs after the gallery is assigned and before notch margins
     * are applied.
     */
    open fun onGridGalleryReady(gridGallery: IGridGallery) {
    }

    fun setOnViewCreatedCallback(callback: (() -> Unit)?) {
        onViewCreatedCallback = callback
    }

    fun setOnReadyCallback(callback: (() -> Unit)?) {
        onReadyCallback = callback
    }

    fun setGalleryParamsProvider(provider: (() -> GalleryParams)?) {
        galleryParamsProvider = provider
    }

    /**
     * Returns whatever the gallery reports, passing fromContinueIcon through unchanged.
     */
    open fun onGalleryBackPressed(fromContinueIcon: Boolean = false): Boolean {
        return gallery.onBackPressed(fromContinueIcon)
    }
}
