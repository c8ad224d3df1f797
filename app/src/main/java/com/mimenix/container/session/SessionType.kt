package com.mimenix.container.session

/**
 * Kind of editing session a creator builds.
 */
enum class SessionType {
    GENERATE
}
