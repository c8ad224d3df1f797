/*
 * Declares private JNI entry points that hand a removal callback, a hook callback, path lists, a
 * file path and a timeout to native code.
 */
package com.lm.components.disk.jni

import com.lm.components.disk.IIllegalRemoveFileCallback

/**
 * Each external fun is matched to a native symbol by its name and signature, so renaming a
 * function, moving this object or changing a parameter type breaks that match when the function is
 * called.
 */
internal object JniNative {
    // 注意：该函数用于 native 层往 java 层创建回调，请勿改动，否则会崩溃
    private external fun nativeIllegalRemoveCallback(callback: IIllegalRemoveFileCallback)

    // 注意：该函数用于 native 层往 java 层层注册钩子点，请勿改动，否则会崩溃
    private external fun nativeStartIllegalRemoveMonitor(hookCallback: IHookCallback)
    // 注意：请勿改动，否则会崩溃
    private external fun nativeRootPath(rootPath: MutableList<String>)
    // 注意：请勿改动，否则会崩溃
    private external fun nativeIsFileInUse(filePath: String): Boolean
    // 注意：请勿改动，否则会崩溃
    private external fun nativeTimeForCount(timeout: Long)
    // 注意：请勿改动，否则会崩溃
    private external fun nativeIllegalRemovePath(illegalPath: MutableList<String>)
    // 注意：请勿改动，否则会崩溃
    private external fun nativeRootLevel(rootPath: MutableList<String>)
    // 注意：请勿改动，否则会崩溃
    private external fun nativeModifyTime(filePath: String)

    private var initState = -1
}
