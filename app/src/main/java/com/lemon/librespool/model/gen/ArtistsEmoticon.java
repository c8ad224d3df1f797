/*
 * Defines an emoticon through three read-only queries: how many effects it has, the effect items
 * themselves and an int type. CppProxy implements each one by passing its stored native handle to
 * a matching private native method, after asserting that the proxy is not marked destroyed. The
 * proxy's static block loads AllModule before first use. Its private constructor accepts only a
 * nonzero handle, which it registers with djinni's NativeObjectManager.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ArtistsEmoticon {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    /**
     * Does no setup beyond the PatchProxy check; all state lives in CppProxy.
     */
    public ArtistsEmoticon() {
        ChangeQuickRedirect changeQuickRedirect = ArtistsEmoticon.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130275).a) {
            return;
        }
    }

    public abstract int getEffectCount();

    /**
     * Returns effect items, and an item can in turn hold an emoticon, so walking these results can
     * nest.
     */
    public abstract ArrayList<ArtistsEffectItem> getEffects();

    public abstract int getEmoticonType();

    public static final class CppProxy extends ArtistsEmoticon
    {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient volatile Object robustFieldMap;
        private AtomicBoolean destroyed;
        private long nativeRef;

        private CppProxy(long nativeRef)
        {
            ChangeQuickRedirect changeQuickRedirect = ArtistsEmoticon.CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(nativeRef, this, changeQuickRedirect, false, 130272).a) {
                return;
            }
            // The flag starts false; the assertions in the getters read it before each native
            // call.
            destroyed = new AtomicBoolean(false);
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Registration comes last, after nativeRef is known to be nonzero and has been stored.
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public int getEffectCount()
        {
            ChangeQuickRedirect changeQuickRedirect = ArtistsEmoticon.CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130271);
                if (result.a) {
                    return result.g;
                }
            }
            // Assertions run only when the JVM is started with them enabled; otherwise the native
            // call goes ahead whatever destroyed holds.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getEffectCount(this.nativeRef);
        }

        @Override
        public ArrayList<ArtistsEffectItem> getEffects()
        {
            ChangeQuickRedirect changeQuickRedirect = ArtistsEmoticon.CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130274);
                if (result.a) {
                    // The value is cast to the raw ArrayList type, so element types are not
                    // checked here.
                    return (ArrayList) result.b;
                }
            }
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getEffects(this.nativeRef);
        }

        @Override
        public int getEmoticonType()
        {
            ChangeQuickRedirect changeQuickRedirect = ArtistsEmoticon.CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130270);
                if (result.a) {
                    return result.g;
                }
            }
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getEmoticonType(this.nativeRef);
        }

        static {
          ChangeQuickRedirect changeQuickRedirect = ArtistsEmoticon.CppProxy.changeQuickRedirect;
          if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 130273).a) {
            try {
              Class.forName("com.lemon.librespool.model.gen.AllModule");
            } catch(ClassNotFoundException e) {
              throw new IllegalStateException("Failed to initialize djinni module", e);
            }
          }
        }

        /**
         * Static, and it takes the handle itself rather than a proxy, so it can be called with a
         * stored nativeRef without an instance.
         */
        public static native void nativeDestroy(long nativeRef);

        /**
         * Each private native method receives nativeRef as ptr, so every call works on the handle
         * given at construction.
         */
        private native int native_getEffectCount(long ptr);

        private native ArrayList<ArtistsEffectItem> native_getEffects(long ptr);

        private native int native_getEmoticonType(long ptr);
    }
}
