package com.lemon.lv.clipmonetize.data

/** Kind of benefit check sent to the server, with the code the request carries. */
enum class CheckType(val type: Int) {
    CHECK(0), PAY(1), WITHHOLD(2)
}
