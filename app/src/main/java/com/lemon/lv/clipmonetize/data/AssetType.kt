package com.lemon.lv.clipmonetize.data

/** Kind of asset a benefit holds: free uses, or uses that come with a subscription. */
enum class AssetType {
    LimitFree, Subscribe
}
