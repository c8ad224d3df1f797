/*
 * Holds a native locked-effect request behind a proxy derived from ReqStruct, tracking the raw
 * address and whether Java owns it. Constructing with ownership true registers a static cleanup
 * runnable through AddObjectLockedEffectModuleJNI.registerCleaner. delete() runs that same
 * runnable synchronously, so the native object is freed once whether the explicit call or the
 * cleaner comes first. getObjPointer hands out the current address through getCPtr, which returns
 * 0 once an owning delete() has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddObjectLockedEffectReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Kept unchanged from the constructor until delete() zeroes it; the superclass stores the
     * upcast address.
     */
    private transient long swigCPtr;
    /**
     * Decides whether delete() frees anything; swigSetCMemOwn keeps it in step with the wrapper
     * and the superclass.
     */
    private transient boolean swigCMemOwn;
    /**
     * Null when the proxy was built without ownership.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Writes the flag to the wrapper as well, because the wrapper's copy is the one checked when
     * it runs, whether it is called by delete() or by the cleaner.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (quickRedirect != null && PatchProxy.a(cMemOwn, this, quickRedirect, false, 185739).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    /**
     * Has no reference to the outer proxy, which lets the proxy be collected and triggers the
     * cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 185737).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 185738).a) {
                long ptr = this.swigCPtr;
                // Example: delete() runs this with ptr nonzero and the flag true, so it frees and
                // zeroes; when the cleaner runs it later, ptr is 0 and nothing happens.
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddObjectLockedEffectReqStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public AddObjectLockedEffectReqStruct(long cPtr, boolean cMemOwn) {
        // The superclass gets the result of the native upcast; this class keeps cPtr.
        super(AddObjectLockedEffectModuleJNI.AddObjectLockedEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 185740).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Only an owning proxy registers a cleaner; otherwise the native object's lifetime is
            // left to its owner.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                AddObjectLockedEffectModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Null maps to 0. When a wrapper exists, its pointer is returned, and it reads 0 after the
     * wrapper has run.
     */
    public static long getCPtr(AddObjectLockedEffectReqStruct addObjectLockedEffectReqStruct) {
        long ptr;
        if (addObjectLockedEffectReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = addObjectLockedEffectReqStruct.cleanupWrap;
            if (customCleanupWrapper != null) {
                ptr = customCleanupWrapper.swigCPtr;
            } else {
                ptr = addObjectLockedEffectReqStruct.swigCPtr;
            }
        }
        return ptr;
    }

    public static void deleteInner(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 185744).a) {
            AddObjectLockedEffectModuleJNI.delete_AddObjectLockedEffectReqStruct(cPtr);
        }
    }

    /**
     * Synchronized to prevent a double free from concurrent calls; super.delete() runs after this
     * level is cleared, even if the pointer was already 0.
     */
    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 185742).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public AddObjectLockedEffectReqStruct() {
        // Allocates a new native request, owned by this proxy and registered with a cleaner.
        this(AddObjectLockedEffectModuleJNI.new_AddObjectLockedEffectReqStruct(), true);
        // Gives a hotfix patch the chance to intercept construction.
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 185748).a) {
        }
    }

    /**
     * Returns the redirect result's h value when its flag is set; otherwise returns getCPtr(this).
     */
    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 185747);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }
}
