/*
 * A predicate that is true only when the attachment's type is exactly "image".
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.Attachment

internal val isImageAttachment: (Attachment) -> Boolean = { item -> item.type == "image" }
