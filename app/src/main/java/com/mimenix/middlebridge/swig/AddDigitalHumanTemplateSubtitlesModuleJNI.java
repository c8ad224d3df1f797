/*
 * Declares the native entry points for two native structs: a request holding a draft path,
 * subtitle info and subtitles, and a response holding a code and a msg. For each struct there are
 * field getters and setters, plus calls to create it, delete it and upcast its pointer to the base
 * struct's pointer. Each accessor takes the raw pointer first and the Java wrapper second. The
 * static block loads the middle-bridge library when the class initializes, and the natives resolve
 * only after that load succeeds. registerCleanup ties a wrapper's native release to garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddDigitalHumanTemplateSubtitlesModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Object-valued setters pass the field's own native pointer together with its Java wrapper, as
   * in the subtitle setters below.
   */
  public final static native void AddDigitalHumanTemplateSubtitlesReqStruct_draft_path_set(long jarg1, AddDigitalHumanTemplateSubtitlesReqStruct jarg1_, String jarg2);
  public final static native String AddDigitalHumanTemplateSubtitlesReqStruct_draft_path_get(long jarg1, AddDigitalHumanTemplateSubtitlesReqStruct jarg1_);
  public final static native void AddDigitalHumanTemplateSubtitlesReqStruct_subtitle_info_set(long jarg1, AddDigitalHumanTemplateSubtitlesReqStruct jarg1_, long jarg2, SubtitleInformation jarg2_);
  /**
   * Object-valued getters return a raw pointer, where 0 means none; the wrapper classes turn a
   * nonzero one into a non-owning Java object.
   */
  public final static native long AddDigitalHumanTemplateSubtitlesReqStruct_subtitle_info_get(long jarg1, AddDigitalHumanTemplateSubtitlesReqStruct jarg1_);
  public final static native void AddDigitalHumanTemplateSubtitlesReqStruct_subtitles_set(long jarg1, AddDigitalHumanTemplateSubtitlesReqStruct jarg1_, long jarg2, DigitalHumanTemplateSubtitles jarg2_);
  public final static native long AddDigitalHumanTemplateSubtitlesReqStruct_subtitles_get(long jarg1, AddDigitalHumanTemplateSubtitlesReqStruct jarg1_);
  public final static native long new_AddDigitalHumanTemplateSubtitlesReqStruct();
  public final static native void delete_AddDigitalHumanTemplateSubtitlesReqStruct(long jarg1);
  /**
   * Converts the derived struct pointer into the pointer that the base wrapper stores; the wrapper
   * constructors pass the result to their superclass.
   */
  public final static native long AddDigitalHumanTemplateSubtitlesReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void AddDigitalHumanTemplateSubtitlesRespStruct_code_set(long jarg1, AddDigitalHumanTemplateSubtitlesRespStruct jarg1_, int jarg2);
  public final static native int AddDigitalHumanTemplateSubtitlesRespStruct_code_get(long jarg1, AddDigitalHumanTemplateSubtitlesRespStruct jarg1_);
  public final static native void AddDigitalHumanTemplateSubtitlesRespStruct_msg_set(long jarg1, AddDigitalHumanTemplateSubtitlesRespStruct jarg1_, String jarg2);
  public final static native String AddDigitalHumanTemplateSubtitlesRespStruct_msg_get(long jarg1, AddDigitalHumanTemplateSubtitlesRespStruct jarg1_);
  public final static native long new_AddDigitalHumanTemplateSubtitlesRespStruct();
  public final static native void delete_AddDigitalHumanTemplateSubtitlesRespStruct(long jarg1);
  public final static native long AddDigitalHumanTemplateSubtitlesRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Reads a string value exported by the native library.
   */
  public final static native String kAddDigitalHumanTemplateSubtitles_get();

  static {
    // The library load is skipped when a redirect is installed and the PatchProxy result's flag is
    // set.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184925).a) {
      try {
        // A failed load is swallowed here, so the error shows up instead as UnsatisfiedLinkError
        // on the first native call of this class.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  /**
   * Because the returned Cleaner is dropped, cleanup runs only through garbage collection, once
   * object becomes phantom-reachable.
   */
  public static void registerCleanup(Object object, Runnable cleanup) {
    if (changeQuickRedirect == null || !PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 184924).a) {
      Cleaner.create(object, cleanup);
    }
  }

  /**
   * Holds no state; the class only groups static natives.
   */
  public AddDigitalHumanTemplateSubtitlesModuleJNI() {
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,184926).a) {
    }
  }
}
