/*
 * Reads publishState from a receiver that must be an ExportState; for any other receiver, the cast
 * throws.
 */
package com.ralmedor.edit.export

object PublishStateReference {

    fun get(receiver: Any?): Any? {
        return (receiver as ExportState).publishState
    }
}
