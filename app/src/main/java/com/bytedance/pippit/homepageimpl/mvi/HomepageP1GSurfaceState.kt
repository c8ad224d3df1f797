package com.bytedance.pippit.homepageimpl.mvi

/**
 * Which surface the homepage shows: loading, its content, an empty page or the failure page.
 */
enum class HomepageP1GSurfaceState {
    LOADING,
    MAIN,
    EMPTY,
    FAILED,
}
