/*
 * Declares the native entry points for ScriptVideoVoiceInfo: allocating and freeing by raw long
 * pointer, and a get/set pair for each of its string fields. Every accessor takes the pointer
 * together with the Java wrapper. Passing the wrapper keeps it reachable while the native code
 * runs, so its cleaner cannot free the memory in the middle of a call. The static initializer
 * loads the "middle-bridge" library the first time the class is initialized. registerCleaner ties
 * a Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ScriptVideoVoiceInfoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Uses sun.misc.Cleaner, which runs the runnable once obj becomes phantom reachable. The
    * cleaner holds the runnable strongly, so the runnable must not refer back to obj, or it will
    * never run.
    */
   public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 251025).a) {
         Cleaner.create(obj, runnable);
      }
   }

   public static final native String ScriptVideoVoiceInfo_category_id_get(long cPtr, ScriptVideoVoiceInfo scriptVideoVoiceInfo);

   public static final native void ScriptVideoVoiceInfo_category_id_set(long cPtr, ScriptVideoVoiceInfo scriptVideoVoiceInfo, String str);

   public static final native String ScriptVideoVoiceInfo_category_name_get(long cPtr, ScriptVideoVoiceInfo scriptVideoVoiceInfo);

   public static final native void ScriptVideoVoiceInfo_category_name_set(long cPtr, ScriptVideoVoiceInfo scriptVideoVoiceInfo, String str);

   public static final native String ScriptVideoVoiceInfo_effect_id_get(long cPtr, ScriptVideoVoiceInfo scriptVideoVoiceInfo);

   public static final native void ScriptVideoVoiceInfo_effect_id_set(long cPtr, ScriptVideoVoiceInfo scriptVideoVoiceInfo, String str);

   public static final native String ScriptVideoVoiceInfo_resource_id_get(long cPtr, ScriptVideoVoiceInfo scriptVideoVoiceInfo);

   public static final native void ScriptVideoVoiceInfo_resource_id_set(long cPtr, ScriptVideoVoiceInfo scriptVideoVoiceInfo, String str);

   public static final native String ScriptVideoVoiceInfo_speaker_id_get(long cPtr, ScriptVideoVoiceInfo scriptVideoVoiceInfo);

   public static final native void ScriptVideoVoiceInfo_speaker_id_set(long cPtr, ScriptVideoVoiceInfo scriptVideoVoiceInfo, String str);

   public static final native String ScriptVideoVoiceInfo_type_name_get(long cPtr, ScriptVideoVoiceInfo scriptVideoVoiceInfo);

   public static final native void ScriptVideoVoiceInfo_type_name_set(long cPtr, ScriptVideoVoiceInfo scriptVideoVoiceInfo, String str);

   /**
    * Frees the native object at cPtr. The wrapper's run checks for a zero pointer and for repeat
    * calls before ScriptVideoVoiceInfo.deleteInner reaches this method.
    */
   public static final native void delete_ScriptVideoVoiceInfo(long cPtr);

   /**
    * Returns the pointer to a newly allocated native object, which the no-argument constructor
    * wraps as owned.
    */
   public static final native long new_ScriptVideoVoiceInfo();

   public ScriptVideoVoiceInfoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 251027);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 251026).a) {
         // An UnsatisfiedLinkError is caught here, so class initialization still completes.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError unused) {
         }
      }
   }
}
