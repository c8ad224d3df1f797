/*
 * Compound view that inflates its own layout and shows an icon, a title and a pair of add and
 * remove controls. Each constructor inflates the same layout and looks up the four child views, so
 * the bind methods work on any constructed instance. bindAnchorAction sends taps on both controls
 * to one callback, and updateVisibility shows one control at a time.
 */
package com.ss.android.ugc.aweme.shortvideo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.ui.RemoteImageView

class JxPublishReeditAnchorSettingItem : LinearLayout {
    private lateinit var mRootView: View
    private lateinit var addAnchorLl: LinearLayout
    private lateinit var iconIv: RemoteImageView
    private lateinit var titleTv: TextView
    private lateinit var removeAnchorLl: LinearLayout
    var isEnable = true
    /**
     * A null model leaves whatever image was bound before in place instead of clearing it.
     */
    fun bindIcon(urlModel: UrlModel?) {
        if (urlModel != null) {
            FrescoHelper.bindImage(iconIv, urlModel)
        }
    }

    /**
     * A null title keeps the current text.
     */
    fun bindTitle(title: String?) {
        if (title != null) {
            titleTv.text = title
        }
    }

    /**
     * The callback gets true from the add control and false from the remove control. Calling this
     * again replaces both listeners, so only the latest callback fires.
     */
    fun bindAnchorAction(onAction: (Boolean) -> Unit) {
        addAnchorLl.setOnClickListener {
            onAction.invoke(true)
        }
        removeAnchorLl.setOnClickListener {
           onAction.invoke(false)
        }
    }

    /**
     * Example: true hides add and shows remove, so the visible control always offers the opposite
     * of the current state. GONE also frees the hidden control's layout space.
     */
    fun updateVisibility(isJxAnchorAdded: Boolean) {
        if (isJxAnchorAdded) {
            addAnchorLl.visibility = View.GONE
            removeAnchorLl.visibility = View.VISIBLE
        } else {
            addAnchorLl.visibility = View.VISIBLE
            removeAnchorLl.visibility = View.GONE
        }
    }

    constructor(context: Context?) : super(context) {
        // With this as root, inflate attaches the layout and returns this view, so mRootView is
        // the item itself.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.jx_publish_reedit_anchor_settings, this)
        titleTv = mRootView.findViewById(R.id.jx_reedit_anchor_title)
        iconIv = mRootView.findViewById(R.id.jx_reedit_anchor_icon)
        addAnchorLl = mRootView.findViewById(R.id.jx_reedit_anchor_add_layout)
        removeAnchorLl = mRootView.findViewById(R.id.jx_reedit_anchor_remove_layout)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.jx_publish_reedit_anchor_settings, this)
        titleTv = mRootView.findViewById(R.id.jx_reedit_anchor_title)
        iconIv = mRootView.findViewById(R.id.jx_reedit_anchor_icon)
        addAnchorLl = mRootView.findViewById(R.id.jx_reedit_anchor_add_layout)
        removeAnchorLl = mRootView.findViewById(R.id.jx_reedit_anchor_remove_layout)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.jx_publish_reedit_anchor_settings, this)
        titleTv = mRootView.findViewById(R.id.jx_reedit_anchor_title)
        iconIv = mRootView.findViewById(R.id.jx_reedit_anchor_icon)
        addAnchorLl = mRootView.findViewById(R.id.jx_reedit_anchor_add_layout)
        removeAnchorLl = mRootView.findViewById(R.id.jx_reedit_anchor_remove_layout)
    }
}
