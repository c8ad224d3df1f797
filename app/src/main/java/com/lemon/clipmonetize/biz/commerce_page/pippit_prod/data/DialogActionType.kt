package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

/**
 * What happened to a subscription page dialog.
 */
enum class DialogActionType(val value: String) {
    SHOW("show"),
    CONFIRM("confirm"),
    CANCEL("cancel"),
    CLOSE("close")
}
