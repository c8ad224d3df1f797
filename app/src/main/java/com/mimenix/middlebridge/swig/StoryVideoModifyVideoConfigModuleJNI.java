/*
 * Declares the native bindings of a video-config node: an upcast, getters for a flag, a node name
 * and two task ids, a restore call that takes six extra native pointers, and a delete. Each getter
 * takes both the raw pointer and the Java wrapper. The static block loads middle-bridge so these
 * methods can bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StoryVideoModifyVideoConfigModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Converts a pointer for use by the Node base type.
     */
    public static final native long StoryVideoModifyVideoConfig_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean StoryVideoModifyVideoConfig_getIsOverwriteLastVideo(long cPtr, StoryVideoModifyVideoConfig storyVideoModifyVideoConfig);

    public static final native String StoryVideoModifyVideoConfig_getNodeName(long cPtr, StoryVideoModifyVideoConfig storyVideoModifyVideoConfig);

    public static final native String StoryVideoModifyVideoConfig_getTaskId(long cPtr, StoryVideoModifyVideoConfig storyVideoModifyVideoConfig);

    public static final native String StoryVideoModifyVideoConfig_getTrackerTaskId(long cPtr, StoryVideoModifyVideoConfig storyVideoModifyVideoConfig);

    /**
     * Takes the object's own pointer and wrapper, followed by six native pointers.
     */
    public static final native void StoryVideoModifyVideoConfig_restoreByDiff(long cPtr, StoryVideoModifyVideoConfig storyVideoModifyVideoConfig, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static final native void delete_StoryVideoModifyVideoConfig(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262933).a) {
            try {
                // A load failure is swallowed; unresolved natives then throw UnsatisfiedLinkError
                // when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public StoryVideoModifyVideoConfigModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262934).a) {
        }
    }
}
