/*
 * Wraps a native Range object held by its raw address. The two-argument constructor stores the
 * address and, when it owns the memory, registers a CustomCleanupWrapper through
 * WordsListParamModuleJNI so the static delete frees the native object once this wrapper is no
 * longer reachable. The no-argument constructor allocates a new native Range and takes ownership.
 * Each method first checks patchRedirect and returns early when the PatchProxy result's a field is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class Range {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Raw native address of the wrapped object. It is transient, so serialization never copies it
     * into another instance.
     */
    private transient long nativePtr;
    protected transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Ownership decides cleanup: with cMemOwn true the native object is freed by the registered
     * cleaner, and with false cleanup stays null and nothing here ever frees it.
     */
    public Range(long nativePtr, boolean cMemOwn) {
        ChangeQuickRedirect redirect = Range.patchRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, cMemOwn, this, redirect, false, 240878).a) {
            return;
        }
        this.cMemOwn = cMemOwn;
        this.nativePtr = nativePtr;
        if (cMemOwn) {
            cleanup = new CustomCleanupWrapper(nativePtr, cMemOwn);
            WordsListParamModuleJNI.registerCleaner(this, cleanup);
            return;
        }
        cleanup = null;
    }

    /**
     * Frees the native object at the given address. In this file it is reached only from
     * CustomCleanupWrapper.run, which passes the address it captured at construction.
     */
    public static void delete(long nativePtr) {
        ChangeQuickRedirect redirect = Range.patchRedirect;
        if (redirect == null || !PatchProxy.a(nativePtr, null, redirect, true, 240883).a) {
            WordsListParamModuleJNI.delete_Range(nativePtr);
        }
    }

    public Range() {
        this(WordsListParamModuleJNI.new_Range(), true);
        ChangeQuickRedirect redirect = Range.patchRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 240888);
        }
    }

    /**
     * It is static and holds only the address and flag, not the Range. A cleaner action that
     * referred to its own referent would keep that referent reachable, and the cleanup would never
     * run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
            if (redirect != null && PatchProxy.a(nativePtr, cMemOwn, this, redirect, false, 240876).a) {
                return;
            }
            this.cMemOwn = cMemOwn;
            this.nativePtr = nativePtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
            // A zero address means the object was already released or was never set, so repeated
            // calls do nothing.
            if ((redirect == null || !PatchProxy.a(this, redirect, false, 240877).a) && this.nativePtr != 0) {
                if (this.cMemOwn) {
                    // Ownership is cleared before the native delete, so a second run cannot free
                    // the same address twice.
                    this.cMemOwn = false;
                    Range.delete(this.nativePtr);
                }
                this.nativePtr = 0L;
            }
        }
    }
}
