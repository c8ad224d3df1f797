/*
 * Shows a full-screen dialog that hosts a navigation graph and drives it through a view model.
 * onCreate sends Init with InitParams and registers the back callback. onViewCreated binds the
 * views, starts the observers and sends Update with NavParams. An OnNavParamsChanged event from
 * the view model then calls navigate. The navController and fragmentManager fields are set in
 * initViews, so navigate and handleBackPressed depend on it having run. Back presses from the
 * activity dispatcher and from the dialog's key listener both go through handleBackPressed, which
 * asks the top page first.
 */
package com.bytedance.dreamina.ui.dialog.panel

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.bytedance.dreamina.ui.dialog.panel.core.DreaminaPanelFrameLayout
import com.bytedance.dreamina.ui.dialog.panel.core.InitParams
import com.bytedance.dreamina.ui.fragment.CompatDialogFragment
import com.bytedance.dreamina.ui.lifecycle.isLifecycleAtLeast
import com.bytedance.dreamina.ui.navigation.NavMode
import com.bytedance.dreamina.ui.navigation.NavParams
import com.bytedance.dreamina.ui.navigation.applyNavMode
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.lm.components.logservice.alog.BLog
import com.mimenix.ui.mvi.MviView

/**
 * Full-screen dialog panel that hosts its pages in a navigation graph.
 */
class DreaminaPanel : CompatDialogFragment(), MviView {

    val viewModel by viewModels<DreaminaPanelViewModel>()

    /**
     * Built on first read (in onCreate, where the fragment tag is already set), and it keeps that
     * value afterwards.
     */
    private val logTagLazy = lazy { "DreaminaPanel-${tag}" }
    val logTag by logTagLazy

