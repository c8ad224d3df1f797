/*
 * Wraps a native clip-flow cache read request as a ReqStruct. The superclass receives the upcast
 * address, and this class keeps the original. When the wrapper owns the memory, a
 * CustomCleanupWrapper is registered with ReadClipflowCacheModuleJNI and frees the native struct
 * after the wrapper becomes unreachable, or earlier through delete. swigSetCMemOwn keeps this
 * class, the cleanup and the superclass agreeing on ownership. getCPtr and getObjPointer report 0
 * once the struct has been released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class ReadClipflowCacheReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;

    private transient long nativePtr;
    /**
     * Local copy of ownership. It stays equal to the cleanup's flag through swigSetCMemOwn and is
     * cleared by delete.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanup;

    public ReadClipflowCacheReqStruct(long nativePtr, boolean cMemOwn) {
        // ReadClipflowCacheReqStruct_SWIGSmartPtrUpcast produces the ReqStruct view of the
        // address, and the superclass stores that view with the same ownership flag.
        super(ReadClipflowCacheModuleJNI.ReadClipflowCacheReqStruct_SWIGSmartPtrUpcast(nativePtr), cMemOwn);
        ChangeQuickRedirect redirect = ReadClipflowCacheReqStruct.patchRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, cMemOwn, this, redirect, false, 240952).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.cMemOwn = cMemOwn;
        if (cMemOwn) {
            cleanup = new CustomCleanupWrapper(nativePtr, cMemOwn);
            ReadClipflowCacheModuleJNI.registerCleaner(this, cleanup);
            return;
        }
        cleanup = null;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = ReadClipflowCacheReqStruct.patchRedirect;
        if ((redirect == null || !PatchProxy.a(this, redirect, false, 240953).a) && this.nativePtr != 0) {
            // The cleanup frees the memory while its own flag is set. Clearing this flag and
            // zeroing nativePtr afterwards makes later calls skip straight to the superclass.
            if (this.cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.cMemOwn = false;
            }
            this.nativePtr = 0L;
        }
        // It runs whether or not anything was freed here, so ReqStruct always receives the delete.
        super.delete();
    }

    /**
     * The cleanup's address is preferred because run resets it to 0 when the memory is freed.
     * Example: after delete on an owned request, getCPtr returns 0 rather than the stale address.
     * Without a cleanup, nativePtr is returned, and it is 0 after delete as well. A null argument
     * returns 0.
     */
    public static long getCPtr(ReadClipflowCacheReqStruct readClipflowCacheReqStruct) {
        if (readClipflowCacheReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = readClipflowCacheReqStruct.cleanup;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : readClipflowCacheReqStruct.nativePtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect redirect = ReadClipflowCacheReqStruct.patchRedirect;
        if (redirect != null && PatchProxy.a(cMemOwn, this, redirect, false, 240951).a) {
            return;
        }
        this.cMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanup;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.cMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    public static void delete(long nativePtr) {
        ChangeQuickRedirect redirect = ReadClipflowCacheReqStruct.patchRedirect;
        if (redirect == null || !PatchProxy.a(nativePtr, null, redirect, true, 240956).a) {
            ReadClipflowCacheModuleJNI.delete_ReadClipflowCacheReqStruct(nativePtr);
        }
    }

    /**
     * Unless the redirect supplies a value through the result's h field, the address is whatever
     * getCPtr currently reports.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = ReadClipflowCacheReqStruct.patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 240957);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public ReadClipflowCacheReqStruct() {
        // A new native request is allocated and owned by this wrapper, so the cleaner will free
        // it.
        this(ReadClipflowCacheModuleJNI.new_ReadClipflowCacheReqStruct(), true);
        ChangeQuickRedirect redirect = ReadClipflowCacheReqStruct.patchRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 240958);
        }
    }

    /**
     * No reference to the request wrapper is held here, which lets the wrapper become
     * phantom-reachable so that Cleaner runs this action.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = ReadClipflowCacheReqStruct.CustomCleanupWrapper.patchRedirect;
            if (redirect != null && PatchProxy.a(nativePtr, cMemOwn, this, redirect, false, 240949).a) {
                return;
            }
            this.cMemOwn = cMemOwn;
            this.nativePtr = nativePtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = ReadClipflowCacheReqStruct.CustomCleanupWrapper.patchRedirect;
            if ((redirect == null || !PatchProxy.a(this, redirect, false, 240950).a) && this.nativePtr != 0) {
                // Clearing ownership before the native delete means an explicit delete followed by
                // the cleaner, or the reverse, frees the memory only once.
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    ReadClipflowCacheReqStruct.delete(this.nativePtr);
                }
                this.nativePtr = 0L;
            }
        }
    }
}
