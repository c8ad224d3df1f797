package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

/**
 * Action reported with the vip_page_status event.
 */
enum class VipPageStatusActionName(val value: String) {
    INIT("init"),
    SHOW("show"),
    GET_PRICE_LIST("get_price_list"),
    PAY_CLICK("pay_click"),
    PAY_CHECK_LOGIN("pay_check_login"),
    PAY_CHECK_AGREEMENT("pay_check_agreement"),
    PAY_CHECK_PLAN_CHANGE("pay_check_plan_change"),
    PAY_START("pay_start"),
    PAY_SUCCESS("pay_success"),
    PAY_FAIL("pay_fail"),
    PAY_CANCEL("pay_cancel")
}
