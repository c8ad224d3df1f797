/*
 * Wraps a native end-compose command parameter as an ActionParam, holding the native address and,
 * only for owned objects, a cleanup task registered with a Cleaner. Explicit delete() and garbage
 * collection both free through that one task, which frees once and then zeroes its pointer, so the
 * second path is a no-op. getCPtr reads through the task so callers see 0 after the free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateEndComposeCmdParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    private transient TextTemplateEndComposeCmdParam.CustomCleanupWrapper cleanupWrapper;

    /**
     * The base class receives the upcast address, this class keeps the derived one. No cleanup
     * task exists when cMemoryOwn is false, so borrowed objects are never freed here.
     */
    public TextTemplateEndComposeCmdParam(long cPtr, boolean cMemoryOwn) {
        super(TextTemplateEndComposeCmdParamModuleJNI.TextTemplateEndComposeCmdParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 265917).a) {
            this.nativePtr = cPtr;
            this.cleanupWrapper = cMemoryOwn ? new TextTemplateEndComposeCmdParam.CustomCleanupWrapper(cPtr, cMemoryOwn) : null;
            if (this.cleanupWrapper != null) {
                TextTemplateEndComposeCmdParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }

    /**
     * Null gives 0; with a cleanup task its pointer is returned, which is 0 once the task has run,
     * e.g. after delete().
     */
    public static long getCPtr(TextTemplateEndComposeCmdParam textTemplateEndComposeCmdParam) {
        return textTemplateEndComposeCmdParam == null ? 0L : textTemplateEndComposeCmdParam.cleanupWrapper != null ? textTemplateEndComposeCmdParam.cleanupWrapper.nativePtr : textTemplateEndComposeCmdParam.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 265921).a) {
            TextTemplateEndComposeCmdParamModuleJNI.delete_TextTemplateEndComposeCmdParam(cPtr);
        }
    }

    /**
     * Static so it holds only the address and flag, never the wrapper itself, which would keep the
     * wrapper reachable forever.
     */
    private static final class CustomCleanupWrapper implements java.lang.Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if ((quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 265916).a) && this.nativePtr != 0) {
                if (owned) {
                    this.owned = false;
                    TextTemplateEndComposeCmdParam.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, owned, this, quickRedirect, false, 265915).a) {
                this.owned = owned;
                this.nativePtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 265930).a) {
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

    public TextTemplateEndComposeCmdParam() {
        this(TextTemplateEndComposeCmdParamModuleJNI.new_TextTemplateEndComposeCmdParam(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 265936);
        }
    }
}
