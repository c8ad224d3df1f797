package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.pippit.recorder.constant.AsCameraLensFacing
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.ui.mvi.MviUiState

/**
 * 录制器页面状态
 */
data class StoryRecorderState(
    // 录制状态
    val isRecording: Boolean = false,
    val recordDuration: Long = 0L, // 毫秒
    val maxDuration: Long = 12 * 1000L, // 最大12秒
    
    // 相机设置
    val cameraFacing: AsCameraLensFacing = AsCameraLensFacing.AS_CAMERA_LENS_FRONT,
    val isFlashOn: Boolean = false,
    
    // 录制结果
    val currentFilePath: String = "",
    
    // 美颜设置
    val beautyEffects: List<Effect> = emptyList(),
    val beautyIntensities: Map<String, Int> = emptyMap(),
    val isBeautyPanelVisible: Boolean = false,
    val beautyLevels: List<BeautyLevel> = BeautyLevel.getLevels(),
    val currentBeautyLevelIndex: Int = 1, // 默认第二个
    
    // 录制控制
    val isCancelling: Boolean = false,
    
    val isModelDownloading: Boolean = true,
    val modelDownloadSuccess: Boolean = false,
    val isFaceDetectEnabled: Boolean = false,
    val isAudioDetectEnabled: Boolean = false,
    val lastFaceDetectStatus: FaceDetectStatus = FaceDetectStatus.NONE,
    val lastAudioDetectStatus: AudioDetectStatus = AudioDetectStatus.NONE,
    val recordEndFaceDetectStatus: FaceDetectStatus = FaceDetectStatus.NONE,
    
    // 页面状态管理
    val pageState: RecorderPageState = RecorderPageState.PREVIEW,
    val uploadProgress: Int = 0,
    val assetId: String = "",
    val downloadUrl: String = "",
    val uploadError: String? = null,
    val characterId: Long = 0L,
    val isUpdatingVisibility: Boolean = false,
    // 可见性选项状态
    val visibilityOption: VisibilityOption = VisibilityOption.PRIVATE,
    val openType: OpenType = OpenType.CREATE,
    val characterItem: CharacterItem? = null,
    val checkFailType: CheckFailType = CheckFailType.None,
    val entranceFrom: String = "",
    val enterFrom: String = "",
    val editType: String = "",
    val tabName: String = "",
    val characterType: String = "",
) : MviUiState {
    /** [characterItem] and [pageState] under the names the recorder fragment reads. */
    fun currentCharacterItem(): CharacterItem? = characterItem

    val recordPageState: RecorderPageState
        get() = pageState

    val recordFaceDetectStatus: FaceDetectStatus
        get() = recordEndFaceDetectStatus

    /**
     * 当前选中的美颜档位
     */
    val currentBeautyLevel: BeautyLevel
        get() = if (currentBeautyLevelIndex >= 0 && currentBeautyLevelIndex <= beautyLevels.lastIndex) {
            // The range check against 0..lastIndex means a negative or stale index never throws
            // here. The default index 1 picks the second level.
            beautyLevels[currentBeautyLevelIndex]
        } else {
            // When the index is outside the list, fall back to the list's first level; if the list
            // is empty, use the first entry of a freshly built BeautyLevel.getLevels(). For
            // example, index 5 with three levels gives beautyLevels[0].
            beautyLevels.firstOrNull() ?: BeautyLevel.getLevels().first()
        }
}
