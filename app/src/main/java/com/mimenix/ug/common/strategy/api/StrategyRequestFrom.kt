package com.mimenix.ug.common.strategy.api

/**
 * What started a task strategy request; scene is sent with the request.
 */
enum class StrategyRequestFrom(val scene: Int) {
    COLD_START(0),
    LOGIN(1),
    SCHEMA(2),
    REQUEST_STRATEGY(3),
}
