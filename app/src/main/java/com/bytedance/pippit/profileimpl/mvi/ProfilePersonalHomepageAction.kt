package com.bytedance.pippit.profileimpl.mvi

/** The personal homepage actions that are tracked; [value] is the action reported. */
enum class ProfilePersonalHomepageAction(val value: String) {
    BACK("back"),
    CLICK_AVATAR("click_avatar"),
    CLICK_BLOCK("click_block"),
    CLICK_CHARACTERS("click_characters"),
    CLICK_CHARACTER_TAB("click_character_tab"),
    CLICK_CREDITS("click_credits"),
    CLICK_FAN("click_fan"),
    CLICK_FOLLOW("click_follow"),
    CLICK_INFO("click_info"),
    CLICK_INFORMATION("click_information"),
    CLICK_INSPIRATION_TAB("click_inspiration_tab"),
    CLICK_LIKE("click_like"),
    CLICK_LIKE_TAB("click_like_tab"),
    CLICK_MORE("click_more"),
    CLICK_REMIX_TAB("click_remix_tab"),
    CLICK_SETTING("click_setting"),
    CLICK_SKILL_TAB("click_skill_tab"),
    CLICK_UNBLOCK("click_unblock"),
    CLICK_WORKS("click_works"),
    CLICK_WORKS_TAB("click_works_tab"),
    SHOW("show"),
    SHOW_BLOCK("show_block"),
    SHOW_MORE("show_more"),
    SHOW_UNBLOCK("show_unblock")
}
