/*
 * A function value that maps an attachment to the ID given by resolveAttachmentId.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.Attachment

internal val promptAttachmentIdList: (Attachment) -> String = { it.resolveAttachmentId() }
