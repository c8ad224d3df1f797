/*
 * Declares the JNI entry points for the speaker TTS update module: create, delete and upcast the
 * request and response structs, get and set the request's sentences and speaker_id fields, and
 * operate on the sentence vector, all keyed by a raw native pointer. The static initializer loads
 * the "middle-bridge" library to bind these methods, so that load has to have happened before any
 * of them is called. registerCleaner ties a Java object's lifetime to a Runnable that frees native
 * memory. Each Java-bodied method first offers the call to PatchProxy.a and skips its own body
 * when that result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSpeakerTtsInfoModuleJNI {
   /**
    * When non-null, each Java-bodied method here passes its arguments to PatchProxy.a first, and a
    * result whose a flag is true replaces the method's own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   public UpdateSpeakerTtsInfoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 272570).a) {
      }
   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The owner and cleanup go to PatchProxy.a first; when it claims the call, no Cleaner is
      // created on this path.
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 272568).a) {
      } else {
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * Turns a request struct pointer into the address handed to the DraftReqStruct base
    * constructor.
    */
   public static final native long UpdateSpeakerTtsInfoReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Returns the address of the request's sentence vector, or 0; the Java getter wraps it without
    * ownership.
    */
   public static final native long UpdateSpeakerTtsInfoReqStruct_sentences_get(long ptr, UpdateSpeakerTtsInfoReqStruct self);

   public static final native void UpdateSpeakerTtsInfoReqStruct_sentences_set(long ptr, UpdateSpeakerTtsInfoReqStruct self, long valuePtr, VectorOfSentenceTtsInfo value);

   public static final native String UpdateSpeakerTtsInfoReqStruct_speaker_id_get(long ptr, UpdateSpeakerTtsInfoReqStruct self);

   public static final native void UpdateSpeakerTtsInfoReqStruct_speaker_id_set(long ptr, UpdateSpeakerTtsInfoReqStruct self, String value);

   public static final native long UpdateSpeakerTtsInfoRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long VectorOfSentenceTtsInfo_capacity(long ptr, VectorOfSentenceTtsInfo self);

   public static final native void VectorOfSentenceTtsInfo_clear(long ptr, VectorOfSentenceTtsInfo self);

   /**
    * The first overload takes no index and the second takes one; each element is passed both as a
    * raw pointer and as its Java wrapper.
    */
   public static final native void VectorOfSentenceTtsInfo_doAdd__SWIG_0(long ptr, VectorOfSentenceTtsInfo self, long elementPtr, SentenceTtsInfo element);

   public static final native void VectorOfSentenceTtsInfo_doAdd__SWIG_1(long ptr, VectorOfSentenceTtsInfo self, int index, long elementPtr, SentenceTtsInfo element);

   public static final native long VectorOfSentenceTtsInfo_doGet(long ptr, VectorOfSentenceTtsInfo self, int index);

   public static final native long VectorOfSentenceTtsInfo_doRemove(long ptr, VectorOfSentenceTtsInfo self, int index);

   public static final native void VectorOfSentenceTtsInfo_doRemoveRange(long ptr, VectorOfSentenceTtsInfo self, int fromIndex, int toIndex);

   public static final native long VectorOfSentenceTtsInfo_doSet(long ptr, VectorOfSentenceTtsInfo self, int index, long elementPtr, SentenceTtsInfo element);

   public static final native int VectorOfSentenceTtsInfo_doSize(long ptr, VectorOfSentenceTtsInfo self);

   public static final native boolean VectorOfSentenceTtsInfo_isEmpty(long ptr, VectorOfSentenceTtsInfo self);

   public static final native void VectorOfSentenceTtsInfo_reserve(long ptr, VectorOfSentenceTtsInfo self, long capacity);

   /**
    * Frees native memory at the given pointer; request structs reach it through their cleanup
    * wrapper, which zeroes its pointer after the first call.
    */
   public static final native void delete_UpdateSpeakerTtsInfoReqStruct(long ptr);

   public static final native void delete_UpdateSpeakerTtsInfoRespStruct(long ptr);

   public static final native void delete_VectorOfSentenceTtsInfo(long ptr);

   public static final native String kUpdateSpeakerTtsInfo_get();

   /**
    * Allocates a native object and returns its address; the no-argument Java constructors wrap it
    * with ownership true.
    */
   public static final native long new_UpdateSpeakerTtsInfoReqStruct();

   public static final native long new_UpdateSpeakerTtsInfoRespStruct();

   public static final native long new_VectorOfSentenceTtsInfo();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The library is loaded unless PatchProxy.a claims the static initializer; a load error is
      // caught, so class initialization completes even when the library cannot be loaded.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 272569).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
