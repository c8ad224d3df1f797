package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

/**
 * 每日签到弹窗 Delegate。 */
object DailyCheckinDialogDelegate : BaseColdPopDelegate(
    "ug_daily_checkin",
)
