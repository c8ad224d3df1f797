/*
 * Presents a native vector of TimeKeyframe elements as a java.util.List by forwarding each read
 * and write to AddVideoSmartMotionModuleJNI along with the stored vector pointer. The AbstractList
 * overrides call public helpers such as getKeyframe, addKeyframe and insertAt, and those helpers
 * call private *Native methods. Each method that checks patchRedirect hands control to PatchProxy
 * first. If the returned result's a flag is true, the method returns that result's field instead
 * of running its own body. When the wrapper owns the native memory, it registers a
 * CustomCleanupWrapper holding the same pointer, so the vector is deleted at most once after this
 * object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfTimeKeyframe extends AbstractList<TimeKeyframe> implements RandomAccess {
   /**
    * Static patch hook shared by all instances. While it is null, no method in this class is
    * redirected.
    */
   public static ChangeQuickRedirect patchRedirect;
   // Keeps every element handed to the native vector reachable from Java.
   private transient ArrayList keyframeRefs;
   /**
    * Set once in the constructor and mirrored by the cleanup wrapper's ownsPointer.
    */
   protected transient boolean ownsNative;
   /**
    * Non-null only for owned vectors. getCPointer prefers its nativePointer, which becomes 0 once
    * cleanup has run.
    */
   private transient CustomCleanupWrapper cleanupWrapper;
   /**
    * Raw native vector address, passed as the first argument of every JNI call in this class.
    */
   private transient long swigPointer;

   public VectorOfTimeKeyframe() {
      // Delegation always creates an owned vector. The patch check can only run after this(...)
      // has already allocated and registered it, because Java requires the delegating call first.
      this(AddVideoSmartMotionModuleJNI.new_VectorOfTimeKeyframe(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 285953).a) {
      }
   }

   private int nativeSize() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 285943);
         if (result.a) {
            return result.g;
         }
      }

      return AddVideoSmartMotionModuleJNI.VectorOfTimeKeyframe_doSize(this.swigPointer, this);
   }

   @Override
   public void clear() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 285936).a) {
      } else {
         AddVideoSmartMotionModuleJNI.VectorOfTimeKeyframe_clear(this.swigPointer, this);
      }
   }

   @Override
   public boolean isEmpty() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 285938);
         if (result.a) {
            return result.e;
         }
      }

      // Asks the native side directly rather than comparing size() with zero, so a patched size()
      // does not change this answer.
      return AddVideoSmartMotionModuleJNI.VectorOfTimeKeyframe_isEmpty(this.swigPointer, this);
   }

   @Override
   public int size() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 285950);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   @Override
   public TimeKeyframe get(int index) {
      // The AbstractList overrides for get, remove and both add and set forms only forward to the
      // public helpers, which hold the patch checks and modCount updates.
      return this.getKeyframe(index);
   }

   @Override
   public TimeKeyframe remove(int index) {
      return this.removeAt(index);
   }

   /**
    * Returns 0 for a null vector. For an owned vector it reads the cleanup wrapper's
    * nativePointer, so it also yields 0 after cleanup, while an unowned vector returns
    * swigPointer.
    */
   public static long getCPointer(VectorOfTimeKeyframe obj) {
      if (obj == null) {
         return 0L;
      } else {
         return obj.cleanupWrapper != null ? obj.cleanupWrapper.nativePointer : obj.swigPointer;
      }
   }

   @Override
   public boolean add(TimeKeyframe o) {
      return this.addKeyframe((TimeKeyframe)o);
   }

   private void appendNative(TimeKeyframe value) {
      if (patchRedirect != null && PatchProxy.a(value, this, patchRedirect, false, 285934).a) {
      } else {
         // Passes the element both as its raw pointer from TimeKeyframe.getCPtr and as the Java
         // object itself.
         AddVideoSmartMotionModuleJNI.VectorOfTimeKeyframe_doAdd__SWIG_0(this.swigPointer, this, TimeKeyframe.getCPtr(value), value);
      }
   }

   /**
    * Called from CustomCleanupWrapper.run, which clears its ownership flag first so a given owned
    * pointer is deleted through this path only once.
    */
   public static void releasePointer(long pointerValue) {
      if (patchRedirect != null && PatchProxy.a(pointerValue, null, patchRedirect, true, 285931).a) {
      } else {
         AddVideoSmartMotionModuleJNI.delete_VectorOfTimeKeyframe(pointerValue);
      }
   }

   private TimeKeyframe removeNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285939);
         if (result.a) {
            return (TimeKeyframe)result.b;
         }
      }

      // The removed element is wrapped with ownership true, so the returned TimeKeyframe takes
      // responsibility for its native memory.
      return new TimeKeyframe(AddVideoSmartMotionModuleJNI.VectorOfTimeKeyframe_doRemove(this.swigPointer, this, index), true);
   }

   private TimeKeyframe getNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285937);
         if (result.a) {
            return (TimeKeyframe)result.b;
         }
      }

      // Wrapped with ownership false, so the returned TimeKeyframe does not take ownership of the
      // memory behind the pointer from doGet.
      return new TimeKeyframe(AddVideoSmartMotionModuleJNI.VectorOfTimeKeyframe_doGet(this.swigPointer, this, index), false);
   }

   public TimeKeyframe removeAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285946);
         if (result.a) {
            return (TimeKeyframe)result.b;
         }
      }

      // Incrementing modCount before the native removal lets AbstractList iterators notice the
      // change and throw ConcurrentModificationException on their next step.
      ++this.modCount;
      return this.removeNative(index);
   }

   public TimeKeyframe getKeyframe(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285935);
         if (result.a) {
            return (TimeKeyframe)result.b;
         }
      }

      return this.getNative(index);
   }

   public boolean addKeyframe(TimeKeyframe value) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, patchRedirect, false, 285929);
         if (result.a) {
            return result.e;
         }
      }

      // The native append runs before the reference is recorded, so if it throws, keyframeRefs is
      // left unchanged. The method returns true, as List.add requires when the element is
      // accepted.
      ++this.modCount;
      this.appendNative(value);
      this.keyframeRefs.add(value);
      return true;
   }

   @Override
   public void add(int index, TimeKeyframe o) {
      this.insertAt(index, (TimeKeyframe)o);
   }

   @Override
   public TimeKeyframe set(int index, TimeKeyframe o) {
      return this.setAt(index, (TimeKeyframe)o);
   }

   public VectorOfTimeKeyframe(long cPtr, boolean cMemoryOwn) {
      // With cMemoryOwn true, a cleanup wrapper for cPtr is built and passed with this to
      // AddVideoSmartMotionModuleJNI.registerCleaner. With false, nothing is registered.
      // keyframeRefs is created here, so both constructors get it.
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 285940).a) {
      } else {
         this.keyframeRefs = new ArrayList();
         this.ownsNative = cMemoryOwn;
         this.swigPointer = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AddVideoSmartMotionModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   private void insertNative(int index, TimeKeyframe value) {
      if (patchRedirect != null && PatchProxy.a(index, value, this, patchRedirect, false, 285932).a) {
      } else {
         AddVideoSmartMotionModuleJNI.VectorOfTimeKeyframe_doAdd__SWIG_1(this.swigPointer, this, index, TimeKeyframe.getCPtr(value), value);
      }
   }

   private TimeKeyframe setNative(int index, TimeKeyframe value) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, value, this, patchRedirect, false, 285941);
         if (result.a) {
            return (TimeKeyframe)result.b;
         }
      }

      // The pointer returned by doSet is wrapped with ownership true, so the caller owns whatever
      // element the native side hands back.
      return new TimeKeyframe(AddVideoSmartMotionModuleJNI.VectorOfTimeKeyframe_doSet(this.swigPointer, this, index, TimeKeyframe.getCPtr(value), value), true);
   }

   public void insertAt(int index, TimeKeyframe value) {
      if (patchRedirect != null && PatchProxy.a(index, value, this, patchRedirect, false, 285933).a) {
      } else {
         // Unlike addKeyframe, the reference is recorded before the native insert, so keyframeRefs
         // keeps value even if insertNative throws.
         ++this.modCount;
         this.keyframeRefs.add(value);
         this.insertNative(index, value);
      }
   }

   public TimeKeyframe setAt(int index, TimeKeyframe value) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, value, this, patchRedirect, false, 285945);
         if (result.a) {
            return (TimeKeyframe)result.b;
         }
      }

      // Replacing an element keeps the size, so setAt records the reference but leaves modCount
      // alone.
      this.keyframeRefs.add(value);
      return this.setNative(index, value);
   }

   // Frees the owned native vector once, when the Java wrapper is cleaned up.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      /**
       * Cleared before the release so that a second run cannot delete the same pointer.
       */
      protected transient boolean ownsPointer;
      /**
       * Public so getCPointer can read it. A value of 0 means released or never set.
       */
      public transient long nativePointer;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 285927).a) {
            // Repeated runs are harmless. With an owned pointer P, the first run deletes P and
            // sets nativePointer to 0, and any later run sees 0 and does nothing.
            if (this.nativePointer != 0L) {
               if (this.ownsPointer) {
                  this.ownsPointer = false;
                  VectorOfTimeKeyframe.releasePointer(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }

      /**
       * The class is static and stores only the pointer and the flag, so it holds no reference to
       * the vector wrapper it cleans up, which would otherwise stop that wrapper from ever
       * becoming unreachable.
       */
      public CustomCleanupWrapper(long nativePointer, boolean ownsPointer) {
         if (patchRedirect != null && PatchProxy.a(nativePointer, ownsPointer, this, patchRedirect, false, 285926).a) {
         } else {
            this.ownsPointer = ownsPointer;
            this.nativePointer = nativePointer;
         }
      }
   }
}
