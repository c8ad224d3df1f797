/*
 * Supplies the benefit promo switch as a lambda that always returns false.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

internal val BenefitPromoEnabledProvider: () -> Boolean = {
    false
}
