/*
 * Decrypts each string with one key, dropping null and blank results; a null list returns null.
 */
package com.ss.ugc.effectplatform

fun IEffectPlatformEncryptor.decryptList(
    list: List<String>?,
    cryptKey: String = "CRYPT_KEY_PLACEHOLDER"
): List<String>? {
    return list?.asSequence()
        ?.map { decrypt(it, cryptKey) ?: "" }
        ?.filter { it.isNotBlank() }
        ?.toList()
}
