/*
 * Binds the attach-info store name and serializer to the shared DraftStorage base.
 */
package com.mimenix.draft.data.storage

import com.mimenix.ve.data.AttachInfo

object AttachInfoManager :
    DraftStorage<AttachInfo>(
        "project_attach_info",
        AttachInfo.serializer()
    )
