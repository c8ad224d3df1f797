/*
 * Wraps a native GetRuleMaskBox request struct held by address. If the instance owns that memory,
 * a static nested runnable holding only the address is registered with a Cleaner. That runnable
 * also does the work for an explicit delete(). It clears its owned flag and its pointer after the
 * first run, so each native struct is freed at most once. getCPtr and getObjPointer report the
 * live address, which drops to 0 once freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetRuleMaskBoxReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeRedirect;
    /**
     * True while this wrapper is responsible for freeing the native struct; kept in step with the
     * cleanup wrapper's owned flag.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    /**
     * Static and nested, so it holds no reference to the outer wrapper; an inner class would keep
     * the wrapper reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeRedirect == null || !PatchProxy.a(pointer, owned, this, changeRedirect, false, 219016).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            // Shared by delete() and the Cleaner, whichever comes first. owned is cleared before
            // freeing and pointer is zeroed after, so a second run sees pointer 0 and does
            // nothing.
            if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 219017).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetRuleMaskBoxReqStruct.deleteStruct(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetRuleMaskBoxReqStruct(long cPtr, boolean cMemOwn) {
        // The superclass gets the address converted to its base-struct form, not cPtr itself.
        super(GetRuleMaskBoxModuleJNI.GetRuleMaskBoxReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeRedirect, false, 219020).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemOwn;
            // Only owned instances get a cleanup wrapper and a Cleaner. A borrowed address, owned
            // false, is never freed here.
            if (cMemOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                GetRuleMaskBoxModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 219022).a) {
            // Frees through the wrapper, then zeroes cPtr, so repeated calls skip straight to
            // super.delete().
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
    }

    /**
     * Example: an owned struct at address A returns A; after delete() the wrapper's pointer is 0,
     * so it returns 0. Without a wrapper it returns cPtr, and null gives 0.
     */
    public static long getCPtr(GetRuleMaskBoxReqStruct struct) {
        if (struct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : struct.cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        // The wrapper's flag is updated too, so a later Cleaner run or delete() honours the new
        // ownership; passing false leaves the struct unfreed.
        if (changeRedirect == null || !PatchProxy.a(cMemOwn, this, changeRedirect, false, 219018).a) {
            this.cMemOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public static void deleteStruct(long pointer) {
        if (changeRedirect == null || !PatchProxy.a(pointer, null, changeRedirect, true, 219025).a) {
            GetRuleMaskBoxModuleJNI.delete_GetRuleMaskBoxReqStruct(pointer);
        }
    }

    @Override
    public long getObjPointer() {
        // Returns result.h when the proxy reports it handled the call; otherwise returns
        // getCPtr(this).
        if (changeRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult result = PatchProxy.a(this, changeRedirect, false, 219027);
        if (result.a) {
            return result.h;
        }
        return getCPtr(this);
    }

    public GetRuleMaskBoxReqStruct() {
        // Allocates a fresh native struct and takes ownership, so the Cleaner frees it if delete()
        // is never called.
        this(GetRuleMaskBoxModuleJNI.new_GetRuleMaskBoxReqStruct(), true);
        if (changeRedirect != null && PatchProxy.a(this, changeRedirect, false, 219028).a) {
        }
    }
}
