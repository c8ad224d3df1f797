/*
 * Builds the view tree for one legacy inbox notification row from a JSON item: an avatar, title
 * and time, an unread dot, body text with an optional detail link, an optional image, and a
 * tappable wrapper keyed by the item's id. A local state holds the body's last line text, which is
 * set through the body layout handler. When that text is non-empty and the item has detail text,
 * the detail link is placed on that line; otherwise it overlays the body. The row and both detail
 * links share one open-detail handler built from props. When a part is absent, an empty snapshot
 * takes its place instead of the part being left out.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.jsonGet
import com.bytedance.rts.foundation.rtsArrayOf
import com.bytedance.rts.foundation.tupleFirst
import com.bytedance.rts.foundation.tupleSecond
import com.branevan.relaxreact.VNode
import com.branevan.relaxreact.childrenToChild
import com.branevan.relaxreact.identityString
import com.branevan.relaxreact.identityVNode
import com.branevan.relaxreact.keyedComponentVNode
import com.branevan.relaxreact.listToChild
import com.branevan.relaxreact.snapshotVNodeWithChildren
import com.branevan.relaxreact.snapshotVNodeWithSlot
import com.branevan.relaxreact.useState
import com.branevan.relaxreact.vNodeToChild

object LegacyInboxNotificationRowRenderer : (LegacyInboxNotificationRowProps) -> VNode {
    override fun invoke(props: LegacyInboxNotificationRowProps): VNode {
        val item = props.item
        // A missing or non-string-null body becomes "", which later counts as no body.
        val bodyText = jsonGet(item, "body", 0) as String? ?: ""
        // "id" is tried first and "itemId" second. An item with neither gets "", so its keys
        // become ":legacy_row" and so on, and two such items in one list would share keys.
        val itemId = jsonGet(item, "id", 0) as String?
            ?: jsonGet(item, "itemId", 0) as String? ?: ""
        // The state starts as "", so the first render of an item with detail text uses the overlay
        // and not the last-line link.
        val state = useState("")
        val lastLineText = tupleFirst(state)
        val setLastLineText = tupleSecond(state)
        val openDetail = LegacyInboxNotificationRowOpenDetailHandler(props)
        // The layout handler gets the current last line text and its setter; this is the only
        // place the setter is handed out.
        val handleBodyLayout = LegacyInboxNotificationRowBodyLayoutHandler(item, lastLineText, setLastLineText, bodyText)

        // Items with an avatar use the avatarUrl image (default ""); all others get the badge
        // icon.
        val avatar = if (hasAvatar(item)) {
            snapshotVNodeWithChildren(
                legacyAvatarImageSnapshot,
                rtsArrayOf(avatarStyle, jsonGet(item, "avatarUrl", 0) as String? ?: ""),
                null,
            )
        } else {
            snapshotVNodeWithChildren(
                legacyAvatarBadgeSnapshot,
                rtsArrayOf(avatarStyle, svgBadgeIcon),
                null,
            )
        }
        val avatarSlot = snapshotVNodeWithSlot(
            legacyAvatarSlotSnapshot,
            legacyAvatarSlotStyle,
            vNodeToChild(identityVNode(avatar)),
        )

        // Title and timeText fall back to "" when absent.
        val contentProps = rtsArrayOf(
            legacyContentStyle,
            legacyTextColumnStyle,
            legacyTitleRowStyle,
            legacyTitleEllipsisStyle,
            identityString(jsonGet(item, "title", 0) as String? ?: ""),
            legacyTagTextStyle,
            identityString(jsonGet(item, "timeText", 0) as String? ?: ""),
        )
        // A read item still gets a snapshot, but with no style props.
        val unreadDot = if (isUnread(item)) {
            snapshotVNodeWithChildren(legacyUnreadDotSnapshot, legacyDotStyle, null)
        } else {
            snapshotVNodeWithChildren(legacyReadDotSnapshot, null, null)
        }

        // The body is empty only when both the body text and the detail text are missing. An item
        // with detail text but an empty body still builds the body, so its detail link can show.
        val body = if (bodyText == "" && !hasDetailText(item)) {
            snapshotVNodeWithChildren(legacyBodyEmptySnapshot, null, null)
        } else {
            val bodyProps = rtsArrayOf(
                notificationTextMeasureFillStyle,
                bodyTextStyle,
                handleBodyLayout,
                identityString(bodyText),
            )
            // The detail link sits on the measured last line when there is one, otherwise it overlays the body.
            val lastLineDetail = if (hasDetailText(item) && lastLineText != "") {
                // This is the inline link. Its key ends in ":legacy_last_line_detail", unlike the
                // overlay's ":legacy_detail_overlay", so the two tap views never share a key.
                snapshotVNodeWithSlot(
                    legacyLastLineDetailSnapshot,
                    rtsArrayOf(
                        legacyLastLineRowStyle,
                        legacyLastLineClipStyle,
                        legacyLastLineTextStyle,
                        identityString(lastLineText),
                    ),
                    vNodeToChild(
                        keyedComponentVNode(
                            catchTapViewComponent,
                            BoundCatchTapViewProps(
                                itemId,
                                legacyLastLineDetailTapStyle,
                                listToChild(
                                    rtsArrayOf(
                                        snapshotVNodeWithChildren(
                                            legacyLastLineDetailTextSnapshot,
                                            rtsArrayOf(
                                                smallBrandTextStyle,
                                                identityString(jsonGet(item, "detailText", 0) as String? ?: ""),
                                            ),
                                            null,
                                        ),
                                        snapshotVNodeWithChildren(
                                            legacyLastLineDetailIconSnapshot,
                                            rtsArrayOf(smallIconStyle, svgChevronRightIcon),
                                            null,
                                        ),
                                    ),
                                ),
                                openDetail,
                            ),
                            "$itemId:legacy_last_line_detail",
                        ),
                    ),
                )
            } else {
                snapshotVNodeWithChildren(legacyLastLineDetailEmptySnapshot, null, null)
            }
            // Trace: with detail text and a last line of "", the overlay is shown. With a last
            // line of "See more", the overlay is empty and the branch above shows the inline link.
            // With no detail text, both are empty.
            val detailOverlay = if (hasDetailText(item)) {
                if (lastLineText == "") {
                    keyedComponentVNode(
                        catchTapViewComponent,
                        BoundCatchTapViewProps(
                            itemId,
                            legacyDetailOverlayTapStyle,
                            listToChild(
                                rtsArrayOf(
                                    snapshotVNodeWithChildren(
                                        legacyDetailOverlayTextSnapshot,
                                        rtsArrayOf(
                                            smallBrandTextStyle,
                                            identityString(jsonGet(item, "detailText", 0) as String? ?: ""),
                                        ),
                                        null,
                                    ),
                                    snapshotVNodeWithChildren(
                                        legacyDetailOverlayIconSnapshot,
                                        rtsArrayOf(smallIconStyle, svgChevronRightIcon),
                                        null,
                                    ),
                                ),
                            ),
                            openDetail,
                        ),
                        "$itemId:legacy_detail_overlay",
                    )
                } else {
                    snapshotVNodeWithChildren(legacyDetailOverlayEmptySnapshot, null, null)
                }
            } else {
                snapshotVNodeWithChildren(legacyDetailOverlayEmptySnapshot, null, null)
            }
            // The body slot always gets both children in this order, and at most one of them is
            // non-empty.
            snapshotVNodeWithSlot(
                legacyBodySnapshot,
                bodyProps,
                childrenToChild(rtsArrayOf(identityVNode(lastLineDetail), identityVNode(detailOverlay))),
            )
        }

        // The image is added only for a non-empty imageUrl, which is read again below for the
        // snapshot itself.
        val image = if ((jsonGet(item, "imageUrl", 0) as String? ?: "") != "") {
            snapshotVNodeWithChildren(
                legacyImageSnapshot,
                rtsArrayOf(
                    sheetImageStyle,
                    sheetImageFullStyle,
                    jsonGet(item, "imageUrl", 0) as String? ?: "",
                ),
                null,
            )
        } else {
            snapshotVNodeWithChildren(legacyImageEmptySnapshot, null, null)
        }

        // The content children are the unread dot, then the body and the image grouped as one
        // child.
        val content = snapshotVNodeWithChildren(
            legacyContentSnapshot,
            contentProps,
            rtsArrayOf(
                vNodeToChild(identityVNode(unreadDot)),
                childrenToChild(rtsArrayOf(identityVNode(body), identityVNode(image))),
            ),
        )

        // The whole row uses the same openDetail as the detail links and is keyed
        // "$itemId:legacy_row".
        return keyedComponentVNode(
            bindTapViewComponent,
            BoundBindTapViewProps(
                itemId,
                legacyRowTapStyle,
                listToChild(rtsArrayOf(avatarSlot, content)),
                openDetail,
            ),
            "$itemId:legacy_row",
        )
    }
}
