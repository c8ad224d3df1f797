/*
 * Declares the JNI entry points for a native request/response pair that queries AIGC types in a
 * draft. These are constructors, destructors and smart-pointer upcasts for both structs, an
 * accessor pair for the request's watermark info, one for the response's set of integer types, and
 * a native string constant. registerCleaner ties an owning wrapper to a cleanup action run after
 * the wrapper becomes unreachable, and the static initializer loads the native library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QueryAigcTypesInDraftModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   // Runs the cleanup action once the owner is no longer reachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 240361).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long QueryAigcTypesInDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Struct-valued fields come back as a native pointer; setters take both the value's pointer and
    * its Java wrapper.
    */
   public static final native long QueryAigcTypesInDraftReqStruct_watermark_info_get(long cPtr, QueryAigcTypesInDraftReqStruct obj);

   public static final native void QueryAigcTypesInDraftReqStruct_watermark_info_set(long cPtr, QueryAigcTypesInDraftReqStruct obj, long valuePtr, AigcWatermarkInitInfo value);

   public static final native long QueryAigcTypesInDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a native pointer to the response's integer set rather than a Java collection.
    */
   public static final native long QueryAigcTypesInDraftRespStruct_aigc_types_get(long cPtr, QueryAigcTypesInDraftRespStruct obj);

   public static final native void QueryAigcTypesInDraftRespStruct_aigc_types_set(long cPtr, QueryAigcTypesInDraftRespStruct obj, long valuePtr, SetOfInt value);

   public static final native void delete_QueryAigcTypesInDraftReqStruct(long cPtr);

   public static final native void delete_QueryAigcTypesInDraftRespStruct(long cPtr);

   public static final native String kQueryAigcTypesInDraft_get();

   public static final native long new_QueryAigcTypesInDraftReqStruct();

   public static final native long new_QueryAigcTypesInDraftRespStruct();

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 240362).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }
   }

   public QueryAigcTypesInDraftModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 240363).a) {
         ;
      }
   }
}
