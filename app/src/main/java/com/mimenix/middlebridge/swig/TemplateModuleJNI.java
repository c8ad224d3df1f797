/*
 * Declares the Java side of a JNI bridge to a native template library, made of static native entry
 * points that create, read, write and free native objects by raw address, and static SwigDirector_
 * methods that native code calls to run Java overrides of callback classes. Most natives take an
 * object's address as a long, usually followed by the Java wrapper of that same object. Control
 * runs both ways: Java calls natives such as TemplateConsumer_create__SWIG_3 or
 * TemplatePublisher_start, and native code calls back through director methods, which wrap
 * incoming addresses as Java objects and turn Java results back into addresses with getCPtr. The
 * static initializer must load middle-bridge and run swig_module_init before any native call
 * works. Every Java-bodied member first reads the shared static changeQuickRedirect and lets
 * PatchProxy.a replace its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.io.IOException;

import sun.misc.Cleaner;

/**
 * Holds no instance state of its own; all members are static apart from the constructor and
 * robustFieldMap. Natives are bound by the JNI name built from package, class and method name
 * unless native code registers them itself, so renaming or moving this class, or renaming a native
 * or changing its parameter types, makes the first call fail with UnsatisfiedLinkError.
 */
public class TemplateModuleJNI {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    /**
     * Takes no receiver address, unlike the accessors below, and returns a raw native address for
     * the caller to wrap in a Java object.
     */
    public static final native long GamePlayStaticResource_getGamePlayStaticMapForLV();

    /**
     * Same shape as the LV entry above: no arguments, one raw address back.
     */
    public static final native long GamePlayStaticResource_getGamePlayStaticMapForCC();

    /**
     * The new_X and delete_X pairs follow one pattern throughout: new_X returns the address of a
     * newly constructed native X, and delete_X takes such an address back. A holder of an address
     * should hand it to delete_X at most once and stop using it afterwards.
     */
    public static final native long new_GamePlayStaticResource();

    public static final native void delete_GamePlayStaticResource(long j);

    /**
     * Field accessors come in _get/_set pairs. The first long is the address of the native
     * AigcInfo, and the AigcInfo argument is its Java wrapper; passing it holds a JNI local
     * reference, so the wrapper stays reachable for the whole call while native code works on the
     * address.
     */
    public static final native int AigcInfo_gameplay_ability_flag_get(long j, AigcInfo aigcInfo);

    public static final native void AigcInfo_gameplay_ability_flag_set(long j, AigcInfo aigcInfo, int i);

    /**
     * String members cross the boundary as Java String values in both directions; the native field
     * changes only through the matching _set call.
     */
    public static final native String AigcInfo_algorithm_type_get(long j, AigcInfo aigcInfo);

    public static final native void AigcInfo_algorithm_type_set(long j, AigcInfo aigcInfo, String str);

    /**
     * The setter takes only the address j2 and no wrapper object, unlike
     * gameplay_adjustable_config_set below, so this member is handled in Java purely as a raw
     * address.
     */
    public static final native long AigcInfo_gameplay_adjust_params_get(long j, AigcInfo aigcInfo);

    public static final native void AigcInfo_gameplay_adjust_params_set(long j, AigcInfo aigcInfo, long j2);

    /**
     * Class-typed members come back as a native address rather than a value; the caller wraps it,
     * and the setter takes the address and wrapper of the replacement value.
     */
    public static final native long AigcInfo_gameplay_adjustable_config_get(long j, AigcInfo aigcInfo);

    public static final native void AigcInfo_gameplay_adjustable_config_set(long j, AigcInfo aigcInfo, long j2, GameplayAdjustableConfig gameplayAdjustableConfig);

    public static final native String AigcInfo_gameplay_aigc_type_get(long j, AigcInfo aigcInfo);

    public static final native void AigcInfo_gameplay_aigc_type_set(long j, AigcInfo aigcInfo, String str);

    public static final native String AigcInfo_gameplay_algorithm_get(long j, AigcInfo aigcInfo);

    public static final native void AigcInfo_gameplay_algorithm_set(long j, AigcInfo aigcInfo, String str);

    public static final native boolean AigcInfo_gameplay_is_aigc_get(long j, AigcInfo aigcInfo);

    public static final native void AigcInfo_gameplay_is_aigc_set(long j, AigcInfo aigcInfo, boolean z);

    public static final native String AigcInfo_gameplay_resource_id_get(long j, AigcInfo aigcInfo);

    public static final native void AigcInfo_gameplay_resource_id_set(long j, AigcInfo aigcInfo, String str);

    /**
     * This is a separate member from gameplay_resource_id above. The two are read and written
     * independently, so setting one leaves the other as it was.
     */
    public static final native String AigcInfo_gameplay_resourceid_get(long j, AigcInfo aigcInfo);

    public static final native void AigcInfo_gameplay_resourceid_set(long j, AigcInfo aigcInfo, String str);

    public static final native boolean AigcInfo_isImage_get(long j, AigcInfo aigcInfo);

    public static final native void AigcInfo_isImage_set(long j, AigcInfo aigcInfo, boolean z);

    /**
     * The getter returns the address of a VectorOfString member; the setter takes the address and
     * wrapper of another VectorOfString.
     */
    public static final native long AigcInfo_mutable_ref_info_ids_get(long j, AigcInfo aigcInfo);

    public static final native void AigcInfo_mutable_ref_info_ids_set(long j, AigcInfo aigcInfo, long j2, VectorOfString vectorOfString);

    public static final native String AigcInfo_driver_model_id_get(long j, AigcInfo aigcInfo);

    public static final native void AigcInfo_driver_model_id_set(long j, AigcInfo aigcInfo, String str);

    /**
     * The element type is MockMaterialInfo, whose list operations are the VectorOfMockMaterialInfo
     * entries further down.
     */
    public static final native long AigcInfo_ref_material_infos_get(long j, AigcInfo aigcInfo);

    public static final native void AigcInfo_ref_material_infos_set(long j, AigcInfo aigcInfo, long j2, VectorOfMockMaterialInfo vectorOfMockMaterialInfo);

    public static final native long new_AigcInfo();

    public static final native void delete_AigcInfo(long j);

    /**
     * Accessors for the native ClipVideoConfig. width, height, fps and gop_size cross as Java int;
     * the members from preset through max_rate cross as long.
     */
    public static final native int ClipVideoConfig_width_get(long j, ClipVideoConfig clipVideoConfig);

    public static final native void ClipVideoConfig_width_set(long j, ClipVideoConfig clipVideoConfig, int i);

    public static final native int ClipVideoConfig_height_get(long j, ClipVideoConfig clipVideoConfig);

    public static final native void ClipVideoConfig_height_set(long j, ClipVideoConfig clipVideoConfig, int i);

    public static final native int ClipVideoConfig_fps_get(long j, ClipVideoConfig clipVideoConfig);

    public static final native void ClipVideoConfig_fps_set(long j, ClipVideoConfig clipVideoConfig, int i);

    public static final native int ClipVideoConfig_gop_size_get(long j, ClipVideoConfig clipVideoConfig);

    public static final native void ClipVideoConfig_gop_size_set(long j, ClipVideoConfig clipVideoConfig, int i);

    /**
     * The setters from preset through max_rate take a plain long j2 and no wrapper object.
     */
    public static final native long ClipVideoConfig_preset_get(long j, ClipVideoConfig clipVideoConfig);

    public static final native void ClipVideoConfig_preset_set(long j, ClipVideoConfig clipVideoConfig, long j2);

    public static final native long ClipVideoConfig_crf_get(long j, ClipVideoConfig clipVideoConfig);

    public static final native void ClipVideoConfig_crf_set(long j, ClipVideoConfig clipVideoConfig, long j2);

    public static final native long ClipVideoConfig_profile_get(long j, ClipVideoConfig clipVideoConfig);

    public static final native void ClipVideoConfig_profile_set(long j, ClipVideoConfig clipVideoConfig, long j2);

    public static final native long ClipVideoConfig_bitrate_get(long j, ClipVideoConfig clipVideoConfig);

    public static final native void ClipVideoConfig_bitrate_set(long j, ClipVideoConfig clipVideoConfig, long j2);

    public static final native long ClipVideoConfig_max_rate_get(long j, ClipVideoConfig clipVideoConfig);

    public static final native void ClipVideoConfig_max_rate_set(long j, ClipVideoConfig clipVideoConfig, long j2);

    /**
     * A boolean member; the JNI boundary converts it between Java boolean and the native value.
     */
    public static final native boolean ClipVideoConfig_enable_soft_compile_optimize_get(long j, ClipVideoConfig clipVideoConfig);

    public static final native void ClipVideoConfig_enable_soft_compile_optimize_set(long j, ClipVideoConfig clipVideoConfig, boolean z);

    /**
     * compile_json is a string member like the others; it is stored as given, and nothing in this
     * class parses it.
     */
    public static final native String ClipVideoConfig_compile_json_get(long j, ClipVideoConfig clipVideoConfig);

    public static final native void ClipVideoConfig_compile_json_set(long j, ClipVideoConfig clipVideoConfig, String str);

    public static final native long new_ClipVideoConfig();

    public static final native void delete_ClipVideoConfig(long j);

    /**
     * Calls the native virtual getConfig with width i and height i2. For a Java subclass connected
     * as a director, native dispatch leads back into
     * SwigDirector_ClipVideoConfigFetcherWrapper_getConfig below, which calls the Java override.
     */
    public static final native long ClipVideoConfigFetcherWrapper_getConfig(long j, ClipVideoConfigFetcherWrapper clipVideoConfigFetcherWrapper, int i, int i2);

    /**
     * Calls the native base implementation directly and skips virtual dispatch. A Java override
     * that wants the base behaviour has to reach it through this entry; calling the dispatching
     * getConfig from inside the override would reach the override again and recurse.
     */
    public static final native long ClipVideoConfigFetcherWrapper_getConfigSwigExplicitClipVideoConfigFetcherWrapper(long j, ClipVideoConfigFetcherWrapper clipVideoConfigFetcherWrapper, int i, int i2);

    /**
     * Director ownership switch. The boolean moves the native director's hold on its Java peer
     * between a weak and a strong global reference, which decides whether native code alone can
     * keep the Java object alive.
     */
    public static final native void ClipVideoConfigFetcherWrapper_change_ownership(ClipVideoConfigFetcherWrapper clipVideoConfigFetcherWrapper, long j, boolean z);

    /**
     * Binds the native director at j to the Java object so that native virtual calls reach the
     * SwigDirector_ methods. In SWIG's convention, z says whether Java owns the native memory and
     * z2 whether the director's reference to the Java object is weak.
     */
    public static final native void ClipVideoConfigFetcherWrapper_director_connect(ClipVideoConfigFetcherWrapper clipVideoConfigFetcherWrapper, long j, boolean z, boolean z2);

    public static final native long new_ClipVideoConfigFetcherWrapper();

    public static final native void delete_ClipVideoConfigFetcherWrapper(long j);

    /**
     * Returns a native handle built from the wrapper's address and object; destroyFunctor takes a
     * single such handle.
     */
    public static final native long ClipVideoConfigFetcherWrapper_createFunctor(long j, ClipVideoConfigFetcherWrapper clipVideoConfigFetcherWrapper);

    public static final native void ClipVideoConfigFetcherWrapper_destroyFunctor(long j);

    /**
     * path_map is a MapOfStringString member, read as an address and set from another map's
     * address and wrapper.
     */
    public static final native long CopyResourceInfo_path_map_get(long j, CopyResourceInfo copyResourceInfo);

    public static final native void CopyResourceInfo_path_map_set(long j, CopyResourceInfo copyResourceInfo, long j2, MapOfStringString mapOfStringString);

    public static final native String CopyResourceInfo_seg_id_get(long j, CopyResourceInfo copyResourceInfo);

    public static final native void CopyResourceInfo_seg_id_set(long j, CopyResourceInfo copyResourceInfo, String str);

    /**
     * type is a plain int member; this class gives it no named constants.
     */
    public static final native int CopyResourceInfo_type_get(long j, CopyResourceInfo copyResourceInfo);

    public static final native void CopyResourceInfo_type_set(long j, CopyResourceInfo copyResourceInfo, int i);

    public static final native long new_CopyResourceInfo();

    public static final native void delete_CopyResourceInfo(long j);

    /**
     * Runs the native invoker with a Draft and a completion object. On the Java side,
     * SwigDirector_CopyResourceInvokerWrapper_onInvoke hands an override the same two objects, and
     * the completion type's native onCompletion, declared further down, takes a
     * DraftCrossResultVectorOfCopyResourceInfo.
     */
    public static final native void CopyResourceInvokerWrapper_onInvoke(long j, CopyResourceInvokerWrapper copyResourceInvokerWrapper, long j2, Draft draft, long j3, ResultCompletionVectorOfCopyResourceInfo resultCompletionVectorOfCopyResourceInfo);

    /**
     * Same ownership switch as the other wrappers, here for the copy-resource invoker's director.
     */
    public static final native void CopyResourceInvokerWrapper_change_ownership(CopyResourceInvokerWrapper copyResourceInvokerWrapper, long j, boolean z);

    public static final native void CopyResourceInvokerWrapper_director_connect(CopyResourceInvokerWrapper copyResourceInvokerWrapper, long j, boolean z, boolean z2);

    public static final native long new_CopyResourceInvokerWrapper();

    public static final native void delete_CopyResourceInvokerWrapper(long j);

    public static final native long CopyResourceInvokerWrapper_createFunctor(long j, CopyResourceInvokerWrapper copyResourceInvokerWrapper);

    public static final native void CopyResourceInvokerWrapper_destroyFunctor(long j);

    /**
     * The full constructor takes two ints and a string ahead of the result vector; __SWIG_1 below
     * takes no arguments at all.
     */
    public static final native long new_DraftCrossResultVectorOfCopyResourceInfo__SWIG_0(int i, int i2, String str, long j, VectorOfCopyResourceInfo vectorOfCopyResourceInfo);

    public static final native long new_DraftCrossResultVectorOfCopyResourceInfo__SWIG_1();

    /**
     * result is the VectorOfCopyResourceInfo the cross-result carries, read and written by address
     * like the other class-typed members.
     */
    public static final native long DraftCrossResultVectorOfCopyResourceInfo_result_get(long j, DraftCrossResultVectorOfCopyResourceInfo draftCrossResultVectorOfCopyResourceInfo);

    public static final native void DraftCrossResultVectorOfCopyResourceInfo_result_set(long j, DraftCrossResultVectorOfCopyResourceInfo draftCrossResultVectorOfCopyResourceInfo, long j2, VectorOfCopyResourceInfo vectorOfCopyResourceInfo);

    public static final native void delete_DraftCrossResultVectorOfCopyResourceInfo(long j);

