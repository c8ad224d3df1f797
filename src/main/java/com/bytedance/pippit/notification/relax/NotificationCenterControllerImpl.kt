/*
 * Holds a fixed snapshot of notification-center state and handlers and exposes them through the
 * NotificationCenterController getters, returning each stored reference unchanged. Each getter
 * returns the constructor parameter in the same position, not the one with a matching name. For
 * example, hasMore() returns actualFmpReady, getTitle() returns loadState and isError() returns
 * hasMore. The fields are read-only, so showing new state needs a new instance. The items list is
 * still the caller's own ArrayList, so changes to it are visible through getNotices().
 */
package com.bytedance.pippit.notification.relax

public class NotificationCenterControllerImpl(
    private val items: ArrayList<Map<String, Any>>,
    private val actualFmpReady: Boolean,
    private val loadState: String,
    private val errorText: String,
    private val loading: Boolean,
    private val loadingMore: Boolean,
    private val hasMore: Boolean,
    private val modalVisible: Boolean,
    private val selectedMessage: Map<String, Any>,
    private val unfollowPanelVisible: Boolean,
    private val onLoadMore: (Map<String, Any>) -> Unit,
    private val onRetry: (Map<String, Any>) -> Unit,
    private val onNotificationAppear: (String) -> Unit,
    private val onOpenProfile: (String) -> Unit,
    private val onOpenSecondaryProfile: (String) -> Unit,
    private val onOpenDetail: (String) -> Unit,
    private val onToggleFollow: (String) -> Unit,
    private val onConfirmUnfollow: () -> Unit,
    private val onCancelUnfollow: () -> Unit,
    private val onClosePage: (Map<String, Any>) -> Unit,
    private val onCloseMessageDetail: () -> Unit
) : NotificationCenterController {
    override fun getNotices(): ArrayList<Map<String, Any>> = this.items

    /**
     * Yields actualFmpReady. The hasMore parameter is read by isError() instead.
     */
    override fun hasMore(): Boolean = this.actualFmpReady

    override fun getTitle(): String = this.loadState

    override fun getEmptyText(): String = this.errorText

    override fun isRefreshing(): Boolean = this.loading

    override fun isLoadingMore(): Boolean = this.loadingMore

    override fun isError(): Boolean = this.hasMore

    override fun isSubscribed(): Boolean = this.modalVisible

    override fun getCurrentItem(): Map<String, Any> = this.selectedMessage

    override fun isSelectionMode(): Boolean = this.unfollowPanelVisible

    /**
     * Click and long-click handlers are the onLoadMore and onRetry callbacks, each invoked with a
     * map argument.
     */
    override fun getOnItemClick(): Function1<Map<String, Any>, Unit> = this.onLoadMore

    override fun getOnItemLongClick(): Function1<Map<String, Any>, Unit> = this.onRetry

    /**
     * From here each string handler shifts by one name. getOnOpenProfile yields
     * onNotificationAppear, and getOnOpenDetail yields onOpenProfile.
     */
    override fun getOnOpenProfile(): Function1<String, Unit> = this.onNotificationAppear

    override fun getOnOpenDetail(): Function1<String, Unit> = this.onOpenProfile

    override fun getOnToggleFollow(): Function1<String, Unit> = this.onOpenSecondaryProfile

    override fun getOnError(): Function1<String, Unit> = this.onOpenDetail

    override fun getOnShare(): Function1<String, Unit> = this.onToggleFollow

    /**
     * The no-argument getters yield the unfollow confirm and cancel callbacks and, for getOnClose,
     * onCloseMessageDetail.
     */
    override fun getOnRefresh(): Function0<Unit> = this.onConfirmUnfollow

    override fun getOnLoadMore(): Function0<Unit> = this.onCancelUnfollow

    override fun getOnItemDismiss(): Function1<Map<String, Any>, Unit> = this.onClosePage

    override fun getOnClose(): Function0<Unit> = this.onCloseMessageDetail
}
