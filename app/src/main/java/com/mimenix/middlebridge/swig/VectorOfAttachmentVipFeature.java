/*
 * Presents a native vector of AttachmentVipFeature as a java.util.List, so standard list code
 * reads and edits the native storage directly. The List overrides forward to public helpers
 * (insertAt, removeAt, setAt, elementAt, addFeature), which raise modCount where the change is
 * structural and call private native* methods that pass nativePointer and this to
 * BusinessManagerModuleJNI. Element pointers that come back are wrapped in new
 * AttachmentVipFeature objects, and a returned pointer of 0 becomes null. When the instance owns
 * its native vector, a CustomCleanupWrapper registered through setupCleanup frees it after the
 * list is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentVipFeature extends AbstractList<AttachmentVipFeature> implements RandomAccess {
   public static ChangeQuickRedirect quickRedirect;
   // Keeps Java references to the elements handed to the native vector.
   private transient ArrayList elements;
   /**
    * Address of the native vector; every native call passes it together with this.
    */
   private transient long nativePointer;
   protected transient boolean ownsNative;
   /**
    * Set only when ownsNative is true; otherwise null and nothing deletes the native vector from
    * this side.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * Frees the native vector at pointer; CustomCleanupWrapper.run is the caller here, and it
    * zeroes its pointer afterwards so the same address is not freed twice.
    */
   public static void deleteNative(long pointer) {
      if (quickRedirect != null && PatchProxy.a(pointer, null, quickRedirect, true, 279100).a) {
         return;
      }
      BusinessManagerModuleJNI.delete_VectorOfAttachmentVipFeature(pointer);
   }

   private int nativeSize() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 279110);
         if (result.a) {
            return result.g;
         }
      }
      return BusinessManagerModuleJNI.VectorOfAttachmentVipFeature_doSize(this.nativePointer, this);
   }

   /**
    * AbstractList's iterator, equals and hashCode walk the list through size() and get(), so each
    * step asks the native vector rather than any Java-side count.
    */
   @Override
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 279115);
         if (result.a) {
            return result.g;
         }
      }
      return this.nativeSize();
   }

   private AttachmentVipFeature nativeRemove(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 279121);
         if (result.a) {
            return (AttachmentVipFeature) result.b;
         }
      }

      // The removed element's pointer is wrapped with true as the second constructor argument, so
      // the caller gets a wrapper that owns it; a pointer of 0 yields null.
      long pointer = BusinessManagerModuleJNI.VectorOfAttachmentVipFeature_doRemove(this.nativePointer, this, index);
      AttachmentVipFeature removed;
      if (pointer == 0L) {
         removed = null;
      } else {
         removed = new AttachmentVipFeature(pointer, true);
      }

      return removed;
   }

   private void nativeInsert(int index, AttachmentVipFeature feature) {
      if (quickRedirect != null && PatchProxy.a(index, feature, this, quickRedirect, false, 279102).a) {
         return;
      }
      // Inserts at index, passing the element's native pointer along with the element object
      // itself.
      BusinessManagerModuleJNI.VectorOfAttachmentVipFeature_doAdd__SWIG_1(this.nativePointer, this, index, AttachmentVipFeature.getNativePointer(feature), feature);
   }

   private void nativeAdd(AttachmentVipFeature feature) {
      if (quickRedirect != null && PatchProxy.a(feature, this, quickRedirect, false, 279108).a) {
         return;
      }
      BusinessManagerModuleJNI.VectorOfAttachmentVipFeature_doAdd__SWIG_0(this.nativePointer, this, AttachmentVipFeature.getNativePointer(feature), feature);
   }

   private AttachmentVipFeature nativeSet(int index, AttachmentVipFeature feature) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, feature, this, quickRedirect, false, 279101);
         if (result.a) {
            return (AttachmentVipFeature) result.b;
         }
      }

      // doSet returns the pointer of the element that held the slot before; it is wrapped as an
      // owned AttachmentVipFeature, or becomes null when the pointer is 0.
      long pointer = BusinessManagerModuleJNI.VectorOfAttachmentVipFeature_doSet(this.nativePointer, this, index, AttachmentVipFeature.getNativePointer(feature), feature);
      AttachmentVipFeature previous;
      if (pointer == 0L) {
         previous = null;
      } else {
         previous = new AttachmentVipFeature(pointer, true);
      }

      return previous;
   }

   private AttachmentVipFeature nativeGet(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 279104);
         if (result.a) {
            return (AttachmentVipFeature) result.b;
         }
      }

      // Each call builds a new wrapper, so two gets of the same index return distinct Java
      // objects.
      long pointer = BusinessManagerModuleJNI.VectorOfAttachmentVipFeature_doGet(this.nativePointer, this, index);
      AttachmentVipFeature element;
      if (pointer == 0L) {
         element = null;
      } else {
         element = new AttachmentVipFeature(pointer, true);
      }

      return element;
   }

   public VectorOfAttachmentVipFeature() {
      // Allocates an empty native vector and passes true, so this list owns it and registers its
      // cleanup.
      this(BusinessManagerModuleJNI.new_VectorOfAttachmentVipFeature(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 279119).a) {
      }
   }

   @Override
   public void clear() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 279103).a) {
         return;
      }
      // Only the native vector is cleared; the elements list keeps what it holds.
      BusinessManagerModuleJNI.VectorOfAttachmentVipFeature_clear(this.nativePointer, this);
   }

   @Override
   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 279106);
         if (result.a) {
            return result.e;
         }
      }
      return BusinessManagerModuleJNI.VectorOfAttachmentVipFeature_isEmpty(this.nativePointer, this);
   }

   @Override
   public AttachmentVipFeature set(int index, AttachmentVipFeature element) {
      return this.setAt(index, (AttachmentVipFeature) element);
   }

   @Override
   public void add(int index, AttachmentVipFeature element) {
      this.insertAt(index, (AttachmentVipFeature) element);
   }

   @Override
   public AttachmentVipFeature get(int index) {
      return this.elementAt(index);
   }

   @Override
   public AttachmentVipFeature remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AttachmentVipFeature element) {
      return this.addFeature((AttachmentVipFeature) element);
   }

   /**
    * Wraps an existing native vector. With ownsNative true, the pointer goes to a
    * CustomCleanupWrapper registered on this object, so the vector is deleted after this list
    * becomes unreachable; with false, whoever created the pointer stays responsible for deleting
    * it.
    */
   public VectorOfAttachmentVipFeature(long pointer, boolean ownsNative) {
      if (quickRedirect != null && PatchProxy.a(pointer, ownsNative, this, quickRedirect, false, 279107).a) {
         return;
      }
      this.elements = new ArrayList();
      this.nativePointer = pointer;
      this.ownsNative = ownsNative;
      if (ownsNative) {
         this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsNative);
         BusinessManagerModuleJNI.setupCleanup(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   public void insertAt(int index, AttachmentVipFeature feature) {
      if (quickRedirect != null && PatchProxy.a(index, feature, this, quickRedirect, false, 279117).a) {
         return;
      }
      // modCount is AbstractList's structural-change counter; raising it makes open iterators
      // throw ConcurrentModificationException on their next step.
      ++this.modCount;
      // The element is retained in the Java list before the native insert runs.
      this.elements.add(feature);
      this.nativeInsert(index, feature);
   }

   public AttachmentVipFeature removeAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 279098);
         if (result.a) {
            return (AttachmentVipFeature) result.b;
         }
      }

      // The native vector shrinks by one; the elements list is not touched.
      ++this.modCount;
      return this.nativeRemove(index);
   }

   public AttachmentVipFeature setAt(int index, AttachmentVipFeature feature) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, feature, this, quickRedirect, false, 279097);
         if (result.a) {
            return (AttachmentVipFeature) result.b;
         }
      }

      // Replacing an element is not a structural change under AbstractList's contract, so modCount
      // stays as is, but the new element is still retained.
      this.elements.add(feature);
      return this.nativeSet(index, feature);
   }

   public AttachmentVipFeature elementAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 279105);
         if (result.a) {
            return (AttachmentVipFeature) result.b;
         }
      }
      return this.nativeGet(index);
   }

   public boolean addFeature(AttachmentVipFeature feature) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(feature, this, quickRedirect, false, 279120);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.nativeAdd(feature);
      this.elements.add(feature);
      // Always true, as Collection.add requires when the collection has changed.
      return true;
   }

   /**
    * Static nested class, so it holds no reference to the list it cleans up; otherwise the list
    * could never become unreachable and the cleaner would never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long nativePointer;

      @Override
      public final void run() {
         if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 279095).a) {
            return;
         }
         // Example: a first run with pointer P and owned true sets owned to false, deletes P and
         // zeroes the pointer; a second run sees 0 and does nothing, so P is freed once.
         if (this.nativePointer != 0L) {
            if (this.owned) {
               this.owned = false;
               VectorOfAttachmentVipFeature.deleteNative(this.nativePointer);
            }

            this.nativePointer = 0L;
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (quickRedirect != null && PatchProxy.a(pointer, owned, this, quickRedirect, false, 279094).a) {
            return;
         }
         this.owned = owned;
         this.nativePointer = pointer;
      }
   }
}
