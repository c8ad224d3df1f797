/*
 * Wraps a native scan-object request as a ReqStruct subclass and manages the lifetime of its
 * native memory. An instance stores the native pointer and whether it owns it. When it owns the
 * memory, a static CustomCleanupWrapper holding a copy of the pointer is registered through
 * ScanObjectModuleJNI.registerCleaner, so the struct is freed when the Java object is collected.
 * delete() runs the same wrapper early; the wrapper zeroes its pointer after freeing, so the later
 * cleaner run does nothing. swigSetCMemOwn keeps the ownership flags of the instance and its
 * wrapper in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScanObjectReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for owning instances; getCPointer reads the pointer through it first.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Native address of the request itself, before conversion for the superclass; delete() sets it
     * to 0.
     */
    private transient long nativePointer;
    private transient boolean owning;

    /**
     * Static nested class, so it holds no reference to the outer object, which would otherwise
     * keep the owner reachable and stop the cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owning;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250777).a) {
                // Frees only when the pointer is non-zero and owned. owning is cleared before the
                // delete and the pointer zeroed after it, so whichever of delete() and the cleaner
                // comes second does nothing. Example: pointer 0x10 with owning true is freed once
                // and becomes 0; a second run sees 0 and returns.
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owning) {
                        this.owning = false;
                        ScanObjectReqStruct.deleteNativeReqStruct(ptr);
                    }
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250776).a) {
                this.owning = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    /**
     * Allocates a fresh native request and takes ownership of it, so a cleaner is registered.
     */
    public ScanObjectReqStruct() {
        this(ScanObjectModuleJNI.new_ScanObjectReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250793).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 250786);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPointer(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250790).a) {
            long ptr = this.nativePointer;
            if (ptr != 0) {
                if (this.owning) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.owning = false;
                }
                this.nativePointer = 0L;
            }
            super.delete();
        }
    }

    /**
     * Maps null to 0. For an owning instance it returns the wrapper's pointer, which drops to 0
     * once the wrapper has freed the memory; a non-owning instance returns nativePointer.
     */
    public static long getCPointer(ScanObjectReqStruct scanObjectReqStruct) {
        if (scanObjectReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = scanObjectReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : scanObjectReqStruct.nativePointer;
    }

    public static void deleteNativeReqStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 250783).a) {
            ScanObjectModuleJNI.delete_ScanObjectReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 250788).a) {
            this.owning = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owning = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public ScanObjectReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the pointer converted by ScanObjectReqStruct_SWIGSmartPtrUpcast,
        // while this class keeps the original cPtr. Java requires the super call first, so the
        // conversion runs even when the redirect check then skips the body.
        super(ScanObjectModuleJNI.ScanObjectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250779).a) {
            this.nativePointer = cPtr;
            this.owning = cMemoryOwn;
            // Only owned memory gets a cleaner; a pointer held without ownership is never freed
            // from this side.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                ScanObjectModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
