/*
 * Effect item statuses with integer codes, declared out of numeric order.
 */
package com.bytedance.dreamina.storyimpl.model

enum class EffectItemStatus(val value: Int) {
    DELETED(22),
    OFFLINE(23),
    BANNED(25),
    ONLINE(102),
    REVIEWING(141),
    SELF_VIEW(144),
    HOMEPAGE_ONLINE(103),
    INTERNAL(101),
    TEMPLATE_USE(104);
}
