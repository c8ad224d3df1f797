package com.bytedance.lighten.core.executor;

/**
 * Executor settings of the image pipeline, as ILightenConfigOutService hands them on.
 */
public interface ExecutorSupplierConfig {
}
