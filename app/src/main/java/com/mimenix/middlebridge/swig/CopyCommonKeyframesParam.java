/*
 * Wraps one native parameter object that the base class sees as an ActionParam through an upcast
 * pointer. Ownership is tracked in the inherited swigCMemOwn flag rather than in a field of its
 * own. When the object is built owning, a CustomCleanupWrapper holds the raw pointer and is handed
 * to CopyCommonKeyframesParamModuleJNI.createCleaner. delete() runs that same wrapper, which
 * zeroes its pointer after freeing, so the struct is released at most once. getCPointer reads the
 * pointer from the wrapper when present, else from swigPointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyCommonKeyframesParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw pointer before the upcast; 0 after delete().
     */
    private transient long swigPointer;
    /**
     * Non-null only for owning objects; getCPointer then follows its pointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 204530).a) {
            // A repeated delete() finds 0 and only calls super.delete().
            if (this.swigPointer != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is cleared before the release, so a later delete() skips it even
                    // if run() fails.
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees the struct and zeroes the wrapper pointer, so a later cleaner run
                        // frees nothing.
                        customCleanupWrapper.run();
                    }
                }
                this.swigPointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Static nested, so it holds no reference to the param object it cleans up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204527).a) {
                long j = this.pointer;
                if (j != 0) {
                    // The flag is cleared before deleteNative, so the same pointer is not freed
                    // twice.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        CopyCommonKeyframesParam.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 204526).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }
    }

    /**
     * Null yields 0; an owning object returns the wrapper's pointer, which becomes 0 once freed,
     * e.g. after delete().
     */
    public static long getCPointer(CopyCommonKeyframesParam copyCommonKeyframesParam) {
        if (copyCommonKeyframesParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = copyCommonKeyframesParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : copyCommonKeyframesParam.swigPointer;
    }

    public static void deleteNative(long j) {
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 204533).a) {
            CopyCommonKeyframesParamModuleJNI.delete_CopyCommonKeyframesParam(j);
        }
    }

    public CopyCommonKeyframesParam() {
        // Allocates a new native param and takes ownership.
        this(CopyCommonKeyframesParamModuleJNI.new_CopyCommonKeyframesParam(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 204537).a) {
            return;
        }
    }

    public CopyCommonKeyframesParam(long j, boolean z) {
        // The base receives the upcast pointer and z; the raw j stays here for deleteNative.
        super(CopyCommonKeyframesParamModuleJNI.CopyCommonKeyframesParam_SWIGUpcast(j), z, false);
        if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 204528).a) {
            this.swigPointer = j;
            // Only an owning object gets a wrapper; createCleaner is given this object and that
            // wrapper.
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                CopyCommonKeyframesParamModuleJNI.createCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
