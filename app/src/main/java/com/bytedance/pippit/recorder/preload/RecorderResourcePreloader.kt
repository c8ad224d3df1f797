/*
 * Fetches the beauty effects and the face and audio detection models in the background, at most
 * once per object lifetime, and publishes the outcome as a PreloadState through LiveData.
 * startPreload claims an atomic flag, posts a "preloading" state, then runs the effect fetch and
 * the model downloads concurrently on the Default dispatcher and waits for both. Each branch turns
 * an exception into null, so one failure does not cancel the other. The final state marks each
 * resource ready only when its result is non-null, and sets error if any of the three is missing.
 */
package com.bytedance.pippit.recorder.preload

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.pippit.recorder.effect.BeautyEffectManager
import com.bytedance.pippit.recorder.utils.AudioMetricsUtils
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.libeffect.utils.DigitalCustomizedFaceQualityDownloader
import com.mimenix.log.BLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 录制页面资源预下载管理器
 * 预下载以下资源：
 * 1. 美颜特效
 * 2. 人脸检测模型
 * 3. 环境音检测模型
 */
object RecorderResourcePreloader {

    private const val TAG = "RecorderResourcePreloader"

    /**
     * 预加载状态
     */
    data class PreloadState(
        val isPreloading: Boolean = false,
        val beautyEffectsReady: Boolean = false,
        val faceModelReady: Boolean = false,
        val audioModelReady: Boolean = false,
        val beautyEffects: List<Effect>? = null,
        val faceModelPath: String? = null,
        val audioModelPath: String? = null,
        val error: Throwable? = null
    ) {
        /**
         * True only when all three flags are set; isAllReady returns the same value.
         */
        val isReady: Boolean
            get() = beautyEffectsReady && faceModelReady && audioModelReady

        val isAllReady: Boolean
            get() = isReady

        // The names the story recorder's view model reads.
        val faceModel: String?
            get() = faceModelPath

        val audioModel: String?
            get() = audioModelPath

        val isFaceModelReady: Boolean
            get() = faceModelReady

        val isAudioModelReady: Boolean
            get() = audioModelReady

        /**
         * Non-null only when both model flags are set; after startPreload those flags imply both
         * paths are non-null.
         */
        val modelPaths: Pair<String?, String?>?
            get() = if (faceModelReady && audioModelReady) {
                Pair(faceModelPath, audioModelPath)
            } else null
    }

    /**
     * Starts as the default state (not preloading, nothing ready); updates arrive via postValue
     * from background threads, so a read of value may lag until the main thread applies them.
     */
    private val _stateLiveData = MutableLiveData(PreloadState())
    val state: LiveData<PreloadState> = _stateLiveData

    /**
     * Falls back to a fresh default state if the LiveData holds null.
     */
    val currentState: PreloadState
        get() = _stateLiveData.value ?: PreloadState()

    // The function forms the story recorder calls.
    fun preloadStateLiveData(): LiveData<PreloadState> = state

    fun currentPreloadState(): PreloadState = currentState

    fun getPreloadState(): PreloadState = currentState

    private var preloadJob: Job? = null
    /**
     * Set by the first startPreload and never cleared here, so every later call is skipped even
     * after the preload has finished or failed.
     */
    private val isStarted = AtomicBoolean(false)

    /**
     * 美颜特效管理器
     */
    private val beautyEffectManager = BeautyEffectManager()

