package com.lemon.clipmonetize.infra.url

/**
 * CN: 对 URI 组件执行 UTF-8 解码。
 * EN: Decodes this URI component using UTF-8.
 */
internal fun String.decodeComponent(): String =
    UrlEncoderUtil.decode(this)

/**
 * CN: 对 URI 组件进行 UTF-8 编码。
 * EN: Encodes this URI component using UTF-8.
 */
internal fun String.encodeComponent(): String =
    UrlEncoderUtil.encode(this)

/**
 * CN: 返回去除查询参数后的基础 URL。
 * EN: Returns base URL without encoded query part.
 */
internal fun String.stripQuery(): String = substringBefore('?')

/**
 * CN: 将单个查询参数编码为字符串。
 * EN: Encodes a single query parameter into string.
 */
private fun encodeEntry(entry: Map.Entry<String, String>): CharSequence =
    "${entry.key.encodeComponent()}=${entry.value.encodeComponent()}"

/**
 * CN: 解析 URL 中的查询字符串并返回保持顺序的 Map。
 * EN: Parses query string part of the URL and returns ordered map of query parameters.
 */
internal fun String.parseQuery(): Map<String, String> =
    substringAfter('?', "")
        .split('&')
        .mapNotNull { pair ->
            val separatorIndex = pair.indexOf('=')
            // Pairs with no '=' or an empty key are dropped. Without a '?', the map is empty.
            if (separatorIndex <= 0) {
                null
            } else {
                // '+' is kept literally because decode is called without plusIsSpace. A later
                // duplicate key replaces an earlier one.
                pair.substring(0, separatorIndex).decodeComponent() to
                        pair.substring(separatorIndex + 1).decodeComponent()
            }
        }
        .toMap()

/**
 * CN: 将新查询参数合并到 URL 已有的查询参数中。
 * EN: Merges additional query parameters into the URL's existing ones.
 */
internal fun String.mergeQuery(params: Map<String, String>): String {
    val current = this

    val queryParams = parseQuery().toMutableMap()
    // New params override existing keys with the same name. Keys already present keep their
    // original order.
    queryParams.putAll(params)

    return current.buildUrl(queryParams)
}

internal fun String.buildUrl(params: Map<String, String>): String {
    val base = stripQuery()
    // With no params, no trailing '?' is added.
    if (params.isEmpty()) return base
    val query = params.entries.joinToString("&", transform = ::encodeEntry)
    return "$base?$query"
}

@JvmName("buildUrlOf")
internal fun buildUrl(url: String, params: Map<String, String>): String = url.buildUrl(params)
