package com.bytedance.dreamina.storyimpl.shortdrama

/** Outcome of opening a drama case page through the Lynx router. */
enum class DramaCaseLynxRouterResult {
    OPENED,
    UNSUPPORTED,
    FAILED,
}
