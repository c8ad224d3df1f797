/*
 * Wraps one native request struct for Java. It keeps the raw pointer and passes an upcast form of
 * it to ReqStruct. When it owns the struct, it registers a CustomCleanupWrapper with a Cleaner, so
 * the struct is freed once this object becomes unreachable. delete() runs the same wrapper early,
 * and the wrapper's flags make sure the free happens at most once. Each method except getCPtr
 * skips its body when quickRedirect is set and the PatchProxy result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NotifyRequestProgressReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigOwnsMemory;
    /**
     * Set only for owning instances. As a static nested class, the wrapper holds no reference to
     * this object. A Cleaner action must not hold one, or the object would stay reachable and the
     * action would never run.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPointer;

    /**
     * z says whether this object owns the struct at j. The base class gets the upcast pointer,
     * while this class keeps j unchanged for getCPtr and releaseNative.
     */
    public NotifyRequestProgressReqStruct(long j, boolean z) {
        super(NotifyRequestProgressModuleJNI.NotifyRequestProgressReqStruct_SWIGSmartPtrUpcast(j), z);
        if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 237131).a)) {
            return;
        }
        this.swigPointer = j;
        this.swigOwnsMemory = z;
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            NotifyRequestProgressModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 237128).a)) {
                return;
            }
            this.ownsPointer = z;
            this.pointer = j;
        }

        @Override
        public final void run() {
            if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 237129).a)) {
                return;
            }
            long j = this.pointer;
            if (j != 0) {
                // The flag is cleared before the free, so a later run skips releaseNative instead
                // of freeing the struct twice. An example is the Cleaner firing after delete()
                // already ran this action.
                if (this.ownsPointer) {
                    this.ownsPointer = false;
                    NotifyRequestProgressReqStruct.releaseNative(j);
                }
                this.pointer = 0;
            }
        }
    }

    /**
     * Synchronized, so two threads cannot both see a nonzero pointer and free it. A second call
     * finds swigPointer at 0 and goes straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 237134).a)) {
            return;
        }
        if (this.swigPointer != 0) {
            if (this.swigOwnsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigOwnsMemory = false;
            }
            this.swigPointer = 0;
        }
        super.delete();
    }

    /**
     * Returns 0 for null. An owning instance reports the wrapper's pointer, which run() zeroes, so
     * a struct that has already been freed yields 0. A non-owning instance reports swigPointer.
     */
    public static long getCPtr(NotifyRequestProgressReqStruct notifyRequestProgressReqStruct) {
        if (notifyRequestProgressReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = notifyRequestProgressReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : notifyRequestProgressReqStruct.swigPointer;
    }

    /**
     * Copies the flag into the wrapper, so passing false also stops the Cleaner from freeing the
     * struct; the wrapper's run() then only zeroes its pointer.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        if (!(quickRedirect == null || !PatchProxy.a(z, this, quickRedirect, false, 237130).a)) {
            return;
        }
        this.swigOwnsMemory = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsPointer = z;
        }
        super.swigSetCMemOwn(z);
    }

    public static void releaseNative(long j) {
        if (!(quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 237137).a)) {
            return;
        }
        NotifyRequestProgressModuleJNI.delete_NotifyRequestProgressReqStruct(j);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        PatchProxyResult proxyResult;
        if (quickRedirect != null && (proxyResult = PatchProxy.a(this, quickRedirect, false, 237139)).a) {
            return proxyResult.h;
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native struct and takes ownership of it, so cleanup is registered.
     */
    public NotifyRequestProgressReqStruct() {
        this(NotifyRequestProgressModuleJNI.new_NotifyRequestProgressReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 237140).a) {
        }
    }
}
