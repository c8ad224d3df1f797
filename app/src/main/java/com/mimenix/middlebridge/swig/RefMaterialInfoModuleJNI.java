/*
 * Declares the native functions behind RefMaterialInfo: upcast, path, node name, reference type,
 * restoreByDiff and delete. Each takes the raw pointer and, for members, the Java object. The
 * static block loads middle-bridge and drops a link failure, and registerCleaner ties a Runnable
 * to an object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RefMaterialInfoModuleJNI {

   static {
         // Skipped when a hotfix patch takes over class initialization
         if (RefMaterialInfoModuleJNI.quickRedirect == null || !PatchProxy.a(null, RefMaterialInfoModuleJNI.quickRedirect, true, 241287).a) {
               try {
                     // A failed load is swallowed; the first native call then throws
                     // UnsatisfiedLinkError.
                     System.loadLibrary("middle-bridge");
                  }
               catch (UnsatisfiedLinkError ignored) {
                  }
            }
      }

   public final static native long RefMaterialInfo_SWIGSmartPtrUpcast(long cPtr);

   public final static native String RefMaterialInfo_getPath(long cPtr, RefMaterialInfo refMaterialInfo);

   public final static native String RefMaterialInfo_getNodeName(long cPtr, RefMaterialInfo refMaterialInfo);

   public final static native int RefMaterialInfo_getReferenceType(long cPtr, RefMaterialInfo refMaterialInfo);

   /**
    * After the pointer and object, six further long values are passed straight to native code.
    */
   public final static native void RefMaterialInfo_restoreByDiff(long cPtr, RefMaterialInfo refMaterialInfo, long firstArg, long secondArg, long thirdArg, long fourthArg, long fifthArg, long sixthArg);

   public final static native void delete_RefMaterialInfo(long cPtr);

   public RefMaterialInfoModuleJNI() {
         if (quickRedirect == null) {
               return;
            }
         PatchProxy.a(this, quickRedirect, false, 241288);
      }

   // Runs the cleanup once obj becomes unreachable
   public static void registerCleaner(Object obj, Runnable runnable) {
         // Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable
         // must not hold obj.
         if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 241286).a) {
               Cleaner.create(obj, runnable);
            }
         }

   public static ChangeQuickRedirect quickRedirect;
}
