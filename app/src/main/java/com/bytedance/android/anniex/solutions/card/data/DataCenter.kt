/*
 * Holds three keyed stores and reads nested values from them with dotted path expressions. resolve
 * picks the store from the expression's prefix and passes the rest of the path to resolvePath.
 * resolvePath splits off one segment at a time and recurses into maps by key and into lists and
 * strings by numeric index. A missing key, an index at or past the end, or an unsupported value
 * type yields null.
 */
package com.bytedance.android.anniex.solutions.card.data

import java.util.concurrent.ConcurrentHashMap

class DataCenter {
    /**
     * 数据集
     */
    val dataMap: MutableMap<String, Any?> = mutableMapOf()

    /**
     * 全局属性
     */
    val globalPropsMap: MutableMap<String, Any?> = mutableMapOf()

    /**
     * 其他缓存数据
     */
    val cacheMap = ConcurrentHashMap<String, Any?>()

    companion object {
        fun resolvePath(expr: String, value: Any?): Any? {
            var realExpr = expr
            // Drops the "$" and the character after it, so "$.a.b" becomes "a.b".
            if (realExpr.startsWith("$")) {
                realExpr = realExpr.substring(2)
            }
            var splitIndex = realExpr.indexOf(".")
            val key = if (splitIndex == -1) {
                ""
            } else {
                realExpr.substring(0, splitIndex)
            }
            // With no dot, splitIndex is -1, so rest is the whole expression and the segment is
            // treated as the last one.
            val rest = realExpr.substring(splitIndex + 1)

            when {
                value is Map<*, *> -> {
                    if (key.isEmpty()) {
                        return value[realExpr]
                    }
                    // A key that is absent falls through to the final return null.
                    if (value.containsKey(key)) {
                        return when (val nextData = value[key]) {
                            null -> null
                            else -> resolvePath(rest, nextData)
                        }
                    }
                }
                value is String -> {
                    if (realExpr == "length") {
                        return value.length
                    } else if (realExpr.toInt() >= value.length) {
                        return null
                    } else {
                        return value[realExpr.toInt()].toString()
                    }
                }
                value is List<*> -> {
                    if (realExpr == "length") {
                        return value.size
                    }
                    if (splitIndex < 0) {
                        // 最后一段
                        return getListItem(realExpr, value)
                    } else {
                        // 元素不存在时返回 null
                        val targetData = getListItem(key, value) ?: return null
                        // For a path such as "0.length" on ["ab"], the item "ab" is fetched and
                        // "length" then gives 2.
                        return resolvePath(realExpr.substring(splitIndex + 1), targetData)
                    }
                }
                else -> {
                    return null
                }
            }
            return null
        }

        private fun getListItem(index: String, list: List<*>): Any? {
            val indexNum = index.toInt()
            if (indexNum >= list.size) {
                return null
            }
            return list[indexNum]
        }
    }

    /**
     * 按照类似js的语法获取数据
     * 例如：$.data.getProductList.data.0.sku_info.cps
     * 即获取数据集中的 getProductList-data-(第一个元素)-sku_info-cps
     */
    fun resolve(expr: String): Any? {
        return when {
            // 遍历 dataMap 获取具体数据
            expr.startsWith("$.data") -> {
                // Skips the seven characters of "$.data.", so "$.data.list.0" resolves "list.0"
                // against dataMap.
                resolvePath(expr.substring(7), dataMap)
            }
            // 查询全局属性
            expr.startsWith("$.globalProps") -> {
                // Skips the fourteen characters of "$.globalProps." before resolving against
                // globalPropsMap.
                resolvePath(expr.substring(14), globalPropsMap)
            }
            else -> {
                resolvePath(expr, cacheMap)
            }
        }
    }
}
