/*
 * Picks the author version on every invoke from the current gallery settings, so a changed setting
 * takes effect without caching.
 */
package com.mimenix.gallery.preview.compose.data

import com.bytedance.android.broker.Broker
import com.mimenix.gallery.api.GallerySettings

internal object AuthorVersionInvoker : () -> AuthorVersion {
    // Gallery settings are looked up through the service broker.
    override fun invoke(): AuthorVersion =
        if ((Broker.b.a().a(GallerySettings::class.java).e() as GallerySettings).authorVersionConfig().useV0()) {
            AuthorVersion.V0
        } else {
            // A false useV0 result always selects V1.
            AuthorVersion.V1
        }
}
