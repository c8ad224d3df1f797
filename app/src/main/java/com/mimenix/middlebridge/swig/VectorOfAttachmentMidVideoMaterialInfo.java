/*
 * Exposes a native vector of material-info elements through the java.util.List interface, letting
 * inherited AbstractList operations such as iteration, contains and equals run on native storage
 * via get and size. Methods consult the static patch redirect, then pass the held native address
 * and this object to a JNI entry point in VectorOfAttachmentMidVideoMaterialInfoModuleJNI. Java
 * elements given to add, insert or set are also appended to javaList, while reads wrap returned
 * addresses in new objects. An owned native vector is deleted by a Cleaner-run
 * CustomCleanupWrapper after this object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Indexed access is marked as preferred, though each get crosses JNI and builds a new element
 * wrapper.
 */
public class VectorOfAttachmentMidVideoMaterialInfo extends AbstractList<AttachmentMidVideoMaterialInfo> implements RandomAccess {
   /**
    * When set, each method that checks it asks PatchProxy first; if the result's a flag is true,
    * the method returns the result's value (g, e or b by return type) and skips its own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Address used as the first argument of every JNI call on this vector; assigned only in the
    * constructor.
    */
   private transient long nativePtr;
   // Holds Java references to stored elements so they stay alive while the native vector uses them
   private transient ArrayList javaList;
   /**
    * Copied from memoryOwn at construction; deletion itself is driven by the cleanup wrapper's
    * separate flag.
    */
   protected transient boolean ownsNative;
   /**
    * Stays null for a borrowed vector, which Java code then never deletes.
    */
   private transient CustomCleanupWrapper cleanup;

