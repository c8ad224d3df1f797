/*
 * Wraps a native highlight-cut request struct, keeping its address and an ownership flag. Owning
 * instances register a CustomCleanupWrapper with a cleaner so the native object is freed after the
 * Java object becomes unreachable. delete() and swigSetCMemOwn update both this object's fields
 * and the wrapper's copy, so the cleaner sees the current state. getCPtr prefers the wrapper's
 * address, which drops to zero once the memory has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartVideoHighlightcutProcessReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Present only when the instance owned its memory at construction. It duplicates the address
     * and flag so the cleaner needs no reference to this object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean cMemOwn;
    private transient long cPtr;

    /**
     * Keeps no link to the request object, so registering it with the cleaner does not keep that
     * object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 262163);
                if (patchProxyResult.a) {
                    return;
                }
            }
            // The flag is cleared before deletePointer and the address zeroed after it, so
            // repeated runs, such as delete() followed by the cleaner, free the address only once.
            long cPtr = this.cPtr;
            if (cPtr != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    StartVideoHighlightcutProcessReqStruct.deletePointer(cPtr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 262162);
                if (patchProxyResult.a) {
                    return;
                }
            }
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
        }
    }

    /**
     * Creates a new native request and owns it, so a cleaner is registered.
     */
    public StartVideoHighlightcutProcessReqStruct() {
        this(StartVideoHighlightcutProcessModuleJNI.new_StartVideoHighlightcutProcessReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 262190);
            if (patchProxyResult.a) {
            }
        }
    }

    /**
     * Synchronized so concurrent calls cannot free twice. Running the wrapper zeroes its copy of
     * the address, making the later cleaner run harmless. super.delete() runs on every call,
     * including repeated ones.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 262188);
            if (patchProxyResult.a) {
                return;
            }
        }
        if (this.cPtr != 0) {
            if (this.cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.cMemOwn = false;
            }
            this.cPtr = 0;
        }
        super.delete();
    }

    /**
     * Reports the address through getCPtr, so after delete() an owning instance reports zero.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 262181);
            if (patchProxyResult.a) {
                return patchProxyResult.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Example: null gives 0. An owning instance created at address A returns A until the wrapper
     * runs and then returns 0. A non-owning instance has no wrapper and returns its own cPtr.
     */
    public static long getCPtr(StartVideoHighlightcutProcessReqStruct startVideoHighlightcutProcessReqStruct) {
        CustomCleanupWrapper customCleanupWrapper;
        return startVideoHighlightcutProcessReqStruct == null ? 0 : (customCleanupWrapper = startVideoHighlightcutProcessReqStruct.cleanupWrapper) != null ? customCleanupWrapper.cPtr : startVideoHighlightcutProcessReqStruct.cPtr;
    }

    /**
     * Static, so the cleanup wrapper can free an address without holding a request object.
     */
    public static void deletePointer(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 262168);
            if (patchProxyResult.a) {
                return;
            }
        }
        StartVideoHighlightcutProcessModuleJNI.delete_StartVideoHighlightcutProcessReqStruct(cPtr);
    }

    /**
     * Updating the wrapper's flag as well makes the cleaner honour the change. For example,
     * passing false makes a later run only zero the address instead of freeing it.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 262170);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.cMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.cMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    /**
     * The base class gets the upcast address while this object keeps the original. A non-owning
     * instance gets no wrapper, so nothing here frees its memory.
     */
    public StartVideoHighlightcutProcessReqStruct(long cPtr, boolean cMemOwn) {
        super(StartVideoHighlightcutProcessModuleJNI.StartVideoHighlightcutProcessReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 262178);
            if (patchProxyResult.a) {
                return;
            }
        }
        this.cPtr = cPtr;
        this.cMemOwn = cMemOwn;
        if (cMemOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrapper = customCleanupWrapper;
            StartVideoHighlightcutProcessModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
