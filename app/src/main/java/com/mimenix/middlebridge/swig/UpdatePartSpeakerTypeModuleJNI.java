/*
 * Declares the JNI entry points for the speaker-type request and response structs: allocation,
 * deletion, part_id and speaker_type accessors, smart-pointer upcasts and a string constant read
 * from native code. The static initializer loads the middle-bridge library when the class
 * initializes, which has to happen before any of these natives can be called. registerCleaner lets
 * wrapper classes tie the freeing of native memory to garbage collection of their Java objects.
 */
package com.mimenix.middlebridge.swig;

public class UpdatePartSpeakerTypeModuleJNI {
  public final static native long new_UpdatePartSpeakerTypeReqStruct();
  public final static native void delete_UpdatePartSpeakerTypeReqStruct(long jarg1);
  /**
   * Accessors take the raw struct pointer and the Java wrapper as separate arguments; speaker_type
   * crosses the boundary as a plain int.
   */
  public final static native void UpdatePartSpeakerTypeReqStruct_part_id_set(long jarg1, UpdatePartSpeakerTypeReqStruct jarg1_, String jarg2);
  public final static native String UpdatePartSpeakerTypeReqStruct_part_id_get(long jarg1, UpdatePartSpeakerTypeReqStruct jarg1_);
  public final static native void UpdatePartSpeakerTypeReqStruct_speaker_type_set(long jarg1, UpdatePartSpeakerTypeReqStruct jarg1_, int jarg2);
  public final static native int UpdatePartSpeakerTypeReqStruct_speaker_type_get(long jarg1, UpdatePartSpeakerTypeReqStruct jarg1_);
  public final static native long UpdatePartSpeakerTypeReqStruct_SWIGSmartPtrUpcast(long jarg0);
  public final static native long new_UpdatePartSpeakerTypeRespStruct();
  public final static native void delete_UpdatePartSpeakerTypeRespStruct(long jarg1);
  public final static native long UpdatePartSpeakerTypeRespStruct_SWIGSmartPtrUpcast(long jarg0);
  public final static native String kUpdatePartSpeakerType_get();

  public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

  static {
    // The library load is skipped only when the redirect hook is installed and PatchProxy.a(...).a
    // is true.
    if (changeQuickRedirect == null
      || !com.bytedance.hotfix.PatchProxy.a(null, changeQuickRedirect, true, 271471).a) {
      try {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public UpdatePartSpeakerTypeModuleJNI() {
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 271472).a)
    {
      return;
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    if(changeQuickRedirect!= null && com.bytedance.hotfix.PatchProxy.a(obj, runnable,
         null, changeQuickRedirect, true, 271470).a)
    {
      return;
    }
    // sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must
    // not refer back to obj or obj would never be collected.
    sun.misc.Cleaner.create(obj, runnable);
  }

}
