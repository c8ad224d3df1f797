/*
 * Declares the JNI bridge for draft transformation and loads the native library when the class
 * initializes. Static native accessors read and write the string and boolean fields of the config
 * and result structs. Other natives drive the transform object, with several transform overloads,
 * and the downgrade listener callbacks. new_ and delete_ functions create and free each native
 * type. Every accessor takes the raw pointer together with its Java wrapper, and registerCleaner
 * links a wrapper's lifetime to a cleanup runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftTransformModuleJNI {
    // Hotfix hook: when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirector;

    static {
        // Calling any static native method here first initializes this class, so the library is
        // loaded before the first native call, unless the redirector branch handles it.
        if (redirector == null || !PatchProxy.a(null, redirector, true, 209517).a) {
            try {
                // A failed load is caught, so class initialization still completes instead of
                // failing here.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Uses sun.misc.Cleaner, which runs the runnable once obj becomes phantom-reachable. The
     * runnable must therefore not refer to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirector == null || !PatchProxy.a(obj, runnable, null, redirector, true, 209516).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Config fields come in get/set pairs of strings. Each call takes the raw pointer and its
     * wrapper, which keeps the wrapper reachable while native code reads or writes.
     */
    public static final native String DraftTransformConfig_env_get(long ptr, DraftTransformConfig draftTransformConfig);

    public static final native void DraftTransformConfig_env_set(long ptr, DraftTransformConfig draftTransformConfig, String value);

    public static final native String DraftTransformConfig_extra_json_get(long ptr, DraftTransformConfig draftTransformConfig);

    public static final native void DraftTransformConfig_extra_json_set(long ptr, DraftTransformConfig draftTransformConfig, String value);

    public static final native String DraftTransformConfig_module_get(long ptr, DraftTransformConfig draftTransformConfig);

    public static final native void DraftTransformConfig_module_set(long ptr, DraftTransformConfig draftTransformConfig, String value);

    public static final native String DraftTransformConfig_platform_get(long ptr, DraftTransformConfig draftTransformConfig);

    public static final native void DraftTransformConfig_platform_set(long ptr, DraftTransformConfig draftTransformConfig, String value);

    public static final native String DraftTransformConfig_target_version_get(long ptr, DraftTransformConfig draftTransformConfig);

    public static final native void DraftTransformConfig_target_version_set(long ptr, DraftTransformConfig draftTransformConfig, String value);

    /**
     * The result struct exposes four string fields and a boolean success flag, each as a get/set
     * pair.
     */
    public static final native String DraftTransformResult_current_version_get(long ptr, DraftTransformResult draftTransformResult);

    public static final native void DraftTransformResult_current_version_set(long ptr, DraftTransformResult draftTransformResult, String value);

    public static final native String DraftTransformResult_error_msg_get(long ptr, DraftTransformResult draftTransformResult);

    public static final native void DraftTransformResult_error_msg_set(long ptr, DraftTransformResult draftTransformResult, String value);

    public static final native String DraftTransformResult_new_draft_get(long ptr, DraftTransformResult draftTransformResult);

    public static final native void DraftTransformResult_new_draft_set(long ptr, DraftTransformResult draftTransformResult, String value);

    public static final native String DraftTransformResult_pre_version_get(long ptr, DraftTransformResult draftTransformResult);

    public static final native void DraftTransformResult_pre_version_set(long ptr, DraftTransformResult draftTransformResult, String value);

    public static final native boolean DraftTransformResult_success_get(long ptr, DraftTransformResult draftTransformResult);

    public static final native void DraftTransformResult_success_set(long ptr, DraftTransformResult draftTransformResult, boolean value);

    /**
     * The methods below act on a native transform object that is addressed by its pointer plus its
     * Java wrapper.
     */
    public static final native void DraftTransform_SetWorkspace(long ptr, DraftTransform draftTransform, String workspace);

    public static final native void DraftTransform_init_lua(long ptr, DraftTransform draftTransform);

    public static final native void DraftTransform_set_lua_package_path(long ptr, DraftTransform draftTransform, String path);

    /**
     * The fullest overload takes the input, a config pointer with its wrapper, and one more native
     * pointer. Each transform overload returns a native pointer as a long.
     */
    public static final native long DraftTransform_transform__SWIG_0(long ptr, DraftTransform draftTransform, String input, long configPtr, DraftTransformConfig draftTransformConfig, long extraPtr);

    /**
     * Same as the fullest overload, without the extra pointer argument.
     */
    public static final native long DraftTransform_transform__SWIG_1(long ptr, DraftTransform draftTransform, String input, long configPtr, DraftTransformConfig draftTransformConfig);

    /**
     * Takes only the input string, with no config argument.
     */
    public static final native long DraftTransform_transform__SWIG_2(long ptr, DraftTransform draftTransform, String input);

    /**
     * Takes the input, four separate strings in place of a config, and an extra native pointer.
     */
    public static final native long DraftTransform_transform__SWIG_3(long ptr, DraftTransform draftTransform, String input, String arg1, String arg2, String arg3, String arg4, long extraPtr);

    /**
     * Same as the four-string overload, without the extra pointer.
     */
    public static final native long DraftTransform_transform__SWIG_4(long ptr, DraftTransform draftTransform, String input, String arg1, String arg2, String arg3, String arg4);

    /**
     * The listener's before and after hooks take the input and a config and return native
     * pointers. The finished hook takes the same arguments and returns nothing.
     */
    public static final native void ITaskDowngradeListener_RegisterDowngradeTasks(long ptr, ITaskDowngradeListener iTaskDowngradeListener);

    public static final native long ITaskDowngradeListener_TaskAfterDowngrade(long ptr, ITaskDowngradeListener iTaskDowngradeListener, String input, long configPtr, DraftTransformConfig draftTransformConfig);

    public static final native long ITaskDowngradeListener_TaskBeforeDowngrade(long ptr, ITaskDowngradeListener iTaskDowngradeListener, String input, long configPtr, DraftTransformConfig draftTransformConfig);

    public static final native void ITaskDowngradeListener_TaskFinishedDowngrade(long ptr, ITaskDowngradeListener iTaskDowngradeListener, String input, long configPtr, DraftTransformConfig draftTransformConfig);

    public static final native void delete_DraftTransform(long ptr);

    public static final native void delete_DraftTransformConfig(long ptr);

    public static final native void delete_DraftTransformResult(long ptr);

    public static final native void delete_ITaskDowngradeListener(long ptr);

    public static final native long new_DraftTransform();

    public static final native long new_DraftTransformConfig__SWIG_0();

    /**
     * Takes an existing config, as pointer plus wrapper, and returns a new native pointer that the
     * caller must wrap and free.
     */
    public static final native long new_DraftTransformConfig__SWIG_1(long ptr, DraftTransformConfig draftTransformConfig);

    public static final native long new_DraftTransformResult();

    /**
     * Reads the config through its pointer and returns the JSON string built by native code.
     */
    public static final native String to_json(long ptr, DraftTransformConfig draftTransformConfig);

    public DraftTransformModuleJNI() {
        if (!(redirector == null || !PatchProxy.a(this, redirector, false, 209518).a)) {
        }
    }
}
