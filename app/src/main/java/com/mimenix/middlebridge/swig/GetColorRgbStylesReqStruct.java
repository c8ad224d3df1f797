/*
 * Manages the lifetime of a native RGB styles request struct from Java. It stores the raw pointer,
 * an ownership flag and, for owned memory, a static cleanup runnable registered with a Cleaner.
 * delete() and garbage collection both free through that runnable, which zeroes its pointer and
 * clears its flag so the free happens once. swigSetCMemOwn keeps both flags matching when
 * ownership moves. A non-null patchRedirect can replace any method body when its dispatch result
 * flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetColorRgbStylesReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Created only for owned memory; getCPointer prefers its pointer over nativeHandle when
     * present.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Derived-struct address from the constructor; 0 after delete().
     */
    private transient long nativeHandle;
    private transient boolean ownsNativeMemory;

    /**
     * Must stay static: a reference to the outer wrapper would keep it reachable forever and block
     * the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215129).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215130).a) {
                return;
            }
            // The local copy lets the pointer be zeroed after the free, so the next run sees 0 and
            // returns.
            long currentPointer = this.pointer;
            if (currentPointer != 0) {
                if (this.ownsMemory) {
                    // Ownership is dropped first, so the native delete runs at most once for this
                    // pointer.
                    this.ownsMemory = false;
                    GetColorRgbStylesReqStruct.deleteNative(currentPointer);
                }
                this.pointer = 0;
            }
        }
    }

    /**
     * 0 for a null wrapper. An owned wrapper reads the runnable's pointer, which becomes 0 after
     * the free; a borrowed one reads nativeHandle, e.g. 8192 until delete() sets it to 0.
     */
    public static long getCPointer(GetColorRgbStylesReqStruct getColorRgbStylesReqStruct) {
        if (getColorRgbStylesReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = getColorRgbStylesReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getColorRgbStylesReqStruct.nativeHandle;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215135).a) {
            GetColorRgbStylesModuleJNI.delete_GetColorRgbStylesReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215139).a) {
            if (this.nativeHandle != 0) {
                if (this.ownsNativeMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 215136);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPointer(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 215137).a) {
            this.ownsNativeMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public GetColorRgbStylesReqStruct(long cPtr, boolean cMemoryOwn) {
        // super gets the upcast address, while this class keeps cPtr for its own pointer lookups.
        super(GetColorRgbStylesModuleJNI.GetColorRgbStylesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215131).a) {
            this.nativeHandle = cPtr;
            this.ownsNativeMemory = cMemoryOwn;
            // Only an owned pointer is registered with a Cleaner; a borrowed one leaves
            // cleanupWrapper null.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetColorRgbStylesModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Allocates a native request struct and owns it, so it is freed by delete() or on collection.
     */
    public GetColorRgbStylesReqStruct() {
        this(GetColorRgbStylesModuleJNI.new_GetColorRgbStylesReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215142).a) {
        }
    }
}
