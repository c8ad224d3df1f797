/*
 * Display pair: formatted current renewal price and optional original price.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

data class RenewalPrice(val current: String, val original: String? = null)
