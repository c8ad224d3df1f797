/*
 * Declares the JNI entry points through which Java drives a native module that fetches media for
 * drafts: a top-level fetcher holding separate video, audio and effect fetchers and two boolean
 * options, the input and output records those fetchers exchange, result wrappers carrying error
 * codes and states, and native vectors of these records. Most members are native methods that take
 * a raw native address as a long, usually next to the Java wrapper for it. The static
 * SwigDirector_ methods run the other way, letting native code call Java subclasses of the three
 * fetchers and receive native addresses back. Every non-native method first reads the shared
 * static changeQuickRedirect and, when it is set and PatchProxy.a returns a result whose a flag is
 * true, skips its normal body. The static initializer loads the native library and then calls
 * swig_module_init, so this happens before any native method here is reached through the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Apart from the instance field robustFieldMap, every member is static, so callers use the natives
 * directly and never need an instance.
 */
public class FetcherModuleJNI {
    public transient volatile Object robustFieldMap;
    /**
     * Read by every non-native method in this class: while it is null each of them runs its normal
     * body. When it is set, it is passed to PatchProxy.a, and a returned result whose a flag is
     * true makes the method return early, with result.h as the return value for the long-returning
     * directors.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Getter and setter pairs for the top-level fetcher's three sub-fetcher members: each getter
     * returns a native address, and each setter takes the new member both as a raw address and as
     * its Java wrapper. In the SWIG calling convention the trailing-underscore wrapper parameter
     * travels with the address so the wrapper stays reachable, and its native object is not freed
     * by cleanup, while the native call runs.
     */
    public final static native long DraftCrossResourceFetcher_video_resource_fetcher_get(long jarg1, DraftCrossResourceFetcher jarg1_);

    public final static native void DraftCrossResourceFetcher_video_resource_fetcher_set(long jarg1, DraftCrossResourceFetcher jarg1_, long jarg2, DraftCrossVideoResourceFetcher jarg2_);

    public final static native long DraftCrossResourceFetcher_audio_resource_fetcher_get(long jarg1, DraftCrossResourceFetcher jarg1_);

    public final static native void DraftCrossResourceFetcher_audio_resource_fetcher_set(long jarg1, DraftCrossResourceFetcher jarg1_, long jarg2, DraftCrossAudioResourceFetcher jarg2_);

    public final static native long DraftCrossResourceFetcher_effect_resource_fetcher_get(long jarg1, DraftCrossResourceFetcher jarg1_);

    public final static native void DraftCrossResourceFetcher_effect_resource_fetcher_set(long jarg1, DraftCrossResourceFetcher jarg1_, long jarg2, EffectResourceFetcher jarg2_);

    /**
     * Two boolean options stored directly on the native top-level fetcher; this class only reads
     * and writes them and never interprets them.
     */
    public final static native boolean DraftCrossResourceFetcher_fetch_all_resources_parallel_get(long jarg1, DraftCrossResourceFetcher jarg1_);

    public final static native void DraftCrossResourceFetcher_fetch_all_resources_parallel_set(long jarg1, DraftCrossResourceFetcher jarg1_, boolean jarg2);

    public final static native boolean DraftCrossResourceFetcher_use_resource_download_opt_get(long jarg1, DraftCrossResourceFetcher jarg1_);

    public final static native void DraftCrossResourceFetcher_use_resource_download_opt_set(long jarg1, DraftCrossResourceFetcher jarg1_, boolean jarg2);

    /**
     * Allocates a native top-level fetcher and returns its address;
     * delete_DraftCrossResourceFetcher frees it, so each address from here should reach delete at
     * most once, and no accessor above may use it after that.
     */
    public final static native long new_DraftCrossResourceFetcher();

    public final static native void delete_DraftCrossResourceFetcher(long jarg1);

    /**
     * Calls Fetch on the native audio fetcher with a string and the address of a native vector of
     * audio inputs, and returns the address of a native result wrapper over a vector of audio
     * outputs.
     */
    public final static native long DraftCrossAudioResourceFetcher_Fetch(long jarg1, DraftCrossAudioResourceFetcher jarg1_, String jarg2, long jarg3, VectorAudioResourceFetchInput jarg3_);

    public final static native void DraftCrossAudioResourceFetcher_Cancel(long jarg1, DraftCrossAudioResourceFetcher jarg1_);

    /**
     * In SWIG's director mechanism, binds a Java subclass object to the native director object at
     * cptr so that virtual calls made natively can reach the Java overrides through the
     * SwigDirector_ methods below. mem_own tells whether the Java side owns the native object, and
     * weak_global whether the native side refers to the Java object through a weak global
     * reference instead of a strong one.
     */
    public final static native void DraftCrossAudioResourceFetcher_director_connect(DraftCrossAudioResourceFetcher obj, long cptr, boolean mem_own, boolean weak_global);

    /**
     * Moves lifetime control of the native director object: with take_or_release true the Java
     * side takes it over, with false the Java side gives it up to native code.
     */
    public final static native void DraftCrossAudioResourceFetcher_change_ownership(DraftCrossAudioResourceFetcher obj, long cptr, boolean take_or_release);

    /**
     * Allocate and free a native audio fetcher; as with the top-level fetcher, each address from
     * new_ should be passed to delete_ at most once.
     */
    public final static native long new_DraftCrossAudioResourceFetcher();

    public final static native void delete_DraftCrossAudioResourceFetcher(long jarg1);

    /**
     * Same shape as the audio group above, except that Fetch takes a vector of video inputs and
     * yields a result wrapper over a vector of video outputs.
     */
    public final static native long DraftCrossVideoResourceFetcher_Fetch(long jarg1, DraftCrossVideoResourceFetcher jarg1_, String jarg2, long jarg3, VectorVideoResourceFetchInput jarg3_);

    public final static native void DraftCrossVideoResourceFetcher_Cancel(long jarg1, DraftCrossVideoResourceFetcher jarg1_);

    public final static native void DraftCrossVideoResourceFetcher_director_connect(DraftCrossVideoResourceFetcher obj, long cptr, boolean mem_own, boolean weak_global);

    public final static native void DraftCrossVideoResourceFetcher_change_ownership(DraftCrossVideoResourceFetcher obj, long cptr, boolean take_or_release);

