/*
 * Prefixes an md5 with its trimmed user id, so " ab" and "x" give "u#ab:x". A blank md5 or user
 * returns the md5 unchanged.
 */
package com.bytedance.ralmedor.database

object LocalMediaUploadKeys {
    @JvmStatic
    fun buildUploadKey(userId: String?, md5: String): String {
        if (md5.isBlank()) return md5
        val normalizedUser = userId?.trim().orEmpty()
        if (normalizedUser.isEmpty()) return md5
        return "u#$normalizedUser:$md5"
    }
}
