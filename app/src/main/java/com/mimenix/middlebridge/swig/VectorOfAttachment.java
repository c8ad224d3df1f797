/*
 * Presents a native vector of Attachment as a java.util.List, so list code reads and edits native
 * memory directly. The List overrides delegate to named helpers (getAt, removeAt, addItem, setAt,
 * insertAt), which reach private *Native methods that call VectorOfAttachmentModuleJNI with
 * nativePointer. Elements that come back from get, remove and set are new Attachment wrappers
 * around pointers returned by native code. When the vector owns its memory, a CustomCleanupWrapper
 * registered through the Cleaner frees it once the vector is unreachable. Apart from the thin List
 * overrides, each method first offers itself to changeQuickRedirect and returns the patched result
 * when one is supplied.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells list algorithms that indexed get is cheap, so they loop over indices rather
 * than using iterators.
 */
public class VectorOfAttachment extends AbstractList<Attachment> implements RandomAccess {
    public static ChangeQuickRedirect changeQuickRedirect;
    // Holds Java references to elements handed to the native vector so they stay alive.
    private transient ArrayList addedItems;
    /**
     * Set only when the vector owns its native memory. It carries its own copy of the pointer for
     * the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address of the native vector, passed as the first argument to every JNI call.
     */
    private transient long nativePointer;
    /**
     * True when this object is responsible for deleting the native vector.
     */
    protected transient boolean ownsNative;

