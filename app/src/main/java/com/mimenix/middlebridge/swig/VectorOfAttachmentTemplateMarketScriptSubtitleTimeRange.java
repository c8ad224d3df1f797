/*
 * Presents a native vector of AttachmentTemplateMarketScriptSubtitleTimeRange as a java.util.List
 * by sending every read and write through the ModuleJNI native methods with swigPointer, the
 * native vector's address. AbstractList builds iteration, indexOf, contains and the rest on top of
 * size and get. The standard List methods delegate to named public methods (getElement,
 * addElement, insertElement, setElement, removeAt), which update modCount and call private native
 * wrappers. An instance that owns its native vector registers a CustomCleanupWrapper with a
 * cleaner, so the vector is deleted once after the Java object becomes unreachable. Every method
 * first checks the static patchRedirect, and if the proxy reports the call handled it returns the
 * proxy's value and skips its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms that indexed get is cheap, which holds because each get is
 * one direct native lookup by index.
 */
public class VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange extends AbstractList<AttachmentTemplateMarketScriptSubtitleTimeRange> implements RandomAccess {
   /**
    * Null unless set from outside; when set, each method hands its arguments and a numeric id to
    * PatchProxy and returns the result's a-flagged value (g for int, e for boolean, b for objects)
    * instead of running its body.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Set only for owning instances, and kept here so the cleanup action stays reachable from this
    * object; borrowed instances keep null.
    */
   private transient CustomCleanupWrapper cleanupWrapper;
   protected transient boolean ownsNative;
   // Holds Java references to every element handed to the native vector.
   private transient ArrayList mirrorList;
   /**
    * Native address passed as the first argument to every JNI call; the cleanup wrapper keeps its
    * own copy, so zeroing there does not change this field.
    */
   private transient long swigPointer;

