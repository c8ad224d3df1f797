/*
 * Declares a single no-argument dispose method for implementers to provide.
 */
package com.branevan.relaxframework

interface Disposable {
    fun dispose()
}
