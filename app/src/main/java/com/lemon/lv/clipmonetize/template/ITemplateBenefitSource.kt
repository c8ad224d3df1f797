/*
 * Contract for looking up an integer level and an integer limit by benefit key.
 */
package com.lemon.lv.clipmonetize.template

interface ITemplateBenefitSource {
    fun resolveBenefitLevel(benefitKey: String): Int
    fun resolveBenefitLimit(benefitKey: String): Int
}
