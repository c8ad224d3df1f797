package app.guard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sysoptimizer.BadParcelableCrashOptimizer;

public abstract class InitHelper {
    public static volatile AppIdentity instance;
    public static boolean initialized = false;

    public static Bundle getBundleExtraSafely(Intent intent, String key) {
        Bundle bundle = intent.getBundleExtra(key);
        Context ctx = BadParcelableCrashOptimizer.getContext();
        if (bundle != null && ctx != null) {
            bundle.setClassLoader(ctx.getClassLoader());
        }
        return bundle;
    }

    public static void initFromIntent(Context context, Intent intent) {
        if (instance == null) {
            synchronized (AppIdentity.class) {
                if (instance == null) {
                    Bundle bundle = getBundleExtraSafely(intent,
                            (String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]));
                    String tag = null;
                    if (bundle != null) {
                        CharSequence chars = bundle.getCharSequence((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]));
                        if (!TextUtils.isEmpty(chars)) {
                            tag = chars.toString();
                        }
                    }
                    instance = new AppIdentity(context, tag);
                }
            }
        }
    }
}
