package com.lemon.lv.clipmonetize.strategy

/** Who wrote a cached entry: the server's answer, or the host's own legacy data. */
enum class EntrySource {
    SERVER, HOST
}
