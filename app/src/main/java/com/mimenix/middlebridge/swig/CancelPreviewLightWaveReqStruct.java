/*
 * Holds one native light-wave cancel-preview request and frees it through a single
 * CustomCleanupWrapper. Only an owning instance gets a wrapper registered with the cleaner. Both
 * delete() and the cleaner call that wrapper's run(), which releases the struct at most once and
 * zeroes its pointer. getObjPointer and getCPointer read that pointer, so they return 0 after the
 * free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelPreviewLightWaveReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null for non-owning objects, since no cleaner is registered for them.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean ownsMemory;

    /** Frees the native struct when run, if it still owns it. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Static nested class: it cannot reference the outer struct, which would keep the struct
         * alive and block the cleaner.
         */
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199744).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.ownsPointer) {
                        // Set false before releaseHandle, so a later run from the other path does
                        // not free the same address again.
                        this.ownsPointer = false;
                        CancelPreviewLightWaveReqStruct.releaseHandle(cPtr);
                    }
                    // Cleared whether or not it was owned, so readers of the pointer see 0.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 199743).a) {
                this.ownsPointer = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public CancelPreviewLightWaveReqStruct() {
        // New native allocation, owned by this object.
        this(CancelPreviewLightWaveModuleJNI.new_CancelPreviewLightWaveReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199752).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 199751);
            if (result.a) {
                return result.h;
            }
        }
        // Returns the raw address, not the upcast value given to ReqStruct, unless a patch
        // supplies result.h.
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199747).a) {
            // Guards repeat calls: after the first delete nativePointer is 0, so only
            // super.delete() runs again.
            if (this.nativePointer != 0) {
                if (this.ownsMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public static long getCPointer(CancelPreviewLightWaveReqStruct cancelPreviewLightWaveReqStruct) {
        if (cancelPreviewLightWaveReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = cancelPreviewLightWaveReqStruct.cleanupWrapper;
        // Example: an owned object before delete returns cPtr; after delete the wrapper pointer is
        // 0, so it returns 0. A non-owning object has no wrapper and falls back to nativePointer.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : cancelPreviewLightWaveReqStruct.nativePointer;
    }

    public static void releaseHandle(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 199749).a) {
            CancelPreviewLightWaveModuleJNI.delete_CancelPreviewLightWaveReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 199745).a) {
            boolean own = false;
            // Without a wrapper, setting ownership to true registers nothing; only the flag
            // changes.
            this.ownsMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                if (cMemoryOwn) {
                    own = true;
                }
                customCleanupWrapper.ownsPointer = own;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public CancelPreviewLightWaveReqStruct(long cPtr, boolean cMemoryOwn) {
        // The super call must come first, so the upcast happens before the fields below are set.
        super(CancelPreviewLightWaveModuleJNI.CancelPreviewLightWaveReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 199746).a) {
            this.nativePointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                CancelPreviewLightWaveModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