    /**
     * Converts the address of this shared-pointer-held object into the address of its base-class
     * view, as SWIG does for shared_ptr hierarchies. Base-class calls must use the returned
     * address, not j.
     */
    public static final native long DraftCrossResultVectorOfCopyResourceInfo_SWIGSmartPtrUpcast(long j);

    /**
     * Accessors for EncodeAudioConfig. enable_encode is the only boolean member; the rest are int.
     */
    public static final native boolean EncodeAudioConfig_enable_encode_get(long j, EncodeAudioConfig encodeAudioConfig);

    public static final native void EncodeAudioConfig_enable_encode_set(long j, EncodeAudioConfig encodeAudioConfig, boolean z);

    public static final native int EncodeAudioConfig_sample_rate_get(long j, EncodeAudioConfig encodeAudioConfig);

    public static final native void EncodeAudioConfig_sample_rate_set(long j, EncodeAudioConfig encodeAudioConfig, int i);

    public static final native int EncodeAudioConfig_bitrate_get(long j, EncodeAudioConfig encodeAudioConfig);

    public static final native void EncodeAudioConfig_bitrate_set(long j, EncodeAudioConfig encodeAudioConfig, int i);

    /**
     * thresh_bitrate is a member separate from bitrate above; each has its own get and set.
     */
    public static final native int EncodeAudioConfig_thresh_bitrate_get(long j, EncodeAudioConfig encodeAudioConfig);

    public static final native void EncodeAudioConfig_thresh_bitrate_set(long j, EncodeAudioConfig encodeAudioConfig, int i);

    public static final native long new_EncodeAudioConfig();

    public static final native void delete_EncodeAudioConfig(long j);

    /**
     * Takes no arguments beyond the receiver, unlike the clip-video fetcher's width and height.
     * For a connected Java subclass it dispatches to
     * SwigDirector_EncodeAudioConfigFetcherWrapper_getConfig.
     */
    public static final native long EncodeAudioConfigFetcherWrapper_getConfig(long j, EncodeAudioConfigFetcherWrapper encodeAudioConfigFetcherWrapper);

    /**
     * Base implementation, reached without virtual dispatch; this is the only route an override
     * has to the native default.
     */
    public static final native long EncodeAudioConfigFetcherWrapper_getConfigSwigExplicitEncodeAudioConfigFetcherWrapper(long j, EncodeAudioConfigFetcherWrapper encodeAudioConfigFetcherWrapper);

    public static final native void EncodeAudioConfigFetcherWrapper_change_ownership(EncodeAudioConfigFetcherWrapper encodeAudioConfigFetcherWrapper, long j, boolean z);

    public static final native void EncodeAudioConfigFetcherWrapper_director_connect(EncodeAudioConfigFetcherWrapper encodeAudioConfigFetcherWrapper, long j, boolean z, boolean z2);

    public static final native long new_EncodeAudioConfigFetcherWrapper();

    public static final native void delete_EncodeAudioConfigFetcherWrapper(long j);

    public static final native long EncodeAudioConfigFetcherWrapper_createFunctor(long j, EncodeAudioConfigFetcherWrapper encodeAudioConfigFetcherWrapper);

    public static final native void EncodeAudioConfigFetcherWrapper_destroyFunctor(long j);

    /**
     * The player config fetcher exposes getAdapterConfig rather than getConfig, with the same
     * director and explicit-base pairing as the fetchers above.
     */
    public static final native long PlayerConfigFetcherWrapper_getAdapterConfig(long j, PlayerConfigFetcherWrapper playerConfigFetcherWrapper);

    /**
     * Explicit-base form of getAdapterConfig for overrides that want the native default.
     */
    public static final native long PlayerConfigFetcherWrapper_getAdapterConfigSwigExplicitPlayerConfigFetcherWrapper(long j, PlayerConfigFetcherWrapper playerConfigFetcherWrapper);

    public static final native void PlayerConfigFetcherWrapper_change_ownership(PlayerConfigFetcherWrapper playerConfigFetcherWrapper, long j, boolean z);

    public static final native void PlayerConfigFetcherWrapper_director_connect(PlayerConfigFetcherWrapper playerConfigFetcherWrapper, long j, boolean z, boolean z2);

    public static final native long new_PlayerConfigFetcherWrapper();

    public static final native void delete_PlayerConfigFetcherWrapper(long j);

    public static final native long PlayerConfigFetcherWrapper_createFunctor(long j, PlayerConfigFetcherWrapper playerConfigFetcherWrapper);

    public static final native void PlayerConfigFetcherWrapper_destroyFunctor(long j);

    /**
     * Reportxxxx takes no payload: onReport carries only the receiver. The director form is
     * SwigDirector_ReportxxxxCallbackWrapper_onReport.
     */
    public static final native void ReportxxxxCallbackWrapper_onReport(long j, ReportxxxxCallbackWrapper reportxxxxCallbackWrapper);

    public static final native void ReportxxxxCallbackWrapper_change_ownership(ReportxxxxCallbackWrapper reportxxxxCallbackWrapper, long j, boolean z);

    public static final native void ReportxxxxCallbackWrapper_director_connect(ReportxxxxCallbackWrapper reportxxxxCallbackWrapper, long j, boolean z, boolean z2);

    public static final native long new_ReportxxxxCallbackWrapper();

    public static final native void delete_ReportxxxxCallbackWrapper(long j);

    public static final native long ReportxxxxCallbackWrapper_createFunctor(long j, ReportxxxxCallbackWrapper reportxxxxCallbackWrapper);

    public static final native void ReportxxxxCallbackWrapper_destroyFunctor(long j);

    /**
     * Returns a boolean from the native fetch, not a result object, so a failure can only be seen
     * as false.
     */
    public static final native boolean ProjectResourceFetcher_FetchEffectResources(long j, ProjectResourceFetcher projectResourceFetcher);

    /**
     * Built from two strings and a DraftCrossResourceFetcher, given as address plus wrapper.
     */
    public static final native long new_ProjectResourceFetcher(String str, String str2, long j, DraftCrossResourceFetcher draftCrossResourceFetcher);

    public static final native void delete_ProjectResourceFetcher(long j);

    /**
     * Mirrors the copy-resource invoker, except that the completion carries a MapOfStringString
     * result; its director is SwigDirector_GenerateCoverInvokerWrapper_onInvoke.
     */
    public static final native void GenerateCoverInvokerWrapper_onInvoke(long j, GenerateCoverInvokerWrapper generateCoverInvokerWrapper, long j2, Draft draft, long j3, ResultCompletionMapOfStringString resultCompletionMapOfStringString);

    public static final native void GenerateCoverInvokerWrapper_change_ownership(GenerateCoverInvokerWrapper generateCoverInvokerWrapper, long j, boolean z);

    public static final native void GenerateCoverInvokerWrapper_director_connect(GenerateCoverInvokerWrapper generateCoverInvokerWrapper, long j, boolean z, boolean z2);

    public static final native long new_GenerateCoverInvokerWrapper();

    public static final native void delete_GenerateCoverInvokerWrapper(long j);

    public static final native long GenerateCoverInvokerWrapper_createFunctor(long j, GenerateCoverInvokerWrapper generateCoverInvokerWrapper);

    public static final native void GenerateCoverInvokerWrapper_destroyFunctor(long j);

    /**
     * Takes a path and a SetOfString and returns the address of a MapOfStringString. For a Java
     * director this lands in SwigDirector_IAVFilePathFetcher_getAVFilePathMap, which returns the
     * map's getCPtr.
     */
    public static final native long IAVFilePathFetcher_getAVFilePathMap(long j, IAVFilePathFetcher iAVFilePathFetcher, String str, long j2, SetOfString setOfString);

    /**
     * Same signature as getAVFilePathMap, dispatched to its own director method,
     * getMutedVideoPathMap.
     */
    public static final native long IAVFilePathFetcher_getMutedVideoPathMap(long j, IAVFilePathFetcher iAVFilePathFetcher, String str, long j2, SetOfString setOfString);

    public static final native void IAVFilePathFetcher_change_ownership(IAVFilePathFetcher iAVFilePathFetcher, long j, boolean z);

    public static final native void IAVFilePathFetcher_director_connect(IAVFilePathFetcher iAVFilePathFetcher, long j, boolean z, boolean z2);

    public static final native long new_IAVFilePathFetcher();

    public static final native void delete_IAVFilePathFetcher(long j);

    /**
     * Takes draft file content as a string and returns the address of an UpdateJsonResult. The
     * Java director side is SwigDirector_ILowerVersionUpdater_update.
     */
    public static final native long ILowerVersionUpdater_update(long j, ILowerVersionUpdater iLowerVersionUpdater, String str);

    public static final native void ILowerVersionUpdater_change_ownership(ILowerVersionUpdater iLowerVersionUpdater, long j, boolean z);

    public static final native void ILowerVersionUpdater_director_connect(ILowerVersionUpdater iLowerVersionUpdater, long j, boolean z, boolean z2);

    public static final native long new_ILowerVersionUpdater();

    public static final native void delete_ILowerVersionUpdater(long j);

    /**
     * This class declares no new_IMidVideoManager; the only entries here that return a
     * manager-like address without a receiver are create_mid_video_manager__SWIG_0 and __SWIG_1.
     */
    public static final native long IMidVideoManager_getTemplateMidVideoInfo(long j, IMidVideoManager iMidVideoManager);

    /**
     * Returns the same mid-video info as a String, next to the address-returning
     * getTemplateMidVideoInfo above.
     */
    public static final native String IMidVideoManager_getTemplateMidVideoInfoString(long j, IMidVideoManager iMidVideoManager);

    /**
     * The string counterpart of updateTemplateMidVideoInfo below, which instead takes an
     * AttachmentTemplateMidVideoInfo address and wrapper.
     */
    public static final native void IMidVideoManager_updateTemplateMidVideoInfoString(long j, IMidVideoManager iMidVideoManager, String str);

    /**
     * The draft file content and script info getters return plain Strings and take no arguments
     * beyond the receiver.
     */
    public static final native String IMidVideoManager_get_draft_file_content(long j, IMidVideoManager iMidVideoManager);

    public static final native String IMidVideoManager_get_draft_script_info(long j, IMidVideoManager iMidVideoManager);

