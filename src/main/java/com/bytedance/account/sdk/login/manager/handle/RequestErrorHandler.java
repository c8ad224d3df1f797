/*
 * Process-wide registry that maps error codes to IErrorHandler lists, each kept sorted by
 * ascending priority. The singleton preloads handlers for four codes, and one UpSmsErrorHandler
 * instance is shared by two of them. Callers add handlers with addHandler and read the lists with
 * getHandlers.
 */
package com.bytedance.account.sdk.login.manager.handle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestErrorHandler {
    private static RequestErrorHandler instance;
    private final Map<Integer, List<IErrorHandler>> handlersByCode = new HashMap<>();
    private final Comparator<IErrorHandler> handlerComparator = new Comparator<IErrorHandler>() {
        @Override
        public int compare(IErrorHandler lhs, IErrorHandler rhs) {
            // Subtraction gives a negative value when lhs has the lower priority, so lower values
            // sort first.
            return lhs.getPriority() - rhs.getPriority();
        }
    };

    /**
     * Lazy initialization with a check outside the lock, so synchronization is skipped once the
     * instance exists.
     */
    public static RequestErrorHandler getInstance() {
        if (instance == null) {
            synchronized (RequestErrorHandler.class) {
                if (instance == null) {
                    instance = new RequestErrorHandler();
                }
            }
        }
        return instance;
    }

    private RequestErrorHandler() {
        // 内部处理的错误注册在这
        addHandler(1011, new RegisterBlockErrorHandler());
        addHandler(4009, new LoginBlockErrorHandler());

        // 两个错误码共用同一个上行短信处理器
        final UpSmsErrorHandler upSmsErrorHandler = new UpSmsErrorHandler();
        addHandler(2030, upSmsErrorHandler);
        addHandler(2122, upSmsErrorHandler);
    }

    /**
     * Returns the live sorted list, or null for a code that has no handlers.
     */
    public List<IErrorHandler> getHandlers(int errorCode) {
        return handlersByCode.get(errorCode);
    }

    public void addHandler(int errorCode, IErrorHandler handler) {
        List<IErrorHandler> handlers = handlersByCode.get(errorCode);
        if (handlers == null) {
            handlers = new ArrayList<>();
            handlersByCode.put(errorCode, handlers);
        }
        // contains compares with equals, so adding the same handler twice under one code is
        // ignored. Sorting after each add keeps the list ordered, and Collections.sort is stable,
        // so equal priorities keep insertion order.
        if (handlers.contains(handler)) {
            return;
        }
        handlers.add(handler);
        Collections.sort(handlers, handlerComparator);
    }
}
