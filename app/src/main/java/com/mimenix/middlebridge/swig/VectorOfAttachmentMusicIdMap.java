/*
 * Presents a native vector of AttachmentMusicIdMap values as a java.util.List that keeps only the
 * vector's address in Java. Every count, read and write is a static native call on
 * VectorOfAttachmentMusicIdMapModuleJNI. The List overrides forward to getAt, setAt, insertAt,
 * addItem and removeAt. Those bump modCount when the size changes and then call a private *Native
 * helper that makes the JNI call. When the list owns its vector, a CustomCleanupWrapper registered
 * with a Cleaner deletes the vector once the list is unreachable. Each method first offers the
 * call to the patchRedirect hook and returns the hook's result when it reports the call as
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentMusicIdMap extends AbstractList<AttachmentMusicIdMap> implements RandomAccess {
   /**
    * Hook checked at the top of each method. While it is null the method's own body runs. Once it
    * is set, PatchProxy receives the arguments, and a result whose a flag is true ends the method
    * with result.g, result.e or result.b as the return value.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Native address of the vector, passed as selfPtr to every JNI call. It must stay valid for as
    * long as this list is used.
    */
   private transient long nativePtr;
   /**
    * True when this list must free its vector. It decides in the constructor whether a cleaner is
    * registered.
    */
   protected transient boolean ownsNative;
   private transient CustomCleanupWrapper cleanupWrapper;
   /**
    * Receives each value passed to addItem, insertAt or setAt, so those Java wrappers stay
    * reachable for as long as this list is.
    */
   private transient ArrayList javaList;

   /**
    * Creates a new native vector and passes true for ownership, so the two-argument constructor
    * registers a cleaner that frees it.
    */
   public VectorOfAttachmentMusicIdMap() {
      this(VectorOfAttachmentMusicIdMapModuleJNI.new_VectorOfAttachmentMusicIdMap(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 277936);
      }
   }

   /**
    * The count is not cached in Java. Each call asks the native vector, so it reflects changes
    * made from either side.
    */
   private int getNativeSize() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 277926);
         if (result.a) {
            return result.g;
         }
      }
      return VectorOfAttachmentMusicIdMapModuleJNI.VectorOfAttachmentMusicIdMap_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 277917).a) {
         return;
      }
      // One native call empties the vector, instead of AbstractList's default clear, which would
      // remove the elements one index at a time.
      VectorOfAttachmentMusicIdMapModuleJNI.VectorOfAttachmentMusicIdMap_clear(this.nativePtr, this);
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 277919);
         if (result.a) {
            return result.e;
         }
      }
      return VectorOfAttachmentMusicIdMapModuleJNI.VectorOfAttachmentMusicIdMap_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 277932);
         if (result.a) {
            return result.g;
         }
      }
      // AbstractList's iterator, contains and indexOf all combine this count with get. Each step
      // of those loops therefore costs native calls.
      return this.getNativeSize();
   }

   @Override
   public AttachmentMusicIdMap get(int index) {
      // get, remove, add and set only bridge the List interface to the wrapper methods below, so
      // patching those wrappers affects List callers too.
      return this.getAt(index);
   }

   @Override
   public AttachmentMusicIdMap remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AttachmentMusicIdMap o) {
      return this.addItem((AttachmentMusicIdMap) o);
   }

   private void addNative(AttachmentMusicIdMap value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(value, this, redirect, false, 277920).a) {
         return;
      }
      // getCPtr supplies the value's native address for the append at the vector's end. The value
      // object is passed alongside it, so it stays reachable during the call.
      VectorOfAttachmentMusicIdMapModuleJNI.VectorOfAttachmentMusicIdMap_doAdd__SWIG_0(
         this.nativePtr, this, AttachmentMusicIdMap.getCPtr(value), value
      );
   }

   /**
    * Static and pointer-only, so the cleanup runnable can free the vector without holding a
    * reference to the list.
    */
   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 277915).a) {
         return;
      }
      VectorOfAttachmentMusicIdMapModuleJNI.delete_VectorOfAttachmentMusicIdMap(ptr);
   }

   private AttachmentMusicIdMap removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277916);
         if (result.a) {
            return (AttachmentMusicIdMap) result.b;
         }
      }
      // An address of 0 becomes null. Any other address gets a new wrapper built with true as its
      // second argument.
      long ptr = VectorOfAttachmentMusicIdMapModuleJNI.VectorOfAttachmentMusicIdMap_doRemove(this.nativePtr, this, index);
      return ptr == 0L ? null : new AttachmentMusicIdMap(ptr, true);
   }

   private AttachmentMusicIdMap getNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277923);
         if (result.a) {
            return (AttachmentMusicIdMap) result.b;
         }
      }
      long ptr = VectorOfAttachmentMusicIdMapModuleJNI.VectorOfAttachmentMusicIdMap_doGet(this.nativePtr, this, index);
      // A fresh wrapper is built on every call. With a non-null element, get(0) == get(0) is
      // therefore false, and callers should compare with equals, not identity.
      return ptr == 0L ? null : new AttachmentMusicIdMap(ptr, true);
   }

   public AttachmentMusicIdMap removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277928);
         if (result.a) {
            return (AttachmentMusicIdMap) result.b;
         }
      }
      // A removal is a structural change. Raising modCount first makes an AbstractList iterator
      // already in progress fail with ConcurrentModificationException on its next step.
      this.modCount++;
      return this.removeNative(index);
   }

   public AttachmentMusicIdMap getAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277934);
         if (result.a) {
            return (AttachmentMusicIdMap) result.b;
         }
      }
      return this.getNative(index);
   }

   public boolean addItem(AttachmentMusicIdMap obj) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(obj, this, redirect, false, 277922);
         if (result.a) {
            return result.e;
         }
      }
      // The native append runs before the Java reference is stored. The method always returns
      // true, as List.add requires of a list that accepted its element.
      this.modCount++;
      this.addNative(obj);
      this.javaList.add(obj);
      return true;
   }

   @Override
   public void add(int index, AttachmentMusicIdMap element) {
      this.insertAt(index, (AttachmentMusicIdMap) element);
   }

   @Override
   public AttachmentMusicIdMap set(int index, AttachmentMusicIdMap element) {
      return this.setAt(index, (AttachmentMusicIdMap) element);
   }

   /**
    * Wraps an existing vector address. With ownsNative true a cleanup runnable is registered. With
    * false, no cleaner exists and the vector is freed elsewhere, if at all.
    */
   public VectorOfAttachmentMusicIdMap(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 277921).a) {
         return;
      }
      this.javaList = new ArrayList();
      this.nativePtr = nativePtr;
      this.ownsNative = ownsNative;
      if (ownsNative) {
         this.cleanupWrapper = new VectorOfAttachmentMusicIdMap.CustomCleanupWrapper(nativePtr, ownsNative);
         // Cleaner.create runs the runnable once this list becomes phantom-reachable. The runnable
         // holds only the address, since any path back to the list would keep the list alive.
         VectorOfAttachmentMusicIdMapModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   private void insertNative(int pos, AttachmentMusicIdMap value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(pos, value, this, redirect, false, 277929).a) {
         return;
      }
      // The overload taking an index inserts at pos. pos reaches the native call without any check
      // in Java.
      VectorOfAttachmentMusicIdMapModuleJNI.VectorOfAttachmentMusicIdMap_doAdd__SWIG_1(
         this.nativePtr, this, pos, AttachmentMusicIdMap.getCPtr(value), value
      );
   }

   private AttachmentMusicIdMap setNative(int index, AttachmentMusicIdMap v) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, v, this, redirect, false, 277937);
         if (result.a) {
            return (AttachmentMusicIdMap) result.b;
         }
      }
      // The address doSet returns is wrapped as in getNative: 0 gives null. That wrapper is what
      // set hands back to List callers.
      long ptr = VectorOfAttachmentMusicIdMapModuleJNI.VectorOfAttachmentMusicIdMap_doSet(
         this.nativePtr, this, index, AttachmentMusicIdMap.getCPtr(v), v
      );
      return ptr == 0L ? null : new AttachmentMusicIdMap(ptr, true);
   }

   public void insertAt(int pos, AttachmentMusicIdMap value) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(pos, value, this, redirect, false, 277924).a) {
         return;
      }
      // An insertion is structural, so modCount changes. The value is stored in javaList before
      // the native insert at pos.
      this.modCount++;
      this.javaList.add(value);
      this.insertNative(pos, value);
   }

   public AttachmentMusicIdMap setAt(int index, AttachmentMusicIdMap v) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, v, this, redirect, false, 277913);
         if (result.a) {
            return (AttachmentMusicIdMap) result.b;
         }
      }
      // Under the AbstractList contract a set is not a structural change, so modCount is left as
      // it is.
      this.javaList.add(v);
      return this.setNative(index, v);
   }

   /**
    * A static nested class keeps no hidden reference to the outer list. That lets the Cleaner run
    * it after the list has been collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 277911).a) {
            return;
         }
         // owned is cleared before the delete and the address is zeroed after it, so a second run
         // does nothing. An unowned address is only forgotten, never deleted.
         if (this.nativePtr != 0L) {
            if (this.owned) {
               this.owned = false;
               VectorOfAttachmentMusicIdMap.deleteNative(this.nativePtr);
            }

            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 277910).a) {
            return;
         }
         // Copies the list's address and ownership flag at construction. Later changes to the
         // list's fields do not reach this runnable.
         this.owned = owned;
         this.nativePtr = nativePtr;
      }
   }
}
