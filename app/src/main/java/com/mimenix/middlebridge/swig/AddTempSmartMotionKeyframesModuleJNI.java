/*
 * Declares the JNI entry points into the native middle-bridge library for the
 * add-temp-smart-motion-keyframes request and response structs, and for the time-keyframe vector
 * the request carries. Each native method takes a raw native pointer, and most also take the Java
 * wrapper that owns it. The request wrapper calls these methods to construct, upcast and delete
 * its native object. The static initializer loads the library once, on first use of the class,
 * before any native method can be bound. registerCleaner ties a wrapper's lifetime to a task that
 * frees its native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTempSmartMotionKeyframesModuleJNI {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Converts a raw request pointer into the pointer the request wrapper hands to its superclass
    * constructor, before it stores its own copy.
    */
   public static final native long AddTempSmartMotionKeyframesReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Returns the keyframe vector as a raw pointer for a wrapper to hold. The Java object is passed
    * next to its pointer, so it stays strongly reachable for the whole native call.
    */
   public static final native long AddTempSmartMotionKeyframesReqStruct_keyframes_get(long selfPtr, AddTempSmartMotionKeyframesReqStruct self);

   public static final native void AddTempSmartMotionKeyframesReqStruct_keyframes_set(long selfPtr, AddTempSmartMotionKeyframesReqStruct self, long valuePtr, VectorOfTimeKeyframe value);

   public static final native String AddTempSmartMotionKeyframesReqStruct_resource_path_get(long selfPtr, AddTempSmartMotionKeyframesReqStruct self);

   public static final native void AddTempSmartMotionKeyframesReqStruct_resource_path_set(long selfPtr, AddTempSmartMotionKeyframesReqStruct self, String value);

   public static final native String AddTempSmartMotionKeyframesReqStruct_segment_id_get(long selfPtr, AddTempSmartMotionKeyframesReqStruct self);

   public static final native void AddTempSmartMotionKeyframesReqStruct_segment_id_set(long selfPtr, AddTempSmartMotionKeyframesReqStruct self, String value);

   public static final native long AddTempSmartMotionKeyframesRespStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * capacity and reserve use long counts, while the index-based methods below take int indices.
    */
   public static final native long VectorOfTimeKeyframe_capacity(long selfPtr, VectorOfTimeKeyframe self);

   public static final native void VectorOfTimeKeyframe_clear(long selfPtr, VectorOfTimeKeyframe self);

   /**
    * Two overloads: SWIG_0 takes only the value, and SWIG_1 also takes an int index.
    */
   public static final native void VectorOfTimeKeyframe_doAdd__SWIG_0(long selfPtr, VectorOfTimeKeyframe self, long valuePtr, TimeKeyframe value);

   public static final native void VectorOfTimeKeyframe_doAdd__SWIG_1(long selfPtr, VectorOfTimeKeyframe self, int index, long valuePtr, TimeKeyframe value);

   public static final native long VectorOfTimeKeyframe_doGet(long selfPtr, VectorOfTimeKeyframe self, int index);

   public static final native long VectorOfTimeKeyframe_doRemove(long selfPtr, VectorOfTimeKeyframe self, int index);

   public static final native void VectorOfTimeKeyframe_doRemoveRange(long selfPtr, VectorOfTimeKeyframe self, int fromIndex, int toIndex);

   public static final native long VectorOfTimeKeyframe_doSet(long selfPtr, VectorOfTimeKeyframe self, int index, long valuePtr, TimeKeyframe value);

   public static final native int VectorOfTimeKeyframe_doSize(long selfPtr, VectorOfTimeKeyframe self);

   public static final native boolean VectorOfTimeKeyframe_isEmpty(long selfPtr, VectorOfTimeKeyframe self);

   public static final native void VectorOfTimeKeyframe_reserve(long selfPtr, VectorOfTimeKeyframe self, long capacity);

   /**
    * The request wrapper reaches this only through deleteInner, called from its cleanup task,
    * which clears its own pointer so a second run frees nothing.
    */
   public static final native void delete_AddTempSmartMotionKeyframesReqStruct(long ptr);

   public static final native void delete_AddTempSmartMotionKeyframesRespStruct(long ptr);

   public static final native void delete_VectorOfTimeKeyframe(long ptr);

   /**
    * Reads a string constant from the native library. It takes no pointer because it is not tied
    * to any struct instance.
    */
   public static final native String kAddTempSmartMotionKeyframes_get();

   public static final native long new_AddTempSmartMotionKeyframesReqStruct();

   public static final native long new_AddTempSmartMotionKeyframesRespStruct();

   public static final native long new_VectorOfTimeKeyframe();

   // Loads the native bridge unless a hotfix patch takes over this initializer.
   static {
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 186566).a) {
         try {
            // A load failure is caught and dropped here, so it only shows up later, as an
            // UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   /**
    * The class holds only static members, so an instance does nothing beyond the hotfix check.
    */
   public AddTempSmartMotionKeyframesModuleJNI() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 186567);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Cleaner.create runs the runnable once, after obj becomes phantom-reachable, so the runnable
    * must not hold a strong reference to obj or obj would never be collected. If a hotfix redirect
    * handles the call, no cleaner is registered, and only an explicit delete() frees the memory.
    */
   public static void registerCleaner(Object obj, Runnable runnable) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(obj, runnable, null, quickRedirect, true, 186565);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(obj, runnable);
   }
}
