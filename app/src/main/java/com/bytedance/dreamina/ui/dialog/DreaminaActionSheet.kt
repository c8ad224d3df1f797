/*
 * Builds a bottom-sheet menu of tappable action rows, an optional title and a cancel button, all
 * configured through the nested Builder. Builder settings travel to the fragment as a Bundle in
 * its arguments and are read back in onCreate, so the sheet can be rebuilt from its arguments. A
 * click listener cannot go in a Bundle, so it is parked in a static registry under a caller key
 * and removed again when the sheet is dismissed. A click reaches the listener, and unless it
 * returns false the sheet closes, optionally after fading the background dim to zero.
 */
package com.bytedance.dreamina.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.fragment.CompatBottomSheetDialogFragment
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.ui.widget.button.DreaminaDarkLevel2Button
import com.bytedance.dreamina.utils.LightDarkModeUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.drawable.applyGradient
import com.mimenix.ui.drawable.shapeRectangle
import com.mimenix.ui.util.updateWidth
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

class DreaminaActionSheet : CompatBottomSheetDialogFragment() {

    companion object {

        /**
         * Keyed by the caller string given to setActionListener; a second registration under the
         * same key replaces the first. onCreate reads the entry and onDismiss removes it, so the
         * entry lasts as long as its sheet.
         */
        private val listenerRegistry = ConcurrentHashMap<String, OnActionClickListener>()
        /**
         * Evaluated once, when the companion is first loaded: 0.3 when light/dark mode is enabled,
         * otherwise 0.6. It is the Builder's default dim.
         */
        val defaultDimAmount = if (LightDarkModeUtils.isLightDarkModeEnabled()) 0.3f else 0.6f

        /**
         * Only writes the Builder into arguments; nothing is shown until the fragment is added, as
         * Builder.show does.
         */
        fun newInstance(builder: Builder) = DreaminaActionSheet().apply {
            this.arguments = builder.toBundle()
        }
    }

    /**
     * Every field has a private setter, so values change only through the chained setters or
     * fromBundle.
     */
    class Builder {
        var title: String? = null
            private set
        var actions: ArrayList<Action> = arrayListOf()
            private set
        var cancelAction: Action? = null
            private set
        var cancelable = true
            private set
        var cancelOnTouchOutside = true
            private set
        var cancelableOnKeyBack = true
            private set
        var dimAmount = defaultDimAmount
            private set
        var dimAnimEnabled = false
            private set
        var listenerCaller: String? = null
            private set
        /**
         * -1 means keep the width from the layout; onViewCreated applies any other value.
         */
        var customWidth: Int = -1
            private set
        /**
         * -1 keeps the bottom sheet's own peek height; onViewCreated passes any other value to the
         * sheet behavior.
         */
        var customPeekHeight: Int = -1
            private set

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setCancelable(enable: Boolean): Builder {
            this.cancelable = enable
            return this
        }

        /**
         * 点击空白区域可以取消
         *
         * @param enable 是否允许
         * @return [Builder]
         */
        fun setCancelOnTouchOutside(enable: Boolean): Builder {
            this.cancelOnTouchOutside = enable
            return this
        }

        fun setCancelableOnKeyBack(enable: Boolean): Builder {
            this.cancelableOnKeyBack = enable
            return this
        }

        fun setDimAmount(dimAmount: Float): Builder {
            this.dimAmount = dimAmount
            return this
        }

        /**
         * Unlike the other setters this returns nothing, so it cannot be chained; fromBundle calls
         * it inside apply for that reason.
         */
        fun setListenerCaller(caller: String?) {
            this.listenerCaller = caller
        }

        /**
         * Stores the listener in the shared registry at once, even if the sheet is never shown.
         * Only the caller key goes into the Bundle, and onCreate looks the listener up again by
         * that key.
         */
        fun setActionListener(caller: String, listener: OnActionClickListener): Builder {
            this.listenerCaller = caller
            listenerRegistry[caller] = listener
            return this
        }

        /**
         * 设置底部取消按钮
         *
         * @param cancel 取消按钮对应的 action
         * @return [Builder]
         */
        fun setCancelAction(cancel: Action): Builder {
            this.cancelAction = cancel
            return this
        }

