/*
 * A control attachable to a WebXEnv that exposes its ExtendableContext.
 */
package com.bytedance.webx.core;

import com.bytedance.webx.WebXEnv;
import com.bytedance.webx.context.ExtendableContext;

public interface IExtendableControl {
    void attach(WebXEnv env);
    ExtendableContext getExtendableContext();
}
