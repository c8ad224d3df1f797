/*
 * Default for both logger parameters of DiagnoseConfig.
 */
package com.bytedance.ies.bullet.service.base.diagnose

/**
 * 默认的诊断logger实现，不做任何操作
 */
internal class InnerDiagnoseLogger : IDiagnoseLogger {

    companion object
}
