package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

/**
 * QUEUE shows the configured popups one after another; SINGLE stops after the first one closes.
 */
enum class PopStartMode {
    SINGLE,
    QUEUE
}
