package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

/**
 * 积分收集气泡弹窗 Delegate。 */
object ClipmonetizeCreditsCollectDialogDelegate : BaseColdPopDelegate(
    "clipmonetize_credits_collect",
)
