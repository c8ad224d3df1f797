/*
 * Declares a single compute operation over a source at an integer index.
 */
package com.branevan.relaxframework

interface Computing {
    fun compute(source: ISource, index: Int)
}
