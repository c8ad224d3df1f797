package com.mimenix.diskcache

import java.nio.charset.Charset
import java.security.MessageDigest

interface Key {

    /**
     * Adds this key's identifying data to the given digest.
     */
    fun update(messageDigest: MessageDigest)

    companion object {
        /**
         * UTF-8.
         */
        val CHARSET = Charset.forName("UTF-8")
    }
}
