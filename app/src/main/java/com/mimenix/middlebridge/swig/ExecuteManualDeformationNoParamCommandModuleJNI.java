/*
 * Declares the native functions for the manual deformation no-parameter command: creating, freeing
 * and upcasting its request and response objects, getting and setting the request's fields, and
 * reading the command-name constant. The static block loads the "middle-bridge" library so these
 * natives can bind. registerCleaner uses sun.misc.Cleaner to tie a Java owner to a cleanup
 * Runnable, which the request wrapper uses to free native memory after the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ExecuteManualDeformationNoParamCommandModuleJNI {
   /**
    * Patch hook shared by every guarded body here: when it is set and PatchProxy.a reports .a as
    * true, the original body is skipped; while it is null, every body runs as written.
    */
   public static ChangeQuickRedirect changeQuickRedirect = null;

   static {
      // The library loads unless a patch claims the static initializer. An UnsatisfiedLinkError
      // from a missing library is swallowed, so class initialization still completes even though
      // the natives stay unbound.
      if(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 211013).a) {
         ;
      } else {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public ExecuteManualDeformationNoParamCommandModuleJNI() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211014).a) {
         ;
      }
   }

   // Runs the cleanup action once the owner becomes unreachable
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if(changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 211012).a) {
         // The Runnable must not reference owner, or owner never becomes unreachable and the
         // cleanup never fires. The struct classes pass a static nested wrapper that holds only
         // the pointer and the ownership flag.
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * Each field has a _get/_set pair taking the raw address plus the Java wrapper: action_id is an
    * int, while command, material, resource_id and segment_id are Strings.
    */
   public static final native int ExecuteManualDeformationNoParamCommandReqStruct_action_id_get(long structPtr, ExecuteManualDeformationNoParamCommandReqStruct struct);

   public static final native void ExecuteManualDeformationNoParamCommandReqStruct_action_id_set(long structPtr, ExecuteManualDeformationNoParamCommandReqStruct struct, int value);

   public static final native String ExecuteManualDeformationNoParamCommandReqStruct_command_get(long structPtr, ExecuteManualDeformationNoParamCommandReqStruct struct);

   public static final native void ExecuteManualDeformationNoParamCommandReqStruct_command_set(long structPtr, ExecuteManualDeformationNoParamCommandReqStruct struct, String value);

   public static final native String ExecuteManualDeformationNoParamCommandReqStruct_material_get(long structPtr, ExecuteManualDeformationNoParamCommandReqStruct struct);

   public static final native void ExecuteManualDeformationNoParamCommandReqStruct_material_set(long structPtr, ExecuteManualDeformationNoParamCommandReqStruct struct, String value);

   public static final native String ExecuteManualDeformationNoParamCommandReqStruct_resource_id_get(long structPtr, ExecuteManualDeformationNoParamCommandReqStruct struct);

   public static final native void ExecuteManualDeformationNoParamCommandReqStruct_resource_id_set(long structPtr, ExecuteManualDeformationNoParamCommandReqStruct struct, String value);

   public static final native String ExecuteManualDeformationNoParamCommandReqStruct_segment_id_get(long structPtr, ExecuteManualDeformationNoParamCommandReqStruct struct);

   public static final native void ExecuteManualDeformationNoParamCommandReqStruct_segment_id_set(long structPtr, ExecuteManualDeformationNoParamCommandReqStruct struct, String value);

   /**
    * Returns the pointer that the superclass wrapper stores; the request constructor passes this
    * result to super() instead of the raw address.
    */
   public static final native long ExecuteManualDeformationNoParamCommandReqStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native long ExecuteManualDeformationNoParamCommandRespStruct_SWIGSmartPtrUpcast(long structPtr);

   /**
    * Frees the native object at the given address; the request wrapper reaches it only through
    * deleteInner.
    */
   public static final native void delete_ExecuteManualDeformationNoParamCommandReqStruct(long structPtr);

   public static final native void delete_ExecuteManualDeformationNoParamCommandRespStruct(long structPtr);

   public static final native String kExecuteManualDeformationNoParamCommand_get();

   /**
    * Allocates a native object and returns its address; the no-argument request constructor wraps
    * that address as owned.
    */
   public static final native long new_ExecuteManualDeformationNoParamCommandReqStruct();

   public static final native long new_ExecuteManualDeformationNoParamCommandRespStruct();
}
