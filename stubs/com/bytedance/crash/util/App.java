// Stand-in for the crash-reporting SDK's App helper (com.bytedance.crash.util), which no registry
// serves: the current process's name ("" when it can't be found).
package com.bytedance.crash.util;

import android.content.Context;

import com.ss.android.common.util.ToolUtils;

public final class App {
    private App() {
    }

    public static String getCurProcessName(Context context) {
        String name = context == null ? null : ToolUtils.getCurProcessName(context);
        return name == null ? "" : name;
    }
}
