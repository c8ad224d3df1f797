/*
 * Presents a native vector of highlight elements to Java as a java.util.List, so AbstractList's
 * inherited operations (iteration, contains, indexOf, equals) work over native storage through get
 * and size. Each operation forwards the held native address, plus this object, to a JNI entry
 * point in VectorOfAttachmentMidVideoHighlightModuleJNI. Elements handed in from Java are also
 * appended to javaList, while elements read back are wrapped fresh from returned addresses. When
 * the instance owns its native vector, a Cleaner-driven CustomCleanupWrapper deletes that vector
 * once this object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells list algorithms to prefer indexed get, but here every get is a JNI call that
 * builds a new wrapper, not a Java array read.
 */
public class VectorOfAttachmentMidVideoHighlight extends AbstractList<AttachmentMidVideoHighlight> implements RandomAccess {
   /**
    * When non-null, each method that checks it first hands the call to PatchProxy; a result whose
    * a flag is true makes the method return that result's value (g for int, e for boolean, b for
    * objects) instead of running its own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw address passed as the first argument of every JNI call on this vector; it is set once in
    * the constructor and never reassigned in this class.
    */
   private transient long nativePtr;
   // Holds Java references to stored elements so they stay alive while the native vector uses them
   private transient ArrayList javaList;
   /**
    * Recorded at construction from memoryOwn; the actual decision to delete is carried by the
    * CustomCleanupWrapper's own copy of the flag.
    */
   protected transient boolean ownsNative;
   /**
    * Null when the native vector is not owned, in which case nothing on the Java side ever deletes
    * it.
    */
   private transient CustomCleanupWrapper cleanup;