    public final static native long new_DraftCrossVideoResourceFetcher();

    public final static native void delete_DraftCrossVideoResourceFetcher(long jarg1);

    /**
     * The effect fetcher uses lower-case fetch and cancel, and fetch takes a vector of template
     * effect parameters; it has the same director_connect, change_ownership, new_ and delete_
     * entry points as the audio and video fetchers.
     */
    public final static native long EffectResourceFetcher_fetch(long jarg1, EffectResourceFetcher jarg1_, String jarg2, long jarg3, VectorOfTemplateEffectFetchParam jarg3_);

    public final static native void EffectResourceFetcher_cancel(long jarg1, EffectResourceFetcher jarg1_);

    public final static native void EffectResourceFetcher_director_connect(EffectResourceFetcher obj, long cptr, boolean mem_own, boolean weak_global);

    public final static native void EffectResourceFetcher_change_ownership(EffectResourceFetcher obj, long cptr, boolean take_or_release);

    public final static native long new_EffectResourceFetcher();

    public final static native void delete_EffectResourceFetcher(long jarg1);

    /**
     * Called from native code to run the Java override of fetch: jarg1 is passed through unchanged
     * and jarg2 is the address of a native vector of template effect parameters. The Java result
     * is converted back to its native address with getCPtr, and that address is what the native
     * caller receives.
     */
    static public long SwigDirector_EffectResourceFetcher_fetch(EffectResourceFetcher jself, String jarg1, long jarg2) {
        ChangeQuickRedirect changeQuickRedirect = FetcherModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // When the redirect reports its a flag, result.h is returned in place of a native
            // result address and the Java fetch override is never called.
            PatchProxyResult result = PatchProxy.a(jself, jarg1, jarg2, null, changeQuickRedirect, true, 211961);
            if (result.a) {
                return result.h;
            }
        }
        // The wrapper over jarg2 is built with false as its second argument; under SWIG's wrapper
        // convention that flag means the wrapper does not own the native vector, leaving it for
        // native code to free.
        return TemplateEffectFetchResult.getCPtr(jself.fetch(jarg1, new VectorOfTemplateEffectFetchParam(jarg2, false)));
    }

    /**
     * Native-to-Java upcall for the video fetcher: wraps the native input vector at jarg2, passes
     * it to the Java Fetch override with jarg1, and returns the native address of the result
     * wrapper that the override produces.
     */
    static public long SwigDirector_DraftCrossVideoResourceFetcher_Fetch(DraftCrossVideoResourceFetcher jself, String jarg1, long jarg2) {
        ChangeQuickRedirect changeQuickRedirect = FetcherModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // A true a flag on the redirect result makes result.h the returned address, and Fetch
            // is then not called.
            PatchProxyResult result = PatchProxy.a(jself, jarg1, jarg2, null, changeQuickRedirect, true, 211959);
            if (result.a) {
                return result.h;
            }
        }
        // The input-vector wrapper here is built with true as its second argument, unlike in the
        // effect director; under SWIG's wrapper convention that flag gives the wrapper ownership
        // of the native vector.
        return VectorOfDraftCrossResultVideoResourceFetchOutput.getCPtr(jself.Fetch(jarg1, new VectorVideoResourceFetchInput(jarg2, true)));
    }

    /**
     * Native-to-Java upcall that runs the Java Cancel override. The call is skipped only when the
     * redirect is set and its result's a flag is true.
     */
    static public void SwigDirector_DraftCrossVideoResourceFetcher_Cancel(DraftCrossVideoResourceFetcher jself) {
        ChangeQuickRedirect changeQuickRedirect = FetcherModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(jself, null, changeQuickRedirect, true, 211960).a) {
            jself.Cancel();
        }
    }

    /**
     * Audio counterpart of the video Fetch upcall: the native input vector at jarg2 is wrapped
     * with true as the ownership flag, given to the Java Fetch override, and the override's result
     * is returned as a native address through getCPtr.
     */
    static public long SwigDirector_DraftCrossAudioResourceFetcher_Fetch(DraftCrossAudioResourceFetcher jself, String jarg1, long jarg2) {
        ChangeQuickRedirect changeQuickRedirect = FetcherModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // If the redirect's result has its a flag set, result.h becomes the returned native
            // address and the Java override is bypassed.
            PatchProxyResult result = PatchProxy.a(jself, jarg1, jarg2, null, changeQuickRedirect, true, 211955);
            if (result.a) {
                return result.h;
            }
        }
        return VectorOfDraftCrossResultAudioResourceFetchOutput.getCPtr(jself.Fetch(jarg1, new VectorAudioResourceFetchInput(jarg2, true)));
    }

    /**
     * Native-to-Java upcall that runs the Java Cancel override of an audio fetcher unless the
     * redirect intercepts it.
     */
    static public void SwigDirector_DraftCrossAudioResourceFetcher_Cancel(DraftCrossAudioResourceFetcher jself) {
        ChangeQuickRedirect changeQuickRedirect = FetcherModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(jself, null, changeQuickRedirect, true, 211954).a) {
            jself.Cancel();
        }
    }

    /**
     * Native-to-Java upcall that runs the Java cancel override of an effect fetcher unless the
     * redirect intercepts it; it has no arguments and no result to convert.
     */
    static public void SwigDirector_EffectResourceFetcher_cancel(EffectResourceFetcher jself) {
        ChangeQuickRedirect changeQuickRedirect = FetcherModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(jself, null, changeQuickRedirect, true, 211956).a) {
            jself.cancel();
        }
    }

    /**
     * Field accessors for one template effect parameter: four string fields (resource_id,
     * effect_id, panel, path) and two int fields (meta_type, source_platform). The int values go
     * to the native record as given, with no range check on this side.
     */
    public final static native void TemplateEffectFetchParam_resource_id_set(long jarg1, TemplateEffectFetchParam jarg1_, String jarg2);

    public final static native String TemplateEffectFetchParam_resource_id_get(long jarg1, TemplateEffectFetchParam jarg1_);

    public final static native void TemplateEffectFetchParam_effect_id_set(long jarg1, TemplateEffectFetchParam jarg1_, String jarg2);

    public final static native String TemplateEffectFetchParam_effect_id_get(long jarg1, TemplateEffectFetchParam jarg1_);

    public final static native void TemplateEffectFetchParam_panel_set(long jarg1, TemplateEffectFetchParam jarg1_, String jarg2);

    public final static native String TemplateEffectFetchParam_panel_get(long jarg1, TemplateEffectFetchParam jarg1_);

    public final static native void TemplateEffectFetchParam_meta_type_set(long jarg1, TemplateEffectFetchParam jarg1_, int jarg2);

    public final static native int TemplateEffectFetchParam_meta_type_get(long jarg1, TemplateEffectFetchParam jarg1_);

    public final static native void TemplateEffectFetchParam_source_platform_set(long jarg1, TemplateEffectFetchParam jarg1_, int jarg2);

    public final static native int TemplateEffectFetchParam_source_platform_get(long jarg1, TemplateEffectFetchParam jarg1_);

    public final static native void TemplateEffectFetchParam_path_set(long jarg1, TemplateEffectFetchParam jarg1_, String jarg2);

    public final static native String TemplateEffectFetchParam_path_get(long jarg1, TemplateEffectFetchParam jarg1_);

    /**
     * Three constructor overloads: SWIG_0 takes three strings, two ints and a string; SWIG_1 drops
     * the trailing string; SWIG_2 takes nothing. For the shorter forms the omitted values are
     * chosen natively.
     */
    public final static native long new_TemplateEffectFetchParam__SWIG_0(String jarg1, String jarg2, String jarg3, int jarg4, int jarg5, String jarg6);

    public final static native long new_TemplateEffectFetchParam__SWIG_1(String jarg1, String jarg2, String jarg3, int jarg4, int jarg5);

    public final static native long new_TemplateEffectFetchParam__SWIG_2();

    /**
     * Frees a native parameter record; an address that was added to a native vector should not be
     * freed through here while the vector still relies on it.
     */
    public final static native void delete_TemplateEffectFetchParam(long jarg1);

    /**
     * Accessors for nine string fields of one effect resource record; this is the element type of
     * the resources vector held by the template effect fetch result.
     */
    public final static native void EffectResourceInfo_resource_id_set(long jarg1, EffectResourceInfo jarg1_, String jarg2);

    public final static native String EffectResourceInfo_resource_id_get(long jarg1, EffectResourceInfo jarg1_);

    public final static native void EffectResourceInfo_panel_set(long jarg1, EffectResourceInfo jarg1_, String jarg2);

    public final static native String EffectResourceInfo_panel_get(long jarg1, EffectResourceInfo jarg1_);

    public final static native void EffectResourceInfo_path_set(long jarg1, EffectResourceInfo jarg1_, String jarg2);

    public final static native String EffectResourceInfo_path_get(long jarg1, EffectResourceInfo jarg1_);

    public final static native void EffectResourceInfo_extra_set(long jarg1, EffectResourceInfo jarg1_, String jarg2);

    public final static native String EffectResourceInfo_extra_get(long jarg1, EffectResourceInfo jarg1_);

    public final static native void EffectResourceInfo_name_set(long jarg1, EffectResourceInfo jarg1_, String jarg2);

    public final static native String EffectResourceInfo_name_get(long jarg1, EffectResourceInfo jarg1_);

    public final static native void EffectResourceInfo_category_name_set(long jarg1, EffectResourceInfo jarg1_, String jarg2);

    public final static native String EffectResourceInfo_category_name_get(long jarg1, EffectResourceInfo jarg1_);

    public final static native void EffectResourceInfo_category_id_set(long jarg1, EffectResourceInfo jarg1_, String jarg2);

    public final static native String EffectResourceInfo_category_id_get(long jarg1, EffectResourceInfo jarg1_);

    public final static native void EffectResourceInfo_effect_id_set(long jarg1, EffectResourceInfo jarg1_, String jarg2);

    public final static native String EffectResourceInfo_effect_id_get(long jarg1, EffectResourceInfo jarg1_);

    public final static native void EffectResourceInfo_icon_url_set(long jarg1, EffectResourceInfo jarg1_, String jarg2);

    public final static native String EffectResourceInfo_icon_url_get(long jarg1, EffectResourceInfo jarg1_);

    /**
     * Four constructor overloads taking nine down to six strings, each dropping one trailing
     * string; there is no no-argument form, so at least six values are always supplied from Java.
     */
    public final static native long new_EffectResourceInfo__SWIG_0(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9);

    public final static native long new_EffectResourceInfo__SWIG_1(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8);

    public final static native long new_EffectResourceInfo__SWIG_2(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7);

    public final static native long new_EffectResourceInfo__SWIG_3(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6);

    public final static native void delete_EffectResourceInfo(long jarg1);

    /**
     * Accessors for one video fetch input: four strings, a start time and a duration as 64-bit
     * longs whose unit this class does not fix, and two ints for source platform and type.
     */
    public final static native void VideoResourceFetchInput_material_id_set(long jarg1, VideoResourceFetchInput jarg1_, String jarg2);

    public final static native String VideoResourceFetchInput_material_id_get(long jarg1, VideoResourceFetchInput jarg1_);

    public final static native void VideoResourceFetchInput_draft_material_id_set(long jarg1, VideoResourceFetchInput jarg1_, String jarg2);

    public final static native String VideoResourceFetchInput_draft_material_id_get(long jarg1, VideoResourceFetchInput jarg1_);

    public final static native void VideoResourceFetchInput_path_set(long jarg1, VideoResourceFetchInput jarg1_, String jarg2);

    public final static native String VideoResourceFetchInput_path_get(long jarg1, VideoResourceFetchInput jarg1_);

    public final static native void VideoResourceFetchInput_material_url_set(long jarg1, VideoResourceFetchInput jarg1_, String jarg2);

    public final static native String VideoResourceFetchInput_material_url_get(long jarg1, VideoResourceFetchInput jarg1_);

    public final static native void VideoResourceFetchInput_source_start_time_set(long jarg1, VideoResourceFetchInput jarg1_, long jarg2);

    public final static native long VideoResourceFetchInput_source_start_time_get(long jarg1, VideoResourceFetchInput jarg1_);

    public final static native void VideoResourceFetchInput_source_duration_set(long jarg1, VideoResourceFetchInput jarg1_, long jarg2);

    public final static native long VideoResourceFetchInput_source_duration_get(long jarg1, VideoResourceFetchInput jarg1_);

    public final static native void VideoResourceFetchInput_source_platform_set(long jarg1, VideoResourceFetchInput jarg1_, int jarg2);

    public final static native int VideoResourceFetchInput_source_platform_get(long jarg1, VideoResourceFetchInput jarg1_);

    public final static native void VideoResourceFetchInput_type_set(long jarg1, VideoResourceFetchInput jarg1_, int jarg2);

    public final static native int VideoResourceFetchInput_type_get(long jarg1, VideoResourceFetchInput jarg1_);

    public final static native long new_VideoResourceFetchInput();

    public final static native void delete_VideoResourceFetchInput(long jarg1);

    /**
     * Accessors for one video fetch output; it carries the same strings, start time and duration
     * as the input but has no source_platform or type field.
     */
    public final static native void VideoResourceFetchOutput_material_id_set(long jarg1, VideoResourceFetchOutput jarg1_, String jarg2);

    public final static native String VideoResourceFetchOutput_material_id_get(long jarg1, VideoResourceFetchOutput jarg1_);

    public final static native void VideoResourceFetchOutput_draft_material_id_set(long jarg1, VideoResourceFetchOutput jarg1_, String jarg2);

    public final static native String VideoResourceFetchOutput_draft_material_id_get(long jarg1, VideoResourceFetchOutput jarg1_);

    public final static native void VideoResourceFetchOutput_path_set(long jarg1, VideoResourceFetchOutput jarg1_, String jarg2);

    public final static native String VideoResourceFetchOutput_path_get(long jarg1, VideoResourceFetchOutput jarg1_);

    public final static native void VideoResourceFetchOutput_material_url_set(long jarg1, VideoResourceFetchOutput jarg1_, String jarg2);

    public final static native String VideoResourceFetchOutput_material_url_get(long jarg1, VideoResourceFetchOutput jarg1_);

    public final static native void VideoResourceFetchOutput_source_start_time_set(long jarg1, VideoResourceFetchOutput jarg1_, long jarg2);

    public final static native long VideoResourceFetchOutput_source_start_time_get(long jarg1, VideoResourceFetchOutput jarg1_);

    public final static native void VideoResourceFetchOutput_source_duration_set(long jarg1, VideoResourceFetchOutput jarg1_, long jarg2);

    public final static native long VideoResourceFetchOutput_source_duration_get(long jarg1, VideoResourceFetchOutput jarg1_);

    public final static native long new_VideoResourceFetchOutput();

    public final static native void delete_VideoResourceFetchOutput(long jarg1);

    /**
     * Accessors for one audio fetch input: a music id and path as strings, an app id as a 64-bit
     * long, and source platform and type as ints.
     */
    public final static native void AudioResourceFetchInput_music_id_set(long jarg1, AudioResourceFetchInput jarg1_, String jarg2);

    public final static native String AudioResourceFetchInput_music_id_get(long jarg1, AudioResourceFetchInput jarg1_);

    public final static native void AudioResourceFetchInput_path_set(long jarg1, AudioResourceFetchInput jarg1_, String jarg2);

    public final static native String AudioResourceFetchInput_path_get(long jarg1, AudioResourceFetchInput jarg1_);

    public final static native void AudioResourceFetchInput_app_id_set(long jarg1, AudioResourceFetchInput jarg1_, long jarg2);

    public final static native long AudioResourceFetchInput_app_id_get(long jarg1, AudioResourceFetchInput jarg1_);

    public final static native void AudioResourceFetchInput_source_platform_set(long jarg1, AudioResourceFetchInput jarg1_, int jarg2);

    public final static native int AudioResourceFetchInput_source_platform_get(long jarg1, AudioResourceFetchInput jarg1_);

    public final static native void AudioResourceFetchInput_type_set(long jarg1, AudioResourceFetchInput jarg1_, int jarg2);

    public final static native int AudioResourceFetchInput_type_get(long jarg1, AudioResourceFetchInput jarg1_);

    public final static native long new_AudioResourceFetchInput();

    public final static native void delete_AudioResourceFetchInput(long jarg1);

    /**
     * An audio fetch output only carries the music id and path back.
     */
    public final static native void AudioResourceFetchOutput_music_id_set(long jarg1, AudioResourceFetchOutput jarg1_, String jarg2);

    public final static native String AudioResourceFetchOutput_music_id_get(long jarg1, AudioResourceFetchOutput jarg1_);

    public final static native void AudioResourceFetchOutput_path_set(long jarg1, AudioResourceFetchOutput jarg1_, String jarg2);

    public final static native String AudioResourceFetchOutput_path_get(long jarg1, AudioResourceFetchOutput jarg1_);

    public final static native long new_AudioResourceFetchOutput();

    public final static native void delete_AudioResourceFetchOutput(long jarg1);

    /**
     * Bool result wrapper: SWIG_0 takes two ints and a string ahead of the value, SWIG_1 takes
     * nothing. Its SWIGSmartPtrUpcast turns the address of a shared pointer to this type into one
     * for its base type, so the same native object can be passed to natives that expect the base.
     */
    public final static native long new_DraftCrossResultBool__SWIG_0(int jarg1, int jarg2, String jarg3, boolean jarg4);

    public final static native long new_DraftCrossResultBool__SWIG_1();

    public final static native long DraftCrossResultBool_SWIGSmartPtrUpcast(long jarg1);

    public final static native boolean DraftCrossResultBool_result_get(long jarg1, DraftCrossResultBool jarg1_);

    public final static native void DraftCrossResultBool_result_set(long jarg1, DraftCrossResultBool jarg1_, boolean jarg2);

    public final static native void delete_DraftCrossResultBool(long jarg1);

    /**
     * Same layout as the Bool result but for a string value; only a getter is declared for result,
     * so from Java the value is fixed at construction.
     */
    public final static native long new_DraftCrossResultConstString__SWIG_0(int jarg1, int jarg2, String jarg3, String jarg4);

    public final static native long new_DraftCrossResultConstString__SWIG_1();

    public final static native long DraftCrossResultConstString_SWIGSmartPtrUpcast(long jarg1);

    public final static native String DraftCrossResultConstString_result_get(long jarg1, DraftCrossResultConstString jarg1_);

    public final static native void delete_DraftCrossResultConstString(long jarg1);

    /**
     * Int result declares its own err_code, err_msg, result and state accessors, has only a
     * no-argument constructor and no upcast entry point, so it is not reached through the shared
     * base accessors here.
     */
    public final static native long new_DraftCrossResultInt();

    public final static native int DraftCrossResultInt_err_code_get(long jarg1, DraftCrossResultInt jarg1_);

    public final static native void DraftCrossResultInt_err_code_set(long jarg1, DraftCrossResultInt jarg1_, int jarg2);

    public final static native String DraftCrossResultInt_err_msg_get(long jarg1, DraftCrossResultInt jarg1_);

    public final static native void DraftCrossResultInt_err_msg_set(long jarg1, DraftCrossResultInt jarg1_, String jarg2);

    public final static native int DraftCrossResultInt_result_get(long jarg1, DraftCrossResultInt jarg1_);

    public final static native void DraftCrossResultInt_result_set(long jarg1, DraftCrossResultInt jarg1_, int jarg2);

    public final static native int DraftCrossResultInt_state_get(long jarg1, DraftCrossResultInt jarg1_);

    public final static native void DraftCrossResultInt_state_set(long jarg1, DraftCrossResultInt jarg1_, int jarg2);

    public final static native void delete_DraftCrossResultInt(long jarg1);

    /**
     * Long result wrapper; result is a plain 64-bit value, and its setter takes no wrapper
     * argument.
     */
    public final static native long new_DraftCrossResultLong__SWIG_0(int jarg1, int jarg2, String jarg3, long jarg4);

    public final static native long new_DraftCrossResultLong__SWIG_1();

    public final static native long DraftCrossResultLong_SWIGSmartPtrUpcast(long jarg1);

    public final static native long DraftCrossResultLong_result_get(long jarg1, DraftCrossResultLong jarg1_);

    public final static native void DraftCrossResultLong_result_set(long jarg1, DraftCrossResultLong jarg1_, long jarg2);

    public final static native void delete_DraftCrossResultLong(long jarg1);

    /**
     * Map result wrapper: the map value is passed as a native address plus its Java wrapper, both
     * in the SWIG_0 constructor and in the setter, while the getter returns only the address.
     */
    public final static native long new_DraftCrossResultMapOfStringString__SWIG_0(int jarg1, int jarg2, String jarg3, long jarg4, MapOfStringString jarg4_);

    public final static native long new_DraftCrossResultMapOfStringString__SWIG_1();

    public final static native long DraftCrossResultMapOfStringString_SWIGSmartPtrUpcast(long jarg1);

    public final static native long DraftCrossResultMapOfStringString_result_get(long jarg1, DraftCrossResultMapOfStringString jarg1_);

    public final static native void DraftCrossResultMapOfStringString_result_set(long jarg1, DraftCrossResultMapOfStringString jarg1_, long jarg2, MapOfStringString jarg2_);

    public final static native void delete_DraftCrossResultMapOfStringString(long jarg1);

    /**
     * Compose result with its own result, err_code, err_msg and state accessors and no upcast;
     * result is a plain long whose setter takes no wrapper argument.
     */
    public final static native long NewDraftComposeResult_result_get(long jarg1, NewDraftComposeResult jarg1_);

    public final static native void NewDraftComposeResult_result_set(long jarg1, NewDraftComposeResult jarg1_, long jarg2);

    public final static native int NewDraftComposeResult_err_code_get(long jarg1, NewDraftComposeResult jarg1_);

    public final static native void NewDraftComposeResult_err_code_set(long jarg1, NewDraftComposeResult jarg1_, int jarg2);

    public final static native String NewDraftComposeResult_err_msg_get(long jarg1, NewDraftComposeResult jarg1_);

    public final static native void NewDraftComposeResult_err_msg_set(long jarg1, NewDraftComposeResult jarg1_, String jarg2);

    public final static native int NewDraftComposeResult_state_get(long jarg1, NewDraftComposeResult jarg1_);

    public final static native void NewDraftComposeResult_state_set(long jarg1, NewDraftComposeResult jarg1_, int jarg2);

    public final static native long new_NewDraftComposeResult();

    public final static native void delete_NewDraftComposeResult(long jarg1);

    /**
     * String result wrapper; unlike the ConstString form it has a setter for result.
     */
    public final static native long new_DraftCrossResultString__SWIG_0(int jarg1, int jarg2, String jarg3, String jarg4);

    public final static native long new_DraftCrossResultString__SWIG_1();

    public final static native long DraftCrossResultString_SWIGSmartPtrUpcast(long jarg1);

    public final static native String DraftCrossResultString_result_get(long jarg1, DraftCrossResultString jarg1_);

    public final static native void DraftCrossResultString_result_set(long jarg1, DraftCrossResultString jarg1_, String jarg2);

    public final static native void delete_DraftCrossResultString(long jarg1);

    /**
     * Base result fields: an error code and message, a sub error code and message, and a state. No
     * constructor for this type is declared here, so Java code reaches these accessors through an
     * address produced by one of the upcast methods.
     */
    public final static native int DraftCrossResultBase_err_code_get(long jarg1, DraftCrossResultBase jarg1_);

    public final static native void DraftCrossResultBase_err_code_set(long jarg1, DraftCrossResultBase jarg1_, int jarg2);

    public final static native String DraftCrossResultBase_err_msg_get(long jarg1, DraftCrossResultBase jarg1_);

    public final static native void DraftCrossResultBase_err_msg_set(long jarg1, DraftCrossResultBase jarg1_, String jarg2);

    public final static native int DraftCrossResultBase_sub_err_code_get(long jarg1, DraftCrossResultBase jarg1_);

    public final static native void DraftCrossResultBase_sub_err_code_set(long jarg1, DraftCrossResultBase jarg1_, int jarg2);

    public final static native String DraftCrossResultBase_sub_err_msg_get(long jarg1, DraftCrossResultBase jarg1_);

    public final static native void DraftCrossResultBase_sub_err_msg_set(long jarg1, DraftCrossResultBase jarg1_, String jarg2);

    public final static native int DraftCrossResultBase_state_get(long jarg1, DraftCrossResultBase jarg1_);

    public final static native void DraftCrossResultBase_state_set(long jarg1, DraftCrossResultBase jarg1_, int jarg2);

    public final static native void delete_DraftCrossResultBase(long jarg1);

    /**
     * Effect fetch result: a success flag, an error code and message, and a vector of effect
     * resource records. The effect director returns the address of this type to native code.
     */
    public final static native long new_TemplateEffectFetchResult();

    public final static native boolean TemplateEffectFetchResult_is_succeed_get(long jarg1, TemplateEffectFetchResult jarg1_);

    public final static native void TemplateEffectFetchResult_is_succeed_set(long jarg1, TemplateEffectFetchResult jarg1_, boolean jarg2);

    public final static native int TemplateEffectFetchResult_err_code_get(long jarg1, TemplateEffectFetchResult jarg1_);

    public final static native void TemplateEffectFetchResult_err_code_set(long jarg1, TemplateEffectFetchResult jarg1_, int jarg2);

    public final static native String TemplateEffectFetchResult_err_msg_get(long jarg1, TemplateEffectFetchResult jarg1_);

    public final static native void TemplateEffectFetchResult_err_msg_set(long jarg1, TemplateEffectFetchResult jarg1_, String jarg2);

    public final static native long TemplateEffectFetchResult_resources_get(long jarg1, TemplateEffectFetchResult jarg1_);

    /**
     * The resources setter takes the vector as an address plus its Java wrapper; the getter
     * returns only the native address of the held vector.
     */
    public final static native void TemplateEffectFetchResult_resources_set(long jarg1, TemplateEffectFetchResult jarg1_, long jarg2, VectorOfEffectResourceInfo jarg2_);

    public final static native void delete_TemplateEffectFetchResult(long jarg1);

    /**
     * Native vector operations behind the Java list wrapper in SWIG's std::vector mapping: doSize
     * returns an int count, doGet and doSet take an int index, doAdd__SWIG_0 appends,
     * doAdd__SWIG_1 inserts at an index, and doRemove removes at an index.
     */
    public final static native long new_VectorVideoResourceFetchInput();

    public final static native int VectorVideoResourceFetchInput_doSize(long jarg1, VectorVideoResourceFetchInput jarg1_);

    public final static native boolean VectorVideoResourceFetchInput_isEmpty(long jarg1, VectorVideoResourceFetchInput jarg1_);

    public final static native void VectorVideoResourceFetchInput_clear(long jarg1, VectorVideoResourceFetchInput jarg1_);

    /**
     * In SWIG's vector mapping doGet returns the address of the element inside the vector, so that
     * address stays valid only while the vector is not resized or freed.
     */
    public final static native long VectorVideoResourceFetchInput_doGet(long jarg1, VectorVideoResourceFetchInput jarg1_, int jarg2);

    public final static native long VectorVideoResourceFetchInput_doSet(long jarg1, VectorVideoResourceFetchInput jarg1_, int jarg2, long jarg3, VideoResourceFetchInput jarg3_);

    public final static native void VectorVideoResourceFetchInput_doAdd__SWIG_0(long jarg1, VectorVideoResourceFetchInput jarg1_, long jarg2, VideoResourceFetchInput jarg2_);

    public final static native void VectorVideoResourceFetchInput_doAdd__SWIG_1(long jarg1, VectorVideoResourceFetchInput jarg1_, int jarg2, long jarg3, VideoResourceFetchInput jarg3_);

    public final static native long VectorVideoResourceFetchInput_doRemove(long jarg1, VectorVideoResourceFetchInput jarg1_, int jarg2);

    /**
     * Takes a start and an end index with the end excluded, following the list removeRange
     * contract: on a five-element vector, a start of 1 and an end of 3 removes indices 1 and 2 and
     * leaves three elements.
     */
    public final static native void VectorVideoResourceFetchInput_doRemoveRange(long jarg1, VectorVideoResourceFetchInput jarg1_, int jarg2, int jarg3);

    /**
     * capacity and reserve use a 64-bit count, wider than the int returned by doSize; reserve
     * changes only the allocated room, not the number of elements.
     */
    public final static native long VectorVideoResourceFetchInput_capacity(long jarg1, VectorVideoResourceFetchInput jarg1_);

    public final static native void VectorVideoResourceFetchInput_reserve(long jarg1, VectorVideoResourceFetchInput jarg1_, long jarg2);

    public final static native void delete_VectorVideoResourceFetchInput(long jarg1);

    /**
     * Same vector operations for video outputs, the element type inside the video fetch result
     * wrapper.
     */
    public final static native long new_VectorVideoResourceFetchOutput();

    public final static native int VectorVideoResourceFetchOutput_doSize(long jarg1, VectorVideoResourceFetchOutput jarg1_);

    public final static native boolean VectorVideoResourceFetchOutput_isEmpty(long jarg1, VectorVideoResourceFetchOutput jarg1_);

    public final static native void VectorVideoResourceFetchOutput_clear(long jarg1, VectorVideoResourceFetchOutput jarg1_);

    public final static native long VectorVideoResourceFetchOutput_doGet(long jarg1, VectorVideoResourceFetchOutput jarg1_, int jarg2);

    public final static native long VectorVideoResourceFetchOutput_doSet(long jarg1, VectorVideoResourceFetchOutput jarg1_, int jarg2, long jarg3, VideoResourceFetchOutput jarg3_);

    public final static native void VectorVideoResourceFetchOutput_doAdd__SWIG_0(long jarg1, VectorVideoResourceFetchOutput jarg1_, long jarg2, VideoResourceFetchOutput jarg2_);

    public final static native void VectorVideoResourceFetchOutput_doAdd__SWIG_1(long jarg1, VectorVideoResourceFetchOutput jarg1_, int jarg2, long jarg3, VideoResourceFetchOutput jarg3_);

    public final static native long VectorVideoResourceFetchOutput_doRemove(long jarg1, VectorVideoResourceFetchOutput jarg1_, int jarg2);

    public final static native void VectorVideoResourceFetchOutput_doRemoveRange(long jarg1, VectorVideoResourceFetchOutput jarg1_, int jarg2, int jarg3);

    public final static native long VectorVideoResourceFetchOutput_capacity(long jarg1, VectorVideoResourceFetchOutput jarg1_);

    public final static native void VectorVideoResourceFetchOutput_reserve(long jarg1, VectorVideoResourceFetchOutput jarg1_, long jarg2);

    public final static native void delete_VectorVideoResourceFetchOutput(long jarg1);

    /**
     * Same vector operations for audio inputs; the audio director wraps the native vector it
     * receives in this type.
     */
    public final static native long new_VectorAudioResourceFetchInput();

    public final static native int VectorAudioResourceFetchInput_doSize(long jarg1, VectorAudioResourceFetchInput jarg1_);

    public final static native boolean VectorAudioResourceFetchInput_isEmpty(long jarg1, VectorAudioResourceFetchInput jarg1_);

    public final static native void VectorAudioResourceFetchInput_clear(long jarg1, VectorAudioResourceFetchInput jarg1_);

    public final static native long VectorAudioResourceFetchInput_doGet(long jarg1, VectorAudioResourceFetchInput jarg1_, int jarg2);

    public final static native long VectorAudioResourceFetchInput_doSet(long jarg1, VectorAudioResourceFetchInput jarg1_, int jarg2, long jarg3, AudioResourceFetchInput jarg3_);

    public final static native void VectorAudioResourceFetchInput_doAdd__SWIG_0(long jarg1, VectorAudioResourceFetchInput jarg1_, long jarg2, AudioResourceFetchInput jarg2_);

    public final static native void VectorAudioResourceFetchInput_doAdd__SWIG_1(long jarg1, VectorAudioResourceFetchInput jarg1_, int jarg2, long jarg3, AudioResourceFetchInput jarg3_);

    public final static native long VectorAudioResourceFetchInput_doRemove(long jarg1, VectorAudioResourceFetchInput jarg1_, int jarg2);

    public final static native void VectorAudioResourceFetchInput_doRemoveRange(long jarg1, VectorAudioResourceFetchInput jarg1_, int jarg2, int jarg3);

    public final static native long VectorAudioResourceFetchInput_capacity(long jarg1, VectorAudioResourceFetchInput jarg1_);

    public final static native void VectorAudioResourceFetchInput_reserve(long jarg1, VectorAudioResourceFetchInput jarg1_, long jarg2);

    public final static native void delete_VectorAudioResourceFetchInput(long jarg1);

    /**
     * Same vector operations for audio outputs, the element type inside the audio fetch result
     * wrapper.
     */
    public final static native long new_VectorAudioResourceFetchOutput();

    public final static native int VectorAudioResourceFetchOutput_doSize(long jarg1, VectorAudioResourceFetchOutput jarg1_);

    public final static native boolean VectorAudioResourceFetchOutput_isEmpty(long jarg1, VectorAudioResourceFetchOutput jarg1_);

    public final static native void VectorAudioResourceFetchOutput_clear(long jarg1, VectorAudioResourceFetchOutput jarg1_);

    public final static native long VectorAudioResourceFetchOutput_doGet(long jarg1, VectorAudioResourceFetchOutput jarg1_, int jarg2);

    public final static native long VectorAudioResourceFetchOutput_doSet(long jarg1, VectorAudioResourceFetchOutput jarg1_, int jarg2, long jarg3, AudioResourceFetchOutput jarg3_);

    public final static native void VectorAudioResourceFetchOutput_doAdd__SWIG_0(long jarg1, VectorAudioResourceFetchOutput jarg1_, long jarg2, AudioResourceFetchOutput jarg2_);

    public final static native void VectorAudioResourceFetchOutput_doAdd__SWIG_1(long jarg1, VectorAudioResourceFetchOutput jarg1_, int jarg2, long jarg3, AudioResourceFetchOutput jarg3_);

    public final static native long VectorAudioResourceFetchOutput_doRemove(long jarg1, VectorAudioResourceFetchOutput jarg1_, int jarg2);

    public final static native void VectorAudioResourceFetchOutput_doRemoveRange(long jarg1, VectorAudioResourceFetchOutput jarg1_, int jarg2, int jarg3);

    public final static native long VectorAudioResourceFetchOutput_capacity(long jarg1, VectorAudioResourceFetchOutput jarg1_);

    public final static native void VectorAudioResourceFetchOutput_reserve(long jarg1, VectorAudioResourceFetchOutput jarg1_, long jarg2);

    public final static native void delete_VectorAudioResourceFetchOutput(long jarg1);

    /**
     * Same vector operations for template effect parameters; the effect director wraps its native
     * argument in this type.
     */
    public final static native long new_VectorOfTemplateEffectFetchParam();

    public final static native int VectorOfTemplateEffectFetchParam_doSize(long jarg1, VectorOfTemplateEffectFetchParam jarg1_);

    public final static native boolean VectorOfTemplateEffectFetchParam_isEmpty(long jarg1, VectorOfTemplateEffectFetchParam jarg1_);

    public final static native void VectorOfTemplateEffectFetchParam_clear(long jarg1, VectorOfTemplateEffectFetchParam jarg1_);

    public final static native long VectorOfTemplateEffectFetchParam_doGet(long jarg1, VectorOfTemplateEffectFetchParam jarg1_, int jarg2);

    public final static native long VectorOfTemplateEffectFetchParam_doSet(long jarg1, VectorOfTemplateEffectFetchParam jarg1_, int jarg2, long jarg3, TemplateEffectFetchParam jarg3_);

    public final static native void VectorOfTemplateEffectFetchParam_doAdd__SWIG_0(long jarg1, VectorOfTemplateEffectFetchParam jarg1_, long jarg2, TemplateEffectFetchParam jarg2_);

    public final static native void VectorOfTemplateEffectFetchParam_doAdd__SWIG_1(long jarg1, VectorOfTemplateEffectFetchParam jarg1_, int jarg2, long jarg3, TemplateEffectFetchParam jarg3_);

    public final static native long VectorOfTemplateEffectFetchParam_doRemove(long jarg1, VectorOfTemplateEffectFetchParam jarg1_, int jarg2);

    public final static native void VectorOfTemplateEffectFetchParam_doRemoveRange(long jarg1, VectorOfTemplateEffectFetchParam jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfTemplateEffectFetchParam_capacity(long jarg1, VectorOfTemplateEffectFetchParam jarg1_);

    public final static native void VectorOfTemplateEffectFetchParam_reserve(long jarg1, VectorOfTemplateEffectFetchParam jarg1_, long jarg2);

    public final static native void delete_VectorOfTemplateEffectFetchParam(long jarg1);

    /**
     * Same vector operations for effect resource records, the type held in the effect fetch
     * result's resources field.
     */
    public final static native long new_VectorOfEffectResourceInfo();

    public final static native int VectorOfEffectResourceInfo_doSize(long jarg1, VectorOfEffectResourceInfo jarg1_);

    public final static native boolean VectorOfEffectResourceInfo_isEmpty(long jarg1, VectorOfEffectResourceInfo jarg1_);

    public final static native void VectorOfEffectResourceInfo_clear(long jarg1, VectorOfEffectResourceInfo jarg1_);

    public final static native long VectorOfEffectResourceInfo_doGet(long jarg1, VectorOfEffectResourceInfo jarg1_, int jarg2);

    public final static native long VectorOfEffectResourceInfo_doSet(long jarg1, VectorOfEffectResourceInfo jarg1_, int jarg2, long jarg3, EffectResourceInfo jarg3_);

    public final static native void VectorOfEffectResourceInfo_doAdd__SWIG_0(long jarg1, VectorOfEffectResourceInfo jarg1_, long jarg2, EffectResourceInfo jarg2_);

    public final static native void VectorOfEffectResourceInfo_doAdd__SWIG_1(long jarg1, VectorOfEffectResourceInfo jarg1_, int jarg2, long jarg3, EffectResourceInfo jarg3_);

    public final static native long VectorOfEffectResourceInfo_doRemove(long jarg1, VectorOfEffectResourceInfo jarg1_, int jarg2);

    public final static native void VectorOfEffectResourceInfo_doRemoveRange(long jarg1, VectorOfEffectResourceInfo jarg1_, int jarg2, int jarg3);

    public final static native long VectorOfEffectResourceInfo_capacity(long jarg1, VectorOfEffectResourceInfo jarg1_);

    public final static native void VectorOfEffectResourceInfo_reserve(long jarg1, VectorOfEffectResourceInfo jarg1_, long jarg2);

    public final static native void delete_VectorOfEffectResourceInfo(long jarg1);

    /**
     * Result wrapper over a vector of video outputs: SWIG_0 takes two ints and a string ahead of
     * the vector, which is passed as an address plus wrapper, and SWIG_1 takes nothing. The video
     * Fetch director returns this type's native address.
     */
    public final static native long new_VectorOfDraftCrossResultVideoResourceFetchOutput__SWIG_0(int jarg1, int jarg2, String jarg3, long jarg4, VectorVideoResourceFetchOutput jarg4_);

    public final static native long new_VectorOfDraftCrossResultVideoResourceFetchOutput__SWIG_1();

    public final static native long VectorOfDraftCrossResultVideoResourceFetchOutput_SWIGSmartPtrUpcast(long jarg1);

    public final static native long VectorOfDraftCrossResultVideoResourceFetchOutput_result_get(long jarg1, VectorOfDraftCrossResultVideoResourceFetchOutput jarg1_);

    public final static native void VectorOfDraftCrossResultVideoResourceFetchOutput_result_set(long jarg1, VectorOfDraftCrossResultVideoResourceFetchOutput jarg1_, long jarg2, VectorVideoResourceFetchOutput jarg2_);

    public final static native void delete_VectorOfDraftCrossResultVideoResourceFetchOutput(long jarg1);

    /**
     * Audio counterpart of the video result wrapper above; the audio Fetch director returns its
     * native address.
     */
    public final static native long new_VectorOfDraftCrossResultAudioResourceFetchOutput__SWIG_0(int jarg1, int jarg2, String jarg3, long jarg4, VectorAudioResourceFetchOutput jarg4_);

    public final static native long new_VectorOfDraftCrossResultAudioResourceFetchOutput__SWIG_1();

    public final static native long VectorOfDraftCrossResultAudioResourceFetchOutput_SWIGSmartPtrUpcast(long jarg1);

    public final static native long VectorOfDraftCrossResultAudioResourceFetchOutput_result_get(long jarg1, VectorOfDraftCrossResultAudioResourceFetchOutput jarg1_);

    public final static native void VectorOfDraftCrossResultAudioResourceFetchOutput_result_set(long jarg1, VectorOfDraftCrossResultAudioResourceFetchOutput jarg1_, long jarg2, VectorAudioResourceFetchOutput jarg2_);

    public final static native void delete_VectorOfDraftCrossResultAudioResourceFetchOutput(long jarg1);

    /**
     * Called only from the static initializer below, after the library load has been attempted.
     */
    private final static native void swig_module_init();

    static {
        // Runs once when the class is initialised, so the library load and module init come before
        // the first native call made through this class. The whole block is skipped when the
        // redirect is set and its result's a flag is true.
        ChangeQuickRedirect changeQuickRedirect = FetcherModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 211958).a) {
            try {
                // The name is mapped to the platform's shared-library file name,
                // libmiddle-bridge.so on Android, and searched for on the library path.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
            swig_module_init();
        }
    }

    /**
     * Registers runnable with sun.misc.Cleaner to run once obj becomes phantom-reachable. The
     * runnable must not hold a reference to obj, or obj never becomes unreachable and the cleanup
     * never runs. The returned Cleaner is not kept, so the cleanup cannot be triggered early
     * through it and waits for the garbage collector.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = FetcherModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 211957).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * An instance holds no native state; constructing one performs only the redirect check, whose
     * branch has an empty body.
     */
    public FetcherModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = FetcherModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211962).a) {
        }
    }
}
