/*
 * Tailors the shared gallery header to GalleryParams by showing or hiding the help icon, tabs and
 * enterprise views, and builds the cloud material folder list on first use. initView calls
 * super.initView first, so rootLayout and the tab views exist before they are adjusted.
 * setupSubclassLayout later checks the visibility that its own tab-type step leaves on firstTab.
 */
package com.mimenix.gallery.ui

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.mimenix.gallery.config.GalleyConfig
import com.mimenix.gallery.ui.cloud.CloudMaterialListView
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.SizeUtil
import com.ss.android.ugc.aweme.utils.setDebounceClickListener
import com.mimenix.ui.util.setTopMargin

class HeaderLayout(
    lifecycleOwner: LifecycleOwner,
    view: ConstraintLayout,
    folderListContainer: ViewGroup,
    params: GalleryParams
) : BaseHeaderLayout(lifecycleOwner, view, folderListContainer, params) {
    private var helpIcon: ImageView? = null

    var instructionsDialog: XgMaterialUseInstructionsDialog? = null

    override fun initView() {
        super.initView()
        helpIcon = rootLayout.findViewById(R.id.helpIcon)

        // Tab type 1 shows the help icon and pulls the first tab to the top edge; every other
        // value hides the icon and keeps a 12dp top margin on the first tab.
        if (params.tabType == 1) {
            helpIcon?.visibility = View.VISIBLE

            firstTab?.setTopMargin(0)
        } else {
            helpIcon?.visibility = View.GONE
            firstTab?.setTopMargin(SizeUtil.dpToPx(12f))
        }
        // The dialog is created on the first tap and the same instance is shown on later taps;
        // each tap is also reported.
        helpIcon?.setDebounceClickListener {
            if (instructionsDialog == null) {
                instructionsDialog = XgMaterialUseInstructionsDialog(rootLayout.context)
            }
            instructionsDialog?.show()

            ReportUtils.reportMidvideoPrivilegePopup(true)
        }
        notiView = rootLayout.findViewById(R.id.notiView)
        enterpriseArrow = rootLayout.findViewById(R.id.enterpriseArrow)
        tabScrollView = rootLayout.findViewById(R.id.lScrollView)
        enterpriseTab = rootLayout.findViewById(R.id.enterpriseTab)
        enterpriseNameText = rootLayout.findViewById(R.id.enterpriseNameText)
        extraTab = rootLayout.findViewById(R.id.filtersTab)
    }

    override fun setupSubclassLayout() {
        secondTab?.setVisible(params.isSecondTabVisible)

        // Tab type 0 hides the first tab; tab type 2 hides it too, shows the third, fourth, media
        // and picture tabs, and shrinks the folder label to 14dp.
        if (params.tabType == 0) {
            firstTab?.gone()

        } else if (params.tabType == 2) {
            firstTab?.gone()
            thirdTab?.visible()
            fourthTab?.visible()
            mediaTab?.visible()
            pictureTab?.visible()
            folderText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }

        // enableAll is nullable, so null counts as disabled; the labels shrink to 14dp only while
        // the first tab is still visible after the tab-type step above.
        if (params.enableAll == true) {
            cloudMaterialTab?.visible()
            notiView?.setVisible(GalleyConfig.getShowCloudHeaderTips())
            if (firstTab?.visibility == View.VISIBLE) {
                folderText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                firstTab?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                folderNameText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
        }

        // A null in either flag leaves the enterprise tab unchanged.
        if (params.enableRetouch == true && params.maxSelectedOverride == false) {
            enterpriseTab?.visible()
        } else {
            params.tabType
        }
    }

    /**
     * The null check builds the list once, so repeated calls never add a second copy to
     * folderListContainer; the list takes the params argument, which shadows the header's own
     * params property.
     */
    override fun initCloudMaterialList(
        folderChangeLsn: (type: Int, folderId: Long, folderName: String) -> Unit,
        params: GalleryParams
    ) {
        if (cloudMaterialList == null) {
            cloudMaterialList = CloudMaterialListView(rootLayout.context).apply {
                // A folder pick goes to the caller's callback first, then the header runs
                // setNewMaterialStatus and selectCloudFolder with the picked name.
                setFoldChangeListener { type, folderId, name ->
                    folderChangeLsn.invoke(type, folderId, name)
                    setNewMaterialStatus()

                    selectCloudFolder(name)
                }
                this.params = params
            }

            // The list uses the default background color.
            val backgroundColor = GalleryParams.defaultBackgroundColor
            cloudMaterialList?.setBackgroundColor(backgroundColor)
            folderListContainer.addView(cloudMaterialList)
        }
    }
}
