/*
 * Wraps a native request struct carrying one boolean, enable, and tracks who must free it. The
 * owning constructor pairs the object with a CustomCleanupWrapper registered through
 * SetLinkageSplitEnableModuleJNI.registerCleaner. delete() runs that wrapper early, and
 * swigSetCMemOwn moves ownership in or out by updating the flag on both this object and the
 * wrapper. getCPtr and getObjPointer report the pointer for native calls, which reads 0 once the
 * wrapper has freed the struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetLinkageSplitEnableReqStruct extends ReqStruct {
    private transient SetLinkageSplitEnableReqStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw pointer from the constructor; setEnable passes this value to native code, and delete()
     * zeroes it.
     */
    private transient long nativeHandle;
    private transient boolean ownsNative;
    public static ChangeQuickRedirect patchRedirect;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255571);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Goes through getCPtr, so an owned struct that has already been freed reports 0.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255568).a) {
            if (this.nativeHandle != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Freeing here and zeroing the wrapper's pointer means a later cleaner run
                        // sees pointer 0 and ownsNative false, so the struct is not freed a second
                        // time.
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativeHandle = 0L;
            }
            super.delete();
        }
    }

    // Prefers the pointer held by the cleanup wrapper, falling back to the stored handle.
    public static long getCPtr(SetLinkageSplitEnableReqStruct setLinkageSplitEnableReqStruct) {
        if (setLinkageSplitEnableReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = setLinkageSplitEnableReqStruct.cleanupWrapper;
        // Example: an owned instance at pointer P returns P until delete() runs the wrapper, then
        // 0; an unowned instance has no wrapper and returns nativeHandle instead.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePointer : setLinkageSplitEnableReqStruct.nativeHandle;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 255570).a) {
            SetLinkageSplitEnableModuleJNI.delete_SetLinkageSplitEnableReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 255565).a) {
            // Both flags change together because delete() checks this object's flag and the
            // cleaner checks the wrapper's; passing false makes both paths skip the free.
            // Instances built without ownership have no wrapper, so only this flag and the base
            // class change.
            this.ownsNative = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsNative = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public SetLinkageSplitEnableReqStruct() {
        this(SetLinkageSplitEnableModuleJNI.new_SetLinkageSplitEnableReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255572).a) {
        }
    }

    public void setEnable(boolean enable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(enable, this, changeQuickRedirect, false, 255573).a) {
            // Writes straight through to the native struct; enable has no Java-side copy.
            SetLinkageSplitEnableModuleJNI.SetLinkageSplitEnableReqStruct_enable_set(this.nativeHandle, this, enable);
        }
    }

    public SetLinkageSplitEnableReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the converted pointer; this class keeps the raw one for its own
        // native calls.
        super(SetLinkageSplitEnableModuleJNI.SetLinkageSplitEnableReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255566).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                // Registered only when owning, so a borrowed pointer is never freed by the
                // garbage-collection path.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetLinkageSplitEnableModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static, so it holds no reference back to the request object that would keep it reachable and
     * stop the cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsNative;
        public transient long nativePointer;
        public static ChangeQuickRedirect patchRedirect;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255564).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    if (this.ownsNative) {
                        // The flag is cleared before the native delete, so any repeated run skips
                        // the free even before the pointer is zeroed.
                        this.ownsNative = false;
                        SetLinkageSplitEnableReqStruct.deleteNative(pointer);
                    }
                    this.nativePointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255563).a) {
                this.ownsNative = cMemoryOwn;
                this.nativePointer = cPtr;
            }
        }
    }
}
