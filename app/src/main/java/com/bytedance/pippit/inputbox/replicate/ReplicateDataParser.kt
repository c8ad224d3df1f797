/*
 * Turns a check-user-input parse response into a ReplicateParseResult, or throws
 * IllegalStateException with a user-facing message. toParseResult checks the response, then asks
 * resolveVideoDurationMs to read a duration from the untyped videoInfo by reflection. Errors
 * thrown while logging are swallowed.
 */
package com.bytedance.pippit.inputbox.replicate

import com.bytedance.ralmedor.protocol.model.api.parse.kotlin.CheckUserInputParseResponse
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.mimenix.log.BLog

class ReplicateDataParser {

    private fun logDebug(message: String) {
        runCatching { BLog.d("InputBox.ReplicateParser", message) }
    }

    /**
     * Tries public no-argument duration getters first and declared fields second, and returns only
     * positive values. A getter that returns 0 gives null without trying the fields, so
     * getDuration()=0 returns null even if durationMs=5000.
     */
    private fun resolveVideoDurationMs(videoInfo: Any?): Long? {
        if (videoInfo == null) return null

        val direct = runCatching {
            val getter = videoInfo.javaClass.methods.firstOrNull { method ->
                method.parameterCount == 0 && (
                    method.name == "getDuration" ||
                        method.name == "getDurationMs" ||
                        method.name == "getDurationMS"
                    )
            }
            getter?.invoke(videoInfo) as? Number
        }.getOrNull()

        if (direct != null) {
            return direct.toLong().takeIf { it > 0L }
        }

        // Each field is looked up on its own, so a missing name falls through to the next one.
        // getDeclaredField sees only the object's own class.
        val fromField = runCatching {
            sequenceOf("duration", "durationMs", "durationMS").mapNotNull { fieldName ->
                runCatching {
                    val field = videoInfo.javaClass.getDeclaredField(fieldName)
                    field.isAccessible = true
                    field.get(videoInfo) as? Number
                }.getOrNull()
            }.firstOrNull()
        }.getOrNull()

        return fromField?.toLong()?.takeIf { it > 0L }
    }

    fun toParseResult(
        response: CheckUserInputParseResponse?,
        fallbackLink: String?
    ): ReplicateParseResult {
        if (response == null) {
            throw IllegalStateException("解析爆款链接失败，返回为空")
        }

        val retOk = response.ret == "1"
        val hasOnlyErrMsg = !response.errmsg.isNullOrBlank()

        // A ret of "1" or a non-blank errmsg means the parse failed
        if (!retOk && !hasOnlyErrMsg) {
            // This point is reached only when ret is not "1" and errmsg is blank. Null data or an
            // isValid other than true still fails.
            val data = response.data ?: throw IllegalStateException("解析爆款链接失败，数据为空")

            if (data.isValid != true) {
                throw IllegalStateException("链接不可用，请检查后重试")
            }

            val videoInfo = data.videoInfo
            val videoDurationMs = resolveVideoDurationMs(videoInfo)
            val inputType = fallbackLink?.trim()?.takeIf { it.isNotEmpty() }
            logDebug(
                "复刻链接校验成功，assetId=${videoInfo?.assetID}, vid=${videoInfo?.vID}, " +
                    "hasShareUrl=${inputType != null}, hasDuration=${videoDurationMs != null}"
            )

            // The arguments are positional: success flag, asset id, video URL, duration, vid,
            // caption, then the trimmed link.
            return ReplicateParseResult(
                true,
                videoInfo?.assetID,
                videoInfo?.videoUrl,
                videoDurationMs,
                videoInfo?.vID,
                data.caption,
                inputType
            )
        }

        // The server's errmsg is used when present; with ret "1" and a null errmsg, the generic
        // message is used instead.
        throw IllegalStateException(response.errmsg ?: "解析爆款链接失败")
    }

    companion object
}
