/*
 * Builds the message detail sheet for one item: a scrim, a close button, the title and body text,
 * an optional image, and a confirm button. A single close handler, which calls props.onClose, is
 * reused for every dismiss action, and the image branch fills the modal's single slot.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.jsonGet
import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.VNode
import com.branevan.relaxreact.identityString
import com.branevan.relaxreact.identityVNode
import com.branevan.relaxreact.snapshotVNodeWithChildren
import com.branevan.relaxreact.snapshotVNodeWithSlot
import com.branevan.relaxreact.vNodeToChild

object MessageDetailModalRenderer : (MessageDetailModalProps) -> VNode {
    override fun invoke(props: MessageDetailModalProps): VNode {
        val close = MessageDetailModalCloseHandler(props)
        // The same close instance follows the scrim style, the close button style and the confirm
        // button style, so tapping the scrim, the close button or the confirm button all close the
        // sheet. Title and body default to "".
        val modalProps = rtsArrayOf(
            messageDetailScrimStyle,
            scrimSheetStyle,
            close,
            sheetStyle,
            sheetCloseButtonStyle,
            close,
            closeIconBoxStyle,
            closeIconStyle,
            svgCloseIcon,
            sheetListStyle,
            sheetContentStyle,
            sheetTitleStyle,
            identityString(jsonGet(props.item, "title", 0) as String? ?: ""),
            sheetItemStyle,
            sheetItemTextStyle,
            identityString(jsonGet(props.item, "body", 0) as String? ?: ""),
            sheetFooterStyle,
            confirmButtonStyle,
            close,
            confirmButtonTextStyle,
        )
        // An empty or missing imageUrl gives the empty image snapshot, so the slot is always
        // filled.
        val image = if ((jsonGet(props.item, "imageUrl", 0) as String? ?: "") != "") {
            snapshotVNodeWithChildren(
                messageDetailImageSnapshot,
                rtsArrayOf(
                    sheetImageStyle,
                    sheetImageFullStyle,
                    jsonGet(props.item, "imageUrl", 0) as String? ?: "",
                ),
                null,
            )
        } else {
            snapshotVNodeWithChildren(messageDetailImageEmptySnapshot, null, null)
        }
        return snapshotVNodeWithSlot(
            messageDetailModalSnapshot,
            modalProps,
            vNodeToChild(identityVNode(image)),
        )
    }
}
