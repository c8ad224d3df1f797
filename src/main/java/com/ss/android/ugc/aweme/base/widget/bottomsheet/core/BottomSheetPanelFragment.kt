/*
 * A bottom-sheet dialog fragment that hosts a child fragment inside a BottomSheetPanelDialog and
 * exposes the dialog's header, content and bottom views and its behavior through
 * IBottomSheetPanelFragment. newInstance stores the configuration in the arguments. onCreate reads
 * it back, and onCreateDialog builds the dialog from it. onActivityCreated adds the child and
 * registers a listener that forwards collapse, expand, show and dismiss events to an
 * activity-scoped BottomSheetPanelStateViewModel. Both dismiss entry points first try to slide the
 * sheet to the hidden state, and they only fall back to the plain DialogFragment dismissal when no
 * panel behavior is available.
 */
package com.ss.android.ugc.aweme.base.widget.bottomsheet.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ss.android.ugc.aweme.base.widget.bottomsheet.IBottomSheetPanelFragment
import com.ss.android.ugc.aweme.base.widget.bottomsheet.animation.BottomSheetAnimateInterpolatorFactory
import com.ss.android.ugc.aweme.base.widget.bottomsheet.animation.CubicBezierInterpolatorFactory
import com.ss.android.ugc.aweme.base.widget.bottomsheet.listener.IBottomSheetStateChangeListener
import com.ss.android.ugc.aweme.base.widget.bottomsheet.widget.BottomSheetPanelBehavior

open class BottomSheetPanelFragment : BottomSheetDialogFragment(), IBottomSheetPanelFragment {

    companion object {
        private const val KEY_CONFIG = "extra_key_configure"
        private const val TAG = "TAG:DefaultBottomSheetDialogFragment"

        /**
         * The configuration goes into the arguments, so it survives recreation. The child is only
         * a field and is lost then, and after a restore the child comes back through
         * childFragmentManager instead.
         */
        fun newInstance(
            childFragment: Fragment,
            configure: BottomSheetConfigure
        ): IBottomSheetPanelFragment {
            return BottomSheetPanelFragment().apply {
                this.child = childFragment
                this.arguments = Bundle().apply {
                    putSerializable(KEY_CONFIG, configure)
                }
            }
        }
    }

    /**
     * Filled lazily by bottomSheetBehavior(). A null lookup is not cached, so later calls retry
     * it.
     */
    private var behavior: BottomSheetPanelBehavior<View>? = null

    override fun asFragment(): Fragment {
        return this
    }

    override fun asDialog(): Dialog? {
        return dialog
    }

    protected open fun getLayoutRes(): Int {
        return R.layout.fragment_bock_layout_panel
    }

    protected open fun getAnimateInterpolatorFactory(): BottomSheetAnimateInterpolatorFactory {
        return CubicBezierInterpolatorFactory
    }

