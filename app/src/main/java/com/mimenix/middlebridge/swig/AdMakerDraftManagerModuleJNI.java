/*
 * Declares the static native entry points that connect Java wrappers to the native draft manager,
 * its draft vector and its update callback object, and loads the native library when the class is
 * first initialised. Each instance-style native call takes the raw native address first, then the
 * Java wrapper it belongs to. setupCleanup ties a Runnable to an object's reachability through
 * sun.misc.Cleaner. SwigDirector_AdMakerDraftUpdateCallbackWrapper_onUpdate is the entry native
 * code uses to call back into a Java callback object. Every Java-bodied member first asks
 * PatchProxy whether a registered redirect handles the call, and skips its own body when it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdMakerDraftManagerModuleJNI {
    /**
     * Redirect hook; while it is null, every method here runs its own body without consulting
     * PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public static final native long create_admaker_draft_manager(long ptr);

    public static final native void delete_AdMakerDraftUpdateCallbackWrapper(long cPtr);

    public static final native void delete_IAdmakerDraftManager(long cPtr);

    public static final native void delete_VectorOfDraft(long cPtr);

    public static final native String IAdmakerDraftManager_get_admaker_draft_json_str(long managerPtr, IAdmakerDraftManager iAdmakerDraftManager);

    public static final native long IAdmakerDraftManager_get_attachment_data(long managerPtr, IAdmakerDraftManager iAdmakerDraftManager);

    public static final native int IAdmakerDraftManager_init_with_json_config(long managerPtr, IAdmakerDraftManager iAdmakerDraftManager, String str);

    /**
     * Saves under the given string together with a draft and its attachment, each passed as an
     * address plus its wrapper object.
     */
    public static final native void IAdmakerDraftManager_product_save_all(long managerPtr, IAdmakerDraftManager iAdmakerDraftManager, String str, long draftPtr, Draft draft, long attachmentPtr, AttachmentAdmakerDraft attachmentAdmakerDraft);

    public static final native void IAdmakerDraftManager_product_save_music(long managerPtr, IAdmakerDraftManager iAdmakerDraftManager, long attachmentPtr, AttachmentAdmakerDraft attachmentAdmakerDraft);

    public static final native void IAdmakerDraftManager_set_admaker_draft_changed_callback(long managerPtr, IAdmakerDraftManager iAdmakerDraftManager, long callbackPtr);

    public static final native void VectorOfDraft_clear(long vectorPtr, VectorOfDraft vectorOfDraft);

    public static final native void VectorOfDraft_doAdd__SWIG_0(long vectorPtr, VectorOfDraft vectorOfDraft, long draftPtr, Draft draft);

    /**
     * This overload inserts at the given index, while the __SWIG_0 overload takes no index.
     */
    public static final native void VectorOfDraft_doAdd__SWIG_1(long vectorPtr, VectorOfDraft vectorOfDraft, int index, long draftPtr, Draft draft);

    public static final native long VectorOfDraft_doGet(long vectorPtr, VectorOfDraft vectorOfDraft, int index);

    public static final native long VectorOfDraft_doRemove(long vectorPtr, VectorOfDraft vectorOfDraft, int index);

    public static final native void VectorOfDraft_doRemoveRange(long vectorPtr, VectorOfDraft vectorOfDraft, int fromIndex, int toIndex);

    public static final native long VectorOfDraft_doSet(long vectorPtr, VectorOfDraft vectorOfDraft, int index, long draftPtr, Draft draft);

    public static final native int VectorOfDraft_doSize(long vectorPtr, VectorOfDraft vectorOfDraft);

    public static final native long VectorOfDraft_capacity(long fd, VectorOfDraft vectorOfDraft);

    public static final native void VectorOfDraft_reserve(long fd, VectorOfDraft vectorOfDraft, long size);

    public static final native boolean VectorOfDraft_isEmpty(long fd, VectorOfDraft vectorOfDraft);

    public static final native void AdMakerDraftUpdateCallbackWrapper_change_ownership(AdMakerDraftUpdateCallbackWrapper implementor, long pointer, boolean flag);

    public static final native long AdMakerDraftUpdateCallbackWrapper_createFunctor(long fd, AdMakerDraftUpdateCallbackWrapper adWrap);

    public static final native void AdMakerDraftUpdateCallbackWrapper_destroyFunctor(long fd);

    /**
     * mem_own and weak_global control how the native director holds the Java implementor; the
     * callback wrapper's no-argument constructor passes true and false.
     */
    public static final native void AdMakerDraftUpdateCallbackWrapper_director_connect(AdMakerDraftUpdateCallbackWrapper implementor, long swigCPtr, boolean mem_own, boolean weak_global);

    public static final native void AdMakerDraftUpdateCallbackWrapper_onUpdate(long fd, AdMakerDraftUpdateCallbackWrapper adWrap, long id, AttachmentAdmakerDraft draft);

    public static final native long new_AdMakerDraftUpdateCallbackWrapper();

    public static final native long new_VectorOfDraft();

    /**
     * The Cleaner runs the runnable once obj becomes phantom-reachable. The runnable must not
     * reference obj, or obj never becomes unreachable and the cleanup never runs. When the
     * redirect handles the call, nothing is registered.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 183581).a) {
            Cleaner.create(obj, runnable);
        }
    }

    private static final native void swig_module_init();

    public AdMakerDraftManagerModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183583).a) {
        }
    }

    // Loads the native bridge library unless a hotfix patch takes over this block.
    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183582).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
            // Runs after the load attempt whether or not loadLibrary succeeded, since the catch
            // above ignores the error.
            swig_module_init();
        }
    }

    /**
     * Native code calls this with the Java callback and the address of an attachment draft.
     * Address 0 is delivered as null; any other address is wrapped in a new
     * AttachmentAdmakerDraft, with true as its second argument, before it is passed to the
     * wrapper's onUpdate, which a subclass may override.
     */
    public static void SwigDirector_AdMakerDraftUpdateCallbackWrapper_onUpdate(AdMakerDraftUpdateCallbackWrapper libSwigCSharedPtr, long id) {
        if (changeQuickRedirect == null || !PatchProxy.a(libSwigCSharedPtr, id, null, changeQuickRedirect, true, 183580).a) {
            libSwigCSharedPtr.onUpdate(id == 0 ? null : new AttachmentAdmakerDraft(id, true));
        }
    }
}
