/*
 * Static JNI entry points into the middle-bridge native library for TTS info records and two
 * native vector types. Each accessor takes the raw native pointer together with its Java wrapper
 * object, and wrapper classes call these with the pointer from their getCPtr. Struct and vector
 * fields come back as long pointers for a Java wrapper to adopt. registerCleaner ties a wrapper's
 * native free to the reachability of its Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PartTtsInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Returns a native pointer as a long, not a copied Java object; the caller wraps it.
    */
   public static final native long DigitalHumanTtsInfo_param_get(long infoPtr, DigitalHumanTtsInfo info);

   /**
    * The value is passed both as a raw pointer and as its Java wrapper, the same pair shape every
    * setter here uses.
    */
   public static final native void DigitalHumanTtsInfo_param_set(long infoPtr, DigitalHumanTtsInfo info, long paramPtr, AddTextAudioParam param);

   public static final native String DigitalHumanTtsInfo_sentence_id_get(long infoPtr, DigitalHumanTtsInfo info);

   public static final native void DigitalHumanTtsInfo_sentence_id_set(long infoPtr, DigitalHumanTtsInfo info, String value);

   public static final native String DigitalHumanTtsInfo_text_get(long infoPtr, DigitalHumanTtsInfo info);

   public static final native void DigitalHumanTtsInfo_text_set(long infoPtr, DigitalHumanTtsInfo info, String value);

   public static final native String DigitalHumanTtsInfo_tts_payload_get(long infoPtr, DigitalHumanTtsInfo info);

   public static final native void DigitalHumanTtsInfo_tts_payload_set(long infoPtr, DigitalHumanTtsInfo info, String value);

   /**
    * Primitive fields cross JNI by value as double, so no pointer handling is needed.
    */
   public static final native double PartTtsInfo_default_speed_get(long infoPtr, PartTtsInfo info);

   public static final native void PartTtsInfo_default_speed_set(long infoPtr, PartTtsInfo info, double value);

   public static final native double PartTtsInfo_default_volume_get(long infoPtr, PartTtsInfo info);

   public static final native void PartTtsInfo_default_volume_set(long infoPtr, PartTtsInfo info, double value);

   /**
    * Returns the address of the nested vector field. Wrapping it as non-owning avoids freeing
    * memory that the record itself owns.
    */
   public static final native long PartTtsInfo_ori_digital_human_tts_info_get(long infoPtr, PartTtsInfo info);

   public static final native void PartTtsInfo_ori_digital_human_tts_info_set(long infoPtr, PartTtsInfo info, long vectorPtr, VectorOfDigitalHumanTtsInfo vector);

   public static final native String PartTtsInfo_part_id_get(long infoPtr, PartTtsInfo info);

   public static final native void PartTtsInfo_part_id_set(long infoPtr, PartTtsInfo info, String value);

   /**
    * Like the other struct-typed getters, this returns a pointer, not a Java list.
    */
   public static final native long PartTtsInfo_sentences_get(long infoPtr, PartTtsInfo info);

   public static final native void PartTtsInfo_sentences_set(long infoPtr, PartTtsInfo info, long vectorPtr, VectorOfSentenceTtsInfo vector);

   /**
    * Returns a pointer to the nested video parameter inside the record.
    */
   public static final native long PartTtsInfo_videoParam_get(long infoPtr, PartTtsInfo info);

   public static final native void PartTtsInfo_videoParam_set(long infoPtr, PartTtsInfo info, long paramPtr, VideoAddParam param);

   /**
    * Capacity and reserve counts use long; size and index arguments use int.
    */
   public static final native long VectorOfDigitalHumanTtsInfo_capacity(long vectorPtr, VectorOfDigitalHumanTtsInfo vector);

   public static final native void VectorOfDigitalHumanTtsInfo_clear(long vectorPtr, VectorOfDigitalHumanTtsInfo vector);

   /**
    * The SWIG_0 form appends at the end, and the SWIG_1 form below inserts at a given index.
    */
   public static final native void VectorOfDigitalHumanTtsInfo_doAdd__SWIG_0(long vectorPtr, VectorOfDigitalHumanTtsInfo vector, long elementPtr, DigitalHumanTtsInfo element);

   public static final native void VectorOfDigitalHumanTtsInfo_doAdd__SWIG_1(long vectorPtr, VectorOfDigitalHumanTtsInfo vector, int index, long elementPtr, DigitalHumanTtsInfo element);

   public static final native long VectorOfDigitalHumanTtsInfo_doGet(long vectorPtr, VectorOfDigitalHumanTtsInfo vector, int index);

   /**
    * The removed element comes back as a native pointer.
    */
   public static final native long VectorOfDigitalHumanTtsInfo_doRemove(long vectorPtr, VectorOfDigitalHumanTtsInfo vector, int index);

   /**
    * Takes two int bounds, fromIndex and toIndex.
    */
   public static final native void VectorOfDigitalHumanTtsInfo_doRemoveRange(long vectorPtr, VectorOfDigitalHumanTtsInfo vector, int fromIndex, int toIndex);

   /**
    * Replaces the element at index and returns a native pointer.
    */
   public static final native long VectorOfDigitalHumanTtsInfo_doSet(long vectorPtr, VectorOfDigitalHumanTtsInfo vector, int index, long elementPtr, DigitalHumanTtsInfo element);

   public static final native int VectorOfDigitalHumanTtsInfo_doSize(long vectorPtr, VectorOfDigitalHumanTtsInfo vector);

   public static final native boolean VectorOfDigitalHumanTtsInfo_isEmpty(long vectorPtr, VectorOfDigitalHumanTtsInfo vector);

   public static final native void VectorOfDigitalHumanTtsInfo_reserve(long vectorPtr, VectorOfDigitalHumanTtsInfo vector, long count);

   public static final native long VectorOfSentenceTtsInfo_capacity(long vectorPtr, VectorOfSentenceTtsInfo vector);

   public static final native void VectorOfSentenceTtsInfo_clear(long vectorPtr, VectorOfSentenceTtsInfo vector);

   public static final native void VectorOfSentenceTtsInfo_doAdd__SWIG_0(long vectorPtr, VectorOfSentenceTtsInfo vector, long elementPtr, SentenceTtsInfo element);

   public static final native void VectorOfSentenceTtsInfo_doAdd__SWIG_1(long vectorPtr, VectorOfSentenceTtsInfo vector, int index, long elementPtr, SentenceTtsInfo element);

   public static final native long VectorOfSentenceTtsInfo_doGet(long vectorPtr, VectorOfSentenceTtsInfo vector, int index);

   public static final native long VectorOfSentenceTtsInfo_doRemove(long vectorPtr, VectorOfSentenceTtsInfo vector, int index);

   public static final native void VectorOfSentenceTtsInfo_doRemoveRange(long vectorPtr, VectorOfSentenceTtsInfo vector, int fromIndex, int toIndex);

   public static final native long VectorOfSentenceTtsInfo_doSet(long vectorPtr, VectorOfSentenceTtsInfo vector, int index, long elementPtr, SentenceTtsInfo element);

   public static final native int VectorOfSentenceTtsInfo_doSize(long vectorPtr, VectorOfSentenceTtsInfo vector);

   public static final native boolean VectorOfSentenceTtsInfo_isEmpty(long vectorPtr, VectorOfSentenceTtsInfo vector);

   public static final native void VectorOfSentenceTtsInfo_reserve(long vectorPtr, VectorOfSentenceTtsInfo vector, long count);

   /**
    * Each delete frees the object at ptr, and wrapper classes must reach it at most once per
    * pointer. The wrappers' cleared ownership flags make sure of that.
    */
   public static final native void delete_DigitalHumanTtsInfo(long ptr);

   public static final native void delete_PartTtsInfo(long ptr);

   public static final native void delete_VectorOfDigitalHumanTtsInfo(long ptr);

   public static final native void delete_VectorOfSentenceTtsInfo(long ptr);

   /**
    * Each new_ call allocates a native object and returns its address. The Java constructor that
    * calls it becomes the owner.
    */
   public static final native long new_DigitalHumanTtsInfo();

   public static final native long new_PartTtsInfo();

   public static final native long new_VectorOfDigitalHumanTtsInfo();

   public static final native long new_VectorOfSentenceTtsInfo();

   // Loads the native bridge; a missing library is ignored here.
   static {
      // If the redirect reports the load handled, System.loadLibrary is skipped.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 238116).a) {
         try {
            // A repeat load of the same library by other JNI classes in the same class loader is
            // ignored by the JVM.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public PartTtsInfoModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 238117);
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 238115).a) {
         // sun.misc.Cleaner runs cleanup once the owner is phantom reachable. It holds its own
         // instances until then, so the returned Cleaner need not be kept.
         Cleaner.create(owner, cleanup);
      }
   }
}
