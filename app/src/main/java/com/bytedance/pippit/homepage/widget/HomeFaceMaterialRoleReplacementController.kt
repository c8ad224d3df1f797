/*
 * Handles a submission rejected because of face material: it refills the input box, then either
 * shows a toast or shows a dialog that cannot be dismissed by back or outside taps. That dialog
 * offers to swap the blocked attachments for the user's real-person role, or to create such a
 * role. Control flows from handleBlockedSecurityResult to showFaceMaterialDialog, which fetches
 * the role on the IO dispatcher, then to showReplacementDialog. From there it goes to
 * replaceFaceMaterials, or to launchCreateRoleFlow and later handleCreateRoleResult, which
 * replaces or removes. pendingContext carries the attachment snapshot across the activity round
 * trip. Every outcome is applied by sending a FillData intent to the view model.
 */
package com.bytedance.pippit.homepage.widget

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.settings.inputbox.InputPanelFaceMaterialDialogTextConfig
import com.bytedance.dreamina.settings.inputbox.InputPanelFaceMaterialDialogTextSettings
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.pippit.inputbox.upload.FaceMaterialSecurityBlock
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFaceMaterialRoleReplacementController(
    fragment: Fragment,
    viewModelProvider: () -> InputBoxViewModel
) {
    private var fragment: Fragment
    private var viewModelProvider: () -> InputBoxViewModel
    /**
     * Registered in init, so the controller must be built while the fragment can still register
     * for activity results; the callback routes every result into handleCreateRoleResult.
     */
    private var createRoleLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the context of the create-role flow in progress: set just before launching and cleared
     * when the result arrives. A result with no pending context is ignored, and a second launch
     * before a result overwrites the first context.
     */
    private var pendingContext: ReplacementContext? = null

    /**
     * Resolved through the provider on every access, so each call uses whatever view model the
     * provider returns at that moment.
     */
    val viewModel: InputBoxViewModel get() = viewModelProvider.invoke()

    init {
        this.fragment = fragment
        this.viewModelProvider = viewModelProvider
        createRoleLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleCreateRoleResult(result.resultCode, result.data)
        }
    }

    fun handleBlockedSecurityResult(
        text: String,
        fallbackAttachments: List<Attachment>,
        result: SubmitResult.BlockedBySecurity
    ) {
        // Refills first, so the input box shows the updated attachments even when the method then
        // only shows a toast.
        result.updatedAttachments?.let { updatedAttachments ->
            viewModel.sendIntent(
                InputBoxIntent.FillData(
                    text = text,
                    attachments = updatedAttachments
                )
            )
        }

        val faceMaterialBlock = result.faceMaterialBlock
        // With no face block or no blocked ids, the server message is shown as a toast and no
        // dialog appears.
        if (faceMaterialBlock == null || faceMaterialBlock.attachmentIds.isEmpty()) {
            showToast(result.message)
            return
        }

        // Prefers the updated attachments so the blocked ids match what the input box now holds.
        showFaceMaterialDialog(
            text = text,
            attachments = result.updatedAttachments ?: fallbackAttachments,
            faceMaterialBlock = faceMaterialBlock
        )
    }

    fun showFaceMaterialDialog(
        text: String,
        attachments: List<Attachment>,
        faceMaterialBlock: FaceMaterialSecurityBlock
    ) {
        // Blank ids are dropped and duplicates merged, e.g. ["a", "", "a"] becomes {"a"}; if
        // nothing remains, no dialog is shown.
        val blockedIds = faceMaterialBlock.attachmentIds
            .filterNot { it.isBlank() }
            .toSet()
        if (blockedIds.isEmpty()) {
            BLog.w(TAG, "show skipped, reason=empty_blocked_ids")
            return
        }

        val roleApi = Broker.get().with(RealPersonRoleApi::class.java).first()
        // Without the API the dialog shows its no-role text; its action then goes through
        // launchCreateRoleFlow, which looks the API up again.
        if (roleApi == null) {
            BLog.w(TAG, "RealPersonRoleApi not registered, show create dialog without role")
            showReplacementDialog(
                api = null,
                roleInfo = null,
                replacementContext = ReplacementContext(
                    text = text,
                    attachments = attachments,
                    blockedIds = blockedIds
                )
            )
            return
        }
        // Runs in the view lifecycle scope, so the fetch happens on IO and the dialog is shown
        // back on the scope's dispatcher.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val roleResult = runCatching {
                withContext(Dispatchers.IO) {
                    roleApi.fetchRealPersonRoleInfo()
                }
            }
            // Stops here if the scope was cancelled while fetching, so no dialog is shown for a
            // destroyed view.
            ensureActive()
            // A failed fetch is only logged and then treated as having no role, so the create-role
            // text is shown.
            roleResult.exceptionOrNull()?.let {
                BLog.w(TAG, "fetch real person role failed", it)
            }
            showReplacementDialog(
                api = roleApi,
                roleInfo = roleResult.getOrNull(),
                replacementContext = ReplacementContext(
                    text = text,
                    attachments = attachments,
                    blockedIds = blockedIds
                )
            )
        }
    }

    fun showReplacementDialog(
        api: RealPersonRoleApi?,
        roleInfo: RealPersonRoleInfo?,
        replacementContext: ReplacementContext
    ) {
        // Without a host activity this returns silently and the attachments stay as already
        // refilled.
        val hostActivity = fragment.activity ?: return
        // A known role selects the replace message and action; otherwise the create-role text is
        // used.
        val hasRealRole = roleInfo != null
        val dialogText = buildDialogText()

        DreaminaDialog.Builder()
            .withDimAmount(0.6f)
            .setTitleText(dialogText.title)
            .setMessageText(
                if (hasRealRole) dialogText.hasRoleMessage
                else dialogText.noRoleMessage
            )
            .setPositiveButton(
                if (hasRealRole) dialogText.hasRoleAction
                else dialogText.noRoleAction
            ) {
                // With a role the replacement is immediate; without one the create flow starts,
                // and the outcome arrives through the activity result.
                if (roleInfo != null) {
                    replaceFaceMaterials(replacementContext, roleInfo)
                } else {
                    launchCreateRoleFlow(api, replacementContext)
                }
                true
            }
            .setCloseButton(true) {
                // Closing leaves the attachments exactly as refilled before the dialog.
                BLog.i(TAG, "dialog closed, keep face materials unchanged")
            }
            .withCanceledOnTouchOutside(false)
            .withCancelable(false)
            .showIn(hostActivity).show()
    }

    /**
     * Each text comes from remote config; any blank value falls back to the built-in default given
     * next to it.
     */
    private fun buildDialogText(): FaceMaterialDialogText {
        val textConfig = obtainConfig<InputPanelFaceMaterialDialogTextConfig>(InputPanelFaceMaterialDialogTextSettings::class)
        return FaceMaterialDialogText(
            title = firstNonBlank(textConfig.title, "检测到真人人脸"),
            hasRoleMessage = firstNonBlank(
                textConfig.hasRoleMessage,
                "当前模型不支持真人人脸作为素材添加。是否替换为你的真人角色？"
            ),
            hasRoleAction = firstNonBlank(textConfig.hasRoleAction, "替换"),
            noRoleMessage = firstNonBlank(
                textConfig.noRoleMessage,
                "当前模型不支持真人人脸作为素材添加。推荐你创建真人角色，在视频里保持一致性，创作更省心。"
            ),
            noRoleAction = firstNonBlank(textConfig.noRoleAction, "去创建我的真人角色")
        )
    }

    private fun firstNonBlank(first: String, fallback: String): String {
        return first.ifBlank { fallback }
    }

    fun launchCreateRoleFlow(
        api: RealPersonRoleApi?,
        replacementContext: ReplacementContext
    ) {
        // Reuses the API passed from the dialog and only looks it up when that is null.
        val roleApi = api ?: Broker.get().with(RealPersonRoleApi::class.java).first()
        if (roleApi == null) {
            BLog.w(TAG, "RealPersonRoleApi not registered, remove face materials only")
            removeFaceMaterials(replacementContext)
            return
        }
        // Without a context no intent can be built, so the blocked materials are removed instead.
        val hostContext = fragment.context
        if (hostContext == null) {
            removeFaceMaterials(replacementContext)
            return
        }
        // Set before launching so the result callback can find the snapshot.
        pendingContext = replacementContext
        createRoleLauncher.launch(roleApi.createManageIntent(hostContext))
    }

    fun handleCreateRoleResult(resultCode: Int, data: Intent?) {
        // Cleared first so a repeated callback cannot apply the same context twice.
        val replacementContext = pendingContext ?: return
        pendingContext = null

        val roleApi = Broker.get().with(RealPersonRoleApi::class.java).first()
        if (roleApi == null) {
            BLog.w(TAG, "RealPersonRoleApi not registered, remove face materials only")
            removeFaceMaterials(replacementContext)
            return
        }
        // A cancelled result or one the API does not accept as a real-person result both remove
        // the blocked materials.
        if (!(resultCode == Activity.RESULT_OK && roleApi.isRealPersonResult(resultCode, data))) {
            removeFaceMaterials(replacementContext)
            return
        }

        // Parsing runs on IO; a thrown error or a null role leads to removal, and a parsed role
        // replaces the blocked materials.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val roleResult = runCatching {
                withContext(Dispatchers.IO) {
                    roleApi.parseRealPersonRoleResult(resultCode, data)
                }
            }
            roleResult.exceptionOrNull()?.let {
                BLog.w(TAG, "resolve real person role create result failed", it)
            }
            val roleInfo = roleResult.getOrNull()
            if (roleInfo == null) {
                removeFaceMaterials(replacementContext)
            } else {
                replaceFaceMaterials(replacementContext, roleInfo)
            }
            // Refreshed after either outcome, since a role may now exist.
            viewModel.refreshAlbumRoleEntryState()
        }
    }

    fun replaceFaceMaterials(
        replacementContext: ReplacementContext,
        roleInfo: RealPersonRoleInfo
    ) {
        // Position in the original list of the first blocked attachment; with no match nothing
        // changes.
        val startIndex = replacementContext.attachments.indexOfFirst { it.id in replacementContext.blockedIds }
        if (startIndex < 0) {
            BLog.w(TAG, "replace skipped, reason=no_matching_material")
            return
        }

        val roleAttachment = buildRoleAttachment(roleInfo)
        // Also drops any attachment that already carries the role's id, so the role appears only
        // once.
        val updatedAttachments = replacementContext.attachments
            .filterNot { it.id in replacementContext.blockedIds || it.id == roleAttachment.id }
            .toMutableList()
        // The role attachment takes the place of the first blocked face material.
        val insertIndex = startIndex.coerceAtMost(updatedAttachments.size)
        updatedAttachments.add(insertIndex, roleAttachment)
        viewModel.sendIntent(
            InputBoxIntent.FillData(
                text = replacementContext.text,
                attachments = updatedAttachments
            )
        )
        // Original size minus new size plus the one inserted role; for [A, F1, B, F2] that is 4 −
        // 3 + 1 = 2.
        BLog.i(TAG, "replace applied, removedCount=${replacementContext.attachments.size - updatedAttachments.size + 1}, insertIndex=$insertIndex")
    }

    fun removeFaceMaterials(replacementContext: ReplacementContext) {
        // Drops every attachment whose id is blocked; the logged count is the size difference.
        val updatedAttachments = replacementContext.attachments.filterNot { it.id in replacementContext.blockedIds }
        viewModel.sendIntent(
            InputBoxIntent.FillData(
                text = replacementContext.text,
                attachments = updatedAttachments
            )
        )
        BLog.i(TAG, "remove applied, removedCount=${replacementContext.attachments.size - updatedAttachments.size}")
    }

    private fun buildRoleAttachment(roleInfo: RealPersonRoleInfo): Attachment {
        // The id depends only on personId, so the same person always yields the same id, which the
        // deduplication in replaceFaceMaterials relies on.
        return Attachment(
            id = "character_${roleInfo.personId}",
            type = "character",
            sourceType = "character",
            coverUrl = roleInfo.avatarUrl,
            fileName = roleInfo.personName,
            state = AttachmentState.SUCCESS
        )
    }

    /**
     * Snapshot of the input text, attachments and blocked ids, carried unchanged through the
     * dialog and the create-role flow.
     */
    data class ReplacementContext(
        val text: String,
        val attachments: List<Attachment>,
        val blockedIds: Set<String>
    )

    /**
     * Resolved dialog strings, with config values or their fallbacks.
     */
    private data class FaceMaterialDialogText(
        val title: String,
        val hasRoleMessage: String,
        val hasRoleAction: String,
        val noRoleMessage: String,
        val noRoleAction: String
    )

    companion object {
        private const val TAG = "HomeFaceMaterialRoleReplacement"
    }
}
