/*
 * Declares the Java entry points into the native middle-bridge library for ad drafts, ad
 * templates, their parameter and result structs, three vector types and a draft-update callback,
 * and loads that library when the class initializes. Each native object is reached through a long
 * handle. Accessors and methods take that handle, usually followed by the Java wrapper that holds
 * it. new_ functions return a fresh handle, and delete_ functions free one given only the handle.
 * setupCleanup ties a wrapper's lifetime to a Runnable that later frees its handle, and the
 * SwigDirector method turns a raw handle into a Java object and forwards it to onUpdate. Each
 * member with a Java body first consults changeQuickRedirect and PatchProxy, and returns early
 * when that call's flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Every native function here is static, so wrappers call them through the class; an instance
 * carries no native state.
 */
public class AdDraftManagerModuleJNI {
  /**
   * Shared by the constructor, the static initializer and both static helpers: while it is null,
   * each of them skips the PatchProxy check and runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Getters of struct-typed fields return a long handle to the native value, not a Java object.
    * Passing the Java wrapper next to its handle holds a JNI local reference to it for the whole
    * call, so the wrapper stays reachable and its cleanup cannot free the native object mid-call.
    */
   public final static native long SegmentTemplateParam_resources_get(long jarg1, SegmentTemplateParam jarg1_);
   public final static native void SegmentTemplateParam_resources_set(long jarg1, SegmentTemplateParam jarg1_, long jarg2, VectorOfAdTemplateEffectParam jarg2_);
   public final static native long SegmentTemplateParam_main_resource_get(long jarg1, SegmentTemplateParam jarg1_);
   public final static native void SegmentTemplateParam_main_resource_set(long jarg1, SegmentTemplateParam jarg1_, long jarg2, AdTemplateEffectParam jarg2_);
   /**
    * Enum-like and numeric fields cross as plain int values and string fields as Java Strings, so
    * these need no handle conversion.
    */
   public final static native int SegmentTemplateParam_meta_type_get(long jarg1, SegmentTemplateParam jarg1_);
   public final static native void SegmentTemplateParam_meta_type_set(long jarg1, SegmentTemplateParam jarg1_, int jarg2);
   public final static native String SegmentTemplateParam_segment_id_get(long jarg1, SegmentTemplateParam jarg1_);
   public final static native void SegmentTemplateParam_segment_id_set(long jarg1, SegmentTemplateParam jarg1_, String jarg2);
   /**
    * Argument order differs from the getter order above: segment id, meta type, then the main
    * resource as handle plus wrapper, then the resources vector as handle plus wrapper.
    */
   public final static native long new_SegmentTemplateParam(String jarg1, int jarg2, long jarg3, AdTemplateEffectParam jarg3_, long jarg4, VectorOfAdTemplateEffectParam jarg4_);
   /**
    * Frees by handle alone; with no Java object among the arguments it can be called after the
    * wrapper has become unreachable, as a cleanup Runnable does.
    */
   public final static native void delete_SegmentTemplateParam(long jarg1);
   public final static native long AdTemplateApplyParam_segment_template_params_get(long jarg1, AdTemplateApplyParam jarg1_);
   public final static native void AdTemplateApplyParam_segment_template_params_set(long jarg1, AdTemplateApplyParam jarg1_, long jarg2, VectorOfSegmentTemplateParam jarg2_);
   public final static native String AdTemplateApplyParam_ad_template_json_get(long jarg1, AdTemplateApplyParam jarg1_);
   public final static native void AdTemplateApplyParam_ad_template_json_set(long jarg1, AdTemplateApplyParam jarg1_, String jarg2);
   /**
    * Start and end times are read and written as 64-bit long values; no unit or range is checked
    * on the Java side.
    */
   public final static native long AdTemplateApplyParam_start_time_get(long jarg1, AdTemplateApplyParam jarg1_);
   public final static native void AdTemplateApplyParam_start_time_set(long jarg1, AdTemplateApplyParam jarg1_, long jarg2);
   public final static native long AdTemplateApplyParam_end_time_get(long jarg1, AdTemplateApplyParam jarg1_);
   public final static native void AdTemplateApplyParam_end_time_set(long jarg1, AdTemplateApplyParam jarg1_, long jarg2);
   /**
    * Takes the template string, start time, end time and then the segment parameter vector as
    * handle plus wrapper.
    */
   public final static native long new_AdTemplateApplyParam(String jarg1, long jarg2, long jarg3, long jarg4, VectorOfSegmentTemplateParam jarg4_);
   public final static native void delete_AdTemplateApplyParam(long jarg1);
   public final static native String AdDraftDefaultStyleResult_addraft_json_get(long jarg1, AdDraftDefaultStyleResult jarg1_);
   public final static native void AdDraftDefaultStyleResult_addraft_json_set(long jarg1, AdDraftDefaultStyleResult jarg1_, String jarg2);
   public final static native long AdDraftDefaultStyleResult_result_addraft_get(long jarg1, AdDraftDefaultStyleResult jarg1_);
   public final static native void AdDraftDefaultStyleResult_result_addraft_set(long jarg1, AdDraftDefaultStyleResult jarg1_, long jarg2, AttachmentAdDraft jarg2_);
   /**
    * Result types take no constructor arguments; their fields are changed afterwards through the
    * setters.
    */
   public final static native long new_AdDraftDefaultStyleResult();
   public final static native void delete_AdDraftDefaultStyleResult(long jarg1);
   public final static native String AdDraftDivideResult_draft_json_get(long jarg1, AdDraftDivideResult jarg1_);
   public final static native void AdDraftDivideResult_draft_json_set(long jarg1, AdDraftDivideResult jarg1_, String jarg2);
   public final static native String AdDraftDivideResult_attachment_draft_json_get(long jarg1, AdDraftDivideResult jarg1_);
   public final static native void AdDraftDivideResult_attachment_draft_json_set(long jarg1, AdDraftDivideResult jarg1_, String jarg2);
   public final static native long AdDraftDivideResult_result_draft_get(long jarg1, AdDraftDivideResult jarg1_);
   public final static native void AdDraftDivideResult_result_draft_set(long jarg1, AdDraftDivideResult jarg1_, long jarg2, Draft jarg2_);
   public final static native long new_AdDraftDivideResult();
   public final static native void delete_AdDraftDivideResult(long jarg1);
   /**
    * The segments list is exposed as one VectorOfSegment handle; setting it passes another
    * vector's handle plus its wrapper.
    */
   public final static native long AdDraftStyleListResult_result_segments_get(long jarg1, AdDraftStyleListResult jarg1_);
   public final static native void AdDraftStyleListResult_result_segments_set(long jarg1, AdDraftStyleListResult jarg1_, long jarg2, VectorOfSegment jarg2_);
   public final static native long new_AdDraftStyleListResult();
   public final static native void delete_AdDraftStyleListResult(long jarg1);
   public final static native int AdTemplateEffectParam_meta_type_get(long jarg1, AdTemplateEffectParam jarg1_);
   public final static native void AdTemplateEffectParam_meta_type_set(long jarg1, AdTemplateEffectParam jarg1_, int jarg2);
   public final static native int AdTemplateEffectParam_source_platform_get(long jarg1, AdTemplateEffectParam jarg1_);
   public final static native void AdTemplateEffectParam_source_platform_set(long jarg1, AdTemplateEffectParam jarg1_, int jarg2);
   public final static native String AdTemplateEffectParam_effect_id_get(long jarg1, AdTemplateEffectParam jarg1_);
   public final static native void AdTemplateEffectParam_effect_id_set(long jarg1, AdTemplateEffectParam jarg1_, String jarg2);
   public final static native String AdTemplateEffectParam_panel_get(long jarg1, AdTemplateEffectParam jarg1_);
   public final static native void AdTemplateEffectParam_panel_set(long jarg1, AdTemplateEffectParam jarg1_, String jarg2);
   public final static native String AdTemplateEffectParam_path_get(long jarg1, AdTemplateEffectParam jarg1_);
   public final static native void AdTemplateEffectParam_path_set(long jarg1, AdTemplateEffectParam jarg1_, String jarg2);
   public final static native int AdTemplateEffectParam_audio_source_platform_get(long jarg1, AdTemplateEffectParam jarg1_);
   public final static native void AdTemplateEffectParam_audio_source_platform_set(long jarg1, AdTemplateEffectParam jarg1_, int jarg2);
   public final static native int AdTemplateEffectParam_video_source_platform_get(long jarg1, AdTemplateEffectParam jarg1_);
   public final static native void AdTemplateEffectParam_video_source_platform_set(long jarg1, AdTemplateEffectParam jarg1_, int jarg2);
   public final static native String AdTemplateEffectParam_resource_id_get(long jarg1, AdTemplateEffectParam jarg1_);
   public final static native void AdTemplateEffectParam_resource_id_set(long jarg1, AdTemplateEffectParam jarg1_, String jarg2);
   public final static native String AdTemplateEffectParam_team_id_get(long jarg1, AdTemplateEffectParam jarg1_);
   public final static native void AdTemplateEffectParam_team_id_set(long jarg1, AdTemplateEffectParam jarg1_, String jarg2);
   /**
    * Each later overload is the previous one with its last parameter removed, so the counts run
    * nine, eight, seven, six, five; __SWIG_2, for example, stops after the fourth int.
    */
   public final static native long new_AdTemplateEffectParam__SWIG_0(String jarg1, String jarg2, String jarg3, int jarg4, int jarg5, int jarg6, int jarg7, String jarg8, String jarg9);
   public final static native long new_AdTemplateEffectParam__SWIG_1(String jarg1, String jarg2, String jarg3, int jarg4, int jarg5, int jarg6, int jarg7, String jarg8);
   public final static native long new_AdTemplateEffectParam__SWIG_2(String jarg1, String jarg2, String jarg3, int jarg4, int jarg5, int jarg6, int jarg7);
   public final static native long new_AdTemplateEffectParam__SWIG_3(String jarg1, String jarg2, String jarg3, int jarg4, int jarg5, int jarg6);
   public final static native long new_AdTemplateEffectParam__SWIG_4(String jarg1, String jarg2, String jarg3, int jarg4, int jarg5);
   public final static native void delete_AdTemplateEffectParam(long jarg1);
   /**
    * These utility calls take no utility-object handle, unlike the IAdDraftManager calls below,
    * which pass the manager's handle first.
    */
   public final static native boolean AdMakerTemplateUtil_isOverlap(long jarg1, VectorOfTimeRange jarg1_, long jarg2, TimeRange jarg2_);
   public final static native boolean AdMakerTemplateUtil_sceneFromTemplate(String jarg1, String jarg2);
   /**
    * Returns void, so its only effect is on the native objects whose handles it receives.
    */
   public final static native void AdMakerTemplateUtil_fixSegmentOverlapInTrack(long jarg1, Draft jarg1_, int jarg2, long jarg3, VectorOfLVVETrackFlagType jarg3_);
   public final static native long AdMakerTemplateUtil_fetchAdTemplateResource(String jarg1, String jarg2, String jarg3);
   public final static native long AdMakerTemplateUtil_segmentTemplateParamBySegment(long jarg1, SegmentText jarg1_);
   public final static native long new_AdMakerTemplateUtil();
   public final static native void delete_AdMakerTemplateUtil(long jarg1);
   /**
    * Manager operations that change the product return an int and take positions as int arguments;
    * objects to add or update come as handle plus wrapper.
    */
   public final static native int IAdDraftManager_product_add_part(long jarg1, IAdDraftManager jarg1_, long jarg2, AttachmentPart jarg2_);
   public final static native int IAdDraftManager_product_add_scene(long jarg1, IAdDraftManager jarg1_, int jarg2, long jarg3, AttachmentScene jarg3_);
   public final static native int IAdDraftManager_product_update_scene(long jarg1, IAdDraftManager jarg1_, int jarg2, int jarg3, long jarg4, AttachmentScene jarg4_);
   public final static native int IAdDraftManager_product_update_part_framework(long jarg1, IAdDraftManager jarg1_, int jarg2, String jarg3);
   public final static native int IAdDraftManager_product_remove_part(long jarg1, IAdDraftManager jarg1_, int jarg2);
   public final static native int IAdDraftManager_product_remove_scene(long jarg1, IAdDraftManager jarg1_, int jarg2, int jarg3);
   public final static native int IAdDraftManager_update_metaphrase(long jarg1, IAdDraftManager jarg1_, long jarg2, AttachmentMetaphrase jarg2_);
   public final static native boolean IAdDraftManager_consumer_is_all_scene_edited(long jarg1, IAdDraftManager jarg1_);
   public final static native boolean IAdDraftManager_consumer_is_scene_edited(long jarg1, IAdDraftManager jarg1_, int jarg2, int jarg3);
   public final static native String IAdDraftManager_get_ad_draft_json_str(long jarg1, IAdDraftManager jarg1_);
   /**
    * The callback argument is a bare long with no Java object beside it, so this call keeps no
    * Java owner of that handle reachable; its lifetime is managed separately.
    */
   public final static native void IAdDraftManager_set_ad_draft_changed_callback(long jarg1, IAdDraftManager jarg1_, long jarg2);
   public final static native void IAdDraftManager_update_user_metaphrase(long jarg1, IAdDraftManager jarg1_, String jarg2, String jarg3);
   /**
    * Returns an int, unlike update_user_metaphrase above, which returns nothing, so only this call
    * reports an outcome to Java.
    */
   public final static native int IAdDraftManager_init_with_json_config(long jarg1, IAdDraftManager jarg1_, String jarg2);
   /**
    * The vector bindings share one shape across all three element types: size and indices are int,
    * while capacity and reserve use long.
    */
   public final static native long new_VectorOfSegmentTemplateParam();
   public final static native long VectorOfSegmentTemplateParam_capacity(long jarg1, VectorOfSegmentTemplateParam jarg1_);
   public final static native void VectorOfSegmentTemplateParam_reserve(long jarg1, VectorOfSegmentTemplateParam jarg1_, long jarg2);
   public final static native boolean VectorOfSegmentTemplateParam_isEmpty(long jarg1, VectorOfSegmentTemplateParam jarg1_);
   public final static native void VectorOfSegmentTemplateParam_clear(long jarg1, VectorOfSegmentTemplateParam jarg1_);
   /**
    * The __SWIG_0 form takes only the element; the __SWIG_1 form adds an int position before it.
    */
   public final static native void VectorOfSegmentTemplateParam_doAdd__SWIG_0(long jarg1, VectorOfSegmentTemplateParam jarg1_, long jarg2, SegmentTemplateParam jarg2_);
   public final static native void VectorOfSegmentTemplateParam_doAdd__SWIG_1(long jarg1, VectorOfSegmentTemplateParam jarg1_, int jarg2, long jarg3, SegmentTemplateParam jarg3_);
   /**
    * doRemove, doGet and doSet hand back a long handle for an element, while doRemoveRange takes
    * two int bounds.
    */
   public final static native long VectorOfSegmentTemplateParam_doRemove(long jarg1, VectorOfSegmentTemplateParam jarg1_, int jarg2);
   public final static native void VectorOfSegmentTemplateParam_doRemoveRange(long jarg1, VectorOfSegmentTemplateParam jarg1_, int jarg2, int jarg3);
   public final static native long VectorOfSegmentTemplateParam_doGet(long jarg1, VectorOfSegmentTemplateParam jarg1_, int jarg2);
   public final static native long VectorOfSegmentTemplateParam_doSet(long jarg1, VectorOfSegmentTemplateParam jarg1_, int jarg2, long jarg3, SegmentTemplateParam jarg3_);
   public final static native int VectorOfSegmentTemplateParam_doSize(long jarg1, VectorOfSegmentTemplateParam jarg1_);
   public final static native void delete_VectorOfSegmentTemplateParam(long jarg1);
   public final static native long new_VectorOfAdTemplateEffectParam();
   public final static native long VectorOfAdTemplateEffectParam_capacity(long jarg1, VectorOfAdTemplateEffectParam jarg1_);
   public final static native void VectorOfAdTemplateEffectParam_reserve(long jarg1, VectorOfAdTemplateEffectParam jarg1_, long jarg2);
   public final static native boolean VectorOfAdTemplateEffectParam_isEmpty(long jarg1, VectorOfAdTemplateEffectParam jarg1_);
   public final static native void VectorOfAdTemplateEffectParam_clear(long jarg1, VectorOfAdTemplateEffectParam jarg1_);
   public final static native void VectorOfAdTemplateEffectParam_doAdd__SWIG_0(long jarg1, VectorOfAdTemplateEffectParam jarg1_, long jarg2, AdTemplateEffectParam jarg2_);
   public final static native void VectorOfAdTemplateEffectParam_doAdd__SWIG_1(long jarg1, VectorOfAdTemplateEffectParam jarg1_, int jarg2, long jarg3, AdTemplateEffectParam jarg3_);
   public final static native long VectorOfAdTemplateEffectParam_doRemove(long jarg1, VectorOfAdTemplateEffectParam jarg1_, int jarg2);
   public final static native void VectorOfAdTemplateEffectParam_doRemoveRange(long jarg1, VectorOfAdTemplateEffectParam jarg1_, int jarg2, int jarg3);
   public final static native long VectorOfAdTemplateEffectParam_doGet(long jarg1, VectorOfAdTemplateEffectParam jarg1_, int jarg2);
   public final static native long VectorOfAdTemplateEffectParam_doSet(long jarg1, VectorOfAdTemplateEffectParam jarg1_, int jarg2, long jarg3, AdTemplateEffectParam jarg3_);
   public final static native int VectorOfAdTemplateEffectParam_doSize(long jarg1, VectorOfAdTemplateEffectParam jarg1_);
   public final static native void delete_VectorOfAdTemplateEffectParam(long jarg1);
   /**
    * Same operations as the two vectors above, for Draft elements.
    */
   public final static native long new_VectorOfDraft();
   public final static native long VectorOfDraft_capacity(long jarg1, VectorOfDraft jarg1_);
   public final static native void VectorOfDraft_reserve(long jarg1, VectorOfDraft jarg1_, long jarg2);
   public final static native boolean VectorOfDraft_isEmpty(long jarg1, VectorOfDraft jarg1_);
   public final static native void VectorOfDraft_clear(long jarg1, VectorOfDraft jarg1_);
   public final static native void VectorOfDraft_doAdd__SWIG_0(long jarg1, VectorOfDraft jarg1_, long jarg2, Draft jarg2_);
   public final static native void VectorOfDraft_doAdd__SWIG_1(long jarg1, VectorOfDraft jarg1_, int jarg2, long jarg3, Draft jarg3_);
   public final static native long VectorOfDraft_doRemove(long jarg1, VectorOfDraft jarg1_, int jarg2);
   public final static native void VectorOfDraft_doRemoveRange(long jarg1, VectorOfDraft jarg1_, int jarg2, int jarg3);
   public final static native long VectorOfDraft_doGet(long jarg1, VectorOfDraft jarg1_, int jarg2);
   public final static native long VectorOfDraft_doSet(long jarg1, VectorOfDraft jarg1_, int jarg2, long jarg3, Draft jarg3_);
   public final static native int VectorOfDraft_doSize(long jarg1, VectorOfDraft jarg1_);
   public final static native void delete_VectorOfDraft(long jarg1);
   /**
    * Builds the manager from a single handle and returns the manager's handle, which
    * delete_IAdDraftManager below frees.
    */
   public final static native long create_ad_draft_manager(long jarg1);
   public final static native void delete_IAdDraftManager(long jarg1);
   /**
    * Consumer calls take drafts either as strings or as a Draft handle plus wrapper; divideDraft
    * and saveDefaultStyle each come in both forms, __SWIG_0 starting with a String and __SWIG_1
    * with a Draft handle.
    */
   public final static native long AdDraftConsumer_getAttachmentAdDraft(String jarg1);
   public final static native long AdDraftConsumer_divideDraft__SWIG_0(String jarg1, String jarg2, String jarg3);
   public final static native long AdDraftConsumer_divideDraft__SWIG_1(long jarg1, Draft jarg1_, String jarg2, String jarg3);
   public final static native long AdDraftConsumer_generatorPureGreenScreenDraft(long jarg1, Draft jarg1_);
   public final static native long AdDraftConsumer_getAllMainVideoSegments(long jarg1, Draft jarg1_);
   public final static native long AdDraftConsumer_getInheritOriginSegment(String jarg1);
   public final static native long AdDraftConsumer_saveDefaultStyle__SWIG_0(String jarg1, String jarg2);
   public final static native long AdDraftConsumer_saveDefaultStyle__SWIG_1(long jarg1, Draft jarg1_, String jarg2);
   public final static native long AdDraftConsumer_getOriginBgMusic(String jarg1);
   /**
    * These two return Java Strings directly, while getOriginBgMusic above returns a handle.
    */
   public final static native String AdDraftConsumer_getOriginBgMusicId(String jarg1);
   public final static native String AdDraftConsumer_getOriginBgMusicRelativePath(String jarg1);
   public final static native long AdDraftConsumer_createTemplateDraft(String jarg1);
   public final static native long AdDraftConsumer_getTemplateStyle(String jarg1, String jarg2, String jarg3, int jarg4);
   public final static native long AdDraftConsumer_getScene(String jarg1, String jarg2);
   public final static native long AdDraftConsumer_divideDraftWithMMLScript(long jarg1, Draft jarg1_, String jarg2, String jarg3);
   public final static native long AdDraftConsumer_createEditMoreDraft__SWIG_0(long jarg1, Draft jarg1_);
   /**
    * The longer overloads add a draft vector, two string vectors, a long-long vector and trailing
    * strings; __SWIG_2 is __SWIG_1 without its final String, and createEditMoreDetailDraft puts an
    * int in front of the same list.
    */
   public final static native long AdDraftConsumer_createEditMoreDraft__SWIG_1(long jarg1, Draft jarg1_, long jarg2, VectorOfDraft jarg2_, long jarg3, VectorOfString jarg3_, long jarg4, VectorOfString jarg4_, long jarg5, VectorOfLongLong jarg5_, String jarg6, String jarg7);
   public final static native long AdDraftConsumer_createEditMoreDraft__SWIG_2(long jarg1, Draft jarg1_, long jarg2, VectorOfDraft jarg2_, long jarg3, VectorOfString jarg3_, long jarg4, VectorOfString jarg4_, long jarg5, VectorOfLongLong jarg5_, String jarg6);
   public final static native long AdDraftConsumer_createEditMoreDetailDraft__SWIG_0(int jarg1, long jarg2, Draft jarg2_, long jarg3, VectorOfDraft jarg3_, long jarg4, VectorOfString jarg4_, long jarg5, VectorOfString jarg5_, long jarg6, VectorOfLongLong jarg6_, String jarg7, String jarg8);
   public final static native long AdDraftConsumer_createEditMoreDetailDraft__SWIG_1(int jarg1, long jarg2, Draft jarg2_, long jarg3, VectorOfDraft jarg3_, long jarg4, VectorOfString jarg4_, long jarg5, VectorOfString jarg5_, long jarg6, VectorOfLongLong jarg6_, String jarg7);
   public final static native long new_AdDraftConsumer();
   public final static native void delete_AdDraftConsumer(long jarg1);
   /**
    * Takes no arguments and returns the new wrapper's handle.
    */
   public final static native long new_AdCubeDraftUpdateCallbackWrapper();
   /**
    * This call and change_ownership receive the Java wrapper object itself rather than a long plus
    * wrapper pair, together with the handle and boolean flags.
    */
   public final static native void AdCubeDraftUpdateCallbackWrapper_director_connect(AdCubeDraftUpdateCallbackWrapper jarg1, long jarg2, boolean jarg2_, boolean jarg3);
   public final static native void AdCubeDraftUpdateCallbackWrapper_change_ownership(AdCubeDraftUpdateCallbackWrapper jarg1, long jarg2, boolean jarg2_);
   public final static native void AdCubeDraftUpdateCallbackWrapper_onUpdate(long jarg1, AdCubeDraftUpdateCallbackWrapper jarg1_, long jarg2, AttachmentAdDraft jarg2_);
   /**
    * createFunctor returns a new handle derived from the wrapper's handle, and destroyFunctor
    * frees such a handle given only the long.
    */
   public final static native long AdCubeDraftUpdateCallbackWrapper_createFunctor(long jarg1, AdCubeDraftUpdateCallbackWrapper jarg1_);
   public final static native void AdCubeDraftUpdateCallbackWrapper_destroyFunctor(long jarg1);
   public final static native void delete_AdCubeDraftUpdateCallbackWrapper(long jarg1);
   /**
    * Private, and called only from the static initializer after the library load is attempted.
    */
   private final static native void swig_module_init();

