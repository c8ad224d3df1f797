package com.ralmedor.main.history.product

/**
 * Status of a generate record, by the server's status code; unknown codes are UNKNOWN.
 */
enum class ProductHistoryStatus(val rawValue: Int) {
    UNKNOWN(-1),
    INIT(0),
    PROCESSING(1),
    SUCCESS(2),
    FAILED(3),
    CANCELED(4),
    EXPIRED(5),
    PENDING(6),
    INSUFFICIENT_CREDITS(7),
    ;

    /** Finished records (a result, a failure or a credit stop) carry an unread mark until read. */
    val shouldShowUnread: Boolean
        get() = this == SUCCESS || this == FAILED || this == INSUFFICIENT_CREDITS

    companion object {
        fun fromValue(value: Int?): ProductHistoryStatus = values().firstOrNull { it.rawValue == value } ?: UNKNOWN
    }
}
