/*
 * Adapts the gallery listener interface to one caller-supplied callback: a done click passes the
 * selected items with isCancel false, and a cancel from the fragment passes an empty list with
 * isCancel true. Every other override only forwards to the interface's own implementation through
 * super, so behaviour there is whatever IGalleryListener supplies. Each method first checks the
 * shared static changeQuickRedirect; when it is set and the PatchProxy.a result reports a as true,
 * that result's b is returned and neither the callback nor super runs. The no-argument onCancel
 * never invokes the callback; only the fragment overload does.
 */
package com.mimenix.gallery.export

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.AbstractMediaSelector
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.main.BaseMainMediaFragment
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.utils.ViewFillings
import com.mimenix.ui.IFragmentManagerProvider

class SelectDoneGalleryListener (
    private val callback: (context: Context, isCancel: Boolean, list: List<GalleryData>) -> Unit
) : IGalleryListener {
    override fun onSelectDoneClick(
        context: Context,
        selected: List<GalleryData>,
    ): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // Every hook call here follows one layout: the method's own parameters in order, then
            // this, the redirect, false and an integer constant; no two calls in these files share
            // that constant.
            val result = PatchProxy.a(context, selected, this, redirect, false, 159246)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        // The callback runs before the result is built, so an exception it throws propagates and
        // no result is returned.
        callback(context, false, selected)
        // Returns a result built with true instead of calling super, so the interface's own done
        // handling is not run here.
        return GalleryListenerResult(true)
    }

    override fun onCancel(fragment: BaseMainMediaFragment): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(fragment, this, redirect, false, 159228)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        // requireContext throws if the fragment holds no context at this point; the callback runs
        // before super.onCancel, so the caller learns of the cancel first, with a fresh empty list
        // each time.
        callback(fragment.requireContext(), true, listOf<GalleryData>())
        return super.onCancel(fragment)
    }

    override fun getMediaSelector(): AbstractMediaSelector<GalleryData>? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 159250)
            if (result.a) {
                // Generic type arguments are erased at run time, so this cast checks only that b
                // is an AbstractMediaSelector or null, not its element type; a wrong element type
                // would only show up later when items are read.
                @Suppress("UNCHECKED_CAST")
                return result.b as AbstractMediaSelector<GalleryData>?
            }
        }
        // The return type allows null, and the choice of selector is left entirely to super.
        return super.getMediaSelector()
    }

    override fun getSelectDoneBtnText(): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 159234)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.getSelectDoneBtnText()
    }

    override fun instantiatePageTab(container: ViewGroup, position: Int): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(container, position, this, redirect, false, 159229)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.instantiatePageTab(container, position)
    }

    override fun getBelowCategoryViewLayoutViewFilling(provider: IFragmentManagerProvider): ViewFillings? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(provider, this, redirect, false, 159230)
            if (result.a) {
                return result.b as ViewFillings
            }
        }
        return super.getBelowCategoryViewLayoutViewFilling(provider)
    }

    override fun instantiatePageItem(container: ViewGroup, position: Int): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(container, position, this, redirect, false, 159231)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.instantiatePageItem(container, position)
    }

    override fun onTabClick(position: Int) {
        val redirect = changeQuickRedirect
        // onTabClick returns Unit, so only the a flag of the hook's result matters; when it is
        // true, super is skipped and b is ignored.
        if (redirect != null && PatchProxy.a(position, this, redirect, false, 159232).a) {
            return
        }
        super.onTabClick(position)
    }

    override fun onGotoEditReady(list: List<GalleryData>): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(list, this, redirect, false, 159233)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.onGotoEditReady(list)
    }

    override fun onGalleryInit(context: Context, lifecycleOwner: LifecycleOwner): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(context, lifecycleOwner, this, redirect, false, 159236)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.onGalleryInit(context, lifecycleOwner)
    }

    override fun onGotoEditPrepare(
        context: Context?,
        mediaDataList: List<MediaData>,
        galleryDataList: List<GalleryData>
    ): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(context, mediaDataList, galleryDataList, this, redirect, false, 159237)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.onGotoEditPrepare(context, mediaDataList, galleryDataList)
    }

    override fun onGalleryDestroy(context: Context?): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(context, this, redirect, false, 159239)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.onGalleryDestroy(context)
    }

    override fun onPreview(galleryData: GalleryData): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(galleryData, this, redirect, false, 159238)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.onPreview(galleryData)
    }

    /**
     * Selection changes are not passed to the callback; it sees the selection only when done is
     * clicked.
     */
    override fun onSelectContentChange(list: List<GalleryData>): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(list, this, redirect, false, 159240)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.onSelectContentChange(list)
    }

    override fun onMediaPageSelected(
        page: Int,
        position: Int
    ): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(page, position, this, redirect, false, 159241)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.onMediaPageSelected(page, position)
    }

    /**
     * This no-argument cancel path forwards to super only, so a caller relying on isCancel true
     * hears only about cancels that arrive with a fragment.
     */
    override fun onCancel(): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 159243)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.onCancel()
    }

    override fun selectedChangeObservers(param: GalleryParams.SelectParam) {
        val redirect = changeQuickRedirect
        // As in onTabClick, a true a flag simply returns and super is skipped.
        if (redirect != null && PatchProxy.a(param, this, redirect, false, 159242).a) {
            return
        }
        super.selectedChangeObservers(param)
    }

    /**
     * Tips for disabled media are left to super; the callback is not involved.
     */
    override fun mediaDisableTips(mediaData: MediaData): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(mediaData, this, redirect, false, 159244)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.mediaDisableTips(mediaData)
    }

    override fun getPageTabUnderline(position: Int): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(position, this, redirect, false, 159245)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.getPageTabUnderline(position)
    }

    /**
     * Clicks on bottom selected items go to super alone.
     */
    override fun onClickBottomSelected(galleryData: GalleryData): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(galleryData, this, redirect, false, 159247)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.onClickBottomSelected(galleryData)
    }

    /**
     * The controller is handed to super as is; this class keeps no reference to it.
     */
    override fun setGalleryController(iGalleryController: IGalleryController): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(iGalleryController, this, redirect, false, 159248)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.setGalleryController(iGalleryController)
    }

    /**
     * Enabling the done button is left to super; the callback returns Unit and has no say in it.
     */
    override fun selectDoneBtnEnable(list: List<GalleryData>): GalleryListenerResult? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(list, this, redirect, false, 159249)
            if (result.a) {
                return result.b as GalleryListenerResult
            }
        }
        return super.selectDoneBtnEnable(list)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
