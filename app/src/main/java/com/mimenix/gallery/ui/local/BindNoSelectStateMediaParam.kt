/*
 * Gets an item's media param from the adapter's factory, flagging types 0 and 4.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.local.MediaData

suspend fun bindNoSelectStateMediaParam(adapter: BaseLocalMediaAdapter, data: MediaData) =
    adapter.params.getMediaParamFactory()
        .invoke(data.path, data.uri, data.type == 0 || data.type == 4)