   public VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange() {
      // A fresh native vector is created and passed with owns=true, so the two-argument
      // constructor registers a cleaner that will delete it.
      this(VectorOfAttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.new_VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 279023).a) {
      }
   }

   private int nativeSize() {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(self, redirect, false, 279012);
         if (result.a) {
            return result.g;
         }
      }

      // Passing self along with the address keeps this object reachable for the whole native call,
      // so the cleaner cannot free the vector while the call runs.
      return VectorOfAttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_doSize(self.swigPointer, self);
   }

   @Override
   public void clear() {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(self, redirect, false, 279006);
         if (result.a) {
            return;
         }
      }

      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_clear(self.swigPointer, self);
   }

   @Override
   public boolean isEmpty() {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(self, redirect, false, 279008);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfAttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_isEmpty(self.swigPointer, self);
   }

   @Override
   public int size() {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(self, redirect, false, 279019);
         if (result.a) {
            return result.g;
         }
      }

      // Size is read from native memory on every call, so AbstractList's iterator sees the live
      // count on each hasNext rather than a cached value.
      return self.nativeSize();
   }

   @Override
   public AttachmentTemplateMarketScriptSubtitleTimeRange get(int index) {
      return this.getElement(index);
   }

   @Override
   public AttachmentTemplateMarketScriptSubtitleTimeRange remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AttachmentTemplateMarketScriptSubtitleTimeRange element) {
      return this.addElement((AttachmentTemplateMarketScriptSubtitleTimeRange)element);
   }

   private void addToNative(AttachmentTemplateMarketScriptSubtitleTimeRange range) {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(range, self, redirect, false, 279007).a) {
         return;
      }
      // getCPtr supplies the element's native address; the element object itself is passed too so
      // it stays reachable during the call.
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_doAdd__SWIG_0(self.swigPointer, self, AttachmentTemplateMarketScriptSubtitleTimeRange.getCPtr(range), range);
   }

   /**
    * Static and keyed only by address, so the cleanup wrapper can free the vector without holding
    * a reference to any vector instance.
    */
   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(pointer, (Object)null, redirect, true, 279004).a) {
         return;
      }
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.delete_VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange(pointer);
   }

   private AttachmentTemplateMarketScriptSubtitleTimeRange removeNative(int index) {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, self, redirect, false, 279000);
         if (result.a) {
            return (AttachmentTemplateMarketScriptSubtitleTimeRange)result.b;
         }
      }

      long elementPointer = VectorOfAttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_doRemove(self.swigPointer, self, index);
      AttachmentTemplateMarketScriptSubtitleTimeRange removed;
      // A zero address means no element and maps to null; otherwise the wrapper is built with
      // owns=true, so the returned object answers for that native element on its own.
      if (elementPointer == 0L) {
         removed = null;
      } else {
         removed = new AttachmentTemplateMarketScriptSubtitleTimeRange(elementPointer, true);
      }

      return removed;
   }

   private AttachmentTemplateMarketScriptSubtitleTimeRange getNative(int index) {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, self, redirect, false, 279025);
         if (result.a) {
            return (AttachmentTemplateMarketScriptSubtitleTimeRange)result.b;
         }
      }

      long elementPointer = VectorOfAttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_doGet(self.swigPointer, self, index);
      AttachmentTemplateMarketScriptSubtitleTimeRange element;
      if (elementPointer == 0L) {
         element = null;
      } else {
         // A new wrapper is built on every call, so get(0) twice yields two distinct Java objects
         // over native data, and == between them is false.
         element = new AttachmentTemplateMarketScriptSubtitleTimeRange(elementPointer, true);
      }

      return element;
   }

   public AttachmentTemplateMarketScriptSubtitleTimeRange removeAt(int index) {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, self, redirect, false, 279016);
         if (result.a) {
            return (AttachmentTemplateMarketScriptSubtitleTimeRange)result.b;
         }
      }

      // Raising modCount before the structural change lets AbstractList iterators and sublists
      // fail fast with ConcurrentModificationException if the list changes under them.
      ++self.modCount;
      return self.removeNative(index);
   }

   public AttachmentTemplateMarketScriptSubtitleTimeRange getElement(int index) {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, self, redirect, false, 279005);
         if (result.a) {
            return (AttachmentTemplateMarketScriptSubtitleTimeRange)result.b;
         }
      }

      return self.getNative(index);
   }

   public boolean addElement(AttachmentTemplateMarketScriptSubtitleTimeRange range) {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(range, self, redirect, false, 279015);
         if (result.a) {
            return result.e;
         }
      }

      ++self.modCount;
      self.addToNative(range);
      // The reference is appended after the native add, so the element wrapper lives at least as
      // long as this list; remove and clear leave mirrorList as it is.
      self.mirrorList.add(range);
      return true;
   }

   @Override
   public void add(int index, AttachmentTemplateMarketScriptSubtitleTimeRange element) {
      this.insertElement(index, (AttachmentTemplateMarketScriptSubtitleTimeRange)element);
   }

   @Override
   public AttachmentTemplateMarketScriptSubtitleTimeRange set(int index, AttachmentTemplateMarketScriptSubtitleTimeRange element) {
      return this.setElement(index, (AttachmentTemplateMarketScriptSubtitleTimeRange)element);
   }

   public VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange(long pointer, boolean owns) {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, owns, self, redirect, false, 279010);
         if (result.a) {
            return;
         }
      }

      self.mirrorList = new ArrayList();
      self.swigPointer = pointer;
      self.ownsNative = owns;
      if (owns) {
         // The cleaner is registered only for owned vectors, so a vector built with owns=false
         // never has its native memory freed from Java.
         VectorOfAttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.registerCleaner(self, self.cleanupWrapper = new CustomCleanupWrapper(pointer, owns));
      } else {
         self.cleanupWrapper = null;
      }
   }

   private void insertNative(int index, AttachmentTemplateMarketScriptSubtitleTimeRange range) {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(index, range, self, redirect, false, 279009).a) {
         return;
      }
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_doAdd__SWIG_1(self.swigPointer, self, index, AttachmentTemplateMarketScriptSubtitleTimeRange.getCPtr(range), range);
   }

   private AttachmentTemplateMarketScriptSubtitleTimeRange setNative(int index, AttachmentTemplateMarketScriptSubtitleTimeRange range) {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, range, self, redirect, false, 279024);
         if (result.a) {
            return (AttachmentTemplateMarketScriptSubtitleTimeRange)result.b;
         }
      }

      long elementPointer = VectorOfAttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange_doSet(self.swigPointer, self, index, AttachmentTemplateMarketScriptSubtitleTimeRange.getCPtr(range), range);
      AttachmentTemplateMarketScriptSubtitleTimeRange previous;
      if (elementPointer == 0L) {
         previous = null;
      } else {
         // The value the native set returns is wrapped as an owning element and handed back to the
         // caller as the List.set result, or null when the address is zero.
         previous = new AttachmentTemplateMarketScriptSubtitleTimeRange(elementPointer, true);
      }

      return previous;
   }

   public void insertElement(int index, AttachmentTemplateMarketScriptSubtitleTimeRange range) {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(index, range, self, redirect, false, 279014).a) {
         return;
      }
      ++self.modCount;
      // The reference is appended to the end of mirrorList, not at index, because mirrorList only
      // keeps objects alive and is never read by position.
      self.mirrorList.add(range);
      self.insertNative(index, range);
   }

   public AttachmentTemplateMarketScriptSubtitleTimeRange setElement(int index, AttachmentTemplateMarketScriptSubtitleTimeRange range) {
      VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange self = this;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, range, self, redirect, false, 279022);
         if (result.a) {
            return (AttachmentTemplateMarketScriptSubtitleTimeRange)result.b;
         }
      }

      // Each set appends as well, so mirrorList keeps growing: two adds and then set(0, x) leave
      // three references in it while the native size stays 2.
      self.mirrorList.add(range);
      return self.setNative(index, range);
   }

   /**
    * Static nested so it holds no reference to the vector; such a reference would keep the vector
    * reachable and the cleaner would never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         CustomCleanupWrapper self = this;
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(self, redirect, false, 278999).a) {
            return;
         }
         long currentPointer = self.pointer;
         // Zeroing pointer and clearing owned makes later runs no-ops, so the native vector is
         // deleted at most once even if run is called again.
         if (currentPointer != 0L) {
            if (self.owned) {
               self.owned = false;
               VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange.deleteNative(currentPointer);
            }

            self.pointer = 0L;
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         CustomCleanupWrapper self = this;
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(pointer, owned, self, redirect, false, 278998).a) {
            return;
         }
         self.owned = owned;
         self.pointer = pointer;
      }
   }
}
