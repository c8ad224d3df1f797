/*
 * Attaches the unified agent input box to an image preview page, tied to a session that
 * UnifiedAgentInputSessionRuntimeStore finds by the recreation's accessorySessionKey.
 * createHostBinding takes a token from that session, installs or reuses a tagged child Fragment,
 * registers the image provider and submit callback under the token, and mounts the Fragment's
 * secondary panel overlay. Every failure along the way logs, closes the session for that token and
 * returns null. The returned Binding gates each call on its own released flag and, for most
 * actions, on the token still being valid.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryHostBinding
import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryHostProvider
import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryLayoutState
import com.bytedance.ralmedor.imageviewer.ImageViewerLayoutDescriptor
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerTrimVideoDestination
import com.bytedance.ralmedor.viewmodel.ProducerTrimVideoDispatcher
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputBoxFragment
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputSessionRuntimeStore
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentPreviewInputPlaceholderPolicy
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.StateFlow

/**
 * 在图片预览页承载输入框 Fragment 的 Host。
 *
 * Host 负责 Fragment 的挂载与布局接入。
 */
internal class UnifiedAgentImageViewerAccessoryHostProvider: ImageViewerAccessoryHostProvider {
    /**
     * Recreation is allowed only while the store still reports the session for this key as active.
     */
    override fun canRecreatePreview(
        recreation: ImageViewerLayoutDescriptor.PreviewRecreation
    ): Boolean = UnifiedAgentInputSessionRuntimeStore.isSessionActive(
        recreation.accessorySessionKey
    )

    /**
     * Closes the whole session for the key, not only one token.
     */
    override fun requestPreviewRecreation(
        recreation: ImageViewerLayoutDescriptor.PreviewRecreation
    ) {
        UnifiedAgentInputSessionRuntimeStore.closeSession(recreation.accessorySessionKey)
    }

    override fun createDraftPreparation(info: AgentImageInfo) =
        UnifiedAgentDraftPreviewSessionFactory.prepare(info)

