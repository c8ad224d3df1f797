/*
 * Builds delegates whose value is set once and read afterwards.
 */
package com.mimenix.infrastructure.delegate

import kotlin.properties.ReadWriteProperty

object Delegate{
    inline fun <T> notNull(): ReadWriteProperty<Any?, T>  = NotNullSingleValueVar()
}
