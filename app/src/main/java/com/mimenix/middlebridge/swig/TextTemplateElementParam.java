/*
 * Wraps a native text-template element object as an ActionParam, keeping its raw address and, when
 * it owns the object, a cleanup task registered with a Cleaner. The native memory is freed either
 * explicitly by delete(), which runs that task, or by the Cleaner once the wrapper is unreachable.
 * The task zeroes its pointer after freeing, so whichever path runs second finds 0 and does
 * nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateElementParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    private transient TextTemplateElementParam.CustomCleanupWrapper cleanupWrapper;

    /**
     * cPtr is the derived-type address, while the base class gets the upcast address. With
     * cMemoryOwn false no task is created, so this wrapper never frees the native object.
     */
    public TextTemplateElementParam(long cPtr, boolean cMemoryOwn) {
        super(TextTemplateElementParamModuleJNI.TextTemplateElementParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 265895).a) {
            this.nativePtr = cPtr;
            this.cleanupWrapper = cMemoryOwn ? new TextTemplateElementParam.CustomCleanupWrapper(cPtr, cMemoryOwn) : null;
            if (this.cleanupWrapper != null) {
                TextTemplateElementParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }

    /**
     * Returns 0 for null. When a cleanup task exists its pointer is read instead, so once the task
     * has freed the object this returns 0 rather than a stale address.
     */
    public static long getCPtr(TextTemplateElementParam textTemplateElementParam) {
        return textTemplateElementParam == null ? 0L : textTemplateElementParam.cleanupWrapper != null ? textTemplateElementParam.cleanupWrapper.nativePtr : textTemplateElementParam.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 265899).a) {
            TextTemplateElementParamModuleJNI.delete_TextTemplateElementParam(cPtr);
        }
    }

    /**
     * Static nested, so it keeps no reference to the outer wrapper that would stop the Cleaner's
     * referent from becoming unreachable.
     */
    private static final class CustomCleanupWrapper implements java.lang.Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if ((quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 265894).a) && this.nativePtr != 0) {
                if (owned) {
                    this.owned = false;
                    TextTemplateElementParam.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, owned, this, quickRedirect, false, 265893).a) {
                this.owned = owned;
                this.nativePtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 265906).a) {
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public TextTemplateElementParam() {
        this(TextTemplateElementParamModuleJNI.new_TextTemplateElementParam(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 265909);
        }
    }
}
