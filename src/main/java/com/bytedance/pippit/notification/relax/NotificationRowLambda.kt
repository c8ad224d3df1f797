/*
 * Builds the virtual-node tree for one notification row from the row props, whose item map
 * supplies text, image URLs and flags. It reads the text fields once and derives a set of booleans
 * and styles, which decide the optional pieces and their look. The tree has four parts in order:
 * an avatar tap area, a tappable text column, an optional cover thumbnail and an optional follow
 * button. Tap handlers are built from the props and passed to bound tap components along with the
 * row id. The same id also prefixes every keyed child.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.getBooleanFromMap
import com.bytedance.rts.foundation.toRtsList
import com.branevan.relaxreact.VNode
import com.branevan.relaxreact.childrenToChild
import com.branevan.relaxreact.identityString
import com.branevan.relaxreact.identityVNode
import com.branevan.relaxreact.keyedComponentVNode
import com.branevan.relaxreact.listToChild
import com.branevan.relaxreact.snapshotVNodeWithChildren
import com.branevan.relaxreact.snapshotVNodeWithSlot
import com.branevan.relaxreact.textVNode
import com.branevan.relaxreact.vNodeToChild

/**
 * A stateless singleton, so one instance renders every row and nothing carries over between calls.
 */
object NotificationRowLambda : (NotificationRowProps) -> VNode {
    /**
     * Builds a new tree and new handler objects on each call, so the output depends only on props.
     */
    override fun invoke(props: NotificationRowProps): VNode {
        val item = props.item
        // Each text lookup is cast to String? and falls back to an empty string, so absent fields
        // render as "". A non-null value that is not a String would make the cast throw.
        val body = getBooleanFromMap(item, "body", 0) as String? ?: ""
        val timeText = getBooleanFromMap(item, "timeText", 0) as String? ?: ""
        // Switches to the loose styles and turns on the detail links placed inside the body and in
        // the column.
        val hasDetail = isDefaultWithDetail(item)
        // Gates the separator between body and time: with body "Liked your post" and empty
        // timeText, it is false and an empty separator snapshot is used.
        val hasTimeAndBody = body != "" && timeText != ""
        // Needs the detail flag plus at least one non-empty text. With detail set but both body
        // and timeText empty, it is false and no separator precedes the body detail link.
        val hasTruncationDetail = hasDetail && (body != "" || timeText != "")
        // The loose variants pair with the detail layout and the plain ones with the rest. The
        // caption style below follows the same flag.
        val lineStyle = if (hasDetail) subtitleLooseStyle else subtitleStyle
        val captionStyle = if (hasDetail) captionSmallLooseStyle else captionSmallStyle
        // Compact items get the muted text style. It is reused for the title parts and the
        // trailing status wrapper.
        val mutedLineStyle = if (isCompactType(item)) flexTextMediumMutedStyle else flexTextMediumStyle
        val hasFollow = hasFollowStatus(item)
        // The dot flag affects the title text, the follow status styles and which status snapshot
        // is shown.
        val withStatusDot = isUnreadVisible(item)
        // statusText is appended only for an unread item without a follow status. For title "Ann",
        // unread and no follow, the shown text is "Ann" followed by statusText; with a follow
        // status the title stays "Ann".
        val titleText = (getBooleanFromMap(item, "title", 0) as String? ?: "") + (if (withStatusDot && !hasFollow) statusText else "")
        val status = getBooleanFromMap(item, "followStatusText", 0) as String? ?: ""
        // Both follow status styles depend on the status text and the dot flag, and they are
        // passed together to the follow status snapshots.
        val followStatusStyle = getNotificationStyles(status, withStatusDot)
        val followStatusTextStyle = getNotificationStyleText(status, withStatusDot)
        // Prefers "id", then "itemId", then "". The result is given to every bound component and
        // prefixes each child key. With neither field, keys become ":profile", ":content" and so
        // on.
        val id = getBooleanFromMap(item, "id", 0) as String? ?: getBooleanFromMap(item, "itemId", 0) as String? ?: ""
        // Each handler pairs ReadBoundNotificationIdLambda with the props. The bound components
        // also receive id, and the handler runs on a tap of its own area: profile on the avatar,
        // content on the column, detail on the links and cover, follow toggle on the button.
        val onOpenProfile = OpenProfileLambda(ReadBoundNotificationIdLambda, props)
        val onOpenSecondaryProfile = OpenSecondaryProfileLambda(ReadBoundNotificationIdLambda, props)
        val onOpenDetail = OpenDetailLambda(ReadBoundNotificationIdLambda, props)
        val onOpenContent = OpenContentLambda(ReadBoundNotificationIdLambda, props)
        val onToggleFollow = ToggleFollowLambda(ReadBoundNotificationIdLambda, props)
        // The row snapshot is a shared template; only the style slot and children below vary per
        // item.
        val snapshot = notificationRowSnapshot
        // Plain notifications align children to the flex start; other kinds use the default row
        // padding style.
        val rowStyle = if (isPlainNotification(item)) rowPaddingFlexStartStyle else rowPaddingStyle
        // Children in order are the avatar area keyed "$id:profile", the content column keyed
        // "$id:content", the cover and the follow button. Each conditional part falls back to an
        // empty snapshot rather than being dropped, so the number and position of children stay
        // the same for every item. A secondary avatar replaces the bordered single avatar, and a
        // missing avatar URL shows the badge placeholder. The body part repeats timeText and the
        // detail link in two groups. The two links carry different keys, "body_detail" and
        // "truncation_detail", so the siblings do not clash. The standalone detail link appears
        // only with the detail flag and no body text. The follow button switches between outline
        // and pill styles by relation.
        return snapshotVNodeWithSlot(snapshot, rowStyle, childrenToChild(toRtsList(
            keyedComponentVNode(boundCatchTapViewComponent, BoundCatchTapViewProps(id, largeIconBoxStyle, childrenToChild(toRtsList(
                identityVNode(
                    if (hasSecondaryAvatar(item)) snapshotVNodeWithSlot(
                        secondaryAvatarSnapshot,
                        toRtsList(relativeBoxStyle, avatarLeftOffsetStyle, getBooleanFromMap(item, "avatarUrl", 0) as String? ?: ""),
                        vNodeToChild(keyedComponentVNode(boundCatchTapImageComponent, BoundCatchTapImageProps(id, avatarTopOffsetStyle, getSecondaryAvatarUrl(item), onOpenSecondaryProfile), "$id:secondary_profile"))
                    ) else snapshotVNodeWithSlot(
                        avatarBoxSnapshot,
                        borderedAvatarStyle,
                        vNodeToChild(identityVNode(
                            if (hasAvatar(item)) snapshotVNodeWithChildren(avatarImageSnapshot, toRtsList(roundAvatarStyle, getBooleanFromMap(item, "avatarUrl", 0) as String? ?: ""), null)
                            else snapshotVNodeWithChildren(avatarPlaceholderSnapshot, toRtsList(roundAvatarStyle, svgBadgeIcon), null)
                        ))
                    )
                ),
                identityVNode(
                    if (getTypeLabelStyle(item) != "") snapshotVNodeWithChildren(typeLabelSnapshot, toRtsList(badgeAvatarStyle, getTypeLabelStyle(item)), null)
                    else snapshotVNodeWithChildren(emptyTypeLabelSnapshot, null, null)
                )
            )), onOpenProfile), "$id:profile"),
            keyedComponentVNode(boundBindTapViewComponent, BoundBindTapViewProps(id, textColumnPaddedStyle, childrenToChild(toRtsList(
                snapshotVNodeWithChildren(
                    titleSnapshot,
                    toRtsList(getPresentationStyle(item), mutedLineStyle, mutedLineStyle),
                    toRtsList(
                        textVNode(identityString(titleText)),
                        childrenToChild(toRtsList(
                            identityVNode(
                                if (hasFollow) snapshotVNodeWithChildren(followStatusSnapshot, toRtsList(followStatusStyle, followStatusTextStyle), null)
                                else if (withStatusDot) snapshotVNodeWithChildren(unreadDotSnapshot, toRtsList(statusDotStyle, statusDotColorStyle), null)
                                else snapshotVNodeWithChildren(emptyStatusSnapshot, null, null)
                            ),
                            identityVNode(
                                if (hasFollow) snapshotVNodeWithChildren(followStatusTrailingSnapshot, toRtsList(mutedLineStyle, followStatusStyle, followStatusTextStyle), null)
                                else snapshotVNodeWithSlot(titleTrailingSnapshot, mutedLineStyle, vNodeToChild(identityVNode(
                                    if (withStatusDot) snapshotVNodeWithChildren(trailingUnreadDotSnapshot, toRtsList(statusDotStyle, statusDotColorStyle), null)
                                    else snapshotVNodeWithChildren(emptyTrailingStatusSnapshot, null, null)
                                )))
                            )
                        ))
                    )
                ),
                identityVNode(
                    if (hasBodyText(item)) snapshotVNodeWithChildren(
                        bodySnapshot,
                        toRtsList(getCardStyle(item), lineStyle, lineStyle, captionStyle, lineStyle, captionStyle),
                        toRtsList(
                            textVNode(identityString(body)),
                            vNodeToChild(identityVNode(
                                if (hasTimeAndBody) snapshotVNodeWithChildren(bodySeparatorSnapshot, lineStyle, null)
                                else snapshotVNodeWithChildren(emptyBodySeparatorSnapshot, null, null)
                            )),
                            textVNode(identityString(timeText)),
                            childrenToChild(toRtsList(
                                identityVNode(
                                    if (hasTruncationDetail) snapshotVNodeWithChildren(truncationSeparatorSnapshot, lineStyle, null)
                                    else snapshotVNodeWithChildren(emptyTruncationSeparatorSnapshot, null, null)
                                ),
                                identityVNode(
                                    if (hasDetail) keyedComponentVNode(boundCatchTapInlineTextComponent, BoundCatchTapInlineTextProps(id, metaTextStyle, "${getBooleanFromMap(item, "detailText", 0) as String? ?: ""} \u203a", onOpenDetail), "$id:body_detail")
                                    else snapshotVNodeWithChildren(emptyBodyDetailSnapshot, null, null)
                                )
                            )),
                            textVNode(identityString(timeText)),
                            childrenToChild(toRtsList(
                                identityVNode(
                                    if (hasDetail && timeText != "") snapshotVNodeWithChildren(truncationTimeSeparatorSnapshot, lineStyle, null)
                                    else snapshotVNodeWithChildren(emptyTruncationTimeSeparatorSnapshot, null, null)
                                ),
                                identityVNode(
                                    if (hasDetail) keyedComponentVNode(boundCatchTapInlineTextComponent, BoundCatchTapInlineTextProps(id, metaTextStyle, "${getBooleanFromMap(item, "detailText", 0) as String? ?: ""} \u203a", onOpenDetail), "$id:truncation_detail")
                                    else snapshotVNodeWithChildren(emptyTruncationDetailSnapshot, null, null)
                                )
                            ))
                        )
                    ) else snapshotVNodeWithChildren(emptyBodySnapshot, null, null)
                ),
                identityVNode(
                    if (isDefaultWithDetail(item) && !hasBodyText(item)) keyedComponentVNode(boundCatchTapViewComponent, BoundCatchTapViewProps(id, rowEndStyle, listToChild(toRtsList(
                        snapshotVNodeWithChildren(detailTextSnapshot, toRtsList(metaTextStyle, textVNode(getBooleanFromMap(item, "detailText", 0) as String? ?: "")), null),
                        snapshotVNodeWithChildren(detailChevronSnapshot, toRtsList(icon14Style, rightChevronUnicode), null)
                    )), onOpenDetail), "$id:detail")
                    else snapshotVNodeWithChildren(emptyDetailSnapshot, null, null)
                ),
                identityVNode(
                    if (hasImageUrl(item)) snapshotVNodeWithChildren(imageSnapshot, toRtsList(coverImageStyle, fullCoverStyle, getBooleanFromMap(item, "imageUrl", 0) as String? ?: ""), null)
                    else snapshotVNodeWithChildren(emptyImageSnapshot, null, null)
                )
            )), onOpenContent), "$id:content"),
            identityVNode(
                if (hasCoverImage(item)) keyedComponentVNode(boundCatchTapImageComponent, BoundCatchTapImageProps(id, thumbnailStyle, getCoverUrl(item), onOpenDetail), "$id:cover")
                else snapshotVNodeWithChildren(emptyCoverSnapshot, null, null)
            ),
            identityVNode(
                if (isShowFollowButton(item)) keyedComponentVNode(boundBindTapViewComponent, BoundBindTapViewProps(
                    id,
                    if (isFollowedRelation(item)) outlineButtonStyle else pillButtonStyle,
                    vNodeToChild(snapshotVNodeWithChildren(
                        followButtonTextSnapshot,
                        toRtsList(if (isFollowedRelation(item)) buttonTextStyle else pillTextStyle, textVNode(getFollowButtonText(item))),
                        null
                    )),
                    onToggleFollow
                ), "$id:follow")
                else snapshotVNodeWithChildren(emptyFollowSnapshot, null, null)
            )
        )))
    }

}
