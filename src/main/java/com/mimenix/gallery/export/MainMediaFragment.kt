/*
 * Extends the base fragment's gallery parameters with three additions. A prepare action passes the
 * current selection and the original-quality flag to transferHelper. A page-tip click handler
 * creates one usage-instructions dialog on first use and shows it. The GalleryOptimizeLV1550 group
 * then adds colors, layout and loading options in tiers.
 */
package com.mimenix.gallery.export

import android.graphics.Color
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.main.BaseMainMediaFragment
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.XgMaterialUseInstructionsDialog
import com.mimenix.gallery.utils.ReportUtils

open class MainMediaFragment : BaseMainMediaFragment() {

    /**
     * Null until the first tip click on page type 3, then kept and reused, so later taps show the
     * same dialog.
     */
    private var usageInstructionsDialog: XgMaterialUseInstructionsDialog? = null

    override fun buildGalleryParams(): GalleryParams {
        return super.buildGalleryParams().apply {
            setPrepareSelectedMediaAction {
                // transferHelper is nullable, and when it is null the safe call skips the whole
                // download step.
                transferHelper?.downloadAllMediaAndTransferIfNeed(gallery.getSelected(), gallery.isOriginal())
            }
            setOnPageTipsClick {
                // page type 3 shows the material usage instructions
                if (it == 3) {
                    if (usageInstructionsDialog == null) {
                        usageInstructionsDialog = XgMaterialUseInstructionsDialog(requireContext())
                    }
                    usageInstructionsDialog?.show()
                    // Reported on every such tap, whether the dialog was just created or reused.
                    ReportUtils.reportMidvideoPrivilegePopup(true)
                }
            }
            // The tiers add up: group 1 gets only the colors, group 2 adds the optimized layout,
            // and group 3 or higher also gets optimized loading. Each check also needs the setting
            // enabled.
            if (GalleryOptimizeLV1550Setting.isEnabled && (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1) {
                setBackgroundColor(Color.parseColor("#FA141414"))
                setOverlayColor(Color.parseColor("#0AFFFFFF"))
                setAccentColor(Color.parseColor("#00000000"))
            }
            if (GalleryOptimizeLV1550Setting.isEnabled && (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 2) {
                setOptimizedLayout(true)
            }
            if (GalleryOptimizeLV1550Setting.isEnabled && (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 3) {
                setOptimizedLoading(true)
            }
        }
    }
}