        /**
         * 设置 actions
         *
         * @param actions
         * @return [Builder]
         */
        fun setActions(actions: List<Action>): Builder {
            this.actions.clear()
            this.actions.addAll(actions)
            return this
        }

        fun setDimAnimEnabled(enabled: Boolean): Builder {
            this.dimAnimEnabled = enabled
            return this
        }

        fun setCustomWidth(customWidth: Int): Builder {
            this.customWidth = customWidth
            return this
        }

        fun setCustomPeekHeight(customPeekHeight: Int): Builder {
            this.customPeekHeight = customPeekHeight
            return this
        }

        /**
         * Creates the fragment from this Builder's current values and hands it to
         * FragmentUtils.showWithLifecycle with the given owner.
         */
        fun show(lifecycleOwner: LifecycleOwner): DreaminaActionSheet {
            return newInstance(this).also { dialog ->
                FragmentUtils.showWithLifecycle(dialog, lifecycleOwner)
            }
        }

        /**
         * Every field is written, so fromBundle gets explicit values rather than Bundle defaults.
         * The actions list is stored as a Serializable ArrayList, which is why Action implements
         * Serializable.
         */
        fun toBundle(): Bundle {
            return Bundle().apply {
                putString(EXTRA_TITLE, title)
                putSerializable(EXTRA_ACTIONS, actions)
                putSerializable(EXTRA_CANCEL_ACTION, cancelAction)
                putBoolean(EXTRA_CANCELABLE, cancelable)
                putBoolean(EXTRA_CANCELED_ON_TOUCH_OUTSIDE, cancelOnTouchOutside)
                putBoolean(EXTRA_CANCELABLE_ON_KEY_BACK, cancelableOnKeyBack)
                putFloat(EXTRA_DIM_AMOUNT, dimAmount)
                putBoolean(EXTRA_DIM_ANIM_ENABLED, dimAnimEnabled)
                putString(EXTRA_LISTENER_CALLER, listenerCaller)
                putInt(EXTRA_CUSTOM_PEEK_HEIGHT, customPeekHeight)
                putInt(EXTRA_CUSTOM_WIDTH, customWidth)
            }
        }


        companion object {
            private const val EXTRA_TITLE = "EXTRA_TITLE"
            private const val EXTRA_ACTIONS = "EXTRA_ACTIONS"
            private const val EXTRA_CANCEL_ACTION = "EXTRA_CANCEL_ACTION"
            private const val EXTRA_CANCELABLE = "EXTRA_CANCELABLE"
            private const val EXTRA_CANCELED_ON_TOUCH_OUTSIDE = "EXTRA_CANCELED_ON_TOUCH_OUTSIDE"
            private const val EXTRA_CANCELABLE_ON_KEY_BACK = "EXTRA_CANCELABLE_ON_KEY_BACK"
            private const val EXTRA_DIM_AMOUNT = "EXTRA_DIM_AMOUNT"
            private const val EXTRA_DIM_ANIM_ENABLED = "EXTRA_DIM_ANIM_ENABLED"
            private const val EXTRA_LISTENER_CALLER = "EXTRA_LISTENER_CALLER"
            private const val EXTRA_CUSTOM_WIDTH = "EXTRA_CUSTOM_WIDTH"
            private const val EXTRA_CUSTOM_PEEK_HEIGHT = "EXTRA_CUSTOM_PEEK_HEIGHT"
            /**
             * Rebuilds a Builder from a Bundle written by toBundle. A missing boolean reads as
             * false and a missing dim amount as 0f, which differ from the Builder defaults, so the
             * round trip depends on toBundle having written every key.
             */
            fun fromBundle(bundle: Bundle): Builder {
                val title = bundle.getString(EXTRA_TITLE)
                val actions = bundle.getSerializable(EXTRA_ACTIONS) as? List<Action>
                val cancelAction = bundle.getSerializable(EXTRA_CANCEL_ACTION) as? Action
                val cancelable = bundle.getBoolean(EXTRA_CANCELABLE)
                val cancelOnTouchOutside = bundle.getBoolean(EXTRA_CANCELED_ON_TOUCH_OUTSIDE)
                val cancelableOnKeyBack = bundle.getBoolean(EXTRA_CANCELABLE_ON_KEY_BACK)
                val dimAmount = bundle.getFloat(EXTRA_DIM_AMOUNT)
                val dimAnimEnabled = bundle.getBoolean(EXTRA_DIM_ANIM_ENABLED)
                val listenerCaller = bundle.getString(EXTRA_LISTENER_CALLER)
                // The explicit -1 default keeps a missing width or peek height meaning use the
                // layout's value, rather than 0.
                val customWidth = bundle.getInt(EXTRA_CUSTOM_WIDTH, -1)
                val customPeekHeight = bundle.getInt(EXTRA_CUSTOM_PEEK_HEIGHT, -1)
                // Nullable values are copied only when present, so an absent title, actions list,
                // cancel action or caller leaves the Builder default in place.
                return Builder()
                    .apply {
                        if (title != null) {
                            setTitle(title)
                        }
                        if (actions != null) {
                            setActions(actions)
                        }
                        if (cancelAction != null) {
                            setCancelAction(cancelAction)
                        }
                        if (listenerCaller != null) {
                            setListenerCaller(listenerCaller)
                        }
                    }
                    .setCancelable(cancelable)
                    .setCancelOnTouchOutside(cancelOnTouchOutside)
                    .setCancelOnTouchOutside(cancelOnTouchOutside)
                    .setCancelableOnKeyBack(cancelableOnKeyBack)
                    .setDimAmount(dimAmount)
                    .setCustomWidth(customWidth)
                    .setCustomPeekHeight(customPeekHeight)
                    .setDimAnimEnabled(dimAnimEnabled)
            }
        }
    }

