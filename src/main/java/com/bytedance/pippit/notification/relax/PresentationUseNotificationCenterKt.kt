/*
 * Builds the notification center controller: the paged message list, its load, error and refresh
 * flags, the profile-detail modal and the unfollow confirmation panel, plus the callbacks the root
 * node binds. Every list change goes through commitItems, which updates both the rendered state
 * and itemsRef, so callbacks always read the newest list from the ref. Paging runs through
 * requestNoticeList and handleNoticeListResult, guarded by requestInFlightRef and cursorRef.
 * Relation changes arrive as a global event or as a page-data revision, and both are applied by
 * applyRelationChangedPayload. Follow toggles go through debounce and in-flight key sets before
 * requestFollowRelation fires.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.console
import com.bytedance.rts.foundation.delete
import com.bytedance.rts.foundation.from
import com.bytedance.rts.foundation.getArrayLength
import com.bytedance.rts.foundation.getBooleanFromMap
import com.bytedance.rts.foundation.getIntFromMap
import com.bytedance.rts.foundation.getLongFromMap
import com.bytedance.rts.foundation.getObjectFromMap
import com.bytedance.rts.foundation.getStringFromMap
import com.bytedance.rts.foundation.has
import com.bytedance.rts.foundation.insert
import com.bytedance.rts.foundation.rtsArrayOf
import com.bytedance.rts.foundation.tupleFirst
import com.bytedance.rts.foundation.tupleSecond
import com.bytedance.rts.foundation.withStableIdSet
import com.branevan.relaxreact.scheduleCallback
import com.branevan.relaxreact.useEffect
import com.branevan.relaxreact.useLynxGlobalEventListener
import com.branevan.relaxreact.useRef
import com.branevan.relaxreact.useState

/**
 * 从关系变更事件中取出载荷，取不到时返回事件本身。
 */
fun extractRelationChangedPayload(
    event: Map<String, Any>
): MutableMap<String, Any> {
    // Expects "data" to be a list of lists and returns data[0][0]; for example, {data: [[{sec_uid:
    // "a", relation_status: 1}]]} yields the inner map. If "data" is absent, or the outer or first
    // inner list is empty, the whole event is returned, so a payload sent without the wrapper
    // still works.
    val rawData = getObjectFromMap(event as MutableMap<String, Any>, "data", 2) as ArrayList<Any>?
    if (rawData == null || getArrayLength(rawData) == 0) {
        return event as MutableMap<String, Any>
    }
    val firstItem = rawData[0] as ArrayList<Any>
    if (getArrayLength(firstItem) <= 0) {
        return event as MutableMap<String, Any>
    }
    return firstItem[0] as MutableMap<String, Any>
}

/**
 * 根据页面数据组装关系变更载荷。
 */
fun buildRelationPayload(pageData: Map<String, Any>): MutableMap<String, Any> {
    val secUid = getPageDataString(pageData, "notificationRelationSecUid")
    // Int32.parse gives null for a status string it cannot read, and in that case relation_status
    // is left out of the map.
    val relationStatus = Int32.parse(
        getPageDataString(pageData, "notificationRelationStatus")
    )
    // When the key is missing, applyRelationChangedPayload reads the status as 0 and lets
    // isRelationStatusValid decide whether to use it.
    if (relationStatus == null) {
        return mutableMapOf<String, Any>("sec_uid" to secUid)
    }
    return mutableMapOf<String, Any>(
        "sec_uid" to secUid,
        "relation_status" to relationStatus
    )
}

/**
 * 组装消息中心 Controller。
 *
 * @param pageData 页面数据及入口参数。
 * @return 供根节点消费的 Controller 对象。
 */
