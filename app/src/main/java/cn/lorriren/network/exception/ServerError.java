/*
 * Builds server-side errors as EPError subclasses that also carry a status code, and reports them
 * as warnings through MonitorKit. Static factories turn a failed NResponse, an invalid token, a
 * 4xx reply or a command failure into an instance. The private constructors pass either base code
 * 20000 or a caller-given base code on to EPError.
 */
package cn.lorriren.network.exception;

import android.text.TextUtils;

import cn.lorriren.network.entity.NResponse;
import cn.lorriren.utils.exception.EPError;
import cn.lorriren.utils.monitor.MonitorKit;

import java.util.Objects;

public class ServerError extends EPError {
    /**
     * Set only by the constructors: the response and command factories fix it at 200, while
     * SERVER_4xx stores the caller's HTTP code here.
     */
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    protected void report() {
        // Logs under tag "serverError" with the error code as text and the message.
        MonitorKit.logWarning("serverError", String.valueOf(getErrorCode()), getMessage());
    }

    public static ServerError fromResponse(NResponse response) {
        return fromResponse(null, response);
    }

    /**
     * Reads the field directly, so a null nResponse throws NullPointerException.
     */
    public static boolean checkResponseError(NResponse nResponse, int code) {
        return nResponse.code == code;
    }

    public static EPError SERVER_COMMAND_ERROR(int code, String message) {
        return new ServerError(code, 200, message, message);
    }

    public static EPError SERVER_INVALID_TOKEN(int statusCode, String... logTags) {
        return new ServerError(20104, statusCode, "no authorization!", logTags);
    }

    public static ServerError fromResponse(String url, NResponse response) {
        Objects.requireNonNull(response, "response is null!");
        // Code 0 marks a successful reply, so it is rejected with IllegalArgumentException rather
        // than turned into an error object.
        if (response.code == 0) {
            throw new IllegalArgumentException("there is no error in response!");
        }

        // For example, url "/a" and message "x" give "url: /a, resp: x"; the bare response message
        // is always passed as the log tag.
        String message = TextUtils.isEmpty(url) ? response.message : "url: " + url + ", resp: " + response.message;
        // codes below 30000 are used as the error code directly
        if (response.code < 30000) {
            // For example, code 20104 gives error code 20104 under base 20000 with status 200,
            // while 30012 falls through to the base-40000 branch.
            return new ServerError(response.code, 200, message, response.message);
        }

        // other codes are reported under the base code 40000
        return new ServerError(40000, response.code, 200, message, response.message);
    }

    /**
     * The error code is fixed at 20000 and the given code becomes statusCode; code 404, url "/a"
     * and message "x" give "server cannot handle request /a, 404! x".
     */
    public static EPError SERVER_4xx(int code, String url, String message) {
        return new ServerError(20000, code, "server cannot handle request " + url + ", " + code + "! " + message,
                message);
    }

    /**
     * Every error built through this constructor shares base code 20000.
     */
    private ServerError(int errorCode, int statusCode, String message, String... logTags) {
        super(20000, errorCode, message, logTags);
        this.statusCode = statusCode;
    }

    private ServerError(int baseCode, int errorCode, int statusCode, String message, String... logTags) {
        super(baseCode, errorCode, message, logTags);
        this.statusCode = statusCode;
    }
}
