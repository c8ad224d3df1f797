/*
 * Empty open base type that strategy configs such as CSRFProtectConfig extend.
 */
package com.bytedance.ies.argus.bean.strategy

open class BaseStrategyConfig
