/*
 * Wraps a native switch-segment-size request in a ReqStruct subclass and manages the lifetime of
 * its native memory. When the wrapper owns that memory, the constructor creates a
 * CustomCleanupWrapper and registers it through the module's setupCleanup. Freeing then happens
 * either on an explicit delete() or when the collector clears the wrapper, whichever comes first.
 * Both routes go through the same run(), which zeroes the stored address so the native delete
 * happens at most once. swigSetCMemOwn keeps the ownership flag here, in the cleanup wrapper and
 * in the base class in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenSwitchSegmentSizeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the derived-type address as given, while the base class receives the upcast address.
     * It is zeroed by delete().
     */
    private transient long nativePointer;
    private transient boolean memOwn;
    /**
     * Set only for owned structs. Once it exists, its pointer field, not nativePointer, is the one
     * getCPointer reports.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Returns the long supplied by the patch if one handles the call, and otherwise the current
     * address from getCPointer, which is 0 after release.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SplitScreenSwitchSegmentSizeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260874);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    public SplitScreenSwitchSegmentSizeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class must receive the upcast address, and Java requires super to run before
        // any other statement, so the conversion is done inline.
        super(SplitScreenSwitchSegmentSizeModuleJNI.SplitScreenSwitchSegmentSizeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SplitScreenSwitchSegmentSizeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 260867).a) {
            this.nativePointer = cPtr;
            this.memOwn = cMemoryOwn;
            // Only owned memory gets a cleaner. For borrowed memory no release is ever scheduled,
            // and the native side stays responsible for freeing it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SplitScreenSwitchSegmentSizeModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SplitScreenSwitchSegmentSizeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260869).a) {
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
     * A null wrapper gives 0, which the native side can take as a null pointer. Once an owned
     * struct is released, wrapper.pointer is 0, so the result is 0 even though the cleaner is
     * still registered.
     */
    public static long getCPointer(SplitScreenSwitchSegmentSizeReqStruct splitScreenSwitchSegmentSizeReqStruct) {
        if (splitScreenSwitchSegmentSizeReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = splitScreenSwitchSegmentSizeReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return splitScreenSwitchSegmentSizeReqStruct.nativePointer;
    }

    /**
     * Static so the cleanup wrapper can free memory without any reference to the struct it belongs
     * to.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SplitScreenSwitchSegmentSizeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), null, changeQuickRedirect, true, 260871).a) {
            SplitScreenSwitchSegmentSizeModuleJNI.delete_SplitScreenSwitchSegmentSizeReqStruct(cPtr);
        }
    }

    public SplitScreenSwitchSegmentSizeReqStruct() {
        // Allocates a fresh native request and takes ownership, so the cleaner is registered by
        // the two-argument constructor.
        this(SplitScreenSwitchSegmentSizeModuleJNI.new_SplitScreenSwitchSegmentSizeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SplitScreenSwitchSegmentSizeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 260875);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SplitScreenSwitchSegmentSizeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 260866).a) {
            this.memOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Static nested, so it holds no hidden reference to the outer struct and cannot keep it
     * reachable for the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn), this, changeQuickRedirect, false, 260864).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260865).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        SplitScreenSwitchSegmentSizeReqStruct.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
