/*
 * Bundles getter functions for the current app theme and media-query state.
 */
package com.branevan.relaxframework

class MediaQueryStore(
    /** 主题的获取函数 */
    private var theme: () -> AppTheme,

    /** 媒体查询状态的获取函数 */
    private var mediaQueryState: () -> MediaQueryState
) {}
