/*
 * Runs two gallery action buttons: a split-screen entrance and a retouch-editor jump button, each
 * shown or hidden by the current selection. init must run first. It stores the enabled flag, click
 * callbacks and bond value, finds the buttons and wires their clicks. updateEntranceButtons is
 * then called with each new selection. A tap on the entrance runs goToSplitScreen on the given
 * scope, which loads the media list, reports the click, and then either shows a toast for a bad
 * count or hands the list to the callback or the router.
 */
package com.mimenix.gallery.splitscreen

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.updateLayoutParams
import com.bytedance.router.SmartRouter
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.SizeUtil
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.R
import com.mimenix.gallery.api.GallerySettings
import com.mimenix.gallery.local.MediaData
import com.mimenix.infrastructure.base.getString
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.isVisible
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.AlphaTextButton
import com.mimenix.ui.MarqueeAlphaTextButton
import com.mimenix.ui.MarqueeStrongButton
import com.mimenix.ui.StrongButton
import com.mimenix.ui.util.clickWithTrigger
import com.mimenix.util.showToast
import java.io.Serializable
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplitScreenEntranceViewHolder(
    private val scope: CoroutineScope,
    private val getMediaList: suspend () -> List<MediaData>?
) {

    companion object {}

    private lateinit var btEntrance: AlphaTextButton
    private lateinit var btJumpRetouchEditor: AlphaTextButton
    /**
     * Stays false until init sets it. It guards every use of btEntrance in updateEntranceButtons,
     * because the lateinit field is assigned only when init ran with isEnabled true.
     */
    private var isEnabled = false
    private var onEntranceClick: (() -> Unit)? = null
    var fromTemplateTutorialBond = 0

    /**
     * Set the first time updateEntranceButtons finds the retouch button visible, so the "able"
     * show event is sent at most once per holder. It also sets the click_status of later retouch
     * click events.
     */
    var hasReportedImageEditShow: Boolean = false

    /**
     * Read from settings on every access rather than cached, so its value can differ between init
     * and later updates.
     */
    private val isImageEditEnabled: Boolean
        get() {
            return SPIService.get<GallerySettings>().retouchEntranceConfig.enable
        }

    private fun reportShow() {
        val reportArgs = mutableMapOf<String, String>()
        reportArgs["action"] = "show"
        reportArgs["from_template_tutorial_bond"] = "${fromTemplateTutorialBond}"
        reportArgs["enter_from"] = getEnterFrom()
        ReportManagerWrapper.reportEvent(
            "click_video_collage",
            reportArgs
        )
    }

    fun getEnterFrom(): String {
        return if (com.mimenix.config.isLibTrace()) "new" else "home"
    }

    fun getMaxVideoLimit(): Int {
        val maxPipTracks = SPIService.get<GallerySettings>().pipTrackLimitConfig.maxPipTracks
        // The limit is maxPipTracks plus one, capped at 9: maxPipTracks 5 gives 6, while 12 gives
        // 9.
        val max = min(maxPipTracks + 1, 9)
        if (PerformanceManagerHelper.isSplashOptEnabled) BLog.i(
            "SplitScreenEntranceViewHolder",
            "getMaxVideoLimit: pipTrackLimitConfig.maxPipTracks = $maxPipTracks, result = $max"
        )
        return max
    }

    fun updateEntranceButtons(dataList: List<GalleryData>) {
        if (isEnabled) {
            // With a limit of 6, selections of 2 to 6 items show the entrance; 1 or 7 items hide
            // it. The show event is reported on every in-range update, not once.
            val inRange = dataList.size in 2..getMaxVideoLimit()
            btEntrance.setVisible(inRange)
            if (inRange) reportShow()
        }
        if (isEnabled && isImageEditEnabled) {
            // The retouch button is assigned only if the setting was on during init, and the
            // setting is read again here, so this check keeps a changed setting from touching an
            // unassigned lateinit field.
            if (::btJumpRetouchEditor.isInitialized) {
                // True when exactly one item has type 0, whatever the other items' types are.
                val isPhotoOnly = dataList.filter { it.type == 0 }.size == 1
                btJumpRetouchEditor.setVisible(isPhotoOnly)
                if (btJumpRetouchEditor.isVisible() && !hasReportedImageEditShow) {
                    hasReportedImageEditShow = true
                    ReportManagerWrapper.reportEvent(
                        "image_edit_entrance",
                        hashMapOf(
                            "enter_from" to "new",
                            "action" to "show",
                            "click_status" to "able"
                        )
                    )
                }
            }
        }
    }

    fun goToSplitScreen(context: Context, callback: ((Serializable, Int) -> Unit)?) {
        // Runs on the main thread. If getMediaList returns null, the coroutine ends with no report
        // and no toast.
        scope.launch(Dispatchers.Main) {
            val extUris = getMediaList() ?: return@launch
            val reportArgs = mutableMapOf<String, String>()
            reportArgs["action"] = "click"
            reportArgs["quantity"] = extUris.size.toString()
            reportArgs["from_template_tutorial_bond"] = "${fromTemplateTutorialBond}"
            reportArgs["enter_from"] = getEnterFrom()
            ReportManagerWrapper.reportEvent(
                "click_video_collage",
                reportArgs
            )
            // The count is checked after the click is reported, so rejected attempts are reported
            // too, with their quantity.
            if (extUris.size < 2) {
                showToast(R.string.vid_collage_slt_at_least_two_videos)
            } else if (extUris.size > getMaxVideoLimit()) {
                // Every "9" character in the string is swapped for the live limit; with a limit of
                // 6 the message shows 6 instead of 9.
                showToast(
                    getString(R.string.vid_videos_cannot_more_than_nine)
                        .replace("9", getMaxVideoLimit().toString())
                )
            } else {
                // A non-null callback takes the place of routing, so the list and the bond value
                // go to the caller and no route is opened.
                if(callback != null) {
                    callback.invoke(extUris as Serializable, fromTemplateTutorialBond)
                } else {
                    SmartRouter.buildRoute(context, "//split_screen")
                        .withParam("key_project_ext_uri", extUris as Serializable)
                        .withParam("from_template_tutorial_bond", fromTemplateTutorialBond)
                        .withParam("enter_from", getEnterFrom())
                        .open(10001)
                }
            }
        }
    }

    fun init(
        contentView: View,
        isEnabled: Boolean,
        needMarquee: Boolean,
        fromTemplateTutorialBond: Int,
        onClick: (() -> Unit)?,
        callback: ((Serializable, Int) -> Unit)?
    ) {

        // These fields are stored before the early return, so a disabled holder still records its
        // flag and updateEntranceButtons leaves both buttons alone.
        this.isEnabled = isEnabled
        this.fromTemplateTutorialBond = fromTemplateTutorialBond
        this.onEntranceClick = onClick
        if (!isEnabled) return

        btEntrance = contentView.findViewById(R.id.btSplitScreenEntrance)
        // Reads the setting once, so the whole of init follows a single value of it.
        val isImageEditEnabled = isImageEditEnabled

        if (isImageEditEnabled) {
            btJumpRetouchEditor = contentView.findViewById(R.id.btJumpRetouchEntrance)
            btJumpRetouchEditor.invisible()
            // An "unable" show event is sent here while the button is still hidden; the "able"
            // event comes later from updateEntranceButtons.
            ReportManagerWrapper.reportEvent(
                "image_edit_entrance",
                hashMapOf(
                    "enter_from" to "new",
                    "action" to "show",
                    "click_status" to "unable"
                )
            )
            btJumpRetouchEditor.clickWithTrigger {
                onClick?.invoke()
                ReportManagerWrapper.reportEvent(
                    "image_edit_entrance",
                    hashMapOf(
                        "enter_from" to "new",
                        "action" to "click",
                        "click_status" to if (hasReportedImageEditShow) "able" else "unable"
                    )
                )
            }

            val confirmButton = contentView.findViewById<MarqueeStrongButton>(R.id.confirmButton)
            (btEntrance as? MarqueeAlphaTextButton)?.needForceFocus = true
            (btJumpRetouchEditor as? MarqueeAlphaTextButton)?.needForceFocus = true
            confirmButton.needForceFocus = true

            // Posted so that measuredWidth holds a laid-out value. At 3x density, 57dp is 171px,
            // so a 1080px content view gives (1080 - 171) / 3 = 303px as each button's max width.
            contentView.post {
                //gap & margin: 57
                //width is Equal
                val width = (contentView.measuredWidth - SizeUtil.dp2px(57f)) / 3f
                btEntrance.maxWidth = width.toInt()
                btJumpRetouchEditor.maxWidth = width.toInt()
                confirmButton.maxWidth = width.toInt()
            }
        } else {
            val confirmButton = contentView.findViewById<StrongButton>(R.id.confirmButton)
            (confirmButton as? MarqueeStrongButton)?.needForceFocus = true
            (btEntrance as? MarqueeAlphaTextButton)?.needForceFocus = true
        }

        // Without marquee, the entrance becomes a 30dp square with a background drawable and no
        // text or padding.
        if (!needMarquee) {
            btEntrance.minWidth = 0
            btEntrance.updateLayoutParams<ViewGroup.LayoutParams> {
                width = SizeUtil.dp2px(30f)
                height = SizeUtil.dp2px(30f)
            }
            btEntrance.background = AppCompatResources.getDrawable(
                contentView.context,
                R.drawable.bg_vid_split_screen_entrance
            )
            btEntrance.text = ""
            btEntrance.setPadding(0, 0, 0, 0)
        }
        // Starts hidden until updateEntranceButtons sees a selection count in range.
        btEntrance.setVisible(false)
        btEntrance.clickWithTrigger {
            goToSplitScreen(contentView.context, callback)
        }
    }
}
