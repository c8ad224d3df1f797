/*
 * Holds one immutable snapshot of every value the home input controls had when a submit fired, so
 * submit builders read one object instead of live widget state. Only the text, attachments,
 * replicate result, task type, prompt sug id and prompt sug ratio must be passed; every other
 * field has a default. The submission, attempt and page-view ids, and the tech monitor context,
 * get fresh values each time the constructor runs without them. copy() passes on the current
 * values, so a copied payload keeps the same ids. The getters at the end only forward to stored
 * fields, so equals, hashCode, toString and copy ignore them.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse
import com.bytedance.pippit.homepageapi.model.HomepageInspirationMaterialTransferPolicy
import com.bytedance.pippit.homepageapi.model.HomepageTurboVideoSubmitOverrides
import com.bytedance.pippit.inputbox.audio.AudioParameterResolution
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.AgentModePresentation
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.CreationModeOption
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.GenerateModeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.model.SeedSelection
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.report.InputBoxCreationPagePayload
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxTechMonitorContext
import com.bytedance.pippit.inputbox.report.InputBoxTechReportHelper
import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.sug.AgentSugListItem
import com.bytedance.pippit.inputbox.sug.AgentSugSubmitContext
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.GenerationParameterSelection
import com.bytedance.pippit.inputbox.widget.InputBoxDigitalHumanState
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import java.util.UUID

/**
 * Home 当前提交控件层选中值快照。
 */
