/*
 * Native bindings for a request and response pair whose request carries a workspace_dir string and
 * whose response carries a boolean result. The request and response wrappers call new_ in their
 * default constructors. They pass each pointer through the matching upcast before handing it to
 * their base class. They call delete_ through releasePointer when their cleanup runnable frees
 * owned memory. Field accessors take both the raw pointer and the Java wrapper that holds it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CheckIsAIVideoToMusicTemplateDraftModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Same hotfix guard and tolerated library-load failure as the other module classes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200966).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public CheckIsAIVideoToMusicTemplateDraftModuleJNI() {
        if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200967).a)) {
            return;
        }
    }

    public static final native String kCheckIsAIVideoToMusicTemplateDraft_get();

    public static final native long new_CheckIsAIVideoToMusicTemplateDraftReqStruct();

    public static final native long new_CheckIsAIVideoToMusicTemplateDraftRespStruct();

    public static final native void delete_CheckIsAIVideoToMusicTemplateDraftReqStruct(long cPtr);

    public static final native void delete_CheckIsAIVideoToMusicTemplateDraftRespStruct(long cPtr);

    public static final native String CheckIsAIVideoToMusicTemplateDraftReqStruct_workspace_dir_get(long cPtr, CheckIsAIVideoToMusicTemplateDraftReqStruct checkIsAIVideoToMusicTemplateDraftReqStruct);

    public static final native void CheckIsAIVideoToMusicTemplateDraftReqStruct_workspace_dir_set(long cPtr, CheckIsAIVideoToMusicTemplateDraftReqStruct checkIsAIVideoToMusicTemplateDraftReqStruct, String value);

    public static final native boolean CheckIsAIVideoToMusicTemplateDraftRespStruct_result_get(long cPtr, CheckIsAIVideoToMusicTemplateDraftRespStruct checkIsAIVideoToMusicTemplateDraftRespStruct);

    public static final native void CheckIsAIVideoToMusicTemplateDraftRespStruct_result_set(long cPtr, CheckIsAIVideoToMusicTemplateDraftRespStruct checkIsAIVideoToMusicTemplateDraftRespStruct, boolean value);

    public static final native long CheckIsAIVideoToMusicTemplateDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long CheckIsAIVideoToMusicTemplateDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Both struct wrappers register their CustomCleanupWrapper here. Because the runnable zeroes
     * its pointer after the first release, the native delete runs at most once per owned pointer,
     * whether triggered by garbage collection or by delete().
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 200965).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
