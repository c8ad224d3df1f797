/*
 * Calls the profile, relation, personal page and notice endpoints and turns each reply into
 * checked data. Most methods build a fresh DreaminaRequester2, send it through the post extension,
 * then pass the reply to unwrapData, which throws ProfileRemoteException unless ret is "0" and
 * data is present. Callers then check the fields they need with requireField, which reports the
 * missing field name and the log id. The published and liked lists keep their data as a
 * JsonObject, parse it with the shared Gson and read visible label names from the same JSON. Batch
 * follow relations are checked against the requested uid order by mapFollowRelations.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.profileimpl.data.ProfileFollowRelationReader
import com.bytedance.pippit.profileimpl.data.ProfileFollowRelationResult
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * One Gson instance used by both parseResponse and extractLabelLists.
 */
private val gson = Gson()

/**
 * A null result from Gson becomes ProfileRemoteMappingException, which tells a shape problem in
 * the reply apart from a server error carrying ret and log id.
 */
fun <T> parseResponse(json: JsonObject, clazz: Class<T>): T {
    return gson.fromJson(json, clazz)
        ?: throw ProfileRemoteMappingException("response data cannot be parsed")
}

// For each item of the array, collects the trimmed, non-empty names of labels marked as shown.
fun JsonObject.extractLabelLists(itemsField: String): List<List<String>> {
    // A missing array gives an empty outer list. A non-object item, or one without label_list,
    // gives an empty inner list, so outer index i still matches item i. For example, a first item
    // with shown label " A " and hidden label "B", followed by a number item, gives [["A"], []].
    return getAsJsonArray(itemsField)?.map { item ->
        item.takeIf { it.isJsonObject }
            ?.asJsonObject
            ?.getAsJsonArray("label_list")
            ?.mapNotNull { labelElement ->
                labelElement.takeIf { it.isJsonObject }
                    ?.let { gson.fromJson(it, ProfileWorkLabelDto::class.java) }
                    ?.takeIf { it.isShow == true }
                    ?.labelName
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
            }
            .orEmpty()
    }.orEmpty()
}

/**
 * The server must return exactly one relation for each requested uid, in the same order, each with
 * a non-blank target uid; any break throws ProfileRemoteMappingException, and no partial list is
 * returned.
 */
fun mapFollowRelations(
    targetUids: List<String>,
    relations: List<FollowRelationItem>,
): List<ProfileFollowRelationResult> {
    // A count check comes first, so the index lookups below stay in range.
    if (relations.size != targetUids.size) {
        throw ProfileRemoteMappingException("relations size does not match target_uid_list")
    }
    return relations.mapIndexed { index, relation ->
        val targetUid = relation.targetUid?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw ProfileRemoteMappingException("relations[$index].target_uid is empty")
        // Only the returned uid is trimmed, not the requested one, so a requested "u1 " against a
        // returned "u1" is reported as out of order.
        if (targetUid != targetUids[index]) {
            throw ProfileRemoteMappingException("relations[$index].target_uid is out of order")
        }
        // The field path is passed so that a failure from requireRelationState can name the index
        // of the bad relation.
        ProfileFollowRelationResult(
            targetUid = targetUid,
            relationState = requireRelationState(
                value = relation.relationStatus,
                field = "relations[$index].relation_status",
            ),
        )
    }
}

/**
 * Holds no state between calls; each method builds its own requester.
 */
class ProfileRemoteApi : ProfileFollowRelationReader {
    companion object {
        private const val GET_CURRENT_USER_INFO_PATH = "/api/biz/v1/user/info"
        private const val LIST_FOLLOWING_PATH = "/api/biz/v1/user/following/list"
        private const val LIST_FOLLOWERS_PATH = "/api/biz/v1/user/followers/list"
        private const val BATCH_CHECK_FOLLOW_RELATION_PATH = "/api/biz/v1/user/follow/relation/batch"
        private const val FOLLOW_PATH = "/api/biz/v1/user/follow"
        private const val UNFOLLOW_PATH = "/api/biz/v1/user/unfollow"
        private const val BLOCK_PATH = "/api/biz/v1/user/block"
        private const val UNBLOCK_PATH = "/api/biz/v1/user/unblock"
        private const val GET_PERSONAL_PAGE_INFO_PATH = "/api/biz/v1/user/personal_page/info"
        private const val PERSONAL_PAGE_CHARACTER_LIST_PATH =
            "/api/biz/v1/inspiration/personal_page/character/list"
        private const val PERSONAL_PAGE_CHARACTER_DETAIL_PATH =
            "/api/biz/v1/inspiration/personal_page/character/detail"
        private const val PERSONAL_PAGE_PUBLISHED_LIST_PATH =
            "/api/biz/v1/inspiration/personal_page/published/list"
        private const val PERSONAL_PAGE_LIKED_LIST_PATH =
            "/api/biz/v1/inspiration/personal_page/liked/list"
        private const val NOTICE_UNREAD_COUNT_PATH =
            "/api/biz/v1/notice/unread_count"
        /**
         * Upper bound checked in readRelations, whose error message repeats the number 50, so both
         * must change together.
         */
        private const val BATCH_FOLLOW_RELATIONS_MAX_SIZE = 50
    }

