/*
 * Returns a new random (version 4) UUID in its standard string form.
 */
package com.lemon.clipmonetize.infra.foundation

fun randomUuid(): String =
    java.util.UUID.randomUUID().toString()
