package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

/**
 * Action reported with the vip_page event.
 */
enum class VipPageActionName(val value: String) {
    AGREEMENT("agreement"),
    CANCEL_SUBSCRIBE("cancel_subscribe"),
    CLICK_LOGIN("click_login"),
    CLICK_MY_CREDITS("click_my_credits"),
    INIT_SHOW("init_show"),
    OTHER_OPTION("other_option"),
    POLICY("policy"),
    VIP_PAY("vip_pay"),
    VIP_PAY_CANCEL("vip_pay_cancel"),
    VIP_PAY_FAIL("vip_pay_fail"),
    VIP_PAY_SUCCESS("vip_pay_success"),
    VIP_SELECT("vip_select"),
    VIP_SHOW("vip_show")
}
