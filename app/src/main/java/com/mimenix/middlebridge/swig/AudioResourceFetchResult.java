/*
 * Wraps a native AudioResourceFetchResult that Java knows only as a raw pointer, created through
 * MigrationAudioFetchParamModuleJNI. When the Java side owns the native memory, the constructor
 * builds a CustomCleanupWrapper holding its own copy of the pointer and ownership flag, and hands
 * it to registerCleanup together with this object. Within this class, the native object is freed
 * only by the wrapper's run calling deleteInner. Most methods first check changeQuickRedirect and
 * return early when the result of PatchProxy.a has its a field set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioResourceFetchResult {

    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    public AudioResourceFetchResult() {
        this(MigrationAudioFetchParamModuleJNI.new_AudioResourceFetchResult(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 197241);
        }
    }

    /**
     * Frees the native object at this address. The only caller here is the wrapper, and it calls
     * this only after checking that the address is non-zero and still owned.
     */
    public static void deleteInner(long code) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(code, null, changeQuickRedirect, true, 197238).a) {
                return;
            }
        }
        MigrationAudioFetchParamModuleJNI.delete_AudioResourceFetchResult(code);
    }

    /**
     * With cMemOwn false the pointer is borrowed: no wrapper is made, so this class never frees
     * it.
     */
    public AudioResourceFetchResult(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197231).a) {
            return;
        }
        swigCMemOwn = cMemOwn;
        swigCPtr = cPtr;
        if (cMemOwn) {
            cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            MigrationAudioFetchParamModuleJNI.registerCleanup(this, cleanupWrap);
        } else {
            cleanupWrap = null;
        }
    }

    // Frees the native object at most once.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            // Clearing the ownership flag before the free and zeroing the pointer afterwards make
            // any repeat call a no-op. For example, for address p with ownership, the first run
            // frees p and a second run sees 0 and does nothing.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197230).a) {
                long cPtr = swigCPtr;
                if (cPtr != 0L) {
                    if (swigCMemOwn) {
                        swigCMemOwn = false;
                        deleteInner(cPtr);
                    }
                    swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 197229).a) {
                swigCMemOwn = cMemOwn;
                swigCPtr = cPtr;
            }
        }
    }
}
