/*
 * Declares a recipe that exposes a list of materials and a video. Its only shown implementation,
 * CppProxy, forwards each getter to a native method, passing the native handle it stores. The
 * proxy's constructor rejects a zero handle and registers the proxy with NativeObjectManager. Its
 * static initializer loads AllModule during class initialization, which the JVM finishes before
 * any instance exists. Every getter and constructor here first checks its class's
 * changeQuickRedirect hook, and if the PatchProxy result's a flag is set, it returns the result's
 * b value or nothing instead of running its body.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ArtistsRecipe {
    public abstract ArrayList<ArtistsEffectItem> getMaterials();

    public abstract ArtistsVideo getVideo();

    public static final class CppProxy extends ArtistsRecipe {
        /**
         * Set to false in the constructor. Each getter asserts it is still false before using
         * nativeRef.
         */
        private AtomicBoolean destroyed;
        /**
         * The handle to the native object. Once the constructor body has fully run, it is
         * non-zero.
         */
        private long nativeRef;

        @Override
        public ArrayList<ArtistsEffectItem> getMaterials() {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130334);
                if (patchProxyResult.a) {
                    return (ArrayList<ArtistsEffectItem>) patchProxyResult.b;
                }
            }
            // Java checks assert statements only when assertions are enabled at runtime; otherwise
            // this line has no effect.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // There is no caching on the Java side, so each call crosses into native code again.
            return native_getMaterials(this.nativeRef);
        }
        private native ArrayList<ArtistsEffectItem> native_getMaterials(long nativeRef);

        @Override
        public ArtistsVideo getVideo() {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130331);
                if (patchProxyResult.a) {
                    return (ArtistsVideo) patchProxyResult.b;
                }
            }
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getVideo(this.nativeRef);
        }
        private native ArtistsVideo native_getVideo(long nativeRef);

        /**
         * The constructor is private, so instances come only from code inside this class or from
         * native code through JNI.
         */
        private CppProxy(long nativeRef) {
            // If the hook claims the call, none of the fields below are assigned.
            if (changeQuickRedirect != null && PatchProxy.a(nativeRef, this, changeQuickRedirect, false, 130332).a) {
                return;
            }
            this.destroyed = new AtomicBoolean(false);
            // This check runs after destroyed is set but before nativeRef is stored or registered,
            // so a zero handle never reaches NativeObjectManager.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Hands this proxy and its handle to NativeObjectManager. Within this class, the only
            // other native lifetime entry point is the static nativeDestroy.
            NativeObjectManager.register(this, nativeRef);
        }
        public transient volatile Object robustFieldMap;
        public static ChangeQuickRedirect changeQuickRedirect;
        public static native void nativeDestroy(long nativeRef);

        // Loads the native module before the proxy is used
        static {
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 130333).a) {
                try {
                    Class.forName("com.lemon.librespool.model.gen.AllModule");
                } catch (ClassNotFoundException e) {
                    // Wraps the checked ClassNotFoundException in an unchecked one. Because it is
                    // thrown from a static initializer, the first code that uses the class sees an
                    // ExceptionInInitializerError.
                    throw new IllegalStateException("Failed to initialize djinni module", e);
                }
            }
        }
    }

    /**
     * Apart from the hook check this constructor does nothing, so subclasses get no setup from it.
     */
    public ArtistsRecipe(){
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130335);
            if (patchProxyResult.a) {
                return;
            }
        }
    }
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;

}
