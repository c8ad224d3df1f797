/*
 * Supplies the service's executorSupplierConfig, with no default, so callers get null whenever
 * getLightenConfigOutService() returns null.
 */
package com.bytedance.lighten.core.config

import com.bytedance.lighten.core.executor.ExecutorSupplierConfig

internal object DefaultLightenConfigMExecutorSupplierConfig: () -> ExecutorSupplierConfig? {
    override fun invoke() = getLightenConfigOutService()?.executorSupplierConfig
}
