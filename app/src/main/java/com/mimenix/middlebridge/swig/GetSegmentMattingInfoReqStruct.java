/*
 * Wraps a native matting-info request struct in a Java object that tracks the struct's address and
 * whether this object owns that memory. Construction either allocates a new owned struct or adopts
 * an existing address with a caller-given ownership flag. When the struct is owned, a
 * CustomCleanupWrapper is registered with a Cleaner so the struct is freed after the wrapper
 * becomes unreachable. delete() frees it earlier through that same CustomCleanupWrapper, and run()
 * zeroes the wrapper's pointer, so these two paths destroy the struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSegmentMattingInfoReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds only the address and ownership flag, never this object, so registering it with a
     * Cleaner does not keep this object alive.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    /**
     * Stores the address exactly as passed to the constructor, not the upcast value handed to the
     * superclass; delete() resets it to 0.
     */
    private transient long swigCPtr;

    /**
     * Returns 0 for a null wrapper. Otherwise the cleanup wrapper's pointer is used when a cleanup
     * wrapper exists, and run() resets that pointer to 0 once it has executed; without a cleanup
     * wrapper, swigCPtr is used, which delete() resets.
     */
    public static long getCPtr(GetSegmentMattingInfoReqStruct getSegmentMattingInfoReqStruct) {
        if (getSegmentMattingInfoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getSegmentMattingInfoReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getSegmentMattingInfoReqStruct.swigCPtr;
    }

    /**
     * Frees the struct at cPtr. CustomCleanupWrapper.run calls it only with a nonzero pointer and
     * only while its owner flag was set.
     */
    public static void destroyNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219233).a) {
            GetSegmentMattingInfoModuleJNI.delete_GetSegmentMattingInfoReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        CustomCleanupWrapper customCleanupWrapper;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219231).a) {
            // Memory is released only when this object owns it and a cleanup wrapper exists, so a
            // borrowed struct is left alone. The local fields are still cleared, so later calls
            // see address 0.
            if (this.swigCPtr != 0) {
                if (this.ownsMemory && (customCleanupWrapper = this.cleanupWrapper) != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
                this.swigCPtr = 0;
            }
            // Reached on every call that passes the PatchProxy check, including a repeated
            // delete() where swigCPtr is already 0.
            super.delete();
        }
    }

    public GetSegmentMattingInfoReqStruct() {
        // The new struct is marked as owned, so the two-argument constructor creates a cleanup
        // wrapper and registers it.
        this(GetSegmentMattingInfoModuleJNI.new_GetSegmentMattingInfoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219236).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 219229).a) {
            // The flag must be changed in both places: delete() checks ownsMemory, while a Cleaner
            // run checks only the wrapper's owner. Passing false therefore stops both paths from
            // freeing the struct. If the object was built without ownership, it has no wrapper, so
            // passing true registers no Cleaner.
            this.ownsMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owner = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Gives code holding only a ReqStruct reference the same address that getCPtr(this) returns.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 219235);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public GetSegmentMattingInfoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast result for cPtr, while this class keeps cPtr
        // unchanged in swigCPtr.
        super(GetSegmentMattingInfoModuleJNI.GetSegmentMattingInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219230).a) {
            this.swigCPtr = cPtr;
            this.ownsMemory = cMemoryOwn;
            // Only owned memory gets a cleanup wrapper and a Cleaner; for a borrowed address
            // cleanupWrapper stays null, so neither delete() nor collection frees it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetSegmentMattingInfoModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Runs either from the Cleaner or directly from delete(). It is a static class, so it carries
     * no hidden reference to the outer object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owner;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219228).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // owner is cleared before destroyNative and pointer after it, so a Cleaner run
                    // that follows delete() finds pointer 0 and frees nothing.
                    if (this.owner) {
                        this.owner = false;
                        GetSegmentMattingInfoReqStruct.destroyNative(cPtr);
                    }
                    // Reset even when owner was false, so getCPtr stops reporting an address this
                    // wrapper has given up.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219227).a) {
                this.owner = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
