/*
 * Filters here mark items to hide: an item is kept only when no filter in the list matches it, and
 * options add filters to that list or remove them.
 */
package com.lm.components.lynx.debug.widget

interface IFilter {
    /**
     * 过滤条件名称
     */
    val name: String

    fun matches(it: Any?): Boolean
}
fun List<IFilter>.filterByOption(option: FilterOption): List<IFilter> {
    return applyOptions(listOf(option))
}

fun List<IFilter>.filterByOptions(options: List<FilterOption>): List<IFilter> {
    return (this + options.map { it.filter }).distinct()
}

/**
 * An empty filter list keeps every item.
 */
fun <ITEM> List<IFilter>.retainMatching(list: List<ITEM>): List<ITEM> {
    return list.filterNot { item -> any { it.matches(item) } }
}

/**
 * Selected options take their filters out and unselected ones put theirs in, each group applied in
 * the order it first appears; duplicates are dropped at the end.
 */
fun List<IFilter>.applyOptions(options: List<FilterOption>): List<IFilter> {
    var result: List<IFilter> = this
    options.groupBy { it.isSelected }.forEach { (selected, opts) ->
        result = if (selected) {
            // 移除过滤条目
            result - opts.map { it.filter }.toSet()
        } else {
            // 添加过滤条目
            result + opts.map { it.filter }
        }
    }
    return result.distinct()
}

/**
 * Adds every option's filter, so the items of all the options are hidden.
 */
fun List<IFilter>.hideAllOptions(options: List<FilterOption>): List<IFilter> = filterByOptions(options)
