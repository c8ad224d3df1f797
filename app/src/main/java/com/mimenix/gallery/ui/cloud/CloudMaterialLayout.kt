/*
 * Builds the cloud material panel on top of BaseCloudMaterialLayout and keeps its own copies of
 * the constructor arguments. It returns the preview callback and the selector through
 * getPreviewCallback2 and getMediaSelector2. After initialization it restyles the empty view and
 * the login view when the GalleryOptimizeLV1550 setting is enabled with a group of at least 1.
 * findLoginView replaces the base class's login view with a CollectionLoginView built from another
 * layout, reusing the old view's layout params and id in the same parent. The init block,
 * onInitialized and findLoginView first consult changeQuickRedirect through PatchProxy.
 */
package com.mimenix.gallery.ui.cloud

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.toPx
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.CloudMaterialPreviewLayout
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.ui.widget.CollectionLoginView
import com.mimenix.ve.utils.ViewUtils

class CloudMaterialLayout(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    previewLayout: CloudMaterialPreviewLayout?,
    parent: ViewGroup,
    spaceId: Long,
    spaceName: String,
    params: GalleryParams,
    preview: Function2<UIMaterialItem,List<UIMaterialItem>,Unit>,
    selector: MediaSelector<GalleryData>,
    initCategory: CategoryLayout.Category)
    : BaseCloudMaterialLayout(context, lifecycleOwner, previewLayout, parent, spaceId, spaceName, params,
        preview, selector, initCategory) {
    /**
     * These fields are lateinit, so if init skips the assignments, reading one of them, for
     * example through getPreviewCallback2, throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    private lateinit var lifecycleOwner: LifecycleOwner

    private var previewLayout: CloudMaterialPreviewLayout? = null

    private lateinit var parentView: ViewGroup

    private lateinit var params: GalleryParams

    private lateinit var previewCallback: Function2<UIMaterialItem,List<UIMaterialItem>,Unit>

    private lateinit var mediaSelector: MediaSelector<GalleryData>

    init {
        // Fields are only set up when no hotfix patch took over the construction
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(arrayOf<Any?>(context, lifecycleOwner, previewLayout, parent,
                spaceId,
                spaceName, params, preview, selector, initCategory), this,
                redirect, false, 166354).a) {
            this.context = context
            this.lifecycleOwner = lifecycleOwner
            this.previewLayout = previewLayout
            this.parentView = parent
            // spaceId and spaceName are not declared in this class, so these assignments write to
            // properties inherited from the base class.
            this.spaceId = spaceId
            this.spaceName = spaceName
            this.params = params
            this.previewCallback = preview
            this.mediaSelector = selector
        }
    }

    override fun getPreviewCallback2(): Function2<UIMaterialItem, List<UIMaterialItem>, Unit> {
        return previewCallback
    }

    override fun getMediaSelector2(): MediaSelector<GalleryData> {
        return mediaSelector
    }

    override fun onInitialized() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 166352).a) {
            return
        }
        // Because of the &&, the config is only read when isEnabled is true; any group of 1 or
        // more gets the restyling, and group 0 keeps the base look.
        if (GalleryOptimizeLV1550Setting.isEnabled
                && (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1) {
            // Copying the property into a local allows the null check to smart-cast it; the empty
            // view, the login view and each looked-up child are nullable, and a missing one only
            // skips its own part of the restyling.
            val emptyView = emptyView
            if (emptyView != null) {
                val icon = emptyView.findViewById<ImageView>(R.id.iv_login)
                if (icon != null) {
                    icon.let {
                        it.setImageResource(R.drawable.gallery_cloud_material_list_empty)
                        val lp = it.layoutParams
                        lp.width = 55 .toPx.toInt()
                        lp.height = 45 .toPx.toInt()
                        // Assigning the changed LayoutParams back through setLayoutParams requests
                        // a new layout, so the new width and height are applied.
                        it.setLayoutParams(lp)
                   }
                }
            }
            val loginView = loginView
            loginView?.run {
                findViewById<TextView>(R.id.tv_login_tips)?.setTextColor(Color.parseColor("#66E5E9FA"))
                findViewById<View>(R.id.flyout_login)?.let {
                    // The toPx result is truncated to Int before it becomes a Float again, so the
                    // corner radius is a whole number of pixels.
                    ViewUtils.addRoundCorners(it, 8 .toPx.toInt().toFloat())
                }
            }
        }
    }

    override fun findLoginView(parent: View): CollectionLoginView? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy= PatchProxy.a(parent, this, redirect, false, 166353)
            if(proxy.a) {
                return proxy.b as CollectionLoginView?
            }
        }
        // Only a login view that sits in a ViewGroup parent is replaced; if the base class finds
        // none, or the view is detached, its result is returned unchanged.
        val superView = super.findLoginView(parent)
        val superViewParent = superView?.getParent()
        if (superView != null && superViewParent is ViewGroup) {
            val group = superViewParent
            // The old view is removed before the new one is added. addView appends at the end of
            // the group's children, so the replacement keeps the layout params and id but can move
            // in child order.
            group.removeView(superView)
            // Replaces the default login view with one built from the cloud login layout
            val loginView = CollectionLoginView(context, layoutId = 2131559014)
            loginView.setLayoutParams(superView.layoutParams)
            // Copying the id means later findViewById lookups by that id reach the replacement
            // view.
            loginView.setId(superView.id)
            group.addView(loginView)
            return loginView
        }
        return superView
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
