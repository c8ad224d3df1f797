/*
 * Presents a native vector of AttachmentSmartTemplateShortText elements as a random-access
 * java.util List, forwarding reads and writes to the static natives in
 * VectorOfAttachmentSmartTemplateShortTextModuleJNI with the stored native pointer. The List
 * overrides delegate to public helpers, which in turn call private native-backed methods. Element
 * pointers coming back from native code are wrapped in new objects, and a zero pointer becomes
 * null. An owning instance registers a CustomCleanupWrapper so the native vector is deleted once
 * this object is unreachable. Each method first offers the call to patchRedirect and returns the
 * dispatch's result if the redirect took it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentSmartTemplateShortText extends AbstractList<AttachmentSmartTemplateShortText> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for an owning instance. It keeps its own copies of the pointer and ownership
     * flag, so a release through it leaves nativePtr here unchanged.
     */
    private transient CustomCleanupWrapper cleaner;
    // Holds Java references to every element handed to the native vector.
    private transient ArrayList items;
    /**
     * True when this instance owns the native vector; only then does the constructor register a
     * cleaner.
     */
    protected transient boolean owned;
    /**
     * Address of the native vector; it is the first argument of every module native call made
     * here.
     */
    private transient long nativePtr;

    @Override
    public void add(int i, AttachmentSmartTemplateShortText obj) {
        // Routes to insertAt, which places the element at position i; the cast matches the
        // declared type and changes nothing.
        insertAt(i, (AttachmentSmartTemplateShortText) obj);
    }

    @Override
    public boolean add(AttachmentSmartTemplateShortText obj) {
        // Yields append's result, which is true whenever the redirect does not take the call, in
        // line with the List contract for add.
        return append((AttachmentSmartTemplateShortText) obj);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278751).a) {
            // Empties the native vector in a single native call.
            VectorOfAttachmentSmartTemplateShortTextModuleJNI.VectorOfAttachmentSmartTemplateShortText_clear(this.nativePtr, this);
        }
    }

    @Override
    public AttachmentSmartTemplateShortText get(int i) {
        return getAt(i);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278752);
            if (dispatch.a) {
                // A redirected call answers with the dispatch's boolean field e instead of asking
                // the native side.
                return dispatch.e;
            }
        }
        // Asks the native side directly instead of comparing size() with zero.
        return VectorOfAttachmentSmartTemplateShortTextModuleJNI.VectorOfAttachmentSmartTemplateShortText_isEmpty(this.nativePtr, this);
    }

    @Override
    public AttachmentSmartTemplateShortText remove(int i) {
        return removeAt(i);
    }

    @Override
    public AttachmentSmartTemplateShortText set(int i, AttachmentSmartTemplateShortText obj) {
        return setAt(i, (AttachmentSmartTemplateShortText) obj);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // The call meets two redirect checkpoints, this one and the one in sizeNative, before
            // the native doSize runs; a taken redirect returns the int field g.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278763);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return sizeNative();
    }

    /**
     * Declared static, so it holds no reference to the enclosing vector. That lets the vector
     * become unreachable and the Cleaner fire this runnable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278743).a) {
                long ptr = this.nativePtr;
                // Zeroing the pointer at the end makes a second run a no-op. For a wrapper built
                // with (p, true), the first run clears owned, deletes p and sets nativePtr to 0,
                // and a later run sees 0 and skips everything.
                if (ptr != 0) {
                    if (this.owned) {
                        // Ownership is dropped before the delete, so this run cannot release the
                        // same pointer a second time.
                        this.owned = false;
                        VectorOfAttachmentSmartTemplateShortText.releaseNative(ptr);
                    }
                    this.nativePtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 278742).a) {
                this.owned = ownsMemory;
                this.nativePtr = cPtr;
            }
        }
    }

    private int sizeNative() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278758);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentSmartTemplateShortTextModuleJNI.VectorOfAttachmentSmartTemplateShortText_doSize(this.nativePtr, this);
    }

    /**
     * Builds a new wrapper object on each call, so two reads at one index give distinct Java
     * objects.
     */
    public AttachmentSmartTemplateShortText getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278749);
            if (dispatch.a) {
                return (AttachmentSmartTemplateShortText) dispatch.b;
            }
        }
        return getNative(i);
    }

    private void insertNative(int i, AttachmentSmartTemplateShortText attachmentSmartTemplateShortText) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentSmartTemplateShortText, this, changeQuickRedirect, false, 278765).a) {
            // The index is passed through as given, with no bounds check in Java before the native
            // call; the element goes over both as its getCPtr pointer and as the object.
            VectorOfAttachmentSmartTemplateShortTextModuleJNI.VectorOfAttachmentSmartTemplateShortText_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentSmartTemplateShortText.getCPtr(attachmentSmartTemplateShortText), attachmentSmartTemplateShortText);
        }
    }

    private AttachmentSmartTemplateShortText removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278755);
            if (dispatch.a) {
                return (AttachmentSmartTemplateShortText) dispatch.b;
            }
        }
        long ptr = VectorOfAttachmentSmartTemplateShortTextModuleJNI.VectorOfAttachmentSmartTemplateShortText_doRemove(this.nativePtr, this, i);
        // A zero pointer from doRemove yields null; otherwise the removed element comes back in a
        // new wrapper constructed with ownership true.
        return ptr == 0 ? null : new AttachmentSmartTemplateShortText(ptr, true);
    }

    private AttachmentSmartTemplateShortText getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278769);
            if (dispatch.a) {
                return (AttachmentSmartTemplateShortText) dispatch.b;
            }
        }
        long ptr = VectorOfAttachmentSmartTemplateShortTextModuleJNI.VectorOfAttachmentSmartTemplateShortText_doGet(this.nativePtr, this, i);
        // Same wrapping rule as removeNative: zero maps to null, and any other pointer becomes a
        // new wrapper built with true.
        return ptr == 0 ? null : new AttachmentSmartTemplateShortText(ptr, true);
    }

    /**
     * Stores the pointer and flag and creates the items list. An owning instance also builds a
     * cleaner over the same pointer and registers it against this object, so the deletion follows
     * this wrapper's collection. A non-owning instance never deletes the native vector.
     */
    public VectorOfAttachmentSmartTemplateShortText(long cPtr, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 278754).a) {
            this.items = new ArrayList();
            this.nativePtr = cPtr;
            this.owned = ownsMemory;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleaner = customCleanupWrapper;
                VectorOfAttachmentSmartTemplateShortTextModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleaner = null;
            }
        }
    }

    public boolean append(AttachmentSmartTemplateShortText attachmentSmartTemplateShortText) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentSmartTemplateShortText, this, changeQuickRedirect, false, 278761);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Bumping modCount lets iterators from AbstractList detect the change and fail fast. The
        // native append then runs, and the element is recorded in items afterwards.
        this.modCount++;
        doAdd(attachmentSmartTemplateShortText);
        this.items.add(attachmentSmartTemplateShortText);
        return true;
    }

    public AttachmentSmartTemplateShortText removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278767);
            if (dispatch.a) {
                return (AttachmentSmartTemplateShortText) dispatch.b;
            }
        }
        // Removal is a structural change, so modCount moves before the native removal returns the
        // element, or null for a zero pointer.
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Static, so the cleaner can call it with only a pointer and no vector instance.
     */
    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 278748).a) {
            VectorOfAttachmentSmartTemplateShortTextModuleJNI.delete_VectorOfAttachmentSmartTemplateShortText(cPtr);
        }
    }

    public AttachmentSmartTemplateShortText setAt(int i, AttachmentSmartTemplateShortText attachmentSmartTemplateShortText) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentSmartTemplateShortText, this, changeQuickRedirect, false, 278757);
            if (dispatch.a) {
                return (AttachmentSmartTemplateShortText) dispatch.b;
            }
        }
        // A replacement is not a structural change, so modCount stays as is. The new element is
        // recorded before the native set, and setNative returns the element that was replaced.
        this.items.add(attachmentSmartTemplateShortText);
        return setNative(i, attachmentSmartTemplateShortText);
    }

    public void insertAt(int i, AttachmentSmartTemplateShortText attachmentSmartTemplateShortText) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentSmartTemplateShortText, this, changeQuickRedirect, false, 278753).a) {
            // The structural change is counted and the element recorded in items before the native
            // insert at position i.
            this.modCount++;
            this.items.add(attachmentSmartTemplateShortText);
            insertNative(i, attachmentSmartTemplateShortText);
        }
    }

    private void doAdd(AttachmentSmartTemplateShortText attachmentSmartTemplateShortText) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentSmartTemplateShortText, this, changeQuickRedirect, false, 278746).a) {
            // Uses the overload without an index, which appends at the end; insertNative uses the
            // indexed __SWIG_1 instead.
            VectorOfAttachmentSmartTemplateShortTextModuleJNI.VectorOfAttachmentSmartTemplateShortText_doAdd__SWIG_0(this.nativePtr, this, AttachmentSmartTemplateShortText.getCPtr(attachmentSmartTemplateShortText), attachmentSmartTemplateShortText);
        }
    }

    private AttachmentSmartTemplateShortText setNative(int i, AttachmentSmartTemplateShortText attachmentSmartTemplateShortText) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentSmartTemplateShortText, this, changeQuickRedirect, false, 278750);
            if (dispatch.a) {
                return (AttachmentSmartTemplateShortText) dispatch.b;
            }
        }
        long ptr = VectorOfAttachmentSmartTemplateShortTextModuleJNI.VectorOfAttachmentSmartTemplateShortText_doSet(this.nativePtr, this, i, AttachmentSmartTemplateShortText.getCPtr(attachmentSmartTemplateShortText), attachmentSmartTemplateShortText);
        // Same zero-to-null rule as getNative, applied to the pointer that doSet returns.
        return ptr == 0 ? null : new AttachmentSmartTemplateShortText(ptr, true);
    }

    public VectorOfAttachmentSmartTemplateShortText() {
        // this() must come first, so the native vector is allocated before anything else runs.
        // Passing true makes the new instance the owner and registers its cleaner. The redirect
        // check below runs only after the two-argument constructor has done its work.
        this(VectorOfAttachmentSmartTemplateShortTextModuleJNI.new_VectorOfAttachmentSmartTemplateShortText(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 278768);
        }
    }
}
