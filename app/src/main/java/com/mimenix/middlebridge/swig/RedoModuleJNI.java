/*
 * Declares the native functions for redo request and response objects: upcasts, allocation and
 * deletion, a brush_type int accessor on the response, and a String from kRedo_get. The static
 * block loads middle-bridge and ignores UnsatisfiedLinkError. registerCleaner attaches cleanup
 * through sun.misc.Cleaner. Both run unless quickRedirect is set and PatchProxy.a's result has a
 * true a field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RedoModuleJNI {

   static {
         // Skipped when a hotfix patch takes over class initialization
         if (RedoModuleJNI.quickRedirect == null || !PatchProxy.a(null, RedoModuleJNI.quickRedirect, true, 241252).a) {
               try {
                     System.loadLibrary("middle-bridge");
                  }
               catch (UnsatisfiedLinkError ignored) {
                  }
            }
      }

   public final static native long RedoReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public final static native long RedoRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Both accessors take the response pointer plus its Java wrapper; the brush type travels as a
    * plain int.
    */
   public final static native int RedoRespStruct_brush_type_get(long cPtr, RedoRespStruct redoRespStruct);

   public final static native void RedoRespStruct_brush_type_set(long cPtr, RedoRespStruct redoRespStruct, int brushType);

   public final static native String kRedo_get();

   public final static native long new_RedoReqStruct();

   public final static native void delete_RedoReqStruct(long cPtr);

   public final static native long new_RedoRespStruct();

   public final static native void delete_RedoRespStruct(long cPtr);

   public RedoModuleJNI() {
         if (quickRedirect == null) {
               return;
            }
         PatchProxy.a(this, quickRedirect, false, 241253);
      }

   // Runs the cleanup once obj becomes unreachable
   public static void registerCleaner(Object obj, Runnable runnable) {
         if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 241251).a) {
               // The Cleaner keeps the runnable until obj becomes phantom reachable, then runs it
               // on the JVM's reference handler thread.
               Cleaner.create(obj, runnable);
            }
         }

   public static ChangeQuickRedirect quickRedirect;
}
