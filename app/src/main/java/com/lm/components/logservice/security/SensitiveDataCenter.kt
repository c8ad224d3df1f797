/*
 * Filters log messages through a lazily created interceptor that passes each non-null message to
 * filter. filter drops a message whose info.b is blacklisted and returns it unchanged if
 * whitelisted. Otherwise it rewrites info.c in place: trie keyword matches become their mapped
 * text, then each regex match is overwritten with asterisks. The lists, map and trie are shared
 * state read on every call.
 */
package com.lm.components.logservice.security

import com.bytedance.android.alog.IMessageInterceptor
import com.bytedance.android.alog.MsgInfo

/**
 * 敏感数据集
 */
internal object SensitiveDataCenter {

    /**
     * Key: 值为需要查找的敏感词
     * Value: 值为 Key 在匹配到后要替换的敏感密文
     */
    private val replacements: MutableMap<String, String> = mutableMapOf<String, String>()

    /**
     * 正则表达式扩充集合
     */
    private val regexPatterns: MutableList<String> = mutableListOf<String>()

    /**
     * 白名单
     */
    private val whitelist: MutableList<String> = mutableListOf()

    /**
     * 黑名单
     */
    private val blacklist: MutableList<String> = mutableListOf()

    /**
     * 关键字加速器
     */
    private val keywordTrie: AcTrie = AcTrie()

    /**
     * 消息拦截器
     */
    private val interceptor: Lazy<IMessageInterceptor> = lazy {
        // A null message yields null instead of reaching filter.
        IMessageInterceptor { info -> info?.let { filter(it) } }
    }

    fun getMessageInterceptor(): IMessageInterceptor {
        return interceptor.value
    }

    /**
     * 构建MASK
     */
    private fun buildMask(length: Int): String {
        val sb = StringBuilder()
        repeat(length) {
            sb.append("*")
        }
        return sb.toString()
    }

    /**
     * 消息过滤
     */
    fun filter(info: MsgInfo): MsgInfo? {
        // 黑名单直接过滤
        if (blacklist.contains(info.b)) {
            return null
        }

        // 白名单
        if (whitelist.contains(info.b)) {
            return info
        }

        if (keywordTrie.indices.isNotEmpty()) {
            val emits = keywordTrie.parseText(info.c)
            emits.forEach {
                val start: Int = it.getStart()
                val end: Int = it.getEnd() + 1
                info.c = info.c.replaceRange(start, end, replacements[it.getKeyword()].toString())
            }
        }

        regexPatterns.forEach {
            // Each pattern string is compiled into a new Regex on every filter call.
            val regex = Regex(it)
            val matchResults = regex.findAll(info.c)
            matchResults.forEach {
                // The mask is as long as the match, so later match ranges keep their offsets; for
                // example, a 4-character match becomes "****".
                info.c = info.c.replaceRange(it.range, buildMask(it.value.length))
            }
        }
        return info
    }
}
