/*
 * Declares the native entry points for the keyframe property parameter: allocation, deletion, the
 * upcast used by StickerKeyframePropertiesParam's constructor, and get/set pairs for flags, graph,
 * position, rotation and scale. Each accessor takes the raw pointer together with its Java
 * wrapper. The graph, position and scale getters return a long rather than a Java object, and the
 * matching setters take both a pointer and a GraphParam, TransformParam or ScaleParam wrapper. The
 * static initializer loads the native library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StickerKeyframePropertiesParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long StickerKeyframePropertiesParam_SWIGUpcast(long ptr);
    public static final native long StickerKeyframePropertiesParam_flags_get(long ptr, StickerKeyframePropertiesParam stickerKeyframePropertiesParam);
    public static final native void StickerKeyframePropertiesParam_flags_set(long ptr, StickerKeyframePropertiesParam stickerKeyframePropertiesParam, long flags);
    public static final native long StickerKeyframePropertiesParam_graph_get(long ptr, StickerKeyframePropertiesParam stickerKeyframePropertiesParam);
    /**
     * The value is passed twice, as its raw pointer and as its GraphParam wrapper, so the wrapper
     * stays reachable during the native call. The position and scale setters follow the same
     * pattern.
     */
    public static final native void StickerKeyframePropertiesParam_graph_set(long ptr, StickerKeyframePropertiesParam stickerKeyframePropertiesParam, long graphPtr, GraphParam graphParam);
    public static final native long StickerKeyframePropertiesParam_position_get(long ptr, StickerKeyframePropertiesParam stickerKeyframePropertiesParam);
    public static final native void StickerKeyframePropertiesParam_position_set(long ptr, StickerKeyframePropertiesParam stickerKeyframePropertiesParam, long positionPtr, TransformParam transformParam);
    public static final native double StickerKeyframePropertiesParam_rotation_get(long ptr, StickerKeyframePropertiesParam stickerKeyframePropertiesParam);
    public static final native void StickerKeyframePropertiesParam_rotation_set(long ptr, StickerKeyframePropertiesParam stickerKeyframePropertiesParam, double rotation);
    public static final native long StickerKeyframePropertiesParam_scale_get(long ptr, StickerKeyframePropertiesParam stickerKeyframePropertiesParam);
    public static final native void StickerKeyframePropertiesParam_scale_set(long ptr, StickerKeyframePropertiesParam stickerKeyframePropertiesParam, long scalePtr, ScaleParam scaleParam);
    public static final native void delete_StickerKeyframePropertiesParam(long ptr);
    public static final native long new_StickerKeyframePropertiesParam();

    /**
     * StickerKeyframePropertiesParam calls this only for pointers it owns. sun.misc.Cleaner runs
     * runnable once obj is phantom-reachable, unless the hotfix hook reports the call handled and
     * registration is skipped.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 262563).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public StickerKeyframePropertiesParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262565).a) {
        }
    }

    static {
        // The native library is loaded unless a hotfix patch takes over this initializer
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262564).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