    /**
     * Reached when the sheet is already hidden. It calls the superclass versions so it does not
     * loop back into the overridden dismiss methods. It picks the variant recorded by the last
     * tryDismissWithAnimation call.
     */
    private fun dismissAfterAnimation() {
        if (waitingForDismissAllowingStateLoss) {
            super.dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
    }

    /**
     * Resolved once, on first access. It is null when the context is not an AppCompatActivity,
     * including when the context is null at that moment, and then every state update below is
     * skipped.
     */
    val bottomSheetPanelStateViewModel: BottomSheetPanelStateViewModel? by lazy {
        context.let { if (it is AppCompatActivity) (it as AppCompatActivity).getBottomSheetPanelStateViewModel() as BottomSheetPanelStateViewModel else null }
    }

    override fun bottomSheetConfig(): BottomSheetConfigure {
        return configure
    }

    /**
     * Like headerView and contentView, this casts without a null check. It must only be called
     * while the dialog exists as a BottomSheetPanelDialog, or the cast throws.
     */
    override fun bottomView(): FrameLayout {
        return (dialog as BottomSheetPanelDialog).bottomView()
    }

    override fun contentView(): FrameLayout {
        return (dialog as BottomSheetPanelDialog).contentView()
    }

    /**
     * When tryDismissWithAnimation handles the request, the superclass dismissal is skipped here.
     * It then runs only through dismissAfterAnimation, and only once the sheet is already hidden.
     */
    override fun dismiss() {
        if (tryDismissWithAnimation(false)) {
            return
        }
        super.dismiss()

    }

    override fun dismissAllowingStateLoss() {
        if (tryDismissWithAnimation(true)) {
            return
        }
        super.dismissAllowingStateLoss()

    }

    override fun headerView(): FrameLayout {
        return (dialog as BottomSheetPanelDialog).headerView()
    }

    override fun bottomSheetBehavior(): BottomSheetPanelBehavior<View>? {
        if (behavior == null) {
            behavior = (dialog as? BottomSheetPanelDialog)?.getBehavior()
        }
        return behavior
    }

    override fun addBottomSheetStateChangedListener(listener: IBottomSheetStateChangeListener) {
        (dialog as? BottomSheetPanelDialog)?.addBottomSheetStateChangedListener(listener)
    }

    /**
     * Goes through the animated dismissal path that tolerates state loss.
     */
    override fun hide() {
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // 清除 FLAG_DIM_BEHIND 变暗效果
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun setBottomSheetExpandable(expandable: Boolean) {
        (dialog as? BottomSheetPanelDialog)?.setBottomSheetExpandable(expandable)
    }

    override fun setBottomViewEnable(enable: Boolean) {
        (dialog as? BottomSheetPanelDialog)?.setBottomViewEnable(enable)
    }

    /**
     * Does nothing when a fragment with TAG is already found in this manager. This keeps a
     * repeated call from adding a duplicate panel.
     */
    override fun show(fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            this.show(fragmentManager, TAG)
        }
    }

    /**
     * Returns true when the panel behavior handles the request: an already hidden sheet is
     * dismissed at once, and otherwise the state is set to STATE_HIDDEN so the sheet moves down.
     * Returns false when there is no BottomSheetPanelDialog or behavior, so the caller dismisses
     * directly. The flag is stored first so the dismissal variant is known.
     */
    private fun tryDismissWithAnimation(allowingStateLoss: Boolean): Boolean {
        waitingForDismissAllowingStateLoss = allowingStateLoss
        (dialog as? BottomSheetPanelDialog)?.getBehavior()?.let {
            if (it.state == STATE_HIDDEN) {
                dismissAfterAnimation()
            } else {
                it.state = STATE_HIDDEN
            }
            return true
        }
        return false
    }

    /**
     * Set in onCreate. Because it is lateinit, reading it earlier, for example via
     * bottomSheetConfig(), throws.
     */
    private lateinit var configure: BottomSheetConfigure
    /**
     * Records whether the pending dismissal should allow state loss.
     */
    private var waitingForDismissAllowingStateLoss = false

    var child: Fragment? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        child?.let {
            // On restore, the child fragment manager re-creates the child itself, so adding it
            // again would put a second copy in the container.
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, it)
                    .commit()
            }
        }

        // Runs after onCreateDialog, so the dialog exists to receive the listener. Each callback
        // maps to one BottomSheetPanelState, and onDismiss ignores closeType.
        addBottomSheetStateChangedListener(object : IBottomSheetStateChangeListener {
            override fun onCollapsed() {
                bottomSheetPanelStateViewModel?.updatePanelState(
                    this@BottomSheetPanelFragment,
                    BottomSheetPanelState.STATE_COLLAPSE
                )
            }

            override fun onExpend() {
                bottomSheetPanelStateViewModel?.updatePanelState(
                    this@BottomSheetPanelFragment,
                    BottomSheetPanelState.STATE_EXPAND
                )
            }

            override fun onShow() {
                bottomSheetPanelStateViewModel?.updatePanelState(
                    this@BottomSheetPanelFragment,
                    BottomSheetPanelState.STATE_SHOW
                )
            }

            override fun onDismiss(closeType: String) {
                bottomSheetPanelStateViewModel?.updatePanelState(
                    this@BottomSheetPanelFragment,
                    BottomSheetPanelState.STATE_DISMISS
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed argument falls back to a default BottomSheetConfigure.
        configure = arguments?.getSerializable(KEY_CONFIG) as? BottomSheetConfigure
            ?: BottomSheetConfigure()
        // DialogFragment applies its own cancelable flag to the dialog, so it must follow the
        // configuration.
        isCancelable = configure.cancelable
    }

    /**
     * Relies on onCreate having set configure. getAnimateInterpolatorFactory lets subclasses
     * supply other interpolators and defaults to CubicBezierInterpolatorFactory.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetPanelDialog(
            context!!,
            R.style.BottomDialogVideo,
            configure,
            getAnimateInterpolatorFactory()
        ).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching. A subclass layout from getLayoutRes must still contain
        // fragment_container, or adding the child fails.
        return inflater.inflate(getLayoutRes(), container, false)
    }

}