    /**
     * A menu row: id is what the listener receives, and the label and colour are resolved against
     * Resources when the button is built.
     */
    data class Action(
        val id: Int,
        val label: CharSequence = "",
        val labelResId: Int = 0,
        val labelColor: Any? = null
    ) : Serializable {

        /**
         * A non-zero labelResId takes priority, so Action(1, "Save", labelResId = r) shows the
         * string for r, not "Save".
         */
        fun getLabel(res: Resources): CharSequence {
            return if (labelResId != 0) res.getString(labelResId) else label
        }

        /**
         * An Int is treated as a colour resource id and a String as a colour literal for
         * Color.parseColor. An unparseable string, null or any other type falls back to the same
         * fixed colour resource the cancel button text uses.
         */
        fun getColor(res: Resources): Int {
            return when (labelColor) {
                is Int -> res.getColor(labelColor)
                is String -> try {
                    Color.parseColor(labelColor)
                } catch (e: Exception) {
                    res.getColor(2131232263)
                }

                else -> res.getColor(2131232263)
            }
        }
    }

    /**
     * Set in onCreate from the registry, but being public it can also be assigned directly. When
     * it is null, every click dismisses the sheet.
     */
    var actionClickListener: OnActionClickListener? = null

    /**
     * Lazy because resources is only usable once the fragment is attached. The same app-name check
     * here and in the next three values selects a second set of dimensions and colours.
     */
    private val itemHeight by lazy {
        resources.getDimensionPixelOffset(if (IaC.getCoreConfigApi()
                .getAppName() == "RalmeDor") 2131297021 else 2131296592)
    }

    private val itemTextSize by lazy {
        resources.getDimension(if (IaC.getCoreConfigApi()
                .getAppName() == "RalmeDor") 2131297023 else 2131296594)
    }

    private val itemTextLineHeight by lazy {
        resources.getDimensionPixelOffset(if (IaC.getCoreConfigApi()
                .getAppName() == "RalmeDor") 2131297022 else 2131296593)
    }

    /**
     * A rectangle in the divider colour with width -1 and a fixed pixel height; onCreateView
     * installs it as the actions layout divider.
     */
    private val divider by lazy {
        shapeRectangle(resources.getColor(if (IaC.getCoreConfigApi()
                .getAppName() == "RalmeDor") 2131232802 else 2131232253)) {
            setSize(-1, resources.getDimensionPixelOffset(2131296591))
        }
    }

    /**
     * Used for both the fade-in and the fade-out of the dim, so both take the same time.
     */
    private val dimAnimDuration by lazy {
        resources.getInteger(2131427340).toLong()
    }

    private lateinit var rootLayout: FrameLayout
    private lateinit var clActionContainer: ConstraintLayout
    private lateinit var titleLayout: ViewGroup
    private lateinit var titleTextView: TextView

