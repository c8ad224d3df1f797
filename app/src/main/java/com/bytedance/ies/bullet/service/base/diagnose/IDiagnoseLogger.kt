package com.bytedance.ies.bullet.service.base.diagnose

/**
 * 诊断的外置logger
 */
interface IDiagnoseLogger {}
