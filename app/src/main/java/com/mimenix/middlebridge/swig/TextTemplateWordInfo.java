/*
 * Wraps a native word entry of a text template and reads its node name through the JNI module. A
 * wrapper either owns its native object or only views it. An owning wrapper hands a
 * CustomCleanupWrapper, holding its own copy of the pointer, to the module's registerCleaner, so
 * the native object is deleted through deleteInner once the wrapper is unreachable. getCPtr reads
 * the pointer from that cleanup object when there is one, so it reports 0 after cleanup has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateWordInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning wrappers; null for non-owning views, which get no cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * Static nested class, so it keeps no reference to the outer wrapper; such a reference would
     * keep the wrapper reachable and stop the cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266428).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266429).a) {
                long cPtr = this.swigCPtr;
                // A zero pointer means cleanup already ran, so a second run does nothing and the
                // native object is deleted at most once. With ownsMemory false only the pointer is
                // cleared and the native object is left alone.
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        TextTemplateWordInfo.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = TextTemplateWordInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 266438);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return TextTemplateWordInfoModuleJNI.TextTemplateWordInfo_getNodeName(this.swigCPtr, this);
    }

    /**
     * Returns 0 for null. For an owning wrapper the cleanup object's pointer wins: after run it is
     * 0 even though this.swigCPtr still holds the old address.
     */
    public static long getCPtr(TextTemplateWordInfo textTemplateWordInfo) {
        if (textTemplateWordInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = textTemplateWordInfo.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return textTemplateWordInfo.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = TextTemplateWordInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 266434).a) {
            TextTemplateWordInfoModuleJNI.delete_TextTemplateWordInfo(cPtr);
        }
    }

    /**
     * The superclass gets the pointer converted by SWIGSmartPtrUpcast with the same ownership
     * flag, while this class keeps the unconverted pointer for its own native calls. Example: new
     * TextTemplateWordInfo(p, false) registers no cleaner, so this wrapper never deletes p. The
     * fields are assigned only when no patch handles the call.
     */
    public TextTemplateWordInfo(long cPtr, boolean cMemoryOwn) {
        super(TextTemplateWordInfoModuleJNI.TextTemplateWordInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = TextTemplateWordInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266431).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                TextTemplateWordInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
