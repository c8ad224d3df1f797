/*
 * Wraps a native ActionParam subtype holding a source path and a target path, which Java sets
 * through setSrc_path and setTarget_path. An owning instance registers a CustomCleanupWrapper with
 * the JNI module's cleaner. delete() frees through that same wrapper, so the cleaner's later run
 * finds nothing left. getCPointer supplies the raw address when another native call needs this
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportReplaceHdPathParam extends ActionParam {
    public static ChangeQuickRedirect redirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * Holds only the address and flag, never the outer object, so the owner stays collectable and
     * its cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 211723).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.owned) {
                        // owned drops before the free and pointer is zeroed after it, so a repeat
                        // run is a no-op.
                        this.owned = false;
                        ExportReplaceHdPathParam.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (redirect == null || !PatchProxy.a(j, z, this, redirect, false, 211722).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }

    // Native pointer of the given object, or 0 for null.
    public static long getCPointer(ExportReplaceHdPathParam exportReplaceHdPathParam) {
        // After an owning object's delete() the wrapper's pointer is 0, so this returns 0, not the
        // freed address; a non-owning (p, false) object returns p until delete() clears nativePtr.
        return exportReplaceHdPathParam == null ? 0 : exportReplaceHdPathParam.cleanupWrapper != null ? exportReplaceHdPathParam.cleanupWrapper.pointer : exportReplaceHdPathParam.nativePtr;
    }

    public static void deleteNative(long j) {
        if (redirect == null || !PatchProxy.a(j, null, redirect, true, 211729).a) {
            ExportReplaceHdPathParamModuleJNI.delete_ExportReplaceHdPathParam(j);
        }
    }

    public ExportReplaceHdPathParam(long j, boolean z) {
        // The base class gets the upcast address, the ownership flag and false; nativePtr keeps j
        // for this type's own JNI calls.
        super(ExportReplaceHdPathParamModuleJNI.ExportReplaceHdPathParam_SWIGUpcast(j), z, false);
        if (redirect == null || !PatchProxy.a(j, z, this, redirect, false, 211724).a) {
            this.nativePtr = j;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                ExportReplaceHdPathParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 211727).a) {
            if (this.nativePtr != 0) {
                // Uses the ownership flag inherited from ActionParam and clears it before freeing,
                // so only the first delete() of an owning object frees the struct.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public void setSrc_path(String str) {
        if (redirect == null || !PatchProxy.a(str, this, redirect, false, 211731).a) {
            // Writes straight through to the native member; no copy of the path is kept on the
            // Java side, and this is passed so the wrapper stays reachable during the call.
            ExportReplaceHdPathParamModuleJNI.ExportReplaceHdPathParam_src_path_set(this.nativePtr, this, str);
        }
    }

    public void setTarget_path(String str) {
        if (redirect == null || !PatchProxy.a(str, this, redirect, false, 211725).a) {
            // Same write-through as setSrc_path, for the target member.
            ExportReplaceHdPathParamModuleJNI.ExportReplaceHdPathParam_target_path_set(this.nativePtr, this, str);
        }
    }

    public ExportReplaceHdPathParam() {
        // Allocates a fresh native struct and takes ownership of it.
        this(ExportReplaceHdPathParamModuleJNI.new_ExportReplaceHdPathParam(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 211733).a) {
            return;
        }
    }
}
