/*
 * Wraps a native update-max-duration request as a ReqStruct and decides when its native memory is
 * freed. Construction records the address and, for owned memory, registers a CustomCleanupWrapper
 * with the Cleaner. delete() frees early through the same wrapper, and the wrapper then zeroes its
 * pointer so that the collector-driven run does nothing. getCPointer and getObjPointer report the
 * live address, which is 0 after release. swigSetCMemOwn is how ownership is dropped or restored
 * once construction is done.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenUpdateMaxDurationReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The address of the derived native request, kept apart from the upcast address held by the
     * base class.
     */
    private transient long nativePointer;
    /**
     * Mirrors the cleanup wrapper's owned flag. delete() reads this one, and the Cleaner path
     * reads the wrapper's.
     */
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SplitScreenUpdateMaxDurationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260902);
            if (result.a) {
                return result.h;
            }
        }
        // Falls through to the static getCPointer unless a patch redirect supplies the value.
        return getCPointer(this);
    }

    public SplitScreenUpdateMaxDurationReqStruct(long cPtr, boolean cMemoryOwn) {
        // Converts the derived address to the base-class address before the base constructor runs.
        // That constructor receives the same ownership flag.
        super(SplitScreenUpdateMaxDurationModuleJNI.SplitScreenUpdateMaxDurationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SplitScreenUpdateMaxDurationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 260897).a) {
            this.nativePointer = cPtr;
            this.memOwn = cMemoryOwn;
            // Borrowed memory leaves cleanupWrapper null, so getCPointer falls back to
            // nativePointer for it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SplitScreenUpdateMaxDurationModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SplitScreenUpdateMaxDurationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260898).a) {
            if (this.nativePointer != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's pointer, because run() zeroes that
     * field on whichever path frees the memory.
     */
    public static long getCPointer(SplitScreenUpdateMaxDurationReqStruct splitScreenUpdateMaxDurationReqStruct) {
        if (splitScreenUpdateMaxDurationReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = splitScreenUpdateMaxDurationReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return splitScreenUpdateMaxDurationReqStruct.nativePointer;
    }

    /**
     * Frees the native request directly, with no check for 0 or for ownership. Callers must make
     * those checks, as run() does.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SplitScreenUpdateMaxDurationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), null, changeQuickRedirect, true, 260900).a) {
            SplitScreenUpdateMaxDurationModuleJNI.delete_SplitScreenUpdateMaxDurationReqStruct(cPtr);
        }
    }

    public SplitScreenUpdateMaxDurationReqStruct() {
        // The no-argument form allocates a new native request and owns it.
        this(SplitScreenUpdateMaxDurationModuleJNI.new_SplitScreenUpdateMaxDurationReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SplitScreenUpdateMaxDurationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 260903);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SplitScreenUpdateMaxDurationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 260896).a) {
            this.memOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Carries only a copy of the address and the ownership flag, and never the outer struct, so
     * the struct can still become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 260894).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260895).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        SplitScreenUpdateMaxDurationReqStruct.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
