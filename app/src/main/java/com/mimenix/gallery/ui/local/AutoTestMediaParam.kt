/*
 * Asks the adapter's media param factory for an item's param, flagging types 0 and 4.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.local.MediaData

suspend fun autoTestMediaParam(adapter: BaseLocalMediaAdapter, data: MediaData) =
    adapter.params.getMediaParamFactory().invoke(data.path, data.uri, data.type == 0 || data.type == 4)
