// Stand-in for the VMSDK's JSModule (com.bytedance.vmsdk.jsbridge), which no registry serves: the
// base of a native module that scripts in a JS worker call by name. It holds the worker's context.
package com.bytedance.vmsdk.jsbridge;

import android.content.Context;

public abstract class JSModule {
    protected Context mContext;

    public JSModule(Context context) {
        mContext = context;
    }
}
