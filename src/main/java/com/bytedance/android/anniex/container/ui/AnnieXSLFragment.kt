/*
 * Hosts an SLPage inside a Fragment and forwards each lifecycle callback first to the page, then
 * to its view model where one exists, then to the optional listener. Setup comes either from
 * initWithBuilder before the fragment is created or from the saved-state bundle in onCreate, which
 * rebuilds a PageBuilder from the keys that onSaveInstanceState writes. onCreate then builds its
 * own SLPage unless setSlPage already supplied one. onCreateView inflates the root FrameLayout and
 * hands it to the page, and onViewCreated builds the page view with extra UI behaviors. A
 * back-press callback follows the page's blocking flag. Because slPage is lateinit, it must be set
 * before any callback that touches it.
 */
package com.bytedance.android.anniex.container.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.bytedance.android.anniex.base.builder.PageBuilder
import com.bytedance.android.anniex.base.container.listener.AnnieXFragmentListener
import com.bytedance.android.anniex.base.service.AnnieXServiceCenter
import com.bytedance.android.anniex.lite.base.IAnnieXLitePageDelegate
import com.bytedance.android.anniex.lite.base.IAnnieXLitePageDelegateProvider
import com.bytedance.android.anniex.salamander.AbsPageAndPopup
import com.bytedance.android.anniex.salamander.SLPage
import com.bytedance.android.anniex.salamander.xelement.AnnieXEngineElement
import com.bytedance.ies.bullet.base.BulletSdk
import com.bytedance.ies.bullet.base.core.common.Components
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.core.BulletAbility
import com.bytedance.ies.bullet.service.base.api.toSchema
import com.bytedance.rts.foundation.push
import com.bytedance.salamander.anniex.AnnieXPageViewBuilder
import com.bytedance.salamander.anniex.AnnieXPageViewModel
import com.bytedance.salamander.anniex.getViewTag
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI
import com.branevan.relaxui.envs.RelaxUIBuilder

class AnnieXSLFragment : Fragment() {
    internal var pageBuilder: PageBuilder? = null
    internal var bid: String = "default_bid"
    /**
     * Raw schema from bundle key "__x_inner_schema"; onCreate force-unwraps it when it builds its
     * own SLPage, so it must be non-null in that case.
     */
    private var innerSchema: String? = null
    private var schemaUri: Uri? = null
    private var listener: AnnieXFragmentListener? = null
    private lateinit var rootView: FrameLayout

    private var isAnnieXFlow: Boolean = false

    /**
     * Stays empty unless initWithBuilder derives it from innerSchema and the builder bundle
     * through toSchema; it is passed to SLPage as its schema.
     */
    private var schemaParams = ""

    /**
     * Resolved on first access, using the builder's bid if a builder is set and the bid field
     * otherwise. It is null when no provider is found for that bid, and every delegate call is
     * then skipped.
     */
    private val pageDelegate: IAnnieXLitePageDelegate? by lazy {
        AnnieXServiceCenter
            .of(pageBuilder?.bid ?: bid, IAnnieXLitePageDelegateProvider::class.java)
            ?.create()
    }

    lateinit var slPageViewModel: AnnieXPageViewModel

    private lateinit var slPage: SLPage