    public static final native void IMidVideoManager_updateTemplateMidVideoInfo(long j, IMidVideoManager iMidVideoManager, long j2, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native void delete_IMidVideoManager(long j);

    /**
     * IMuteVideoFetcher has only this call and delete here, with no director entry points, so Java
     * cannot subclass it through this class.
     */
    public static final native void IMuteVideoFetcher_muteVideo(long j, IMuteVideoFetcher iMuteVideoFetcher, String str);

    public static final native void delete_IMuteVideoFetcher(long j);

    /**
     * new_ITemplateZipExtractor is declared ahead of its accessors; the order has no effect on
     * behaviour.
     */
    public static final native long new_ITemplateZipExtractor();

    /**
     * Takes zip_md5 and zip_path, in that order, matching the director, and returns the address of
     * a DraftCrossResultString.
     */
    public static final native long ITemplateZipExtractor_extract(long j, ITemplateZipExtractor iTemplateZipExtractor, String str, String str2);

    public static final native void ITemplateZipExtractor_change_ownership(ITemplateZipExtractor iTemplateZipExtractor, long j, boolean z);

    public static final native void ITemplateZipExtractor_director_connect(ITemplateZipExtractor iTemplateZipExtractor, long j, boolean z, boolean z2);

    public static final native void delete_ITemplateZipExtractor(long j);

    /**
     * fetch takes the template URL and returns a DraftCrossResultString address. cancel is a
     * separate virtual with its own director method, so a Java fetcher handles both.
     */
    public static final native long ITemplateZipFetcher_fetch(long j, ITemplateZipFetcher iTemplateZipFetcher, String str);

    public static final native void ITemplateZipFetcher_cancel(long j, ITemplateZipFetcher iTemplateZipFetcher);

    public static final native void ITemplateZipFetcher_change_ownership(ITemplateZipFetcher iTemplateZipFetcher, long j, boolean z);

    public static final native void ITemplateZipFetcher_director_connect(ITemplateZipFetcher iTemplateZipFetcher, long j, boolean z, boolean z2);

    public static final native long new_ITemplateZipFetcher();

    public static final native void delete_ITemplateZipFetcher(long j);

    /**
     * Returns a boolean straight from the native call; the director form returns the Java
     * override's boolean unchanged.
     */
    public static final native boolean ImageScaleFetcherWrapper_onFetch(long j, ImageScaleFetcherWrapper imageScaleFetcherWrapper, String str, String str2);

    public static final native void ImageScaleFetcherWrapper_change_ownership(ImageScaleFetcherWrapper imageScaleFetcherWrapper, long j, boolean z);

    public static final native void ImageScaleFetcherWrapper_director_connect(ImageScaleFetcherWrapper imageScaleFetcherWrapper, long j, boolean z, boolean z2);

    public static final native long new_ImageScaleFetcherWrapper();

    public static final native void delete_ImageScaleFetcherWrapper(long j);

    public static final native long ImageScaleFetcherWrapper_createFunctor(long j, ImageScaleFetcherWrapper imageScaleFetcherWrapper);

    public static final native void ImageScaleFetcherWrapper_destroyFunctor(long j);

    /**
     * Two overloads told apart by suffix: __SWIG_0 builds from a String, __SWIG_1 from a raw
     * address.
     */
    public static final native long create_mid_video_manager__SWIG_0(String str);

    public static final native long create_mid_video_manager__SWIG_1(long j);

    /**
     * Wires collaborators into a native TemplateConsumer. This setter takes a raw address j2 with
     * no wrapper, while the setters below that take interface types also pass the wrapper.
     */
    public static final native void TemplateConsumer_setResourcesDownloadAsyncCallback(long j, TemplateConsumer templateConsumer, long j2);

    public static final native void TemplateConsumer_setAVFilePathFetcher(long j, TemplateConsumer templateConsumer, long j2, IAVFilePathFetcher iAVFilePathFetcher);

    public static final native void TemplateConsumer_setLowerVersionUpdater(long j, TemplateConsumer templateConsumer, long j2, ILowerVersionUpdater iLowerVersionUpdater);

    public static final native void TemplateConsumer_setMigrationConfigInject(long j, TemplateConsumer templateConsumer, long j2, MigrationConfigInject migrationConfigInject);

    /**
     * Takes a string key alongside an ITemplateZipFetcher; setTemplateJsonFetcher below has the
     * same shape, and setTemplateTranslateFetcher adds a second string.
     */
    public static final native void TemplateConsumer_setSupportFetchEffectsConcurrent(long j, TemplateConsumer templateConsumer, String str, long j2, ITemplateZipFetcher iTemplateZipFetcher);

    public static final native void TemplateConsumer_setTemplateJsonFetcher(long j, TemplateConsumer templateConsumer, String str, long j2, ITemplateZipFetcher iTemplateZipFetcher);

    public static final native void TemplateConsumer_setTemplateTranslateFetcher(long j, TemplateConsumer templateConsumer, String str, String str2, long j2, ITemplateZipFetcher iTemplateZipFetcher);

    /**
     * The general zip fetcher, without the string argument that the specialised fetcher setters
     * above take.
     */
    public static final native void TemplateConsumer_setZipFetcher(long j, TemplateConsumer templateConsumer, long j2, ITemplateZipFetcher iTemplateZipFetcher);

    /**
     * Result callback for keyframe tracking: onResult carries an int code and a String, both
     * forwarded as they are by SwigDirector_KeyframeTrackingResultCallBack_onResult.
     */
    public static final native long new_KeyframeTrackingResultCallBack();

    public static final native void KeyframeTrackingResultCallBack_onResult(long j, KeyframeTrackingResultCallBack keyframeTrackingResultCallBack, int i, String str);

    public static final native void KeyframeTrackingResultCallBack_change_ownership(KeyframeTrackingResultCallBack keyframeTrackingResultCallBack, long j, boolean z);

    public static final native void KeyframeTrackingResultCallBack_director_connect(KeyframeTrackingResultCallBack keyframeTrackingResultCallBack, long j, boolean z, boolean z2);

    public static final native void delete_KeyframeTrackingResultCallBack(long j);

    public static final native long KeyframeTrackingResultCallBack_createFunctor(long j, KeyframeTrackingResultCallBack keyframeTrackingResultCallBack);

    public static final native void KeyframeTrackingResultCallBack_destroyFunctor(long j);

    /**
     * The progress callback has both a dispatching and a SwigExplicit onConsumeProgressChanged, so
     * an override may defer to the native default.
     */
    public static final native long new_TemplateConsumeProgressCallback();

    public static final native void TemplateConsumeProgressCallback_onConsumeProgressChanged(long j, TemplateConsumeProgressCallback templateConsumeProgressCallback, float f);

    public static final native void TemplateConsumeProgressCallback_onConsumeProgressChangedSwigExplicitTemplateConsumeProgressCallback(long j, TemplateConsumeProgressCallback templateConsumeProgressCallback, float f);

    public static final native void TemplateConsumeProgressCallback_change_ownership(TemplateConsumeProgressCallback templateConsumeProgressCallback, long j, boolean z);

    public static final native void TemplateConsumeProgressCallback_director_connect(TemplateConsumeProgressCallback templateConsumeProgressCallback, long j, boolean z, boolean z2);

    public static final native void delete_TemplateConsumeProgressCallback(long j);

    public static final native long TemplateConsumeProgressCallback_createFunctor(long j, TemplateConsumeProgressCallback templateConsumeProgressCallback);

    public static final native void TemplateConsumeProgressCallback_destroyFunctor(long j);

    /**
     * createSharedPtr and create each come in four arities, one trailing boolean fewer at each
     * step: __SWIG_0 takes three strings and three booleans, __SWIG_1 two booleans, __SWIG_2 one,
     * and __SWIG_3 only the three strings.
     */
    public static final native long TemplateConsumer_createSharedPtr__SWIG_0(String str, String str2, String str3, boolean z, boolean z2, boolean z3);

    public static final native long TemplateConsumer_createSharedPtr__SWIG_1(String str, String str2, String str3, boolean z, boolean z2);

    public static final native long TemplateConsumer_createSharedPtr__SWIG_2(String str, String str2, String str3, boolean z);

    public static final native long TemplateConsumer_createSharedPtr__SWIG_3(String str, String str2, String str3);

    /**
     * The create family has the same arities as createSharedPtr above; both return a raw address.
     */
    public static final native long TemplateConsumer_create__SWIG_0(String str, String str2, String str3, boolean z, boolean z2, boolean z3);

    public static final native long TemplateConsumer_create__SWIG_1(String str, String str2, String str3, boolean z, boolean z2);

    public static final native long TemplateConsumer_create__SWIG_2(String str, String str2, String str3, boolean z);

    public static final native long TemplateConsumer_create__SWIG_3(String str, String str2, String str3);

    /**
     * SetProtectionZipExtractor and SetZipExtractor below take the same ITemplateZipExtractor type
     * but set different slots on the consumer.
     */
    public static final native void TemplateConsumer_SetProtectionZipExtractor(long j, TemplateConsumer templateConsumer, long j2, ITemplateZipExtractor iTemplateZipExtractor);

    public static final native void TemplateConsumer_SetZipExtractor(long j, TemplateConsumer templateConsumer, long j2, ITemplateZipExtractor iTemplateZipExtractor);

    /**
     * The replicated zip fetcher and replicated template URL are set by separate calls; the URL
     * setter takes two strings.
     */
    public static final native void TemplateConsumer_SetReplicatedZipFetcher(long j, TemplateConsumer templateConsumer, long j2, ITemplateZipFetcher iTemplateZipFetcher);

    public static final native void TemplateConsumer_SetReplicatedTemplateUrl(long j, TemplateConsumer templateConsumer, String str, String str2);

    /**
     * j2 and j3 are raw addresses with no wrapper objects; StartJsonParseOnly below has the same
     * signature under a different name.
     */
    public static final native long TemplateConsumer_startJsonParse(long j, TemplateConsumer templateConsumer, long j2, long j3);

    public static final native long TemplateConsumer_StartJsonParseOnly(long j, TemplateConsumer templateConsumer, long j2, long j3);

    /**
     * Reports the download state as a boolean; no result object is involved.
     */
    public static final native boolean TemplateConsumer_isResourcesDownloaded(long j, TemplateConsumer templateConsumer);

    /**
     * Two overloads, chosen by suffix: __SWIG_0 takes an address, __SWIG_1 a String.
     */
    public static final native long TemplateConsumer_replaceEffectPaths__SWIG_0(long j, TemplateConsumer templateConsumer, long j2);

    public static final native long TemplateConsumer_replaceEffectPaths__SWIG_1(long j, TemplateConsumer templateConsumer, String str);

    public static final native void TemplateConsumer_SetResourceFetcher(long j, TemplateConsumer templateConsumer, long j2, DraftCrossResourceFetcher draftCrossResourceFetcher);

    public static final native void TemplateConsumer_cancel(long j, TemplateConsumer templateConsumer);

    /**
     * __SWIG_0 takes no extra argument; __SWIG_1 adds a String.
     */
    public static final native long TemplateConsumer_StartDownloadZipFileOnly__SWIG_0(long j, TemplateConsumer templateConsumer);

    public static final native long TemplateConsumer_StartDownloadZipFileOnly__SWIG_1(long j, TemplateConsumer templateConsumer, String str);

    /**
     * Returns a boolean on the consumer, whereas TemplateJsonParser's DownloadEffectResourcesOnly
     * returns a long.
     */
    public static final native boolean TemplateConsumer_DownloadEffectResourcesOnly__SWIG_0(long j, TemplateConsumer templateConsumer, String str);

    public static final native boolean TemplateConsumer_DownloadEffectResourcesOnly__SWIG_1(long j, TemplateConsumer templateConsumer, String str, String str2);

    /**
     * Takes no flag on the consumer, while TemplateJsonParser_SetSkipEffectFetch further down
     * takes a boolean.
     */
    public static final native void TemplateConsumer_SetSkipEffectFetch(long j, TemplateConsumer templateConsumer);

    /**
     * Takes the CryptoKeyStore as address plus wrapper, as TemplatePublisherIn_key_store_ptr_set
     * does for the publisher input.
     */
    public static final native void TemplateConsumer_SetCryptoKeyStore(long j, TemplateConsumer templateConsumer, long j2, CryptoKeyStore cryptoKeyStore);

    /**
     * The mute video fetcher is passed as a raw address j2 only, here and in
     * TemplateJsonParser_SetMuteVideoFetcher.
     */
    public static final native void TemplateConsumer_SetMuteVideoFetcher(long j, TemplateConsumer templateConsumer, long j2);

    public static final native void delete_TemplateConsumer(long j);

    /**
     * Accessors for TemplateFragment. Booleans, strings and an int for ai_matting cross as their
     * Java types; video_width, video_height and freeze_timestamp cross as long, and duration and
     * target_start as double.
     */
    public static final native boolean TemplateFragment_game_play_replaceable_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_game_play_replaceable_set(long j, TemplateFragment templateFragment, boolean z);

    public static final native String TemplateFragment_gameplay_algorithm_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_gameplay_algorithm_set(long j, TemplateFragment templateFragment, String str);

    public static final native String TemplateFragment_gameplay_aigc_type_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_gameplay_aigc_type_set(long j, TemplateFragment templateFragment, String str);

    public static final native String TemplateFragment_material_path_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_material_path_set(long j, TemplateFragment templateFragment, String str);

    public static final native boolean TemplateFragment_is_object_locked_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_is_object_locked_set(long j, TemplateFragment templateFragment, boolean z);

    public static final native long TemplateFragment_freeze_timestamp_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_freeze_timestamp_set(long j, TemplateFragment templateFragment, long j2);

    public static final native String TemplateFragment_freeze_group_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_freeze_group_set(long j, TemplateFragment templateFragment, String str);

    public static final native int TemplateFragment_ai_matting_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_ai_matting_set(long j, TemplateFragment templateFragment, int i);

    public static final native String TemplateFragment_relation_video_group_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_relation_video_group_set(long j, TemplateFragment templateFragment, String str);

    public static final native long TemplateFragment_video_width_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_video_width_set(long j, TemplateFragment templateFragment, long j2);

    public static final native long TemplateFragment_video_height_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_video_height_set(long j, TemplateFragment templateFragment, long j2);

    /**
     * duration and target_start are doubles; this class applies no unit conversion in either
     * direction.
     */
    public static final native double TemplateFragment_duration_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_duration_set(long j, TemplateFragment templateFragment, double d);

    public static final native double TemplateFragment_target_start_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_target_start_set(long j, TemplateFragment templateFragment, double d);

    public static final native boolean TemplateFragment_is_reversed_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_is_reversed_set(long j, TemplateFragment templateFragment, boolean z);

    public static final native String TemplateFragment_mouth_shape_type_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_mouth_shape_type_set(long j, TemplateFragment templateFragment, String str);

    public static final native boolean TemplateFragment_is_smart_crop_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_is_smart_crop_set(long j, TemplateFragment templateFragment, boolean z);

    public static final native boolean TemplateFragment_is_smart_motion_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_is_smart_motion_set(long j, TemplateFragment templateFragment, boolean z);

    public static final native String TemplateFragment_material_id_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_material_id_set(long j, TemplateFragment templateFragment, String str);

    /**
     * aigcInfoList is a VectorOfAigcInfo member, so each element is an AigcInfo with the accessors
     * near the top of this class.
     */
    public static final native long TemplateFragment_aigcInfoList_get(long j, TemplateFragment templateFragment);

    public static final native void TemplateFragment_aigcInfoList_set(long j, TemplateFragment templateFragment, long j2, VectorOfAigcInfo vectorOfAigcInfo);

    public static final native long new_TemplateFragment();

    public static final native void delete_TemplateFragment(long j);

    /**
     * The helper can be made either with new_TemplateIntelligentHelper or with the static
     * TemplateIntelligentHelper_create; both take one String and return an address.
     */
    public static final native long new_TemplateIntelligentHelper(String str);

    public static final native long TemplateIntelligentHelper_create(String str);

    /**
     * Replaces the helper's state from a VectorOfIntelligentInitParam, passed as address plus
     * wrapper.
     */
    public static final native void TemplateIntelligentHelper_resetIntelligentInfo(long j, TemplateIntelligentHelper templateIntelligentHelper, long j2, VectorOfIntelligentInitParam vectorOfIntelligentInitParam);

    public static final native String TemplateIntelligentHelper_getKeyframeTarget(long j, TemplateIntelligentHelper templateIntelligentHelper, String str, String str2);

    public static final native String TemplateIntelligentHelper_getTrackingTarget(long j, TemplateIntelligentHelper templateIntelligentHelper, String str);

    public static final native void TemplateIntelligentHelper_updateKeyframeInfo(long j, TemplateIntelligentHelper templateIntelligentHelper, long j2, BatchSegmentTranslateParam batchSegmentTranslateParam);

    /**
     * Overloads by suffix: __SWIG_0 takes four trailing raw addresses, j3 to j6, and __SWIG_1
     * takes three; singleKeyframeTracking below follows the same pattern.
     */
    public static final native void TemplateIntelligentHelper_keyframeTracking__SWIG_0(long j, TemplateIntelligentHelper templateIntelligentHelper, String str, long j2, MapOfStringString mapOfStringString, long j3, long j4, long j5, long j6);

    public static final native void TemplateIntelligentHelper_keyframeTracking__SWIG_1(long j, TemplateIntelligentHelper templateIntelligentHelper, String str, long j2, MapOfStringString mapOfStringString, long j3, long j4, long j5);

    public static final native void TemplateIntelligentHelper_singleKeyframeTracking__SWIG_0(long j, TemplateIntelligentHelper templateIntelligentHelper, String str, String str2, long j2, long j3, long j4, long j5);

    public static final native void TemplateIntelligentHelper_singleKeyframeTracking__SWIG_1(long j, TemplateIntelligentHelper templateIntelligentHelper, String str, String str2, long j2, long j3, long j4);

    /**
     * __SWIG_0 adds a third trailing raw address to the two that __SWIG_1 takes.
     */
    public static final native void TemplateIntelligentHelper_addEditableMaterialKeyFrameTrackTarget__SWIG_0(long j, TemplateIntelligentHelper templateIntelligentHelper, long j2, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams, long j3, long j4, long j5);

    public static final native void TemplateIntelligentHelper_addEditableMaterialKeyFrameTrackTarget__SWIG_1(long j, TemplateIntelligentHelper templateIntelligentHelper, long j2, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams, long j3, long j4);

    /**
     * Returns a boolean from the native call, as the deleteEditableMaterialTrack overloads below
     * also do.
     */
    public static final native boolean TemplateIntelligentHelper_addEditableMaterialObjectTrackTarget(long j, TemplateIntelligentHelper templateIntelligentHelper, String str, String str2);

    /**
     * __SWIG_0 carries an extra raw address after the material string; __SWIG_1 has the string
     * only.
     */
    public static final native boolean TemplateIntelligentHelper_deleteEditableMaterialTrack__SWIG_0(long j, TemplateIntelligentHelper templateIntelligentHelper, String str, long j2);

    public static final native boolean TemplateIntelligentHelper_deleteEditableMaterialTrack__SWIG_1(long j, TemplateIntelligentHelper templateIntelligentHelper, String str);

    /**
     * The delete counterpart of addEditableMaterialKeyFrameTrackTarget: one trailing address fewer
     * in each overload.
     */
    public static final native void TemplateIntelligentHelper_deleteEditableMaterialKeyFrameTrackTarget__SWIG_0(long j, TemplateIntelligentHelper templateIntelligentHelper, long j2, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams, long j3);

    public static final native void TemplateIntelligentHelper_deleteEditableMaterialKeyFrameTrackTarget__SWIG_1(long j, TemplateIntelligentHelper templateIntelligentHelper, long j2, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams);

    public static final native boolean TemplateIntelligentHelper_hasKeyframeTracking(long j, TemplateIntelligentHelper templateIntelligentHelper);

    public static final native String TemplateIntelligentHelper_getEditableMaterialTrackIntelligentType(long j, TemplateIntelligentHelper templateIntelligentHelper, String str);

    public static final native void delete_TemplateIntelligentHelper(long j);

    /**
     * The executor receives a BatchSegmentTranslateParam. Its director wraps the incoming handle
     * without a zero test, so a Java override always gets a parameter object.
     */
    public static final native void IntelligentActionExecutor_onInvoke(long j, IntelligentActionExecutor intelligentActionExecutor, long j2, BatchSegmentTranslateParam batchSegmentTranslateParam);

    public static final native void IntelligentActionExecutor_change_ownership(IntelligentActionExecutor intelligentActionExecutor, long j, boolean z);

    public static final native void IntelligentActionExecutor_director_connect(IntelligentActionExecutor intelligentActionExecutor, long j, boolean z, boolean z2);

    public static final native long new_IntelligentActionExecutor();

    public static final native void delete_IntelligentActionExecutor(long j);

    public static final native long IntelligentActionExecutor_createFunctor(long j, IntelligentActionExecutor intelligentActionExecutor);

    public static final native void IntelligentActionExecutor_destroyFunctor(long j);

    /**
     * start has three arities: __SWIG_0 is string, two addresses, boolean and one more address;
     * __SWIG_1 drops the last address; __SWIG_2 also drops the boolean.
     */
    public static final native long TemplateJsonParser_start__SWIG_0(long j, TemplateJsonParser templateJsonParser, String str, long j2, long j3, boolean z, long j4);

    public static final native long TemplateJsonParser_start__SWIG_1(long j, TemplateJsonParser templateJsonParser, String str, long j2, long j3, boolean z);

    public static final native long TemplateJsonParser_start__SWIG_2(long j, TemplateJsonParser templateJsonParser, String str, long j2, long j3);

    /**
     * Takes a String and returns an address, where ProjectResourceFetcher_FetchEffectResources
     * returns a boolean.
     */
    public static final native long TemplateJsonParser_FetchEffectResources(long j, TemplateJsonParser templateJsonParser, String str);

    public static final native void TemplateJsonParser_cancel(long j, TemplateJsonParser templateJsonParser);

    public static final native boolean TemplateJsonParser_IsEffectsDownloaded(long j, TemplateJsonParser templateJsonParser);

    /**
     * MigrateJson takes the JSON as a String and returns an address rather than a String.
     */
    public static final native long TemplateJsonParser_MigrateJson(long j, TemplateJsonParser templateJsonParser, String str);

    /**
     * __SWIG_0 takes two raw addresses; __SWIG_1 adds a leading String.
     */
    public static final native long TemplateJsonParser_DownloadEffectResourcesOnly__SWIG_0(long j, TemplateJsonParser templateJsonParser, long j2, long j3);

    public static final native long TemplateJsonParser_DownloadEffectResourcesOnly__SWIG_1(long j, TemplateJsonParser templateJsonParser, String str, long j2, long j3);

    /**
     * Returns the rewritten content as a String, given an input String and a
     * VectorOfEffectResourceInfo.
     */
    public static final native String TemplateJsonParser_ReplaceEffectPaths(long j, TemplateJsonParser templateJsonParser, String str, long j2, VectorOfEffectResourceInfo vectorOfEffectResourceInfo);

    public static final native void TemplateJsonParser_SetResourceFetcher(long j, TemplateJsonParser templateJsonParser, long j2, DraftCrossResourceFetcher draftCrossResourceFetcher);

    /**
     * Setters on the parser store configuration. Interface types come with their wrappers; the
     * mute video fetcher comes as a raw address only.
     */
    public static final native void TemplateJsonParser_SetRuntimePlatform(long j, TemplateJsonParser templateJsonParser, String str);

    public static final native void TemplateJsonParser_setLowerVersionUpdater(long j, TemplateJsonParser templateJsonParser, long j2, ILowerVersionUpdater iLowerVersionUpdater);

    public static final native void TemplateJsonParser_setAVFilePathFetcher(long j, TemplateJsonParser templateJsonParser, long j2, IAVFilePathFetcher iAVFilePathFetcher);

    public static final native void TemplateJsonParser_SetUpgradeVersion(long j, TemplateJsonParser templateJsonParser, String str);

    /**
     * The name SetMigirationConfig is bound as spelled; correcting the spelling here alone breaks
     * the JNI link.
     */
    public static final native void TemplateJsonParser_SetMigirationConfig(long j, TemplateJsonParser templateJsonParser, long j2, MigrationConfigInject migrationConfigInject);

    public static final native void TemplateJsonParser_SetMuteVideoFetcher(long j, TemplateJsonParser templateJsonParser, long j2);

    public static final native void TemplateJsonParser_SetMute(long j, TemplateJsonParser templateJsonParser, boolean z);

    public static final native void TemplateJsonParser_SetSkipEffectFetch(long j, TemplateJsonParser templateJsonParser, boolean z);

    /**
     * Static factory; it takes one String and needs no receiver.
     */
    public static final native long TemplateJsonParser_create(String str);

    public static final native void delete_TemplateJsonParser(long j);

    /**
     * The completion receives a TemplatePublisherOut. Its director wraps a non-zero handle as an
     * owning Java object and turns a zero one into null.
     */
    public static final native void TemplatePublishCompletionWrapper_onCompletion(long j, TemplatePublishCompletionWrapper templatePublishCompletionWrapper, long j2, TemplatePublisherOut templatePublisherOut);

    public static final native void TemplatePublishCompletionWrapper_change_ownership(TemplatePublishCompletionWrapper templatePublishCompletionWrapper, long j, boolean z);

    public static final native void TemplatePublishCompletionWrapper_director_connect(TemplatePublishCompletionWrapper templatePublishCompletionWrapper, long j, boolean z, boolean z2);

    public static final native long new_TemplatePublishCompletionWrapper();

    public static final native void delete_TemplatePublishCompletionWrapper(long j);

    public static final native long TemplatePublishCompletionWrapper_createFunctor(long j, TemplatePublishCompletionWrapper templatePublishCompletionWrapper);

    public static final native void TemplatePublishCompletionWrapper_destroyFunctor(long j);

    /**
     * The pre-action hook receives the Draft before publishing continues; its director is
     * SwigDirector_TemplatePublishPreActionWrapper_onPreAction.
     */
    public static final native void TemplatePublishPreActionWrapper_onPreAction(long j, TemplatePublishPreActionWrapper templatePublishPreActionWrapper, long j2, Draft draft);

    public static final native void TemplatePublishPreActionWrapper_change_ownership(TemplatePublishPreActionWrapper templatePublishPreActionWrapper, long j, boolean z);

    public static final native void TemplatePublishPreActionWrapper_director_connect(TemplatePublishPreActionWrapper templatePublishPreActionWrapper, long j, boolean z, boolean z2);

    public static final native long new_TemplatePublishPreActionWrapper();

    public static final native void delete_TemplatePublishPreActionWrapper(long j);

    public static final native long TemplatePublishPreActionWrapper_createFunctor(long j, TemplatePublishPreActionWrapper templatePublishPreActionWrapper);

    public static final native void TemplatePublishPreActionWrapper_destroyFunctor(long j);

    /**
     * The step travels as an int here and becomes a TemplatePublisherStep in the director through
     * swigToEnum.
     */
    public static final native void TemplatePublishProgressWrapper_onProgress(long j, TemplatePublishProgressWrapper templatePublishProgressWrapper, int i);

    public static final native void TemplatePublishProgressWrapper_change_ownership(TemplatePublishProgressWrapper templatePublishProgressWrapper, long j, boolean z);

    public static final native void TemplatePublishProgressWrapper_director_connect(TemplatePublishProgressWrapper templatePublishProgressWrapper, long j, boolean z, boolean z2);

    public static final native long new_TemplatePublishProgressWrapper();

    public static final native void delete_TemplatePublishProgressWrapper(long j);

    public static final native long TemplatePublishProgressWrapper_createFunctor(long j, TemplatePublishProgressWrapper templatePublishProgressWrapper);

    public static final native void TemplatePublishProgressWrapper_destroyFunctor(long j);

    /**
     * UpdateJsonResult can be built from a boolean and two strings or with no arguments; its three
     * members have separate accessors below.
     */
    public static final native long new_UpdateJsonResult__SWIG_0(boolean z, String str, String str2);

    public static final native long new_UpdateJsonResult__SWIG_1();

    public static final native boolean UpdateJsonResult_success_get(long j, UpdateJsonResult updateJsonResult);

    public static final native void UpdateJsonResult_success_set(long j, UpdateJsonResult updateJsonResult, boolean z);

    public static final native String UpdateJsonResult_error_msg_get(long j, UpdateJsonResult updateJsonResult);

    public static final native void UpdateJsonResult_error_msg_set(long j, UpdateJsonResult updateJsonResult, String str);

    public static final native String UpdateJsonResult_updated_json_get(long j, UpdateJsonResult updateJsonResult);

    public static final native void UpdateJsonResult_updated_json_set(long j, UpdateJsonResult updateJsonResult, String str);

    public static final native void delete_UpdateJsonResult(long j);

    /**
     * The publisher fetcher is a set of slots: each getter returns a raw address and each setter
     * takes one, with no wrapper objects on either side.
     */
    public static final native long ITemplatePublisherFetcher_getCopyResourceInvoker(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher);

    public static final native void ITemplatePublisherFetcher_setCopyResourceInvoker(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher, long j2);

    public static final native long ITemplatePublisherFetcher_getGenerateCoverInvoker(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher);

    public static final native void ITemplatePublisherFetcher_setGenerateCoverInvoker(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher, long j2);

    public static final native long ITemplatePublisherFetcher_getClipVideoConfigFetcher(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher);

    public static final native void ITemplatePublisherFetcher_setClipVideoConfigFetcher(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher, long j2);

    public static final native long ITemplatePublisherFetcher_getEncodeAudioConfigFetcher(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher);

    public static final native void ITemplatePublisherFetcher_setEncodeAudioConfigFetcher(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher, long j2);

    public static final native long ITemplatePublisherFetcher_getImageScaleFetcher(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher);

    public static final native void ITemplatePublisherFetcher_setImageScaleFetcher(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher, long j2);

    public static final native long ITemplatePublisherFetcher_getPlayerConfigFetcher(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher);

    public static final native void ITemplatePublisherFetcher_setPlayerConfigFetcher(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher, long j2);

    /**
     * GetPreAction, SetPreAction and the Get/Set pairs below keep their native capitalisation,
     * which the JNI names depend on.
     */
    public static final native long ITemplatePublisherFetcher_GetPreAction(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher);

    public static final native void ITemplatePublisherFetcher_SetPreAction(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher, long j2);

    public static final native long ITemplatePublisherFetcher_GetClipVideoMinDurationFetcher(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher);

    public static final native void ITemplatePublisherFetcher_SetClipVideoMinDurationFetcher(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher, long j2);

    public static final native long ITemplatePublisherFetcher_getSmartMusicMatchInvoker(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher);

    public static final native void ITemplatePublisherFetcher_setSmartMusicMatchInvoker(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher, long j2);

    public static final native long ITemplatePublisherFetcher_GetGenerateZipInvoker(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher);

    public static final native void ITemplatePublisherFetcher_SetGenerateZipInvoker(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher, long j2);

    public static final native long ITemplatePublisherFetcher_getLowerVersionUpdater(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher);

    public static final native void ITemplatePublisherFetcher_setLowerVersionUpdater(long j, ITemplatePublisherFetcher iTemplatePublisherFetcher, long j2);

    /**
     * Static factory taking no arguments; delete_ITemplatePublisherFetcher pairs with it.
     */
    public static final native long ITemplatePublisherFetcher_create();

    public static final native void delete_ITemplatePublisherFetcher(long j);

    /**
     * Returns an address; the director form returns the MapOfStringString that the Java override
     * produced.
     */
    public static final native long SmartMusicMatchInvokerWrapper_onInvoke(long j, SmartMusicMatchInvokerWrapper smartMusicMatchInvokerWrapper, long j2, Draft draft);

    public static final native void SmartMusicMatchInvokerWrapper_change_ownership(SmartMusicMatchInvokerWrapper smartMusicMatchInvokerWrapper, long j, boolean z);

    public static final native void SmartMusicMatchInvokerWrapper_director_connect(SmartMusicMatchInvokerWrapper smartMusicMatchInvokerWrapper, long j, boolean z, boolean z2);

    public static final native long new_SmartMusicMatchInvokerWrapper();

    public static final native void delete_SmartMusicMatchInvokerWrapper(long j);

    /**
     * This wrapper has create rather than createFunctor, and no destroy counterpart is declared
     * for it.
     */
    public static final native long SmartMusicMatchInvokerWrapper_create(long j, SmartMusicMatchInvokerWrapper smartMusicMatchInvokerWrapper);

    /**
     * Built from a TemplatePublisherIn given as address plus wrapper.
     */
    public static final native long TemplatePublisher_create(long j, TemplatePublisherIn templatePublisherIn);

    /**
     * __SWIG_0 and __SWIG_1 have identical Java signatures and differ only by suffix, so the
     * native parameter types differ while both appear here as a raw address; pick by suffix, not
     * by signature.
     */
    public static final native void TemplatePublisher_set__SWIG_0(long j, TemplatePublisher templatePublisher, long j2);

    public static final native void TemplatePublisher_set__SWIG_1(long j, TemplatePublisher templatePublisher, long j2);

    /**
     * __SWIG_2 takes an ITemplatePublisherFetcher with its wrapper, and __SWIG_3 a String.
     */
    public static final native void TemplatePublisher_set__SWIG_2(long j, TemplatePublisher templatePublisher, long j2, ITemplatePublisherFetcher iTemplatePublisherFetcher);

    public static final native void TemplatePublisher_set__SWIG_3(long j, TemplatePublisher templatePublisher, String str);

    /**
     * start and cancel take only the receiver; results reach Java through the completion, progress
     * and pre-action wrappers above, not through a return value.
     */
    public static final native void TemplatePublisher_start(long j, TemplatePublisher templatePublisher);

    public static final native void TemplatePublisher_cancel(long j, TemplatePublisher templatePublisher);

    /**
     * StartClip takes a Draft and a SetOfString, both as address plus wrapper.
     */
    public static final native void TemplatePublisher_StartClip(long j, TemplatePublisher templatePublisher, long j2, Draft draft, long j3, SetOfString setOfString);

    public static final native void delete_TemplatePublisher(long j);

    /**
     * Accessors for TemplatePublisherIn. Paths are strings, flags are booleans, scence and
     * algin_mode are ints under the names as spelled, and the _ptr members carry class-typed
     * values.
     */
    public static final native String TemplatePublisherIn_target_workspace_path_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_target_workspace_path_set(long j, TemplatePublisherIn templatePublisherIn, String str);

    public static final native String TemplatePublisherIn_source_workspace_path_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_source_workspace_path_set(long j, TemplatePublisherIn templatePublisherIn, String str);

    public static final native String TemplatePublisherIn_target_zip_path_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_target_zip_path_set(long j, TemplatePublisherIn templatePublisherIn, String str);

    public static final native boolean TemplatePublisherIn_is_group_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_is_group_set(long j, TemplatePublisherIn templatePublisherIn, boolean z);

    public static final native boolean TemplatePublisherIn_is_skip_zip_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_is_skip_zip_set(long j, TemplatePublisherIn templatePublisherIn, boolean z);

    public static final native boolean TemplatePublisherIn_is_mute_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_is_mute_set(long j, TemplatePublisherIn templatePublisherIn, boolean z);

    public static final native int TemplatePublisherIn_scence_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_scence_set(long j, TemplatePublisherIn templatePublisherIn, int i);

    /**
     * cover_ptr, draft_ptr and key_store_ptr are read as addresses and set with address plus
     * wrapper of a Cover, Draft or CryptoKeyStore.
     */
    public static final native long TemplatePublisherIn_cover_ptr_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_cover_ptr_set(long j, TemplatePublisherIn templatePublisherIn, long j2, Cover cover);

    public static final native long TemplatePublisherIn_draft_ptr_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_draft_ptr_set(long j, TemplatePublisherIn templatePublisherIn, long j2, Draft draft);

    public static final native long TemplatePublisherIn_key_store_ptr_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_key_store_ptr_set(long j, TemplatePublisherIn templatePublisherIn, long j2, CryptoKeyStore cryptoKeyStore);

    public static final native boolean TemplatePublisherIn_is_ae_template_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_is_ae_template_set(long j, TemplatePublisherIn templatePublisherIn, boolean z);

    public static final native String TemplatePublisherIn_ae_template_path_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_ae_template_path_set(long j, TemplatePublisherIn templatePublisherIn, String str);

    public static final native int TemplatePublisherIn_algin_mode_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_algin_mode_set(long j, TemplatePublisherIn templatePublisherIn, int i);

    public static final native String TemplatePublisherIn_digital_human_output_path_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_digital_human_output_path_set(long j, TemplatePublisherIn templatePublisherIn, String str);

    public static final native boolean TemplatePublisherIn_remove_audio_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_remove_audio_set(long j, TemplatePublisherIn templatePublisherIn, boolean z);

    /**
     * mark_materials is a VectorOfMarkMaterial, whose element accessors are the MarkMaterial
     * entries near the end of this class.
     */
    public static final native long TemplatePublisherIn_mark_materials_get(long j, TemplatePublisherIn templatePublisherIn);

    public static final native void TemplatePublisherIn_mark_materials_set(long j, TemplatePublisherIn templatePublisherIn, long j2, VectorOfMarkMaterial vectorOfMarkMaterial);

    public static final native long new_TemplatePublisherIn();

    public static final native void delete_TemplatePublisherIn(long j);

    /**
     * TemplatePublisherOut holds an Error, a success flag and a VectorOfTemplateFragment, each
     * with its own get and set.
     */
    public static final native long TemplatePublisherOut_error_get(long j, TemplatePublisherOut templatePublisherOut);

    public static final native void TemplatePublisherOut_error_set(long j, TemplatePublisherOut templatePublisherOut, long j2, Error error);

    public static final native boolean TemplatePublisherOut_success_get(long j, TemplatePublisherOut templatePublisherOut);

    public static final native void TemplatePublisherOut_success_set(long j, TemplatePublisherOut templatePublisherOut, boolean z);

    public static final native long TemplatePublisherOut_fragments_get(long j, TemplatePublisherOut templatePublisherOut);

    public static final native void TemplatePublisherOut_fragments_set(long j, TemplatePublisherOut templatePublisherOut, long j2, VectorOfTemplateFragment vectorOfTemplateFragment);

    public static final native long new_TemplatePublisherOut();

    public static final native void delete_TemplatePublisherOut(long j);

    /**
     * Delivers a DraftCrossResultString. The SwigExplicit variant below runs the native default
     * for overrides that ask for it.
     */
    public static final native void TemplateResourcesCallback_onResourcesReturn(long j, TemplateResourcesCallback templateResourcesCallback, long j2, DraftCrossResultString draftCrossResultString);

    public static final native void TemplateResourcesCallback_onResourcesReturnSwigExplicitTemplateResourcesCallback(long j, TemplateResourcesCallback templateResourcesCallback, long j2, DraftCrossResultString draftCrossResultString);

    public static final native void TemplateResourcesCallback_change_ownership(TemplateResourcesCallback templateResourcesCallback, long j, boolean z);

    public static final native void TemplateResourcesCallback_director_connect(TemplateResourcesCallback templateResourcesCallback, long j, boolean z, boolean z2);

    public static final native long new_TemplateResourcesCallback();

    public static final native void delete_TemplateResourcesCallback(long j);

    public static final native long TemplateResourcesCallback_createFunctor(long j, TemplateResourcesCallback templateResourcesCallback);

    public static final native void TemplateResourcesCallback_destroyFunctor(long j);

    /**
     * The stage arrives as an int and becomes a DraftCrossStage in
     * SwigDirector_TemplateStageCallback_onStageChanged.
     */
    public static final native void TemplateStageCallback_onStageChanged(long j, TemplateStageCallback templateStageCallback, int i);

    public static final native void TemplateStageCallback_onStageChangedSwigExplicitTemplateStageCallback(long j, TemplateStageCallback templateStageCallback, int i);

    public static final native void TemplateStageCallback_change_ownership(TemplateStageCallback templateStageCallback, long j, boolean z);

    public static final native void TemplateStageCallback_director_connect(TemplateStageCallback templateStageCallback, long j, boolean z, boolean z2);

    public static final native long new_TemplateStageCallback();

    public static final native void delete_TemplateStageCallback(long j);

    public static final native long TemplateStageCallback_createFunctor(long j, TemplateStageCallback templateStageCallback);

    public static final native void TemplateStageCallback_destroyFunctor(long j);

    /**
     * Static: unzip takes two strings and needs no TemplateZip instance, even though
     * new_TemplateZip exists.
     */
    public static final native long TemplateZip_unzip(String str, String str2);

    public static final native long new_TemplateZip();

    public static final native void delete_TemplateZip(long j);

    /**
     * List operations for a native vector. doSize returns an int, doAdd__SWIG_0 appends and
     * doAdd__SWIG_1 inserts at an index, doRemove and doSet return an element address, and
     * doRemoveRange takes a from and to index. In SWIG's vector support a bad index is reported as
     * IndexOutOfBoundsException.
     */
    public static final native long new_VectorOfAigcInfo();

    public static final native int VectorOfAigcInfo_doSize(long j, VectorOfAigcInfo vectorOfAigcInfo);

    public static final native void VectorOfAigcInfo_doAdd__SWIG_0(long j, VectorOfAigcInfo vectorOfAigcInfo, long j2, AigcInfo aigcInfo);

    public static final native void VectorOfAigcInfo_doAdd__SWIG_1(long j, VectorOfAigcInfo vectorOfAigcInfo, int i, long j2, AigcInfo aigcInfo);

    public static final native long VectorOfAigcInfo_doRemove(long j, VectorOfAigcInfo vectorOfAigcInfo, int i);

    public static final native void VectorOfAigcInfo_doRemoveRange(long j, VectorOfAigcInfo vectorOfAigcInfo, int i, int i2);

    public static final native long VectorOfAigcInfo_doGet(long j, VectorOfAigcInfo vectorOfAigcInfo, int i);

    public static final native long VectorOfAigcInfo_doSet(long j, VectorOfAigcInfo vectorOfAigcInfo, int i, long j2, AigcInfo aigcInfo);

    public static final native boolean VectorOfAigcInfo_isEmpty(long j, VectorOfAigcInfo vectorOfAigcInfo);

    public static final native void VectorOfAigcInfo_clear(long j, VectorOfAigcInfo vectorOfAigcInfo);

    /**
     * reserve and capacity work on long counts, while doSize reports an int.
     */
    public static final native void VectorOfAigcInfo_reserve(long j, VectorOfAigcInfo vectorOfAigcInfo, long j2);

    public static final native long VectorOfAigcInfo_capacity(long j, VectorOfAigcInfo vectorOfAigcInfo);

    public static final native void delete_VectorOfAigcInfo(long j);

    /**
     * Same operations as VectorOfAigcInfo, with CopyResourceInfo elements; this is the vector type
     * inside DraftCrossResultVectorOfCopyResourceInfo.
     */
    public static final native long new_VectorOfCopyResourceInfo();

    public static final native int VectorOfCopyResourceInfo_doSize(long j, VectorOfCopyResourceInfo vectorOfCopyResourceInfo);

    public static final native void VectorOfCopyResourceInfo_doAdd__SWIG_0(long j, VectorOfCopyResourceInfo vectorOfCopyResourceInfo, long j2, CopyResourceInfo copyResourceInfo);

    public static final native void VectorOfCopyResourceInfo_doAdd__SWIG_1(long j, VectorOfCopyResourceInfo vectorOfCopyResourceInfo, int i, long j2, CopyResourceInfo copyResourceInfo);

    public static final native long VectorOfCopyResourceInfo_doRemove(long j, VectorOfCopyResourceInfo vectorOfCopyResourceInfo, int i);

    public static final native void VectorOfCopyResourceInfo_doRemoveRange(long j, VectorOfCopyResourceInfo vectorOfCopyResourceInfo, int i, int i2);

    public static final native long VectorOfCopyResourceInfo_doGet(long j, VectorOfCopyResourceInfo vectorOfCopyResourceInfo, int i);

    public static final native long VectorOfCopyResourceInfo_doSet(long j, VectorOfCopyResourceInfo vectorOfCopyResourceInfo, int i, long j2, CopyResourceInfo copyResourceInfo);

    public static final native boolean VectorOfCopyResourceInfo_isEmpty(long j, VectorOfCopyResourceInfo vectorOfCopyResourceInfo);

    public static final native void VectorOfCopyResourceInfo_clear(long j, VectorOfCopyResourceInfo vectorOfCopyResourceInfo);

    public static final native void VectorOfCopyResourceInfo_reserve(long j, VectorOfCopyResourceInfo vectorOfCopyResourceInfo, long j2);

    public static final native long VectorOfCopyResourceInfo_capacity(long j, VectorOfCopyResourceInfo vectorOfCopyResourceInfo);

    public static final native void delete_VectorOfCopyResourceInfo(long j);

    /**
     * Elements are IntelligentInitParam; a filled vector is what
     * TemplateIntelligentHelper_resetIntelligentInfo takes.
     */
    public static final native long new_VectorOfIntelligentInitParam();

    public static final native int VectorOfIntelligentInitParam_doSize(long j, VectorOfIntelligentInitParam vectorOfIntelligentInitParam);

    public static final native void VectorOfIntelligentInitParam_doAdd__SWIG_0(long j, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, long j2, IntelligentInitParam intelligentInitParam);

    public static final native void VectorOfIntelligentInitParam_doAdd__SWIG_1(long j, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, int i, long j2, IntelligentInitParam intelligentInitParam);

    public static final native long VectorOfIntelligentInitParam_doRemove(long j, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, int i);

    public static final native void VectorOfIntelligentInitParam_doRemoveRange(long j, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, int i, int i2);

    public static final native long VectorOfIntelligentInitParam_doGet(long j, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, int i);

    public static final native long VectorOfIntelligentInitParam_doSet(long j, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, int i, long j2, IntelligentInitParam intelligentInitParam);

    public static final native boolean VectorOfIntelligentInitParam_isEmpty(long j, VectorOfIntelligentInitParam vectorOfIntelligentInitParam);

    public static final native void VectorOfIntelligentInitParam_clear(long j, VectorOfIntelligentInitParam vectorOfIntelligentInitParam);

    public static final native void VectorOfIntelligentInitParam_reserve(long j, VectorOfIntelligentInitParam vectorOfIntelligentInitParam, long j2);

    public static final native long VectorOfIntelligentInitParam_capacity(long j, VectorOfIntelligentInitParam vectorOfIntelligentInitParam);

    public static final native void delete_VectorOfIntelligentInitParam(long j);

    /**
     * __SWIG_0 makes an empty map; __SWIG_1 takes another map's address and wrapper as its source.
     */
    public static final native long new_MapOfMockSlotInfos__SWIG_0();

    public static final native long new_MapOfMockSlotInfos__SWIG_1(long j, MapOfMockSlotInfos mapOfMockSlotInfos);

    public static final native boolean MapOfMockSlotInfos_isEmpty(long j, MapOfMockSlotInfos mapOfMockSlotInfos);

    /**
     * sizeImpl returns an int count, and containsImpl tests a String key without returning the
     * value.
     */
    public static final native int MapOfMockSlotInfos_sizeImpl(long j, MapOfMockSlotInfos mapOfMockSlotInfos);

    public static final native boolean MapOfMockSlotInfos_containsImpl(long j, MapOfMockSlotInfos mapOfMockSlotInfos, String str);

    /**
     * find, begin and end return iterator addresses. A full walk starts at begin, reads getKey and
     * getValue, and moves on with getNextUnchecked while Iterator_isNot against end is true.
     */
    public static final native long MapOfMockSlotInfos_find(long j, MapOfMockSlotInfos mapOfMockSlotInfos, String str);

    public static final native long MapOfMockSlotInfos_begin(long j, MapOfMockSlotInfos mapOfMockSlotInfos);

    public static final native long MapOfMockSlotInfos_end(long j, MapOfMockSlotInfos mapOfMockSlotInfos);

    public static final native String MapOfMockSlotInfos_Iterator_getKey(long j, MapOfMockSlotInfos.Iterator iterator);

    public static final native long MapOfMockSlotInfos_Iterator_getValue(long j, MapOfMockSlotInfos.Iterator iterator);

    /**
     * setValue replaces the VectorOfMockSlotInfo stored at the iterator's position; the key stays
     * the same.
     */
    public static final native void MapOfMockSlotInfos_Iterator_setValue(long j, MapOfMockSlotInfos.Iterator iterator, long j2, VectorOfMockSlotInfo vectorOfMockSlotInfo);

    public static final native boolean MapOfMockSlotInfos_Iterator_isNot(long j, MapOfMockSlotInfos.Iterator iterator, long j2, MapOfMockSlotInfos.Iterator iterator2);

    /**
     * Unchecked means no end test happens here: advancing past end relies on the caller having
     * checked isNot first.
     */
    public static final native long MapOfMockSlotInfos_Iterator_getNextUnchecked(long j, MapOfMockSlotInfos.Iterator iterator);

    /**
     * putUnchecked stores a value under a String key; removeUnchecked erases the entry at an
     * iterator, which should come from find and not be end.
     */
    public static final native void MapOfMockSlotInfos_putUnchecked(long j, MapOfMockSlotInfos mapOfMockSlotInfos, String str, long j2, VectorOfMockSlotInfo vectorOfMockSlotInfo);

    public static final native void MapOfMockSlotInfos_removeUnchecked(long j, MapOfMockSlotInfos mapOfMockSlotInfos, long j2, MapOfMockSlotInfos.Iterator iterator);

    public static final native void MapOfMockSlotInfos_clear(long j, MapOfMockSlotInfos mapOfMockSlotInfos);

    /**
     * Iterators are native objects of their own and have their own delete, separate from the
     * map's.
     */
    public static final native void delete_MapOfMockSlotInfos_Iterator(long j);

    public static final native void delete_MapOfMockSlotInfos(long j);

    /**
     * The vector behind AigcInfo_ref_material_infos, holding MockMaterialInfo elements.
     */
    public static final native long new_VectorOfMockMaterialInfo();

    public static final native int VectorOfMockMaterialInfo_doSize(long j, VectorOfMockMaterialInfo vectorOfMockMaterialInfo);

    public static final native void VectorOfMockMaterialInfo_doAdd__SWIG_0(long j, VectorOfMockMaterialInfo vectorOfMockMaterialInfo, long j2, MockMaterialInfo mockMaterialInfo);

    public static final native void VectorOfMockMaterialInfo_doAdd__SWIG_1(long j, VectorOfMockMaterialInfo vectorOfMockMaterialInfo, int i, long j2, MockMaterialInfo mockMaterialInfo);

    public static final native long VectorOfMockMaterialInfo_doRemove(long j, VectorOfMockMaterialInfo vectorOfMockMaterialInfo, int i);

    public static final native void VectorOfMockMaterialInfo_doRemoveRange(long j, VectorOfMockMaterialInfo vectorOfMockMaterialInfo, int i, int i2);

    public static final native long VectorOfMockMaterialInfo_doGet(long j, VectorOfMockMaterialInfo vectorOfMockMaterialInfo, int i);

    public static final native long VectorOfMockMaterialInfo_doSet(long j, VectorOfMockMaterialInfo vectorOfMockMaterialInfo, int i, long j2, MockMaterialInfo mockMaterialInfo);

    public static final native boolean VectorOfMockMaterialInfo_isEmpty(long j, VectorOfMockMaterialInfo vectorOfMockMaterialInfo);

    public static final native void VectorOfMockMaterialInfo_clear(long j, VectorOfMockMaterialInfo vectorOfMockMaterialInfo);

    public static final native void VectorOfMockMaterialInfo_reserve(long j, VectorOfMockMaterialInfo vectorOfMockMaterialInfo, long j2);

    public static final native long VectorOfMockMaterialInfo_capacity(long j, VectorOfMockMaterialInfo vectorOfMockMaterialInfo);

    public static final native void delete_VectorOfMockMaterialInfo(long j);

    /**
     * The vector behind TemplatePublisherIn_mark_materials, holding MarkMaterial elements.
     */
    public static final native long new_VectorOfMarkMaterial();

    public static final native int VectorOfMarkMaterial_doSize(long j, VectorOfMarkMaterial vectorOfMarkMaterial);

    public static final native void VectorOfMarkMaterial_doAdd__SWIG_0(long j, VectorOfMarkMaterial vectorOfMarkMaterial, long j2, MarkMaterial markMaterial);

    public static final native void VectorOfMarkMaterial_doAdd__SWIG_1(long j, VectorOfMarkMaterial vectorOfMarkMaterial, int i, long j2, MarkMaterial markMaterial);

    public static final native long VectorOfMarkMaterial_doRemove(long j, VectorOfMarkMaterial vectorOfMarkMaterial, int i);

    public static final native void VectorOfMarkMaterial_doRemoveRange(long j, VectorOfMarkMaterial vectorOfMarkMaterial, int i, int i2);

    public static final native long VectorOfMarkMaterial_doGet(long j, VectorOfMarkMaterial vectorOfMarkMaterial, int i);

    public static final native long VectorOfMarkMaterial_doSet(long j, VectorOfMarkMaterial vectorOfMarkMaterial, int i, long j2, MarkMaterial markMaterial);

    public static final native boolean VectorOfMarkMaterial_isEmpty(long j, VectorOfMarkMaterial vectorOfMarkMaterial);

    public static final native void VectorOfMarkMaterial_clear(long j, VectorOfMarkMaterial vectorOfMarkMaterial);

    public static final native void VectorOfMarkMaterial_reserve(long j, VectorOfMarkMaterial vectorOfMarkMaterial, long j2);

    public static final native long VectorOfMarkMaterial_capacity(long j, VectorOfMarkMaterial vectorOfMarkMaterial);

    public static final native void delete_VectorOfMarkMaterial(long j);

    /**
     * MaterialText elements, with the same operations as the other vectors.
     */
    public static final native long new_VectorOfMaterialText();

    public static final native int VectorOfMaterialText_doSize(long j, VectorOfMaterialText vectorOfMaterialText);

    public static final native void VectorOfMaterialText_doAdd__SWIG_0(long j, VectorOfMaterialText vectorOfMaterialText, long j2, MaterialText materialText);

    public static final native void VectorOfMaterialText_doAdd__SWIG_1(long j, VectorOfMaterialText vectorOfMaterialText, int i, long j2, MaterialText materialText);

    public static final native long VectorOfMaterialText_doRemove(long j, VectorOfMaterialText vectorOfMaterialText, int i);

    public static final native void VectorOfMaterialText_doRemoveRange(long j, VectorOfMaterialText vectorOfMaterialText, int i, int i2);

    public static final native long VectorOfMaterialText_doGet(long j, VectorOfMaterialText vectorOfMaterialText, int i);

    public static final native long VectorOfMaterialText_doSet(long j, VectorOfMaterialText vectorOfMaterialText, int i, long j2, MaterialText materialText);

    public static final native boolean VectorOfMaterialText_isEmpty(long j, VectorOfMaterialText vectorOfMaterialText);

    public static final native void VectorOfMaterialText_clear(long j, VectorOfMaterialText vectorOfMaterialText);

    public static final native void VectorOfMaterialText_reserve(long j, VectorOfMaterialText vectorOfMaterialText, long j2);

    public static final native long VectorOfMaterialText_capacity(long j, VectorOfMaterialText vectorOfMaterialText);

    public static final native void delete_VectorOfMaterialText(long j);

    /**
     * The value type of MapOfMockSlotInfos, holding MockSlotInfo elements.
     */
    public static final native long new_VectorOfMockSlotInfo();

    public static final native int VectorOfMockSlotInfo_doSize(long j, VectorOfMockSlotInfo vectorOfMockSlotInfo);

    public static final native void VectorOfMockSlotInfo_doAdd__SWIG_0(long j, VectorOfMockSlotInfo vectorOfMockSlotInfo, long j2, MockSlotInfo mockSlotInfo);

    public static final native void VectorOfMockSlotInfo_doAdd__SWIG_1(long j, VectorOfMockSlotInfo vectorOfMockSlotInfo, int i, long j2, MockSlotInfo mockSlotInfo);

    public static final native long VectorOfMockSlotInfo_doRemove(long j, VectorOfMockSlotInfo vectorOfMockSlotInfo, int i);

    public static final native void VectorOfMockSlotInfo_doRemoveRange(long j, VectorOfMockSlotInfo vectorOfMockSlotInfo, int i, int i2);

    public static final native long VectorOfMockSlotInfo_doGet(long j, VectorOfMockSlotInfo vectorOfMockSlotInfo, int i);

    public static final native long VectorOfMockSlotInfo_doSet(long j, VectorOfMockSlotInfo vectorOfMockSlotInfo, int i, long j2, MockSlotInfo mockSlotInfo);

    public static final native boolean VectorOfMockSlotInfo_isEmpty(long j, VectorOfMockSlotInfo vectorOfMockSlotInfo);

    public static final native void VectorOfMockSlotInfo_clear(long j, VectorOfMockSlotInfo vectorOfMockSlotInfo);

    public static final native void VectorOfMockSlotInfo_reserve(long j, VectorOfMockSlotInfo vectorOfMockSlotInfo, long j2);

    public static final native long VectorOfMockSlotInfo_capacity(long j, VectorOfMockSlotInfo vectorOfMockSlotInfo);

    public static final native void delete_VectorOfMockSlotInfo(long j);

    /**
     * SegmentText elements, with the same operations as the other vectors.
     */
    public static final native long new_VectorOfSegmentText();

    public static final native int VectorOfSegmentText_doSize(long j, VectorOfSegmentText vectorOfSegmentText);

    public static final native void VectorOfSegmentText_doAdd__SWIG_0(long j, VectorOfSegmentText vectorOfSegmentText, long j2, SegmentText segmentText);

    public static final native void VectorOfSegmentText_doAdd__SWIG_1(long j, VectorOfSegmentText vectorOfSegmentText, int i, long j2, SegmentText segmentText);

    public static final native long VectorOfSegmentText_doRemove(long j, VectorOfSegmentText vectorOfSegmentText, int i);

    public static final native void VectorOfSegmentText_doRemoveRange(long j, VectorOfSegmentText vectorOfSegmentText, int i, int i2);

    public static final native long VectorOfSegmentText_doGet(long j, VectorOfSegmentText vectorOfSegmentText, int i);

    public static final native long VectorOfSegmentText_doSet(long j, VectorOfSegmentText vectorOfSegmentText, int i, long j2, SegmentText segmentText);

    public static final native boolean VectorOfSegmentText_isEmpty(long j, VectorOfSegmentText vectorOfSegmentText);

    public static final native void VectorOfSegmentText_clear(long j, VectorOfSegmentText vectorOfSegmentText);

    public static final native void VectorOfSegmentText_reserve(long j, VectorOfSegmentText vectorOfSegmentText, long j2);

    public static final native long VectorOfSegmentText_capacity(long j, VectorOfSegmentText vectorOfSegmentText);

    public static final native void delete_VectorOfSegmentText(long j);

    /**
     * SegmentVideo elements, with the same operations as the other vectors.
     */
    public static final native long new_VectorOfSegmentVideo();

    public static final native int VectorOfSegmentVideo_doSize(long j, VectorOfSegmentVideo vectorOfSegmentVideo);

    public static final native void VectorOfSegmentVideo_doAdd__SWIG_0(long j, VectorOfSegmentVideo vectorOfSegmentVideo, long j2, SegmentVideo segmentVideo);

    public static final native void VectorOfSegmentVideo_doAdd__SWIG_1(long j, VectorOfSegmentVideo vectorOfSegmentVideo, int i, long j2, SegmentVideo segmentVideo);

    public static final native long VectorOfSegmentVideo_doRemove(long j, VectorOfSegmentVideo vectorOfSegmentVideo, int i);

    public static final native void VectorOfSegmentVideo_doRemoveRange(long j, VectorOfSegmentVideo vectorOfSegmentVideo, int i, int i2);

    public static final native long VectorOfSegmentVideo_doGet(long j, VectorOfSegmentVideo vectorOfSegmentVideo, int i);

    public static final native long VectorOfSegmentVideo_doSet(long j, VectorOfSegmentVideo vectorOfSegmentVideo, int i, long j2, SegmentVideo segmentVideo);

    public static final native boolean VectorOfSegmentVideo_isEmpty(long j, VectorOfSegmentVideo vectorOfSegmentVideo);

    public static final native void VectorOfSegmentVideo_clear(long j, VectorOfSegmentVideo vectorOfSegmentVideo);

    public static final native void VectorOfSegmentVideo_reserve(long j, VectorOfSegmentVideo vectorOfSegmentVideo, long j2);

    public static final native long VectorOfSegmentVideo_capacity(long j, VectorOfSegmentVideo vectorOfSegmentVideo);

    public static final native void delete_VectorOfSegmentVideo(long j);

    /**
     * The vector in TemplatePublisherOut_fragments, holding TemplateFragment elements.
     */
    public static final native long new_VectorOfTemplateFragment();

    public static final native int VectorOfTemplateFragment_doSize(long j, VectorOfTemplateFragment vectorOfTemplateFragment);

    public static final native void VectorOfTemplateFragment_doAdd__SWIG_0(long j, VectorOfTemplateFragment vectorOfTemplateFragment, long j2, TemplateFragment templateFragment);

    public static final native void VectorOfTemplateFragment_doAdd__SWIG_1(long j, VectorOfTemplateFragment vectorOfTemplateFragment, int i, long j2, TemplateFragment templateFragment);

    public static final native long VectorOfTemplateFragment_doRemove(long j, VectorOfTemplateFragment vectorOfTemplateFragment, int i);

    public static final native void VectorOfTemplateFragment_doRemoveRange(long j, VectorOfTemplateFragment vectorOfTemplateFragment, int i, int i2);

    public static final native long VectorOfTemplateFragment_doGet(long j, VectorOfTemplateFragment vectorOfTemplateFragment, int i);

    public static final native long VectorOfTemplateFragment_doSet(long j, VectorOfTemplateFragment vectorOfTemplateFragment, int i, long j2, TemplateFragment templateFragment);

    public static final native boolean VectorOfTemplateFragment_isEmpty(long j, VectorOfTemplateFragment vectorOfTemplateFragment);

    public static final native void VectorOfTemplateFragment_clear(long j, VectorOfTemplateFragment vectorOfTemplateFragment);

    public static final native void VectorOfTemplateFragment_reserve(long j, VectorOfTemplateFragment vectorOfTemplateFragment, long j2);

    public static final native long VectorOfTemplateFragment_capacity(long j, VectorOfTemplateFragment vectorOfTemplateFragment);

    public static final native void delete_VectorOfTemplateFragment(long j);

    /**
     * MockMaterialInfo has string ids and paths and an is_replaceable flag; relation_video_group
     * matches the TemplateFragment member of the same name.
     */
    public static final native long new_MockMaterialInfo();

    public static final native String MockMaterialInfo_mock_id_get(long j, MockMaterialInfo mockMaterialInfo);

    public static final native void MockMaterialInfo_mock_id_set(long j, MockMaterialInfo mockMaterialInfo, String str);

    public static final native boolean MockMaterialInfo_is_replaceable_get(long j, MockMaterialInfo mockMaterialInfo);

    public static final native void MockMaterialInfo_is_replaceable_set(long j, MockMaterialInfo mockMaterialInfo, boolean z);

    public static final native String MockMaterialInfo_ref_path_get(long j, MockMaterialInfo mockMaterialInfo);

    public static final native void MockMaterialInfo_ref_path_set(long j, MockMaterialInfo mockMaterialInfo, String str);

    public static final native String MockMaterialInfo_relation_video_group_get(long j, MockMaterialInfo mockMaterialInfo);

    public static final native void MockMaterialInfo_relation_video_group_set(long j, MockMaterialInfo mockMaterialInfo, String str);

    public static final native void delete_MockMaterialInfo(long j);

    /**
     * MockSlotInfo is the element of the vectors stored as MapOfMockSlotInfos values.
     */
    public static final native long new_MockSlotInfo();

    public static final native String MockSlotInfo_slot_id_get(long j, MockSlotInfo mockSlotInfo);

    public static final native void MockSlotInfo_slot_id_set(long j, MockSlotInfo mockSlotInfo, String str);

    public static final native String MockSlotInfo_ref_path_get(long j, MockSlotInfo mockSlotInfo);

    public static final native void MockSlotInfo_ref_path_set(long j, MockSlotInfo mockSlotInfo, String str);

    public static final native boolean MockSlotInfo_can_replace_get(long j, MockSlotInfo mockSlotInfo);

    public static final native void MockSlotInfo_can_replace_set(long j, MockSlotInfo mockSlotInfo, boolean z);

    public static final native void delete_MockSlotInfo(long j);

    /**
     * MarkMaterial combines ids and flags with a MapOfMockSlotInfos and a VectorOfString of
     * replaceable references, each set by address plus wrapper.
     */
    public static final native String MarkMaterial_material_id_get(long j, MarkMaterial markMaterial);

    public static final native void MarkMaterial_material_id_set(long j, MarkMaterial markMaterial, String str);

    public static final native boolean MarkMaterial_can_replace_get(long j, MarkMaterial markMaterial);

    public static final native void MarkMaterial_can_replace_set(long j, MarkMaterial markMaterial, boolean z);

    public static final native String MarkMaterial_seg_id_get(long j, MarkMaterial markMaterial);

    public static final native void MarkMaterial_seg_id_set(long j, MarkMaterial markMaterial, String str);

    public static final native long MarkMaterial_mock_slot_infos_get(long j, MarkMaterial markMaterial);

    public static final native void MarkMaterial_mock_slot_infos_set(long j, MarkMaterial markMaterial, long j2, MapOfMockSlotInfos mapOfMockSlotInfos);

    public static final native long MarkMaterial_replaceable_ref_materials_get(long j, MarkMaterial markMaterial);

    public static final native void MarkMaterial_replaceable_ref_materials_set(long j, MarkMaterial markMaterial, long j2, VectorOfString vectorOfString);

    public static final native String MarkMaterial_freeze_group_get(long j, MarkMaterial markMaterial);

    public static final native void MarkMaterial_freeze_group_set(long j, MarkMaterial markMaterial, String str);

    public static final native boolean MarkMaterial_can_edit_get(long j, MarkMaterial markMaterial);

    public static final native void MarkMaterial_can_edit_set(long j, MarkMaterial markMaterial, boolean z);

    /**
     * platform_support is a plain String member; nothing here parses it.
     */
    public static final native String MarkMaterial_platform_support_get(long j, MarkMaterial markMaterial);

    public static final native void MarkMaterial_platform_support_set(long j, MarkMaterial markMaterial, String str);

    public static final native long new_MarkMaterial();

    public static final native void delete_MarkMaterial(long j);

    /**
     * Both of these native values have only a getter and no setter, so Java cannot change them
     * through this class.
     */
    public static final native long templateMidVideoDraftProtocolVersion_get();

    public static final native String templateMidVideoDraftFileName_get();

    /**
     * Progress arrives as a float; the director forwards it unchanged to the Java onProgress.
     */
    public static final native void KeyframeTrackingProgressCallBack_onProgress(long j, KeyframeTrackingProgressCallBack keyframeTrackingProgressCallBack, float f);

    public static final native void KeyframeTrackingProgressCallBack_change_ownership(KeyframeTrackingProgressCallBack keyframeTrackingProgressCallBack, long j, boolean z);

    public static final native void KeyframeTrackingProgressCallBack_director_connect(KeyframeTrackingProgressCallBack keyframeTrackingProgressCallBack, long j, boolean z, boolean z2);

    public static final native long new_KeyframeTrackingProgressCallBack();

    public static final native void delete_KeyframeTrackingProgressCallBack(long j);

    public static final native long KeyframeTrackingProgressCallBack_createFunctor(long j, KeyframeTrackingProgressCallBack keyframeTrackingProgressCallBack);

    public static final native void KeyframeTrackingProgressCallBack_destroyFunctor(long j);

    /**
     * The updater wrapper receives a String and a completion that takes a
     * DraftCrossResultConstString. Its director turns a zero completion handle into null.
     */
    public static final native void LowerVersionUpdaterWrapper_onInvoke(long j, LowerVersionUpdaterWrapper lowerVersionUpdaterWrapper, String str, long j2, ResultCompletionConstString resultCompletionConstString);

    public static final native void LowerVersionUpdaterWrapper_change_ownership(LowerVersionUpdaterWrapper lowerVersionUpdaterWrapper, long j, boolean z);

    public static final native void LowerVersionUpdaterWrapper_director_connect(LowerVersionUpdaterWrapper lowerVersionUpdaterWrapper, long j, boolean z, boolean z2);

    public static final native long new_LowerVersionUpdaterWrapper();

    public static final native void delete_LowerVersionUpdaterWrapper(long j);

    public static final native long LowerVersionUpdaterWrapper_createFunctor(long j, LowerVersionUpdaterWrapper lowerVersionUpdaterWrapper);

    public static final native void LowerVersionUpdaterWrapper_destroyFunctor(long j);

    /**
     * The ResultCompletion types have onCompletion and delete here but no new_. The instances Java
     * sees come from handles native code passes to the director methods, which wrap them.
     */
    public static final native void ResultCompletionConstString_onCompletion(long j, ResultCompletionConstString resultCompletionConstString, long j2, DraftCrossResultConstString draftCrossResultConstString);

    public static final native void delete_ResultCompletionConstString(long j);

    /**
     * Completion for a MapOfStringString result; GenerateCoverInvokerWrapper passes this type to
     * its override.
     */
    public static final native void ResultCompletionMapOfStringString_onCompletion(long j, ResultCompletionMapOfStringString resultCompletionMapOfStringString, long j2, DraftCrossResultMapOfStringString draftCrossResultMapOfStringString);

    public static final native void delete_ResultCompletionMapOfStringString(long j);

    /**
     * Completion for a boolean result, delivered as DraftCrossResultBool.
     */
    public static final native void ResultCompletionBool_onCompletion(long j, ResultCompletionBool resultCompletionBool, long j2, DraftCrossResultBool draftCrossResultBool);

    public static final native void delete_ResultCompletionBool(long j);

    public static final native void ResultCompletionVectorOfCopyResourceInfo_onCompletion(long j, ResultCompletionVectorOfCopyResourceInfo resultCompletionVectorOfCopyResourceInfo, long j2, DraftCrossResultVectorOfCopyResourceInfo draftCrossResultVectorOfCopyResourceInfo);

    public static final native void delete_ResultCompletionVectorOfCopyResourceInfo(long j);

    /**
     * onProcess carries a float and a boolean; the director boxes both by hand before consulting
     * the patch proxy.
     */
    public static final native void OnVECommomAlgorithmProcessCallBack_onProcess(long j, OnVECommomAlgorithmProcessCallBack onVECommomAlgorithmProcessCallBack, float f, boolean z);

    public static final native void OnVECommomAlgorithmProcessCallBack_change_ownership(OnVECommomAlgorithmProcessCallBack onVECommomAlgorithmProcessCallBack, long j, boolean z);

    public static final native void OnVECommomAlgorithmProcessCallBack_director_connect(OnVECommomAlgorithmProcessCallBack onVECommomAlgorithmProcessCallBack, long j, boolean z, boolean z2);

    public static final native long new_OnVECommomAlgorithmProcessCallBack();

    public static final native void delete_OnVECommomAlgorithmProcessCallBack(long j);

    public static final native long OnVECommomAlgorithmProcessCallBack_createFunctor(long j, OnVECommomAlgorithmProcessCallBack onVECommomAlgorithmProcessCallBack);

    public static final native void OnVECommomAlgorithmProcessCallBack_destroyFunctor(long j);

    /**
     * __SWIG_0 takes an extra boolean; __SWIG_1 serializes with only the draft.
     */
    public static final native String Serializer_serialize_draft__SWIG_0(long j, Draft draft, boolean z);

    public static final native String Serializer_serialize_draft__SWIG_1(long j, Draft draft);

    /**
     * persistent_to_json takes a bare address with no wrapper object, and __SWIG_0 adds a boolean.
     */
    public static final native String Serializer_persistent_to_json__SWIG_0(long j, boolean z);

    public static final native String Serializer_persistent_to_json__SWIG_1(long j);

    /**
     * Returns a raw address built from a Draft given as address plus wrapper.
     */
    public static final native long Serializer_convert_to_persistent(long j, Draft draft);

    public static final native long new_Serializer();

    public static final native void delete_Serializer(long j);

    /**
     * The result carries an int, a String and a VEObjectRecognitionResult; the director turns a
     * zero result handle into null.
     */
    public static final native void OnVideoIntelligentRecognizedCallBack_onResult(long j, OnVideoIntelligentRecognizedCallBack onVideoIntelligentRecognizedCallBack, int i, String str, long j2, VEObjectRecognitionResult vEObjectRecognitionResult);

    public static final native void OnVideoIntelligentRecognizedCallBack_change_ownership(OnVideoIntelligentRecognizedCallBack onVideoIntelligentRecognizedCallBack, long j, boolean z);

    public static final native void OnVideoIntelligentRecognizedCallBack_director_connect(OnVideoIntelligentRecognizedCallBack onVideoIntelligentRecognizedCallBack, long j, boolean z, boolean z2);

    public static final native long new_OnVideoIntelligentRecognizedCallBack();

    public static final native void delete_OnVideoIntelligentRecognizedCallBack(long j);

    public static final native long OnVideoIntelligentRecognizedCallBack_createFunctor(long j, OnVideoIntelligentRecognizedCallBack onVideoIntelligentRecognizedCallBack);

    public static final native void OnVideoIntelligentRecognizedCallBack_destroyFunctor(long j);

    /**
     * Private, and called only from the static initializer. In SWIG's director scheme, native code
     * here looks up the SwigDirector_ methods below by name and JNI signature, so renaming one or
     * changing its parameters breaks the callback link.
     */
    private static final native void swig_module_init();

    /**
     * Native code calls this when a getConfig dispatched on the native fetcher reaches a Java
     * subclass; _self is the object bound through
     * EncodeAudioConfigFetcherWrapper_director_connect.
     */
    public static long SwigDirector_EncodeAudioConfigFetcherWrapper_getConfig(EncodeAudioConfigFetcherWrapper _self) {
        // Read once into a local so that the null test and the PatchProxy.a call use the same
        // value, even if the static field changes in between.
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // Passes _self, null, the redirect, true and a constant that no other member of this
            // class passes.
            PatchProxyResult proxyResult = PatchProxy.a(_self, null, changeQuickRedirect, true, 264156);
            // When proxyResult.a is true, h becomes the returned address and getConfig on _self is
            // never called.
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // Only the raw address of the Java result goes back to native code; nothing here keeps
        // that Java object reachable after this method returns.
        return SWIGTYPE_p_void.getCPtr(_self.getConfig());
    }

    /**
     * Director entry for getAdapterConfig, with the same proxy check as the encode-audio fetcher
     * but its own constant.
     */
    public static long SwigDirector_PlayerConfigFetcherWrapper_getAdapterConfig(PlayerConfigFetcherWrapper _self) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // The proxy receives _self only, since getAdapterConfig takes no arguments.
            PatchProxyResult proxyResult = PatchProxy.a(_self, null, changeQuickRedirect, true, 264158);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // The adapter config goes back as the address that SWIGTYPE_p_void.getCPtr extracts from
        // the Java result.
        return SWIGTYPE_p_void.getCPtr(_self.getAdapterConfig());
    }

