/*
 * Holds stacks used while extension calls are dispatched. extendStack gives each thread its own
 * ExtensionExtendStack, whose push and pop calls bracket a stub dispatch; paramStack holds a stack
 * of argument arrays.
 */
package com.bytedance.webx.core;

import java.util.Stack;

public class ThreadSession {
    public static final ThreadLocal<ExtensionParamStack> paramStack = new ThreadLocal<ExtensionParamStack>() {
        private ExtensionParamStack stack = new ExtensionParamStack();

        protected ExtensionParamStack getStack() {
            return stack;
        }

        @Override
        protected ExtensionParamStack initialValue() {
            return getStack();
        }
    };

    public static final ThreadLocal<ExtensionExtendStack> extendStack = new ThreadLocal<ExtensionExtendStack>() {
        @Override
        protected ExtensionExtendStack initialValue() {
            // A fresh stack is created on each thread's first get.
            return new ExtensionExtendStack();
        }
    };

    public static class ExtensionParamStack {
        private Stack<Object[]> stack = new Stack<>();
    }

    public static class ExtensionExtendStack {
        private Stack stack = new Stack();

        /**
         * Pushes a null placeholder, so only the depth changes; each push needs a matching pop.
         */
        public void push() {
            stack.push(null);
        }

        public void pop() {
            // Throws EmptyStackException when called without a prior push on this thread.
            stack.pop();
        }
    }

}
