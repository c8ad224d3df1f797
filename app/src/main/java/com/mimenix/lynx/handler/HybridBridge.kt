package com.mimenix.lynx.handler

/**
 * A group of bridge methods a hybrid (Lynx or web) page can call; each group's companion builds its
 * methods as a [HybridMethod].
 */
interface HybridBridge