    override suspend fun readRelations(
        targetUidList: List<String>,
    ): List<ProfileFollowRelationResult> {
        // Runs before any network call and throws IllegalArgumentException, for example for an
        // empty list or for 51 uids.
        require(value = targetUidList.size in 1..BATCH_FOLLOW_RELATIONS_MAX_SIZE) {
            "target_uid_list size must be in 1..50"
        }

        val response = DreaminaRequester2<BatchGetFollowRelationsRequest, BatchGetFollowRelationsResponse>()
            .setReqAndRespClass(BatchGetFollowRelationsRequest::class, BatchGetFollowRelationsResponse::class)
            .post(
                path = BATCH_CHECK_FOLLOW_RELATION_PATH,
                request = BatchGetFollowRelationsRequest(targetUidList = targetUidList),
            )
        val data = response.unwrapData(
            path = BATCH_CHECK_FOLLOW_RELATION_PATH,
            extractor = { it.data },
        )
        // A null relations field raises ProfileRemoteException before mapping; mapping problems
        // then raise ProfileRemoteMappingException.
        return mapFollowRelations(
            targetUids = targetUidList,
            relations = response.requireField(
                path = BATCH_CHECK_FOLLOW_RELATION_PATH,
                fieldName = "relations",
                value = data.relations,
            ),
        )
    }

    suspend fun getPersonalPage(request: PersonalPageInfoRequest): PersonalPageInfoData {
        val response = DreaminaRequester2<PersonalPageInfoRequest, PersonalPageInfoResponse>()
            .setReqAndRespClass(PersonalPageInfoRequest::class, PersonalPageInfoResponse::class)
            .post(
                path = GET_PERSONAL_PAGE_INFO_PATH,
                request = request,
            )
        // Only ret and the presence of data are checked here; no inner field is required.
        return response.unwrapData(
            path = GET_PERSONAL_PAGE_INFO_PATH,
            extractor = { it.data },
        )
    }

    suspend fun listPersonalPageCharacters(
        request: PersonalPageCharacterListRequest,
    ): PersonalPageCharacterListData {
        val response = DreaminaRequester2<PersonalPageCharacterListRequest, PersonalPageCharacterListResponse>()
            .setReqAndRespClass(PersonalPageCharacterListRequest::class, PersonalPageCharacterListResponse::class)
            .post(
                path = PERSONAL_PAGE_CHARACTER_LIST_PATH,
                request = request,
            )
        val data = response.unwrapData(
            path = PERSONAL_PAGE_CHARACTER_LIST_PATH,
            extractor = { it.data },
        )
        // The returned values are discarded; these calls only throw when characters or has_more is
        // null, and data is returned unchanged.
        response.requireField(
            path = PERSONAL_PAGE_CHARACTER_LIST_PATH,
            fieldName = "characters",
            value = data.characters,
        )
        response.requireField(
            path = PERSONAL_PAGE_CHARACTER_LIST_PATH,
            fieldName = "has_more",
            value = data.hasMore,
        )
        return data
    }

    internal suspend fun getPersonalPageCharacterDetail(
        request: PersonalPageCharacterDetailRequest,
    ): PersonalPageCharacterDetailData {
        val response = DreaminaRequester2<PersonalPageCharacterDetailRequest, PersonalPageCharacterDetailResponse>()
            .setReqAndRespClass(PersonalPageCharacterDetailRequest::class, PersonalPageCharacterDetailResponse::class)
            .post(
                path = PERSONAL_PAGE_CHARACTER_DETAIL_PATH,
                request = request,
            )
        val data = response.unwrapData(
            path = PERSONAL_PAGE_CHARACTER_DETAIL_PATH,
            extractor = { it.data },
        )
        // The four fields are checked in this order, so only the first null one is reported.
        response.requireField(PERSONAL_PAGE_CHARACTER_DETAIL_PATH, "character", data.character)
        response.requireField(PERSONAL_PAGE_CHARACTER_DETAIL_PATH, "count", data.count)
        response.requireField(PERSONAL_PAGE_CHARACTER_DETAIL_PATH, "works", data.works)
        response.requireField(PERSONAL_PAGE_CHARACTER_DETAIL_PATH, "has_more", data.hasMore)
        return data
    }

