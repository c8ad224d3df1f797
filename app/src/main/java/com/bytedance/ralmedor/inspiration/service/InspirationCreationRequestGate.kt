/*
 * Gate that hands out generation-numbered tokens and tracks three flags for the current token:
 * held (acquire/release), reserved (reserve/cancelReserve) and pending (markPending/takePending).
 * Every call with a token older than the latest generation, or made after close, is refused, so
 * late callbacks change nothing.
 */
package com.bytedance.ralmedor.inspiration.service

/**
 * 灵感创作请求的同步去重/排队状态机。
 */
class InspirationCreationRequestGate {
    /** 每次发起、取走 pending 或关闭都会递增，用来丢弃过期回调。 */
    private var generation = 0L
    private var closed = false
    private var held = false
    private var reserved = false
    private var pending = false

    /**
     * Refused while a reservation or pending request exists; a new token also clears held, so the
     * previous token's hold cannot block it.
     */
    fun issueToken(): Long? {
        if (closed || reserved || pending) return null
        generation += 1L
        held = false
        return generation
    }

    fun isCurrent(token: Long): Boolean {
        return !closed && token == generation
    }

    fun acquire(token: Long): Boolean {
        if (!isCurrent(token) || held) return false
        held = true
        return true
    }

    fun reserve(token: Long): Boolean {
        // Reserving needs held to be false, but acquire does not check reserved, so acquire after
        // reserve can set both flags.
        if (!isCurrent(token) || held || reserved) return false
        reserved = true
        return true
    }

    fun markPending(token: Long): Boolean {
        if (!isCurrent(token) || pending) return false
        pending = true
        return true
    }

    fun takePending(): Boolean {
        // 取走 pending 的同时递增 generation，使本轮所有旧令牌的迟到回调全部失效。
        if (closed || !pending) return false
        pending = false
        reserved = false
        generation += 1L
        return true
    }

    fun cancelReserve(token: Long): Boolean {
        if (!isCurrent(token) || !reserved) return false
        reserved = false
        return true
    }

    fun release(token: Long): Boolean {
        if (!isCurrent(token) || !held) return false
        held = false
        return true
    }

    fun close() {
        closed = true
        reserved = false
        held = false
        pending = false
        generation += 1L
    }
}
