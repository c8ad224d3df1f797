/*
 * Declares the JNI entry points for ChangedNode, a native record with a string id and an int type,
 * and for VectorNodes, a native container of such nodes addressed by int index, then loads
 * middle-bridge at class initialization. Both follow one scheme: new_ returns a native pointer,
 * every accessor takes that pointer followed by the Java wrapper, and delete_ frees the object
 * behind a pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChangedNodeModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * id and type each have two accessor pairs, the _set/_get pair here and the get_/set_ pair
    * below, with the same Java types.
    */
   public static final native void ChangedNode_id_set(long ptr, ChangedNode self, String id);

   public static final native String ChangedNode_id_get(long ptr, ChangedNode self);

   public static final native void ChangedNode_type_set(long ptr, ChangedNode self, int type);

   public static final native int ChangedNode_type_get(long ptr, ChangedNode self);

   public static final native long new_ChangedNode();

   public static final native String ChangedNode_get_id(long ptr, ChangedNode self);

   public static final native void ChangedNode_set_id(long ptr, ChangedNode self, String id);

   public static final native int ChangedNode_get_type(long ptr, ChangedNode self);

   public static final native void ChangedNode_set_type(long ptr, ChangedNode self, int type);

   public static final native void delete_ChangedNode(long ptr);

   public static final native long new_VectorNodes();

   public static final native void VectorNodes_clear(long ptr, VectorNodes self);

   /**
    * Two overloads: __SWIG_0 takes only the node, __SWIG_1 also takes an int index; both pass the
    * node as pointer plus wrapper.
    */
   public static final native void VectorNodes_doAdd__SWIG_0(long ptr, VectorNodes self, long nodePtr, ChangedNode node);

   public static final native void VectorNodes_doAdd__SWIG_1(long ptr, VectorNodes self, int index, long nodePtr, ChangedNode node);

   /**
    * doGet, doRemove and doSet return a long native pointer rather than a ChangedNode wrapper, so
    * the caller has to wrap the result.
    */
   public static final native long VectorNodes_doGet(long ptr, VectorNodes self, int index);

   public static final native long VectorNodes_doRemove(long ptr, VectorNodes self, int index);

   /**
    * The range is given as two int indices, fromIndex and toIndex.
    */
   public static final native void VectorNodes_doRemoveRange(long ptr, VectorNodes self, int fromIndex, int toIndex);

   public static final native long VectorNodes_doSet(long ptr, VectorNodes self, int index, long nodePtr, ChangedNode node);

   public static final native int VectorNodes_doSize(long ptr, VectorNodes self);

   public static final native boolean VectorNodes_isEmpty(long ptr, VectorNodes self);

   /**
    * reserve and capacity work in long, while the index-based calls use int.
    */
   public static final native void VectorNodes_reserve(long ptr, VectorNodes self, long capacity);

   public static final native long VectorNodes_capacity(long ptr, VectorNodes self);

   public static final native void delete_VectorNodes(long ptr);

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Loads the library only when no redirect is set or the PatchProxy result's a flag is false;
      // a caught load failure surfaces later as UnsatisfiedLinkError from any native here.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 200915).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public ChangedNodeModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200916).a) {
      }
   }

   // Runs the cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 200914).a) {
         // cleanup must not hold owner, or owner never becomes unreachable and the cleanup never
         // runs.
         Cleaner.create(owner, cleanup);
      }
   }
}
