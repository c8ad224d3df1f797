/*
 * Wraps a native image-with-effect request object held by raw address, so Java code can free it,
 * hand off its ownership or pass its address on. The no-argument constructor allocates and owns a
 * new native object, and the two-argument one adopts a given address. Owned objects get a static
 * nested runnable registered through GetVideoImageWithEffectModuleJNI.registerCleaner. delete(),
 * the cleaner and swigSetCMemOwn all act on that runnable, and getCPtr prefers its address, which
 * drops to 0 once the object is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoImageWithEffectReqStruct extends ReqStruct {
    /**
     * Raw address kept here; delete() zeroes it so a repeated delete() does no freeing.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    public GetVideoImageWithEffectReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the native upcast result, and this class stores cPtr unchanged. The
        // super call must precede the patch check, so it runs even if that check returns early.
        super(GetVideoImageWithEffectModuleJNI.GetVideoImageWithEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 221187);
            // If a patch redirect is installed and its result's a field is true, construction
            // stops with fields at 0, false and null.
            if (proxy.a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Unowned objects get no runnable, so nothing in this class frees them.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            GetVideoImageWithEffectModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Public, so any caller can free an address directly; the runnable calls it once, after
     * clearing owned.
     */
    public static void deleteCPtr(long cPtr) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{new Long(cPtr)}, null, patchRedirect, true, 221191);
            if (proxy.a) {
                return;
            }
        }
        GetVideoImageWithEffectModuleJNI.delete_GetVideoImageWithEffectReqStruct(cPtr);
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long pointer;
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            // Zeroes the address whether or not it was owned, so later getCPtr calls and runs see
            // 0. Example: with address p and owned true, the first run frees p and stores 0, and
            // the cleaner's later run stops at the zero check.
            if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 221186).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetVideoImageWithEffectReqStruct.deleteCPtr(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(new Object[]{new Long(pointer), new Byte(owned ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 221185);
                if (proxy.a) {
                    return;
                }
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[0], this, patchRedirect, false, 221198);
            if (proxy.a) {
                return;
            }
        }
        // A held, owned address is freed via the runnable; an unowned one is only forgotten. The
        // runnable remains registered but finds 0.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Both flags must match, because delete() reads swigCMemOwn and run() reads the runnable's
     * owned. Passing false leaves the native object to be freed elsewhere. For an object built
     * unowned there is no runnable, so passing true changes only swigCMemOwn, and delete() still
     * has nothing to run.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        if (patchRedirect == null || !PatchProxy.a(new Object[]{new Byte(own ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 221194).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Null yields 0. The runnable's pointer wins when present, since run() zeroes it after
     * freeing; otherwise swigCPtr is used. Example: after delete() an owned object reports 0, and
     * an unowned one keeps reporting its address until delete().
     */
    public static long getCPtr(GetVideoImageWithEffectReqStruct getVideoImageWithEffectReqStruct) {
        if (getVideoImageWithEffectReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getVideoImageWithEffectReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getVideoImageWithEffectReqStruct.swigCPtr;
    }

    /**
     * A true a field in the patch result makes this return the Long in its h field instead.
     */
    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[0], this, patchRedirect, false, 221193);
            if (proxy.a) {
                return ((Long) proxy.h).longValue();
            }
        }
        return getCPtr(this);
    }

    public GetVideoImageWithEffectReqStruct() {
        // Ownership true gives the new native object a runnable and a cleaner registration; the
        // following hook call's result is ignored.
        this(GetVideoImageWithEffectModuleJNI.new_GetVideoImageWithEffectReqStruct(), true);
        if (patchRedirect != null) {
            PatchProxy.a(new Object[0], this, patchRedirect, false, 221200);
        }
    }
}
