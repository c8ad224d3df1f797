package com.bytedance.ug.sdk.deeplink;

import android.content.Context;

// Stand-in for the UG deep-link SDK's global context (com.bytedance.ug.sdk.deeplink), which no registry serves:
// answers the running application.
public final class GlobalContext {
    public static final GlobalContext INSTANCE = new GlobalContext();

    private GlobalContext() {
    }

    public Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
