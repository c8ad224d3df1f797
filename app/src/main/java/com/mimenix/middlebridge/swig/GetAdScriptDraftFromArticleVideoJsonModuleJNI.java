/*
 * Declares the native entry points for a request and response struct pair in the middle-bridge
 * library. These cover accessors for the request's canvas-size parameter and json string and for
 * the response's draft, plus constructors, destructors, upcasts and a name constant. The static
 * initializer loads the library so these natives can bind, and registerCleanup attaches a
 * native-freeing Runnable to a Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAdScriptDraftFromArticleVideoJsonModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Each field accessor takes the raw native pointer plus the Java wrapper, which stays reachable
    * during the call as a JNI argument; struct-typed fields pass or return a native pointer as a
    * long.
    */
   public static final native long GetAdScriptDraftFromArticleVideoJsonReqStruct_canvas_size_param_get(long ptr, GetAdScriptDraftFromArticleVideoJsonReqStruct self);

   public static final native void GetAdScriptDraftFromArticleVideoJsonReqStruct_canvas_size_param_set(long ptr, GetAdScriptDraftFromArticleVideoJsonReqStruct self, long valuePtr, AdjustTextToVideoCanvasSizeParam value);

   public static final native String GetAdScriptDraftFromArticleVideoJsonReqStruct_json_get(long ptr, GetAdScriptDraftFromArticleVideoJsonReqStruct self);

   public static final native void GetAdScriptDraftFromArticleVideoJsonReqStruct_json_set(long ptr, GetAdScriptDraftFromArticleVideoJsonReqStruct self, String value);

   /**
    * Returns the pointer that the request wrapper hands to its base class constructor, while the
    * wrapper keeps its own unconverted pointer.
    */
   public static final native long GetAdScriptDraftFromArticleVideoJsonReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Called from the request wrapper's deleteInner after that wrapper's ownership flag has been
    * cleared.
    */
   public static final native void delete_GetAdScriptDraftFromArticleVideoJsonReqStruct(long ptr);

   public static final native long GetAdScriptDraftFromArticleVideoJsonRespStruct_draft_get(long ptr, GetAdScriptDraftFromArticleVideoJsonRespStruct self);

   public static final native void GetAdScriptDraftFromArticleVideoJsonRespStruct_draft_set(long ptr, GetAdScriptDraftFromArticleVideoJsonRespStruct self, long valuePtr, Draft value);

   public static final native long GetAdScriptDraftFromArticleVideoJsonRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_GetAdScriptDraftFromArticleVideoJsonRespStruct(long ptr);

   public static final native String kGetAdScriptDraftFromArticleVideoJson_get();

   public static final native long new_GetAdScriptDraftFromArticleVideoJsonReqStruct();

   public static final native long new_GetAdScriptDraftFromArticleVideoJsonRespStruct();

   public GetAdScriptDraftFromArticleVideoJsonModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213871).a) {
      }
   }

   static {
      // The body runs unless changeQuickRedirect is set and PatchProxy.a returns a result whose a
      // flag is true; most methods in these files use the same guard.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213870).a) {
         try {
            // A missing library is caught and not rethrown, so class initialization completes and
            // the failure surfaces only when a native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public static void registerCleanup(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 213869).a) {
         // The Cleaner runs cleanup once owner becomes phantom reachable, so cleanup must not
         // refer to owner, or owner could never be collected.
         Cleaner.create(owner, cleanup);
      }
   }
}
