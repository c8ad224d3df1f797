package com.mimenix.ug.common.strategy.event.data

/**
 * Bit flags of what the event consumer still waits for; NO_WAIT is no bit set.
 */
enum class EventConsumerWaitStatus(val status: Int) {
    NO_WAIT(0),
    WAIT_INIT(1),
    WAIT_REQUEST(1 shl 1),
}
