/*
 * Renders the notification page as a tree of virtual nodes driven by the notification-center
 * controller. On each render it reads a state hook, builds the controller from it, and fills the
 * page snapshot's slots with styles, handlers and the safe-area style. The scrolling content is a
 * list whose first three rows each hold either a real state view (error, initial loading, empty)
 * or a keyed zero-height placeholder, followed by one row per notice and a footer row. Two
 * overlays follow the content, a detail modal and an unfollow confirmation panel, each swapped for
 * a placeholder when its controller flag is off.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.RTSArrayKt
import com.branevan.relaxreact.HooksKt
import com.branevan.relaxreact.JsxKt
import com.branevan.relaxreact.ListPlatformInfoKt
import com.branevan.relaxreact.VNode

object NotificationPageRenderer : (NotificationPageProps) -> VNode {

    override fun invoke(props: NotificationPageProps): VNode {
        // Host client setup runs only on the first render of the page.
        val preloadStarted = HooksKt.b(false)
        // The flag is set to true before preparePerformanceReporting is called, so later renders
        // read true and skip the block, while a render that reads false always performs both
        // steps.
        if (!(preloadStarted.a() as Boolean)) {
            preloadStarted.a(true)
            preparePerformanceReporting()
        }
        // The same state object feeds the controller and buildSafeAreaTopStyle, so both see one
        // hook value within a render.
        val state = HooksKt.c()
        val controller = useNotificationCenter(state)
        // The nine page slot values are positional and must stay in this order for pageSnapshot;
        // the first is the timing marker string when controller.hasMore is true and an empty
        // string otherwise, and the sixth carries controller.onItemDismiss.
        return JsxKt.a(
            pageSnapshot,
            RTSArrayKt.a(
                if (controller.hasMore) "__lynx_timing_actual_fmp" else "",
                pageContainerStyle,
                buildSafeAreaTopStyle(state),
                headerStyle,
                avatarContainerStyle,
                controller.onItemDismiss,
                iconSizeStyle,
                svgChevronLeftIcon,
                titleTextStyle,
            ),
            RTSArrayKt.a(
                JsxKt.b(
                    JsxKt.a(
                        contentSnapshot,
                        RTSArrayKt.a(
                            contentStyle,
                            controller.onItemClick,
                        ),
                        JsxKt.e(
                            RTSArrayKt.a(
                                JsxKt.b(
                                    if (controller.title == "error") {
                                        // Each of the first three list rows is filled in every
                                        // render, either with its view or with a zero-height
                                        // placeholder under a different key, so the notice rows
                                        // always start at the same position. This row shows the
                                        // error view only when controller.title equals the string
                                        // error, binding controller.emptyText as its text and
                                        // controller.onItemLongClick to its button.
                                        JsxKt.a(
                                            errorSnapshot,
                                            RTSArrayKt.a(
                                                ListPlatformInfoKt.a("error", null, null, null, null, null, null, null, null),
                                                centeredBoxStyle,
                                                emptyTextStyle,
                                                JsxKt.b(controller.emptyText),
                                                primaryButtonStyle,
                                                controller.onItemLongClick,
                                                primaryButtonTextStyle,
                                            ),
                                            null,
                                            "error",
                                        )
                                    } else {
                                        // With any other title this zero-height placeholder keyed
                                        // error-placeholder keeps the row occupied.
                                        JsxKt.a(
                                            errorPlaceholderSnapshot,
                                            RTSArrayKt.a(
                                                ListPlatformInfoKt.a("error-placeholder", null, null, null, null, null, null, null, null),
                                                zeroHeightStyle,
                                            ),
                                            null,
                                            "error-placeholder",
                                        )
                                    },
                                ),
                                JsxKt.b(
                                    if (
                                        controller.title != "error" &&
                                        RTSArrayKt.a(controller.notices) == 0 &&
                                        controller.isRefreshing
                                    ) {
                                        // Initial loading needs a title other than error, zero
                                        // notices and controller.isRefreshing true; for example
                                        // title ok, an empty notices list and isRefreshing true
                                        // gives this row, while the empty row below gets its
                                        // placeholder.
                                        JsxKt.a(
                                            initialLoadingSnapshot,
                                            RTSArrayKt.a(
                                                ListPlatformInfoKt.a("initial-loading", null, null, null, null, null, null, null, null),
                                                centeredBoxStyle,
                                                captionTextStyle,
                                            ),
                                            null,
                                            "initial-loading",
                                        )
                                    } else {
                                        // Chosen whenever any of the three conditions fails,
                                        // including whenever one or more notices exist.
                                        JsxKt.a(
                                            initialLoadingPlaceholderSnapshot,
                                            RTSArrayKt.a(
                                                ListPlatformInfoKt.a("initial-loading-placeholder", null, null, null, null, null, null, null, null),
                                                zeroHeightStyle,
                                            ),
                                            null,
                                            "initial-loading-placeholder",
                                        )
                                    },
                                ),
                                JsxKt.b(
                                    if (
                                        controller.title != "error" &&
                                        RTSArrayKt.a(controller.notices) == 0 &&
                                        !controller.isRefreshing
                                    ) {
                                        // The empty view uses the same first two conditions but
                                        // requires isRefreshing false, so at most one of the
                                        // initial-loading and empty rows is real in a render, and
                                        // with zero notices and a non-error title exactly one is.
                                        JsxKt.a(
                                            emptySnapshot,
                                            RTSArrayKt.a(
                                                ListPlatformInfoKt.a("empty", null, null, null, null, null, null, null, null),
                                                centeredBoxStyle,
                                                squareStyle,
                                                svgChatBubbleIcon,
                                                emptyTextStyle,
                                            ),
                                            null,
                                            "empty",
                                        )
                                    } else {
                                        // Once a notice exists, or the title is error, both this
                                        // and the initial-loading placeholder are used.
                                        JsxKt.a(
                                            emptyPlaceholderSnapshot,
                                            RTSArrayKt.a(
                                                ListPlatformInfoKt.a("empty-placeholder", null, null, null, null, null, null, null, null),
                                                zeroHeightStyle,
                                            ),
                                            null,
                                            "empty-placeholder",
                                        )
                                    },
                                ),
                                JsxKt.c(
                                    RTSArrayKt.a(
                                        controller.notices,
                                        NotificationItemRenderer(
                                            controller.onOpenDetail,
                                            controller.onError,
                                            controller.onShare,
                                            controller.onToggleFollow,
                                            controller.onOpenProfile,
                                        ),
                                    ),
                                ),
                                JsxKt.b(
                                    if (controller.isError && RTSArrayKt.a(controller.notices) > 0) {
                                        // The footer row is real only when controller.isError is
                                        // true and at least one notice exists, and its single
                                        // child depends on isLoadingMore. The notices themselves,
                                        // mapped just above through NotificationItemRenderer with
                                        // the five item callbacks, sit between the state rows and
                                        // this footer.
                                        JsxKt.a(
                                            loadingFooterSnapshot,
                                            RTSArrayKt.a(
                                                ListPlatformInfoKt.a("loading-footer", null, null, null, null, null, null, null, null),
                                                centerRowStyle,
                                            ),
                                            JsxKt.b(
                                                JsxKt.a(
                                                    if (controller.isLoadingMore) {
                                                        // While isLoadingMore is true the footer holds the
                                                        // loading snapshot styled with captionTextStyle.
                                                        JsxKt.a(
                                                            loadingMoreSnapshot,
                                                            RTSArrayKt.a(captionTextStyle),
                                                            null,
                                                        )
                                                    } else {
                                                        // Otherwise the idle snapshot is used, which
                                                        // receives no slot values.
                                                        JsxKt.a(
                                                            loadMoreIdleSnapshot,
                                                            null,
                                                            null,
                                                        )
                                                    },
                                                ),
                                            ),
                                            "loading-footer",
                                        )
                                    } else {
                                        // When the footer conditions fail, a zero-height
                                        // placeholder keyed list-bottom-placeholder keeps the
                                        // final row in place.
                                        JsxKt.a(
                                            listBottomPlaceholderSnapshot,
                                            RTSArrayKt.a(
                                                ListPlatformInfoKt.a("list-bottom-placeholder", null, null, null, null, null, null, null, null),
                                                zeroHeightStyle,
                                            ),
                                            null,
                                            "list-bottom-placeholder",
                                        )
                                    },
                                ),
                            ),
                        ),
                    ),
                ),
                JsxKt.d(
                    RTSArrayKt.a(
                        JsxKt.a(
                            if (controller.isSubscribed) {
                                // The overlays sit outside the scrolling content; the detail modal
                                // is mounted only while controller.isSubscribed is true and gets
                                // controller.currentItem and controller.onClose as its props.
                                JsxKt.a(
                                    messageDetailModalComponent,
                                    MessageDetailModalPropsImpl(
                                        controller.currentItem,
                                        controller.onClose,
                                    ),
                                )
                            } else {
                                // This placeholder carries neither slot values nor a key, unlike
                                // the list placeholders.
                                JsxKt.a(
                                    messageDetailPlaceholderSnapshot,
                                    null,
                                    null,
                                )
                            },
                        ),
                        JsxKt.a(
                            if (controller.isSelectionMode) {
                                // The unfollow confirmation panel is mounted only while
                                // controller.isSelectionMode is true, receiving
                                // controller.onRefresh and controller.onLoadMore as its two props.
                                JsxKt.a(
                                    unfollowConfirmPanelComponent,
                                    UnfollowConfirmPanelPropsImpl(
                                        controller.onRefresh,
                                        controller.onLoadMore,
                                    ),
                                )
                            } else {
                                // Without selection mode an unkeyed placeholder takes the panel's
                                // place.
                                JsxKt.a(
                                    unfollowPanelPlaceholderSnapshot,
                                    null,
                                    null,
                                )
                            },
                        ),
                    ),
                ),
            ),
        )
    }
}
