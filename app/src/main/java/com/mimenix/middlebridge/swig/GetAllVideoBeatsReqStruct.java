/*
 * Java handle for the native GetAllVideoBeats request struct. Unlike the response handles, it can
 * hand its pointer out through getCPtr and getObjPointer. Its ownership can also change after
 * construction through swigSetCMemOwn. An owned handle registers a CustomCleanupWrapper via
 * registerCleaner. Explicit delete() and the cleaner share that wrapper, whose run() frees at most
 * once. swigSetCMemOwn keeps the handle's flag and the wrapper's flag equal, so whichever path
 * runs sees the same ownership. Each body runs only when changeQuickRedirect is null or
 * PatchProxy.a's flag a is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAllVideoBeatsReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean ownsCMemory;
    private transient GetAllVideoBeatsReqStruct.CustomCleanupWrapper cleanupWrapper;

    /**
     * The superclass gets the upcast pointer, and this class keeps cPtr. A wrapper, and with it a
     * cleaner, exists only when cMemoryOwn is true.
     */
    public GetAllVideoBeatsReqStruct(long cPtr, boolean cMemoryOwn) {
        super(GetAllVideoBeatsModuleJNI.GetAllVideoBeatsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214341).a) {
            this.swigCPtr = cPtr;
            this.ownsCMemory = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new GetAllVideoBeatsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetAllVideoBeatsModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Synchronized, so a nonzero swigCPtr cannot be freed twice by racing callers. Freeing through
     * the wrapper zeroes its ptr, which turns the pending cleaner into a no-op.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214342).a) {
            if (this.swigCPtr != 0L) {
                if (this.ownsCMemory) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }

                    this.ownsCMemory = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * Returns 0 for null. For an owned handle it returns the wrapper's ptr, which reads 0 after
     * the struct is freed. For a borrowed handle it returns swigCPtr.
     */
    public static long getCPtr(GetAllVideoBeatsReqStruct struct) {
        return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.ptr : struct.swigCPtr);
    }

    /**
     * Updates both flags, because delete() checks ownsCMemory while the cleaner checks ownsPtr.
     * After a call with false, delete() skips the free and a cleaner run only zeroes ptr. The
     * wrapper exists only if the handle owned the struct at construction, so passing true to a
     * borrowed handle registers no cleaner.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 214340).a) {
            this.ownsCMemory = cMemoryOwn;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.ownsPtr = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214344).a) {
            GetAllVideoBeatsModuleJNI.delete_GetAllVideoBeatsReqStruct(cPtr);
        }
    }

    /**
     * When a redirect is installed and its result's flag a is set, that result's h value is
     * returned. Otherwise the pointer comes from getCPtr.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 214346);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    /**
     * Allocates a new native request and takes ownership, so a cleaner is registered.
     */
    public GetAllVideoBeatsReqStruct() {
        this(GetAllVideoBeatsModuleJNI.new_GetAllVideoBeatsReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214347).a) {
            ;
        }
    }

    /**
     * Keeps only the pointer and flag, so the cleaner does not hold the request handle reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long ptr;
        protected transient boolean ownsPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214338).a) {
                this.ownsPtr = cMemoryOwn;
                this.ptr = cPtr;
            }
        }

        /**
         * ownsPtr is cleared before deleteNative, and ptr is zeroed even when the wrapper does not
         * own it. Repeat runs therefore do nothing.
         */
        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214339).a) {
                if (this.ptr != 0L) {
                    if (this.ownsPtr) {
                        this.ownsPtr = false;
                        GetAllVideoBeatsReqStruct.deleteNative(this.ptr);
                    }

                    this.ptr = 0L;
                }
            }
        }
    }
}
