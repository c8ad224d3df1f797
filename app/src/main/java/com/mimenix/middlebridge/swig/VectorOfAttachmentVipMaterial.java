/*
 * Exposes a native vector of AttachmentVipMaterial as a RandomAccess java.util.List, so list reads
 * and writes go straight to native storage through VectorOfAttachmentVipMaterialModuleJNI.
 * Standard List methods delegate to insertAt, removeAt, setAt, elementAt and addMaterial; these
 * raise modCount for structural changes, record added elements in a Java list, and call private
 * native* methods that pass nativePointer plus this. Native element pointers returned by get, set
 * and remove are wrapped as new AttachmentVipMaterial objects, with 0 mapped to null. An owning
 * instance registers a CustomCleanupWrapper through registerCleaner, which deletes the native
 * vector once the list has been collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentVipMaterial extends AbstractList<AttachmentVipMaterial> implements RandomAccess {
   public static ChangeQuickRedirect quickRedirect;
   // Keeps Java references to the elements handed to the native vector.
   private transient ArrayList elements;
   /**
    * Native vector address handed, together with this, to every JNI call below.
    */
   private transient long nativePointer;
   protected transient boolean ownsNative;
   /**
    * Null whenever ownsNative is false, since no cleanup is registered then.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * Deletes the native vector; reached from CustomCleanupWrapper.run, which clears its own
    * ownership flag and pointer so a pointer is deleted at most once.
    */
   public static void deleteNative(long pointer) {
      if (quickRedirect != null && PatchProxy.a(pointer, null, quickRedirect, true, 279134).a) {
         return;
      }
      VectorOfAttachmentVipMaterialModuleJNI.delete_VectorOfAttachmentVipMaterial(pointer);
   }

   /**
    * The count comes from the native vector on each call; no size is cached in Java.
    */
   private int nativeSize() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 279142);
         if (result.a) {
            return result.g;
         }
      }
      return VectorOfAttachmentVipMaterialModuleJNI.VectorOfAttachmentVipMaterial_doSize(this.nativePointer, this);
   }

   /**
    * Iterators from AbstractList check cursor against size() on every hasNext, so a native change
    * during iteration shows up immediately.
    */
   @Override
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 279149);
         if (result.a) {
            return result.g;
         }
      }
      return this.nativeSize();
   }

   private AttachmentVipMaterial nativeRemove(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 279153);
         if (result.a) {
            return (AttachmentVipMaterial) result.b;
         }
      }

      // A non-zero pointer becomes an AttachmentVipMaterial built with true as its second
      // argument, making the returned wrapper the owner of that element; 0 gives null.
      long pointer = VectorOfAttachmentVipMaterialModuleJNI.VectorOfAttachmentVipMaterial_doRemove(this.nativePointer, this, index);
      AttachmentVipMaterial removed;
      if (pointer == 0L) {
         removed = null;
      } else {
         removed = new AttachmentVipMaterial(pointer, true);
      }

      return removed;
   }

   private void nativeInsert(int index, AttachmentVipMaterial material) {
      if (quickRedirect != null && PatchProxy.a(index, material, this, quickRedirect, false, 279135).a) {
         return;
      }
      // getCPtr supplies the element's native address, passed next to the element object and the
      // target index.
      VectorOfAttachmentVipMaterialModuleJNI.VectorOfAttachmentVipMaterial_doAdd__SWIG_1(this.nativePointer, this, index, AttachmentVipMaterial.getCPtr(material), material);
   }

   private void nativeAdd(AttachmentVipMaterial material) {
      if (quickRedirect != null && PatchProxy.a(material, this, quickRedirect, false, 279132).a) {
         return;
      }
      VectorOfAttachmentVipMaterialModuleJNI.VectorOfAttachmentVipMaterial_doAdd__SWIG_0(this.nativePointer, this, AttachmentVipMaterial.getCPtr(material), material);
   }

   private AttachmentVipMaterial nativeSet(int index, AttachmentVipMaterial material) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, material, this, quickRedirect, false, 279130);
         if (result.a) {
            return (AttachmentVipMaterial) result.b;
         }
      }

      // The long returned is the element previously stored at index; it is wrapped as an owned
      // AttachmentVipMaterial, or null for 0.
      long pointer = VectorOfAttachmentVipMaterialModuleJNI.VectorOfAttachmentVipMaterial_doSet(this.nativePointer, this, index, AttachmentVipMaterial.getCPtr(material), material);
      AttachmentVipMaterial previous;
      if (pointer == 0L) {
         previous = null;
      } else {
         previous = new AttachmentVipMaterial(pointer, true);
      }

      return previous;
   }

   private AttachmentVipMaterial nativeGet(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 279145);
         if (result.a) {
            return (AttachmentVipMaterial) result.b;
         }
      }

      // A new wrapper is built on every call, so repeated gets of one index yield different Java
      // objects.
      long pointer = VectorOfAttachmentVipMaterialModuleJNI.VectorOfAttachmentVipMaterial_doGet(this.nativePointer, this, index);
      AttachmentVipMaterial element;
      if (pointer == 0L) {
         element = null;
      } else {
         element = new AttachmentVipMaterial(pointer, true);
      }

      return element;
   }

   /**
    * Creates an empty native vector and takes ownership by passing true, which also registers the
    * cleanup.
    */
   public VectorOfAttachmentVipMaterial() {
      this(VectorOfAttachmentVipMaterialModuleJNI.new_VectorOfAttachmentVipMaterial(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 279152).a) {
      }
   }

   @Override
   public void clear() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 279136).a) {
         return;
      }
      // Clears only the native side; the elements list is unchanged.
      VectorOfAttachmentVipMaterialModuleJNI.VectorOfAttachmentVipMaterial_clear(this.nativePointer, this);
   }

   @Override
   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 279137);
         if (result.a) {
            return result.e;
         }
      }
      return VectorOfAttachmentVipMaterialModuleJNI.VectorOfAttachmentVipMaterial_isEmpty(this.nativePointer, this);
   }

   @Override
   public AttachmentVipMaterial set(int index, AttachmentVipMaterial element) {
      return this.setAt(index, (AttachmentVipMaterial) element);
   }

   @Override
   public void add(int index, AttachmentVipMaterial element) {
      this.insertAt(index, (AttachmentVipMaterial) element);
   }

   @Override
   public AttachmentVipMaterial get(int index) {
      return this.elementAt(index);
   }

   @Override
   public AttachmentVipMaterial remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AttachmentVipMaterial element) {
      return this.addMaterial((AttachmentVipMaterial) element);
   }

   /**
    * Adopts an existing native vector. When ownsNative is true, a CustomCleanupWrapper holding the
    * pointer is registered against this object so the vector is freed after the list is
    * unreachable; when false, no cleanup is registered and deletion is left to the pointer's
    * creator.
    */
   public VectorOfAttachmentVipMaterial(long pointer, boolean ownsNative) {
      if (quickRedirect != null && PatchProxy.a(pointer, ownsNative, this, quickRedirect, false, 279139).a) {
         return;
      }
      this.elements = new ArrayList();
      this.nativePointer = pointer;
      this.ownsNative = ownsNative;
      if (ownsNative) {
         this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsNative);
         VectorOfAttachmentVipMaterialModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   public void insertAt(int index, AttachmentVipMaterial material) {
      if (quickRedirect != null && PatchProxy.a(index, material, this, quickRedirect, false, 279144).a) {
         return;
      }
      // Raising modCount makes iterators already in progress throw ConcurrentModificationException
      // on their next step.
      ++this.modCount;
      // The element is recorded in the Java list first, then inserted natively at index.
      this.elements.add(material);
      this.nativeInsert(index, material);
   }

   public AttachmentVipMaterial removeAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 279140);
         if (result.a) {
            return (AttachmentVipMaterial) result.b;
         }
      }

      // The native vector drops the element; the elements list keeps its reference.
      ++this.modCount;
      return this.nativeRemove(index);
   }

   public AttachmentVipMaterial setAt(int index, AttachmentVipMaterial material) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, material, this, quickRedirect, false, 279146);
         if (result.a) {
            return (AttachmentVipMaterial) result.b;
         }
      }

      // A replacement leaves the size unchanged, so modCount is not raised here, matching
      // AbstractList's rule that set is not structural.
      this.elements.add(material);
      return this.nativeSet(index, material);
   }

   public AttachmentVipMaterial elementAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, quickRedirect, false, 279129);
         if (result.a) {
            return (AttachmentVipMaterial) result.b;
         }
      }
      return this.nativeGet(index);
   }

   public boolean addMaterial(AttachmentVipMaterial material) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(material, this, quickRedirect, false, 279138);
         if (result.a) {
            return result.e;
         }
      }

      // Counts as a structural change: the native vector grows by one.
      ++this.modCount;
      this.nativeAdd(material);
      this.elements.add(material);
      // Always true, as Collection.add demands when the collection changes.
      return true;
   }

   /**
    * Being static, the wrapper holds no reference to the list, so the list can become unreachable
    * and let the cleaner run this action.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long nativePointer;

      @Override
      public final void run() {
         if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 279127).a) {
            return;
         }
         // Example: the first run with pointer P and owned true clears owned, deletes P and sets
         // the pointer to 0; any later run finds 0 and does nothing.
         if (this.nativePointer != 0L) {
            if (this.owned) {
               this.owned = false;
               VectorOfAttachmentVipMaterial.deleteNative(this.nativePointer);
            }

            this.nativePointer = 0L;
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (quickRedirect != null && PatchProxy.a(pointer, owned, this, quickRedirect, false, 279126).a) {
            return;
         }
         this.owned = owned;
         this.nativePointer = pointer;
      }
   }
}
