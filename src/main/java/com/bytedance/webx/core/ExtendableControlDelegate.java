/*
 * Holds the ExtendableContext for a control, readable and replaceable by whoever owns the
 * delegate.
 */
package com.bytedance.webx.core;

import com.bytedance.webx.context.ExtendableContext;

public class ExtendableControlDelegate {
    protected ExtendableContext context;
    public ExtendableContext getContext() {
        return context;
    }

    public void setContext(ExtendableContext context) {
        this.context = context;
    }
}
