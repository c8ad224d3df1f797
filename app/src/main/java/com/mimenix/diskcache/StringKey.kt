package com.mimenix.diskcache

import java.security.MessageDigest

class StringKey(private val key: String) : Key {
    override fun update(messageDigest: MessageDigest) {
        messageDigest.update(key.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        val key: StringKey = other as? StringKey? ?: return false
        return this.key == key.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
