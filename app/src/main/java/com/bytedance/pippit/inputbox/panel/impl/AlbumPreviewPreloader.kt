/*
 * Warms the album cache by loading up to 60 media items of every type. It does nothing when there
 * is no album service or the service is unavailable.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.albumapi.AlbumApi
import com.bytedance.dreamina.albumapi.model.AlbumMediaType

internal suspend fun preloadHalfAlbumPreview() {
    // Look up the album service implementation through the broker.
    val albumApi = Broker.b.a().a(AlbumApi::class.java).e() as AlbumApi? ?: return
    if (!albumApi.isAvailable()) return
    // Any failure is caught and dropped, and the result is unused, because only the cache effect
    // is wanted.
    runCatching {
        albumApi.loadMediaResources(
            mediaType = AlbumMediaType.ALL,
            count = 60,
            useCache = true,
        )
    }
}
