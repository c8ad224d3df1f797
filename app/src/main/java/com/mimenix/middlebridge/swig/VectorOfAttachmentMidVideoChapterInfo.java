/*
 * Wraps a native vector of AttachmentMidVideoChapterInfo in a java.util List. Calls to get, add,
 * insert, set and remove reach private helpers that pass the stored handle to the matching JNI
 * function. A returned address is wrapped in a new chapter-info object, and zero is turned into
 * null. Almost every method first checks quickRedirect and PatchProxy, and it returns the hook's
 * value whenever that result's a flag is set. When the list owns its vector, a
 * CustomCleanupWrapper registered with a Cleaner deletes the native vector after the list becomes
 * unreachable. A list made without ownership leaves deletion to others.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentMidVideoChapterInfo extends AbstractList<AttachmentMidVideoChapterInfo> implements RandomAccess {
   /**
    * Shared across instances. A null value means no method is diverted through PatchProxy.
    */
   public static ChangeQuickRedirect quickRedirect;
   // Java-side references to the items handed to the native vector
   private transient ArrayList elements;
   /**
    * Native vector address used by every JNI call. Only the two-argument constructor sets it.
    */
   private transient long nativeHandle;
   /**
    * Decides whether a cleaner is registered, and therefore whether this list ever deletes its
    * native vector.
    */
   protected transient boolean owned;
   /**
    * The registered cleanup action, or null when the list was built without ownership.
    */
   private transient VectorOfAttachmentMidVideoChapterInfo.CustomCleanupWrapper cleanup;

   /**
    * Builds a new native vector and hands it to the two-argument constructor with owned set to
    * true.
    */
   public VectorOfAttachmentMidVideoChapterInfo() {
      this(VectorOfAttachmentMidVideoChapterInfoModuleJNI.new_VectorOfAttachmentMidVideoChapterInfo(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 277581).a) {
      }
   }

   /**
    * Reads the element count from the native vector. size() returns this, and AbstractList's
    * iteration and comparison methods depend on it.
    */
   private int getSize() {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 277572);
         if (proxy.a) {
            return proxy.g;
         }
      }

      return VectorOfAttachmentMidVideoChapterInfoModuleJNI.VectorOfAttachmentMidVideoChapterInfo_doSize(this.nativeHandle, this);
   }

   @Override
   public void clear() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 277565).a) {
         // Clears the native vector, unless the hook reports a set a flag, in which case nothing
         // is done.
         VectorOfAttachmentMidVideoChapterInfoModuleJNI.VectorOfAttachmentMidVideoChapterInfo_clear(this.nativeHandle, this);
      }
   }

   @Override
   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 277567);
         if (proxy.a) {
            return proxy.e;
         }
      }

      return VectorOfAttachmentMidVideoChapterInfoModuleJNI.VectorOfAttachmentMidVideoChapterInfo_isEmpty(this.nativeHandle, this);
   }

   @Override
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 277578);
         if (proxy.a) {
            return proxy.g;
         }
      }

      return this.getSize();
   }

   /**
    * These overrides add no checks of their own. They call getAt, removeAt, append, insertAt and
    * setAt, where the hook checks and modCount changes live.
    */
   @Override
   public AttachmentMidVideoChapterInfo get(int index) {
      return this.getAt(index);
   }

   @Override
   public AttachmentMidVideoChapterInfo remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AttachmentMidVideoChapterInfo item) {
      return this.append((AttachmentMidVideoChapterInfo)item);
   }

   /**
    * Adds at the end on the native side, passing the raw pointer together with the Java object.
    */
   private void addNative(AttachmentMidVideoChapterInfo item) {
      if (quickRedirect == null || !PatchProxy.a(item, this, quickRedirect, false, 277576).a) {
         VectorOfAttachmentMidVideoChapterInfoModuleJNI.VectorOfAttachmentMidVideoChapterInfo_doAdd__SWIG_0(this.nativeHandle, this, AttachmentMidVideoChapterInfo.getNativePointer(item), item);
      }
   }

   /**
    * Frees a handle given only as a number, which lets the cleanup wrapper work without a list
    * reference.
    */
   public static void release(long handle) {
      if (quickRedirect == null || !PatchProxy.a(handle, null, quickRedirect, true, 277561).a) {
         VectorOfAttachmentMidVideoChapterInfoModuleJNI.delete_VectorOfAttachmentMidVideoChapterInfo(handle);
      }
   }

   private AttachmentMidVideoChapterInfo removeNative(int index) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 277566);
         if (proxy.a) {
            return (AttachmentMidVideoChapterInfo)proxy.b;
         }
      }

      long pointer = VectorOfAttachmentMidVideoChapterInfoModuleJNI.VectorOfAttachmentMidVideoChapterInfo_doRemove(this.nativeHandle, this, index);
      AttachmentMidVideoChapterInfo removed;
      // A returned address of zero gives null. Otherwise a new AttachmentMidVideoChapterInfo is
      // built from it with true.
      if (pointer == 0L) {
         removed = null;
      } else {
         removed = new AttachmentMidVideoChapterInfo(pointer, true);
      }

      return removed;
   }

   private AttachmentMidVideoChapterInfo getNative(int index) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 277582);
         if (proxy.a) {
            return (AttachmentMidVideoChapterInfo)proxy.b;
         }
      }

      long pointer = VectorOfAttachmentMidVideoChapterInfoModuleJNI.VectorOfAttachmentMidVideoChapterInfo_doGet(this.nativeHandle, this, index);
      AttachmentMidVideoChapterInfo item;
      // Each call creates a fresh wrapper even for the same index, so identity comparison between
      // two get results for one element is false.
      if (pointer == 0L) {
         item = null;
      } else {
         item = new AttachmentMidVideoChapterInfo(pointer, true);
      }

      return item;
   }

   public AttachmentMidVideoChapterInfo removeAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 277562);
         if (proxy.a) {
            return (AttachmentMidVideoChapterInfo)proxy.b;
         }
      }

      // Incrementing modCount first lets AbstractList iterators detect the removal and fail fast
      // with ConcurrentModificationException.
      ++super.modCount;
      return this.removeNative(index);
   }

   public AttachmentMidVideoChapterInfo getAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 277557);
         if (proxy.a) {
            return (AttachmentMidVideoChapterInfo)proxy.b;
         }
      }

      return this.getNative(index);
   }

   public boolean append(AttachmentMidVideoChapterInfo item) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(item, this, quickRedirect, false, 277559);
         if (proxy.a) {
            return proxy.e;
         }
      }

      // The native element is added before the Java reference is stored. The method reports true
      // whenever the hook does not intercept.
      ++super.modCount;
      this.addNative(item);
      this.elements.add(item);
      return true;
   }

   @Override
   public void add(int index, AttachmentMidVideoChapterInfo item) {
      this.insertAt(index, (AttachmentMidVideoChapterInfo)item);
   }

   @Override
   public AttachmentMidVideoChapterInfo set(int index, AttachmentMidVideoChapterInfo item) {
      return this.setAt(index, (AttachmentMidVideoChapterInfo)item);
   }

   public VectorOfAttachmentMidVideoChapterInfo(long handle, boolean owned) {
      if (quickRedirect == null || !PatchProxy.a(handle, owned, this, quickRedirect, false, 277568).a) {
         this.elements = new ArrayList();
         this.nativeHandle = handle;
         this.owned = owned;
         // For example, new VectorOfAttachmentMidVideoChapterInfo() passes true and registers a
         // cleaner, whereas constructing with (handle, false) stores null and leaves the native
         // vector alone.
         if (owned) {
            this.cleanup = new VectorOfAttachmentMidVideoChapterInfo.CustomCleanupWrapper(handle, owned);
            VectorOfAttachmentMidVideoChapterInfoModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }
      }
   }

   private void insertNative(int index, AttachmentMidVideoChapterInfo item) {
      if (quickRedirect == null || !PatchProxy.a(index, item, this, quickRedirect, false, 277574).a) {
         // Calls the doAdd overload that takes an index, whereas addNative uses the one without.
         VectorOfAttachmentMidVideoChapterInfoModuleJNI.VectorOfAttachmentMidVideoChapterInfo_doAdd__SWIG_1(this.nativeHandle, this, index, AttachmentMidVideoChapterInfo.getNativePointer(item), item);
      }
   }

   private AttachmentMidVideoChapterInfo setNative(int index, AttachmentMidVideoChapterInfo item) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, quickRedirect, false, 277564);
         if (proxy.a) {
            return (AttachmentMidVideoChapterInfo)proxy.b;
         }
      }

      long pointer = VectorOfAttachmentMidVideoChapterInfoModuleJNI.VectorOfAttachmentMidVideoChapterInfo_doSet(this.nativeHandle, this, index, AttachmentMidVideoChapterInfo.getNativePointer(item), item);
      AttachmentMidVideoChapterInfo previous;
      // The address returned by the native set becomes setAt's previous value: null for zero, and
      // a new wrapper otherwise.
      if (pointer == 0L) {
         previous = null;
      } else {
         previous = new AttachmentMidVideoChapterInfo(pointer, true);
      }

      return previous;
   }

   public void insertAt(int index, AttachmentMidVideoChapterInfo item) {
      if (quickRedirect == null || !PatchProxy.a(index, item, this, quickRedirect, false, 277569).a) {
         // Here the reference is stored in elements before the native insert, which is the
         // opposite order to append.
         ++super.modCount;
         this.elements.add(item);
         this.insertNative(index, item);
      }
   }

   public AttachmentMidVideoChapterInfo setAt(int index, AttachmentMidVideoChapterInfo item) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, quickRedirect, false, 277571);
         if (proxy.a) {
            return (AttachmentMidVideoChapterInfo)proxy.b;
         }
      }

      // Records the item in elements regardless of index. modCount is not changed, because
      // replacing an element is not a structural change under the List contract.
      this.elements.add(item);
      return this.setNative(index, item);
   }

   /**
    * Carries just the handle and the ownership flag. Referring back to the list would keep it
    * reachable from its own Cleaner action and stop the action from ever running.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long nativeHandle;

      // Frees the native vector once, if this wrapper owns it
      @Override
      public final void run() {
         // Worked case: handle 7 with owned true calls release(7) and then sets the handle to 0.
         // Any later call finds 0 and returns without freeing anything.
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 277556).a) {
            long handle = this.nativeHandle;
            if (handle != 0L) {
               if (this.owned) {
                  // Resetting owned ahead of release guarantees the handle is deleted at most
                  // once.
                  this.owned = false;
                  VectorOfAttachmentMidVideoChapterInfo.release(handle);
               }

               this.nativeHandle = 0L;
            }
         }
      }

      /**
       * Stores copies of the handle and flag taken from the list at construction.
       */
      public CustomCleanupWrapper(long handle, boolean owned) {
         if (quickRedirect == null || !PatchProxy.a(handle, owned, this, quickRedirect, false, 277555).a) {
            this.owned = owned;
            this.nativeHandle = handle;
         }
      }
   }
}
