/*
 * Declares the JNI functions behind MaterialDraft: an upcast, getters for identifiers, names,
 * paths, a combination type and a precompile flag, a nested draft pointer, a dirty reset, a diff
 * restore and a delete. registerCleaner passes a runnable to sun.misc.Cleaner so that
 * MaterialDraft can free its native object after the proxy becomes phantom reachable. The static
 * initializer loads the middle-bridge library first, since every native declaration here binds to
 * it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialDraftModuleJNI {
    /**
     * Patch redirect consulted by the constructor, registerCleaner and the static initializer
     * before their own work.
     */
    public static ChangeQuickRedirect quickRedirect;

    public MaterialDraftModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 231557).a) {
            return;
        }
    }

    /**
     * Called inside the MaterialDraft constructor's super call to give the base class its own
     * handle form.
     */
    public static final native long MaterialDraft_SWIGSmartPtrUpcast(long handle);

    public static final native long MaterialDraft_getAimusicMvTemplateInfo(long handle, MaterialDraft materialDraft);

    public static final native String MaterialDraft_getCategoryId(long handle, MaterialDraft materialDraft);

    public static final native String MaterialDraft_getCategoryName(long handle, MaterialDraft materialDraft);

    public static final native String MaterialDraft_getCombinationId(long handle, MaterialDraft materialDraft);

    public static final native int MaterialDraft_getCombinationType(long handle, MaterialDraft materialDraft);

    /**
     * Returns a raw pointer that MaterialDraft.getDraft turns into null when it is 0 and into a
     * new Draft otherwise.
     */
    public static final native long MaterialDraft_getDraft(long handle, MaterialDraft materialDraft);

    public static final native String MaterialDraft_getDraftConfigPath(long handle, MaterialDraft materialDraft);

    public static final native String MaterialDraft_getDraftCoverPath(long handle, MaterialDraft materialDraft);

    public static final native String MaterialDraft_getDraftFilePath(long handle, MaterialDraft materialDraft);

    public static final native String MaterialDraft_getFormulaId(long handle, MaterialDraft materialDraft);

    public static final native String MaterialDraft_getName(long handle, MaterialDraft materialDraft);

    public static final native String MaterialDraft_getNodeName(long handle, MaterialDraft materialDraft);

    /**
     * Returns a native boolean directly; no handle is created.
     */
    public static final native boolean MaterialDraft_getPrecompileCombination(long handle, MaterialDraft materialDraft);

    public static final native void MaterialDraft_resetIsDirty(long handle, MaterialDraft materialDraft);

    public static final native void MaterialDraft_restoreByDiff(long handle, MaterialDraft materialDraft, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    /**
     * Reached only through MaterialDraft.deleteHandle, which the cleanup runnable calls at most
     * once per owned handle.
     */
    public static final native void delete_MaterialDraft(long handle);

    /**
     * The runnable must not capture obj; otherwise obj stays reachable and the cleaner never
     * fires.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 231555).a) {
            // Cleaner runs the runnable once obj is phantom reachable; a patch that intercepts
            // this call leaves the object without that cleanup.
            Cleaner.create(obj, runnable);
        }
    }

    // Loads the native bridge unless a hotfix patch intercepts the initializer.
    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231556).a) {
            try {
                // Load failures are caught so that class initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
