/*
 * Wires a page's cut-same button to a login-gated creation flow, active only when
 * InspirationLynxCommunicationService recognizes the page token. setupView hides the bottom
 * layout, binds the button, and attaches a debounced click listener unless the config blocks the
 * current item. A click runs requestStartPlay, which after a successful login check starts
 * creation, sends an event and reports "use" then "leave". The button reference lives until
 * onDelegateDestroy clears it.
 */
package com.bytedance.ralmedor.inspiration.delegate

import android.view.View
import android.widget.TextView
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.inspiration.BaseInspirationFragment
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.trackingContent
import com.bytedance.ralmedor.inspiration.service.InspirationLynxCommunicationService
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog

class IpPlayInfoCreationDelegate(
    private val fragment: BaseInspirationFragment,
    private val pageToken: String,
    private val inspirationId: String,
    private val inspirationLynxModel: InspirationLynxModel,
    private val itemProvider: () -> InspirationDetailItem?,
    private var onStartCreation: () -> Unit
) : BaseDelegate(fragment) {

    /**
     * Kept so updateButtonText can refresh the label later; null before setupView binds it and
     * after destroy.
     */
    private var button: TextView? = null

    companion object {
        private const val TAG = "IpPlayInfoCreationDelegate"
    }

    override fun isEnabled(): Boolean =
        InspirationLynxCommunicationService.isPipPlayInfoToken(pageToken)

    override fun onDelegateDestroy() {
        // Dropping the view reference before super stops the delegate holding a destroyed view.
        button = null
        super.onDelegateDestroy()
    }

    // True when cut-same is disabled for the current item: either for every type,
    // or because the item's type is in the configured list.
    private fun isCreationAllowed(): Boolean {
        val config = inspirationLynxModel.config
        if (!config.disableCutSame) return false
        val allowList = config.disableCutSameInspirationTypes.orEmpty()
        // With an empty type list every item is blocked; with list ["x"] only items of type "x"
        // are.
        if (allowList.isEmpty()) return true
        // A missing item or null type returns false, so the button stays clickable.
        val currentType = itemProvider()?.inspirationType ?: return false
        return allowList.contains(currentType)
    }

    fun updateButtonText() {
        button?.text = getString(R.string.lynx_cutsame_btn_text)
    }

    fun requestStartPlay() {
        val reportParams = inspirationLynxModel.reportParams
        val item = itemProvider()
        val inspirationType = item?.inspirationType
        // Report params override these defaults only when non-null.
        val enterMethod = reportParams.loginEnterMethod ?: "use_inspiration"
        val enterFrom = reportParams.loginEnterFrom ?: "inspiration_detail"
        fragment.checkWithLogin(
            enterMethod = enterMethod,
            enterFrom = enterFrom,
            editType = inspirationType.trackingContent()
        ) { success ->
            if (success) {
                // Runs only when login succeeds; a failed check does nothing.
                onStartCreation()

                InspirationLynxCommunicationService.sendEvent(
                    inspirationId = inspirationId,
                    pageToken = pageToken
                )
                fragment.reportAction("use")
                fragment.reportAction("leave")
                BLog.info(TAG, "start play requested from ip play info")
            }
        }
    }

    private fun bindButton(button: TextView) {
        this.button = button
        updateButtonText()
        // When true, the label is set but no click listener is attached, so taps do nothing.
        if (isCreationAllowed()) return

        ViewUtils.setOnDebouncedClickListener(button) {
            requestStartPlay()
        }
    }

    fun setupView(view: View) {
        if (!isEnabled()) return

        view.findViewById<View>(R.id.binBottomLayout).visibility = View.GONE
        // The cast throws if the found view is not a TextView.
        val button = view.findViewById<View>(R.id.cutsame_btn) as TextView
        bindButton(button)
    }
}