  /**
   * transient keeps it out of Java serialization, and volatile makes a write from one thread
   * visible to reads on others.
   */
  public transient volatile Object robustFieldMap;

  /**
   * Apart from the patch check the constructor does nothing, since the class holds no instance
   * state.
   */
  public AdDraftManagerModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183566).a) {
      return;
    }
  }

  static {
    // The whole initializer is guarded: if the check's flag a is true, the library is neither
    // loaded nor initialized here, and the native calls then work only if it was loaded by other
    // means.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183565).a) {
      try {
        // Must come before any native method of this class is used, because JNI binds native
        // methods only to libraries already loaded; on Android the name maps to
        // libmiddle-bridge.so.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored here
      }
      // It sits after the try/catch, so it is reached whether or not loadLibrary threw.
      swig_module_init();
    }
  }

  /**
   * Registers thiz to run once owner becomes phantom-reachable, so an owning wrapper frees its
   * native object without an explicit close. The Runnable must hold no reference to owner, or
   * owner never becomes unreachable and the cleanup never runs; AdDraftStyleListResult meets this
   * with a static nested class that keeps only the pointer and flag.
   */
  public static void setupCleanup(Object owner, Runnable thiz) {
    if (changeQuickRedirect != null && PatchProxy.a(owner, thiz, null, changeQuickRedirect, true, 183564).a) {
      return;
    }
    // sun.misc.Cleaner keeps each registration reachable on its own and runs its Runnable at most
    // once, so the returned Cleaner need not be stored.
    Cleaner.create(owner, thiz);
  }
  /**
   * Delivers an update into Java by wrapping the handle and calling jself.onUpdate, so an override
   * of onUpdate receives a Java object rather than a long.
   */
  public static void SwigDirector_AdCubeDraftUpdateCallbackWrapper_onUpdate(AdCubeDraftUpdateCallbackWrapper jself, long juri_ad_draft_jcls) {
    if (changeQuickRedirect != null && PatchProxy.a(jself, juri_ad_draft_jcls, null, changeQuickRedirect, true, 183567).a) {
      return;
    }
    // A zero handle becomes null instead of a wrapper around address 0. Any other handle is
    // wrapped with true as the second constructor argument, the same flag that in
    // AdDraftStyleListResult marks the Java object as the one that deletes its native object.
    jself.onUpdate((juri_ad_draft_jcls == 0) ? null : new AttachmentAdDraft(juri_ad_draft_jcls, true) );
  }

}
