/*
 * Wraps a native add-animation request that the object either owns or only points at. An owning
 * object registers a static nested cleanup task holding the same address. The struct is freed by
 * whichever comes first: an explicit delete(), or the cleaner after the object becomes
 * unreachable. The task zeroes its address, so the later path does nothing. getCPointer prefers
 * the task's address, and swigSetCMemOwn keeps the object's and the task's ownership flags in
 * step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAnimationReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long pointer;
    private transient boolean cMemOwn;

    /**
     * Static so it holds no reference to the outer object. A cleaner task that reached its
     * referent would keep it reachable, and the cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 183957).a)) {
                long oldPointer = pointer;
                if (oldPointer != 0) {
                    if (owned) {
                        // Cleared before the native free, so a second run, such as the cleaner
                        // after delete(), cannot free the same address again.
                        owned = false;
                        AddAnimationReqStruct.deletePointer(oldPointer);
                    }
                    // Zeroed even when not owned, so getCPointer reports 0 from then on.
                    pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if ((patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 183956).a)) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 183966);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    public AddAnimationReqStruct() {
        this(AddAnimationModuleJNI.new_AddAnimationReqStruct(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 183967);
        }
    }

    public static long getCPointer(AddAnimationReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        // An owned object with address P reports P until its task runs, then 0. A non-owned object
        // has no task and reports the field, which delete() zeroes.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : obj.pointer;
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 183963).a) {
            return;
        }
        // A second delete() finds 0 here and goes straight to the base class.
        if (this.pointer != 0) {
            if (this.cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.cMemOwn = false;
            }
            this.pointer = 0;
        }
        super.delete();
    }

    public static void deletePointer(long boxed_pointer) {
        if (patchRedirect == null || !PatchProxy.a(boxed_pointer, null, patchRedirect, true, 183965).a) {
            AddAnimationModuleJNI.delete_AddAnimationReqStruct(boxed_pointer);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if ((patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 183958).a)) {
            this.cMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // With own false, the cleaner's later run only resets the address, and this class
                // does not free the native struct.
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * The base gets the address converted by the native upcast, while this class keeps the
     * unconverted one for getCPointer and deletePointer. If the patchRedirect hook handles the
     * call, the fields stay 0 and false and no cleaner is registered. An object made without
     * ownership gets no task at all.
     */
    public AddAnimationReqStruct(long pointer, boolean cMemOwn) {
        super(AddAnimationModuleJNI.AddAnimationReqStruct_SWIGSmartPtrUpcast(pointer), cMemOwn);
        if (patchRedirect == null || !PatchProxy.a(pointer, cMemOwn, this, patchRedirect, false, 183960).a) {
            this.pointer = pointer;
            this.cMemOwn = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, this.cMemOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AddAnimationModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
