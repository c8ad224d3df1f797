/*
 * Wraps a pointer to a native node object and frees that object after the wrapper is garbage
 * collected, but only when the wrapper owns it. The constructor passes the upcast pointer to Node,
 * keeps the original for its own calls and, for owned pointers, registers a CustomCleanupWrapper
 * with a Cleaner; that action calls deleteCPtr at most once. getNodeName reads through the stored
 * pointer unless a hotfix hook supplies the answer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateMarketScriptInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer used for this class's native calls; stays 0 if a hook bypasses the constructor body.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested, so it holds no reference to the wrapper; a Cleaner action that did would keep
     * the wrapper reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 195809).a) {
                long ptr = this.ptr;
                // Zero means already run or nothing to free, so a repeat run does nothing.
                if (ptr != 0) {
                    // Ownership is cleared before deleting so the pointer is freed once. Example:
                    // ptr=P, owned=true deletes P and ends with ptr=0, owned=false; with
                    // owned=false the run only zeroes ptr.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentTemplateMarketScriptInfo.deleteCPtr(ptr);
                    }
                    this.ptr = 0;
                }
                return;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 195808).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }
    }

    /**
     * With cMemoryOwn true this wrapper becomes responsible for freeing cPtr; with false it never
     * frees it.
     */
    public AttachmentTemplateMarketScriptInfo(long cPtr, boolean cMemoryOwn) {
        super(AttachmentTemplateMarketScriptInfoModuleJNI.AttachmentTemplateMarketScriptInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 195826).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                AttachmentTemplateMarketScriptInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Frees the native object unless a hook claims the call; the cleanup action is the path that
     * calls it for owned pointers.
     */
    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 195814).a) {
            AttachmentTemplateMarketScriptInfoModuleJNI.delete_AttachmentTemplateMarketScriptInfo(cPtr);
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 195816);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Passing this alongside the pointer keeps the wrapper reachable until the call returns,
        // so its Cleaner cannot free the native object mid-call.
        String nodeName = AttachmentTemplateMarketScriptInfoModuleJNI.AttachmentTemplateMarketScriptInfo_getNodeName(this.swigCPtr, this);
        return nodeName;
    }

    public AttachmentTemplateMarketScriptInfo() {
        // The no-argument native constructor's pointer is adopted with ownership, so a cleanup
        // action is registered for it.
        this(AttachmentTemplateMarketScriptInfoModuleJNI.new_AttachmentTemplateMarketScriptInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 195845).a) {
            // Only gives an installed hotfix the chance to intercept; nothing else to do.
        }
    }
}