    internal suspend fun listPublishedContentPage(
        request: PublishedContentRequest,
    ): PublishedContentRemotePage {
        val response = DreaminaRequester2<PublishedContentRequest, PublishedContentResponse>()
            .setReqAndRespClass(PublishedContentRequest::class, PublishedContentResponse::class)
            .post(
                path = PERSONAL_PAGE_PUBLISHED_LIST_PATH,
                request = request,
            )
        // The data here is the raw JsonObject, so it can be parsed and also scanned again for
        // labels.
        val rawData = response.unwrapData(
            path = PERSONAL_PAGE_PUBLISHED_LIST_PATH,
            extractor = { it.data },
        )
        // A parse failure here throws ProfileRemoteMappingException rather than
        // ProfileRemoteException.
        val data = parseResponse(rawData, PublishedContentData::class.java)
        response.requireField(
            path = PERSONAL_PAGE_PUBLISHED_LIST_PATH,
            fieldName = "inspiration_list",
            value = data.inspirationList,
        )
        response.requireField(
            path = PERSONAL_PAGE_PUBLISHED_LIST_PATH,
            fieldName = "has_more",
            value = data.hasMore,
        )
        // The label lists come from the same inspiration_list array as the parsed items, so entry
        // i belongs to item i; requestId carries the reply's log id.
        return PublishedContentRemotePage(
            data = data,
            requestId = response.logId,
            visibleWorkLabelNamesByIndex = rawData.extractLabelLists(itemsField = "inspiration_list"),
        )
    }

    /**
     * Follows the same steps as listPublishedContentPage but reads the inspirations array.
     */
    suspend fun listLikedContentPage(
        request: LikedContentRequest,
    ): LikedContentRemotePage {
        val response = DreaminaRequester2<LikedContentRequest, LikedContentResponse>()
            .setReqAndRespClass(LikedContentRequest::class, LikedContentResponse::class)
            .post(
                path = PERSONAL_PAGE_LIKED_LIST_PATH,
                request = request,
            )
        val rawData = response.unwrapData(
            path = PERSONAL_PAGE_LIKED_LIST_PATH,
            extractor = { it.data },
        )
        val data = parseResponse(rawData, LikedContentData::class.java)
        response.requireField(
            path = PERSONAL_PAGE_LIKED_LIST_PATH,
            fieldName = "inspirations",
            value = data.inspirations,
        )
        response.requireField(
            path = PERSONAL_PAGE_LIKED_LIST_PATH,
            fieldName = "has_more",
            value = data.hasMore,
        )
        return LikedContentRemotePage(
            data = data,
            requestId = response.logId,
            visibleWorkLabelNamesByIndex = rawData.extractLabelLists(itemsField = "inspirations"),
        )
    }

    suspend fun getNoticeUnreadCount(): Long {
        val response = DreaminaRequester2<NoticeUnreadCountRequest, NoticeUnreadCountResponse>()
            .setReqAndRespClass(NoticeUnreadCountRequest::class, NoticeUnreadCountResponse::class)
            .post(
                path = NOTICE_UNREAD_COUNT_PATH,
                request = NoticeUnreadCountRequest(types = listOf(1)),
            )
        val data = response.unwrapData(
            path = NOTICE_UNREAD_COUNT_PATH,
        ) { it.data }
        // Negative counts are clamped to zero, so -3 becomes 0; a null count throws
        // ProfileRemoteMappingException.
        return data.unreadTotalCount?.coerceAtLeast(0L)
            ?: throw ProfileRemoteMappingException("notice unread_total_count is null")
    }

    /**
     * Sends a GET with no body, setting the method and path directly instead of using post;
     * getOrThrow rethrows a failed result before any ret check.
     */
    suspend fun getCurrentUserInfo(): CurrentUserInfoData {
        val response = DreaminaRequester2<Unit, CurrentUserInfoResponse>()
            .setReqAndRespClass(Unit::class, CurrentUserInfoResponse::class)
            .setMethod("GET")
            .setPath(GET_CURRENT_USER_INFO_PATH)
            .request(Unit)
            .getOrThrow()
        return response.unwrapData(
            path = GET_CURRENT_USER_INFO_PATH,
        ) { it.data }
    }

