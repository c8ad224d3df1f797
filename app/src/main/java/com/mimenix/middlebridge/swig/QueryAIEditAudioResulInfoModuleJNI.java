/*
 * Declares the JNI entry points for a native request/response pair used to query AI-edit audio
 * results: constructors and destructors for both structs, smart-pointer upcasts to their base
 * types, and a getter and setter for the response's audio info string.
 * kQueryAIEditAudioResulInfo_get returns a string constant from the native side. registerCleaner
 * lets an owning wrapper tie native destruction to its own reachability, and the static
 * initializer loads the native library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QueryAIEditAudioResulInfoModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   // Runs the cleanup action once the owner is no longer reachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 240336).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * The upcasts turn a native smart-pointer handle into one for the base request or response
    * type, which wrapper constructors hand to their superclass.
    */
   public static final native long QueryAIEditAudioResulInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long QueryAIEditAudioResulInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String QueryAIEditAudioResulInfoRespStruct_audioInfo_get(long cPtr, QueryAIEditAudioResulInfoRespStruct obj);

   public static final native void QueryAIEditAudioResulInfoRespStruct_audioInfo_set(long cPtr, QueryAIEditAudioResulInfoRespStruct obj, String value);

   public static final native void delete_QueryAIEditAudioResulInfoReqStruct(long cPtr);

   public static final native void delete_QueryAIEditAudioResulInfoRespStruct(long cPtr);

   public static final native String kQueryAIEditAudioResulInfo_get();

   public static final native long new_QueryAIEditAudioResulInfoReqStruct();

   public static final native long new_QueryAIEditAudioResulInfoRespStruct();

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 240337).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }
   }

   public QueryAIEditAudioResulInfoModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 240338).a) {
         ;
      }
   }
}
