/*
 * Declares the native entry points for the find-text-info-from-dir module and loads the shared
 * library that implements them. Each struct has a constructor entry returning a raw address and a
 * destructor taking one. An upcast entry converts that address for the base-class wrapper, and
 * get/set pairs cover its fields. String fields pass Java strings, while the string-vector fields
 * pass a native address together with the VectorOfString object. The request and response wrappers
 * call these with their stored pointers and register their cleanup through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FindTextInfoFromDirModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      // A patch redirect that reports the call handled skips loading the library.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 212180).a) {
         try {
            // A load failure is swallowed, and the first call to a native method here then throws
            // UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public FindTextInfoFromDirModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 212181).a) {
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 212179).a) {
         return;
      }

      // Cleaner.create runs cleanup on a reference-handling thread after owner becomes phantom
      // reachable; cleanup must not refer to owner, or owner would never be collected.
      Cleaner.create(owner, cleanup);
   }

   /**
    * Reads a string constant defined on the native side.
    */
   public static final native String kFindTextInfoFromDir_get();

   public static final native long new_FindTextInfoFromDirReqStruct();

   public static final native void delete_FindTextInfoFromDirReqStruct(long cPtr);

   /**
    * Converts the request address to the form the base-class wrapper expects.
    */
   public static final native long FindTextInfoFromDirReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Accessors take both the raw pointer and the wrapper object; the pointer selects the native
    * struct.
    */
   public static final native String FindTextInfoFromDirReqStruct_dir_path_get(long cPtr, FindTextInfoFromDirReqStruct struct);

   public static final native void FindTextInfoFromDirReqStruct_dir_path_set(long cPtr, FindTextInfoFromDirReqStruct struct, String value);

   public static final native String FindTextInfoFromDirReqStruct_text_get(long cPtr, FindTextInfoFromDirReqStruct struct);

   public static final native void FindTextInfoFromDirReqStruct_text_set(long cPtr, FindTextInfoFromDirReqStruct struct, String value);

   public static final native long new_FindTextInfoFromDirRespStruct();

   public static final native void delete_FindTextInfoFromDirRespStruct(long cPtr);

   public static final native long FindTextInfoFromDirRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a native address for the chars vector rather than a Java object.
    */
   public static final native long FindTextInfoFromDirRespStruct_chars_get(long cPtr, FindTextInfoFromDirRespStruct struct);

   /**
    * The setter receives both the vector's address and its wrapper object.
    */
   public static final native void FindTextInfoFromDirRespStruct_chars_set(long cPtr, FindTextInfoFromDirRespStruct struct, long valuePtr, VectorOfString value);

   public static final native long FindTextInfoFromDirRespStruct_configs_get(long cPtr, FindTextInfoFromDirRespStruct struct);

   public static final native void FindTextInfoFromDirRespStruct_configs_set(long cPtr, FindTextInfoFromDirRespStruct struct, long valuePtr, VectorOfString value);

   public static final native long FindTextInfoFromDirRespStruct_images_get(long cPtr, FindTextInfoFromDirRespStruct struct);

   public static final native void FindTextInfoFromDirRespStruct_images_set(long cPtr, FindTextInfoFromDirRespStruct struct, long valuePtr, VectorOfString value);
}
