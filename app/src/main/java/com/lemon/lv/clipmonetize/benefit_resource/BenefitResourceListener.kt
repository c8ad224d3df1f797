/*
 * Callback contract that receives the list of benefit resource keys.
 */
package com.lemon.lv.clipmonetize.benefit_resource

interface BenefitResourceListener {
    fun onKeysChanged(keys: List<BenefitResourceKey>)
}
