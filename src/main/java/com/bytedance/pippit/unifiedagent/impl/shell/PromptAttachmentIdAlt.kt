/*
 * The same mapping as promptAttachmentIdList under another name; both delegate to
 * resolveAttachmentId.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.Attachment

internal val promptAttachmentId: (Attachment) -> String = { it.resolveAttachmentId() }
