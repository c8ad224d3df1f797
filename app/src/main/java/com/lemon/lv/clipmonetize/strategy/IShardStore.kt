package com.lemon.lv.clipmonetize.strategy

/** Where a sharded store keeps its shards and index, as text under a key. */
interface IShardStore {
    /** The text stored under [key], or null when nothing is stored. */
    fun read(key: String): String?

    fun write(key: String, value: String)

    fun delete(key: String)
}
