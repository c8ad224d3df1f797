/*
 * Declares the native functions behind the transcript disfluency-removal request and response
 * structs. They cover allocation, deletion and upcasting to the parent's pointer, plus get/set
 * pairs for silence duration, the only-selected-types flag, the selected remove types and the
 * response status. Each accessor takes the raw pointer together with the Java wrapper it belongs
 * to. The static block loads the "middle-bridge" library, and registerCleaner lets a wrapper tie
 * its native deletion to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTranscriptEditDisfluencyModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native String kRemoveTranscriptEditDisfluency_get();

   public static final native long new_RemoveTranscriptEditDisfluencyReqStruct();

   /**
    * The request constructor passes the result of this call to DraftReqStruct, so the parent wraps
    * the upcast address rather than the raw one.
    */
   public static final native long RemoveTranscriptEditDisfluencyReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveTranscriptEditDisfluencyReqStruct(long cPtr);

   /**
    * The duration crosses as a plain long, with no conversion on the Java side.
    */
   public static final native void RemoveTranscriptEditDisfluencyReqStruct_silence_duration_set(long cPtr, RemoveTranscriptEditDisfluencyReqStruct self, long silenceDuration);

   public static final native long RemoveTranscriptEditDisfluencyReqStruct_silence_duration_get(long cPtr, RemoveTranscriptEditDisfluencyReqStruct self);

   public static final native void RemoveTranscriptEditDisfluencyReqStruct_only_selected_types_set(long cPtr, RemoveTranscriptEditDisfluencyReqStruct self, boolean onlySelectedTypes);

   public static final native boolean RemoveTranscriptEditDisfluencyReqStruct_only_selected_types_get(long cPtr, RemoveTranscriptEditDisfluencyReqStruct self);

   /**
    * Takes the vector's pointer along with the vector object. The matching getter returns only a
    * pointer, which the request wrapper turns into a non-owning VectorOfString.
    */
   public static final native void RemoveTranscriptEditDisfluencyReqStruct_selected_remove_types_set(long cPtr, RemoveTranscriptEditDisfluencyReqStruct self, long removeTypesPtr, VectorOfString removeTypes);

   public static final native long RemoveTranscriptEditDisfluencyReqStruct_selected_remove_types_get(long cPtr, RemoveTranscriptEditDisfluencyReqStruct self);

   public static final native long new_RemoveTranscriptEditDisfluencyRespStruct();

   public static final native long RemoveTranscriptEditDisfluencyRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The response status crosses as a plain int.
    */
   public static final native void RemoveTranscriptEditDisfluencyRespStruct_status_set(long cPtr, RemoveTranscriptEditDisfluencyRespStruct self, int status);

   public static final native int RemoveTranscriptEditDisfluencyRespStruct_status_get(long cPtr, RemoveTranscriptEditDisfluencyRespStruct self);

   public static final native void delete_RemoveTranscriptEditDisfluencyRespStruct(long cPtr);

   static {
      // Skipped when PatchProxy claims the block. An UnsatisfiedLinkError is caught and dropped
      // here, so class initialization still succeeds.
      if(changeQuickRedirect == null || !PatchProxy.a((Object)null, changeQuickRedirect, true, 244941).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }

   }

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if(changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, (Object)null, changeQuickRedirect, true, 244940).a) {
         // A cleaner is registered only when PatchProxy does not take over the call.
         Cleaner.create(owner, cleanup);
      }
   }

   public RemoveTranscriptEditDisfluencyModuleJNI() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 244942).a) {
         ;
      }
   }
}