    /**
     * Static nested, so it holds no reference to the outer vector. A Cleaner action that
     * referenced the vector would keep it reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsNative;
        public transient long nativePointer;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            // A zero pointer means cleanup already happened, so a repeated run does nothing.
            // ownsNative is cleared before release, so the native vector is deleted at most once
            // per wrapper.
            if ((redirect == null || !PatchProxy.a(this, redirect, false, 276768).a) && this.nativePointer != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    VectorOfAttachment.release(this.nativePointer);
                }
                // Zeroed even when the memory was not owned, which marks the wrapper as finished.
                this.nativePointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 276767).a) {
                this.ownsNative = owns;
                this.nativePointer = pointer;
            }
        }
    }

    @Override
    public Attachment remove(int i) {
        return removeAt(i);
    }

    public Attachment removeAt(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276779);
            if (result.a) {
                return (Attachment) result.b;
            }
        }
        // Bumping modCount before the native removal lets open AbstractList iterators detect the
        // change and fail fast.
        this.modCount++;
        return removeNative(i);
    }

    @Override
    public Attachment get(int i) {
        return getAt(i);
    }

    /**
     * No index check is done in Java; the index goes straight to doGet.
     */
    public Attachment getAt(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276783);
            if (result.a) {
                return (Attachment) result.b;
            }
        }
        return getNative(i);
    }

    @Override
    public void add(int i, Attachment attachment) {
        insertAt(i, (Attachment) attachment);
    }

    @Override
    public boolean add(Attachment attachment) {
        return addItem((Attachment) attachment);
    }

    public boolean addItem(Attachment attachment) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(attachment, this, redirect, false, 276793);
            if (result.a) {
                return result.e;
            }
        }
        // Counts as a structural change for iterators. The element is recorded in addedItems only
        // after the native append returns. Unless a patch supplies another value, the result is
        // true, as List.add requires.
        this.modCount++;
        addNative(attachment);
        this.addedItems.add(attachment);
        return true;
    }

    @Override
    public Attachment set(int i, Attachment attachment) {
        return setAt(i, (Attachment) attachment);
    }

    public Attachment setAt(int i, Attachment attachment) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachment, this, redirect, false, 276777);
            if (result.a) {
                return (Attachment) result.b;
            }
        }
        // Replacing an element is not a structural change, so modCount is left as is. The new
        // element is still recorded in addedItems.
        this.addedItems.add(attachment);
        return setNative(i, attachment);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 276772).a) {
            // Empties the native vector with one native call rather than removing elements one by
            // one.
            VectorOfAttachmentModuleJNI.VectorOfAttachment_clear(this.nativePointer, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 276773);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfAttachmentModuleJNI.VectorOfAttachment_isEmpty(this.nativePointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 276790);
            if (result.a) {
                return result.g;
            }
        }
        // AbstractList's iterator, indexOf and equals loop from 0 to this value and call get for
        // each index.
        return sizeNative();
    }

    public void insertAt(int i, Attachment attachment) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(i, attachment, this, redirect, false, 276774).a) {
            // Reached from List.add(int, E). The element is recorded in addedItems before the
            // native insert.
            this.modCount++;
            this.addedItems.add(attachment);
            insertNative(i, attachment);
        }
    }

    /**
     * Wraps an existing native vector, and owns decides whether this object frees it. For example,
     * owns = false makes a plain view of pointer with no cleaner, while owns = true registers a
     * CustomCleanupWrapper holding the same pointer. If the redirect handles the call, no field is
     * set.
     */
    public VectorOfAttachment(long pointer, boolean owns) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(pointer, owns, this, redirect, false, 276778).a) {
            this.addedItems = new ArrayList();
            this.nativePointer = pointer;
            this.ownsNative = owns;
            if (owns) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, owns);
                VectorOfAttachmentModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public VectorOfAttachment() {
        // Allocates a fresh native vector and passes owns = true, so the two-argument constructor
        // registers a cleaner for it.
        this(VectorOfAttachmentModuleJNI.new_VectorOfAttachment(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 276794).a) {
        }
    }

    private void addNative(Attachment attachment) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(attachment, this, redirect, false, 276775).a) {
            // Passes the element's raw pointer from Attachment.getCPtr together with the element
            // itself.
            VectorOfAttachmentModuleJNI.VectorOfAttachment_doAdd__SWIG_0(this.nativePointer, this, Attachment.getCPtr(attachment), attachment);
        }
    }

    /**
     * Static, so the cleanup wrapper can free a pointer without a vector instance. Callers must
     * not pass the same pointer twice.
     */
    public static void release(long pointer) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 276771).a) {
            VectorOfAttachmentModuleJNI.delete_VectorOfAttachment(pointer);
        }
    }

    private Attachment getNative(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276786);
            if (result.a) {
                return (Attachment) result.b;
            }
        }
        // A zero pointer from native code maps to null. Any other pointer gets a new Attachment
        // built with its ownership flag true, so repeated get calls return distinct wrappers.
        long itemPointer = VectorOfAttachmentModuleJNI.VectorOfAttachment_doGet(this.nativePointer, this, i);
        if (itemPointer == 0) {
            return null;
        }
        return new Attachment(itemPointer, true);
    }

    private void insertNative(int i, Attachment attachment) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(i, attachment, this, redirect, false, 276785).a) {
            VectorOfAttachmentModuleJNI.VectorOfAttachment_doAdd__SWIG_1(this.nativePointer, this, i, Attachment.getCPtr(attachment), attachment);
        }
    }

    private Attachment removeNative(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 276784);
            if (result.a) {
                return (Attachment) result.b;
            }
        }
        // Uses the same pointer-to-wrapper mapping as getNative, applied to the element taken out
        // of the vector.
        long itemPointer = VectorOfAttachmentModuleJNI.VectorOfAttachment_doRemove(this.nativePointer, this, i);
        if (itemPointer == 0) {
            return null;
        }
        return new Attachment(itemPointer, true);
    }

    private Attachment setNative(int i, Attachment attachment) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachment, this, redirect, false, 276776);
            if (result.a) {
                return (Attachment) result.b;
            }
        }
        // Wraps whatever pointer doSet returns, in the same way as getNative.
        long itemPointer = VectorOfAttachmentModuleJNI.VectorOfAttachment_doSet(this.nativePointer, this, i, Attachment.getCPtr(attachment), attachment);
        if (itemPointer == 0) {
            return null;
        }
        return new Attachment(itemPointer, true);
    }

    private int sizeNative() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 276781);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfAttachmentModuleJNI.VectorOfAttachment_doSize(this.nativePointer, this);
    }
}
