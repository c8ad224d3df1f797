/*
 * Declares the JNI entry points for the text-cache check. They cover a native name constant,
 * getters and setters for the request's model, font, prompt, seed and text, the response's
 * need_generate_text, and create, upcast and delete for each struct. Each field accessor takes the
 * raw struct pointer together with its Java wrapper. The static initializer loads the
 * middle-bridge library when the class is first used. registerCleaner ties the struct wrappers'
 * cleanup tasks to their owners' lifetimes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CheckTextCacheModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String kCheckTextCache_get();

   public static final native String CheckTextCacheReqStruct_model_get(long cPtr, CheckTextCacheReqStruct self);

   public static final native void CheckTextCacheReqStruct_model_set(long cPtr, CheckTextCacheReqStruct self, String value);

   public static final native String CheckTextCacheReqStruct_font_get(long cPtr, CheckTextCacheReqStruct self);

   public static final native void CheckTextCacheReqStruct_font_set(long cPtr, CheckTextCacheReqStruct self, String value);

   public static final native String CheckTextCacheReqStruct_prompt_get(long cPtr, CheckTextCacheReqStruct self);

   public static final native void CheckTextCacheReqStruct_prompt_set(long cPtr, CheckTextCacheReqStruct self, String value);

   /**
    * Seed crosses the boundary as a Java int; every other request field crosses as a String.
    */
   public static final native int CheckTextCacheReqStruct_seed_get(long cPtr, CheckTextCacheReqStruct self);

   public static final native void CheckTextCacheReqStruct_seed_set(long cPtr, CheckTextCacheReqStruct self, int value);

   public static final native String CheckTextCacheReqStruct_text_get(long cPtr, CheckTextCacheReqStruct self);

   public static final native void CheckTextCacheReqStruct_text_set(long cPtr, CheckTextCacheReqStruct self, String value);

   public static final native long new_CheckTextCacheReqStruct();

   /**
    * Converts a request struct pointer into the form the base wrapper class stores; constructors
    * call this before keeping the original pointer themselves.
    */
   public static final native long CheckTextCacheReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_CheckTextCacheReqStruct(long cPtr);

   public static final native String CheckTextCacheRespStruct_need_generate_text_get(long cPtr, CheckTextCacheRespStruct self);

   public static final native void CheckTextCacheRespStruct_need_generate_text_set(long cPtr, CheckTextCacheRespStruct self, String value);

   /**
    * Returns the address of a newly allocated response struct; the default constructor wraps it
    * with ownership.
    */
   public static final native long new_CheckTextCacheRespStruct();

   public static final native long CheckTextCacheRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_CheckTextCacheRespStruct(long cPtr);

   public CheckTextCacheModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 201124).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 201122).a) {
         // The Cleaner runs cleanup once owner becomes phantom-reachable, so cleanup must not hold
         // a reference to owner or it will never run.
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // Runs once when the class initializes; every native method declared above depends on this
      // load.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 201123).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failure is ignored here; native calls fail later instead.
         }
      }

   }
}
