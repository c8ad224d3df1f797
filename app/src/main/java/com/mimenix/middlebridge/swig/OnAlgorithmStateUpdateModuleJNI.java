/*
 * Declares the native entry points behind the algorithm-state-update request and response structs:
 * construction, deletion, upcasting, and access to the request's info field. The request struct
 * has seven constructors. __SWIG_0 takes no arguments, __SWIG_1 takes an AlgorithmTaskInfo pointer
 * and object, and __SWIG_2 through __SWIG_6 take nine down to five values, each dropping the last
 * argument of the one before. The static initializer loads the middle-bridge library, and
 * setupCleanup registers a runnable with the JDK cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class OnAlgorithmStateUpdateModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Returns a String value from the native library.
    */
   public static final native String kOnAlgorithmStateUpdate_get();

   public static final native long new_OnAlgorithmStateUpdateRespStruct();

   public static final native void delete_OnAlgorithmStateUpdateRespStruct(long cPtr);

   public static final native long OnAlgorithmStateUpdateRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_OnAlgorithmStateUpdateReqStruct__SWIG_0();

   public static final native long new_OnAlgorithmStateUpdateReqStruct__SWIG_1(long infoPtr, AlgorithmTaskInfo info);

   /**
    * Takes both the raw info pointer and its Java object, in the same way as the __SWIG_1
    * constructor.
    */
   public static final native void OnAlgorithmStateUpdateReqStruct_info_set(long cPtr, OnAlgorithmStateUpdateReqStruct self, long infoPtr, AlgorithmTaskInfo info);

   /**
    * Returns a raw native pointer rather than a Java wrapper object.
    */
   public static final native long OnAlgorithmStateUpdateReqStruct_info_get(long cPtr, OnAlgorithmStateUpdateReqStruct self);

   public static final native void delete_OnAlgorithmStateUpdateReqStruct(long cPtr);

   public static final native long OnAlgorithmStateUpdateReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Arguments come in a fixed order: a String, a double, three ints, two longs and two Strings.
    * The shorter overloads below drop arguments from the end, so __SWIG_6 keeps only the String,
    * the double and the three ints.
    */
   public static final native long new_OnAlgorithmStateUpdateReqStruct__SWIG_2(String text, double number, int firstInt, int secondInt, int thirdInt, long firstLong, long secondLong, String secondText, String thirdText);

   public static final native long new_OnAlgorithmStateUpdateReqStruct__SWIG_3(String text, double number, int firstInt, int secondInt, int thirdInt, long firstLong, long secondLong, String secondText);

   public static final native long new_OnAlgorithmStateUpdateReqStruct__SWIG_4(String text, double number, int firstInt, int secondInt, int thirdInt, long firstLong, long secondLong);

   public static final native long new_OnAlgorithmStateUpdateReqStruct__SWIG_5(String text, double number, int firstInt, int secondInt, int thirdInt, long firstLong);

   public static final native long new_OnAlgorithmStateUpdateReqStruct__SWIG_6(String text, double number, int firstInt, int secondInt, int thirdInt);

   public OnAlgorithmStateUpdateModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237400).a) {
      }
   }

   /**
    * Cleaner.create runs the runnable once the owner becomes phantom-reachable, so the runnable
    * should not refer to the owner.
    */
   public static void setupCleanup(Object owner, Runnable runnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, runnable, null, redirect, true, 237398).a) {
         Cleaner.create(owner, runnable);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 237399).a) {
         try {
            // A load failure is swallowed here, so it shows up later as an UnsatisfiedLinkError
            // when a native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
