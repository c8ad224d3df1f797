/*
 * Wraps an optional four-argument Kotlin function as a ComponentAtIndexesCallbackNG, and compares
 * loosely typed values for equality. The callback lambda passes each call to invokeWithIndexes,
 * which copies the int and long arrays into new ArrayLists before giving them to the function
 * along with the two flags. valuesEqual handles nulls, Booleans and Strings itself and hands
 * numbers to compareNumbers, which compares them as Double or as Long depending on their types.
 */
package com.branevan.relaxreact.utils

import com.zenlafen.rts.gen.ComponentAtIndexesCallbackNG

class __utils {
    companion object {
        fun createCallback(function: Function4<ArrayList<Int>, ArrayList<Long>, Boolean, Boolean, Unit>?): ComponentAtIndexesCallbackNG? {
            // A null function gives a null callback, not one that does nothing.
            return if (function == null) null
            else ComponentAtIndexesCallbackNG { startId, endId, indexes, operationIds, isFirst, isLast ->
                invokeWithIndexes(function, startId, endId, indexes, operationIds, isFirst, isLast)
            }
        }

        private fun compareNumbers(a: Number, b: Number): Boolean {
            val isFloatA = a is Float || a is Double
            val isFloatB = b is Float || b is Double

            // If either side is a Float or Double, both are widened to Double, so Int 3 and Double
            // 3.0 compare equal; otherwise both go through toLong.
            if (isFloatA || isFloatB) {
                val dA = a.toDouble()
                val dB = b.toDouble()

                // 处理 NaN
                if (dA.isNaN() && dB.isNaN()) return true

                // 处理 +0.0 / -0.0
                if (dA == 0.0 && dB == 0.0) {
                    // Raw bits tell +0.0 from -0.0, which == treats as equal, so this pair returns
                    // false.
                    return dA.toRawBits() == dB.toRawBits()
                }

                return dA == dB
            } else {
                return a.toLong() == b.toLong()
            }
        }

        /**
         * 判断两个对象是否相等，支持：
         * - Null 对象
         * - 相同引用
         * - Byte / Short / Boolean / String / Int / Long
         * - Float / Double 按照 Double 比较，处理 NaN / +0/-0
         *
         * @param v1 第一个值
         * @param v2 第二个值
         * @return 是否相等
         */
        fun valuesEqual(v1: Any?, v2: Any?): Boolean {
            // Two nulls are equal; a single null is unequal.
            if (v1 == null || v2 == null) return v1 === v2
            if (v1 === v2) return true // 引用相同直接返回 true

            // Boolean / String
            if (v1 is Boolean && v2 is Boolean) return v1 == v2
            if (v1 is String && v2 is String) return v1 == v2

            // Number 类型（Byte/Short/Int/Long/Float/Double）
            if (v1 is Number && v2 is Number) return compareNumbers(v1, v2)

            // 其他类型默认返回 false
            return false
        }

        private fun invokeWithIndexes(
            function: Function4<ArrayList<Int>, ArrayList<Long>, Boolean, Boolean, Unit>,
            startId: Long,
            endId: Long,
            indexes: IntArray,
            operationIds: LongArray,
            isFirst: Boolean,
            isLast: Boolean
        ) {
            val indexesList = ArrayList(indexes.toList())
            val operationIdsList = ArrayList(operationIds.toList())
            function.invoke(indexesList, operationIdsList, isFirst, isLast)
        }
    }
}
