/*
 * Builds a parse request of the video-imitation type for the link and fetches it through
 * ReplicateDataFetchService. The nullable response goes to ReplicateDataParser, so a failed fetch
 * surfaces as the parser's exception.
 */
package com.bytedance.pippit.inputbox.replicate

import com.bytedance.ralmedor.protocol.model.api.parse.kotlin.CheckUserInputParseRequest
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult

class ReplicateRepositoryImpl(
    private val dataParser: ReplicateDataParser
) : IReplicateRepository {

    override suspend fun parseReplicateLink(link: String): ReplicateParseResult {
        val request = CheckUserInputParseRequest(
            userInput = link,
            type = "biz/x_data_imitation_video"
        )

        return dataParser.toParseResult(ReplicateDataFetchService.fetchParseResponse(request), link)
    }

    private companion object
}
