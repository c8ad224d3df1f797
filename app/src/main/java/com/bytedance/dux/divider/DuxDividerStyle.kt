package com.bytedance.dux.divider

/**
 * Marks an Int that is a DuxDivider style: 0 default, 1 global line, 2 translucent line.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DuxDividerStyle
