/*
 * Keeps process-wide static registries of error handlers: a list of general handlers, a map from
 * error code to one handler, and a comma-joined string of the names of the distinct handlers added
 * to either. Both register methods record names before inserting, so the duplicate check sees only
 * earlier registrations.
 */
package com.bytedance.sdk.account.error.handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorHandlerCenter {
    private final static Map<Integer, ErrorHandler> handlersByCode = new HashMap<>();
    private final static List<ErrorHandler> registeredHandlers = new ArrayList<>();
    private static String handlerNames = "";

    public static String getHandlerNames() {
        return handlerNames;
    }

    public static Map<Integer, ErrorHandler> getHandlersByCode() {
        return handlersByCode;
    }

    public static List<ErrorHandler> getRegisteredHandlers() {
        return registeredHandlers;
    }

    public static void registerHandlers(ErrorHandler... handlers) {
        appendHandlerNames(handlers);
        Collections.addAll(registeredHandlers, handlers);
    }

    /**
     * 手动设置一个 errorCode 与 handler 的映射关系.
     *
     * @param errorCode   错误码
     * @param errorHander 用于处理该错误码的 handler
     */
    public static void registerHandler(int errorCode, ErrorHandler errorHander) {
        appendHandlerNames(errorHander);
        // A later handler for the same code replaces the earlier one.
        handlersByCode.put(errorCode, errorHander);
    }

    /**
     * Codes are tried in argument order and the first hit wins; no match, or no codes at all,
     * gives null.
     */
    public static ErrorHandler getHandlerByCode(int... errorCodes) {
        for (int errorCode : errorCodes) {
            ErrorHandler handler = handlersByCode.get(errorCode);
            if (handler != null) {
                return handler;
            }
        }

        return null;
    }

    private static void appendHandlerNames(ErrorHandler... handlers) {
        for (ErrorHandler errorHander : handlers) {
            // A handler already in the map or the list adds no name again, so registering handlers
            // named a, b, then a again yields "a,b".
            if (handlersByCode.containsValue(errorHander) || registeredHandlers.contains(errorHander)) {
                continue;
            }
            String name = errorHander.getName();

            if (handlerNames.length() > 0) {
                handlerNames += ",";
            }
            handlerNames += name;
        }
    }
}
