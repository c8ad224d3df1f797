package com.lemon.clipmonetize.biz.sampledemo.page.ui

/**
 * Agents the KMP debug page can run.
 */
enum class TestCase {
    PIPPIT_IMAGE_AGENT_V2,
    PIPPIT_TEMPLATE_CREATIVE_AGENT
}
