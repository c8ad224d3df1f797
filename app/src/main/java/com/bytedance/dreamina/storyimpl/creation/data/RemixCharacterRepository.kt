/*
 * Builds a remix-characters list request from search and paging inputs, fetches it through
 * CharacterDataFetchService and hands the response to CharacterDataParser, returning the
 * characters with the next cursor; a shared instance wires both collaborators.
 */
package com.bytedance.dreamina.storyimpl.creation.data

import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixCharactersListReq
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.InstantCharacterInfo

class RemixCharacterRepository(
    private val dataFetchService: CharacterDataFetchService,
    private val dataParser: CharacterDataParser
) {
    companion object {
        /**
         * Created on first access; Kotlin's default lazy is synchronized, so concurrent first
         * callers share one instance.
         */
        val instance by lazy {
            RemixCharacterRepository(
                dataFetchService = CharacterDataFetchService,
                dataParser = CharacterDataParser()
            )
        }
    }

    suspend fun getRemixCharactersList(
        searchName: String?,
        inspirationID: String?,
        pageSize: Long,
        cursor: String?,
        settings: Map<String, String>?
    ): Pair<List<InstantCharacterInfo>, String> {
        val request = GetRemixCharactersListReq(
            searchName,
            inspirationID,
            pageSize,
            cursor,
            settings,
            null
        )
        
        val response = dataFetchService.getRemixCharactersList(request)
        // The destructured cursor comes from the parsed response and shadows the parameter; a null
        // cursor becomes an empty string, so the returned cursor is never null.
        return dataParser.parseRemixCharacters(response).let { (list, cursor) -> list to cursor.orEmpty() }
    }
}
