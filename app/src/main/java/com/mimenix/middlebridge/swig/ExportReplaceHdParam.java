/*
 * Wraps a native ActionParam subtype whose two members, a VectorOfExportReplaceHdPathParam and a
 * SizeParam, are read back as new wrappers around member addresses. An owning instance registers a
 * CustomCleanupWrapper with the JNI module's cleaner. delete() frees through that same wrapper, so
 * whichever of the two comes first releases the struct and the other finds nothing left.
 * getCPointer hands the raw address to other code that needs to pass this object into native
 * calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportReplaceHdParam extends ActionParam {
    public static ChangeQuickRedirect redirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * Holds the address but not the outer object, which keeps the owner collectable so its cleaner
     * can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 211706).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.owned) {
                        // owned drops before the free and pointer is zeroed after it, so a repeat
                        // run does nothing.
                        this.owned = false;
                        ExportReplaceHdParam.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (redirect == null || !PatchProxy.a(j, z, this, redirect, false, 211705).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }

    // Native pointer of the given object, or 0 for null.
    public static long getCPointer(ExportReplaceHdParam exportReplaceHdParam) {
        // An owning object answers from its wrapper, so after delete() this gives 0 rather than a
        // freed address. A non-owning object built as (p, false) has no wrapper, so this gives p
        // until delete() clears nativePtr, and 0 after that.
        return exportReplaceHdParam == null ? 0 : exportReplaceHdParam.cleanupWrapper != null ? exportReplaceHdParam.cleanupWrapper.pointer : exportReplaceHdParam.nativePtr;
    }

    public static void deleteNative(long j) {
        if (redirect == null || !PatchProxy.a(j, null, redirect, true, 211714).a) {
            ExportReplaceHdParamModuleJNI.delete_ExportReplaceHdParam(j);
        }
    }

    public ExportReplaceHdParam(long j, boolean z) {
        // ActionParam gets the upcast address, the ownership flag and false; nativePtr keeps the
        // original j for this type's own JNI calls.
        super(ExportReplaceHdParamModuleJNI.ExportReplaceHdParam_SWIGUpcast(j), z, false);
        if (redirect == null || !PatchProxy.a(j, z, this, redirect, false, 211707).a) {
            this.nativePtr = j;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                ExportReplaceHdParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 211710).a) {
            if (this.nativePtr != 0) {
                // Ownership here is the flag inherited from ActionParam, cleared before the
                // wrapper runs; nativePtr is zeroed in either case.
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

    public VectorOfExportReplaceHdPathParam getVideo_params() {
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 211708);
            if (result.a) {
                return (VectorOfExportReplaceHdPathParam) result.b;
            }
        }
        // Passing this with the address keeps the wrapper reachable through the native call, so
        // its cleaner cannot free the struct mid-call. A 0 result maps to null; any other result
        // is wrapped with ownership false.
        long ExportReplaceHdParam_video_params_get = ExportReplaceHdParamModuleJNI.ExportReplaceHdParam_video_params_get(this.nativePtr, this);
        return ExportReplaceHdParam_video_params_get == 0 ? null : new VectorOfExportReplaceHdPathParam(ExportReplaceHdParam_video_params_get, false);
    }

    public SizeParam getCompileSize() {
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 211709);
            if (result.a) {
                return (SizeParam) result.b;
            }
        }
        // Same scheme as the vector getter: 0 maps to null, and anything else gets a SizeParam
        // wrapper with ownership false.
        long ExportReplaceHdParam_compileSize_get = ExportReplaceHdParamModuleJNI.ExportReplaceHdParam_compileSize_get(this.nativePtr, this);
        return ExportReplaceHdParam_compileSize_get == 0 ? null : new SizeParam(ExportReplaceHdParam_compileSize_get, false);
    }

    public ExportReplaceHdParam() {
        // Allocates a fresh native struct and owns it, so delete() frees it or, if delete() is
        // never called, the cleaner does.
        this(ExportReplaceHdParamModuleJNI.new_ExportReplaceHdParam(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 211718).a) {
            return;
        }
    }
}