   /**
    * Because the delegated constructor runs before the patch check, the native allocation and
    * cleaner registration happen even when a patch intercepts this constructor.
    */
   public VectorOfAttachmentMidVideoHighlight() {
      this(VectorOfAttachmentMidVideoHighlightModuleJNI.new_VectorOfAttachmentMidVideoHighlight(), true);
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 277646);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * The count is read from the native vector on every call; nothing is cached in Java.
    */
   private int nativeSize() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 277634);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfAttachmentMidVideoHighlightModuleJNI.VectorOfAttachmentMidVideoHighlight_doSize(this.nativePtr, this);
   }

   public void clear() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 277628);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentMidVideoHighlightModuleJNI.VectorOfAttachmentMidVideoHighlight_clear(this.nativePtr, this);
   }

   /**
    * Emptiness is asked of the native side directly rather than derived from size().
    */
   public boolean isEmpty() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 277630);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfAttachmentMidVideoHighlightModuleJNI.VectorOfAttachmentMidVideoHighlight_isEmpty(this.nativePtr, this);
   }

   /**
    * AbstractList's iterator, equals and hashCode stop at this value, so each of them makes a
    * native size call.
    */
   public int size() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 277643);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   /**
    * No range check is done in Java before the index crosses into native code.
    */
   public AttachmentMidVideoHighlight get(int index) {
      return this.getAt(index);
   }

   public AttachmentMidVideoHighlight remove(int index) {
      return this.removeAt(index);
   }

   /**
    * Collection.add entry point; it reports true unless a patch supplies another result, since
    * addItem has no rejecting path.
    */
   public boolean add(AttachmentMidVideoHighlight x) {
      return this.addItem((AttachmentMidVideoHighlight)x);
   }

   /**
    * Passing the element object alongside its native address keeps that object reachable as a JNI
    * argument until the native call returns.
    */
   private void addNative(AttachmentMidVideoHighlight x) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(x, this, changeQuickRedirect, false, 277636);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentMidVideoHighlightModuleJNI.VectorOfAttachmentMidVideoHighlight_doAdd__SWIG_0(this.nativePtr, this, AttachmentMidVideoHighlight.getCPtr(x), x);
   }

   /**
    * Static so the cleanup action can free the vector knowing only its address, without holding a
    * reference to the list object.
    */
   public static void releaseNative(long ptr) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, (Object)null, changeQuickRedirect, true, 277626);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentMidVideoHighlightModuleJNI.delete_VectorOfAttachmentMidVideoHighlight(ptr);
   }

   /**
    * A zero address from the native side yields null; any other address is wrapped with its
    * ownership flag set to true, so the returned object takes responsibility for that native
    * element.
    */
   private AttachmentMidVideoHighlight removeNative(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 277629);
         if (result.a) {
            return (AttachmentMidVideoHighlight)result.b;
         }
      }

      long ptr = VectorOfAttachmentMidVideoHighlightModuleJNI.VectorOfAttachmentMidVideoHighlight_doRemove(this.nativePtr, this, index);
      return ptr == 0L ? null : new AttachmentMidVideoHighlight(ptr, true);
   }

   /**
    * Same wrapping rule as removeNative, and a new wrapper is built on every call, so two gets of
    * one index return distinct Java objects.
    */
   private AttachmentMidVideoHighlight getNative(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 277637);
         if (result.a) {
            return (AttachmentMidVideoHighlight)result.b;
         }
      }

      long ptr = VectorOfAttachmentMidVideoHighlightModuleJNI.VectorOfAttachmentMidVideoHighlight_doGet(this.nativePtr, this, index);
      return ptr == 0L ? null : new AttachmentMidVideoHighlight(ptr, true);
   }

   public AttachmentMidVideoHighlight removeAt(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 277639);
         if (result.a) {
            return (AttachmentMidVideoHighlight)result.b;
         }
      }

      // Bumping modCount marks a structural change, so AbstractList iterators created earlier
      // throw ConcurrentModificationException on their next step.
      ++this.modCount;
      return this.removeNative(index);
   }

   public AttachmentMidVideoHighlight getAt(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 277621);
         if (result.a) {
            return (AttachmentMidVideoHighlight)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * The native append runs before the Java reference is stored, so if the native call throws,
    * javaList is left unchanged.
    */
   public boolean addItem(AttachmentMidVideoHighlight x) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(x, this, changeQuickRedirect, false, 277622);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(x);
      this.javaList.add(x);
      return true;
   }

   public void add(int index, AttachmentMidVideoHighlight x) {
      this.insertAt(index, (AttachmentMidVideoHighlight)x);
   }

   /**
    * set is not a structural change under AbstractList's contract, so setAt leaves modCount alone.
    */
   public AttachmentMidVideoHighlight set(int index, AttachmentMidVideoHighlight x) {
      return this.setAt(index, (AttachmentMidVideoHighlight)x);
   }

   /**
    * With memoryOwn false, cleanup stays null and no cleaner is registered, so deleting the native
    * vector remains the caller's job; with true, deletion is tied to garbage collection of this
    * object.
    */
   public VectorOfAttachmentMidVideoHighlight(long objPtr, boolean memoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(objPtr, memoryOwn, this, changeQuickRedirect, false, 277632).a) {
         return;
      }

      this.javaList = new ArrayList();
      this.nativePtr = objPtr;
      this.ownsNative = memoryOwn;
      if (memoryOwn) {
         this.cleanup = new CustomCleanupWrapper(objPtr, memoryOwn);
         // The action given to Cleaner.create must not refer back to this list, or the list would
         // stay reachable and never be cleaned; that is why CustomCleanupWrapper is a static
         // nested class holding only the address and flag.
         VectorOfAttachmentMidVideoHighlightModuleJNI.registerCleaner(this, this.cleanup);
      } else {
         this.cleanup = null;
      }

   }

   /**
    * Same argument pattern as addNative, plus the target index passed through unchecked.
    */
   private void addNativeAt(int index, AttachmentMidVideoHighlight x) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, x, this, changeQuickRedirect, false, 277631);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentMidVideoHighlightModuleJNI.VectorOfAttachmentMidVideoHighlight_doAdd__SWIG_1(this.nativePtr, this, index, AttachmentMidVideoHighlight.getCPtr(x), x);
   }

   /**
    * Whatever address doSet returns is wrapped under the same zero-means-null rule as getNative.
    */
   private AttachmentMidVideoHighlight setNative(int index, AttachmentMidVideoHighlight x) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, x, this, changeQuickRedirect, false, 277627);
         if (result.a) {
            return (AttachmentMidVideoHighlight)result.b;
         }
      }

      long ptr = VectorOfAttachmentMidVideoHighlightModuleJNI.VectorOfAttachmentMidVideoHighlight_doSet(this.nativePtr, this, index, AttachmentMidVideoHighlight.getCPtr(x), x);
      return ptr == 0L ? null : new AttachmentMidVideoHighlight(ptr, true);
   }

   /**
    * The Java reference is stored before the native insert, the reverse of addItem's order;
    * javaList is only appended to, so its order does not follow the index.
    */
   public void insertAt(int index, AttachmentMidVideoHighlight x) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, x, this, changeQuickRedirect, false, 277640);
         if (result.a) {
            return;
         }
      }

      ++this.modCount;
      this.javaList.add(x);
      this.addNativeAt(index, x);
   }

   public AttachmentMidVideoHighlight setAt(int index, AttachmentMidVideoHighlight x) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, x, this, changeQuickRedirect, false, 277635);
         if (result.a) {
            return (AttachmentMidVideoHighlight)result.b;
         }
      }

      this.javaList.add(x);
      return this.setNative(index, x);
   }

   /**
    * Runnable handed to the Cleaner; it copies the address and ownership flag so it can free the
    * vector after the list object itself is gone.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long nativePtr;
      protected transient boolean ownsNative;

      public final void run() {
         if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 277620);
            if (result.a) {
               return;
            }
         }

         // Trace: a first run with address p and ownsNative true clears the flag, deletes p and
         // zeroes nativePtr; a second run sees nativePtr 0 and does nothing, so the vector is
         // deleted at most once.
         if (this.nativePtr != 0L) {
            if (this.ownsNative) {
               // The flag is cleared before releaseNative, so even if release throws, a repeated
               // run skips the delete.
               this.ownsNative = false;
               VectorOfAttachmentMidVideoHighlight.releaseNative(this.nativePtr);
            }

            this.nativePtr = 0L;
         }

      }

      public CustomCleanupWrapper(long objPtr, boolean memoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(objPtr, memoryOwn, this, changeQuickRedirect, false, 277619).a) {
            return;
         }

         this.ownsNative = memoryOwn;
         this.nativePtr = objPtr;
      }
   }
}
