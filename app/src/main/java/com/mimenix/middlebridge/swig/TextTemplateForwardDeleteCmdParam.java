/*
 * Wraps a native forward-delete command parameter as an ActionParam, holding the derived-type
 * native address and, when it owns the object, a cleanup task registered with a Cleaner. Memory is
 * released either by delete(), which runs the task directly, or by the Cleaner after the wrapper
 * is collected. Both go through the same task, which frees once and then sets its pointer to 0, so
 * the later path finds nothing to do.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateForwardDeleteCmdParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    private transient TextTemplateForwardDeleteCmdParam.CustomCleanupWrapper cleanupWrapper;

    /**
     * The upcast address goes to the base class. Only cMemoryOwn true creates and registers a
     * cleanup task; otherwise the native object belongs to someone else.
     */
    public TextTemplateForwardDeleteCmdParam(long cPtr, boolean cMemoryOwn) {
        super(TextTemplateForwardDeleteCmdParamModuleJNI.TextTemplateForwardDeleteCmdParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 265942).a) {
            this.nativePtr = cPtr;
            this.cleanupWrapper = cMemoryOwn ? new TextTemplateForwardDeleteCmdParam.CustomCleanupWrapper(cPtr, cMemoryOwn) : null;
            if (this.cleanupWrapper != null) {
                TextTemplateForwardDeleteCmdParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }

    /**
     * Gives 0 for null, else the task's pointer when a task exists (0 after it has freed the
     * object), else the stored field.
     */
    public static long getCPtr(TextTemplateForwardDeleteCmdParam textTemplateForwardDeleteCmdParam) {
        return textTemplateForwardDeleteCmdParam == null ? 0L : textTemplateForwardDeleteCmdParam.cleanupWrapper != null ? textTemplateForwardDeleteCmdParam.cleanupWrapper.nativePtr : textTemplateForwardDeleteCmdParam.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 265945).a) {
            TextTemplateForwardDeleteCmdParamModuleJNI.delete_TextTemplateForwardDeleteCmdParam(cPtr);
        }
    }

    /**
     * A static nested class keeps no hidden reference to the wrapper, which lets the Cleaner's
     * referent become unreachable.
     */
    private static final class CustomCleanupWrapper implements java.lang.Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            // A zero pointer means already freed, so the body is skipped; an unowned pointer is
            // only cleared, never deleted.
            if ((quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 265941).a) && this.nativePtr != 0) {
                if (owned) {
                    this.owned = false;
                    TextTemplateForwardDeleteCmdParam.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, owned, this, quickRedirect, false, 265940).a) {
                this.owned = owned;
                this.nativePtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 265953).a) {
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

    public TextTemplateForwardDeleteCmdParam() {
        this(TextTemplateForwardDeleteCmdParamModuleJNI.new_TextTemplateForwardDeleteCmdParam(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 265957);
        }
    }
}
