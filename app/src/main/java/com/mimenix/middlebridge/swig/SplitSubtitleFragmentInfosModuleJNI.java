/*
 * Declares the JNI functions behind the subtitle-fragment split request and response structs and
 * the vector of SubtitleFragmentInfoParam they carry. String fields are read and written directly.
 * Struct and vector fields cross as raw long pointers that the Java wrappers pass in or wrap on
 * return. The vector functions give a list-style view of the native container: indexed add, get,
 * set, remove, range removal, size, capacity and clear. Any static native call here first
 * initializes the class, so the static initializer loads the middle-bridge library before it runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitSubtitleFragmentInfosModuleJNI {
   // Hotfix redirect; when an installed patch handles a call, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;

   public static void registerCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(referent, cleanup, null, redirect, true, 261026).a) {
         return;
      }
      // Cleaner.create calls cleanup once the referent is phantom-reachable; cleanup must not
      // reference the referent, or it is never collected.
      Cleaner.create(referent, cleanup);
   }

   /**
    * Each accessor takes the raw pointer and the wrapper object it came from; string values cross
    * as Java strings.
    */
   public static final native String SplitSubtitleFragmentInfosReqStruct_draft_id_get(long cPtr, SplitSubtitleFragmentInfosReqStruct self);

   public static final native void SplitSubtitleFragmentInfosReqStruct_draft_id_set(long cPtr, SplitSubtitleFragmentInfosReqStruct self, String value);

   /**
    * Returns the vector's native address rather than a Java object, so the caller must wrap it.
    */
   public static final native long SplitSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_get(long cPtr, SplitSubtitleFragmentInfosReqStruct self);

   /**
    * The value is passed twice, as its raw pointer and as its Java wrapper.
    */
   public static final native void SplitSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_set(long cPtr, SplitSubtitleFragmentInfosReqStruct self, long valuePtr, VectorOfSubtitleFragmentInfoParam value);

   public static final native String SplitSubtitleFragmentInfosReqStruct_origin_audio_path_get(long cPtr, SplitSubtitleFragmentInfosReqStruct self);

   public static final native void SplitSubtitleFragmentInfosReqStruct_origin_audio_path_set(long cPtr, SplitSubtitleFragmentInfosReqStruct self, String value);

   /**
    * The time range also crosses as a raw pointer in both directions.
    */
   public static final native long SplitSubtitleFragmentInfosReqStruct_origin_audio_time_range_get(long cPtr, SplitSubtitleFragmentInfosReqStruct self);

   public static final native void SplitSubtitleFragmentInfosReqStruct_origin_audio_time_range_set(long cPtr, SplitSubtitleFragmentInfosReqStruct self, long valuePtr, TimeRangeParam value);

   public static final native String SplitSubtitleFragmentInfosReqStruct_pcm_audio_path_get(long cPtr, SplitSubtitleFragmentInfosReqStruct self);

   public static final native void SplitSubtitleFragmentInfosReqStruct_pcm_audio_path_set(long cPtr, SplitSubtitleFragmentInfosReqStruct self, String value);

   public static final native long SplitSubtitleFragmentInfosReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SplitSubtitleFragmentInfosReqStruct(long cPtr);

   public static final native long new_SplitSubtitleFragmentInfosReqStruct();

   public static final native long SplitSubtitleFragmentInfosRespStruct_subtitle_fragment_infos_get(long cPtr, SplitSubtitleFragmentInfosRespStruct self);

   /**
    * Unlike the request setter, this one passes only the raw pointer, without a Java wrapper.
    */
   public static final native void SplitSubtitleFragmentInfosRespStruct_subtitle_fragment_infos_set(long cPtr, SplitSubtitleFragmentInfosRespStruct self, long valuePtr);

   public static final native long SplitSubtitleFragmentInfosRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_SplitSubtitleFragmentInfosRespStruct(long cPtr);

   public static final native long new_SplitSubtitleFragmentInfosRespStruct();

   /**
    * This overload adds without an index; the one below takes an index. Both pass the element as
    * pointer plus wrapper.
    */
   public static final native void VectorOfSubtitleFragmentInfoParam_doAdd__SWIG_0(long cPtr, VectorOfSubtitleFragmentInfoParam self, long elementPtr, SubtitleFragmentInfoParam element);

   public static final native void VectorOfSubtitleFragmentInfoParam_doAdd__SWIG_1(long cPtr, VectorOfSubtitleFragmentInfoParam self, int index, long elementPtr, SubtitleFragmentInfoParam element);

   /**
    * Get and remove return the element's native pointer, which the caller wraps.
    */
   public static final native long VectorOfSubtitleFragmentInfoParam_doGet(long cPtr, VectorOfSubtitleFragmentInfoParam self, int index);

   public static final native long VectorOfSubtitleFragmentInfoParam_doRemove(long cPtr, VectorOfSubtitleFragmentInfoParam self, int index);

   public static final native void VectorOfSubtitleFragmentInfoParam_doRemoveRange(long cPtr, VectorOfSubtitleFragmentInfoParam self, int fromIndex, int toIndex);

   public static final native long VectorOfSubtitleFragmentInfoParam_doSet(long cPtr, VectorOfSubtitleFragmentInfoParam self, int index, long elementPtr, SubtitleFragmentInfoParam element);

   /**
    * Size is an int, while reserve and capacity use long.
    */
   public static final native int VectorOfSubtitleFragmentInfoParam_doSize(long cPtr, VectorOfSubtitleFragmentInfoParam self);

   public static final native boolean VectorOfSubtitleFragmentInfoParam_isEmpty(long cPtr, VectorOfSubtitleFragmentInfoParam self);

   public static final native void VectorOfSubtitleFragmentInfoParam_reserve(long cPtr, VectorOfSubtitleFragmentInfoParam self, long capacity);

   public static final native long VectorOfSubtitleFragmentInfoParam_capacity(long cPtr, VectorOfSubtitleFragmentInfoParam self);

   public static final native void VectorOfSubtitleFragmentInfoParam_clear(long cPtr, VectorOfSubtitleFragmentInfoParam self);

   public static final native long new_VectorOfSubtitleFragmentInfoParam();

   public static final native void delete_VectorOfSubtitleFragmentInfoParam(long cPtr);

   /**
    * Reads a String from the native side and takes no arguments.
    */
   public static final native String kSplitSubtitleFragmentInfos_get();

   public SplitSubtitleFragmentInfosModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 261028).a) {
      }

   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 261027).a) {
         try {
            // An UnsatisfiedLinkError is swallowed, so class initialization finishes even without
            // the library.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }
}
