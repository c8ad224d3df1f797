package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

/**
 * Where a cold-start popup stands in ColdStartPopupManager's queue.
 */
enum class ColdStartPopState {
    PENDING,
    NEED_SHOW,
    SHOWING,
    CLOSED,
    NO_NEED
}
