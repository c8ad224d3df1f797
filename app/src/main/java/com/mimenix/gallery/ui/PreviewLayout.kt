package com.mimenix.gallery.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.bytedance.android.broker.Broker
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.SmartRouter
import com.ss.ugc.effectplatform.util.TextUtils
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.IPreviewCallback
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.api.GallerySettings
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.theme.config.findActivity

/**
 * Forwards every constructor argument to BasePreviewLayout by name, and also keeps several of them
 * as its own private properties.
 */
class PreviewLayout(
    private var lifecycleOwner: LifecycleOwner,
    private var parent: ViewGroup,
    private var disableOriginMaterial: Boolean = false,
    private var hideCutting: Boolean = false,
    private var pageScrollEnable: Boolean = true,
    private var selectDoneBtnText: String = "",
    private var selectDoneBtnDrawableStart: Int? = null,
    previewMode: Boolean = false,
    private var showCuttingOnly: Boolean = false,
    private var selector: MediaSelector<GalleryData>,
    previewCallback: IPreviewCallback,
    private var previewFrom: Int=0,
    cc4bType: String="",
    showBottomLayout:Boolean=true,
    private var selectDrawable: Int=0,
    showSelectedNum: Boolean=true,
    previewSelectByOuter:Boolean=false,
    params: GalleryParams?=null

) : BasePreviewLayout(
    lifecycleOwner=lifecycleOwner,
    parent = parent,
    disableOriginMaterial=disableOriginMaterial,
    hideCutting=hideCutting,
    pageScrollEnable=pageScrollEnable,
    selectDoneBtnText=selectDoneBtnText,
    selectDoneBtnDrawableStart=selectDoneBtnDrawableStart,
    previewMode=previewMode,
    showCuttingOnly=showCuttingOnly,
    selector =selector,
    previewCallback=previewCallback,
    previewFrom=previewFrom,
    cc4bType=cc4bType,
    showBottomLayout=showBottomLayout,
    selectDrawable=selectDrawable,
    showSelectedNum=showSelectedNum,
    previewSelectByOuter=previewSelectByOuter,
    params=params


) {

    override fun updateCopyrightInfo(galleryData: GalleryData) {

        // When a redirect is installed, the proxy may take over the whole call, and a supported
        // result means none of the body below runs.
        if (changeQuickRedirect != null) {
            val patchRedirectResult = PatchProxy.proxy(
                galleryData,
                this, changeQuickRedirect, false, 165720
            )
            if (patchRedirectResult.isSupported) {
                return
            }
        }

        super.updateCopyrightInfo(galleryData)
        // Read once into a local so the null check and the later uses refer to the same object.
        val copyRightLayout = this.copyRightLayout
        if (copyRightLayout != null && galleryData is UIMaterialItem) {
            if (!TextUtils.a.a(galleryData.copyRightInfo?.userId) && copyRightLayout.visibility == View.VISIBLE) {
                // Missing category, id or name fields become empty strings; an item whose
                // categoryId is "search" reports entrance_location "search", and all others report
                // "panel". The same map is reused for the click event.
                val map = mapOf(
                    "material_type" to "album_material",
                    "material_category" to (galleryData.categoryName ?: ""),
                    "material_category_id" to (galleryData.categoryId ?: ""),
                    "material_id" to (galleryData.effectId ?: ""),
                    "material_name" to (galleryData.effectName ?: ""),
                    "entrance_location" to (if (galleryData.categoryId == "search") "search" else "panel")
                )
                ReportManagerWrapper.reportEvent("author_page_entrance_show", map)
                // The listener captures this item and map, and a later update replaces it on the
                // same layout.
                copyRightLayout.setOnClickListener {
                    onEntranceClick( galleryData,map, it)
                }
            }
        }
    }

    override fun getView(
        checkForRatioListener: ((Boolean, () -> Unit) -> Boolean)?,
        showWatermark: Pair<Boolean, String>
    ): View {
        if (changeQuickRedirect != null) {
            val patchRedirectResult = PatchProxy.proxy(
                checkForRatioListener, showWatermark,
                this, changeQuickRedirect, false, 165719
            )
            // A supported proxy result supplies the View directly, skipping the base getView
            // entirely.
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.result as View
            }
        }

        val previewView = super.getView(checkForRatioListener, showWatermark)
        // Author page disabled: hide the current views and bind the plain ones instead.
        if (!(Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings).getMaterialJumpPersonalPageAbTest().isV2()) {
            this.copyrightText?.gone()
            this.coverImage?.gone()
            // These ids are looked up inside the view returned by the base getView, not in parent.
            this.setAuthorText(previewView.findViewById(R.id.tv_author_name))
            this.setCopyrightText(previewView.findViewById(R.id.tv_copyright_statement))
            this.setCoverImage(previewView.findViewById(R.id.iv_cover))
        }
        return previewView
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Private, so only the listener set in updateCopyrightInfo reaches it; the proxy call
         * passes null in place of an instance.
         */
        private fun onEntranceClick(data:GalleryData,map: Map<String, String>, view: View) {
            if (changeQuickRedirect != null) {
                val patchRedirectResult = PatchProxy.proxy(
                    data, map, view,
                    null, changeQuickRedirect, true, 165717
                )
                if (patchRedirectResult.isSupported) {
                    return
                }
            }

            // A missing activity, intent or extra all fall back to false, which is then forwarded
            // as has_draft_pre.
            val hasDrawPre = view.findActivity()?.intent?.getBooleanExtra(
                "has_draft_pre", false) ?: false

            // The setting is read again at click time, so a tap does nothing, not even the click
            // report, unless the test is V2 at that moment.
            if ((Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings).getMaterialJumpPersonalPageAbTest().isV2()) {
                // The cast relies on the listener being attached only to UIMaterialItem data, and
                // a missing userId is sent as an empty string.
                SmartRouter.buildRoute(view.findActivity(), "//user/homepage")
                    .withParam("enter_from", "user")
                    .withParam("user_id", (data as UIMaterialItem).copyRightInfo?.userId ?: "")
                    .withParam("has_draft_pre", hasDrawPre)
                    .withParam("tab","10")
                    .open()
                // The click is reported only after open() returns, reusing the map built when the
                // entrance was shown.
                ReportManagerWrapper.reportEvent("author_page_entrance_click", map)
            }
        }
    }
}
