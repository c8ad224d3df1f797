/*
 * Wraps a native select-content-text request so Java can build it, pass its address through
 * getObjPointer, and release it. Ownership lives in two places: the ownsMemory field here and the
 * flag inside CustomCleanupWrapper. swigSetCMemOwn keeps the two equal. Only an owning instance
 * gets a wrapper registered as a cleaner, and that wrapper is the single path to destroyNative,
 * whether it is reached through delete or through the cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SelectContentTextReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanup;
    private transient boolean ownsMemory;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            // If ownership was given away first, for example by swigSetCMemOwn(false) on an owning
            // instance, this clears pointer without freeing. A later run, once pointer is 0, does
            // nothing.
            if ((quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 252523).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    SelectContentTextReqStruct.destroyNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (quickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 252522).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    public static long getCPtr(SelectContentTextReqStruct selectContentTextReqStruct) {
        if (selectContentTextReqStruct == null) {
            return 0;
        }
        return selectContentTextReqStruct.cleanup != null ? selectContentTextReqStruct.cleanup.pointer : selectContentTextReqStruct.cPtr;
    }

    public static void destroyNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, (Object) null, quickRedirect, true, 252530).a) {
            SelectContentTextModuleJNI.delete_SelectContentTextReqStruct(cPtr);
        }
    }

    /**
     * Returns result.h when a redirect claims the call. Otherwise it returns the address from
     * getCPtr, which reads 0 once the cleanup has run.
     */
    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252531);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 252528).a) {
            return;
        }
        if (this.cPtr != 0) {
            // Runs the cleanup before clearing the flag. If ownership was already given away, the
            // cleanup leaves the native object alone and only the stored address is reset.
            if (this.ownsMemory) {
                if (this.cleanup != null) {
                    this.cleanup.run();
                }
                this.ownsMemory = false;
            }
            this.cPtr = 0;
        }
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 252524).a) {
            this.ownsMemory = cMemoryOwn;
            if (this.cleanup != null) {
                // Without this, the cleaner would still hold the old flag. It could then free an
                // object now owned elsewhere, or skip one this instance has taken over.
                this.cleanup.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public SelectContentTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast base-type address, while cPtr keeps the derived
        // address that this class's native calls expect.
        super(SelectContentTextModuleJNI.SelectContentTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 252526).a) {
            this.cPtr = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanup = customCleanupWrapper;
                SelectContentTextModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    public SelectContentTextReqStruct() {
        this(SelectContentTextModuleJNI.new_SelectContentTextReqStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 252532).a) {
        }
    }
}