    /**
     * Enabled from creation. If handleBackPressed reports the press as not consumed, the whole
     * panel dismisses itself.
     */
    private val backPressedCallbackLazy = lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBackPressed("backPressedCallback")) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private val backPressedCallback by backPressedCallbackLazy

    fun finalize() {
        BLog.i(logTag, "[finalize]")
    }

    override fun onDestroy() {
        super.onDestroy()
        BLog.i(logTag, "[onDestroy]")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BLog.i(logTag, "[onDestroyView]")
        // Pairs with addOnDestinationChangedListener in initViews, so a recreated view does not
        // stack listeners that each send UpdateDestId.
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    // [region]：panel的状态

    private fun initObservers() {
        // Only a true value dismisses the panel; false is ignored.
        observe(viewModel, DreaminaPanelState::dismissPanel) {
            if (it) {
                BLog.i(logTag, "[initObserver] dismissPanel")
                dismissAllowingStateLoss()
            }
        }
        // Turns the root's swipe gesture on or off, which needs flRoot to be bound already.
        observe(viewModel, DreaminaPanelState::flingDownCloseable) {
            flRoot.setGestureEnabled(it)
        }
        observe(viewModel, DreaminaPanelEvent.OnNavParamsChanged::class.java) {
            navigate(it.params)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        BLog.i(logTag, "[onDismiss]")
    }

    // endregion

    // [region]：初始化

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BLog.i(logTag, "[onCreate]")

        // Throws if the fragment has no arguments, so the panel should be created through
        // newInstance with a bundle.
        val initParams = InitParams.fromBundle(requireArguments())
        viewModel.sendIntent(DreaminaPanelIntent.Init(initParams))

        // Passing this as the lifecycle owner ties the callback to the fragment's lifecycle, so
        // the dispatcher drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Clearing FLAG_NOT_FOCUSABLE lets the dialog receive key events such as back. The
            // layout, the zero padding and the system UI flags let the content fill the screen
            // behind the system bars.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.setPadding(0, 0, 0, 0)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        }
        // Returns true only for a BACK key ACTION_UP that a page consumes; every other case falls
        // through to the dialog's own handling.
        dialog.setOnKeyListener { di, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && handleBackPressed("KEYCODE_BACK")
        }
        return dialog
    }

    /**
     * These lateinit fields are all assigned in initViews.
     */
    lateinit var flRoot: DreaminaPanelFrameLayout
    private lateinit var navHostContainer: FragmentContainerView
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private lateinit var fragmentManager: FragmentManager

    private fun initViews(view: View) {
        flRoot = view.findViewById(R.id.common_panel_root)
        flRoot.setGestureCallback(object : DreaminaPanelFrameLayout.OnGestureCallback {
            override fun onSwipeDismiss() {
                FragmentUtils.dismissFragment(this@DreaminaPanel)
            }
        })
        navHostContainer = view.findViewById(R.id.common_panel_nav_host)
        navHostFragment = navHostContainer.getFragment()
        navController = navHostFragment.findNavController()
        navController.applyNavMode(NavMode.ADD)
        navController.addOnDestinationChangedListener(destinationChangedListener)
        // The nav host's child manager; its last fragment is treated as the page currently on top.
        fragmentManager = navHostFragment.childFragmentManager
    }

    /**
     * Each destination change reports the new destination id to the view model.
     */
    private val destinationChangedListenerLazy = lazy { NavController.OnDestinationChangedListener { _, destination, _ ->
        viewModel.sendIntent(DreaminaPanelIntent.UpdateDestId(destination.id))
    }}

    private val destinationChangedListener by destinationChangedListenerLazy

    // endregion

    // [region]：导航

    companion object {
        /**
         * Built once and shared by all instances; used when NavParams carries no options.
         */
        val DEFAULT_NAV_OPTIONS by lazy {
            NavOptions.Builder()
                .a(true)
                .build()
        }

        /**
         * The bundle must contain what both InitParams.fromBundle and NavParams.fromBundle read.
         */
        fun newInstance(args: Bundle) = DreaminaPanel().apply {
            arguments = args
        }
    }

    fun navigate(params: NavParams) {
        // A null result here picks the first-navigation path below.
        val isBackStackEmpty = navController.l() == null
        BLog.i(logTag, "[navigate] destId:${params.destId}, isBackStackEmpty:$isBackStackEmpty")
        // When params.args is present, that bundle itself is modified. The destination id is
        // always added under EXTRA_DEST_ID.
        val args = (params.args ?: Bundle()).apply {
            putInt("EXTRA_DEST_ID", params.destId)
        }
        if (isBackStackEmpty) {
            val navInflater = navController.navInflater
            // On first navigation the graph comes from the state's graphResId, and the requested
            // destination becomes its start, so that page is the root of the back stack and
            // receives args as its start arguments.
            val graph = navInflater.inflate((viewModel.currentState() as DreaminaPanelState).graphResId)
            graph.setStartDestination(params.destId)
            navController.setGraph(graph, args)
        } else {
            val curDestination = navController.currentDestination
            // Navigating to the current destination adds no back stack entry. The top fragment's
            // arguments are replaced and the fragment is notified, but only if it has reached at
            // least CREATED.
            if (curDestination != null && curDestination.id == params.destId) {
                // 当前显示的界面和要跳转的界面一样，就更新参数
                val curFragment = fragmentManager.fragments.lastOrNull()
                if (curFragment != null && curFragment.isLifecycleAtLeast(Lifecycle.State.CREATED)) {
                    val dreaminaNavFragment = curFragment as DreaminaNavFragment
                    dreaminaNavFragment.arguments = args
                    dreaminaNavFragment.onNavigateArgsChanged(args)
                }
            } else {
                val navOptions = params.options ?: DEFAULT_NAV_OPTIONS
                navController.navigate(params.destId, args, navOptions, params.extras)
            }
        }
    }

    fun handleBackPressed(caller: String): Boolean {
        var consumed = false
        // Returns false when no fragment exists, which makes the dispatcher callback dismiss the
        // panel.
        val curFragment = fragmentManager.fragments.lastOrNull() ?: return false
        // Only an added, visible DreaminaNavFragment is asked to handle the back press.
        if (curFragment.isAdded && curFragment.isVisible && curFragment is DreaminaNavFragment) {
            if (curFragment.onBackPressed()) {
                consumed = true
            }
        }
        val sb = StringBuilder("[onBackPressed] ")
        sb.append("caller:${caller}, ")
        if (consumed) {
            sb.append("consumed by ${curFragment.javaClass}")
        } else {
            sb.append("not consumed")
        }
        BLog.i(logTag, sb.toString())
        return consumed
    }

    // endregion

    // [region]：UI

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initObservers, because the observers use flRoot and navController.
        initViews(view)
        initObservers()

        val navParams = NavParams.fromBundle(requireArguments())
        // The Update intent carries the log tag and the navigation parameters parsed from the same
        // arguments bundle that onCreate reads.
        viewModel.sendIntent(DreaminaPanelIntent.Update(logTag, navParams))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dreamina_panel_fragment, container, false)
    }

    /**
     * Supplies the panel's own dialog style in place of the default theme.
     */
    override fun getTheme(): Int = R.style.DreaminaPanelStyle

    // endregion
}
