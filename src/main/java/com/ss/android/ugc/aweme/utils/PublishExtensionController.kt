/*
 * Wraps one inflated publish-extension row, caching its child views and sending clicks to one
 * ActionListener. create inflates the layout, may add it to the parent, and builds the controller.
 * Callers then fill the row with setIcon, setTitle, setSubTitle and setActionIcon, and each of
 * these also makes its view visible. resetAll hides the content views again. A click on the action
 * button reports RightClick, a click elsewhere on the row reports All, and both carry the current
 * enabled flag.
 */
package com.ss.android.ugc.aweme.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.ui.RemoteImageView

/**
 * The constructor is private, so instances come only from create.
 */
class PublishExtensionController private constructor(val view: View) {
    interface ActionListener {
        enum class ActionType {
            All,
            RightClick
        }

        fun onAction(view: View, action: ActionType, extensionEnable: Boolean)
    }

    private val mIconView: RemoteImageView
    private val mHintText: TextView
    private val mHintDot: ImageView
    private val mTagText: TextView
    private val mLabelText: TextView
    private val mDivider: View
    private val mStatusText: TextView
    private val mActionButton: View
    private val mActionIcon: ImageView
    /**
     * Only passed to the listener and used to set alpha; a disabled row still delivers clicks.
     */
    private var mEnable = true

    private var mActionListener: ActionListener? = null
    private val mInnerClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            // The action button is clickable and consumes its own taps, so those never reach the
            // row listener.
            val action = if (view == mActionIcon || view == mActionButton) ActionListener.ActionType.RightClick else ActionListener.ActionType.All
            // Clicks are dropped until setActionListener has been called.
            mActionListener?.onAction(view, action, mEnable)
        }
    }

    init {

        mIconView = view.findViewById(R.id.extension_icon)
        mHintText = view.findViewById(R.id.extension_hint)
        mHintDot = view.findViewById(R.id.extension_hint_dot)
        mTagText = view.findViewById(R.id.extension_tag)
        mLabelText = view.findViewById(R.id.extension_label)
        mDivider = view.findViewById(R.id.extension_divider)
        mStatusText = view.findViewById(R.id.extension_status)
        mActionButton = view.findViewById(R.id.extension_action)
        mActionIcon = view.findViewById(R.id.action_icon)
        mActionButton.setOnClickListener(mInnerClickListener)
        view.setOnClickListener(mInnerClickListener)
    }

    fun isEnable(): Boolean {
        return mEnable
    }

    fun setEnable(enable: Boolean) {
        mEnable = enable
        if (enable) {
            view.alpha = 1f
        } else {
            // Disabling only dims the row to half opacity.
            view.alpha = 0.5f
        }
    }

    /**
     * The action button is not hidden, so an icon set by setActionIcon stays visible after a
     * reset.
     */
    fun resetAll() {
        mIconView.setVisibility(View.GONE)
        mHintText.setVisibility(View.GONE)
        mHintDot.setVisibility(View.GONE)
        mTagText.setVisibility(View.GONE)
        mDivider.setVisibility(View.GONE)
        mLabelText.setVisibility(View.GONE)
        mStatusText.setVisibility(View.GONE)
    }

    fun setActionListener(listener: ActionListener) {
        mActionListener = listener
    }

    fun setActionIcon(resId: Int) {
        mActionIcon.setImageResource(resId)
        mActionButton.setVisibility(View.VISIBLE)
    }

    fun setIcon(resId: Int) {
        mIconView.setImageResource(resId)
        mIconView.setVisibility(View.VISIBLE)
    }

    fun setSubTitle(resId: Int) {
        mStatusText.setText(resId)
        mStatusText.setVisibility(View.VISIBLE)
    }

    fun setTitle(resId: Int) {
        mHintText.setText(resId)
        mHintText.setVisibility(View.VISIBLE)
    }

    fun show(show: Boolean) {
        // INVISIBLE keeps the row's layout space, unlike GONE.
        view.setVisibility(if (show) View.VISIBLE else View.INVISIBLE)
    }

    companion object {
        val LAYOUT = R.layout.publish_extension_item
        /**
         * When bind is true the row is added to parent. parent supplies the layout params either way.
         */
        fun create(parent: ViewGroup, bind: Boolean): PublishExtensionController {
            // attachToRoot is false, so parent only supplies the layout params and adding the view
            // is left to the bind branch.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT, parent, false)
            if (bind) {
                parent.addView(view)
            }
            return PublishExtensionController(view)
        }
    }

    fun setIcon(icon: UrlModel) {
        // Loads the icon from the remote UrlModel instead of a local resource.
        FrescoHelper.bindImage(mIconView, icon)
        mIconView.setVisibility(View.VISIBLE)
    }

    fun setSubTitle(content: String) {
        mStatusText.setText(content)
        mStatusText.setVisibility(View.VISIBLE)
    }

    fun setTitle(title: String?) {
        // A null title shows empty text, but the view is still made visible.
        mHintText.setText(title)
        mHintText.setVisibility(View.VISIBLE)
    }
}
