/*
 * Helpers for AI material editing that clip text field input to a length and turn an asset's cover
 * into a displayable location. resolveCoverUrl chooses between plain URLs and decryption, and
 * decryptImage does the decryption. decryptImage runs on the IO dispatcher and caches decoded
 * results as JPEGs in a cache subfolder, named by an MD5 hash of the URL, so repeated calls for
 * one URL skip the download.
 */
package com.ralmedor.edit.ability.materials.util

import android.graphics.BitmapFactory
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.LorriRenAsset
import com.bytedance.dreamina.utils.AESDecryptImageSupport
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.ImageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.MessageDigest

/**
 * Truncates [input] to at most [limit] characters, keeping its selection and composition.
 */
fun truncate(input: TextFieldValue, limit: Int): TextFieldValue {
    // Text at or under the limit comes back unchanged; with limit 5, "abcdefg" becomes "abcde".
    if (input.text.length <= limit) return input
    return input.copy(text = input.text.substring(0, limit))
}

suspend fun resolveCoverUrl(asset: LorriRenAsset): String {
    // Decryption happens only when both cover URL and key are present; otherwise the cover URL is
    // preferred, then the download URL, with null turned into an empty string.
    return if (asset.coverURL.isNotEmpty() && asset.coverKey.isNotEmpty()) {
        val url = asset.coverURL
        val key = asset.coverKey
        decryptImage(url, key)
    } else {
        (if (asset.coverURL.isNotEmpty()) asset.coverURL else asset.downloadURL).orEmpty()
    }
}

/**
 * Decrypts the image at [url] with [key] into a cached JPEG and returns its path,
 * or an empty string on failure.
 */
suspend fun decryptImage(url: String?, key: String?): String = withContext(Dispatchers.IO) {
    // A missing URL or key yields an empty path without touching the disk.
    if (url == null || key == null) return@withContext ""
    val cacheDir = PolarisFileWrapper(DirectoryUtil.getCacheDir2(), "ai_material_cache")
    if (!cacheDir.exists()) {
        cacheDir.mkdirs()
    }

    // Use a hash of the URL as the cache filename
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(url.toByteArray(Charsets.UTF_8))
    // Each byte becomes two lowercase hex digits, so the 16-byte digest gives a 32-character name;
    // byte 0x0a adds "0a".
    val hash = digest.fold("") { str, it -> str + "%02x".format(it) }
    val cachedFile = PolarisFileWrapper(cacheDir, "decrypted_$hash.jpg")
    // A cache hit returns at once, with no network fetch or decryption.
    if (cachedFile.exists()) {
        return@withContext cachedFile.absolutePath
    }

    val pair = AESDecryptImageSupport.handleWebImage(url, key)
    // A null first element means nothing was decrypted, so an empty path is returned.
    val bytes = pair.component1() ?: return@withContext ""
    try {
        // decodeByteArray returns null for undecodable data, which also yields an empty path.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return@withContext ""
        val ok = ImageUtil.saveBitmap(bitmap, cachedFile.absolutePath, 100)
        if (ok) cachedFile.absolutePath else ""
    } catch (e: Exception) {
        ""
    }
}
