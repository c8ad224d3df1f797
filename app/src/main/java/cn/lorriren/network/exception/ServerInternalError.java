/*
 * Builds server-internal errors under EPError base code 30000 and reports them as
 * "serverInternalError" warnings through MonitorKit. The constructor is private, so instances come
 * only from the static factories.
 */
package cn.lorriren.network.exception;

import cn.lorriren.utils.exception.EPError;
import cn.lorriren.utils.monitor.MonitorKit;

public class ServerInternalError extends EPError {
    @Override
    protected void report() {
        MonitorKit.logWarning("serverInternalError", String.valueOf(getErrorCode()), getMessage());
    }

    public static EPError SERVER_INTERNAL(String... logTags) {
        return new ServerInternalError(30005, "系统错误，请稍后再试!", logTags);
    }

    public static EPError SERVER_INTERNAL_UNKNOWN(String... logTags) {
        return new ServerInternalError(30000, "server internal unknown error!", logTags);
    }

    /**
     * Here the caller's code becomes the error code, and the message gains a url prefix while the
     * bare message stays the log tag.
     */
    public static EPError SERVER_INTERNAL(int code, String url, String message) {
        return new ServerInternalError(code, "url: " + url + ", " + message, message);
    }


    private ServerInternalError(int errorCode, String message, String... logTags) {
        super(30000, errorCode, message, logTags);
    }
}
