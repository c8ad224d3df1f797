/*
 * Exposes one static native check, isCollection, which takes an int id and answers in native code.
 * Loading the class first initializes AllModule through Class.forName. A nested CppProxy holds a
 * nonzero native handle and registers it with djinni's NativeObjectManager.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ArtistsEffectUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    static {
      // Unless the PatchProxy result is flagged, AllModule is loaded and initialized here; a
      // missing class becomes IllegalStateException, which the JVM wraps in
      // ExceptionInInitializerError, and later uses of this class then fail.
      ChangeQuickRedirect changeQuickRedirect = ArtistsEffectUtils.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 130268).a) {
        try {
          Class.forName("com.lemon.librespool.model.gen.AllModule");
        } catch(ClassNotFoundException e) {
          throw new IllegalStateException("Failed to initialize djinni module", e);
        }
      }
    }

    public ArtistsEffectUtils() {
        ChangeQuickRedirect changeQuickRedirect = ArtistsEffectUtils.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130269).a) {
            return;
        }
    }

    /**
     * Calling this static method triggers the static block above first, so AllModule is
     * initialized before the native call runs.
     */
    public static native boolean isCollection(int effect_id);

    public static final class CppProxy extends ArtistsEffectUtils
    {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient volatile Object robustFieldMap;
        private AtomicBoolean destroyed;
        private long nativeRef;

        private CppProxy(long nativeRef)
        {
            ChangeQuickRedirect changeQuickRedirect = ArtistsEffectUtils.CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(nativeRef, this, changeQuickRedirect, false, 130266).a) {
                return;
            }
            destroyed = new AtomicBoolean(false);
            // A zero handle is rejected before it is stored or registered, so unless the
            // PatchProxy call returned early, a constructed proxy holds a nonzero nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        static {
          ChangeQuickRedirect changeQuickRedirect = ArtistsEffectUtils.CppProxy.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 130267).a) {
            try {
              Class.forName("com.lemon.librespool.model.gen.AllModule");
            } catch(ClassNotFoundException e) {
              throw new IllegalStateException("Failed to initialize djinni module", e);
            }
          }
        }

        public static native void nativeDestroy(long nativeRef);
    }
}