fun useNotificationCenter(
    pageData: Map<String, Any>
): NotificationCenterController {
    // 组件生命周期内的展示状态。
    // 分页编排状态
    val itemsState = useState(arrayListOf<MutableMap<String, Any>>())
    val items = itemsState.tupleFirst()
    val setItems = itemsState.tupleSecond()

    // 页面异步状态
    val refreshingState = useState(false)
    val refreshing = refreshingState.tupleFirst()
    val setRefreshing = refreshingState.tupleSecond()
    // Holds "success", "loading" or "error". requestNoticeList sets "loading" only for a
    // first-page request, and handleNoticeListResult sets "error" only when a first-page request
    // fails.
    val loadStateState = useState("success")
    val loadState = loadStateState.tupleFirst()
    val setLoadState = loadStateState.tupleSecond()
    val errorTextState = useState("加载失败，请稍后重试")
    val errorText = errorTextState.tupleFirst()
    val setErrorText = errorTextState.tupleSecond()
    val loadingState = useState(true)
    val loading = loadingState.tupleFirst()
    val setLoading = loadingState.tupleSecond()
    val loadingMoreState = useState(false)
    val loadingMore = loadingMoreState.tupleFirst()
    val setLoadingMore = loadingMoreState.tupleSecond()
    val hasMoreState = useState(true)
    val hasMore = hasMoreState.tupleFirst()
    val setHasMore = hasMoreState.tupleSecond()

    // 资料卡弹层状态
    val modalVisibleState = useState(false)
    val modalVisible = modalVisibleState.tupleFirst()
    val setModalVisible = modalVisibleState.tupleSecond()
    val selectedMessageState = useState(mutableMapOf<String, Any>())
    val selectedMessage = selectedMessageState.tupleFirst()
    val setSelectedMessage = selectedMessageState.tupleSecond()
    val unfollowPanelVisibleState = useState(false)
    val unfollowPanelVisible = unfollowPanelVisibleState.tupleFirst()
    val setUnfollowPanelVisible = unfollowPanelVisibleState.tupleSecond()

    // 导航、关注与取关确认的防抖引用。
    val navigationLockRef = useRef(false)
    val unfollowPendingRef = useRef(false)
    // Item keys from buildItemKey. pendingToggleRef blocks repeated taps for
    // relationActionDebounceMs, inFlightToggleRef blocks while a follow request is unanswered, and
    // pendingUnfollowIdRef keeps the notification awaiting unfollow confirmation.
    val pendingToggleRef = useRef(withStableIdSet())
    val pendingUnfollowIdRef = useRef("")
    val inFlightToggleRef = useRef(withStableIdSet())
    // 已上报过曝光的 item id。
    val appearedRef = useRef(withStableIdSet())

    // 最新列表的同步引用，供回调读取。
    val itemsRef = useRef(arrayListOf<MutableMap<String, Any>>())
    // 请求编排引用。
    // 分页请求发出后同步置位，避免状态刷新前重入。
    val requestInFlightRef = useRef(false)
    // -1 is the cursor sent for the first page; handleNoticeListResult replaces it with
    // nextCursor, or with -1 when the response has none.
    val cursorRef = useRef(-1L)
    // Read by requestNoticeList in the same tick, unlike hasMore, which only changes after a
    // re-render.
    val hasMoreRef = useRef(true)

    // The ref must be written alongside setItems. A second callback in the same tick, such as a
    // relation event right after a page commit, would otherwise read the old list from itemsRef.
    fun commitItems(nextItems: ArrayList<MutableMap<String, Any>>) {
        itemsRef.current = nextItems
        setItems(nextItems)
    }

    // ------ 通知中心接口处理 ------

    fun findNotificationItem(notificationId: String): MutableMap<String, Any> {
        // A row matches on its "id" (falling back to "itemId") or on its getItemKey value at that
        // index, so callers may pass either form.
        for (index in 0 until getArrayLength(itemsRef.current)) {
            val item = itemsRef.current[index]
            val itemId = getStringFromMap(item, "id", 0) ?: getStringFromMap(item, "itemId", 0) ?: ""
            if (itemId == notificationId || getItemKey(item, index) == notificationId) {
                return item
            }
        }
        // Not-found gives a fresh empty map rather than null. Every caller detects that case
        // through the empty id it reads back.
        return mutableMapOf()
    }

    // Touches the list only when a loaded item has a matching followSecUid. A valid event for a
    // user who is not on screen is logged and dropped without a re-render.
    val applyRelationChangedPayload: (MutableMap<String, Any>) -> Unit = { payload ->
        val changedSecUid = getStringFromMap(payload, "sec_uid", 0) ?: ""
        val relationStatus = getIntFromMap(payload, "relation_status", 0) ?: 0
        if (changedSecUid != "" && isRelationStatusValid(relationStatus)) {
            // Used only to choose between the log branches and report the count; the actual
            // rewrite is done by updateFollowRelationBySecUid.
            var matchedItemCount = 0
            repeat(Int.from(getArrayLength(itemsRef.current))) { index ->
                val item = itemsRef.current[index]
                val itemSecUid = getStringFromMap(item, "followSecUid", 0) ?: ""
                if (itemSecUid == changedSecUid) {
                    matchedItemCount += 1
                }
            }
            if (matchedItemCount != 0) {
                commitItems(updateFollowRelationBySecUid(itemsRef.current, changedSecUid, relationStatus))
                console.reportInfo(
                    "[NotificationCenter][RelationSync] applied",
                    relationStatus,
                    matchedItemCount
                )
            } else {
                console.reportInfo(
                    "[NotificationCenter][RelationSync] ignored no loaded item",
                    relationStatus
                )
            }
        } else {
            console.reportError("[NotificationCenter][RelationSync] ignored invalid payload", relationStatus)
        }
    }

    // Success on a load-more appends the new page to the current list through
    // mergeNotificationItems; success on a refresh rebuilds the list from an empty one. A missing
    // hasMore counts as false, which stops further paging.
    val handleNoticeListResult: (MutableMap<String, Any>, Boolean) -> Unit = { payload, isLoadMore ->
        if ((getStringFromMap(payload, "status", 0) ?: "") == "success") {
            val apiItems = copyItemList(
                getObjectFromMap(payload, "items", 1) as ArrayList<MutableMap<String, Any>>? ?: arrayListOf()
            )
            val nextItems = mergeNotificationItems(
                if (isLoadMore) itemsRef.current else arrayListOf(),
                apiItems
            )
            val nextCursor = getLongFromMap(payload, "nextCursor", 0) ?: -1L
            val nextHasMore = getBooleanFromMap(payload, "hasMore", 0) ?: false
            cursorRef.current = nextCursor
            hasMoreRef.current = nextHasMore
            commitItems(nextItems)
            setHasMore(nextHasMore)
            setLoadState("success")
            console.reportInfo(
                "[NotificationCenter] notice list committed",
                isLoadMore,
                getArrayLength(apiItems),
                getArrayLength(nextItems),
                nextCursor,
                nextHasMore
            )
        } else {
            val errorMessage = getStringFromMap(payload, "errorMessage", 0) ?: "加载失败，请稍后重试"
            console.reportError("[NotificationCenter] requestNoticeList failed", errorMessage)
            // A failed load-more leaves the list and loadState as they were and only logs, so rows
            // already shown stay visible.
            if (!isLoadMore) {
                setLoadState("error")
                setErrorText(errorMessage)
            }
        }
        if (!isLoadMore) {
            // All loading flags are cleared on success and on failure alike. Clearing
            // requestInFlightRef here is what lets the next request through.
            setRefreshing(false)
        }
        setLoading(false)
        setLoadingMore(false)
        requestInFlightRef.current = false
    }

    // The cursor is -1 for the first page and cursorRef for later pages. isLoadMore picks which
    // flags are raised here and which merge path handleNoticeListResult takes.
    val requestNoticeList: (Long, Boolean) -> Unit = requestNoticeList@{ requestCursor: Long, isLoadMore: Boolean ->
        if (requestInFlightRef.current) {
            return@requestNoticeList
        }
        if (isLoadMore) {
            // A load-more is dropped while the first page is loading, while another load-more is
            // showing, or once the server has reported no more pages.
            if (loading || loadingMore || !hasMoreRef.current) {
                return@requestNoticeList
            }
            setLoadingMore(true)
        } else {
            setLoadState("loading")
            setLoading(true)
        }
        // Set synchronously before fetchNoticeList, because the loading flags only take effect
        // after a re-render and a second scroll event in the meantime would issue a duplicate
        // request.
        requestInFlightRef.current = true
        // The failure callback is wrapped into a "fail" payload, so both outcomes pass through the
        // same cleanup in handleNoticeListResult.
        fetchNoticeList(requestCursor, { result ->
            handleNoticeListResult(result, isLoadMore)
        }, { message ->
            handleNoticeListResult(mutableMapOf<String, Any>(
                "status" to "fail",
                "errorMessage" to message
            ), isLoadMore)
        })
    }

    // ---- 互动状态事件监听 ----

    useLynxGlobalEventListener(NOTIFICATION_RELATION_CHANGED_EVENT) { event ->
        val payload = extractRelationChangedPayload(event)
        applyRelationChangedPayload(payload)
    }

    // Changes in the page-data revision string re-run the effect below, which applies the relation
    // data carried in pageData; an empty revision means there is nothing to apply.
    val relationRevision = getPageDataString(pageData, "notificationRelationRevision")
    useEffect({
        if (relationRevision != "") {
            applyRelationChangedPayload(buildRelationPayload(pageData))
        }
    }, rtsArrayOf<Any>(relationRevision))

    // Has no dependencies, so it runs once on mount: it reports the entry source when
    // resolvePageType recognises it and then requests the first page.
    useEffect({
        val pageType = resolvePageType(pageData)
        if (pageType != null) {
            reportEnterFrom(pageType)
        } else {
            console.reportError(
                "[NotificationCenter] page tracking ignored invalid entry",
                getPageDataString(pageData, "enterFrom"),
                getPageDataString(pageData, "fromPage")
            )
        }
        requestNoticeList(-1L, false)
    }, rtsArrayOf<Any>())

    // ----- 通知消息列表交互处理 ------

    val runNavigation = navigationFunc@{ navigation: () -> Unit ->
        if (navigationLockRef.current) {
            return@navigationFunc
        }
        // The lock is taken before navigating and released only after navigationLockMs, so a
        // second tap in that window is dropped instead of opening the page twice.
        navigationLockRef.current = true
        navigation()
        scheduleCallback({
            navigationLockRef.current = false
        }, navigationLockMs)
    }

    // A missing isRead is treated as read, so only items explicitly marked false are rewritten
    // through markNotificationItemAsRead.
    val markReadOnInteraction: (MutableMap<String, Any>) -> Unit = { item ->
        val itemId = getStringFromMap(item, "id", 0) ?: getStringFromMap(item, "itemId", 0) ?: ""
        val isRead = getBooleanFromMap(item, "isRead", 0)
        val nextIsRead = true
        val isNotificationRead = isRead ?: nextIsRead
        if (!isNotificationRead && itemId != "") {
            commitItems(markNotificationItemAsRead(itemsRef.current, itemId))
        }
    }

    // Passes the stored cursor; requestNoticeList decides whether paging is allowed at that
    // moment.
    val onLoadMore: (Map<String, Any>) -> Unit = {
        requestNoticeList(cursorRef.current, true)
    }

    // A retry reloads from the first page, which replaces the list rather than appending to it.
    val onRetry: (Map<String, Any>) -> Unit = {
        requestNoticeList(-1L, false)
    }

    // Exposure is reported at most once per item id for the life of the component.
    val onNotificationAppear: (String) -> Unit = { notificationId ->
        val item = findNotificationItem(notificationId)
        val itemId = getStringFromMap(item, "id", 0) ?: getStringFromMap(item, "itemId", 0) ?: ""
        if (itemId != "" && !appearedRef.current.has(itemId)) {
            val shouldConsume = trackInformationClick(
                item,
                NOTIFICATION_EVENTS_INFORMATION_MESSAGE_VISIBILITY,
                ""
            )
            // The id is recorded only when trackInformationClick returns true, so an exposure it
            // did not consume is attempted again when the row reappears.
            if (shouldConsume) {
                appearedRef.current.insert(itemId)
            }
        }
    }

    val onOpenProfile: (String) -> Unit = onOpenProfileFunc@{ notificationId: String ->
        val item = findNotificationItem(notificationId)
        val itemId = getStringFromMap(item, "id", 0) ?: getStringFromMap(item, "itemId", 0) ?: ""
        if (itemId == "") {
            console.reportError(
                "[NotificationCenter] profile ignored missing bound item",
                notificationId
            )
            return@onOpenProfileFunc
        }
        // The item is marked read before the schema check, so tapping a profile area with no
        // schema still clears the unread state.
        markReadOnInteraction(item)
        val profileSchema = getStringFromMap(item, "profileSchema", 0) ?: ""
        if (profileSchema == "") {
            return@onOpenProfileFunc
        }
        trackInformationClick(
            item,
            NOTIFICATION_EVENTS_INFORMATION_MESSAGE_CLICK,
            actionProfileArea
        )
        runNavigation {
            openSchema(profileSchema)
        }
    }

    // Follows the same order as onOpenProfile (look up, mark read, skip on empty schema, track,
    // navigate) but uses secondaryProfileSchema.
    val onOpenSecondaryProfile: (String) -> Unit = onOpenSecondaryProfileFunc@{ notificationId: String ->
        val item = findNotificationItem(notificationId)
        val itemId = getStringFromMap(item, "id", 0) ?: getStringFromMap(item, "itemId", 0) ?: ""
        if (itemId == "") {
            console.reportError(
                "[NotificationCenter] secondary profile ignored missing bound item",
                notificationId
            )
            return@onOpenSecondaryProfileFunc
        }
        markReadOnInteraction(item)
        val secondaryProfileSchema = getStringFromMap(
            item,
            "secondaryProfileSchema",
            0
        ) ?: ""
        if (secondaryProfileSchema == "") {
            return@onOpenSecondaryProfileFunc
        }
        trackInformationClick(
            item,
            NOTIFICATION_EVENTS_INFORMATION_MESSAGE_CLICK,
            actionProfileArea
        )
        runNavigation {
            openSchema(secondaryProfileSchema)
        }
    }

    // The click is tracked whether the tap navigates, opens the modal, or does nothing.
    val onOpenDetail: (String) -> Unit = onOpenDetailFunc@{ notificationId: String ->
        val item = findNotificationItem(notificationId)
        val itemId = getStringFromMap(item, "id", 0) ?: getStringFromMap(item, "itemId", 0) ?: ""
        if (itemId == "") {
            console.reportError(
                "[NotificationCenter] detail ignored missing bound item",
                notificationId
            )
            return@onOpenDetailFunc
        }
        markReadOnInteraction(item)
        // workSchema takes priority over jumpUrl.
        val detailSchema = getStringFromMap(item, "workSchema", 0) ?: getStringFromMap(item, "jumpUrl", 0) ?: ""
        trackInformationClick(
            item,
            NOTIFICATION_EVENTS_INFORMATION_MESSAGE_CLICK,
            actionMessageContent
        )
        // toast 行为或无跳转地址的默认类型消息改为打开详情弹层。
        if (
            (getStringFromMap(item, "rowAction", 0) ?: "") != actionToast &&
            (!isDefaultType(item) || detailSchema != "")
        ) {
            // Reached when rowAction is not the toast action and the item is either non-default or
            // has a schema. With an empty schema, which only a non-default item can have here, the
            // method returns without navigating or opening the modal.
            if (detailSchema != "") {
                if (isDefaultType(item)) {
                    runNavigation {
                        openSchema(detailSchema)
                    }
                    return@onOpenDetailFunc
                }
                runNavigation {
                    openSchema(detailSchema)
                }
            }
            return@onOpenDetailFunc
        }
        // Reached for toast-action rows, and for default-type rows with no schema.
        setSelectedMessage(buildSelectedMessage(item))
        setModalVisible(true)
    }

    // followAction must equal the item's current followed state as given by isFollowedRelation:
    // false to follow an unfollowed user, true to unfollow a followed one. A mismatch means the
    // list changed since the tap, so the request is dropped as stale.
    val requestFollowRelation: (MutableMap<String, Any>, Boolean) -> Unit = requestFollowRelation@{ item: MutableMap<String, Any>, followAction: Boolean ->
        val secUid = getStringFromMap(item, "followSecUid", 0) ?: ""
        val itemKey = buildItemKey(item)
        val relationStatus = getIntFromMap(item, "relationStatus", 0) ?: 0
        if (secUid == "" || itemKey == "") {
            console.reportError(
                "[NotificationCenter] follow relation ignored invalid params",
                secUid,
                itemKey
            )
            return@requestFollowRelation
        }
        if (
            !isRelationStatusValid(relationStatus) ||
            isFollowedRelation(relationStatus) != followAction
        ) {
            console.reportError(
                "[NotificationCenter] follow relation ignored stale action",
                relationStatus,
                followAction
            )
            return@requestFollowRelation
        }
        // Only one request per item key may be outstanding; the key is removed in both the success
        // and the failure callback.
        if (inFlightToggleRef.current.has(itemKey)) {
            return@requestFollowRelation
        }
        // On success the row is rewritten from the returned relation status, which also determines
        // the new button and status texts.
        inFlightToggleRef.current.insert(itemKey)
        changeFollowRelation(
            secUid,
            followAction,
            { responseBody: Int ->
                inFlightToggleRef.current.delete(itemKey)
                commitItems(
                    updateFollowRelationResult(
                        itemsRef.current,
                        itemKey,
                        getFollowButtonText(responseBody),
                        getFollowStatusText(responseBody),
                        responseBody
                    )
                )
            },
            { errorMessage: String ->
                inFlightToggleRef.current.delete(itemKey)
                console.reportError(
                    "[NotificationCenter][Follow] request failed",
                    itemKey,
                    relationStatus,
                    followAction,
                    errorMessage
                )
                showToast(errorMessage)
            }
        )
    }

    // Unfollowing needs confirmation through the panel, while following sends the request at once.
    val onToggleFollow: (String) -> Unit = onToggleFollowFunc@{ notificationId ->
        val item = findNotificationItem(notificationId)
        val itemId = getStringFromMap(item, "id", 0) ?: getStringFromMap(item, "itemId", 0) ?: ""
        if (itemId == "") {
            console.reportError(
                "[NotificationCenter] follow relation ignored missing bound item",
                notificationId
            )
            return@onToggleFollowFunc
        }
        markReadOnInteraction(item)
        val userId = getStringFromMap(item, "userId", 0) ?: ""
        val secUid = getStringFromMap(item, "followSecUid", 0) ?: ""
        val relationStatus = getIntFromMap(item, "relationStatus", 0) ?: 0
        val itemKey = buildItemKey(item)
        // 最小校验：关注操作必须基于完整参数。
        if (
            notificationId == "" ||
            userId == "" ||
            secUid == "" ||
            !isRelationStatusValid(relationStatus) ||
            itemKey == ""
        ) {
            console.reportError(
                "[NotificationCenter] follow relation ignored invalid params",
                userId,
                secUid,
                relationStatus,
                itemKey
            )
            return@onToggleFollowFunc
        }
        if (inFlightToggleRef.current.has(itemKey)) {
            return@onToggleFollowFunc
        }
        val isFollowed = isFollowedItem(item)
        // While a confirmation panel is open, taps on any followed item are ignored. Taps that
        // would follow an unfollowed user still go through.
        if (isFollowed && unfollowPendingRef.current) {
            return@onToggleFollowFunc
        }
        if (pendingToggleRef.current.has(itemKey)) {
            return@onToggleFollowFunc
        }
        // The key stays in the set until the scheduled delete runs after relationActionDebounceMs,
        // whatever the request outcome.
        pendingToggleRef.current.insert(itemKey)
        scheduleCallback({
            pendingToggleRef.current.delete(itemKey)
        }, relationActionDebounceMs)

        // Records the notification id and opens the panel. The request itself is sent only from
        // onConfirmUnfollow.
        if (isFollowed) {
            unfollowPendingRef.current = true
            trackInformationClick(
                item,
                NOTIFICATION_EVENTS_INFORMATION_MESSAGE_CLICK,
                actionFollowButton
            )
            pendingUnfollowIdRef.current = notificationId
            setUnfollowPanelVisible(true)
            trackReadAction(NOTIFICATION_EVENTS_INFORMATION_MESSAGE_VISIBILITY)
            return@onToggleFollowFunc
        }

        trackInformationClick(
            item,
            NOTIFICATION_EVENTS_INFORMATION_MESSAGE_CLICK,
            actionFollowButton
        )
        trackFollowStatus(item, false)
        // false here is the current followed state of the item, as requestFollowRelation expects.
        requestFollowRelation(item, false)
    }

    // ------ 通知消息弹窗交互处理 ------

    val onConfirmUnfollow: () -> Unit = onConfirmUnfollowFunc@{
        // Confirm and cancel both do nothing unless a panel is pending, so a double tap on either
        // runs only once.
        if (!unfollowPendingRef.current) {
            return@onConfirmUnfollowFunc
        }
        unfollowPendingRef.current = false
        // The id is read before the ref is cleared. The item is then looked up again because the
        // list may have been reloaded or changed by a relation event while the panel was open.
        val pendingNotificationId = pendingUnfollowIdRef.current
        pendingUnfollowIdRef.current = ""
        setUnfollowPanelVisible(false)
        trackReadAction(NOTIFICATION_EVENTS_READ_ACTION_CONFIRM_UNFOLLOW)
        val item = findNotificationItem(pendingNotificationId)
        val itemId = getStringFromMap(item, "id", 0) ?: getStringFromMap(item, "itemId", 0) ?: ""
        if (itemId == "") {
            console.reportError(
                "[NotificationCenter] unfollow ignored missing bound item",
                pendingNotificationId
            )
            return@onConfirmUnfollowFunc
        }
        // A relation event that arrived while the panel was open may already show the user as
        // unfollowed, and in that case no request is sent.
        if (!isFollowedItem(item)) {
            console.reportError(
                "[NotificationCenter] unfollow ignored stale relation",
                pendingNotificationId,
                getIntFromMap(item, "relationStatus", 0) ?: 0
            )
            return@onConfirmUnfollowFunc
        }
        trackFollowStatus(item, true)
        requestFollowRelation(item, true)
    }

    // Clears the pending state without any relation request.
    val onCancelUnfollow: () -> Unit = onCancelUnfollowFunc@{
        if (!unfollowPendingRef.current) {
            return@onCancelUnfollowFunc
        }
        unfollowPendingRef.current = false
        pendingUnfollowIdRef.current = ""
        setUnfollowPanelVisible(false)
        trackReadAction(NOTIFICATION_EVENTS_READ_ACTION_DENY_UNFOLLOW)
    }

    val onClosePage: (Map<String, Any>) -> Unit = {
        closePage()
    }

    val onCloseMessageDetail: () -> Unit = {
        setModalVisible(false)
    }

    // The state values are those of this render, while the callbacks read refs for the latest
    // list, cursor and locks.
    return NotificationCenterController(
        items = items,
        refreshing = refreshing,
        loadState = loadState,
        errorText = errorText,
        loading = loading,
        loadingMore = loadingMore,
        hasMore = hasMore,
        modalVisible = modalVisible,
        selectedMessage = selectedMessage,
        unfollowPanelVisible = unfollowPanelVisible,
        onLoadMore = onLoadMore,
        onRetry = onRetry,
        onNotificationAppear = onNotificationAppear,
        onOpenProfile = onOpenProfile,
        onOpenSecondaryProfile = onOpenSecondaryProfile,
        onOpenDetail = onOpenDetail,
        onToggleFollow = onToggleFollow,
        onConfirmUnfollow = onConfirmUnfollow,
        onCancelUnfollow = onCancelUnfollow,
        onClosePage = onClosePage,
        onCloseMessageDetail = onCloseMessageDetail
    )
}
