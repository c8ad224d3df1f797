/*
 * Contract for widgets that run keyword searches and show or hide a search box; its default method
 * turns a keyword into a regex.
 */
package com.lm.components.lynx.debug.widget

import java.util.regex.Pattern

interface ISearchable {

    /**
     * 开始执行搜索
     *
     * @param keyword 关键字
     */
    fun search(keyword: String)

    /**
     * 展示搜索框
     */
    fun showSearch()

    /**
     * 隐藏搜索框
     */
    fun hideSearch()

    /**
     * 获取搜索配置
     */
    fun getSearchConfig(): SearchConfig

    /**
     * Splits on spaces, quotes each word and joins with .*, so "foo bar" matches "Foo x bar" in
     * order, ignoring case.
     */
    fun buildKeywordPattern(keyword: String) = Pattern.compile(
        keyword.trim().split(" ").filter { it.isNotEmpty() }.joinToString(".*", transform = { Pattern.quote(it) }),
        Pattern.CASE_INSENSITIVE
    )
}
