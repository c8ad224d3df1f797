/*
 * Presents a native list of subtitle-type enum values as a java.util.List. The standard add, get,
 * set and remove overrides forward to named methods. Those methods pass each enum to
 * IgnoreLinkageSubtitleModuleJNI as its swigValue() integer and turn returned integers back into
 * enums with swigToEnum. size, isEmpty and clear query the native list directly. AbstractList's
 * iterators and bulk methods work through these overrides, and modCount is raised on add, insert
 * and remove so those iterators detect changes made during iteration. Native memory follows the
 * owning-pointer scheme, with a CustomCleanupWrapper handed to registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class LinkageSubtitleTypes extends AbstractList<LVVESubtitleType> implements RandomAccess {
   public static ChangeQuickRedirect changeQuickRedirect;
   // Holds Java references to the elements handed to the native list
   private transient ArrayList items;
   private transient LinkageSubtitleTypes.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   /**
    * True when this instance owns the native list and must free it.
    */
   protected transient boolean swigCMemOwn;

   /**
    * Positional insert, also used by AbstractList's addAll at an index.
    */
   @Override
   public void add(int index, LVVESubtitleType element) {
      this.insertSubtitleType(index, (LVVESubtitleType)element);
   }

   /**
    * Append, used by the collection-wide addAll.
    */
   @Override
   public boolean add(LVVESubtitleType element) {
      return this.addSubtitleType((LVVESubtitleType)element);
   }

   /**
    * AbstractList's iterators read elements through this method, so each step is a native call.
    */
   @Override
   public LVVESubtitleType get(int index) {
      return this.getSubtitleType(index);
   }

   /**
    * Also used by the iterator's remove, which expects the modCount change made here.
    */
   @Override
   public LVVESubtitleType remove(int index) {
      return this.removeSubtitleType(index);
   }

   /**
    * Replacing an element is not a structural change, so this path leaves modCount unchanged.
    */
   @Override
   public LVVESubtitleType set(int index, LVVESubtitleType element) {
      return this.setSubtitleType(index, (LVVESubtitleType)element);
   }

   public LinkageSubtitleTypes(long swigCPtr, boolean swigCMemOwn) {
      // A hotfix patch may take over this method
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 227656).a) {
         return;
      }

      // The items list is created only on the unpatched path.
      this.items = new ArrayList();
      this.swigCPtr = swigCPtr;
      this.swigCMemOwn = swigCMemOwn;
      // Only owned lists get a cleanup wrapper; a borrowed native list is never freed from here.
      if (swigCMemOwn) {
         LinkageSubtitleTypes.CustomCleanupWrapper wrapper = new LinkageSubtitleTypes.CustomCleanupWrapper(swigCPtr, swigCMemOwn);
         this.cleanupWrap = wrapper;
         IgnoreLinkageSubtitleModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Returns 0 for null and otherwise prefers the wrapper's pointer, which run() zeroes after
    * freeing.
    */
   public static long getCPtr(LinkageSubtitleTypes types) {
      long pointer;
      if (types == null) {
         pointer = 0L;
      } else {
         LinkageSubtitleTypes.CustomCleanupWrapper wrapper = types.cleanupWrap;
         if (wrapper != null) {
            pointer = wrapper.swigCPtr;
         } else {
            pointer = types.swigCPtr;
         }
      }

      return pointer;
   }

   public static void deleteInner(long pointer) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 227651).a) {
         IgnoreLinkageSubtitleModuleJNI.delete_LinkageSubtitleTypes(pointer);
      }
   }

   /**
    * Decodes the native integer at index back into an enum value through getNative.
    */
   public LVVESubtitleType getSubtitleType(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 227660);
         if (result.a) {
            return (LVVESubtitleType)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Returns the value previously at index, as reported by the native set. The new element is also
    * appended to items.
    */
   public LVVESubtitleType setSubtitleType(int index, LVVESubtitleType type) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, type, this, changeQuickRedirect, false, 227673);
         if (result.a) {
            return (LVVESubtitleType)result.b;
         }
      }

      this.items.add(type);
      return this.setNative(index, type);
   }

   /**
    * Always returns true, as List.add requires when the list grows.
    */
   public boolean addSubtitleType(LVVESubtitleType type) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(type, this, changeQuickRedirect, false, 227652);
         if (result.a) {
            return result.e;
         }
      }

      // Raised before the native append so iterators created earlier fail on their next step.
      ++this.modCount;
      this.addNative(type);
      this.items.add(type);
      return true;
   }

   public void insertSubtitleType(int index, LVVESubtitleType type) {
      if (changeQuickRedirect == null || !PatchProxy.a(index, type, this, changeQuickRedirect, false, 227657).a) {
         // Counted as a structural change, just like append and remove.
         ++this.modCount;
         this.items.add(type);
         this.insertNative(index, type);
      }
   }

   /**
    * Returns the removed value, decoded from the integer that the native remove reports.
    */
   public LVVESubtitleType removeSubtitleType(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 227664);
         if (result.a) {
            return (LVVESubtitleType)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   /**
    * Reads the native count, so the answer reflects changes made on the native side too.
    */
   @Override
   public int size() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227668);
         if (result.a) {
            return result.g;
         }
      }

      return this.sizeNative();
   }

   public LinkageSubtitleTypes() {
      this(IgnoreLinkageSubtitleModuleJNI.new_LinkageSubtitleTypes(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 227672).a) {
         return;
      }
   }

   /**
    * Asks the native list directly instead of comparing size() to 0.
    */
   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 227655);
         if (result.a) {
            return result.e;
         }
      }

      return IgnoreLinkageSubtitleModuleJNI.LinkageSubtitleTypes_isEmpty(this.swigCPtr, this);
   }

   /**
    * Empties only the native list.
    */
   @Override
   public void clear() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 227654).a) {
         IgnoreLinkageSubtitleModuleJNI.LinkageSubtitleTypes_clear(this.swigCPtr, this);
      }
   }

   /**
    * The element count comes straight from the native list; no count is cached in Java.
    */
   private int sizeNative() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 227659);
         if (result.a) {
            return result.g;
         }
      }

      return IgnoreLinkageSubtitleModuleJNI.LinkageSubtitleTypes_doSize(this.swigCPtr, this);
   }

   /**
    * A null element makes type.swigValue() throw NullPointerException before any native call.
    */
   private void addNative(LVVESubtitleType type) {
      if (changeQuickRedirect == null || !PatchProxy.a(type, this, changeQuickRedirect, false, 227653).a) {
         IgnoreLinkageSubtitleModuleJNI.LinkageSubtitleTypes_doAdd__SWIG_0(this.swigCPtr, this, type.swigValue());
      }
   }

   /**
    * Passes the insertion index and the element's integer value; index checking is left to the
    * native side.
    */
   private void insertNative(int index, LVVESubtitleType type) {
      if (changeQuickRedirect == null || !PatchProxy.a(index, type, this, changeQuickRedirect, false, 227665).a) {
         IgnoreLinkageSubtitleModuleJNI.LinkageSubtitleTypes_doAdd__SWIG_1(this.swigCPtr, this, index, type.swigValue());
      }
   }

   /**
    * Removes in native code, then maps the returned integer back to an enum.
    */
   private LVVESubtitleType removeNative(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 227661);
         if (result.a) {
            return (LVVESubtitleType)result.b;
         }
      }

      return LVVESubtitleType.swigToEnum(IgnoreLinkageSubtitleModuleJNI.LinkageSubtitleTypes_doRemove(this.swigCPtr, this, index));
   }

   /**
    * Each call converts the native integer through swigToEnum, so identical values come back as
    * the same enum constant.
    */
   private LVVESubtitleType getNative(int index) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 227670);
         if (result.a) {
            return (LVVESubtitleType)result.b;
         }
      }

      return LVVESubtitleType.swigToEnum(IgnoreLinkageSubtitleModuleJNI.LinkageSubtitleTypes_doGet(this.swigCPtr, this, index));
   }

   /**
    * A null element throws NullPointerException at swigValue(); otherwise the previous value is
    * decoded from the native result.
    */
   private LVVESubtitleType setNative(int index, LVVESubtitleType type) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, type, this, changeQuickRedirect, false, 227649);
         if (result.a) {
            return (LVVESubtitleType)result.b;
         }
      }

      return LVVESubtitleType.swigToEnum(IgnoreLinkageSubtitleModuleJNI.LinkageSubtitleTypes_doSet(this.swigCPtr, this, index, type.swigValue()));
   }

   /**
    * Static nested, so the cleanup action keeps no reference to the list itself.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 227646).a) {
            return;
         }

         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 227647).a) {
            return;
         }

         // Clears the flag before deleteInner and zeroes the pointer afterwards, so a repeated run
         // frees nothing.
         long pointer = this.swigCPtr;
         if (pointer != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               LinkageSubtitleTypes.deleteInner(pointer);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
