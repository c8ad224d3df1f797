/*
 * Defines the one-shot events the input box sends out through MviUiEvent, as subclasses of one
 * sealed class so that a `when` over them can be exhaustive. Most events are data classes that
 * carry everything needed to show a dialog, open a picker or panel, or report a result, so the
 * receiver need not read state back. The rest are objects with no fields, such as keyboard hiding
 * and the speech permission requests.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Intent
import androidx.compose.runtime.State
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse
import com.bytedance.ralmedor.protocol.model.commerce.kotlin.CommerceAuthInfo
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.dreamina.settings.inputbox.ModelConfirmationPopupConfig
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.bytedance.pippit.inputbox.speech.SpeechAsrErrorCode
import com.bytedance.pippit.inputbox.upload.UploadResult
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.ui.mvi.MviUiEvent

sealed class InputBoxEvent : MviUiEvent {
    data class ShowToast(
        val message: String
    ) : InputBoxEvent()

    /**
     * bindingOverrideSourceModel defaults to the targetModel argument of the same call, so the
     * binding override comes from the model being switched to unless a caller passes another
     * option.
     */
    data class ShowModelSwitchConfirm(
        val targetModel: ModelOption,
        val fromModelName: String?,
        val toModelName: String?,
        val bindingOverrideSourceModel: ModelOption = targetModel
    ) : InputBoxEvent()

    data class ShowModelConfirmation(
        val requestId: Long,
        val popup: ModelConfirmationPopupConfig,
        val modelKey: String
    ) : InputBoxEvent()

    /**
     * Carries both button labels and the attachment list for the continue path, so the dialog can
     * be shown and acted on from this event alone.
     */
    data class ShowPreSendConfirm(
        val reason: PreSendConfirmReason,
        val message: String,
        val continueButtonText: String,
        val cancelButtonText: String,
        val attachmentsAfterContinue: List<Attachment>,
        val runId: String
    ) : InputBoxEvent()

    /**
     * onContinue is a lambda, so this data class's equals and hashCode compare it by reference,
     * and two events built with different lambda instances are never equal even when every other
     * field matches.
     */
    data class ShowSkillSwitchConfirm(
        val requestId: Long,
        val targetSkillItem: InputBoxSkillMenuItem,
        val scene: InputBoxSkillConfirmScene,
        val onContinue: () -> Unit
    ) : InputBoxEvent()

    /**
     * Only authInfo and estimatedCreditAmount must be given, and estimatedCreditAmount may itself
     * be null; the paywall, fallback flag and business extras default to null, false and null.
     */
    data class ShowCommerceAuthPaywall(
        val authInfo: CommerceAuthInfo,
        val estimatedCreditAmount: Long?,
        val paywallInfo: PaywallInfo? = null,
        val forceFallback: Boolean = false,
        val businessExtra: VipBusinessExtraParams? = null
    ) : InputBoxEvent()

    /**
     * The secondary constructor takes imageAuditKey before skill, the reverse of the primary
     * order, and passes both on by position.
     */
    data class OnConfirm(
        val text: String,
        val attachments: List<Attachment>,
        val replicateParseResult: ReplicateParseResult?,
        val commerceAuthInfoResponse: GetCommerceAuthInfoResponse?,
        val isRewrite: Boolean,
        val preloadSkill: InputBoxPreloadSkill?,
        val runId: String,
        val imageAuditKey: String? = null
    ) : InputBoxEvent() {
        /** InputBoxSubmitEventFactory's form; isRewrite is left false for its caller to set from the state. */
        constructor(value: String, attachments: List<Attachment>, replicateParseResult: ReplicateParseResult?, commerceAuthInfoResponse: GetCommerceAuthInfoResponse?, imageAuditKey: String?, skill: InputBoxPreloadSkill?, runId: String) :
            this(value, attachments, replicateParseResult, commerceAuthInfoResponse, false, skill, runId, imageAuditKey)
    }

    /**
     * result is nullable, so this event can report an attachment with no upload result.
     */
    data class AttachmentUploaded(
        val attachment: Attachment,
        val result: UploadResult?,
    ) : InputBoxEvent()

    object HideKeyBoard : InputBoxEvent()

    /**
     * With no argument the keyboard is shown after 150 ms.
     */
    data class ShowKeyBoardDelayed(
        val delayMs: Long = 150
    ) : InputBoxEvent()

    data class RestoreInteractionSnapshot(
        val snapshot: InputBoxInteractionSnapshot
    ) : InputBoxEvent()

    object ActivateReplicateInput : InputBoxEvent()

    /**
     * 收起输入框相关状态
     */
    object CollapseInputBox : InputBoxEvent()

    /**
     * roleEntryState is a Compose State rather than a plain value, so a panel reading it sees
     * later changes, and equality compares the State object itself.
     */
    data class OpenAlbumPanel(
        /**
         * 相册面板中输入框角色入口的展示态。
         */
        val roleEntryState: State<AlbumRoleEntryUi>
    ) : InputBoxEvent()

    object OpenLocalFilePicker : InputBoxEvent()

    data class OpenMaterialSelectPanel(
        val sourceFrom: String,
    ) : InputBoxEvent()

    /**
     * 跳转创建角色页的页面跳转事件。
     */
    data class OpenCreateRolePage(
        val intent: Intent,
        val shouldInsertRoleTag: Boolean = true,
        val originalRoleInfo: EditableRoleInfo? = null
    ) : InputBoxEvent()

    /**
     * Every field but params has a default, so a plain pick is OpenMediaPicker(params);
     * replaceTargetId, panelHandoff and replicateSkillSelectionTicket stay null when unused.
     */
    data class OpenMediaPicker(
        val params: PPMediaPickerParams,
        val isReplicateLocalUpload: Boolean = false,
        val shouldExpandReplicateInputAfterPick: Boolean = false,
        val replaceTargetId: String? = null,
        val panelHandoff: InputBoxMediaPickerPanelHandoff? = null,
        val replicateSkillSelectionTicket: Long? = null
    ) : InputBoxEvent()

    data class ReplicateLinkParsed(
        val result: ReplicateParseResult
    ): InputBoxEvent()

    object RequestSpeechAsrPermission : InputBoxEvent()

    object ShowSpeechAsrPermissionGuide : InputBoxEvent()

    /**
     * status is a free string, and failCode may be null when there is no error code.
     */
    data class SpeechAsrStatusChanged(
        val status: String,
        val failCode: SpeechAsrErrorCode?
    ): InputBoxEvent()

    data class PreviewLibraryFile(
        val attachment: Attachment
    ) : InputBoxEvent()
}
