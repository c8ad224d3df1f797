/*
 * Holds a native end-edit-text-template-without-command request for Java code and governs its
 * release. The constructor gives ReqStruct the upcast pointer. Only when it owns the memory does
 * it register a CustomCleanupWrapper with EndEditTextTemplateWithoutCommandModuleJNI's cleaner.
 * delete() invokes the same wrapper directly and then zeroes the address, so collection and
 * explicit deletion free the native object no more than once between them. swigSetCMemOwn mirrors
 * ownership changes into the wrapper and the superclass.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EndEditTextTemplateWithoutCommandReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Native address of this derived object, distinct from the upcast address held by ReqStruct; 0
     * after delete().
     */
    private transient long swigPointer;
    private transient boolean swigMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public long getObjPointer() {
        // With patchRedirect set and the result's a flag true, proxy.h is returned instead; each
        // method here opens with this guard and exits early in that case.
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 210709);
            if (proxy.a)
                return proxy.h;
        }
        // Routed through getCPointer, so an owned instance reports the wrapper's cPointer, which
        // becomes 0 once freed.
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 210704).a)
            return;
        // The wrapper frees before the flags and swigPointer are reset, then super.delete() runs.
        // A repeat call finds swigPointer at 0 and only calls the superclass. If swigMemOwn is
        // false, nothing native is freed.
        if (this.swigPointer != 0L) {
            if (this.swigMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null)
                    customCleanupWrapper.run();
                this.swigMemOwn = false;
            }
            this.swigPointer = 0L;
        }
        super.delete();
    }

    // Frees the native object at most once, on delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean cMemOwn;

        public transient long cPointer;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 210701).a)
                return;
            if (this.cPointer != 0L) {
                if (this.cMemOwn) {
                    // Reset before the native delete, so whichever of delete() or the cleaner runs
                    // second finds nothing to free.
                    this.cMemOwn = false;
                    EndEditTextTemplateWithoutCommandReqStruct.deleteCPointer(this.cPointer);
                }
                // Cleared even for a non-owned pointer, so getCPointer returns 0 afterwards.
                this.cPointer = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 210700).a)
                return;
            this.cMemOwn = cMemoryOwn;
            this.cPointer = cPtr;
        }
    }

    public static long getCPointer(EndEditTextTemplateWithoutCommandReqStruct struct) {
        // No wrapper object means native null, 0.
        if (struct == null)
            return 0L;
        CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
        // Only instances constructed as owners carry a wrapper; for them its cPointer is the
        // address to use.
        if (customCleanupWrapper != null)
            return customCleanupWrapper.cPointer;
        return struct.swigPointer;
    }

    public static void deleteCPointer(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 210707).a)
            return;
        EndEditTextTemplateWithoutCommandModuleJNI.delete_EndEditTextTemplateWithoutCommandReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean memOwn) {
        if (patchRedirect != null && PatchProxy.a(memOwn, this, patchRedirect, false, 210702).a)
            return;
        // Setting false makes delete() and the cleaner leave the native object alone, for example
        // once native code holds it. Setting true on an instance created without ownership finds
        // no wrapper and adds none, so it is still not freed from Java.
        this.swigMemOwn = memOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
            customCleanupWrapper.cMemOwn = memOwn;
        super.swigSetCMemOwn(memOwn);
    }

    public EndEditTextTemplateWithoutCommandReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct gets the base-type pointer of the same native object, obtained before any
        // field below is assigned.
        super(EndEditTextTemplateWithoutCommandModuleJNI.EndEditTextTemplateWithoutCommandReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 210703).a)
            return;
        this.swigPointer = cPtr;
        this.swigMemOwn = cMemoryOwn;
        // Without ownership no wrapper or cleaner is set up, and getCPointer uses swigPointer.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            // The wrapper is static and stores only the address, never this, so it does not stop
            // the owner from becoming unreachable.
            EndEditTextTemplateWithoutCommandModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public EndEditTextTemplateWithoutCommandReqStruct() {
        // Creates a fresh native request owned by this wrapper, freed later by delete() or the
        // cleaner.
        this(EndEditTextTemplateWithoutCommandModuleJNI.new_EndEditTextTemplateWithoutCommandReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 210710).a)
            return;
    }
}
