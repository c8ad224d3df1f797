package com.ralmedor.main.history.product

/**
 * What an item action does; value is its name in logs and reports.
 */
enum class ProductHistoryActionType(val value: String) {
    PREVIEW_PRODUCT_RESULT("preview_product_result"),
    OPEN_PRODUCT_SOURCE("open_product_source"),
    OPEN_MEMBER("open_member"),
    RETRY_PRODUCT("retry_product"),
    RECHARGE_CREDITS("recharge_credits"),
    OPEN_STORY_PLAY_LYNX("open_story_play_lynx"),
    INVITE_FOR_CREDITS("invite_for_credits"),
    CONTINUE_TASK("continue_task"),
    OPEN_VIP_QUEUE("open_vip_queue"),
    CANCEL_QUEUE("cancel_queue"),
    SPEED_UP_RUN_TASK("speed_up_run_task"),
    NOOP("noop"),
    EDIT_PROMPT("edit_prompt"),
    SCROLL_TO_ITEM("scroll_to_item"),
    OPEN_INSPIRATION_DETAIL("open_inspiration_detail"),
    DELETE_PRODUCT("delete_product"),
    MARK_READ("mark_read"),
    MARK_NOTIFIED("mark_notified"),
    ;
}
