/*
 * Process-wide registry of live flows: each flow sits on a per-class stack and on one global stack
 * in registration order, and per-class listener lists receive broadcast events. AbsFlow registers
 * itself when constructed and unregisters on finish, while getFlow and getCurrentController read
 * the tops of these stacks.
 */
package com.bytedance.account.sdk.login.manager.flow;

import com.bytedance.account.sdk.login.listener.FlowListener;
import com.bytedance.account.sdk.login.manager.AccountFlowController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class InternalFlowManager {

    private static final InternalFlowManager instance = new InternalFlowManager();
    protected Map<Class<?>, List<FlowListener>> listenersByClass = new HashMap<>();

    /**
     * Keyed by exact runtime class, so a subclass of LoginFlow would sit on its own stack and not
     * be found by getFlow(LoginFlow.class).
     */
    private final Map<Class<?>, Stack<AbsFlow<?,?>>> flowsByClass = new HashMap<>();
    /**
     * Top is the most recently registered unfinished flow of any type, whose controller
     * getCurrentController returns.
     */
    private final Stack<AbsFlow<?, ?>> flowStack = new Stack<>();

    public static InternalFlowManager getInstance() {
        return instance;
    }

    public AccountFlowController getCurrentController() {
        if (flowStack.isEmpty()) {
            return null;
        }
        AbsFlow<?,?> absFlow = flowStack.peek();
        if (absFlow == null) {
            return null;
        }
        return absFlow.getController();
    }

    public <T extends AbsFlow<?, ?>> T getFlow(Class<T> cls) {
        Stack stack = flowsByClass.get(cls);
        if (stack != null && !stack.isEmpty()) {
            // Example: with LoginFlow A then B registered this returns B; once B finishes, A is
            // returned again.
            return (T) stack.peek();
        }
        return null;
    }

    void registerFlow(AbsFlow<?, ?> flow) {
        Class<?> cls = flow.getClass();
        Stack stack = flowsByClass.get(cls);
        if (null == stack) {
            stack = new Stack<AbsFlow>();
            flowsByClass.put(cls, stack);
        }
        stack.push(flow);

        flowStack.push(flow);
    }

    void unregisterFlow(AbsFlow<?, ?> flow) {
        Class<?> cls = flow.getClass();
        Stack stack = flowsByClass.get(cls);
        if (stack != null) {
            // remove drops this exact instance wherever it sits, so finishing an older flow leaves
            // newer ones on top.
            stack.remove(flow);

            flowStack.remove(flow);
        }
    }

    void traverseListeners(Class<?> cls, TraverseCallback flowCallback ) {
        List<FlowListener> listeners = listenersByClass.get(cls);
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        for (FlowListener listener : listeners) {
            if (listener != null) {
                flowCallback.accept(listener);
            }
        }
    }

    public interface TraverseCallback {
        void accept(FlowListener listener);
    }
}
