/*
 * Loads the prefill data for the publish screen and submits a drama publish through the fetch
 * service, with the parser moving between raw JSON and typed models. fetchPrefill builds a request
 * from the episode IDs, fetches raw JSON, parses it, rejects error responses and builds the
 * prefill from both the parsed response and the raw JSON. publish turns the payload into a command
 * and a request, then chooses between a typed call and a raw JSON call. Both methods log any
 * failure and rethrow it unchanged, so callers still see the original exception.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetDramaPublishInfoRequest
import com.bytedance.dreamina.storyimpl.InspirationDataFetchService
import com.mimenix.log.BLog
import java.io.IOException

class DramaPublishRepositoryImpl(
    private val dataFetchService: InspirationDataFetchService = InspirationDataFetchService,
    private val dataParser: DramaPublishDataParser = DramaPublishDataParser(),
) : IDramaPublishRepository {

    companion object {
        private const val TAG = "DramaPublishRepository"
    }

    override suspend fun fetchPrefill(episodeInspirationIds: List<String>): DramaPublishPrefill {
        BLog.i(TAG, "loadPublishInfo request, episodeCount=${episodeInspirationIds.size}")
        return try {
            val request = GetDramaPublishInfoRequest(episodeInspirationIds)
            val responseJson = dataFetchService.getDramaPublishInfoRaw(request)
                ?: throw DramaPublishLoadException(message = "loadPublishInfo response is null")
            val response = dataParser.parseInfoResponse(responseJson)
                ?: throw DramaPublishLoadException(message = "loadPublishInfo response parse failed")

            // && binds tighter than ||, so the response fails when ret is non-blank and not "0",
            // or whenever errmsg is non-blank. For example, ret "0" with errmsg "busy" fails,
            // while ret null with errmsg "" passes; a non-numeric ret gives a null code.
            if (response.ret?.isNotBlank() == true && response.ret != "0" || response.errmsg?.isNotBlank() == true) {
                throw DramaPublishLoadException(
                    response.ret?.toIntOrNull(),
                    response.errmsg?.takeIf { it.isNotBlank() } ?: "loadPublishInfo failed, ret=${response.ret}",
                )
            }

            // The raw JSON is passed alongside the parsed response, so the parser can read fields
            // from the JSON text as well.
            dataParser.toPrefill(response, responseJson).also {
                BLog.i(
                    TAG,
                    "loadPublishInfo success, lastEpisodeId=${it.lastEpisodeId}, sourceNum=${it.sourceNum}, titleSuggestions=${it.titleSuggestions.size}",
                )
            }
        } catch (e: Throwable) {
            // Only DramaPublishLoadException carries a code, so any other failure, including a
            // parse or network error, is logged with code=null.
            val code = (e as? DramaPublishLoadException)?.code
            BLog.e(TAG, "loadPublishInfo failed, episodeCount=${episodeInspirationIds.size}, code=$code", e)
            throw e
        }
    }

    override suspend fun publish(payload: DramaPublishPayload): DramaPublishResult {
        return try {
            val command = dataParser.toPublishCommand(payload)
            val request = command.toPublishDramaRequest()
            BLog.i(
                TAG,
                "publishDrama request, episodes=${command.episodes.size}, lastEpisodeId=${command.lastEpisodeId}",
            )
            // The typed call is used only when there is no anchor and no form result; otherwise
            // the parser builds a JSON body from the request plus those extras, and the raw reply
            // is parsed back, so both branches produce the same response type.
            val response = if (command.storyPlayAnchor == null && command.formResults.isEmpty()) {
                dataFetchService.publishDrama(request) ?: throw IOException("publishDrama response is null")
            } else {
                val requestBody = dataParser.buildPublishJson(
                    request,
                    command.storyPlayAnchor,
                    command.formResults,
                )
                val responseBody = dataFetchService.publishDramaRaw(requestBody)
                    ?: throw IOException("publishDrama response is null")
                dataParser.parsePublishResponse(responseBody)
                    ?: throw IOException("publishDrama response parse failed")
            }
            // toPublishResult throws IOException when ret is not "0" or no inspiration ID is
            // found; that happens inside the try, so it is logged too.
            response.toPublishResult().also {
                BLog.i(
                    TAG,
                    "publishDrama success, inspirationIds=${it.inspirationIds}, publishedItemCount=${it.publishedItems.size}",
                )
            }
        } catch (e: Throwable) {
            BLog.e(
                TAG,
                "publishDrama failed, episodes=${payload.episodes.size}, isFirstPublish=${payload.isFirstPublish}",
                e,
            )
            throw e
        }
    }
}
