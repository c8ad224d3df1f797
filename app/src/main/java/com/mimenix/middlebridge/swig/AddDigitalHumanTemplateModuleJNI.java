/*
 * Declares the native entry points for AddDigitalHumanTemplate request and response structs and
 * their nested tone-info, subtitle-information and subtitle-position records. It also provides the
 * cleaner registration that the struct wrappers in this package use. The static initializer loads
 * the middle-bridge library so these native methods can link. A wrapper gets a raw pointer from a
 * new_ method and passes it, together with itself, to each _get and _set accessor. It hands the
 * pointer to the matching delete_ method only from its cleanup wrapper. Each non-native method
 * first checks changeQuickRedirect, and PatchProxy.a can make it skip its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddDigitalHumanTemplateModuleJNI {
  /**
   * When this is null, every non-native method here runs its own body. When it is set, each method
   * first calls PatchProxy.a with a fixed numeric id, and skips its body if the result's a flag is
   * true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // Runs once, when the class is first initialized, which is before any native method below can
    // be called.
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateModuleJNI.changeQuickRedirect;
    // The library is loaded only when no redirect is set, or when the PatchProxy.a result's a flag
    // is false.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184878).a) {
      try {
        // A failed load is caught and ignored, so class initialization still succeeds. The first
        // native call would then throw UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {}
    }
  }
  
  /**
   * Instances hold no state, since every member used by the wrappers is static. The PatchProxy.a
   * result is ignored here, so construction always completes.
   */
  public AddDigitalHumanTemplateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 184879);
    }
  }
  
  // Runs the cleanup action once the owner becomes unreachable.
  public static void registerCleaner(Object owner, Runnable cleanup) {
    // The cleanup Runnable must not reference the owner, or the owner stays reachable from the
    // Cleaner and the action never runs. The wrappers meet this by passing a static nested class
    // that holds only a pointer and a flag. Registration is skipped when PatchProxy.a reports a
    // result with its a flag set.
    ChangeQuickRedirect changeQuickRedirect = AddDigitalHumanTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 184877).a)
      Cleaner.create(owner, cleanup); 
  }
  
  /**
   * Converts a request-struct pointer into the pointer given to the DraftReqStruct base
   * constructor. The request wrapper keeps the unconverted pointer for its own accessors.
   */
  public static final native long AddDigitalHumanTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Every accessor takes the raw struct pointer first and the Java wrapper second. Strings and
   * primitives are passed by value in both directions.
   */
  public static final native String AddDigitalHumanTemplateReqStruct_digital_human_group_id_get(long cPtr, AddDigitalHumanTemplateReqStruct self);
  
  public static final native void AddDigitalHumanTemplateReqStruct_digital_human_group_id_set(long cPtr, AddDigitalHumanTemplateReqStruct self, String value);
  
  /**
   * Same conversion as the request variant, producing the pointer passed to the DraftRespStruct
   * base constructor.
   */
  public static final native long AddDigitalHumanTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void AddDigitalHumanTemplateRespStruct_code_set(long cPtr, AddDigitalHumanTemplateRespStruct self, int value);
  
  public static final native String AddDigitalHumanTemplateRespStruct_msg_get(long cPtr, AddDigitalHumanTemplateRespStruct self);
  
  public static final native void AddDigitalHumanTemplateRespStruct_msg_set(long cPtr, AddDigitalHumanTemplateRespStruct self, String value);
  
  public static final native boolean AddDigitalHumanTemplateReqStruct_is_clear_container_tracker_get(long cPtr, AddDigitalHumanTemplateReqStruct self);
  
  public static final native void AddDigitalHumanTemplateReqStruct_is_clear_container_tracker_set(long cPtr, AddDigitalHumanTemplateReqStruct self, boolean value);
  
  /**
   * Returns a raw pointer rather than a wrapper object. The request wrapper maps 0 to null and any
   * other value to a new Draft.
   */
  public static final native long AddDigitalHumanTemplateReqStruct_origin_draft_get(long cPtr, AddDigitalHumanTemplateReqStruct self);
  
  /**
   * Struct-valued setters take both the nested struct's raw pointer and its Java wrapper. The
   * request wrapper obtains the pointer through Draft.getCPtr.
   */
  public static final native void AddDigitalHumanTemplateReqStruct_origin_draft_set(long cPtr, AddDigitalHumanTemplateReqStruct self, long valuePtr, Draft value);
  
  public static final native long AddDigitalHumanTemplateReqStruct_start_time_get(long cPtr, AddDigitalHumanTemplateReqStruct self);
  
  public static final native void AddDigitalHumanTemplateReqStruct_start_time_set(long cPtr, AddDigitalHumanTemplateReqStruct self, long value);
  
  public static final native int AddDigitalHumanTemplateRespStruct_code_get(long cPtr, AddDigitalHumanTemplateRespStruct self);
  
  public static final native int AddDigitalHumanTemplateRespStruct_container_track_id_get(long cPtr, AddDigitalHumanTemplateRespStruct self);
  
  public static final native void AddDigitalHumanTemplateRespStruct_container_track_id_set(long cPtr, AddDigitalHumanTemplateRespStruct self, int value);
  
  public static final native int AddDigitalHumanTemplateRespStruct_digital_human_track_id_get(long cPtr, AddDigitalHumanTemplateRespStruct self);
  
  public static final native void AddDigitalHumanTemplateRespStruct_digital_human_track_id_set(long cPtr, AddDigitalHumanTemplateRespStruct self, int value);
  
  public static final native boolean AddDigitalHumanTemplateRespStruct_has_keywords_get(long cPtr, AddDigitalHumanTemplateRespStruct self);
  
  public static final native void AddDigitalHumanTemplateRespStruct_has_keywords_set(long cPtr, AddDigitalHumanTemplateRespStruct self, boolean value);
  
  /**
   * Like origin_draft_get, this returns a raw pointer that the caller has to wrap itself.
   */
  public static final native long AddDigitalHumanTemplateRespStruct_subtitles_info_get(long cPtr, AddDigitalHumanTemplateRespStruct self);
  
  /**
   * Takes the nested subtitle struct as a pointer plus wrapper, in the same shape as the
   * origin_draft setter.
   */
  public static final native void AddDigitalHumanTemplateRespStruct_subtitles_info_set(long cPtr, AddDigitalHumanTemplateRespStruct self, long valuePtr, SubtitleInformation value);
  
  public static final native long AddDigitalHumanTemplateRespStruct_template_start_time_get(long cPtr, AddDigitalHumanTemplateRespStruct self);
  
  public static final native void AddDigitalHumanTemplateRespStruct_template_start_time_set(long cPtr, AddDigitalHumanTemplateRespStruct self, long value);
  
  public static final native long AddDigitalHumanTemplateRespStruct_tone_info_get(long cPtr, AddDigitalHumanTemplateRespStruct self);
  
  /**
   * Same pointer-plus-wrapper convention, for the nested tone-info struct.
   */
  public static final native void AddDigitalHumanTemplateRespStruct_tone_info_set(long cPtr, AddDigitalHumanTemplateRespStruct self, long valuePtr, DigitalHumanToneInfo value);
  
  public static final native String DigitalHumanToneInfo_resource_id_get(long cPtr, DigitalHumanToneInfo self);
  
  public static final native void DigitalHumanToneInfo_resource_id_set(long cPtr, DigitalHumanToneInfo self, String value);
  
  public static final native double DigitalHumanToneInfo_speed_get(long cPtr, DigitalHumanToneInfo self);
  
  public static final native void DigitalHumanToneInfo_speed_set(long cPtr, DigitalHumanToneInfo self, double value);
  
  public static final native String DigitalHumanToneInfo_tone_effect_id_get(long cPtr, DigitalHumanToneInfo self);
  
  public static final native void DigitalHumanToneInfo_tone_effect_id_set(long cPtr, DigitalHumanToneInfo self, String value);
  
  public static final native String DigitalHumanToneInfo_tone_platform_get(long cPtr, DigitalHumanToneInfo self);
  
  public static final native void DigitalHumanToneInfo_tone_platform_set(long cPtr, DigitalHumanToneInfo self, String value);
  
  public static final native String SubtitleInformation_animations_get(long cPtr, SubtitleInformation self);
  
  public static final native void SubtitleInformation_animations_set(long cPtr, SubtitleInformation self, String value);
  
  public static final native String SubtitleInformation_base_style_get(long cPtr, SubtitleInformation self);
  
  public static final native void SubtitleInformation_base_style_set(long cPtr, SubtitleInformation self, String value);
  
  public static final native String SubtitleInformation_common_style_get(long cPtr, SubtitleInformation self);
  
  public static final native void SubtitleInformation_common_style_set(long cPtr, SubtitleInformation self, String value);
  
  public static final native boolean SubtitleInformation_has_keywords_get(long cPtr, SubtitleInformation self);
  
  public static final native void SubtitleInformation_has_keywords_set(long cPtr, SubtitleInformation self, boolean value);
  
  public static final native String SubtitleInformation_highlight_style_get(long cPtr, SubtitleInformation self);
  
  public static final native void SubtitleInformation_highlight_style_set(long cPtr, SubtitleInformation self, String value);
  
  public static final native long SubtitleInformation_position_get(long cPtr, SubtitleInformation self);
  
  /**
   * The nested position struct is set through the same pointer-plus-wrapper pair.
   */
  public static final native void SubtitleInformation_position_set(long cPtr, SubtitleInformation self, long valuePtr, SubtitlePosition value);
  
  /**
   * Alignments and track index cross as plain ints, and anchor coordinates cross as doubles, with
   * no range checks on the Java side.
   */
  public static final native int SubtitlePosition_anchor_horizontal_alignment_get(long cPtr, SubtitlePosition self);
  
  public static final native void SubtitlePosition_anchor_horizontal_alignment_set(long cPtr, SubtitlePosition self, int value);
  
  public static final native double SubtitlePosition_anchor_position_x_get(long cPtr, SubtitlePosition self);
  
  public static final native void SubtitlePosition_anchor_position_x_set(long cPtr, SubtitlePosition self, double value);
  
  public static final native double SubtitlePosition_anchor_position_y_get(long cPtr, SubtitlePosition self);
  
  public static final native void SubtitlePosition_anchor_position_y_set(long cPtr, SubtitlePosition self, double value);
  
  public static final native int SubtitlePosition_anchor_vertical_alignment_get(long cPtr, SubtitlePosition self);
  
  public static final native void SubtitlePosition_anchor_vertical_alignment_set(long cPtr, SubtitlePosition self, int value);
  
  public static final native int SubtitlePosition_track_index_get(long cPtr, SubtitlePosition self);
  
  public static final native void SubtitlePosition_track_index_set(long cPtr, SubtitlePosition self, int value);
  
  /**
   * The request and response wrappers reach their delete_ method only through deleteInner, called
   * from CustomCleanupWrapper.run. That method clears its ownership flag and pointer, so a later
   * run does not pass the same pointer again.
   */
  public static final native void delete_AddDigitalHumanTemplateReqStruct(long cPtr);
  
  public static final native void delete_AddDigitalHumanTemplateRespStruct(long cPtr);
  
  public static final native void delete_DigitalHumanToneInfo(long cPtr);
  
  public static final native void delete_SubtitleInformation(long cPtr);
  
  public static final native void delete_SubtitlePosition(long cPtr);
  
  /**
   * Returns the native value of the constant named kAddDigitalHumanTemplate as a String. It is
   * read on every call, not cached on the Java side.
   */
  public static final native String kAddDigitalHumanTemplate_get();
  
  /**
   * Each new_ method returns a pointer to a freshly created native struct. The no-argument request
   * and response constructors wrap it with ownership, so their Cleaner frees it.
   */
  public static final native long new_AddDigitalHumanTemplateReqStruct();
  
  public static final native long new_AddDigitalHumanTemplateRespStruct();
  
  public static final native long new_DigitalHumanToneInfo();
  
  public static final native long new_SubtitleInformation();
  
  public static final native long new_SubtitlePosition();
}
