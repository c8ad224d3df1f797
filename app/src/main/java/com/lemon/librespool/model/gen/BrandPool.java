/*
 * Declares six resource operations, each taking an OutcomeCallback and returning a String, and
 * supplies CppProxy, which implements all six by forwarding to a native method with a long handle
 * as the first argument. CppProxy instances are built from native code with that handle, and its
 * static initializer must finish first because it loads the AllModule class. Every constructor and
 * proxy method first offers the call to PatchProxy when its class's static changeQuickRedirect is
 * non-null. The normal body runs only if that result's flag a is false.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.djinni.OutcomeCallback;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A subclass must implement all six methods; the base constructor does no setup of its own, so any
 * state lives in the subclass.
 */
abstract public class BrandPool {
    /**
     * While this is null the constructor never calls PatchProxy; it is static, so one value
     * governs every instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * transient keeps it out of Java serialization, and volatile makes a write to it visible to
     * other threads.
     */
    transient public volatile Object robustFieldMap = null;

    public BrandPool() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The condition only decides whether PatchProxy is consulted; the body is empty, so both
        // outcomes leave the object as constructed.
        if (redirect == null || !PatchProxy.a(this, redirect, false, 130385).a) {
        }
    }

    /**
     * CppProxy hands the item, flag and callback to native unchanged and returns whatever String
     * native gives back.
     */
    public abstract String downloadBrandEffect(BrandEffectItem brandEffectItem, boolean flag, OutcomeCallback<String, RequestError, RequestCommonRet> outcomeCallback);

    public abstract String downloadBrandEffectById(String scene, String id, boolean flag, OutcomeCallback<String, RequestError, RequestCommonRet> outcomeCallback);

    /**
     * id, url, name and extra are all Strings, so a call with two of them swapped still compiles
     * and reaches native swapped.
     */
    public abstract String downloadBrandSingleFileEffectByUrl(String id, String url, String name, String extra, boolean flag, OutcomeCallback<String, RequestError, RequestCommonRet> outcomeCallback);

    /**
     * Same all-String positional risk as the single-file variant: id, url and extra must stay in
     * this order.
     */
    public abstract String downloadBrandUnzipEffectByUrl(String id, String url, String extra, boolean flag, OutcomeCallback<String, RequestError, RequestCommonRet> outcomeCallback);

    /**
     * cursor and count are plain ints with no check on the Java side, so zero or negative values
     * reach native as given; a success delivers a BrandResourceListResponse to the callback.
     */
    public abstract String getBrandResourceList(ArrayList<String> categories, String scene, ArrayList<String> tags, int cursor, int count, PackOptional packOptional, boolean flag, OutcomeCallback<BrandResourceListResponse, RequestError, RequestCommonRet> outcomeCallback);

    public abstract String getBrandResourceListByIds(String scene, ArrayList<String> ids, PackOptional packOptional, boolean flag, OutcomeCallback<BrandResourceListResponse, RequestError, RequestCommonRet> outcomeCallback);

    public static final class CppProxy extends BrandPool {
        /**
         * This static field hides BrandPool's field of the same name, so a patch must set this one
         * to intercept CppProxy's methods and constructor.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        // Set once the class is initialized without a patch; skips the destroyed check.
        private static boolean assertionsDisabled;
        transient public volatile Object robustFieldMap = null;
        /**
         * Created as false in the constructor; each method calls get() on it before the native
         * call unless assertionsDisabled is already true.
         */
        private AtomicBoolean destroyed;
        /**
         * Passed as the first argument of every native_ call; the constructor rejects zero, so an
         * unpatched proxy always holds a non-zero handle.
         */
        private long nativeRef;

        /**
         * Like the other native_ methods, the parameters after nativeRef match the public method's
         * parameters one for one and in the same order.
         */
        private native String native_getBrandResourceListByIds(long nativeRef, String scene, ArrayList<String> ids, PackOptional packOptional, boolean flag, OutcomeCallback<BrandResourceListResponse, RequestError, RequestCommonRet> outcomeCallback);

        @Override // com.lemon.librespool.model.gen.BrandPool
        public String getBrandResourceListByIds(String scene, ArrayList<String> ids, PackOptional packOptional, boolean flag, OutcomeCallback<BrandResourceListResponse, RequestError, RequestCommonRet> outcomeCallback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(scene, ids, packOptional, flag, outcomeCallback, this, redirect, false, 130382);
                if (result.a) {
                    // The cast means a patch must return a String or null here; any other type
                    // throws ClassCastException at this line.
                    return (String) result.b;
                }
            }
            // Once the static initializer has set assertionsDisabled, destroyed is never read.
            // Otherwise a destroyed proxy throws AssertionError instead of reaching native.
            if (assertionsDisabled || !this.destroyed.get()) {
                return native_getBrandResourceListByIds(this.nativeRef, scene, ids, packOptional, flag, outcomeCallback);
            }
            throw new AssertionError("trying to use a destroyed object");
        }

        // Instantiated from native code.
        private CppProxy(long nativeRef) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            // When the patch handles construction, neither field below is assigned, so destroyed
            // stays null and nativeRef stays 0.
            if (redirect == null || !PatchProxy.a(nativeRef, this, redirect, false, 130378).a) {
                this.destroyed = new AtomicBoolean(false);
                // A zero handle throws before registration, so NativeObjectManager never receives
                // zero from this constructor.
                if (nativeRef != 0) {
                    this.nativeRef = nativeRef;
                    // Registration comes after nativeRef is stored, pairing this proxy with its
                    // handle in NativeObjectManager.
                    NativeObjectManager.register(this, nativeRef);
                    return;
                }
                throw new RuntimeException("nativeRef is zero");
            }
        }

        /**
         * Static, and it takes only the handle, so it can be invoked without a CppProxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        private native String native_downloadBrandEffect(long nativeRef, BrandEffectItem brandEffectItem, boolean flag, OutcomeCallback<String, RequestError, RequestCommonRet> outcomeCallback);

        private native String native_downloadBrandEffectById(long nativeRef, String scene, String id, boolean flag, OutcomeCallback<String, RequestError, RequestCommonRet> outcomeCallback);

        private native String native_downloadBrandSingleFileEffectByUrl(long nativeRef, String id, String url, String name, String extra, boolean flag, OutcomeCallback<String, RequestError, RequestCommonRet> outcomeCallback);

        private native String native_downloadBrandUnzipEffectByUrl(long nativeRef, String id, String url, String extra, boolean flag, OutcomeCallback<String, RequestError, RequestCommonRet> outcomeCallback);

        private native String native_getBrandResourceList(long nativeRef, ArrayList<String> categories, String scene, ArrayList<String> tags, int cursor, int count, PackOptional packOptional, boolean flag, OutcomeCallback<BrandResourceListResponse, RequestError, RequestCommonRet> outcomeCallback);

        static {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            // There is no instance in a static block, so null is passed in its place, and true is
            // passed where the instance methods pass false.
            if (redirect == null || !PatchProxy.a(null, redirect, true, 130379).a) {
                // Set before the module class is loaded, so it is already true even if that load
                // then fails.
                assertionsDisabled = true;
                try {
                    // Class.forName initializes AllModule, so its static setup runs before any
                    // CppProxy exists. A missing class becomes IllegalStateException, which the
                    // JVM wraps in ExceptionInInitializerError, and later uses of CppProxy then
                    // fail with NoClassDefFoundError.
                    Class.forName("com.lemon.librespool.model.gen.AllModule");
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("Failed to initialize djinni module", e);
                }
            }
        }

        @Override // com.lemon.librespool.model.gen.BrandPool
        public String downloadBrandEffect(BrandEffectItem brandEffectItem, boolean flag, OutcomeCallback<String, RequestError, RequestCommonRet> outcomeCallback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Here the short overload takes the boolean flag directly, unlike the Object[]
                // form that downloadBrandSingleFileEffectByUrl and getBrandResourceList use.
                PatchProxyResult result = PatchProxy.a(brandEffectItem, flag, outcomeCallback, this, redirect, false, 130377);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (assertionsDisabled || !this.destroyed.get()) {
                return native_downloadBrandEffect(this.nativeRef, brandEffectItem, flag, outcomeCallback);
            }
            throw new AssertionError("trying to use a destroyed object");
        }

        @Override // com.lemon.librespool.model.gen.BrandPool
        public String downloadBrandEffectById(String scene, String id, boolean flag, OutcomeCallback<String, RequestError, RequestCommonRet> outcomeCallback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(scene, id, flag, outcomeCallback, this, redirect, false, 130380);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (assertionsDisabled || !this.destroyed.get()) {
                return native_downloadBrandEffectById(this.nativeRef, scene, id, flag, outcomeCallback);
            }
            throw new AssertionError("trying to use a destroyed object");
        }

        @Override // com.lemon.librespool.model.gen.BrandPool
        public String downloadBrandUnzipEffectByUrl(String id, String url, String extra, boolean flag, OutcomeCallback<String, RequestError, RequestCommonRet> outcomeCallback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(id, url, extra, flag, outcomeCallback, this, redirect, false, 130381);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (assertionsDisabled || !this.destroyed.get()) {
                return native_downloadBrandUnzipEffectByUrl(this.nativeRef, id, url, extra, flag, outcomeCallback);
            }
            throw new AssertionError("trying to use a destroyed object");
        }

        @Override // com.lemon.librespool.model.gen.BrandPool
        public String downloadBrandSingleFileEffectByUrl(String id, String url, String name, String extra, boolean flag, OutcomeCallback<String, RequestError, RequestCommonRet> outcomeCallback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // With six arguments the patch receives an Object[] in parameter order, with flag
                // boxed as a Byte: true becomes (byte) 1 and false becomes (byte) 0.
                PatchProxyResult result = PatchProxy.a(new Object[]{id, url, name, extra, new Byte(flag ? (byte) 1 : (byte) 0), outcomeCallback}, this, redirect, false, 130384);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (assertionsDisabled || !this.destroyed.get()) {
                return native_downloadBrandSingleFileEffectByUrl(this.nativeRef, id, url, name, extra, flag, outcomeCallback);
            }
            throw new AssertionError("trying to use a destroyed object");
        }

        @Override // com.lemon.librespool.model.gen.BrandPool
        public String getBrandResourceList(ArrayList<String> categories, String scene, ArrayList<String> tags, int cursor, int count, PackOptional packOptional, boolean flag, OutcomeCallback<BrandResourceListResponse, RequestError, RequestCommonRet> outcomeCallback) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // The patch reads arguments by position: cursor and count arrive as Integer at
                // indexes 3 and 4, and flag as Byte 1 or 0 at index 6.
                PatchProxyResult result = PatchProxy.a(new Object[]{categories, scene, tags, new Integer(cursor), new Integer(count), packOptional, new Byte(flag ? (byte) 1 : (byte) 0), outcomeCallback}, this, redirect, false, 130383);
                if (result.a) {
                    return (String) result.b;
                }
            }
            if (assertionsDisabled || !this.destroyed.get()) {
                return native_getBrandResourceList(this.nativeRef, categories, scene, tags, cursor, count, packOptional, flag, outcomeCallback);
            }
            throw new AssertionError("trying to use a destroyed object");
        }
    }
}
