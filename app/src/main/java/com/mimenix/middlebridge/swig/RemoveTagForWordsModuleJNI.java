/*
 * Declares the native entry points for a remove-tag-for-words request and its response. These
 * cover a constant getter, create and delete for each struct, get and set for the request's
 * word_ids and word_tag, and upcasts that convert a struct address into its base-type address. The
 * static initializer loads the "middle-bridge" library before any of these can be called.
 * registerCleaner is the hook that wrapper classes use to free a native struct once its Java owner
 * is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTagForWordsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Cleaner.create runs cleanup once owner becomes phantom-reachable, so cleanup must not hold
    * owner itself, or owner is never collected. Registration is skipped when a redirect is
    * installed and its result flag is true.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 244611).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kRemoveTagForWords_get();

   public static final native long new_RemoveTagForWordsReqStruct();

   public static final native void delete_RemoveTagForWordsReqStruct(long cPtr);

   /**
    * Returns the native vector's address as a long, not a Java object. The setter takes both the
    * address and the VectorOfString, so the Java object stays reachable for the length of the
    * native call.
    */
   public static final native long RemoveTagForWordsReqStruct_word_ids_get(long cPtr, RemoveTagForWordsReqStruct self);

   public static final native void RemoveTagForWordsReqStruct_word_ids_set(long cPtr, RemoveTagForWordsReqStruct self, long valueCPtr, VectorOfString value);

   public static final native int RemoveTagForWordsReqStruct_word_tag_get(long cPtr, RemoveTagForWordsReqStruct self);

   public static final native void RemoveTagForWordsReqStruct_word_tag_set(long cPtr, RemoveTagForWordsReqStruct self, int value);

   /**
    * Converts a request address into the address the base ReqStruct expects, which is why the
    * request's constructor passes this result, not the raw pointer, to super.
    */
   public static final native long RemoveTagForWordsReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_RemoveTagForWordsRespStruct();

   public static final native void delete_RemoveTagForWordsRespStruct(long cPtr);

   public static final native long RemoveTagForWordsRespStruct_SWIGSmartPtrUpcast(long cPtr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 244612).a) {
         // A missing native library is ignored here
         try {
            // A failed load is swallowed here, so the error surfaces instead as
            // UnsatisfiedLinkError on the first native call made through this class.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public RemoveTagForWordsModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 244613).a) {
            return;
         }
      }

   }
}
