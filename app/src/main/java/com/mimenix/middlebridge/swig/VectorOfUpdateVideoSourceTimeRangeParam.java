/*
 * Presents a native vector of UpdateVideoSourceTimeRangeParam elements as a java.util list. Get,
 * set, add, insert, remove, size, isEmpty and clear each end in a JNI call on the stored native
 * pointer. Most methods first offer the call to a static redirector through PatchProxy and return
 * its result when the proxy reports the call handled. Elements passed in are also kept in a Java
 * list so they stay reachable. Add, insert and remove bump modCount so AbstractList iterators fail
 * fast. An owned native vector gets a nested Runnable that holds its pointer and deletes it at
 * most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfUpdateVideoSourceTimeRangeParam extends AbstractList<UpdateVideoSourceTimeRangeParam> implements RandomAccess {
   /**
    * Static hook checked at the top of most methods; when set and PatchProxy returns a result
    * whose a flag is true, that result is used in place of the native call.
    */
   public static ChangeQuickRedirect redirector;
   // Keeps added elements reachable while the native vector refers to them
   private transient ArrayList javaItems;
   /**
    * Address of the native vector passed to each JNI call; it is assigned once in the constructor.
    */
   private transient long nativePointer;
   /**
    * True when this object is responsible for freeing the native vector; only then is a cleanup
    * wrapper created.
    */
   protected transient boolean ownsNative;
   /**
    * Null for borrowed vectors; for owned ones it holds the pointer that getCPtr reports and that
    * run later sets to 0.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   public int size() {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(this, redirector, false, 286476);
         if (result.a) {
            return result.g;
         }
      }

      // size goes through doSize, so the redirector is consulted twice before the native count is
      // read.
      return this.doSize();
   }

   public void clear() {
      if (redirector == null || !PatchProxy.a(this, redirector, false, 286463).a) {
         UpdateVideoSourceTimeRangeModuleJNI.VectorOfUpdateVideoSourceTimeRangeParam_clear(this.nativePointer, this);
      }
   }

   public boolean isEmpty() {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(this, redirector, false, 286464);
         if (result.a) {
            return result.e;
         }
      }

      return UpdateVideoSourceTimeRangeModuleJNI.VectorOfUpdateVideoSourceTimeRangeParam_isEmpty(this.nativePointer, this);
   }

   public UpdateVideoSourceTimeRangeParam get(int index) {
      return this.getAt(index);
   }

   public UpdateVideoSourceTimeRangeParam remove(int index) {
      return this.removeAt(index);
   }

   /**
    * Returns 0 for null and prefers the cleanup wrapper's pointer over the field. Once run has
    * zeroed the wrapper, an owned vector reports 0 even though nativePointer still holds its old
    * value; a borrowed vector has no wrapper and reports nativePointer.
    */
   public static long getCPtr(VectorOfUpdateVideoSourceTimeRangeParam vector) {
      long pointer;
      if (vector == null) {
         pointer = 0L;
      } else if (vector.cleanupWrapper != null) {
         pointer = vector.cleanupWrapper.nativePointer;
      } else {
         pointer = vector.nativePointer;
      }

      return pointer;
   }

   public boolean add(UpdateVideoSourceTimeRangeParam item) {
      return this.addItem((UpdateVideoSourceTimeRangeParam)item);
   }

   /**
    * Static so that the cleanup wrapper can free the native vector without holding a reference to
    * the Java list.
    */
   public static void doDelete(long pointer) {
      if (redirector == null || !PatchProxy.a(pointer, null, redirector, true, 286458).a) {
         UpdateVideoSourceTimeRangeModuleJNI.delete_VectorOfUpdateVideoSourceTimeRangeParam(pointer);
      }
   }

   private int doSize() {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(this, redirector, false, 286469);
         if (result.a) {
            return result.g;
         }
      }

      return UpdateVideoSourceTimeRangeModuleJNI.VectorOfUpdateVideoSourceTimeRangeParam_doSize(this.nativePointer, this);
   }

   private UpdateVideoSourceTimeRangeParam doRemove(int index) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirector, false, 286459);
         if (result.a) {
            return (UpdateVideoSourceTimeRangeParam)result.b;
         }
      }

      // The removed element is wrapped with ownership true, so the returned object becomes
      // responsible for the native memory taken out of the vector.
      return new UpdateVideoSourceTimeRangeParam(UpdateVideoSourceTimeRangeModuleJNI.VectorOfUpdateVideoSourceTimeRangeParam_doRemove(this.nativePointer, this, index), true);
   }

   private UpdateVideoSourceTimeRangeParam doGet(int index) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirector, false, 286460);
         if (result.a) {
            return (UpdateVideoSourceTimeRangeParam)result.b;
         }
      }

      // Wrapped with false because the element stays owned by the native vector; the returned
      // object does not free it.
      return new UpdateVideoSourceTimeRangeParam(UpdateVideoSourceTimeRangeModuleJNI.VectorOfUpdateVideoSourceTimeRangeParam_doGet(this.nativePointer, this, index), false);
   }

   private void doAdd(UpdateVideoSourceTimeRangeParam param) {
      if (redirector == null || !PatchProxy.a(param, this, redirector, false, 286467).a) {
         // Both the element's native pointer and the Java object itself are handed to the native
         // add.
         UpdateVideoSourceTimeRangeModuleJNI.VectorOfUpdateVideoSourceTimeRangeParam_doAdd__SWIG_0(this.nativePointer, this, UpdateVideoSourceTimeRangeParam.getCPtr(param), param);
      }
   }

   public UpdateVideoSourceTimeRangeParam removeAt(int index) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirector, false, 286472);
         if (result.a) {
            return (UpdateVideoSourceTimeRangeParam)result.b;
         }
      }

      // modCount is raised before the native removal so that iterators created earlier detect the
      // change.
      ++super.modCount;
      return this.doRemove(index);
   }

   public UpdateVideoSourceTimeRangeParam getAt(int index) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirector, false, 286465);
         if (result.a) {
            return (UpdateVideoSourceTimeRangeParam)result.b;
         }
      }

      return this.doGet(index);
   }

   /**
    * Appends natively first and then records the element in javaItems; returns true whenever the
    * proxy does not handle the call, matching the List add contract.
    */
   public boolean addItem(UpdateVideoSourceTimeRangeParam param) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(param, this, redirector, false, 286474);
         if (result.a) {
            return result.e;
         }
      }

      ++super.modCount;
      this.doAdd(param);
      this.javaItems.add(param);
      return true;
   }

   public VectorOfUpdateVideoSourceTimeRangeParam() {
      // A fresh native vector is created with ownership true, so this path always creates and
      // registers a cleanup wrapper.
      this(UpdateVideoSourceTimeRangeModuleJNI.new_VectorOfUpdateVideoSourceTimeRangeParam(), true);
      if (redirector != null && PatchProxy.a(this, redirector, false, 286481).a) {
      }

   }

   public void add(int index, UpdateVideoSourceTimeRangeParam item) {
      this.insertAt(index, (UpdateVideoSourceTimeRangeParam)item);
   }

   public UpdateVideoSourceTimeRangeParam set(int index, UpdateVideoSourceTimeRangeParam item) {
      return this.setAt(index, (UpdateVideoSourceTimeRangeParam)item);
   }

   /**
    * With owns true a CustomCleanupWrapper is created and handed to registerCleaner together with
    * this list; with owns false no wrapper exists and freeing the vector stays with the caller.
    */
   public VectorOfUpdateVideoSourceTimeRangeParam(long pointer, boolean owns) {
      if (redirector == null || !PatchProxy.a(pointer, owns, this, redirector, false, 286466).a) {
         this.javaItems = new ArrayList();
         this.nativePointer = pointer;
         this.ownsNative = owns;
         if (owns) {
            this.cleanupWrapper = new CustomCleanupWrapper(pointer, owns);
            UpdateVideoSourceTimeRangeModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   private UpdateVideoSourceTimeRangeParam doSet(int index, UpdateVideoSourceTimeRangeParam param) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, redirector, false, 286462);
         if (result.a) {
            return (UpdateVideoSourceTimeRangeParam)result.b;
         }
      }

      // The pointer returned by the native set is wrapped with ownership true, so the returned
      // object is responsible for that memory.
      return new UpdateVideoSourceTimeRangeParam(UpdateVideoSourceTimeRangeModuleJNI.VectorOfUpdateVideoSourceTimeRangeParam_doSet(this.nativePointer, this, index, UpdateVideoSourceTimeRangeParam.getCPtr(param), param), true);
   }

   private void doInsert(int index, UpdateVideoSourceTimeRangeParam param) {
      if (redirector == null || !PatchProxy.a(index, param, this, redirector, false, 286479).a) {
         UpdateVideoSourceTimeRangeModuleJNI.VectorOfUpdateVideoSourceTimeRangeParam_doAdd__SWIG_1(this.nativePointer, this, index, UpdateVideoSourceTimeRangeParam.getCPtr(param), param);
      }
   }

   /**
    * Unlike addItem, this records the element in javaItems before the native insert at index runs.
    */
   public void insertAt(int index, UpdateVideoSourceTimeRangeParam param) {
      if (redirector == null || !PatchProxy.a(index, param, this, redirector, false, 286471).a) {
         ++super.modCount;
         this.javaItems.add(param);
         this.doInsert(index, param);
      }
   }

   public UpdateVideoSourceTimeRangeParam setAt(int index, UpdateVideoSourceTimeRangeParam param) {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, redirector, false, 286478);
         if (result.a) {
            return (UpdateVideoSourceTimeRangeParam)result.b;
         }
      }

      // The new element is kept reachable in javaItems before the native set stores its pointer.
      this.javaItems.add(param);
      return this.doSet(index, param);
   }

   /**
    * Runnable holding its own copy of the pointer and ownership flag, so the native vector can be
    * freed without touching the outer list.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      protected transient boolean ownsNative;
      public transient long nativePointer;

      /**
       * Clears ownsNative before deleting and sets the pointer to 0 afterwards, so a second call
       * finds 0 and does nothing; a wrapper that does not own just zeroes the pointer.
       */
      public final void run() {
         if (redirector == null || !PatchProxy.a(this, redirector, false, 286455).a) {
            if (this.nativePointer != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  VectorOfUpdateVideoSourceTimeRangeParam.doDelete(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long pointer, boolean owns) {
         if (redirector == null || !PatchProxy.a(pointer, owns, this, redirector, false, 286454).a) {
            this.ownsNative = owns;
            this.nativePointer = pointer;
         }
      }
   }
}
