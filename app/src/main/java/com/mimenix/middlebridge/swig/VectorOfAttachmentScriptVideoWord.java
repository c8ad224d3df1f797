/*
 * Presents a native vector of AttachmentScriptVideoWord elements, reached through a raw address,
 * as a random-access java.util List. List calls are routed through the public getAt, removeAt,
 * append, insertAt and setAt methods. Those pass to private helpers that call static natives in
 * VectorOfAttachmentScriptVideoWordModuleJNI, always with the address together with this wrapper.
 * When the wrapper owns the vector, a nested Runnable registered through a Cleaner deletes it
 * after the wrapper becomes unreachable. Apart from the one-line List overrides, each method first
 * offers the call to the hotfix PatchProxy, and when the proxy reports the call handled, its
 * result is returned instead of running the method's own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentScriptVideoWord extends AbstractList<AttachmentScriptVideoWord> implements RandomAccess {
    /**
     * Nothing in this class assigns it, so it stays null unless set from outside; while it is
     * null, every patch check below falls through to the plain code path.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only for owned vectors; it stays null when the wrapper borrows its vector.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Keeps Java references to elements handed to the native vector.
    private transient ArrayList items;
    /**
     * Native vector address given to the constructor; it is passed unchanged to every JNI call and
     * is not modified anywhere in this class.
     */
    private transient long nativePtr;
    /**
     * True when this wrapper must delete the native vector; the constructor uses it to decide
     * whether a cleanup Runnable is registered.
     */
    protected transient boolean owned;

    /**
     * Static, so it holds no reference to the outer list: it keeps its own copy of the address and
     * flag, which lets the list become unreachable and trigger the Cleaner that runs this
     * Runnable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 278678).a) {
                this.owned = owned;
                this.nativePtr = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278679).a) {
                long ptr = this.nativePtr;
                // Zeroing the address after the first pass makes later runs do nothing, and owned
                // is cleared before the delete, so the vector is released at most once; with owned
                // false the address is just dropped.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfAttachmentScriptVideoWord.releaseNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    /**
     * Wraps an existing native vector; owned says whether this wrapper takes over deleting it.
     */
    public VectorOfAttachmentScriptVideoWord(long ptr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 278689).a) {
            this.items = new ArrayList();
            this.nativePtr = ptr;
            this.owned = owned;
            // Only owned vectors get a cleaner; for example, new
            // VectorOfAttachmentScriptVideoWord(p, false) leaves p to whoever created it and never
            // deletes it.
            if (owned) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owned);
                this.cleanupWrapper = customCleanupWrapper;
                VectorOfAttachmentScriptVideoWordModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static so the cleanup Runnable, which has no outer instance, can free the vector by its
     * address alone.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 278684).a) {
            VectorOfAttachmentScriptVideoWordModuleJNI.delete_VectorOfAttachmentScriptVideoWord(ptr);
        }
    }

    /**
     * Asks the native vector for its element count; size() returns this unless a patch answers
     * first.
     */
    private int getNativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278693);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentScriptVideoWordModuleJNI.VectorOfAttachmentScriptVideoWord_doSize(this.nativePtr, this);
    }

    /**
     * Empties the native vector in place; the address and ownership stay the same, so the wrapper
     * can be filled again.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278686).a) {
            VectorOfAttachmentScriptVideoWordModuleJNI.VectorOfAttachmentScriptVideoWord_clear(this.nativePtr, this);
        }
    }

    /**
     * Queries the native side directly instead of comparing size() with zero.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278688);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfAttachmentScriptVideoWordModuleJNI.VectorOfAttachmentScriptVideoWord_isEmpty(this.nativePtr, this);
    }

    /**
     * AbstractList builds iteration, equals and hashCode on size() and get(), so each of those
     * steps crosses JNI.
     */
    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278701);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return getNativeSize();
    }

    /**
     * This and the following List overrides hold no logic of their own; they forward to the public
     * methods, which carry the patch checks and modCount updates.
     */
    @Override
    public AttachmentScriptVideoWord get(int i) {
        return getAt(i);
    }

    @Override
    public AttachmentScriptVideoWord remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(AttachmentScriptVideoWord obj) {
        return append((AttachmentScriptVideoWord) obj);
    }

    /**
     * The element travels twice, as its native address from getCPtr and as the object itself, to
     * the add overload that takes no index.
     */
    private void addNative(AttachmentScriptVideoWord attachmentScriptVideoWord) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentScriptVideoWord, this, changeQuickRedirect, false, 278698).a) {
            VectorOfAttachmentScriptVideoWordModuleJNI.VectorOfAttachmentScriptVideoWord_doAdd__SWIG_0(this.nativePtr, this, AttachmentScriptVideoWord.getCPtr(attachmentScriptVideoWord), attachmentScriptVideoWord);
        }
    }

    /**
     * The native call returns an element address, or 0, which is mapped to null; a nonzero address
     * gets a fresh Java wrapper built with true as its second argument.
     */
    private AttachmentScriptVideoWord removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278696);
            if (dispatch.a) {
                return (AttachmentScriptVideoWord) dispatch.b;
            }
        }
        long VectorOfAttachmentScriptVideoWord_doRemove = VectorOfAttachmentScriptVideoWordModuleJNI.VectorOfAttachmentScriptVideoWord_doRemove(this.nativePtr, this, i);
        return VectorOfAttachmentScriptVideoWord_doRemove == 0 ? null : new AttachmentScriptVideoWord(VectorOfAttachmentScriptVideoWord_doRemove, true);
    }

    /**
     * Builds a new wrapper on every call, so two get(0) calls return different objects for the
     * same slot; a 0 address from the native side becomes null.
     */
    private AttachmentScriptVideoWord getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278695);
            if (dispatch.a) {
                return (AttachmentScriptVideoWord) dispatch.b;
            }
        }
        long VectorOfAttachmentScriptVideoWord_doGet = VectorOfAttachmentScriptVideoWordModuleJNI.VectorOfAttachmentScriptVideoWord_doGet(this.nativePtr, this, i);
        return VectorOfAttachmentScriptVideoWord_doGet == 0 ? null : new AttachmentScriptVideoWord(VectorOfAttachmentScriptVideoWord_doGet, true);
    }

    /**
     * Allocates a new native vector and takes ownership of it, so a cleaner is registered; the
     * proxy is only notified after the delegated constructor has run, and its result is ignored.
     */
    public VectorOfAttachmentScriptVideoWord() {
        this(VectorOfAttachmentScriptVideoWordModuleJNI.new_VectorOfAttachmentScriptVideoWord(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 278705);
        }
    }

    /**
     * Bumping modCount first means an iterator created earlier fails with
     * ConcurrentModificationException on its next step, even though the removal itself happens
     * natively.
     */
    public AttachmentScriptVideoWord removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278687);
            if (dispatch.a) {
                return (AttachmentScriptVideoWord) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * A read, so modCount is left alone; the index goes to the native side without a Java range
     * check.
     */
    public AttachmentScriptVideoWord getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278690);
            if (dispatch.a) {
                return (AttachmentScriptVideoWord) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Order: count the change, add natively, then remember the element in items, e.g. with
     * modCount at 2 it is already 3 when the native add runs; without a patch it always returns
     * true.
     */
    public boolean append(AttachmentScriptVideoWord attachmentScriptVideoWord) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentScriptVideoWord, this, changeQuickRedirect, false, 278697);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(attachmentScriptVideoWord);
        this.items.add(attachmentScriptVideoWord);
        return true;
    }

    @Override
    public void add(int i, AttachmentScriptVideoWord obj) {
        insertAt(i, (AttachmentScriptVideoWord) obj);
    }

    @Override
    public AttachmentScriptVideoWord set(int i, AttachmentScriptVideoWord obj) {
        return setAt(i, (AttachmentScriptVideoWord) obj);
    }

    /**
     * Uses the indexed native add overload, unlike addNative.
     */
    private void insertNative(int i, AttachmentScriptVideoWord attachmentScriptVideoWord) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentScriptVideoWord, this, changeQuickRedirect, false, 278685).a) {
            VectorOfAttachmentScriptVideoWordModuleJNI.VectorOfAttachmentScriptVideoWord_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentScriptVideoWord.getCPtr(attachmentScriptVideoWord), attachmentScriptVideoWord);
        }
    }

    /**
     * Wraps the native result the same way getNative does, with 0 again yielding null.
     */
    private AttachmentScriptVideoWord setNative(int i, AttachmentScriptVideoWord attachmentScriptVideoWord) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScriptVideoWord, this, changeQuickRedirect, false, 278704);
            if (dispatch.a) {
                return (AttachmentScriptVideoWord) dispatch.b;
            }
        }
        long VectorOfAttachmentScriptVideoWord_doSet = VectorOfAttachmentScriptVideoWordModuleJNI.VectorOfAttachmentScriptVideoWord_doSet(this.nativePtr, this, i, AttachmentScriptVideoWord.getCPtr(attachmentScriptVideoWord), attachmentScriptVideoWord);
        return VectorOfAttachmentScriptVideoWord_doSet == 0 ? null : new AttachmentScriptVideoWord(VectorOfAttachmentScriptVideoWord_doSet, true);
    }

    /**
     * Counts as a structural change for iterators; the element is recorded in items before the
     * native insert, and i is not range-checked in Java.
     */
    public void insertAt(int i, AttachmentScriptVideoWord attachmentScriptVideoWord) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentScriptVideoWord, this, changeQuickRedirect, false, 278682).a) {
            this.modCount++;
            this.items.add(attachmentScriptVideoWord);
            insertNative(i, attachmentScriptVideoWord);
        }
    }

    /**
     * Not counted in modCount, matching AbstractList's rule that replacing an element is not
     * structural; the new element is still recorded in items.
     */
    public AttachmentScriptVideoWord setAt(int i, AttachmentScriptVideoWord attachmentScriptVideoWord) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScriptVideoWord, this, changeQuickRedirect, false, 278681);
            if (dispatch.a) {
                return (AttachmentScriptVideoWord) dispatch.b;
            }
        }
        this.items.add(attachmentScriptVideoWord);
        return setNative(i, attachmentScriptVideoWord);
    }
}
