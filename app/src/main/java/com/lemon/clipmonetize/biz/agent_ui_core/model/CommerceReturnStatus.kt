package com.lemon.clipmonetize.biz.agent_ui_core.model

/**
 * Commerce return status of a run; value is the commerce_return_status code. Known codes run from 1 to 6,
 * and PROCESSING to NO_CONSUMPTION (3 to 6) are the later range that is kept over any status outside it.
 */
enum class CommerceReturnStatus(val value: Int) {
    UNSPECIFIED(0),
    PROCESSING(3),
    NO_CONSUMPTION(6);

    companion object {
        /** A status past the known range; a settled status only moves on to another value when it is null. */
        fun isSettled(status: Int?): Boolean = status != null && status > NO_CONSUMPTION.value
    }
}
