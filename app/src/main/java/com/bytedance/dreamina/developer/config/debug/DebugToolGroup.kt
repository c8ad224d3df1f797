/*
 * Supplies the child entries of the "Debug Tools" group in the native developer settings. Each
 * call to createChildren builds a fresh list with buildList, holding one new instance of each
 * debug entry. The QA recorder overlay and recorder entries come first, but only when QaRecorder
 * reports that a delegate is set. Every other entry is added unconditionally, and the list keeps
 * the order of the add calls.
 */
package com.bytedance.dreamina.developer.config.debug

import com.bytedance.ralmedor.qarecorder.api.QaRecorder
import com.bytedance.dreamina.developer.export.v2.VExportDemoV2Config
import com.bytedance.dreamina.developer.sse.SSEDemoV2Config
import com.mimenix.libdeveloper.nativesettings.config.BaseConfig
import com.mimenix.libdeveloper.nativesettings.config.ConfigGroup

class DebugToolGroup : ConfigGroup() {

    override val title: String = "Debug Tools"
    override val key: String = ""
    override val value: String = ""

    /**
     * The result is rebuilt on each call, so the QaRecorder.isDelegateSet check reflects the state
     * at the moment the children are created.
     */
    override fun createChildren(): List<BaseConfig> {
        return buildList {
            // Without a delegate, both recorder entries are skipped, and the list starts with
            // AssetLibraryUpgradeDebugConfig.
            if (QaRecorder.isDelegateSet) {
                add(QaRecorderOverlayConfig())
                add(QaRecorderConfig())
            }

            add(AssetLibraryUpgradeDebugConfig())
            add(ResetAssetTabInstallGuideConfig())
            add(LeakcanarySwitchConfig())
            add(GlimpseSwitchConfig())
            add(LocalTestConfig())
            add(TrackingEventTestConfig())
            add(MetaPlayerConfig())
            add(SendLogConfig())
            add(OpenEditDebugEntranceConfig())
            add(PippitEditorDebugConfig())
            add(PippitKmpDebugConfig())
            add(PaperAirplaneConfig())

            add(SSEDemoV2Config())
            add(VExportDemoV2Config())
            add(OpenAnyDoorConfig())
            add(CleanZlinkClipboardConfig())
            add(DebugPageConfig())
            add(ScanQRCodeConfig())
            add(OpenSaitamaConfig())
            add(ClearFrescoCacheConfig())
            add(ClearVideoCacheConfig())
            add(ClearSyncPublishPopupFrequencyConfig())
            add(ClearHomepageDailyCheckinCreditAnimationConfig())
            add(DiskScanDebugConfig())
            add(QuestionLimitConfig())
            add(WebUploadDebugConfig())
            add(AlbumDebugConfig())
            add(PushPermissionDebugConfig())
            add(CreateMyRoleDebugConfig())
            add(HomepageActionInputModeDebugConfig())
            add(UnifiedAgentModeGroupDebugConfig())
            add(UnifiedAgentComposerGroupDebugConfig())
            add(UnifiedAgentDemoConfig())
            add(DirectGenerationVideoSubmitDebugConfig())
            add(DirectGenerationHistoryDebugConfig())
            add(MobileBindRequiredDialogMockConfig())
            add(HomepageDebugTuningPanelConfig())
            add(InputBoxDemoConfig())
            add(MarketingCreativeInputConfig())
        }
    }
}