    private lateinit var actionsLayout: LinearLayout
    private lateinit var btnCancel: DreaminaDarkLevel2Button

    private var showAnimator: Animator? = null
    private var dismissAnimator: Animator? = null
    /**
     * lateinit and assigned only in onCreate; onCreateDialog, onCreateView, onViewCreated and
     * onDismiss all read it and rely on onCreate running first, as the fragment lifecycle does.
     */
    private lateinit var builder: Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 2131886123)

        // Without arguments there is no Builder to read, so the sheet dismisses itself.
        val args = arguments
        if (args != null) {
            builder = Builder.fromBundle(args)
            // A caller key with no registry entry, for example after onDismiss removed it, leaves
            // the listener null.
            actionClickListener = builder.listenerCaller?.let { listenerRegistry[it] }
            return
        }
        this.dismissAllowingStateLoss()
    }

    /**
     * Applies the cancel and dim settings to the dialog before it is shown, so the fade-in starts
     * with the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(builder.cancelable)
            setCanceledOnTouchOutside(builder.cancelOnTouchOutside)
            // Blocking back is delegated to DialogUtils only when the Builder disallows it;
            // otherwise back follows setCancelable.
            if (!builder.cancelableOnKeyBack) {
                DialogUtils.disableBack(this)
            }
            applyDimAmount(this)
        }
    }

    /**
     * Runs for every way the sheet closes: action, cancel button, touch outside or back. Each path
     * clears the registry entry and stops an unfinished fade-in.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        BLog.d("DreaminaActionSheet", "onDismiss")
        builder.listenerCaller?.let { listenerRegistry.remove(it) }
        showAnimator?.cancel()
    }

    /**
     * Without dim animation, or when there is no dialog or it is not showing, it dismisses at
     * once. Otherwise it starts the fade-out and dismisses when the animator ends.
     */
    private fun dismissWithDimOut() {
        val dialog = this.dialog
        if (!builder.dimAnimEnabled || dialog == null || !dialog.isShowing) {
            dismissAllowingStateLoss()
            return
        }
        animateDimOut(dialog)
        // dimAnimEnabled is true here, so animateDimOut has just replaced dismissAnimator and the
        // listener goes onto the new animator.
        dismissAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The host may be gone by the time the fade ends.
                if (isAdded) dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Builds one row per action at runtime, sized and styled with the lazy dimensions. This is why
     * it may only run once the fragment has a context.
     */
    private fun createActionButton(action: Action): Button {
        val context = requireContext()
        val button = Button(context)

        // Full width and the fixed itemHeight; the rows are stacked by the vertical actions
        // layout.
        val buttonLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            itemHeight
        )
        button.layoutParams = buttonLayoutParams

        button.text = action.getLabel(button.resources)
        button.setTextColor(action.getColor(button.resources))
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize)
        button.gravity = Gravity.CENTER
        button.textAlignment = View.TEXT_ALIGNMENT_CENTER
        button.isAllCaps = false
        // lineHeight exists only from API 28, so older devices keep the default line height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            button.lineHeight = itemTextLineHeight
        }
        button.background = ColorDrawable(Color.TRANSPARENT)

        with(ViewUtils) {
            // The comparison with false also matches a null listener: no listener, or a true
            // result, closes the sheet, and only an explicit false keeps it open.
            button.setOnDebouncedClickListener(true) { it ->
                // 监听返回 false 时不关闭弹窗
                if (actionClickListener?.onActionClick(action.id) != false) {
                    dismissWithDimOut()
                }
            }
        }

        return button
    }

    /**
     * Three cases: a negative amount clears FLAG_DIM_BEHIND so nothing is dimmed, exactly 0f sets
     * zero dim, and a positive amount is applied directly or faded in. For example 0.6f with
     * animation animates the dim from 0f to 0.6f over dimAnimDuration.
     */
    private fun applyDimAmount(dialog: Dialog) {
        if (builder.dimAmount < 0) {
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else if (builder.dimAmount == 0f) {
            dialog.window?.setDimAmount(builder.dimAmount)
        } else {
            // Any running fade-out is cancelled first so the two animators do not drive the dim
            // amount at the same time.
            if (builder.dimAnimEnabled) {
                dismissAnimator?.cancel()
                showAnimator = DialogUtils.animateDimAmount(dialog, 0f, builder.dimAmount)
                    .apply {
                        duration = dimAnimDuration
                    }
                    .also { it.start() }
            } else {
                dialog.window?.setDimAmount(builder.dimAmount)
            }
        }
    }

    /**
     * A no-op when animation is off, which leaves dismissAnimator null. dismissWithDimOut checks
     * the same flag first, so it never adds a listener in that case.
     */
    private fun animateDimOut(dialog: Dialog) {
        if (!builder.dimAnimEnabled) {
            return
        }
        // Stops an unfinished fade-in so the fade-out starts alone. It begins from
        // builder.dimAmount, not from wherever the fade-in had reached.
        showAnimator?.cancel()
        dismissAnimator = DialogUtils.animateDimAmount(dialog, builder.dimAmount, 0f)
            .apply {
                duration = dimAnimDuration
            }
            .also { it.start() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has bound clActionContainer, which updateWidth needs.
        if (builder.customWidth != -1) {
            clActionContainer.updateWidth(builder.customWidth)
        }
        // The dialog is cast to BottomSheetDialog because the behavior that holds peekHeight lives
        // there; this assumes the base class's onCreateDialog returns one.
        if (builder.customPeekHeight != -1 && dialog != null) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.behavior.peekHeight = builder.customPeekHeight
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same app-name check as the lazy dimensions chooses between two layouts. Both must
        // contain every view id looked up below.
        val view = if (IaC.getCoreConfigApi()
                .getAppName() == "RalmeDor"
        ) inflater.inflate(
            2131559264,
            container,
            false
        ) else inflater.inflate(
            2131558702,
            container,
            false
        )

        rootLayout = view.findViewById(R.id.dialog_root_container)
        clActionContainer = view.findViewById(R.id.action_sheet_container)
        rootLayout.background = shapeRectangle {
            applyGradient {
                colors = intArrayOf(
                    view.resources.getColor(2131232157),
                    view.resources.getColor(2131232158)
                )
            }
        }

        titleLayout = view.findViewById(R.id.action_sheet_title_layout)
        titleTextView = view.findViewById(R.id.action_sheet_title_text)
        // A null title hides the whole title area; an empty string still shows it.
        if (builder.title == null) {
            titleLayout.gone()
        } else {
            titleLayout.visible()
            titleTextView.text = builder.title
        }

        // Buttons are added in list order; setActions replaces the whole list, so the order is the
        // one passed there.
        val actions = builder.actions
        val actionButtons = actions.map { action ->
            createActionButton(action)
        }

        val actionsLayout: LinearLayout = view.findViewById(R.id.m_dialog_action_sheet_actions)
        for (button in actionButtons) {
            actionsLayout.addView(button)
        }
        // The divider is only set here; whether it is drawn depends on the layout's showDividers
        // setting.
        actionsLayout.dividerDrawable = divider
        this.actionsLayout = actionsLayout

        btnCancel = view.findViewById(R.id.action_sheet_cancel)
        btnCancel.setCustomBgColor(2131232171, true)
        btnCancel.setTextColorRes(2131232263)

        // The cancel button is always shown and always wired. With a cancelAction it shows that
        // label and reports its id to the listener like any other row, so a false result also
        // keeps the sheet open.
        val cancelAction = builder.cancelAction
        if (cancelAction != null) {
            btnCancel.setText(cancelAction.getLabel(view.resources))
            with(ViewUtils) {
                btnCancel.setOnDebouncedClickListener {
                    if (actionClickListener?.onActionClick(cancelAction.id) != false) {
                        dismissWithDimOut()
                    }
                }
            }
        } else {
            // Without a cancelAction the button keeps its layout text and dismisses without
            // calling the listener.
            with(ViewUtils) {
                btnCancel.setOnDebouncedClickListener {
                    dismissWithDimOut()
                }
            }
        }

        return view
    }

    /**
     * A fun interface, so callers can pass a lambda to setActionListener. Returning true, or
     * having no listener set, lets the sheet close after the click.
     */
    fun interface OnActionClickListener {

        /**
         * 点击回调
         *
         * @param actionId 点击的 action id
         * @return false 表示不自动关闭弹窗
         */
        fun onActionClick(actionId: Int): Boolean

    }
}
