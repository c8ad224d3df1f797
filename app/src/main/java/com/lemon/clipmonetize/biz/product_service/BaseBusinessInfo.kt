package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.Serializable

/**
 * 业务信息基类，用于区分不同类型的业务商品
 *
 * @see CBusinessInfo
 * @see HBusinessInfo
 * @see LBusinessInfo
 */
@Serializable
sealed class BaseBusinessInfo
