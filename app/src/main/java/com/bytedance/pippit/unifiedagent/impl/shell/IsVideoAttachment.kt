/*
 * A predicate that is true only when the attachment's type is exactly "video".
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.Attachment

internal val isVideoAttachment: (Attachment) -> Boolean = { item -> item.type == "video" }