    private val appStateListener = AbsPageAndPopup.onAppStateChanged
    /**
     * Starts disabled, so back presses get the default handling until the page reports that they
     * are blocked; while enabled, they go to the view model instead.
     */
    val backPressedCallBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            slPageViewModel.onBackPressed()
        }
    }

    fun reload() {
        slPageViewModel.reload()
    }

    private fun registerBackPressedCallback() {
        // Bound to viewLifecycleOwner, so the callback is dropped with the view and added again on
        // each onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallBack)
        // the callback only intercepts back presses while the page blocks them
        backPressedCallBack.isEnabled = slPageViewModel.isBackPressBlocked()
    }

    override fun onDestroy() {
        super.onDestroy()
        slPage.onDestroy()

        // Balances the addAppStateChangeListener call made in onCreate.
        BulletAbility.removeAppStateChangeListener(appStateListener)
        listener?.onDestroy(slPage.hostContainer)
    }

    override fun onDetach() {
        super.onDetach()
        slPage.onDetach()
        listener?.onDetach(slPage.hostContainer)
    }

    override fun onPause() {
        super.onPause()
        slPage.onPause()
        // internal pause
        slPageViewModel.onPause()
        listener?.onPause(slPage.hostContainer)
    }

    override fun onResume() {
        super.onResume()
        slPage.onResume()
        // internal resume
        slPageViewModel.onResume()
        listener?.onResume(slPage.hostContainer)
    }

    override fun onStart() {
        super.onStart()
        slPage.onStart()
        listener?.onStart(slPage.hostContainer)
    }

    override fun onStop() {
        super.onStop()
        slPage.onStop()
        listener?.onStop(slPage.hostContainer)
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
    }

    fun setListener(listener: AnnieXFragmentListener) {
        this.listener = listener
    }

    /**
     * A null argument is ignored and any earlier page is kept; if a page is set before onCreate,
     * onCreate skips building one of its own.
     */
    fun setSlPage(slPage: SLPage?) {
        slPage?.let {
            this.slPage = slPage
            slPageViewModel = slPage.pageViewModel
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        slPage.setUserVisibleHint(isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        slPage.onConfigurationChanged(newConfig)
        listener?.onConfigurationChanged(slPage.hostContainer, newConfig)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("bid", bid)
        outState.putString("__x_inner_schema", innerSchema)
        // Written as true on every save, so onViewCreated always reloads the page when the
        // fragment is restored from this state.
        outState.putBoolean("bundle_on_reload", true)
        outState.putBoolean("bundle_annie_x_flow", isAnnieXFlow)
    }

    /**
     * Copies bid, schema and flow flag out of the builder bundle. For example, with no
     * "__x_inner_schema" entry, schemaUri stays null and schemaParams stays "". Reaching
     * pageDelegate here resolves the lazy delegate and attaches it with the same bundle.
     */
    internal fun initWithBuilder(builder: PageBuilder) {
        this.pageBuilder = builder
        this.bid = builder.bid
        this.innerSchema = builder.bundle.getString("__x_inner_schema")
        this.schemaUri = innerSchema?.let { Uri.parse(it) }
        this.isAnnieXFlow = builder.bundle.getBoolean("bundle_annie_x_flow")
        this.innerSchema?.let {
            val innerUri = Uri.parse(it)
            schemaParams = innerUri.toSchema(builder.bundle)
        }
        pageDelegate?.attach(
            this@AnnieXSLFragment,
            builder.bundle
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            ensureDefaultBidReady(it)
        }
        // The saved bundle holds the same keys a builder bundle carries, so initWithBuilder runs
        // again with it to restore schemaParams and attach the delegate.
        savedInstanceState?.run {
            bid = getString("bid") ?: "default_bid"
            innerSchema = getString("__x_inner_schema")
            schemaUri = innerSchema?.let { Uri.parse(it) }
            isAnnieXFlow = getBoolean("bundle_annie_x_flow")
            initWithBuilder(
                PageBuilder().apply {
                    withBid(this@AnnieXSLFragment.bid)
                    withActivity(requireActivity())
                    withBundle(savedInstanceState)
                }
            )
        }

        // Components defaults to Components.Fragment and lifecycle to null when no builder was
        // given.
        if (!::slPage.isInitialized) {
            slPage = SLPage(
                activity = requireActivity(),
                bid = bid,
                schema = schemaParams,
                innerSchema = innerSchema!!,
                containerComponent = pageBuilder?.components ?: Components.Fragment,
                lifecycle = pageBuilder?.lifecycle
            )
            slPageViewModel = slPage.pageViewModel
        }

        // Keeps the view model's flag and the callback's enabled state in step each time the page
        // changes its blocking.
        slPage.setBlockBackPress { blocked ->
            slPageViewModel.setBackPressBlocked(blocked)
            backPressedCallBack.isEnabled = blocked
        }

        // The page is initialized before the view model's onCreate and before the listener is
        // told.
        slPage.initialize(savedInstanceState)
        slPageViewModel.onCreate()

        listener?.onCreate(slPage.hostContainer, savedInstanceState)
        BulletAbility.addAppStateChangeListener(appStateListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.onViewCreated(slPage.hostContainer, view, savedInstanceState)
        // a state saved by this fragment means the page is being restored
        savedInstanceState?.takeIf { it.getBoolean("bundle_on_reload") }?.let {
            reload()
        }
        // Uses rootView, which onCreateView assigned before this callback runs.
        AnnieXPageViewBuilder.createPageView(
            slPageViewModel,
            rootView,
            null,
            null
        ) { relaxBuilder: RelaxUIBuilder ->
            relaxBuilder.apply {
                addBehaviors(
                    ArrayList<Behavior>().apply {
                        // Maps the tag returned by getViewTag() to an AnnieXEngineElement; the
                        // context is force-unwrapped, so a null context throws.
                        this.push(object : Behavior(getViewTag()) {
                            override fun createUI(context: LynxContext?): LynxUI<*> {
                                return AnnieXEngineElement(context!!)
                            }
                        })
                        this.push(
                            behavior2()
                        )
                        this.push(
                            behavior3()
                        )
                        this.push(
                            behavior4()
                        )
                    }
                )
            }
        }
        slPage.onViewCreated(view, savedInstanceState)
        // Runs last because it needs viewLifecycleOwner and the view model's current blocking
        // state.
        registerBackPressedCallback()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        slPage.onActivityResult(requestCode, resultCode, data)
        // also dispatch to pageDelegate
        pageDelegate?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener is called before the root view exists, so it only sees the inflater and
        // container.
        listener?.onCreateView(slPage.hostContainer, inflater, container, savedInstanceState)
        rootView = inflater.inflate(R.layout.salamder_fragment_page, container, false) as FrameLayout
        // The page gets its parent view before onViewCreated builds the page view into it.
        slPage.updateParentViewGroup(rootView)
        return rootView
    }

    companion object {
        /**
         * Any Throwable from the SDK call is logged and swallowed, so onCreate continues even when
         * this setup fails.
         */
        fun ensureDefaultBidReady(context: Context) {
            try {
                BulletSdk.ensureDefaultBidReady(context)
                HybridLogger.i(
                    tag = "AnnieXSLFragment",
                    msg = "AnnieXSLFragment call BulletSdk.ensureDefaultBidReady success"
                )
            } catch (ignore: Throwable) {
                HybridLogger.e(
                    tag = "AnnieXSLFragment",
                    msg = "AnnieXSLFragment call BulletSdk.ensureDefaultBidReady failed, message = ${ignore.message}"
                )
            }
        }
    }
}
