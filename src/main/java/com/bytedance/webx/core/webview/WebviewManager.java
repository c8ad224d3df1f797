/*
 * Routes container creation through a chain of extension stubs before the base manager does the
 * work. createContainer and newContainer look up the first stub registered under their event name.
 * Each ListenerStub by default forwards to the next stub, and the last one calls the owner's
 * Direct method, which goes straight to WebviewManagerInner. With the switch off or no stub found,
 * the base implementation runs at once. For example, stubs A then B give A, then B, then the inner
 * createContainer.
 */
package com.bytedance.webx.core.webview;

import android.content.Context;

import com.bytedance.webx.IContainer;
import com.bytedance.webx.core.ThreadSession;
import com.bytedance.webx.core.webview.inner.WebviewManagerInner;
import com.bytedance.webx.event.AbsListenerStub;
import com.bytedance.webx.event.EventManager;

public class WebviewManager
        extends WebviewManagerInner {

    public <T extends IContainer> T createContainerDirect(Context context, Class<T> containerClass) {
        // Calls the inherited version directly, skipping the overriding dispatch below, so the end
        // of the stub chain does not loop back into the stubs.
        return super.createContainer(context, containerClass);
    }

    public <T extends IContainer> T newContainerDirect(Context context, Class<T> containerClass) {
        return super.newContainer(context, containerClass);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public <T extends IContainer> T createContainer(Context context, Class<T> containerClass) {
        if (!WebViewExtendableSwitch.isEnabled())
            return super.createContainer(context, containerClass);
        AbsListenerStub stub = EventManager.findStub(getExtendableContext(), "createContainer");
        if (stub instanceof ListenerStub) {
            // The push and pop bracket the dispatch on this thread's extend stack.
            ThreadSession.extendStack.get().push();
            T result = ((ListenerStub) stub).createContainer(context, containerClass);
            ThreadSession.extendStack.get().pop();
            return result;
        } else {
            return super.createContainer(context, containerClass);
        }
    }

    @SuppressWarnings("rawtypes")
    @Override
    protected <T extends IContainer> T newContainer(Context context, Class<T> containerClass) {
        if (!WebViewExtendableSwitch.isEnabled())
            return super.newContainer(context, containerClass);
        AbsListenerStub stub = EventManager.findStub(getExtendableContext(), "newContainer");
        if (stub instanceof ListenerStub) {
            ThreadSession.extendStack.get().push();
            T result = ((ListenerStub) stub).newContainer(context, containerClass);
            ThreadSession.extendStack.get().pop();
            return result;
        } else {
            return super.newContainer(context, containerClass);
        }
    }

    /**
     * Extensions subclass this and override a method to intervene; calling super continues the
     * chain.
     */
    public static abstract class ListenerStub extends AbsListenerStub<WebviewManager> implements IWebviewManager{
        @SuppressWarnings({"rawtypes", "unchecked"})
        public <T extends IContainer> T createContainer(Context context, Class<T> containerClass) {
            // Searches past this stub in the context's listener map for the next stub under the
            // same event name.
            AbsListenerStub stub = EventManager.findNextStub(this.getContext(), this, "createContainer");
            if (stub instanceof ListenerStub) {
                return ((ListenerStub) stub).createContainer(context, containerClass);
            }
            return ((WebviewManager)getOwner()).createContainerDirect(context, containerClass);
        }

        protected <T extends IContainer> T newContainer(Context context, Class<T> containerClass)  {
            AbsListenerStub stub = EventManager.findNextStub(this.getContext(), this, "newContainer");
            if (stub instanceof ListenerStub) {
                return ((ListenerStub) stub).newContainer(context, containerClass);
            }
            return ((WebviewManager)getOwner()).newContainerDirect(context, containerClass);
        }
    }
}
