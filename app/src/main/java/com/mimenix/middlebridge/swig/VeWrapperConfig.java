/*
 * Holds a native VeWrapperConfig through a long handle and exposes only setters for its fields.
 * These cover file and script paths, tail leader text, size, spacing and animation, frame rate and
 * timing values, and a set of boolean switches. Each setter sends nativeHandle and this object to
 * the matching LVVEModuleJNI setter, passing the value on without any Java-side check. The
 * no-argument constructor allocates and owns a native object. An owned instance registers a
 * CustomCleanupWrapper through LVVEModuleJNI.setupCleanup, which frees the object through
 * deleteNative at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VeWrapperConfig {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null when the instance does not own its native object. Otherwise it is the same Runnable
     * passed to setupCleanup.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * The first argument to every LVVEModuleJNI setter in this class. Only the two-argument
     * constructor assigns it.
     */
    private transient long nativeHandle;
    protected transient boolean owned;

    /**
     * Static nested, so the pending release holds only the pointer and cannot keep the
     * VeWrapperConfig reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect, false, 275780).a) {
                this.owned = z;
                this.pointer = j;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            // After the first run pointer is 0, so later calls fall through. Owned decides whether
            // that first run deletes the native object or merely forgets the pointer.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275781).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    VeWrapperConfig.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    public VeWrapperConfig() {
        // this(...) must come first, so the handle is stored and cleanup registered before the
        // redirect check below runs. That check therefore cannot stop the allocation.
        this(LVVEModuleJNI.new_VeWrapperConfig(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275811).a) {
        }
    }

    /**
     * Static and pointer-only, so CustomCleanupWrapper can release the native object without a
     * VeWrapperConfig instance.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), null, changeQuickRedirect, true, 275873).a) {
            LVVEModuleJNI.delete_VeWrapperConfig(j);
        }
    }

    public void setTailLeaderVideoHeight(float f2) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Float.valueOf(f2), this, changeQuickRedirect, false, 275817).a) {
            // Passing this alongside the handle keeps the wrapper strongly reachable until the
            // native setter returns. Its garbage-driven cleanup therefore cannot fire during the
            // call.
            LVVEModuleJNI.VeWrapperConfig_tail_leader_video_height_set(this.nativeHandle, this, f2);
        }
    }

    /**
     * Like the other String setters here, no null or empty check is made in Java. The string
     * reaches the native setter exactly as given.
     */
    public void setMattingConfigDir(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275784).a) {
            LVVEModuleJNI.VeWrapperConfig_matting_config_dir_set(this.nativeHandle, this, str);
        }
    }

    public void setSlowMotionPath(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Routes to VeWrapperConfig_slow_motion_path_set, the native name to search for when
        // tracing this value.
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275890).a) {
            LVVEModuleJNI.VeWrapperConfig_slow_motion_path_set(this.nativeHandle, this, str);
        }
    }

    public void setMotionBlurPath(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The path is written to the native object immediately on each call. Calling twice leaves
        // the second value in place unless the native setter does otherwise.
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275885).a) {
            LVVEModuleJNI.VeWrapperConfig_motion_blur_path_set(this.nativeHandle, this, str);
        }
    }

    public void setTailLeaderPath(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275791).a) {
            LVVEModuleJNI.VeWrapperConfig_tail_leader_path_set(this.nativeHandle, this, str);
        }
    }

    /**
     * The native setter name keeps the camel-case segment liteEditorSticker,
     * VeWrapperConfig_tail_leader_liteEditorSticker_path_set.
     */
    public void setTailLeaderLiteEditorStickerPath(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275829).a) {
            LVVEModuleJNI.VeWrapperConfig_tail_leader_liteEditorSticker_path_set(this.nativeHandle, this, str);
        }
    }

    public void setTailLeaderLiteEditorTextAnimPath(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The native name, VeWrapperConfig_tail_leader_liteEditorText_anim_set, has no path suffix
        // although the Java method does.
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275807).a) {
            LVVEModuleJNI.VeWrapperConfig_tail_leader_liteEditorText_anim_set(this.nativeHandle, this, str);
        }
    }

    public void setTailLeaderAnimPath(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Maps to VeWrapperConfig_tail_leader_anim_set; the Path suffix of the Java name is absent
        // on the native side.
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275825).a) {
            LVVEModuleJNI.VeWrapperConfig_tail_leader_anim_set(this.nativeHandle, this, str);
        }
    }

    public void setTailLeaderText(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The text is forwarded unchanged; any length limit or formatting is left to the native
        // setter.
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275878).a) {
            LVVEModuleJNI.VeWrapperConfig_tail_leader_text_set(this.nativeHandle, this, str);
        }
    }

    public void setTextDefaultHint(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275843).a) {
            LVVEModuleJNI.VeWrapperConfig_text_default_hint_set(this.nativeHandle, this, str);
        }
    }

    public void setMattingStrokeBlendPath(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Forwards to VeWrapperConfig_matting_stroke_blend_path_set with the handle, this wrapper
        // and the string.
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275854).a) {
            LVVEModuleJNI.VeWrapperConfig_matting_stroke_blend_path_set(this.nativeHandle, this, str);
        }
    }

    public void setTextTemplateScriptPath(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275872).a) {
            LVVEModuleJNI.VeWrapperConfig_text_template_script_path_set(this.nativeHandle, this, str);
        }
    }

    public void setEffectMaskScriptPath(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The effect mask, video mask and text template script paths are set through three
        // separate native setters. Setting one does not touch the others.
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275816).a) {
            LVVEModuleJNI.VeWrapperConfig_effect_mask_script_path_set(this.nativeHandle, this, str);
        }
    }

    public void setVideoMaskScriptPath(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275796).a) {
            LVVEModuleJNI.VeWrapperConfig_video_mask_script_path_set(this.nativeHandle, this, str);
        }
    }

    public void setFps(double d2) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The double goes through unvalidated. For example, 0 or a negative rate reaches the
        // native field unchanged.
        if (changeQuickRedirect == null || !PatchProxy.a(Double.valueOf(d2), this, changeQuickRedirect, false, 275853).a) {
            LVVEModuleJNI.VeWrapperConfig_fps_set(this.nativeHandle, this, d2);
        }
    }

    public void setRefreshFlag(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The int is forwarded unchanged, with no range or bitmask check in Java.
        if (changeQuickRedirect == null || !PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 275812).a) {
            LVVEModuleJNI.VeWrapperConfig_refresh_flag_set(this.nativeHandle, this, i);
        }
    }

    public void setEnableEmptyModelPrepare(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Boolean.valueOf(z), this, changeQuickRedirect, false, 275867).a) {
            // Each boolean switch in this class writes one native flag per call. Passing false
            // clears it the same way true sets it.
            LVVEModuleJNI.VeWrapperConfig_enable_empty_model_prepare_set(this.nativeHandle, this, z);
        }
    }

    public void setEnableLocalDigitalHumanFrameCache(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Boolean.valueOf(z), this, changeQuickRedirect, false, 275894).a) {
            LVVEModuleJNI.VeWrapperConfig_enable_local_digital_human_frame_cache_set(this.nativeHandle, this, z);
        }
    }

    public void setVeEditorInstanceFlag(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Boolean.valueOf(z), this, changeQuickRedirect, false, 275892).a) {
            // The native setter is spelled veeditor_instance_flag_set, all lower case.
            LVVEModuleJNI.VeWrapperConfig_veeditor_instance_flag_set(this.nativeHandle, this, z);
        }
    }

    public void setAudioOnly(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Boolean.valueOf(z), this, changeQuickRedirect, false, 275803).a) {
            // The Java name drops the is prefix that the native setter
            // VeWrapperConfig_isAudioOnly_set carries.
            LVVEModuleJNI.VeWrapperConfig_isAudioOnly_set(this.nativeHandle, this, z);
        }
    }

    public void setGlobalEnableVisible(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Boolean.valueOf(z), this, changeQuickRedirect, false, 275874).a) {
            LVVEModuleJNI.VeWrapperConfig_global_enable_visible_set(this.nativeHandle, this, z);
        }
    }

    public void setEnableHdr(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Boolean.valueOf(z), this, changeQuickRedirect, false, 275836).a) {
            LVVEModuleJNI.VeWrapperConfig_enable_hdr_set(this.nativeHandle, this, z);
        }
    }

    public void setTailLeaderSpacing(float f2) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Float.valueOf(f2), this, changeQuickRedirect, false, 275861).a) {
            // The float is passed as is, like the tail leader video height setter; negative values
            // are not rejected here.
            LVVEModuleJNI.VeWrapperConfig_tail_leader_spacing_set(this.nativeHandle, this, f2);
        }
    }

    public void setShapeScriptDir(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275882).a) {
            LVVEModuleJNI.VeWrapperConfig_shape_script_dir_set(this.nativeHandle, this, str);
        }
    }

    public void setFrameTimeAlignment(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Takes an int, forwarded unchanged to VeWrapperConfig_frame_time_alignment_set.
        if (changeQuickRedirect == null || !PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 275822).a) {
            LVVEModuleJNI.VeWrapperConfig_frame_time_alignment_set(this.nativeHandle, this, i);
        }
    }

    public void setEnableCachePreviewFirstFrame(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Boolean.valueOf(z), this, changeQuickRedirect, false, 275871).a) {
            LVVEModuleJNI.VeWrapperConfig_enable_cache_preview_first_frame_set(this.nativeHandle, this, z);
        }
    }

    public void setUnsupportedVideoPlaceholder(Video video) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(video, this, changeQuickRedirect, false, 275833).a) {
            // Both the pointer obtained from Video.getCPtr and the Video object itself are sent.
            // The native side receives the address, and the Java argument keeps video reachable
            // for the call.
            LVVEModuleJNI.VeWrapperConfig_unsupported_video_placeholder_set(this.nativeHandle, this, Video.getCPtr(video), video);
        }
    }

    public void setSurfaceBackgroundRgba(String str) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 275823).a) {
            // The native setter name is spelled backgroud,
            // VeWrapperConfig_surface_backgroud_rgba_set. The string's format is not checked in
            // Java.
            LVVEModuleJNI.VeWrapperConfig_surface_backgroud_rgba_set(this.nativeHandle, this, str);
        }
    }

    public void setEnableRtlTextRender(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Boolean.valueOf(z), this, changeQuickRedirect, false, 275809).a) {
            LVVEModuleJNI.VeWrapperConfig_enable_rtl_text_render_set(this.nativeHandle, this, z);
        }
    }

    public VeWrapperConfig(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // When the redirect handles this constructor the fields keep their defaults: handle 0,
        // owned false and cleanup null.
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect, false, 275827).a) {
            this.nativeHandle = j;
            this.owned = z;
            // Only owned handles get a cleanup. A borrowed handle, z false, is never deleted by
            // this wrapper, so its real owner must outlive it.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanup = customCleanupWrapper;
                LVVEModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }
}
