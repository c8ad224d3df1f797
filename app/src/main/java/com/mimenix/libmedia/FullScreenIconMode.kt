package com.mimenix.libmedia

/**
 * Each mode carries a lowercase string, for example P2V gives "p2v".
 */
enum class FullScreenIconMode(val value: String) {
    P2V("p2v"), NORMAL("normal")
}
