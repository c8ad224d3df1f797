package com.bytedance.ies.bullet.service.base

/**
 * Thrown by a delegate that leaves a callback to the next one; the dispatcher catches it and hands
 * the call on.
 */
class YieldError : Error()
