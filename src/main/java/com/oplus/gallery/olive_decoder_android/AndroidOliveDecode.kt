package com.oplus.gallery.olive_decoder_android

import android.content.Context
import android.net.Uri
import com.oplus.gallery.olive_decoder.OLiveDecode
import com.oplus.gallery.olive_decoder.OLiveDecoder
import com.oplus.gallery.olive_decoder.source.FileDataSource
import com.oplus.gallery.olive_decoder_android.source.UriDataSource
import java.io.IOException
import java.io.InputStream

/**
 * AndroidOliveDecode is an interface for extended decoding and manipulation functionalities
 * of Android Live Photo files, including transcoding and cache management.
 *
 * This interface extends the base OLiveDecode interface, adding methods that are specific
 * to the Android platform.
 */
interface AndroidOliveDecode : OLiveDecode {
    /**
     * Transcodes the Android Live Photo's video and returns it as an InputStream.
     *
     * @param useEmbeddedAudio `true` to keep an HDR video as it is, `false` to tone-map it to SDR.
     * @return An [InputStream] with the transcoded video, the original video stream if no transcoding
     * is needed or it fails, or `null` if the feature is not supported.
     */
    @Throws(IOException::class)
    fun transcodeStream(useEmbeddedAudio: Boolean): InputStream?

    /**
     * Clears the cached files stored in the external cache directory.
     * Use this method to manage storage space by deleting unused or outdated cache files.
     */
    fun clearCache()

    /**
     * Both factories return an implementation that checks isSupported once per instance and then
     * answers every call with null or false on unsupported systems instead of reading the file.
     */
    companion object {
        /**
         * Creates an AndroidOliveDecode instance from a given URI.
         *
         * @param context Application context.
         * @param uri The URI of the Android Live Photo file.
         * @return An AndroidOliveDecode instance for the given URI.
         */
        @JvmStatic
        fun createFromUri(context: Context, uri: Uri): AndroidOliveDecode {
            // The Uri source lets content URIs be decoded without a file path; the path-based
            // factory below differs only in its data source.
            return AndroidOliveDecodeImpl(context, OLiveDecoder(UriDataSource(context, uri)))
        }

        /**
         * Creates an AndroidOliveDecode instance from the provided file path.
         *
         * @param context Application context.
         * @param path The full path to the Android Live Photo file.
         * @return An AndroidOliveDecode instance for the given file.
         */
        @JvmStatic
        fun createFromPath(context: Context, path: String): AndroidOliveDecode {
            return AndroidOliveDecodeImpl(context, OLiveDecoder(FileDataSource(path)))
        }

        /**
         * Indicates whether the Android Live Photo feature is supported on the current Android system.
         *
         * @param context Application context.
         * @return `true` if supported, `false` otherwise.
         */
        @JvmStatic
        fun isSupported(context: Context): Boolean {
            // False when the package manager is null or the system feature flag is absent, so
            // callers never need their own null check.
            return context.packageManager?.hasSystemFeature("oplus.software.gallery.olive") ?: false
        }
    }
}
