/*
 * Contract between the notification center screen and its state holder: the notice list with
 * paging, loading, error and subscription flags, the current item, and callbacks for taps, paging,
 * follow changes, sharing, dismissal and closing. Item callbacks receive a whole notice map; the
 * others take a String or nothing.
 */
package com.bytedance.pippit.notification.relax

internal interface NotificationCenterController {
  val notices: ArrayList<Map<String, Any?>>
  val hasMore: Boolean
  val title: String
  val emptyText: String
  val isRefreshing: Boolean
  val isLoadingMore: Boolean
  val isError: Boolean
  val isSubscribed: Boolean
  val currentItem: Map<String, Any?>?
  val isSelectionMode: Boolean
  val onItemClick: (Map<String, Any?>) -> Unit
  val onItemLongClick: (Map<String, Any?>) -> Unit
  val onOpenProfile: (String) -> Unit
  val onOpenDetail: (String) -> Unit
  val onToggleFollow: (String) -> Unit
  val onError: (String) -> Unit
  val onShare: (String) -> Unit
  val onRefresh: () -> Unit
  val onLoadMore: () -> Unit
  val onItemDismiss: (Map<String, Any?>) -> Unit
  val onClose: () -> Unit
}