data class HomeSubmitPayload(
    /** 发给 creation 页的结构化埋点 payload，缺省为空。 */
    val creationPageTrackingPayload: InputBoxCreationPagePayload? = null,
    /** 提交生效的筛选配置。 */
    val generationParameters: Map<String, GenerationParameterSelection> = emptyMap(),
    /** 提交的单模型配置标识。 */
    val modelConfigKey: String? = null,
    /** 客户端提交 ID，缺省随机生成。 */
    val clientSubmissionId: String = UUID.randomUUID().toString(),
    /** 单次提交调用标识，缺省随机生成。 */
    val submitAttemptId: String = UUID.randomUUID().toString(),
    /** 埋点用页面 view_id，缺省随机生成。 */
    val trackingPageViewId: String = UUID.randomUUID().toString(),
    /** 提交的文本 */
    val text: String,
    /** 提交的附件 */
    val attachments: List<Attachment>,
    val replicateParseResult: ReplicateParseResult?,
    val taskType: PromptSugTaskType,
    val promptSugId: String?,
    val promptSugRatio: Int?,
    val isDirectSend: Boolean = false,
    val generationMode: HomeSubmitGenerationMode? = null,
    val selectedAgentSug: AgentSugListItem? = null,
    val presetSugContext: AgentSugSubmitContext = AgentSugSubmitContext(),
    val isSmartAutoEnabled: Boolean = false,
    val isVideoSmartAutoEnabled: Boolean = false,
    val isImageSmartAutoEnabled: Boolean = false,
    val selectedAgentMode: AgentExecutionMode = AgentExecutionMode.NORMAL,
    val agentModePresentation: AgentModePresentation = AgentModePresentation(),
    /** Agent 模式报表上下文，可为空。 */
    val agentModeReportContext: InputBoxReportContext? = null,
    val selectedModel: ModelOption? = null,
    val selectedImageModel: ModelOption? = null,
    val selectedVideoModel: ModelOption? = null,
    val selectedRatio: RatioOption? = null,
    val selectedDuration: DurationOption? = null,
    val selectedLanguage: LanguageOption? = null,
    val selectedAccent: AccentOption? = null,
    val selectedResolutionValue: String? = null,
    /** 当前选中的推理力度，可为空。 */
    val selectedEffortValue: String? = null,
    val selectedSeed: SeedSelection = SeedSelection(),
    val resolvedSeed: Long? = null,
    val selectedPackageStyle: PackageStyleOption = PackageStyleOption.NONE,
    val selectedBusinessPurpose: BusinessPurposeOption = BusinessPurposeOption.PERSONAL,
    val selectedGenerateMode: GenerateModeOption = GenerateModeOption.AUTO,
    val selectedCreationMode: CreationModeOption? = null,
    val digitalHumanState: InputBoxDigitalHumanState = InputBoxDigitalHumanState(),
    val entryReportParams: Map<String, String> = emptyMap(),
    /** 本次提交的素材转存策略。 */
    val inspirationMaterialTransferPolicy: HomepageInspirationMaterialTransferPolicy = HomepageInspirationMaterialTransferPolicy.CLIENT,
    /** 本次提交时的商业认证信息，可为空。 */
    val commerceAuthInfoResponse: GetCommerceAuthInfoResponse? = null,
    val isRewrite: Boolean = false,
    val originalPromptBeforeRewrite: String = "",
    val techMonitorContext: InputBoxTechMonitorContext = InputBoxTechMonitorContext(InputBoxTechReportHelper.generateSessionId()),
    val presetMessageParts: List<HomeInputPresetMessagePart> = emptyList(),
    val prependMessageParts: List<HomeInputPresetMessagePart> = emptyList(),
    val presetMessagePartSource: String? = null,
    val generalAgentSettings: Map<String, Boolean> = emptyMap(),
    val retainedGeneralAgentSettingsExtra: Map<String, String> = emptyMap(),
    val turboVideoSubmitOverrides: HomepageTurboVideoSubmitOverrides = HomepageTurboVideoSubmitOverrides(),
    val preloadSkill: InputBoxPreloadSkill? = null,
    /** Set when the prepared-nest flow (nest template preflight) sends this payload. */
    val isPreparedNestSubmit: Boolean = false,
    /** 营销 Agent 提交快照，可为空。 */
    val marketingSubmitSnapshot: MarketingSubmitSnapshotEnvelope? = null,
    /** 是否处于营销 Agent 场景。 */
    val isMarketingAgentScene: Boolean = false,
    /** 声音设置快照，可为空。 */
    val audioParameters: AudioParameterResolution? = null,
    /** 当前快照对应的 run 标识。 */
    val runId: String = "",
    /** 商品参考对应的 [MessagePart] 列表。 */
    val productReferenceParts: List<MessagePart> = emptyList(),
    /** Target of an image generation, if any. */
    val imageGenTarget: String? = null,
    /** Whether an image generation source material is present. */
    val hasImageGenSource: Boolean = false,
    /** Whether the general settings are read back from the submitted parts instead of rebuilt. */
    val reuseSubmittedSettings: Boolean = false,
    /** Whether the prompt input was enabled for this submit. */
    val isPromptEnabled: Boolean = true,
    /** Raw message parts carried by the entry, apart from the preset parts. */
    val parts: List<HomeInputPresetMessagePart> = emptyList(),
    /** The model the entry falls back to when none is selected, if any. */
    val defaultModel: ModelOption? = null,
    /** Whether the conversation page may open before the submit finishes, holding a pending submission. */
    val allowPendingSubmission: Boolean = false,
) {
    // The names the submit builders read, each handing on to the field above that holds it.
    val prompt: String get() = text
    // Returns the stored pre-rewrite text whatever isRewrite holds; callers that need to know
    // whether a rewrite happened must check isRewrite themselves.
    val originalPrompt: String get() = originalPromptBeforeRewrite
    // Has no default, so every construction must pass the replicate result, even as null.
    val replicate: ReplicateParseResult? get() = replicateParseResult
    // Returns only selectedModel; it does not fall back to defaultModel when nothing is selected.
    val modelOption: ModelOption? get() = selectedModel
    /** The model an agent task generates with: the video model it selected. */
    val agentModelOption: ModelOption? get() = selectedVideoModel
    // imageModel and imageModelOption both read selectedImageModel, so the two names always agree.
    val imageModel: ModelOption? get() = selectedImageModel
    // videoModel, videoModelOption and agentModelOption all read selectedVideoModel, so setting
    // that one field changes all three.
    val videoModel: ModelOption? get() = selectedVideoModel
    val imageModelOption: ModelOption? get() = selectedImageModel
    val videoModelOption: ModelOption? get() = selectedVideoModel
    // ratio and ratioOption are two names for selectedRatio; the duration and language pairs below
    // follow the same pattern.
    val ratio: RatioOption? get() = selectedRatio
    val ratioOption: RatioOption? get() = selectedRatio
    val duration: DurationOption? get() = selectedDuration
    val durationOption: DurationOption? get() = selectedDuration
    val language: LanguageOption? get() = selectedLanguage
    val languageOption: LanguageOption? get() = selectedLanguage
    val accent: AccentOption? get() = selectedAccent
    // This is the plain resolution string the user picked; the sound settings come from
    // audioResolution instead.
    val resolution: String? get() = selectedResolutionValue
    val audioResolution: AudioParameterResolution? get() = audioParameters
    // Stays null when no effort is selected; no default value is filled in here.
    val effort: String? get() = selectedEffortValue
    // Gives the user's seed selection, not resolvedSeed; readers that need the concrete number
    // must read resolvedSeed directly.
    val seed: SeedSelection get() = selectedSeed
    // smartAuto and smartAutoEnabled both read isSmartAutoEnabled, which is separate from the
    // video and image flags.
    val smartAuto: Boolean get() = isSmartAutoEnabled
    val smartAutoEnabled: Boolean get() = isSmartAutoEnabled
    // Only the video flag has a short alias; isImageSmartAutoEnabled has to be read by its field
    // name.
    val videoSmartAuto: Boolean get() = isVideoSmartAutoEnabled
    val agentMode: AgentExecutionMode get() = selectedAgentMode
    // Defaults to AUTO, so this is never null, unlike creationMode below.
    val generateMode: GenerateModeOption get() = selectedGenerateMode
    val creationMode: CreationModeOption? get() = selectedCreationMode
    // Defaults to PERSONAL when the caller sets no purpose.
    val businessOption: BusinessPurposeOption get() = selectedBusinessPurpose
    // agentSugItem and nestAgentSug return the same selectedAgentSug, null when no suggestion was
    // picked.
    val agentSugItem: AgentSugListItem? get() = selectedAgentSug
    val nestAgentSug: AgentSugListItem? get() = selectedAgentSug
    // Never null, because the field defaults to an empty AgentSugSubmitContext.
    val presetSug: AgentSugSubmitContext get() = presetSugContext
    // Returns promptSugId under the presetSession name; there is no separate session field behind
    // it.
    val presetSession: String? get() = promptSugId
    // Covers only presetMessageParts; prependMessageParts, parts and productReferenceParts are
    // separate lists and are not merged in here.
    val presetParts: List<HomeInputPresetMessagePart> get() = presetMessageParts
    // inspirationParams and reportParams are the same entryReportParams map, empty by default.
    val inspirationParams: Map<String, String> get() = entryReportParams
    val reportParams: Map<String, String> get() = entryReportParams
    // Both selection aliases return generationParameters, keyed by parameter id, empty when no
    // filter was applied.
    val parameterSelections: Map<String, GenerationParameterSelection> get() = generationParameters
    val generationParameterSelections: Map<String, GenerationParameterSelection> get() = generationParameters
    // Null unless the caller passed a creation page tracking payload.
    val creationPagePayload: InputBoxCreationPagePayload? get() = creationPageTrackingPayload
    // Returns the context created with this payload, so all reports for one snapshot share a
    // single session id.
    val monitorContext: InputBoxTechMonitorContext get() = techMonitorContext
    // Defaults to the CLIENT policy when the caller does not choose one.
    val materialTransferPolicy: HomepageInspirationMaterialTransferPolicy get() = inspirationMaterialTransferPolicy
    // Never null; an empty HomepageTurboVideoSubmitOverrides is used by default.
    val turboVideoOverrides: HomepageTurboVideoSubmitOverrides get() = turboVideoSubmitOverrides
    // Declared internal, so code outside this module cannot read the marketing snapshot through
    // this alias.
    internal val marketingSnapshotEnvelope: MarketingSubmitSnapshotEnvelope? get() = marketingSubmitSnapshot
    // Stays the same across copy(), so retries built by copying keep one client submission id,
    // while a new constructor call without it makes a fresh one.
    val submissionId: String get() = clientSubmissionId
    // Also survives copy(), so every event tracked for a copied payload reports the same page view
    // id.
    val pageViewId: String get() = trackingPageViewId
}
