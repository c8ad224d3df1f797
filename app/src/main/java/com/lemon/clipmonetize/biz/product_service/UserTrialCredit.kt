package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.Serializable

/**
 * User trial credit information.
 *
 * @property amount Trial credit amount.
 */
@Serializable
data class UserTrialCredit(val amount: Int = 0)
