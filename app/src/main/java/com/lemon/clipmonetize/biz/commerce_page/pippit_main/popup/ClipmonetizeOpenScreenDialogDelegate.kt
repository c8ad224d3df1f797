package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

/**
 * 开屏弹窗 Delegate。 */
object ClipmonetizeOpenScreenDialogDelegate : BaseColdPopDelegate(
    "clipmonetize_open_screen",
)
