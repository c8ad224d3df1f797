/*
 * Presents a native vector of TextRange as a java.util List backed by the native functions in
 * VectorOfTextRangeModuleJNI, with no Java-side copy of the elements. The List overrides forward
 * to addItem, insertAt, setAt, getAt and removeAt, which update modCount and call private native
 * wrappers, while references keeps the wrappers of inserted elements reachable. Reads,
 * replacements and removals map a zero native pointer to null and otherwise wrap it in a new
 * TextRange. When the list owns its vector, a CustomCleanupWrapper registered through
 * registerCleaner deletes it after the list becomes unreachable. Every method first checks
 * patchRedirect and returns the PatchProxy result instead when its flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfTextRange extends AbstractList<TextRange> implements RandomAccess {
   public static ChangeQuickRedirect patchRedirect;
   // Keeps the Java wrappers of elements passed to the native vector reachable
   private transient ArrayList<TextRange> references;
   /**
    * Native address of the vector; each call into VectorOfTextRangeModuleJNI passes it with this
    * wrapper, which stays reachable for the duration of the call as a JNI argument.
    */
   private transient long nativePtr;
   protected transient boolean owned;
   private transient VectorOfTextRange.CustomCleanupWrapper cleanup;

   /**
    * With ownsMemory true the vector is freed by the registered cleanup; with false no cleanup is
    * registered and the vector's lifetime is managed elsewhere.
    */
   public VectorOfTextRange(long ptr, boolean ownsMemory) {
      if (patchRedirect != null && PatchProxy.a(ptr, ownsMemory, this, patchRedirect, false, 285597).a) {
         ;
      } else {
         this.references = new ArrayList<>();
         this.nativePtr = ptr;
         this.owned = ownsMemory;
         if (ownsMemory) {
            // The static nested cleanup class copies ptr and ownsMemory and holds no reference to
            // this list, which the Cleaner needs so the list can become phantom reachable and the
            // action can run.
            this.cleanup = new VectorOfTextRange.CustomCleanupWrapper(ptr, ownsMemory);
            VectorOfTextRangeModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }

      }
   }

   private void addNative(TextRange element) {
      if (patchRedirect != null && PatchProxy.a(element, this, patchRedirect, false, 285599).a) {
         ;
      } else {
         // TextRange.getCPtr supplies the element's native address, and the wrapper is passed
         // alongside it.
         VectorOfTextRangeModuleJNI.VectorOfTextRange_doAdd__SWIG_0(this.nativePtr, this, TextRange.getCPtr(element), element);
      }
   }

   @Override
   public boolean add(TextRange element) {
      return this.addItem((TextRange) element);
   }

   public static void deleteNative(long ptr) {
      if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 285593).a) {
         ;
      } else {
         VectorOfTextRangeModuleJNI.delete_VectorOfTextRange(ptr);
      }
   }

   private int nativeSize() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 285601);
         if (result.a) {
            return result.g;
         }
      }
      return VectorOfTextRangeModuleJNI.VectorOfTextRange_doSize(this.nativePtr, this);
   }

   private TextRange setNative(int index, TextRange element) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, patchRedirect, false, 285605);
         if (result.a) {
            return (TextRange) result.b;
         }
      }
      long elementPtr = VectorOfTextRangeModuleJNI.VectorOfTextRange_doSet(this.nativePtr, this, index, TextRange.getCPtr(element), element);
      // A zero pointer from native code yields null; any other value is wrapped as a new TextRange
      // with true as the second constructor argument, as in removeNative.
      return elementPtr == 0L ? null : new TextRange(elementPtr, true);
   }

   @Override
   public void add(int index, TextRange element) {
      this.insertAt(index, (TextRange) element);
   }

   @Override
   public void clear() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 285594).a) {
         ;
      } else {
         VectorOfTextRangeModuleJNI.VectorOfTextRange_clear(this.nativePtr, this);
      }
   }

   @Override
   public TextRange get(int index) {
      return this.getAt(index);
   }

   public TextRange getAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285613);
         if (result.a) {
            return (TextRange) result.b;
         }
      }
      return this.getNative(index);
   }

   private TextRange getNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285598);
         if (result.a) {
            return (TextRange) result.b;
         }
      }
      long elementPtr = VectorOfTextRangeModuleJNI.VectorOfTextRange_doGet(this.nativePtr, this, index);
      // As in setNative, a zero pointer becomes null instead of a wrapper.
      return elementPtr == 0L ? null : new TextRange(elementPtr, true);
   }

   public boolean addItem(TextRange element) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, patchRedirect, false, 285606);
         if (result.a) {
            return result.e;
         }
      }
      // modCount is raised first so AbstractList iterators fail fast; references gets the element
      // only after the native append returns.
      ++this.modCount;
      this.addNative(element);
      this.references.add(element);
      return true;
   }

   @Override
   public boolean isEmpty() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 285595);
         if (result.a) {
            return result.e;
         }
      }
      // Answered by native code directly rather than derived from size.
      return VectorOfTextRangeModuleJNI.VectorOfTextRange_isEmpty(this.nativePtr, this);
   }

   private void insertNative(int index, TextRange element) {
      if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 285591).a) {
         ;
      } else {
         VectorOfTextRangeModuleJNI.VectorOfTextRange_doAdd__SWIG_1(this.nativePtr, this, index, TextRange.getCPtr(element), element);
      }
   }

   @Override
   public int size() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 285609);
         if (result.a) {
            return result.g;
         }
      }
      // Size is queried from native code on every call, so it always matches the vector behind
      // nativePtr.
      return this.nativeSize();
   }

   @Override
   public TextRange remove(int index) {
      return this.removeAt(index);
   }

   public TextRange removeAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285596);
         if (result.a) {
            return (TextRange) result.b;
         }
      }
      // Only modCount changes on the Java side; removeNative returns the removed element, or null
      // for a zero pointer.
      ++this.modCount;
      return this.removeNative(index);
   }

   private TextRange removeNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285603);
         if (result.a) {
            return (TextRange) result.b;
         }
      }
      long elementPtr = VectorOfTextRangeModuleJNI.VectorOfTextRange_doRemove(this.nativePtr, this, index);
      return elementPtr == 0L ? null : new TextRange(elementPtr, true);
   }

   @Override
   public TextRange set(int index, TextRange element) {
      return this.setAt(index, (TextRange) element);
   }

   public void insertAt(int index, TextRange element) {
      if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 285611).a) {
         ;
      } else {
         ++this.modCount;
         // The element enters references before the native insert, the reverse of addItem's order.
         this.references.add(element);
         this.insertNative(index, element);
      }
   }

   public VectorOfTextRange() {
      // Creates a new empty native vector and takes ownership, so cleanup is registered for it.
      this(VectorOfTextRangeModuleJNI.new_VectorOfTextRange(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 285614).a) {
      }
   }

   public TextRange setAt(int index, TextRange element) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, patchRedirect, false, 285615);
         if (result.a) {
            return (TextRange) result.b;
         }
      }
      this.references.add(element);
      return this.setNative(index, element);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
         if (patchRedirect != null && PatchProxy.a(ptr, ownsMemory, this, patchRedirect, false, 285588).a) {
            ;
         } else {
            this.owned = ownsMemory;
            this.nativePtr = ptr;
         }
      }

      @Override
      public final void run() {
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 285589).a) {
            ;
         } else {
            // nativePtr is zeroed after the first run, so later runs skip deletion.
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  // owned is cleared before the delete so the vector is freed at most once through
                  // this wrapper.
                  this.owned = false;
                  VectorOfTextRange.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
