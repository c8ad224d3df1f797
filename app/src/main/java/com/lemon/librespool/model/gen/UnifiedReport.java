/*
 * Static reporting entry points for panel show, switch and close, category show, and effect show,
 * click, apply and cancel, all implemented in native code. Every call takes a panel string; effect
 * events also carry a category id, effect id, position, extra string and enabled flag. Class
 * initialization forces the AllModule class to load before any of these natives can run. CppProxy
 * ties an instance to a nonzero native reference registered with NativeObjectManager.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class UnifiedReport {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public static native void cancelResourceEffect(String panel, String effectId);

    public static native void categoryShow(String panel, long categoryId);

    public static native void effectApply(String panel, long categoryId, String effectId, int position, String extra, boolean enabled);

    public static native void effectClick(String panel, long categoryId, String effectId, int position, String extra, boolean enabled);

    public static native void effectShow(String panel, long categoryId, String effectId, int position, String extra, boolean enabled);

    public static native void panelClose(String panel);

    public static native void panelShow(String panel);

    public static native void panelSwitch(String panel);

    static {
        // If AllModule cannot be found, the IllegalStateException escapes the static initializer.
        // The JVM then marks UnifiedReport as failed to initialize, so every later use of the
        // class throws instead of reaching a native method.
        ChangeQuickRedirect changeQuickRedirect = UnifiedReport.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 130638).a) {
            // Loads the djinni native module before any native call.
            try {
                Class.forName("com.lemon.librespool.model.gen.AllModule");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Failed to initialize djinni module", e);
            }
        }
    }

    public UnifiedReport() {
        ChangeQuickRedirect changeQuickRedirect = UnifiedReport.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130639).a) {
        }
    }

    /**
     * Its constructor is private, so Java code outside this class cannot create instances
     * directly.
     */
    public static final class CppProxy extends UnifiedReport {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient volatile Object robustFieldMap;
        private AtomicBoolean destroyed;
        private long nativeRef;

        private CppProxy(long nativeRef) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativeRef, this, changeQuickRedirect, false, 130636).a) {
                // destroyed is set before the zero check and starts false.
                this.destroyed = new AtomicBoolean(false);
                // A zero reference throws before registration, so every registered proxy holds a
                // nonzero nativeRef.
                if (nativeRef != 0) {
                    this.nativeRef = nativeRef;
                    NativeObjectManager.register(this, nativeRef);
                    return;
                }
                throw new RuntimeException("nativeRef is zero");
            }
        }

        public static native void nativeDestroy(long nativeRef);

        static {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 130637).a) {
                try {
                    Class.forName("com.lemon.librespool.model.gen.AllModule");
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("Failed to initialize djinni module", e);
                }
            }
        }
    }
}
