/*
 * Declares the native entry points of the SplitTextAudioCombinSegment module. These cover
 * operations on a native vector of AddTextAudioCombinSegmentParam, field getters and setters of a
 * request struct, allocation and deletion of the request and response structs, pointer upcasts and
 * a string constant getter. Each native takes raw pointers as long values, and those acting on an
 * object also take its Java wrapper alongside the pointer. The static initializer loads the native
 * library, and it runs before the first static native here can be called. registerCleaner ties a
 * cleanup action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitTextAudioCombinSegmentModuleJNI {
   /**
    * Static; while it is null, the constructor, registerCleaner and the static initializer run
    * their bodies directly.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native void VectorOfAddTextAudioCombinSegmentParam_clear(long vectorPtr, VectorOfAddTextAudioCombinSegmentParam vector);

   public static final native void VectorOfAddTextAudioCombinSegmentParam_doAdd__SWIG_0(long vectorPtr, VectorOfAddTextAudioCombinSegmentParam vector, long elementPtr, AddTextAudioCombinSegmentParam element);

   /**
    * Same as the overload above plus an int index; the argument list decides which overload a call
    * binds to.
    */
   public static final native void VectorOfAddTextAudioCombinSegmentParam_doAdd__SWIG_1(long vectorPtr, VectorOfAddTextAudioCombinSegmentParam vector, int index, long elementPtr, AddTextAudioCombinSegmentParam element);

   /**
    * Returns an element as a raw native pointer in a long, and the caller builds any Java object
    * from it.
    */
   public static final native long VectorOfAddTextAudioCombinSegmentParam_doGet(long vectorPtr, VectorOfAddTextAudioCombinSegmentParam vector, int index);

   public static final native long VectorOfAddTextAudioCombinSegmentParam_doSet(long vectorPtr, VectorOfAddTextAudioCombinSegmentParam vector, int index, long elementPtr, AddTextAudioCombinSegmentParam element);

   public static final native long VectorOfAddTextAudioCombinSegmentParam_doRemove(long vectorPtr, VectorOfAddTextAudioCombinSegmentParam vector, int index);

   /**
    * Takes a fromIndex and toIndex pair instead of a single index.
    */
   public static final native void VectorOfAddTextAudioCombinSegmentParam_doRemoveRange(long vectorPtr, VectorOfAddTextAudioCombinSegmentParam vector, int fromIndex, int toIndex);

   public static final native int VectorOfAddTextAudioCombinSegmentParam_doSize(long vectorPtr, VectorOfAddTextAudioCombinSegmentParam vector);

   public static final native boolean VectorOfAddTextAudioCombinSegmentParam_isEmpty(long vectorPtr, VectorOfAddTextAudioCombinSegmentParam vector);

   /**
    * Capacity values use long, while indices and size use int.
    */
   public static final native void VectorOfAddTextAudioCombinSegmentParam_reserve(long vectorPtr, VectorOfAddTextAudioCombinSegmentParam vector, long capacity);

   public static final native long VectorOfAddTextAudioCombinSegmentParam_capacity(long vectorPtr, VectorOfAddTextAudioCombinSegmentParam vector);

   public static final native void delete_VectorOfAddTextAudioCombinSegmentParam(long vectorPtr);

   public static final native long new_VectorOfAddTextAudioCombinSegmentParam();

   /**
    * Upcasts turn a derived struct pointer into the pointer the base class expects; the request
    * and response structs each have one.
    */
   public static final native long SplitTextAudioCombinSegmentRespStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native String SplitTextAudioCombinSegmentReqStruct_seg_id_get(long structPtr, SplitTextAudioCombinSegmentReqStruct struct);

   public static final native void SplitTextAudioCombinSegmentReqStruct_seg_id_set(long structPtr, SplitTextAudioCombinSegmentReqStruct struct, String value);

   public static final native long SplitTextAudioCombinSegmentReqStruct_text_audio_params_get(long structPtr, SplitTextAudioCombinSegmentReqStruct struct);

   /**
    * Takes the vector's pointer and its wrapper together, matching the way the struct itself is
    * passed.
    */
   public static final native void SplitTextAudioCombinSegmentReqStruct_text_audio_params_set(long structPtr, SplitTextAudioCombinSegmentReqStruct struct, long valuePtr, VectorOfAddTextAudioCombinSegmentParam value);

   public static final native boolean SplitTextAudioCombinSegmentReqStruct_is_need_to_set_offset_get(long structPtr, SplitTextAudioCombinSegmentReqStruct struct);

   public static final native void SplitTextAudioCombinSegmentReqStruct_is_need_to_set_offset_set(long structPtr, SplitTextAudioCombinSegmentReqStruct struct, boolean value);

   public static final native long new_SplitTextAudioCombinSegmentReqStruct();

   public static final native void delete_SplitTextAudioCombinSegmentReqStruct(long structPtr);

   public static final native long new_SplitTextAudioCombinSegmentRespStruct();

   public static final native void delete_SplitTextAudioCombinSegmentRespStruct(long structPtr);

   public static final native long SplitTextAudioCombinSegmentReqStruct_SWIGSmartPtrUpcast(long structPtr);

   /**
    * Takes no arguments and returns a Java String produced by native code.
    */
   public static final native String kSplitTextAudioCombinSegment_get();

   /**
    * All members are static, so instances carry no state.
    */
   public SplitTextAudioCombinSegmentModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 261098).a) {
      }
   }

   /**
    * Cleaner.create runs cleanup once after owner becomes phantom reachable, so cleanup must hold
    * no reference to owner or it would never run; the returned Cleaner is not kept and stays
    * registered until it runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 261096).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 261097).a) {
         // On Android the name maps to libmiddle-bridge.so. An UnsatisfiedLinkError here is caught
         // and ignored, so class initialization still completes and a missing library instead
         // shows up as an UnsatisfiedLinkError on the first native call.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
