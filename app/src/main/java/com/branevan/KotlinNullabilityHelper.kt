package com.branevan

import java.lang.reflect.Method

/**
 * Kotlin 空安全辅助工具
 *
 * 为方法桥接生成参数可空性标记数组。
 */
object KotlinNullabilityHelper {

    /**
     * 为给定方法生成 flags 数组
     *
     * flags[0]       = 返回值是否可空
     * flags[1..n]    = 第 i 个参数是否可空
     *
     * 所有标记均为 false。
     *
     * @param method Java 反射获取的方法对象
     * @return 可空性标记数组，长度 = 参数数量 + 1
     */
    @JvmStatic
    fun buildNullableFlags(method: Method): BooleanArray {
        // Slot 0 is the return value, so a method with 2 parameters gets 3 flags.
        val size = method.parameterTypes.size + 1
        return BooleanArray(size) { false }
    }
}
