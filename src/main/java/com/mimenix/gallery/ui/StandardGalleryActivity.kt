/*
 * Base for gallery screens that pass their GalleryParams to a StandardGalleryFragment. initView
 * sets a provider lambda on the fragment, so the fragment gets the params from the subclass each
 * time it asks rather than a fixed copy.
 */
package com.mimenix.gallery.ui

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ss.android.ugc.dagger.android.injection.Injectable

abstract class StandardGalleryActivity : BaseGalleryActivity<StandardGalleryFragment>(), Injectable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    abstract fun getGalleryParams(): GalleryParams

    override fun initView(contentView: View) {
        if (PatchProxy.proxy(arrayOf(contentView), this, changeQuickRedirect, false, 166070).isSupported) {
            return
        }
        super.initView(contentView)
        // The lambda calls getGalleryParams each time, so later changes to the params are seen.
        galleryFragment.setGalleryParamsProvider {
            getGalleryParams()
        }
    }
}
