/*
 * Presents a native vector of RecognizeTask elements as a Java List: every size query, read and
 * write goes to VectorOfRecognizeTaskModuleJNI with the stored native address, and no element data
 * lives in Java. AbstractList entry points forward to public methods such as getAt, addTask,
 * insertAt, setAt and removeAt, which call private wrappers around each native function. Each of
 * these first checks the static quickRedirect and returns the patch's value when it reports the
 * call handled. When the instance owns its native vector, a cleanup runnable registered at
 * construction deletes the vector once the list becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms to loop by index over get rather than walk an iterator.
 */
public class VectorOfRecognizeTask extends AbstractList<RecognizeTask> implements RandomAccess {
    // Hotfix hook; when set, a patch may take over the calls below
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only for owning instances; it holds its own copy of the address, so the Cleaner's
     * runnable needs no reference back to this list.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Keeps Java references to the elements handed to the native vector
    private transient ArrayList localList;
    /**
     * Address of the native vector, passed as the first argument of each instance-level native
     * call.
     */
    private transient long nativePtr;

    /**
     * Copied from the constructor's owns argument; a cleaner is registered only when it is true.
     */
    protected transient boolean ownsNative;

    /**
     * Native element count; size() reaches this only after its own redirect check, so a patch can
     * take over either step.
     */
    private int getSize() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 284076);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfRecognizeTaskModuleJNI.VectorOfRecognizeTask_doSize(this.nativePtr, this);
    }

    /**
     * Overridden so the native vector is emptied in one call instead of AbstractList's default,
     * which removes through removeRange and a list iterator one element at a time.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 284066).a) {
            return;
        }
        VectorOfRecognizeTaskModuleJNI.VectorOfRecognizeTask_clear(this.nativePtr, this);
    }

    /**
     * Asks the native side directly rather than comparing size() with zero.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 284068);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfRecognizeTaskModuleJNI.VectorOfRecognizeTask_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 284081);
            if (result.a) {
                return result.g;
            }
        }
        return getSize();
    }

    /**
     * Reads go through getAt, so a redirect check runs before the native lookup; the index reaches
     * native code with no bounds check in Java.
     */
    @Override
    public RecognizeTask get(int i) {
        return getAt(i);
    }

    /**
     * Removal is a structural change, so removeAt raises modCount before calling native code.
     */
    @Override
    public RecognizeTask remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns true on every unpatched call, as List.add requires for a list that accepts any
     * element.
     */
    @Override
    public boolean add(RecognizeTask obj) {
        return addTask((RecognizeTask) obj);
    }

    /**
     * Passes both the element's native address and its Java object, so the object stays reachable
     * while the native call runs.
     */
    private void appendNative(RecognizeTask recognizeTask) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(recognizeTask, this, redirect, false, 284061).a) {
            return;
        }
        VectorOfRecognizeTaskModuleJNI.VectorOfRecognizeTask_doAdd__SWIG_0(this.nativePtr, this, RecognizeTask.getCPtr(recognizeTask), recognizeTask);
    }

    /**
     * Static so the cleanup runnable can free the vector from the address alone, with no reference
     * to the list object.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 284064).a) {
            return;
        }
        VectorOfRecognizeTaskModuleJNI.delete_VectorOfRecognizeTask(ptr);
    }

    /**
     * The native call returns the removed element's address; zero yields null, any other value a
     * new RecognizeTask built with the flag true.
     */
    private RecognizeTask removeNative(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 284073);
            if (result.a) {
                return (RecognizeTask) result.b;
            }
        }
        long removedPtr = VectorOfRecognizeTaskModuleJNI.VectorOfRecognizeTask_doRemove(this.nativePtr, this, i);
        return removedPtr == 0 ? null : new RecognizeTask(removedPtr, true);
    }

    /**
     * Zero from the native lookup becomes null; otherwise a new wrapper is created on every call,
     * so two gets of the same index return distinct Java objects.
     */
    private RecognizeTask getNative(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 284062);
            if (result.a) {
                return (RecognizeTask) result.b;
            }
        }
        long elementPtr = VectorOfRecognizeTaskModuleJNI.VectorOfRecognizeTask_doGet(this.nativePtr, this, i);
        return elementPtr == 0 ? null : new RecognizeTask(elementPtr, true);
    }

    public RecognizeTask removeAt(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 284072);
            if (result.a) {
                return (RecognizeTask) result.b;
            }
        }
        // Example: an iterator made when modCount was 3 expects 3; after this step makes it 4,
        // that iterator's next call throws ConcurrentModificationException.
        this.modCount++;
        return removeNative(i);
    }

    public RecognizeTask getAt(int i) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 284065);
            if (result.a) {
                return (RecognizeTask) result.b;
            }
        }
        return getNative(i);
    }

    /**
     * modCount is raised before the native append, and the element enters localList only after the
     * append returns.
     */
    public boolean addTask(RecognizeTask recognizeTask) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(recognizeTask, this, redirect, false, 284070);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        appendNative(recognizeTask);
        this.localList.add(recognizeTask);
        return true;
    }

    /**
     * Positional insert forwards to insertAt, which also raises modCount.
     */
    @Override
    public void add(int i, RecognizeTask obj) {
        insertAt(i, (RecognizeTask) obj);
    }

    /**
     * Replacement keeps the size, so setAt leaves modCount alone, which AbstractList allows for
     * set.
     */
    @Override
    public RecognizeTask set(int i, RecognizeTask obj) {
        return setAt(i, (RecognizeTask) obj);
    }

    /**
     * Wraps an existing native vector at ptr; with owns false no cleaner is registered and freeing
     * the vector is left to whoever holds it.
     */
    public VectorOfRecognizeTask(long ptr, boolean owns) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(ptr, owns, this, redirect, false, 284071).a) {
            return;
        }
        this.localList = new ArrayList();
        this.nativePtr = ptr;
        this.ownsNative = owns;
        if (owns) {
            // The runnable gets its own address and flag because a Cleaner action that referenced
            // this list would keep it reachable, and the cleanup would never run.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owns);
            this.cleanupWrapper = customCleanupWrapper;
            VectorOfRecognizeTaskModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Allocates a new native vector and takes ownership, so the registered cleaner deletes it
     * later.
     */
    public VectorOfRecognizeTask() {
        this(VectorOfRecognizeTaskModuleJNI.new_VectorOfRecognizeTask(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 284084).a) {
        }
    }

    /**
     * Uses the indexed native add; appendNative uses the unindexed one.
     */
    private void insertNative(int i, RecognizeTask recognizeTask) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(i, recognizeTask, this, redirect, false, 284077).a) {
            return;
        }
        VectorOfRecognizeTaskModuleJNI.VectorOfRecognizeTask_doAdd__SWIG_1(this.nativePtr, this, i, RecognizeTask.getCPtr(recognizeTask), recognizeTask);
    }

    /**
     * The native set returns the address of the element it replaced, which is wrapped like a
     * removed element, or null for zero.
     */
    private RecognizeTask setNative(int i, RecognizeTask recognizeTask) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, recognizeTask, this, redirect, false, 284069);
            if (result.a) {
                return (RecognizeTask) result.b;
            }
        }
        long previousPtr = VectorOfRecognizeTaskModuleJNI.VectorOfRecognizeTask_doSet(this.nativePtr, this, i, RecognizeTask.getCPtr(recognizeTask), recognizeTask);
        return previousPtr == 0 ? null : new RecognizeTask(previousPtr, true);
    }

    /**
     * Unlike addTask, the element is recorded in localList before the native insertion.
     */
    public void insertAt(int i, RecognizeTask recognizeTask) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(i, recognizeTask, this, redirect, false, 284067).a) {
            return;
        }
        this.modCount++;
        this.localList.add(recognizeTask);
        insertNative(i, recognizeTask);
    }

    /**
     * The incoming element is kept in localList; the one it replaces is handed back to the caller.
     */
    public RecognizeTask setAt(int i, RecognizeTask recognizeTask) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, recognizeTask, this, redirect, false, 284060);
            if (result.a) {
                return (RecognizeTask) result.b;
            }
        }
        this.localList.add(recognizeTask);
        return setNative(i, recognizeTask);
    }

    /**
     * Static nested, so it carries no hidden reference to the enclosing list; it holds only the
     * address and flag the Cleaner needs.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        /**
         * ownsNative is cleared before the delete and nativePtr zeroed after it, so a repeated run
         * finds address 0 and skips releaseNative.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 284058).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    VectorOfRecognizeTask.releaseNative(ptr);
                }
                this.nativePtr = 0;
            }
        }

        /**
         * Stores the address and ownership flag exactly as the list constructor passed them.
         */
        public CustomCleanupWrapper(long ptr, boolean owns) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(ptr, owns, this, redirect, false, 284057).a) {
                return;
            }
            this.ownsNative = owns;
            this.nativePtr = ptr;
        }
    }
}
