/*
 * Declares the native entry points used by the market-script material vector wrapper, and loads
 * the middle-bridge library when the class is first initialised. The wrapper calls these statics
 * with its raw pointer and itself. registerCleaner ties the wrapper's cleanup action to the
 * wrapper's reachability, so that delete_ runs once the wrapper is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentTemplateMarketScriptMaterialInfoModuleJNI {
    /**
     * Static hotfix hook consulted by every method, the static initializer and the constructor;
     * while it is null, their normal bodies run.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfAttachmentTemplateMarketScriptMaterialInfo_capacity(long vectorPtr, VectorOfAttachmentTemplateMarketScriptMaterialInfo vectorOfAttachmentTemplateMarketScriptMaterialInfo);

    public static final native void VectorOfAttachmentTemplateMarketScriptMaterialInfo_clear(long vectorPtr, VectorOfAttachmentTemplateMarketScriptMaterialInfo vectorOfAttachmentTemplateMarketScriptMaterialInfo);

    /**
     * SWIG_0 appends at the end; SWIG_1 below inserts at the given index.
     */
    public static final native void VectorOfAttachmentTemplateMarketScriptMaterialInfo_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentTemplateMarketScriptMaterialInfo vectorOfAttachmentTemplateMarketScriptMaterialInfo, long itemPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    public static final native void VectorOfAttachmentTemplateMarketScriptMaterialInfo_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentTemplateMarketScriptMaterialInfo vectorOfAttachmentTemplateMarketScriptMaterialInfo, int index, long itemPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    /**
     * Returns the element's address as a long; the wrapper's getNative turns zero into null.
     */
    public static final native long VectorOfAttachmentTemplateMarketScriptMaterialInfo_doGet(long vectorPtr, VectorOfAttachmentTemplateMarketScriptMaterialInfo vectorOfAttachmentTemplateMarketScriptMaterialInfo, int index);

    public static final native long VectorOfAttachmentTemplateMarketScriptMaterialInfo_doRemove(long vectorPtr, VectorOfAttachmentTemplateMarketScriptMaterialInfo vectorOfAttachmentTemplateMarketScriptMaterialInfo, int index);

    /**
     * Removes the positions from fromIndex to toIndex in one native call.
     */
    public static final native void VectorOfAttachmentTemplateMarketScriptMaterialInfo_doRemoveRange(long vectorPtr, VectorOfAttachmentTemplateMarketScriptMaterialInfo vectorOfAttachmentTemplateMarketScriptMaterialInfo, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentTemplateMarketScriptMaterialInfo_doSet(long vectorPtr, VectorOfAttachmentTemplateMarketScriptMaterialInfo vectorOfAttachmentTemplateMarketScriptMaterialInfo, int index, long itemPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    public static final native int VectorOfAttachmentTemplateMarketScriptMaterialInfo_doSize(long vectorPtr, VectorOfAttachmentTemplateMarketScriptMaterialInfo vectorOfAttachmentTemplateMarketScriptMaterialInfo);

    public static final native boolean VectorOfAttachmentTemplateMarketScriptMaterialInfo_isEmpty(long vectorPtr, VectorOfAttachmentTemplateMarketScriptMaterialInfo vectorOfAttachmentTemplateMarketScriptMaterialInfo);

    /**
     * reserve and capacity use a long, unlike the int indices used elsewhere.
     */
    public static final native void VectorOfAttachmentTemplateMarketScriptMaterialInfo_reserve(long vectorPtr, VectorOfAttachmentTemplateMarketScriptMaterialInfo vectorOfAttachmentTemplateMarketScriptMaterialInfo, long capacity);

    /**
     * Reached from the wrapper's static deleteNative, which its cleanup action calls at most once
     * per owned vector.
     */
    public static final native void delete_VectorOfAttachmentTemplateMarketScriptMaterialInfo(long vectorPtr);

    public static final native long new_VectorOfAttachmentTemplateMarketScriptMaterialInfo();

    /**
     * Cleaner.create arranges for runnable to run once obj becomes phantom reachable. The runnable
     * must not reference obj, or obj never becomes unreachable. The returned Cleaner is not kept
     * here, but Cleaner holds live instances in its own internal list, so the registration is not
     * lost.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 278963).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The library is loaded unless the hook is set and its dispatch result has its flag set.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278964).a) {
            try {
                // Load failure is swallowed, so the first native call later throws
                // UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Creating an instance does nothing beyond the hook check, since every member is static.
     */
    public VectorOfAttachmentTemplateMarketScriptMaterialInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278965).a) {
        }
    }
}
