/*
 * Declares the remote source for character lists and details, and maps between domain models and
 * the personal-page network types. The query extensions below build the requests, and each
 * returned DTO passes through toProfileCharacter, which rejects records that lack an id or a
 * public flag.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileimpl.data.network.PersonalPageCharacterDetailRequest
import com.bytedance.pippit.profileimpl.data.network.PersonalPageCharacterDto
import com.bytedance.pippit.profileimpl.data.network.PersonalPageCharacterListRequest
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteMappingException

interface ProfileCharacterRepository {
    suspend fun fetchCharacterList(
        query: ProfileCharacterListQuery,
        pageCursor: String?,
        pageSize: Int,
    ): ProfileCharacterListPage

    suspend fun fetchCharacterDetail(
        query: ProfileCharacterDetailQuery,
        pageCursor: String?,
        pageSize: Int,
    ): ProfileCharacterDetailPage
}

/**
 * Throws ProfileRemoteMappingException on a blank characterId or a null isPublic; other missing
 * fields fall back to empty, null or false, and recentWorks keeps only its first five.
 */
fun PersonalPageCharacterDto.toProfileCharacter(): ProfileCharacter {
    return ProfileCharacter(
        characterId = characterId.trimToNull()
            ?: throw ProfileRemoteMappingException("personal page character_id is empty"),
        name = name.orEmpty(),
        avatarUrl = avatar.trimToNull(),
        appearanceCount = appearanceCount.orEmpty(),
        isPublic = isPublic
            ?: throw ProfileRemoteMappingException("personal page character is_public is null"),
        isRealPersonCharacter = isRealPerson == true,
        recentWorks = recentWorks.orEmpty().take(5),
        hasMoreWorks = hasMoreWorks == true,
        createTime = createTime.orEmpty(),
    )
}

/**
 * Only owners send sort and visibility, and for other viewers both are null. A blank cursor is
 * sent as null.
 */
fun ProfileCharacterListQuery.toRequest(
    pageCursor: String?,
    pageSize: Int,
): PersonalPageCharacterListRequest {
    return PersonalPageCharacterListRequest(
        targetSecUid = targetSecUid,
        sortBy = sort.takeIf { isOwner }?.wireValue,
        visibility = visibility.takeIf { isOwner }?.wireValue,
        cursor = pageCursor.trimToNull(),
        count = pageSize,
    )
}

/**
 * Unlike list requests, scope and work type are always sent.
 */
fun ProfileCharacterDetailQuery.toRequest(
    pageCursor: String?,
    pageSize: Int,
): PersonalPageCharacterDetailRequest {
    return PersonalPageCharacterDetailRequest(
        characterId = characterId,
        creatorScope = creatorScope.wireValue,
        workType = workType.wireValue,
        cursor = pageCursor.trimToNull(),
        count = pageSize,
    )
}
