package com.lm.components.disk.jni

/**
 * 由 native 层回调的钩子点，JniNative 注册监控时传入。
 */
interface IHookCallback