    /**
     * 开始预下载所有资源
     *
     * @param context 应用上下文
     * @param beautyLevelIntensityProvider 美颜关键词映射为默认强度
     */
    fun startPreload(
        context: Context,
        beautyLevelIntensityProvider: (Effect) -> Int
    ) {
        // 防止重复启动
        if (!isStarted.compareAndSet(false, true)) {
            BLog.info(TAG, "预下载已启动，跳过重复调用")
            return
        }

        BLog.info(TAG, "开始预下载录制资源")
        // Posted before the work launches so observers see isPreloading before any result.
        _stateLiveData.postValue(PreloadState(isPreloading = true))

        // 使用独立的协程作用域，不绑定到任何 UI 组件
        preloadJob = CoroutineScope(Dispatchers.Default).launch {
            val startTime = System.currentTimeMillis()

            // 并行下载美颜特效与检测模型，并等待所有下载完成
            val (beautyResult, modelsResult) = coroutineScope {
                val beautyDeferred = async {
                    try {
                        fetchBeautyEffectsInternal(beautyLevelIntensityProvider)
                    } catch (e: Exception) {
                        BLog.error(TAG, "预下载美颜特效失败: ${e.message}")
                        null
                    }
                }

                val modelsDeferred = async {
                    try {
                        downloadDetectModelsInternal()
                    } catch (e: Exception) {
                        BLog.error(TAG, "预下载检测模型失败: ${e.message}")
                        null
                    }
                }

                Pair(beautyDeferred.await(), modelsDeferred.await())
            }

            val costMs = (System.currentTimeMillis() - startTime).toInt()
            BLog.info(
                TAG,
                "预下载完成，耗时: ${costMs}ms, " +
                        "美颜: ${beautyResult?.first?.size ?: 0}, " +
                        "模型: $modelsResult"
            )

            // 更新状态
            _stateLiveData.postValue(
                PreloadState(
                    isPreloading = false,
                    beautyEffectsReady = beautyResult != null,
                    faceModelReady = modelsResult?.first != null,
                    audioModelReady = modelsResult?.second != null,
                    beautyEffects = beautyResult?.first,
                    faceModelPath = modelsResult?.first,
                    audioModelPath = modelsResult?.second,
                    error = if (beautyResult == null || modelsResult?.first == null || modelsResult.second == null) {
                        // Any missing piece sets error. For example, effects succeed but the face
                        // model is null: beautyEffectsReady is true, faceModelReady is false, and
                        // error is set.
                        Exception("预下载未全部成功")
                    } else null
                )
            )
        }
    }

    /**
     * 拉取并下载美颜特效，同时计算每个特效的默认强度
     * 失败时返回 null
     *
     * @param beautyLevelIntensityProvider 美颜强度计算函数
     */
    suspend fun fetchBeautyEffectsInternal(
        beautyLevelIntensityProvider: (Effect) -> Int
    ): Pair<List<Effect>, Map<String, Int>>? {
        return try {
            val result = beautyEffectManager.fetchAndDownload()
            // Any state other than SUCCEED yields null, which startPreload records as
            // beautyEffectsReady = false.
            if (result.state == RepoResult.SUCCEED) {
                // A successful result with a null list becomes an empty list, which still counts
                // as ready.
                val effects = result.effects ?: emptyList()
                // Maps each effectId to the provider's intensity; if an id appears twice, the
                // later effect's value wins.
                val defaults = effects.associate { effect ->
                    effect.effectId to beautyLevelIntensityProvider(effect)
                }
                Pair(effects, defaults)
            } else {
                null
            }
        } catch (e: Exception) {
            BLog.error(TAG, "预下载美颜特效失败: ${e.message}")
            null
        }
    }

    // The two downloads downloadDetectModelsInternal runs, one at a time, as the story recorder's view model calls them.
    suspend fun downloadFaceModel() = DigitalCustomizedFaceQualityDownloader().download(
        DigitalCustomizedFaceQualityDownloader.FaceQualityType.SHOT_FACE_QUALITY
    )

    /**
     * Returns whatever AudioMetricsUtils.getModelPath yields, without the error logging that
     * downloadDetectModelsInternal adds.
     */
    suspend fun downloadAudioModel(): String? = AudioMetricsUtils.getModelPath()

    /**
     * 下载检测模型（人脸 + 音频）
     * @return Pair(faceModelPath, audioModelPath)，失败时返回 null
     */
    suspend fun downloadDetectModelsInternal(): Pair<String?, String?>? = coroutineScope {
        // Both downloads start at once, and each catches its own exception and yields null
        // instead.
        val faceModelDeferred = async {
            try {
                val faceDownloader = DigitalCustomizedFaceQualityDownloader()
                faceDownloader.download(
                    DigitalCustomizedFaceQualityDownloader.FaceQualityType.SHOT_FACE_QUALITY
                )
            } catch (e: Exception) {
                BLog.error(TAG, "预下载人脸检测模型失败: ${e.message}")
                null
            }
        }

        val audioModelDeferred = async {
            try {
                AudioMetricsUtils.getModelPath()
            } catch (e: Exception) {
                BLog.error(TAG, "预下载环境音检测模型失败: ${e.message}")
                null
            }
        }

        try {
            val faceModel = faceModelDeferred.await()
            val audioModelPath = audioModelDeferred.await()

            // Both branches build the same pair shape, so a partial result is not null. For
            // example, face null and audio "p" gives (null, "p").
            if (faceModel != null && audioModelPath != null) {
                Pair(faceModel.unzipPath, audioModelPath)
            } else {
                Pair(faceModel?.unzipPath, audioModelPath)
            }
        } catch (e: Exception) {
            // Reached only if an await itself throws; null here leaves both model flags false in
            // startPreload.
            BLog.error(TAG, "预下载检测模型失败: ${e.message}")
            null
        }
    }
}
