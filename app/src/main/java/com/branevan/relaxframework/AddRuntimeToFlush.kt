/*
 * Holds a lambda that calls flushRuntimes and then returns Unit.
 */
package com.branevan.relaxframework

internal object AddRuntimeToFlush {

    val runFlush = {
        flushRuntimes()
        Unit
    }
}