   /**
    * The delegated constructor runs before the patch check, so the native vector is allocated and
    * its cleaner registered even if a patch intercepts this body.
    */
   public VectorOfAttachmentMidVideoMaterialInfo() {
      this(VectorOfAttachmentMidVideoMaterialInfoModuleJNI.new_VectorOfAttachmentMidVideoMaterialInfo(), true);
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 277678);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * Asks the native vector for its count each time; no Java-side count is kept.
    */
   private int nativeSize() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 277669);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfAttachmentMidVideoMaterialInfoModuleJNI.VectorOfAttachmentMidVideoMaterialInfo_doSize(this.nativePtr, this);
   }

   public void clear() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 277660);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentMidVideoMaterialInfoModuleJNI.VectorOfAttachmentMidVideoMaterialInfo_clear(this.nativePtr, this);
   }

   /**
    * Answered by the native side directly, not computed from size().
    */
   public boolean isEmpty() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 277662);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfAttachmentMidVideoMaterialInfoModuleJNI.VectorOfAttachmentMidVideoMaterialInfo_isEmpty(this.nativePtr, this);
   }

   /**
    * Every AbstractList traversal bounded by size() therefore pays one native call to learn its
    * limit.
    */
   public int size() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 277674);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   /**
    * No index check happens in Java before the native lookup.
    */
   public AttachmentMidVideoMaterialInfo get(int index) {
      return this.getAt(index);
   }

   public AttachmentMidVideoMaterialInfo remove(int index) {
      return this.removeAt(index);
   }

   /**
    * Returns true unless a patch supplies a result, since addItem has no path that rejects an
    * element.
    */
   public boolean add(AttachmentMidVideoMaterialInfo x) {
      return this.addItem((AttachmentMidVideoMaterialInfo)x);
   }

   /**
    * The element object travels with its address, so it remains reachable as a JNI argument for
    * the whole native call.
    */
   private void addNative(AttachmentMidVideoMaterialInfo x) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(x, this, changeQuickRedirect, false, 277666);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentMidVideoMaterialInfoModuleJNI.VectorOfAttachmentMidVideoMaterialInfo_doAdd__SWIG_0(this.nativePtr, this, AttachmentMidVideoMaterialInfo.getCPtr(x), x);
   }

   /**
    * Static and address-only so the cleanup action can delete the vector without referencing the
    * list object.
    */
   public static void releaseNative(long ptr) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, (Object)null, changeQuickRedirect, true, 277656);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentMidVideoMaterialInfoModuleJNI.delete_VectorOfAttachmentMidVideoMaterialInfo(ptr);
   }

   /**
    * Zero maps to null; a nonzero address becomes a wrapper built with ownership true, making the
    * returned object responsible for that native element.
    */
   private AttachmentMidVideoMaterialInfo removeNative(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 277664);
         if (result.a) {
            return (AttachmentMidVideoMaterialInfo)result.b;
         }
      }

      long ptr = VectorOfAttachmentMidVideoMaterialInfoModuleJNI.VectorOfAttachmentMidVideoMaterialInfo_doRemove(this.nativePtr, this, index);
      return ptr == 0L ? null : new AttachmentMidVideoMaterialInfo(ptr, true);
   }

   /**
    * Builds a new wrapper on each call under removeNative's rule, so repeated reads of one index
    * give different Java objects.
    */
   private AttachmentMidVideoMaterialInfo getNative(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 277661);
         if (result.a) {
            return (AttachmentMidVideoMaterialInfo)result.b;
         }
      }

      long ptr = VectorOfAttachmentMidVideoMaterialInfoModuleJNI.VectorOfAttachmentMidVideoMaterialInfo_doGet(this.nativePtr, this, index);
      return ptr == 0L ? null : new AttachmentMidVideoMaterialInfo(ptr, true);
   }

   public AttachmentMidVideoMaterialInfo removeAt(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 277667);
         if (result.a) {
            return (AttachmentMidVideoMaterialInfo)result.b;
         }
      }

      // The modCount increment makes AbstractList iterators created before this call fail fast
      // with ConcurrentModificationException.
      ++this.modCount;
      return this.removeNative(index);
   }

   public AttachmentMidVideoMaterialInfo getAt(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 277659);
         if (result.a) {
            return (AttachmentMidVideoMaterialInfo)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Native append precedes storing the Java reference; a throwing native call leaves javaList
    * untouched.
    */
   public boolean addItem(AttachmentMidVideoMaterialInfo x) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(x, this, changeQuickRedirect, false, 277672);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(x);
      this.javaList.add(x);
      return true;
   }

   public void add(int index, AttachmentMidVideoMaterialInfo x) {
      this.insertAt(index, (AttachmentMidVideoMaterialInfo)x);
   }

   /**
    * Replacing an element is not structural under AbstractList's contract, so setAt does not touch
    * modCount.
    */
   public AttachmentMidVideoMaterialInfo set(int index, AttachmentMidVideoMaterialInfo x) {
      return this.setAt(index, (AttachmentMidVideoMaterialInfo)x);
   }

   /**
    * For memoryOwn false, no cleaner is registered and cleanup stays null, leaving the native
    * vector's lifetime to its caller; for true, deletion follows garbage collection of this
    * wrapper.
    */
   public VectorOfAttachmentMidVideoMaterialInfo(long objPtr, boolean memoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(objPtr, memoryOwn, this, changeQuickRedirect, false, 277665).a) {
         return;
      }

      this.javaList = new ArrayList();
      this.nativePtr = objPtr;
      this.ownsNative = memoryOwn;
      if (memoryOwn) {
         this.cleanup = new CustomCleanupWrapper(objPtr, memoryOwn);
         // The cleanup action holds only the address and flag; if it referenced this list, the
         // list could never become phantom reachable and the cleaner would never run.
         VectorOfAttachmentMidVideoMaterialInfoModuleJNI.registerCleaner(this, this.cleanup);
      } else {
         this.cleanup = null;
      }

   }

   /**
    * Like addNative, with the target index passed through unchecked.
    */
   private void addNativeAt(int index, AttachmentMidVideoMaterialInfo x) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, x, this, changeQuickRedirect, false, 277654);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentMidVideoMaterialInfoModuleJNI.VectorOfAttachmentMidVideoMaterialInfo_doAdd__SWIG_1(this.nativePtr, this, index, AttachmentMidVideoMaterialInfo.getCPtr(x), x);
   }

   /**
    * The address returned by doSet is wrapped under the same zero-means-null rule as getNative.
    */
   private AttachmentMidVideoMaterialInfo setNative(int index, AttachmentMidVideoMaterialInfo x) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, x, this, changeQuickRedirect, false, 277657);
         if (result.a) {
            return (AttachmentMidVideoMaterialInfo)result.b;
         }
      }

      long ptr = VectorOfAttachmentMidVideoMaterialInfoModuleJNI.VectorOfAttachmentMidVideoMaterialInfo_doSet(this.nativePtr, this, index, AttachmentMidVideoMaterialInfo.getCPtr(x), x);
      return ptr == 0L ? null : new AttachmentMidVideoMaterialInfo(ptr, true);
   }

   /**
    * Stores the Java reference first and inserts natively second, the opposite order from addItem;
    * javaList is only appended to, so its order is not tied to the index.
    */
   public void insertAt(int index, AttachmentMidVideoMaterialInfo x) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, x, this, changeQuickRedirect, false, 277663);
         if (result.a) {
            return;
         }
      }

      ++this.modCount;
      this.javaList.add(x);
      this.addNativeAt(index, x);
   }

   /**
    * Appends x to javaList, then returns whatever setNative wraps from the native result.
    */
   public AttachmentMidVideoMaterialInfo setAt(int index, AttachmentMidVideoMaterialInfo x) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, x, this, changeQuickRedirect, false, 277677);
         if (result.a) {
            return (AttachmentMidVideoMaterialInfo)result.b;
         }
      }

      this.javaList.add(x);
      return this.setNative(index, x);
   }

   /**
    * Runnable the Cleaner invokes; it keeps its own copy of the address and ownership flag so it
    * can free the vector once the list object is gone.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long nativePtr;
      protected transient boolean ownsNative;

      public final void run() {
         if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 277652);
            if (result.a) {
               return;
            }
         }

         // Trace: the first run with address p and ownsNative true clears the flag, deletes p and
         // sets nativePtr to 0; later runs see 0 and return, so deletion happens at most once.
         if (this.nativePtr != 0L) {
            if (this.ownsNative) {
               // Clearing the flag before releaseNative means a failed release is not retried on a
               // later run.
               this.ownsNative = false;
               VectorOfAttachmentMidVideoMaterialInfo.releaseNative(this.nativePtr);
            }

            this.nativePtr = 0L;
         }

      }

      public CustomCleanupWrapper(long objPtr, boolean memoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(objPtr, memoryOwn, this, changeQuickRedirect, false, 277651).a) {
            return;
         }

         this.ownsNative = memoryOwn;
         this.nativePtr = objPtr;
      }
   }
}
