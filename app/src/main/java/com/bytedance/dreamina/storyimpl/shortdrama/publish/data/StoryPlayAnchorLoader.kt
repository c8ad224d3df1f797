/*
 * Resolves one thread id, fetches that thread's raw response within a time limit, and parses an
 * anchor from it; each failure along the way is logged and turned into a null result.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

import com.bytedance.dreamina.storyimpl.InspirationDataFetchService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class StoryPlayAnchorLoader(
    private val resolver: StoryPlayAnchorResolver = StoryPlayAnchorResolver(),
    private val threadFetcher: suspend (String) -> String? = InspirationDataFetchService::getThread,
    private val timeoutMs: Long = 2_000L,
    private val logger: StoryPlayAnchorLogger = StoryPlayAnchorLogger.defaultLogger
) {
    /**
     * 中文注释：超时或请求失败时只记录日志并返回 null，协程取消异常继续向上抛出。
     */
    suspend fun load(threadIds: List<String>): StoryPlayAnchor? {
        // Without a resolvable thread id, no request is made.
        val threadId = resolver.resolveThreadId(threadIds)
        if (threadId == null) {
            logger.log("story play anchor skipped, reason=missing_or_mixed_thread_id")
            return null
        }

        // Cancellation is rethrown so that cancelling the caller still stops this coroutine; any
        // other exception is logged as a network failure.
        val rawResponse = try {
            withTimeoutOrNull(timeoutMs) {
                threadFetcher(threadId)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            logger.warning("story play anchor failed, reason=network", exception)
            return null
        }

        // withTimeoutOrNull gives null after timeoutMs (2000 ms by default), and a null from
        // threadFetcher also lands here; both are logged as a timeout.
        if (rawResponse == null) {
            logger.warning("story play anchor failed, reason=timeout")
            return null
        }

        // The parsed anchor may still be null; only whether it exists is logged.
        val anchor = resolver.parseResponseAnchor(rawResponse)
        logger.log("story play anchor resolved, hasAnchor=${anchor != null}")
        return anchor
    }

    companion object
}
