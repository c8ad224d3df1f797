/*
 * Wraps a native real-async request object held by raw address, and lets Java code free it, hand
 * off its ownership and pass its address on. Construction either allocates a new owned native
 * object or adopts a given address. An owned object gets a static nested runnable registered
 * through GetVideoImageRealAsyncModuleJNI.registerCleaner. delete(), the cleaner and the ownership
 * setter all act on that one runnable, whose flag and address decide whether and what to free.
 * getCPtr and getObjPointer read the address from the runnable when there is one, so they report 0
 * once it has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoImageRealAsyncReqStruct extends ReqStruct {
    /**
     * Raw address as given; delete() zeroes it, so a second delete() skips the free step.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    public GetVideoImageRealAsyncReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the native upcast result, while this class stores the raw cPtr.
        // The super call must come first, so it happens even if the patch check returns early.
        super(GetVideoImageRealAsyncModuleJNI.GetVideoImageRealAsyncReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 221150);
            // If a patch redirect is set and its result's a field is true, construction ends here
            // with fields at 0, false and null.
            if (proxy.a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Without ownership no runnable exists, so neither delete() nor the cleaner ever frees
        // this native object.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            GetVideoImageRealAsyncModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Public, so callers can free any address directly; the runnable calls it only after clearing
     * its owned flag.
     */
    public static void deleteCPtr(long cPtr) {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{new Long(cPtr)}, null, patchRedirect, true, 221152);
            if (proxy.a) {
                return;
            }
        }
        GetVideoImageRealAsyncModuleJNI.delete_GetVideoImageRealAsyncReqStruct(cPtr);
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long pointer;
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            // Zeroes the address whether or not it was owned, so getCPtr reports 0 afterwards.
            // Example: with address p and owned true, the first run frees p and stores 0, and a
            // later run from the cleaner finds 0 and stops.
            if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 221149).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetVideoImageRealAsyncReqStruct.deleteCPtr(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(new Object[]{new Long(pointer), new Byte(owned ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 221148);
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
            PatchProxyResult proxy = PatchProxy.a(new Object[0], this, patchRedirect, false, 221158);
            if (proxy.a) {
                return;
            }
        }
        // An owned address is freed through the runnable; an unowned one is only forgotten. The
        // registered runnable later finds 0 and does nothing.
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
     * Keeps swigCMemOwn and the runnable's flag equal, since delete() checks the first and run()
     * the second. Turning ownership off stops both delete() and the cleaner from freeing. An
     * object built unowned has no runnable, so turning ownership on changes only swigCMemOwn, and
     * delete() still finds nothing to run.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        if (patchRedirect == null || !PatchProxy.a(new Object[]{new Byte(own ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 221155).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Null gives 0. When a runnable exists its pointer wins, and run() sets it to 0 after freeing;
     * otherwise swigCPtr is returned. Example: an owned object after delete() reports 0, and an
     * unowned one reports its address until delete() zeroes swigCPtr.
     */
    public static long getCPtr(GetVideoImageRealAsyncReqStruct getVideoImageRealAsyncReqStruct) {
        if (getVideoImageRealAsyncReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getVideoImageRealAsyncReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getVideoImageRealAsyncReqStruct.swigCPtr;
    }

    /**
     * When the patch result's a field is true, the Long held in its h field is returned instead of
     * the address.
     */
    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[0], this, patchRedirect, false, 221154);
            if (proxy.a) {
                return ((Long) proxy.h).longValue();
            }
        }
        return getCPtr(this);
    }

    public GetVideoImageRealAsyncReqStruct() {
        // Takes ownership of the freshly allocated native object, so the runnable is created and
        // registered; the later hook call's result is ignored.
        this(GetVideoImageRealAsyncModuleJNI.new_GetVideoImageRealAsyncReqStruct(), true);
        if (patchRedirect != null) {
            PatchProxy.a(new Object[0], this, patchRedirect, false, 221160);
        }
    }
}
