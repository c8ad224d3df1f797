package com.lemon.lv.clipmonetize.strategy

/** Where updated pay strategies came from. */
enum class DataSource {
    Local, Remote
}
