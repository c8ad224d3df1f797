/*
 * Exposes a content Uri as a DataSource: each open() call asks the content resolver for a new
 * stream, and the length is read once and cached.
 */
package com.oplus.gallery.olive_decoder_android.source

import android.content.Context
import android.net.Uri
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.oplus.gallery.olive_decoder.source.DataSource
import java.io.InputStream

class UriDataSource(private val context: Context, private val uri: Uri) : DataSource {
    private val length = lazy {
        // Length is available() on a separate stream that use closes, or 0 when the resolver
        // returns null.
        ContentResolverWrapper.openInputStream(context.contentResolver, uri)?.use { it.available().toLong() } ?: 0L
    }

    override fun length() = length.value

    override fun open(): InputStream? {
        return ContentResolverWrapper.openInputStream(context.contentResolver, uri)
    }
}
