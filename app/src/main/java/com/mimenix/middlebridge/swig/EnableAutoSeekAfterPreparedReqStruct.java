/*
 * Wraps a native auto-seek-after-prepared request that is a ReqStruct, keeping the original
 * pointer here and giving the superclass the upcast one. When it owns the memory, a
 * CustomCleanupWrapper holding the pointer and flag is registered through createCleaner. Both
 * delete() and the cleaner free the struct through that wrapper, so it is released at most once.
 * swigSetCMemOwn keeps the flag here, in the wrapper and in the superclass in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnableAutoSeekAfterPreparedReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long nativePointer;
    /**
     * Mirrors the wrapper's flag: delete() checks this one, while the cleaner checks the
     * wrapper's.
     */
    private transient boolean ownsNativeMemory;

    public EnableAutoSeekAfterPreparedReqStruct(long nativePointer, boolean ownsNativeMemory) {
        // The superclass gets the pointer returned by the native upcast call and the same
        // ownership flag.
        super(EnableAutoSeekAfterPreparedModuleJNI.EnableAutoSeekAfterPreparedReqStruct_SWIGSmartPtrUpcast(nativePointer), ownsNativeMemory);
        ChangeQuickRedirect changeQuickRedirect = EnableAutoSeekAfterPreparedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativePointer, ownsNativeMemory, this, changeQuickRedirect, false, 210200).a) {
            return;
        }
        this.ownsNativeMemory = ownsNativeMemory;
        this.nativePointer = nativePointer;
        // Only an owning instance gets a wrapper and a cleaner; otherwise cleanupWrap stays null
        // and this object frees nothing.
        if (ownsNativeMemory) {
            this.cleanupWrap = new CustomCleanupWrapper(nativePointer, ownsNativeMemory);
            EnableAutoSeekAfterPreparedModuleJNI.createCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = EnableAutoSeekAfterPreparedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210205);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Returns the wrapper's pointer when a wrapper exists, so after release it reports 0.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = EnableAutoSeekAfterPreparedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210202).a) {
            return;
        }
        // Freeing through the wrapper zeroes its pointer, so the cleaner that fires later sees 0
        // and does not free the struct a second time.
        if (this.nativePointer != 0) {
            if (this.ownsNativeMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsNativeMemory = false;
            }
            this.nativePointer = 0;
        }
        // Runs regardless, so the superclass state is reset even when nothing was owned here.
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsNativeMemory) {
        ChangeQuickRedirect changeQuickRedirect = EnableAutoSeekAfterPreparedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ownsNativeMemory, this, changeQuickRedirect, false, 210199).a) {
            return;
        }
        // The cleaner reads only the wrapper's flag, so it is updated too. Setting false means a
        // later run zeroes the pointer without calling deleteInner. With no wrapper, only the
        // flags change.
        this.ownsNativeMemory = ownsNativeMemory;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsNativeMemory = ownsNativeMemory;
        }
        super.swigSetCMemOwn(ownsNativeMemory);
    }

    public EnableAutoSeekAfterPreparedReqStruct() {
        // Allocates a new native request and takes ownership, so a cleaner is registered.
        this(EnableAutoSeekAfterPreparedModuleJNI.new_EnableAutoSeekAfterPreparedReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = EnableAutoSeekAfterPreparedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210206).a) {
        }
    }

    /**
     * Handles three cases: a null argument gives 0; with a wrapper, its pointer is returned, P
     * before release and 0 after; otherwise the stored nativePointer is returned.
     */
    public static long getCPtr(EnableAutoSeekAfterPreparedReqStruct enableAutoSeekAfterPreparedReqStruct) {
        CustomCleanupWrapper customCleanupWrapper;
        return (enableAutoSeekAfterPreparedReqStruct == null || (customCleanupWrapper = enableAutoSeekAfterPreparedReqStruct.cleanupWrap) == null) ? enableAutoSeekAfterPreparedReqStruct == null ? 0 : enableAutoSeekAfterPreparedReqStruct.nativePointer : customCleanupWrapper.nativePointer;
    }

    /**
     * Static and taking only the pointer, so the cleanup wrapper can call it without a reference
     * to the Java object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = EnableAutoSeekAfterPreparedReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210204).a) {
            return;
        }
        EnableAutoSeekAfterPreparedModuleJNI.delete_EnableAutoSeekAfterPreparedReqStruct(cPtr);
    }

    /**
     * Static nested and holding just the pointer and flag, so the registered task does not keep
     * the request reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePointer;
        protected transient boolean ownsNativeMemory;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210198).a) {
                return;
            }
            // The flag is cleared before deleteInner and the pointer zeroed after it: a first run
            // with P and true frees P, and any later run sees 0 and does nothing.
            long pointer = this.nativePointer;
            if (pointer != 0) {
                if (this.ownsNativeMemory) {
                    this.ownsNativeMemory = false;
                    EnableAutoSeekAfterPreparedReqStruct.deleteInner(pointer);
                }
                this.nativePointer = 0;
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean ownsNativeMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(nativePointer, ownsNativeMemory, this, changeQuickRedirect, false, 210197).a) {
                return;
            }
            this.ownsNativeMemory = ownsNativeMemory;
            this.nativePointer = nativePointer;
        }
    }
}
