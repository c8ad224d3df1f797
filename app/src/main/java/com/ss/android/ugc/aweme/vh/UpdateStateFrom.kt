/*
 * Tags whether a component update comes from a bind or a refresh.
 */
package com.ss.android.ugc.aweme.vh

enum class UpdateStateFrom(val from: String) {
    BIND("bind"), REFRESH("refresh")
}
