/*
 * Declares native get/set pairs for four fields of a ScriptVideoAttachmentConfig, its native
 * allocate and free calls, and a helper that registers a cleanup Runnable with sun.misc.Cleaner.
 * ScriptVideoAttachmentConfig drives the lifecycle: it calls new_ScriptVideoAttachmentConfig for
 * the pointer, registerCleaner to tie freeing to its own reachability, and
 * delete_ScriptVideoAttachmentConfig when cleanup runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ScriptVideoAttachmentConfigModuleJNI {
    /**
     * Each getter and setter takes the config's pointer followed by its wrapper, which stays
     * reachable, and so is not freed by its cleaner, for the length of the call.
     */
    public static final native String ScriptVideoAttachmentConfig_black_field_path_get(long selfPtr, ScriptVideoAttachmentConfig scriptVideoAttachmentConfig);

    public static final native void ScriptVideoAttachmentConfig_black_field_path_set(long selfPtr, ScriptVideoAttachmentConfig scriptVideoAttachmentConfig, String path);

    public static final native long ScriptVideoAttachmentConfig_insert_word_duration_get(long selfPtr, ScriptVideoAttachmentConfig scriptVideoAttachmentConfig);

    public static final native void ScriptVideoAttachmentConfig_insert_word_duration_set(long selfPtr, ScriptVideoAttachmentConfig scriptVideoAttachmentConfig, long duration);

    public static final native boolean ScriptVideoAttachmentConfig_listen_draft_update_get(long selfPtr, ScriptVideoAttachmentConfig scriptVideoAttachmentConfig);

    public static final native void ScriptVideoAttachmentConfig_listen_draft_update_set(long selfPtr, ScriptVideoAttachmentConfig scriptVideoAttachmentConfig, boolean listen);

    public static final native boolean ScriptVideoAttachmentConfig_use_space_split_get(long selfPtr, ScriptVideoAttachmentConfig scriptVideoAttachmentConfig);

    public static final native void ScriptVideoAttachmentConfig_use_space_split_set(long selfPtr, ScriptVideoAttachmentConfig scriptVideoAttachmentConfig, boolean useSpaceSplit);

    /**
     * Reached from ScriptVideoAttachmentConfig.deleteConfig, which its cleanup wrapper calls at
     * most once per owned pointer.
     */
    public static final native void delete_ScriptVideoAttachmentConfig(long ptr);

    public static final native long new_ScriptVideoAttachmentConfig();

    public static ChangeQuickRedirect patchRedirect;

    public static void registerCleaner(Object obj, Runnable cleanup) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            if (PatchProxy.a(obj, cleanup, null, redirect, true, 250984).a) {
                return;
            }
        }

        Cleaner.create(obj, cleanup);
    }

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 250985).a) {
            try {
                // ScriptManagerModuleJNI and ScriptVideoSpeakerTypeModuleJNI load the same
                // library; the JVM ignores repeat loads of an already loaded library, so whichever
                // class initializes first does the actual load.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    public ScriptVideoAttachmentConfigModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 250986).a) {
        }
    }
}
