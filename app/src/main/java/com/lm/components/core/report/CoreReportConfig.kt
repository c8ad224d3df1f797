/*
 * Immutable bundle of report setup options where every field has a default, so callers name only
 * what they change; egdiRetryInterval defaults to 10 * 1000 = 10000.
 */
package com.lm.components.core.report

data class CoreReportConfig(val isTouristMode: Boolean = false,
                            val adjustTerminate: Boolean = true,
                            val needSharedStorage: Boolean = false,
                            val deleteSharedStorage: Boolean = true,
                            val deviceRegisterHost: String? = null,
                            val enableGetEgdi: Boolean = false,
                            val egdiRetryInterval: Int = 10 * 1000,
                            val trackResumeEvent: Boolean = false)