    /**
     * Native code supplies width and height as ints; they are handed first to the proxy and then,
     * unchanged and in the same order, to the Java getConfig.
     */
    public static long SwigDirector_ClipVideoConfigFetcherWrapper_getConfig(ClipVideoConfigFetcherWrapper _self, int width, int height) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // width and height are passed as they arrive, between _self and the null argument.
            PatchProxyResult proxyResult = PatchProxy.a(_self, width, height, null, changeQuickRedirect, true, 264165);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // For example, a call with 1280 and 720 runs _self.getConfig(1280, 720), and the returned
        // object's address is what native code receives.
        return SWIGTYPE_p_void.getCPtr(_self.getConfig(width, height));
    }

    /**
     * The callback returns nothing, so the proxy's result matters only for whether the Java
     * override runs.
     */
    public static void SwigDirector_KeyframeTrackingProgressCallBack_onProgress(KeyframeTrackingProgressCallBack _self, float percent) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // With no redirect, || short-circuits and onProgress runs. With a redirect, PatchProxy.a
        // is called, and onProgress runs only when its result's a is false.
        if (changeQuickRedirect == null || !PatchProxy.a(_self, percent, null, changeQuickRedirect, true, 264157).a) {
            _self.onProgress(percent);
        }
    }

    /**
     * ret and result pass through unchanged; no conversion is applied to the int code or the
     * String.
     */
    public static void SwigDirector_KeyframeTrackingResultCallBack_onResult(KeyframeTrackingResultCallBack _self, int ret, String result) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // The same short-circuit guard as the other void directors, with ret and result in the
        // proxy's arguments.
        if (changeQuickRedirect == null || !PatchProxy.a(_self, ret, result, null, changeQuickRedirect, true, 264160).a) {
            _self.onResult(ret, result);
        }
    }

    /**
     * resultHandle is the address of a native DraftCrossResultString, or 0.
     */
    public static void SwigDirector_TemplateResourcesCallback_onResourcesReturn(TemplateResourcesCallback _self, long resultHandle) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(_self, resultHandle, null, changeQuickRedirect, true, 264159).a) {
            // A zero handle becomes null; any other value is wrapped with true as the second
            // constructor argument, which in SWIG's wrapper convention makes the Java object the
            // owner of that native memory.
            _self.onResourcesReturn(resultHandle != 0 ? new DraftCrossResultString(resultHandle, true) : null);
        }
    }

    /**
     * name arrives as a Java String, and callbackHandle is the address of a native
     * ResultCompletionConstString, or 0.
     */
    public static void SwigDirector_LowerVersionUpdaterWrapper_onInvoke(LowerVersionUpdaterWrapper _self, String name, long callbackHandle) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(_self, name, callbackHandle, null, changeQuickRedirect, true, 264167).a) {
            // With callbackHandle 0 the override receives a null completion, so an override that
            // reports back through onCompletion has to test for null first.
            _self.onInvoke(name, callbackHandle != 0 ? new ResultCompletionConstString(callbackHandle, true) : null);
        }
    }

    /**
     * Native code passes the old draft file content as a string and gets back the address of an
     * UpdateJsonResult.
     */
    public static long SwigDirector_ILowerVersionUpdater_update(ILowerVersionUpdater _self, String lower_version_draft_file_content) throws InterruptedException {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // The draft content is the only argument given to the proxy besides _self.
            PatchProxyResult proxyResult = PatchProxy.a(_self, lower_version_draft_file_content, null, changeQuickRedirect, true, 264162);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // If update throws InterruptedException, the exception propagates out of this method, and
        // JNI leaves it pending for the native caller in place of a returned address.
        return UpdateJsonResult.getCPtr(_self.update(lower_version_draft_file_content));
    }

    /**
     * No arguments besides _self; the override decides what onReport does.
     */
    public static void SwigDirector_ReportxxxxCallbackWrapper_onReport(ReportxxxxCallbackWrapper _self) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // The same short-circuit guard as the other void directors, with only _self in the proxy's
        // arguments.
        if (changeQuickRedirect == null || !PatchProxy.a(_self, null, changeQuickRedirect, true, 264166).a) {
            _self.onReport();
        }
    }

    /**
     * zip_md5 and zip_path keep the order the native extract uses, as declared in
     * ITemplateZipExtractor_extract.
     */
    public static long SwigDirector_ITemplateZipExtractor_extract(ITemplateZipExtractor _self, String zip_md5, String zip_path) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // Both strings go to the proxy in call order, after _self.
            PatchProxyResult proxyResult = PatchProxy.a(_self, zip_md5, zip_path, null, changeQuickRedirect, true, 264172);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // The extractor's DraftCrossResultString is reduced to its address; the Java wrapper is
        // not kept.
        return DraftCrossResultString.getCPtr(_self.extract(zip_md5, zip_path));
    }

    /**
     * Progress is a float that passes through without scaling.
     */
    public static void SwigDirector_TemplateConsumeProgressCallback_onConsumeProgressChanged(TemplateConsumeProgressCallback _self, float progress) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // The same guard as the other void directors, with the float progress in the proxy's
        // arguments.
        if (changeQuickRedirect == null || !PatchProxy.a(_self, progress, null, changeQuickRedirect, true, 264179).a) {
            _self.onConsumeProgressChanged(progress);
        }
    }

    /**
     * Director entry for fetching a template by URL; IOException from the Java fetch is declared
     * here and propagates to the native caller as a pending exception.
     */
    public static long SwigDirector_ITemplateZipFetcher_fetch(ITemplateZipFetcher _self, String template_url) throws IOException {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // The template URL is the only argument besides _self.
            PatchProxyResult proxyResult = PatchProxy.a(_self, template_url, null, changeQuickRedirect, true, 264171);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // The fetch result goes back as the address of a DraftCrossResultString.
        return DraftCrossResultString.getCPtr(_self.fetch(template_url));
    }

    /**
     * cancel has its own director entry, separate from fetch, so a Java fetcher's cancel override
     * is reached without going through fetch.
     */
    public static void SwigDirector_ITemplateZipFetcher_cancel(ITemplateZipFetcher _self) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // The same guard as the other void directors, with only _self in the proxy's arguments.
        if (changeQuickRedirect == null || !PatchProxy.a(_self, null, changeQuickRedirect, true, 264181).a) {
            _self.cancel();
        }
    }

    /**
     * Two native handles arrive, one for a Draft and one for a completion object; each may be 0.
     */
    public static void SwigDirector_CopyResourceInvokerWrapper_onInvoke(CopyResourceInvokerWrapper _self, long draftHandle, long callbackHandle) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // Both handles go to the proxy as raw longs, before any wrapper objects are created.
        if (changeQuickRedirect == null || !PatchProxy.a(_self, draftHandle, callbackHandle, null, changeQuickRedirect, true, 264161).a) {
            // Each handle is tested on its own: for example, a non-zero draftHandle and a
            // callbackHandle of 0 give onInvoke(new Draft(draftHandle, true), null).
            _self.onInvoke(draftHandle != 0 ? new Draft(draftHandle, true) : null, callbackHandle != 0 ? new ResultCompletionVectorOfCopyResourceInfo(callbackHandle, true) : null);
        }
    }

    /**
     * Returns a boolean, not an address, so the proxy path reads its result from e rather than h.
     */
    public static boolean SwigDirector_ImageScaleFetcherWrapper_onFetch(ImageScaleFetcherWrapper _self, String material_id, String path) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // material_id and path go to the proxy in call order, after _self.
            PatchProxyResult proxyResult = PatchProxy.a(_self, material_id, path, null, changeQuickRedirect, true, 264183);
            if (proxyResult.a) {
                // Boolean directors return e where address-returning ones return h.
                return proxyResult.e;
            }
        }
        // The override's boolean goes straight back to native code with no conversion.
        return _self.onFetch(material_id, path);
    }

    /**
     * step arrives as the int form of a TemplatePublisherStep.
     */
    public static void SwigDirector_TemplatePublishProgressWrapper_onProgress(TemplatePublishProgressWrapper _self, int step) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // The proxy receives the raw int, before any enum conversion.
        if (changeQuickRedirect == null || !PatchProxy.a(_self, step, null, changeQuickRedirect, true, 264164).a) {
            // swigToEnum maps the int to the constant with that value. In SWIG's enum pattern an
            // unmatched value throws IllegalArgumentException, which then reaches native code as a
            // pending exception.
            _self.onProgress(TemplatePublisherStep.swigToEnum(step));
        }
    }

    /**
     * percent and status arrive together, as in OnVECommomAlgorithmProcessCallBack_onProcess.
     */
    public static void SwigDirector_OnVECommomAlgorithmProcessCallBack_onProcess(OnVECommomAlgorithmProcessCallBack _self, float percent, boolean status) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // The arguments are boxed by hand into an Object[]: percent as a Float and status as a
        // Byte of 1 for true or 0 for false. For example, (0.25f, true) becomes {_self, 0.25f,
        // (byte) 1}.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{_self, new Float(percent), new Byte(status ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 264163).a) {
            // The Java override receives the original primitives, not the boxed forms.
            _self.onProcess(percent, status);
        }
    }

    /**
     * stage arrives as the int form of a DraftCrossStage.
     */
    public static void SwigDirector_TemplateStageCallback_onStageChanged(TemplateStageCallback _self, int stage) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // The proxy sees the int, before the enum conversion on the next line.
        if (changeQuickRedirect == null || !PatchProxy.a(_self, stage, null, changeQuickRedirect, true, 264182).a) {
            // As with the publish step, an int with no matching DraftCrossStage constant makes
            // swigToEnum throw, and the override does not run.
            _self.onStageChanged(DraftCrossStage.swigToEnum(stage));
        }
    }

    /**
     * publisherHandle is the address of a native TemplatePublisherOut, or 0.
     */
    public static void SwigDirector_TemplatePublishCompletionWrapper_onCompletion(TemplatePublishCompletionWrapper _self, long publisherHandle) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(_self, publisherHandle, null, changeQuickRedirect, true, 264170).a) {
            // A non-zero handle is wrapped with true as the second argument; 0 gives the override
            // a null result.
            _self.onCompletion(publisherHandle != 0 ? new TemplatePublisherOut(publisherHandle, true) : null);
        }
    }

    /**
     * draftHandle is the address of the Draft about to be published, or 0.
     */
    public static void SwigDirector_TemplatePublishPreActionWrapper_onPreAction(TemplatePublishPreActionWrapper _self, long draftHandle) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(_self, draftHandle, null, changeQuickRedirect, true, 264178).a) {
            // The override receives null when draftHandle is 0, and a Draft wrapper constructed
            // with true otherwise.
            _self.onPreAction(draftHandle != 0 ? new Draft(draftHandle, true) : null);
        }
    }

    /**
     * Returns the address of a MapOfStringString; video_sizeHandle is the address of a native
     * SetOfString.
     */
    public static long SwigDirector_IAVFilePathFetcher_getMutedVideoPathMap(IAVFilePathFetcher _self, String video_path, long video_sizeHandle) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // The proxy receives the raw set handle, not a wrapper.
            PatchProxyResult proxyResult = PatchProxy.a(_self, video_path, video_sizeHandle, null, changeQuickRedirect, true, 264174);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // Unlike the Draft handles elsewhere, video_sizeHandle is wrapped without a zero test, so
        // getMutedVideoPathMap always receives a SetOfString object built with true as its second
        // argument.
        return MapOfStringString.getCPtr(_self.getMutedVideoPathMap(video_path, new SetOfString(video_sizeHandle, true)));
    }

    /**
     * Same shape as getMutedVideoPathMap above, with its own constant, and it calls
     * getAVFilePathMap.
     */
    public static long SwigDirector_IAVFilePathFetcher_getAVFilePathMap(IAVFilePathFetcher _self, String video_path, long video_sizeHandle) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // As above, the set arrives at the proxy as a raw long.
            PatchProxyResult proxyResult = PatchProxy.a(_self, video_path, video_sizeHandle, null, changeQuickRedirect, true, 264177);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // Again a SetOfString is created for any handle value, and the map the override returns is
        // reduced to its address.
        return MapOfStringString.getCPtr(_self.getAVFilePathMap(video_path, new SetOfString(video_sizeHandle, true)));
    }

    /**
     * Like the copy-resource director, but the completion type is
     * ResultCompletionMapOfStringString.
     */
    public static void SwigDirector_GenerateCoverInvokerWrapper_onInvoke(GenerateCoverInvokerWrapper _self, long draftHandle, long callbackHandle) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // Both raw handles go to the proxy before any wrapping.
        if (changeQuickRedirect == null || !PatchProxy.a(_self, draftHandle, callbackHandle, null, changeQuickRedirect, true, 264169).a) {
            // The two handles are null-tested independently, so either argument of onInvoke can be
            // null on its own.
            _self.onInvoke(draftHandle != 0 ? new Draft(draftHandle, true) : null, callbackHandle != 0 ? new ResultCompletionMapOfStringString(callbackHandle, true) : null);
        }
    }

    /**
     * paramHandle is the address of a native BatchSegmentTranslateParam.
     */
    public static void SwigDirector_IntelligentActionExecutor_onInvoke(IntelligentActionExecutor _self, long paramHandle) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // The same guard as the other void directors, with the raw handle in the proxy's
        // arguments.
        if (changeQuickRedirect == null || !PatchProxy.a(_self, paramHandle, null, changeQuickRedirect, true, 264168).a) {
            // There is no zero test here: any paramHandle, 0 included, becomes a
            // BatchSegmentTranslateParam constructed with true.
            _self.onInvoke(new BatchSegmentTranslateParam(paramHandle, true));
        }
    }

    /**
     * Returns an address; the draft handle may be 0.
     */
    public static long SwigDirector_SmartMusicMatchInvokerWrapper_onInvoke(SmartMusicMatchInvokerWrapper _self, long draftHandle) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // The proxy receives the raw draft handle.
            PatchProxyResult proxyResult = PatchProxy.a(_self, draftHandle, null, changeQuickRedirect, true, 264155);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // A zero draftHandle reaches the override as null. The MapOfStringString it returns goes
        // back to native code as an address only.
        return MapOfStringString.getCPtr(_self.onInvoke(draftHandle != 0 ? new Draft(draftHandle, true) : null));
    }

    /**
     * Three values arrive: an int code, a message String and the address of a
     * VEObjectRecognitionResult, or 0.
     */
    public static void SwigDirector_OnVideoIntelligentRecognizedCallBack_onResult(OnVideoIntelligentRecognizedCallBack _self, int ret, String message, long resultHandle) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // Boxed by hand into an Object[], with ret as an Integer and resultHandle as a Long, in
        // call order after _self.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{_self, new Integer(ret), message, new Long(resultHandle)}, null, changeQuickRedirect, true, 264173).a) {
            // A zero resultHandle becomes null; otherwise a VEObjectRecognitionResult is created
            // with true as its second argument.
            _self.onResult(ret, message, resultHandle != 0 ? new VEObjectRecognitionResult(resultHandle, true) : null);
        }
    }

    /**
     * The constructor sets no fields and does nothing beyond consulting the proxy; the if block is
     * empty, so its outcome changes nothing here.
     */
    public TemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // For this instance member the proxy receives this and false, where the static members
        // pass true.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264180).a) {
        }
    }

    static {
        // Runs once, when the class is first initialized, before any native here can be called.
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264176).a) {
            // A failure to load is caught and ignored, but swig_module_init is still called next.
            // If no loaded library provides it, that call throws UnsatisfiedLinkError and class
            // initialization fails there.
            try {
                // Loads by short name; on Android the runtime maps it to a file such as
                // libmiddle-bridge.so on the library path.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
            // Must come after the load so that the native init can resolve; it runs only when the
            // proxy has not taken over the initializer.
            swig_module_init();
        }
    }

    /**
     * Registers cleanRunnable to run once cleanObject becomes phantom-reachable. cleanRunnable
     * must not hold a strong reference to cleanObject, or the object never becomes unreachable and
     * the cleanup never runs.
     */
    public static void setupCleanup(Object cleanObject, Runnable cleanRunnable) {
        ChangeQuickRedirect changeQuickRedirect = TemplateModuleJNI.changeQuickRedirect;
        // The proxy receives cleanObject and cleanRunnable; only when it does not take over is the
        // cleaner registered.
        if (changeQuickRedirect == null || !PatchProxy.a(cleanObject, cleanRunnable, null, changeQuickRedirect, true, 264175).a) {
            // The Cleaner that create returns is not kept; sun.misc.Cleaner keeps registered
            // cleaners on its own list until they run. The runnable runs on the reference-handling
            // thread, so it should be short and must not block.
            Cleaner.create(cleanObject, cleanRunnable);
        }
    }
}