    /**
     * Checks that users and has_more are present, then returns data unchanged.
     */
    suspend fun listFollowing(request: RelationListRequest): RelationListData {
        val response = DreaminaRequester2<RelationListRequest, RelationListResponse>()
            .setReqAndRespClass(RelationListRequest::class, RelationListResponse::class)
            .post(
                path = LIST_FOLLOWING_PATH,
                request = request,
            )
        val data = response.unwrapData(
            path = LIST_FOLLOWING_PATH,
        ) { it.data }
        response.requireField(
            path = LIST_FOLLOWING_PATH,
            fieldName = "users",
            value = data.users,
        )
        response.requireField(
            path = LIST_FOLLOWING_PATH,
            fieldName = "has_more",
            value = data.hasMore,
        )
        return data
    }

    /**
     * Same as listFollowing except for the path.
     */
    suspend fun listFollowers(request: RelationListRequest): RelationListData {
        val response = DreaminaRequester2<RelationListRequest, RelationListResponse>()
            .setReqAndRespClass(RelationListRequest::class, RelationListResponse::class)
            .post(
                path = LIST_FOLLOWERS_PATH,
                request = request,
            )
        val data = response.unwrapData(
            path = LIST_FOLLOWERS_PATH,
        ) { it.data }
        response.requireField(
            path = LIST_FOLLOWERS_PATH,
            fieldName = "users",
            value = data.users,
        )
        response.requireField(
            path = LIST_FOLLOWERS_PATH,
            fieldName = "has_more",
            value = data.hasMore,
        )
        return data
    }

    /**
     * Returns data after the ret and null check only; no field of it is required.
     */
    suspend fun follow(request: UpdateFollowRequest): UpdateFollowData {
        val response = DreaminaRequester2<UpdateFollowRequest, UpdateFollowResponse>()
            .setReqAndRespClass(UpdateFollowRequest::class, UpdateFollowResponse::class)
            .post(
                path = FOLLOW_PATH,
                request = request,
            )
        return response.unwrapData(
            path = FOLLOW_PATH,
        ) { it.data }
    }

    /**
     * Same as follow except for the path.
     */
    suspend fun unfollow(request: UpdateFollowRequest): UpdateFollowData {
        val response = DreaminaRequester2<UpdateFollowRequest, UpdateFollowResponse>()
            .setReqAndRespClass(UpdateFollowRequest::class, UpdateFollowResponse::class)
            .post(
                path = UNFOLLOW_PATH,
                request = request,
            )
        return response.unwrapData(
            path = UNFOLLOW_PATH,
        ) { it.data }
    }

    /**
     * Builds the request itself with the given uid as targetSecUid; the chosen path also labels
     * any error.
     */
    suspend fun updateBlock(targetUid: String, block: Boolean): UpdateFollowData {
        val path = if (block) BLOCK_PATH else UNBLOCK_PATH
        val response = DreaminaRequester2<UpdateFollowRequest, UpdateFollowResponse>()
            .setReqAndRespClass(UpdateFollowRequest::class, UpdateFollowResponse::class)
            .post(
                path = path,
                request = UpdateFollowRequest(targetSecUid = targetUid),
            )
        return response.unwrapData(path = path) { it.data }
    }

    /**
     * Checks ret before data. A non-"0" ret throws with the server's errmsg; a "0" ret with null
     * data throws with ret "0" and the message "response data is null".
     */
    private fun <Resp : ProfileRemoteResponse, Data : Any> Resp.unwrapData(
        path: String,
        extractor: (Resp) -> Data?,
    ): Data {
        if (ret != "0") {
            throw ProfileRemoteException(
                path = path,
                ret = ret,
                errmsg = errmsg,
                logId = logId,
            )
        }
        return extractor(this) ?: throw ProfileRemoteException(
            path = path,
            ret = ret,
            errmsg = "response data is null",
            logId = logId,
        )
    }

    /**
     * Returns value when it is non-null; otherwise throws with this reply's ret and log id and
     * names fieldName in the message.
     */
    private fun <Resp : ProfileRemoteResponse, Value : Any> Resp.requireField(
        path: String,
        fieldName: String,
        value: Value?,
    ): Value {
        return value ?: throw ProfileRemoteException(
            path = path,
            ret = ret,
            errmsg = "response field $fieldName is null",
            logId = logId,
        )
    }

    // Sends the request to the given path and rethrows a failed result.
    suspend fun <Req : Any, Resp : Any> DreaminaRequester2<Req, Resp>.post(
        path: String,
        request: Req,
    ): Resp {
        // Declared as a member extension, so it can be called only where a ProfileRemoteApi is the
        // receiver in scope.
        return this.setPath(path).request(request).getOrThrow()
    }
}
