/*
 * Wraps a native scan-object response as a RespStruct subclass and frees its native memory when it
 * owns it. An owning instance registers a static CustomCleanupWrapper through
 * ScanObjectModuleJNI.registerCleaner. delete() runs that wrapper early, and the wrapper's zeroed
 * pointer then turns the later cleaner run into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScanObjectRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean owning;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owning;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250796).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owning) {
                        this.owning = false;
                        ScanObjectRespStruct.deleteNativeRespStruct(ptr);
                    }
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250795).a) {
                this.owning = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    /**
     * Allocates a new native response and owns it.
     */
    public ScanObjectRespStruct() {
        this(ScanObjectModuleJNI.new_ScanObjectRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250806).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250804).a) {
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

    public static void deleteNativeRespStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 250800).a) {
            ScanObjectModuleJNI.delete_ScanObjectRespStruct(cPtr);
        }
    }

    public ScanObjectRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the pointer from ScanObjectRespStruct_SWIGSmartPtrUpcast, while
        // nativePointer keeps the raw cPtr.
        super(ScanObjectModuleJNI.ScanObjectRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250797).a) {
            this.nativePointer = cPtr;
            this.owning = cMemoryOwn;
            // A non-owning instance gets no wrapper and registers no cleaner.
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
