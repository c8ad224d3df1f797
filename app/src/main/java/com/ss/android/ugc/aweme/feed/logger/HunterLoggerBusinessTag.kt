/*
 * Business tags, each mapped to a lowercase tag string.
 */
package com.ss.android.ugc.aweme.feed.logger

enum class HunterLoggerBusinessTag(val tag: String) {
    Feed("feed"),
    FallFeed("fallFeed"),
    Account("account"),
    Follow("follow")
}
