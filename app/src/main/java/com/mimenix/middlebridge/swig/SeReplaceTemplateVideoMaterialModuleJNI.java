/*
 * Loads the native middle-bridge library when the class is initialized and declares the static
 * native entry points for the template video material request and response structs and for a
 * vector of VideoParam. Each accessor takes the raw native pointer of its target together with its
 * Java wrapper. A getter that returns a long gives a native pointer, which the calling wrapper
 * class turns into a Java object, as SeReplaceTemplateVideoMaterialReqStruct does with its segment
 * id and video param vectors. registerCleaner ties a cleanup Runnable to an owner's reachability,
 * so owned native structs are freed even without an explicit delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeReplaceTemplateVideoMaterialModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 251215).a) {
         // A load failure is swallowed and class initialization still completes; any native method
         // declared here then throws UnsatisfiedLinkError when called.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // a failed library load is ignored here
         }
      }

   }

   public SeReplaceTemplateVideoMaterialModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 251216);
      }

   }

   /**
    * The Cleaner runs cleanup once owner becomes phantom reachable. The cleanup must not refer to
    * owner, or owner stays reachable and the cleanup never runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 251214).a) {
         Cleaner.create(owner, cleanup);
      }

   }

   public static final native String kSeReplaceTemplateVideoMaterial_get();

   public static final native long VectorOfVideoParam_capacity(long selfPtr, VectorOfVideoParam self);

   public static final native void VectorOfVideoParam_clear(long selfPtr, VectorOfVideoParam self);

   public static final native void VectorOfVideoParam_doAdd__SWIG_0(long selfPtr, VectorOfVideoParam self, long valuePtr, VideoParam value);

   /**
    * Takes an index in addition to the value, unlike the overload above.
    */
   public static final native void VectorOfVideoParam_doAdd__SWIG_1(long selfPtr, VectorOfVideoParam self, int index, long valuePtr, VideoParam value);

   public static final native long VectorOfVideoParam_doGet(long selfPtr, VectorOfVideoParam self, int index);

   public static final native long VectorOfVideoParam_doRemove(long selfPtr, VectorOfVideoParam self, int index);

   public static final native void VectorOfVideoParam_doRemoveRange(long selfPtr, VectorOfVideoParam self, int fromIndex, int toIndex);

   public static final native long VectorOfVideoParam_doSet(long selfPtr, VectorOfVideoParam self, int index, long valuePtr, VideoParam value);

   public static final native int VectorOfVideoParam_doSize(long selfPtr, VectorOfVideoParam self);

   public static final native boolean VectorOfVideoParam_isEmpty(long selfPtr, VectorOfVideoParam self);

   public static final native void VectorOfVideoParam_reserve(long selfPtr, VectorOfVideoParam self, long count);

   /**
    * Gives the pointer form that the response wrapper hands to its base class.
    */
   public static final native long SeReplaceTemplateVideoMaterialRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native boolean SeReplaceTemplateVideoMaterialRespStruct_succeed_get(long selfPtr, SeReplaceTemplateVideoMaterialRespStruct self);

   public static final native void SeReplaceTemplateVideoMaterialRespStruct_succeed_set(long selfPtr, SeReplaceTemplateVideoMaterialRespStruct self, boolean value);

   public static final native String SeReplaceTemplateVideoMaterialRespStruct_err_msg_get(long selfPtr, SeReplaceTemplateVideoMaterialRespStruct self);

   public static final native void SeReplaceTemplateVideoMaterialRespStruct_err_msg_set(long selfPtr, SeReplaceTemplateVideoMaterialRespStruct self, String value);

   public static final native long new_SeReplaceTemplateVideoMaterialRespStruct();

   public static final native void delete_SeReplaceTemplateVideoMaterialRespStruct(long ptr);

   /**
    * The result goes to the DraftReqStruct constructor, while the request wrapper keeps the
    * original pointer for the accessors below.
    */
   public static final native long SeReplaceTemplateVideoMaterialReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * The returned pointer is wrapped by getSegment_ids as a VectorOfString built with ownership
    * false, and 0 becomes null.
    */
   public static final native long SeReplaceTemplateVideoMaterialReqStruct_segment_ids_get(long selfPtr, SeReplaceTemplateVideoMaterialReqStruct self);

   /**
    * The pointer comes from VectorOfString.getCPtr in the request wrapper, and the Java vector is
    * passed beside it.
    */
   public static final native void SeReplaceTemplateVideoMaterialReqStruct_segment_ids_set(long selfPtr, SeReplaceTemplateVideoMaterialReqStruct self, long valuePtr, VectorOfString value);

   public static final native long SeReplaceTemplateVideoMaterialReqStruct_video_params_get(long selfPtr, SeReplaceTemplateVideoMaterialReqStruct self);

   public static final native void SeReplaceTemplateVideoMaterialReqStruct_video_params_set(long selfPtr, SeReplaceTemplateVideoMaterialReqStruct self, long valuePtr, VectorOfVideoParam value);

   /**
    * Called by the request wrapper's no-arg constructor, which takes ownership of the returned
    * pointer.
    */
   public static final native long new_SeReplaceTemplateVideoMaterialReqStruct();

   /**
    * Reached through the request wrapper's deleteInner, which the cleanup wrapper calls while it
    * still owns the pointer.
    */
   public static final native void delete_SeReplaceTemplateVideoMaterialReqStruct(long ptr);

   public static final native long new_VectorOfVideoParam();

   public static final native void delete_VectorOfVideoParam(long ptr);
}
