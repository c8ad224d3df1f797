@file:JvmName("UGStrategyAPIKt")

package com.mimenix.ug.common.strategy.api

import com.mimenix.ug.common.strategy.impl.UGStrategyImpl

internal val strategyImpl = UGStrategyImpl()