    /**
     * The order matters: the token comes first so every later failure can release with it, and the
     * Fragment is installed before the overlay because the overlay comes from the Fragment.
     */
    override fun createHostBinding(
        parentFragment: Fragment,
        containerId: Int,
        secondaryPanelContainerId: Int,
        recreation: ImageViewerLayoutDescriptor.PreviewRecreation,
        currentItemProvider: () -> ProducerImageInfo?,
        onSubmitSucceeded: () -> Unit
    ): ImageViewerAccessoryHostBinding? {
        val modelSession = UnifiedAgentInputSessionRuntimeStore.getSession(
            recreation.accessorySessionKey
        ) ?: run {
            BLog.e(LOG_TAG, "attach failed because input session is unavailable")
            // No session exists, so there is no token to release, and the session is closed by key
            // instead.
            requestPreviewRecreation(recreation)
            return null
        }
        // A null token means the session is retired; nothing was allocated, so nothing is
        // released.
        val token = modelSession.allocateToken() ?: run {
            BLog.e(LOG_TAG, "attach failed because input session is retired")
            return null
        }
        // Closes the session only if this token still owns it, so a newer attachment's session is
        // left alone.
        fun releaseAttachment() {
            releaseSession(recreation, token)
        }
        // Performs the same token-checked close as releaseAttachment, and releaseAction uses it
        // once the activity is gone.
        fun invalidateHost(): Boolean {
            return UnifiedAgentInputSessionRuntimeStore.closeSessionWithToken(
                sessionKey = recreation.accessorySessionKey,
                token = token
            )
        }
        // The tag includes the session key, so after recreation the restored Fragment for the same
        // key is found and reused rather than added twice.
        val inputFragmentTag = "unified_agent_preview_input:${recreation.accessorySessionKey}"
        val childFragmentManager = parentFragment.childFragmentManager
        val existingFragment = childFragmentManager.findFragmentByTag(inputFragmentTag)
        val inputFragment = try {
            if (existingFragment == null) {
                // commitNow adds the Fragment synchronously, so it is in place before the overlay
                // is created; the material type comes from the item shown at attach time.
                UnifiedAgentInputBoxFragment.newSessionInstance(
                    configJson = modelSession.configJson,
                    sessionKey = recreation.accessorySessionKey,
                    sessionPayload = UnifiedAgentPreviewInputPlaceholderPolicy
                        .getMaterialType(currentItemProvider())
                ).also {
                    childFragmentManager.beginTransaction()
                        .add(containerId, it, inputFragmentTag)
                        .commitNow()
                }
            } else {
                existingFragment as? UnifiedAgentInputBoxFragment ?: run {
                    BLog.e(LOG_TAG, "attach failed because restored Fragment type is invalid")
                    releaseAttachment()
                    return null
                }
            }
        } catch (cause: RuntimeException) {
            BLog.e(LOG_TAG, "attach failed while installing input Host", cause)
            releaseAttachment()
            return null
        }
        // Only the success log reads this, reporting restored=true when the Fragment came back
        // from the manager.
        val hadFragment = existingFragment != null
        // Both setters take the token and return false when another attachment now owns the
        // session.
        if (!modelSession.setImageProvider(token, currentItemProvider)) {
            BLog.e(LOG_TAG, "attach failed because input session owner changed")
            releaseAttachment()
            return null
        }
        if (!modelSession.setCallback(token, onSubmitSucceeded)) {
            BLog.e(LOG_TAG, "attach failed because submit callback owner changed")
            releaseAttachment()
            return null
        }
        val (layoutContainer, panelOverlay) = try {
            // requireView throws if the parent has no view, and the catch below turns that into a
            // released attachment.
            val containerView = parentFragment.requireView()
                .findViewById<FrameLayout>(secondaryPanelContainerId)
            val overlay = inputFragment.createSecondaryPanelOverlay()
            // Clears the container so it holds only this overlay, even if an earlier attachment
            // left one behind.
            containerView.removeAllViews()
            containerView.addView(
                overlay,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            containerView to overlay
        } catch (cause: RuntimeException) {
            BLog.e(LOG_TAG, "attach failed while installing secondary panel overlay", cause)
            releaseAttachment()
            return null
        }
        BLog.i(
            LOG_TAG,
            "attach success tag=$inputFragmentTag restored=$hadFragment"
        )
        // The update is posted to the Fragment's view and does nothing if that view is null; the
        // token check inside skips it if the attachment was released before the post runs.
        inputFragment.view?.post { applyCurrentItem(
            modelSession,
            token,
            inputFragment,
            currentItemProvider
        ) }
        return Binding(
            fragmentTag = inputFragmentTag,
            layoutState = modelSession.accessoryState,
            updateAction = { info ->
                if (modelSession.isTokenValid(token)) {
                    inputFragment.applyProducerImage(info)
                }
            },
            trimAction = { selection ->
                if (modelSession.isTokenValid(token)) {
                    // A stale token returns Result(false), the same as a released binding.
                    backfillDraftPreviewTrim(modelSession, inputFragment, selection)
                } else {
                    ProducerTrimVideoDispatcher.Result(false)
                }
            },
            collapseAction = { inputFragment.collapseInputAndHideKeyboard() },
            hasSourceReference = { hasSourceReference(modelSession) },
            sourceTipAction = { visible ->
                if (modelSession.isTokenValid(token)) {
                    // Showing or hiding the source tip also marks the session interactive and
                    // mirrors the visibility into busyFlow.
                    modelSession.setInteractive(true)
                    modelSession.busyFlow.value = visible
                }
            },
            releaseAction = {
                val activity = parentFragment.activity
                val shouldInvalidate = activity == null || activity.isFinishing
                val released = if (shouldInvalidate) {
                    // When the activity is finishing or gone the session is closed, otherwise only
                    // this token is released. The overlay is removed in both cases, but focus is
                    // cleared only if the release reports success.
                    invalidateHost()
                } else {
                    modelSession.releaseToken(token)
                }
                layoutContainer.removeView(panelOverlay)
                if (released) {
                    inputFragment.view?.clearFocus()
                }
            }
        )
    }

    /**
     * Adapts the lambdas built in createHostBinding to ImageViewerAccessoryHostBinding.
     */
    private class Binding(
        private val fragmentTag: String,
        override val layoutState: StateFlow<ImageViewerAccessoryLayoutState>,
        private val updateAction: (ProducerImageInfo) -> Unit,
        private val trimAction: suspend (ProducerTrimVideoDestination.Selection) -> ProducerTrimVideoDispatcher.Result,
        private val collapseAction: () -> Unit,
        private val hasSourceReference: () -> Boolean,
        private val sourceTipAction: (Boolean) -> Unit,
        private val releaseAction: () -> Unit
    ) : ImageViewerAccessoryHostBinding {
        /**
         * Set only by expand and never reset; after that every method returns early, isExpanded
         * returns false and trims return Result(false).
         */
        private var released = false

        /**
         * True only while the session draft holds an attachment whose id equals the session's
         * modelKey.
         */
        override fun isExpanded(): Boolean = !released && hasSourceReference()

        override fun collapse() {
            if (released) return
            collapseAction()
        }

        /**
         * Marks the binding released before running releaseAction, so releaseAction runs at most
         * once per binding.
         */
        override fun expand() {
            if (released) return
            released = true
            releaseAction()
        }

        override fun showImageInfo(info: ProducerImageInfo) {
            if (released) return
            updateAction(info)
        }

        override suspend fun handleTrimSelection(
            selection: ProducerTrimVideoDestination.Selection
        ): ProducerTrimVideoDispatcher.Result {
            if (released) {
                return ProducerTrimVideoDispatcher.Result(false)
            }
            return trimAction(selection)
        }

        override fun setAccessoryVisible(visible: Boolean) {
            if (released) return
            sourceTipAction(visible)
        }
    }

    private companion object {
        private const val LOG_TAG = "UA.ImageViewerAccessory"

        /**
         * Returns whether the token-checked close succeeded; the callers in createHostBinding
         * ignore the result.
         */
        private fun releaseSession(
            recreation: ImageViewerLayoutDescriptor.PreviewRecreation,
            token: Long
        ): Boolean = UnifiedAgentInputSessionRuntimeStore.closeSessionWithToken(
            sessionKey = recreation.accessorySessionKey,
            token = token
        )

        private fun applyCurrentItem(
            modelSession: UnifiedAgentInputSessionRuntimeStore.Session,
            token: Long,
            inputFragment: UnifiedAgentInputBoxFragment,
            currentItemProvider: () -> ProducerImageInfo?
        ) {
            if (modelSession.isTokenValid(token)) {
                // A null current item leaves the Fragment unchanged.
                currentItemProvider()?.let(inputFragment::applyProducerImage)
            }
        }

        private fun hasSourceReference(
            modelSession: UnifiedAgentInputSessionRuntimeStore.Session
        ): Boolean {
            // For example, with modelKey "k", attachments with ids "a" and "k" count as a source
            // reference, but an empty attachment list never does.
            val modelKey = modelSession.modelKey
            return modelSession.draftFlow.value.state.attachments.any { attachment ->
                attachment.id == modelKey
            }
        }
    }
}
