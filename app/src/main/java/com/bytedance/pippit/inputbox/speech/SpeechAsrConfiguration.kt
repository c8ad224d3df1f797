package com.bytedance.pippit.inputbox.speech

/**
 * 输入框语音转文字配置
 * 接入方按需传入可选参数
 */
data class SpeechAsrConfiguration(
    /** 是否启用语音识别，默认 false */
    val isEnabled: Boolean = false,
    /** Provider 预览语音识别场景，由接入方配置 */
    val scene: String? = null,
    /** FlowAI 语音识别语言参数 */
    val language: String? = null,
    /** FlowAI 语音识别区域参数 */
    val region: String? = null,
    /** FlowAI 语音识别入口标识 */
    val entryId: String? = null,
    /** FlowAI 语音识别任务类型 */
    val taskType: String? = null,
    /** FlowAI 语音识别客户端版本 */
    val clientVersion: String? = null,
    /** FlowAI 语音识别公共额外参数 */
    val extraProvider: (() -> Map<String, String?>)? = null,
    /** FlowAI 语音识别会话级额外参数 */
    val sessionExtraProvider: (() -> Map<String, Any?>)? = null,
    /** 是否开启大模型 ASR 标点处理，默认 true */
    val useBigAsrPunctuation: Boolean = true,
    /** 空闲态工具栏是否露出默认语音入口，默认 true */
    val showsIdleToolbarEntry: Boolean = true,
    /** 最大录音时长 (ms)，默认 300000 (5 分钟) */
    val maxDurationMs: Int = DEFAULT_MAX_DURATION_MS,
    /** 无语音超时时长 (ms)，默认 30000 (30 秒) */
    val noSpeechTimeoutMs: Int = DEFAULT_NO_SPEECH_TIMEOUT_MS,
    /** 识别文本最大长度，默认 2000 */
    val maxTextLength: Int = DEFAULT_MAX_TEXT_LENGTH,
) {
    /**
     * The constructor defaults read these constants, so changing a value here changes both the
     * default parameters and DEFAULT.
     */
    companion object {
        const val DEFAULT_MAX_DURATION_MS = 300_000
        const val DEFAULT_NO_SPEECH_TIMEOUT_MS = 30_000
        const val DEFAULT_MAX_TEXT_LENGTH = 2000

        /**
         * Built from defaults only, so recognition stays off until a caller passes isEnabled =
         * true. Derive variants with copy(). Equality also compares the provider lambdas, so
         * configurations holding different lambda instances are never equal.
         */
        val DEFAULT = SpeechAsrConfiguration()
    }
}
