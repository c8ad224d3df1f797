/*
 * Serializable birthday-update result that adds no fields to RequestResult.
 */
package com.bytedance.dreamina.account

import kotlinx.serialization.Serializable

@Serializable
class UpdateBirthdayResult : RequestResult()
