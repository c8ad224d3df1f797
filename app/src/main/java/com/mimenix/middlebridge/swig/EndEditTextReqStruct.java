/*
 * Wraps a native request object and decides whether and when Java frees it. The constructor gives
 * ReqStruct an upcast pointer. When it owns the memory, it builds a CustomCleanupWrapper and
 * registers it with the JNI module's cleaner, so the native object is released once this wrapper
 * is unreachable. delete() runs that same wrapper early and then zeroes the pointer, so the native
 * delete happens at most once, whichever path comes first. swigSetCMemOwn keeps the ownership flag
 * here and in the wrapper in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EndEditTextReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Address of this derived native object, kept apart from the upcast address given to
     * ReqStruct; it is zero after delete().
     */
    private transient long swigPointer;
    private transient boolean swigMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public long getObjPointer() {
        // When patchRedirect is set and the returned result's a flag is true, proxy.h is returned
        // instead of the real pointer; every method here starts with the same guard and ends early
        // in that case.
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 210657);
            if (proxy.a)
                return proxy.h;
        }
        // Goes through getCPointer, so an owned object reports the wrapper's cPointer, which run()
        // zeroes.
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 210652).a)
            return;
        // A second delete() finds swigPointer at zero and goes straight to super.delete(). A
        // borrowed object (swigMemOwn false) only has its address forgotten and is never freed
        // here.
        if (this.swigPointer != 0L) {
            if (this.swigMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null)
                    customCleanupWrapper.run();
                this.swigMemOwn = false;
            }
            this.swigPointer = 0L;
        }
        super.delete();
    }

    // Frees the native object at most once, on delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean cMemOwn;

        public transient long cPointer;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 210649).a)
                return;
            if (this.cPointer != 0L) {
                if (this.cMemOwn) {
                    // The flag is cleared before the native delete, so if both delete() and the
                    // cleaner run, only the first frees the object.
                    this.cMemOwn = false;
                    EndEditTextReqStruct.deleteCPointer(this.cPointer);
                }
                // Zeroed even when not owned, so getCPointer afterwards returns 0.
                this.cPointer = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 210648).a)
                return;
            this.cMemOwn = cMemoryOwn;
            this.cPointer = cPtr;
        }
    }

    public static long getCPointer(EndEditTextReqStruct struct) {
        // A null wrapper maps to the null native pointer 0.
        if (struct == null)
            return 0L;
        CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
        // A wrapper exists only for objects built as owners, and then its cPointer is the current
        // address.
        if (customCleanupWrapper != null)
            return customCleanupWrapper.cPointer;
        return struct.swigPointer;
    }

    public static void deleteCPointer(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 210655).a)
            return;
        EndEditTextModuleJNI.delete_EndEditTextReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean memOwn) {
        if (patchRedirect != null && PatchProxy.a(memOwn, this, patchRedirect, false, 210650).a)
            return;
        // Passing false disarms both delete() and the cleaner, for example once native code has
        // taken the object. Passing true to an object built without ownership creates no wrapper,
        // so it still is never freed from Java.
        this.swigMemOwn = memOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
            customCleanupWrapper.cMemOwn = memOwn;
        super.swigSetCMemOwn(memOwn);
    }

    public EndEditTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the base-type view of the same native object, computed before any
        // field of this class is set.
        super(EndEditTextModuleJNI.EndEditTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 210651).a)
            return;
        this.swigPointer = cPtr;
        this.swigMemOwn = cMemoryOwn;
        // Only owned pointers get a cleaner; a borrowed one leaves cleanupWrapper null, so
        // getCPointer falls back to swigPointer.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            // The wrapper is a static nested class holding only the address, not this object, so
            // registering it does not keep the owner reachable.
            EndEditTextModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public EndEditTextReqStruct() {
        // Allocates a fresh native object and takes ownership, so delete() or the cleaner frees
        // it.
        this(EndEditTextModuleJNI.new_EndEditTextReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 210658).a)
            return;
    }
}
