/*
 * Checked exception for SSE failures that carries an integer error code next to the message and
 * optional cause, read back with getErrorCode.
 */
package com.mimenix.libsse.exception;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * SSE异常类
 */
public class SSEException extends Exception {
    // Set by the hotfix framework; a patch that handles a method replaces its body.
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    
    private int errorCode;
    
    public SSEException(int errorCode, String message) {
        super(message);
        // The super call must come first, so the patch check follows it. When a patch handles
        // construction, the assignment is skipped and errorCode keeps its default 0.
        ChangeQuickRedirect redirect = SSEException.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(errorCode, message, this, redirect, false, 176490).a) {
            return;
        }
        this.errorCode = errorCode;
    }
    
    public SSEException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        ChangeQuickRedirect redirect = SSEException.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(errorCode, message, cause, this, redirect, false, 176489).a) {
            return;
        }
        this.errorCode = errorCode;
    }
    
    public int getErrorCode() {
        return errorCode;
    }
}
