/*
 * Checks connectivity and turns network errors into integer codes. isNetworkAvailable and
 * getNetWorkType read the active network from ConnectivityManager and fall back to false or null
 * on any exception. checkApiException maps an error to a coarse API code and, for codes 14 and 15,
 * asks isNetworkAvailable whether to report 12 instead. getApiErrorStringRes picks a resource id
 * for such a code. checkHttpRequestException yields a finer stage code, refining timeouts, connect
 * errors and I/O errors by parsing exception messages and returning a parsed IP through its array
 * argument.
 */
package com.ss.android.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.http.exception.ClientProtocolException;
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.bytedance.frameworks.baselib.network.http.exception.NoHttpResponseException;
import com.bytedance.frameworks.baselib.network.http.util.DownloadFileTooLargeException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;

public final class NetUtils {
    private NetUtils() {
    }

    /**
     * is the network work now...
     */
    public static boolean isNetworkAvailable(final Context context) {
        // A null context, or a null service, throws inside the try and yields false instead of
        // propagating.
        try {
            boolean result = false;

            final ConnectivityManager cm = (ConnectivityManager) (context
                                                                                         .getSystemService(Context.CONNECTIVITY_SERVICE));
            final NetworkInfo network = cm.getActiveNetworkInfo();
            // True only when an active network exists and reports isAvailable.
            if (network != null && network.isAvailable()) {
                result = true;
            }

            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static String getNetWorkType(final Context context) {
        if (context == null) {
            return null;
        }
        try {
            final ConnectivityManager cm = (ConnectivityManager) (context
                                                                                         .getSystemService(Context.CONNECTIVITY_SERVICE));
            final NetworkInfo network = cm.getActiveNetworkInfo();
            if (network != null && network.isAvailable()) {
                // Returns the platform's name for the network type, such as "WIFI" or "MOBILE".
                return network.getTypeName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static int checkApiException(final Context context, final Throwable error) {
        int result;

        // The IOException subclasses are tested before the plain IOException branch near the end,
        // which would otherwise swallow them; an error matching no branch gets 18.
        if (error instanceof ConnectTimeoutException) {
            result = 13; // connect timeout
        } else if (error instanceof SocketTimeoutException) {
            result = 14; // socket timeout
        } else if (error instanceof SocketException) {
            Logger.v("NetUtils", "api socket exception: " + error);
            result = 15; // socket exception
        } else if (error instanceof SSLPeerUnverifiedException) {
            Logger.v("NetUtils", "api ssl exception: " + error);
            result = 21; // ssl exception
        } else if (error instanceof HttpResponseException) {
            // Status 503 gets its own code 19; every other status code becomes 16.
            if (((HttpResponseException) error).getStatusCode() == 503) {
                result = 19; // service unavailable
            } else {
                result = 16; // server exception
            }

            Logger.w("NetUtils", "server error: " + error);
        } else if (error instanceof IOException) {
            Logger.v("NetUtils", "api io exception: " + error);
            // Other IOExceptions share code 15 with socket errors, so they also get the offline
            // recheck below.
            result = 15;
        } else {
            Logger.w("NetUtils", "api exception: " + error);
            result = 18; // unknown exception
        }

        // 对于网络timeout的情况，再判断一次网络是否可用，如果网络不可用，则将错误码置为‘网络不可用’
        if (context != null && (result == 15 || result == 14) && !isNetworkAvailable(context)) {
            // For example, a SocketTimeoutException (14) with no active network becomes 12, while
            // a connect timeout keeps 13 because only 14 and 15 are rechecked; a null context
            // skips the recheck.
            result = 12;
        }

        return result;
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Exceptions hierarchy:
    //
    // Object
    // ||
    // Throwable
    // ||
    // IOException
    // |________________________________________________________________________________________________
    // | | |
    // InterruptedIOException UnknownHostException SocketException
    // / \ |
    // | | PortUnreachableException
    // SocketTimeoutException ConnectTimeoutException
    //
    // //////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * this methods is used for checking various send request exceptions...
     */
    public static int checkHttpRequestException(final Throwable error, String[] ip) {
        // A null error returns 1 before ip is used.
        if (error == null) {
            return 1;
        }

        if (ip == null) {
            // A local array lets the parsing below write an IP without null checks; the caller
            // simply gets nothing back.
            ip = new String[1];
        }

        // Stays 1 for a throwable that matches no branch below.
        int stage = 1;
        if (error instanceof HttpResponseException) {
            // The HTTP status code itself is returned as the stage, e.g. 404.
            stage = ((HttpResponseException) error).getStatusCode();
        } else if (error instanceof DownloadFileTooLargeException) {
            stage = 20; // response too large
        } else if (error instanceof ConnectTimeoutException) {
            stage = 2; // connect timeout
        } else if (error instanceof SocketTimeoutException) {
            // A message containing "connect timed out" is treated as a connect timeout (2), so its
            // IP gets parsed below; an empty, null or other message gives 3.
            if (StringUtils.isEmpty(error.getMessage()) || !error.getMessage().contains("connect timed out")) {
                stage = 3; // io timeout
            } else {
                stage = 2;
            }
        } else if (error instanceof BindException) {
            // BindException, ConnectException, NoRouteToHostException and PortUnreachableException
            // all extend SocketException, so they must precede the generic SocketException branch.
            stage = 7;
        } else if (error instanceof ConnectException) {
            stage = 8; // connect exception
        } else if (error instanceof NoRouteToHostException) {
            stage = 9;
        } else if (error instanceof PortUnreachableException) {
            stage = 10;
        } else if (error instanceof SocketException) {
            stage = 5;
            final String msg = error.getMessage();
            // For example, "Connection reset by peer" gives 6; any other socket message, or none,
            // leaves 5.
            if (msg != null && msg.indexOf("reset by peer") >= 0) { // connection reset
                stage = 6;
            }
        } else if (error instanceof UnknownHostException) {
            // UnknownHostException is an IOException but not a SocketException, so it reaches this
            // branch.
            stage = 11;
        } else if (error instanceof NoHttpResponseException) {
            stage = 18;
        } else if (error instanceof ClientProtocolException) {
            stage = 19;
        } else if (error instanceof IOException) {
            stage = 4; // unknown io exception
        }

        // A null message makes matcher or indexOf throw here; the catch then returns the stage
        // already chosen, so message parsing can only refine the code, never fail the call.
        try {
            if (stage == 2) {
                final String msg = error.getMessage();
                if (Logger.debug()) {
                    Logger.d("NetUtils", "SC_CONNECT_TIMEOUT " + msg);
                }
                // extracts the ip from "Connect to <host>/<ip>:<port> timed out"
                final Pattern p = Pattern
                        .compile("Connect to +([\\w\\.\\-]+)?/(\\[([a-zA-Z0-9:]+)\\]|(\\d{1,3}(\\.\\d{1,3}){3,3})):(\\d+) +timed out");
                final Matcher m = p.matcher(msg);
                if (m.matches()) {
                    if (m.group(3) != null) {
                        ip[0] = m.group(3);
                    } else if (m.group(4) != null) {
                        ip[0] = m.group(4);
                    }
                }
                if (Logger.debug()) {
                    Logger.d("NetUtils", "SC_CONNECT_TIMEOUT ip " + ip[0]);
                }
            } else if (stage == 8) {
                // Here the cause, not the error itself, carries the message; without a
                // ConnectException cause the stage stays 8 and ip is untouched.
                final Throwable cause = error.getCause();
                if (cause != null && cause instanceof ConnectException) {
                    final String msg = cause.getMessage();
                    if (Logger.debug()) {
                        Logger.d("NetUtils", "SC_CONNECT_EXCEPTION " + msg);
                    }
                    /**
                     * connect error exception message:
                     * failed to connect to
                     * <host>/<ip> (port <port>) after <n>ms: isConnected
                     * failed: ETIMEDOUT (Connection timed out)
                     */
                    final Pattern p = Pattern
                            .compile("failed to connect to +([\\w\\.\\-]+)?/(\\[([a-zA-Z0-9:]+)\\]|(\\d{1,3}(\\.\\d{1,3}){3,3})) \\(port \\d+\\)( +after \\d+ms)?: +\\w+ failed: (E[A-Z]+) .*");
                    final Matcher m = p.matcher(msg);
                    String code = null;
                    if (m.matches()) {
                        if (m.group(3) != null) {
                            ip[0] = m.group(3);
                        } else if (m.group(4) != null) {
                            ip[0] = m.group(4);
                        }

                        code = m.group(7);
                        if (code != null) {
                            // Any errno name not listed here leaves the stage at 8.
                            if ("ECONNRESET".equals(code)) {
                                stage = 12;
                            } else if ("ECONNREFUSED".equals(code)) {
                                stage = 13;
                            } else if ("EHOSTUNREACH".equals(code)) {
                                stage = 14;
                            } else if ("ENETUNREACH".equals(code)) {
                                stage = 15;
                            } else if ("EADDRNOTAVAIL".equals(code)) {
                                stage = 16;
                            } else if ("EADDRINUSE".equals(code)) {
                                stage = 17;
                            }
                        }
                    }
                    if (Logger.debug()) {
                        Logger.d("NetUtils", "SC_CONNECT_EXCEPTION ip " + ip[0] + " " + code);
                    }
                }
            } else if (stage == 4) {
                final String msg = error.getMessage();
                // Tests run in order, and indexOf > 0 needs the token after the first character;
                // e.g. a FileNotFoundException reading "open failed: ENOSPC (No space left on
                // device)" yields 33, not 32, because the file-not-found test comes first.
                if (msg.indexOf(" EIO (I/O error)") > 0) {
                    stage = 37;
                } else if ((error instanceof FileNotFoundException) || (msg.indexOf(" ENOENT ") > 0)
                        || (msg.indexOf("No such file or directory") > 0)) {
                    stage = 33;
                } else if (msg.indexOf(" ENOSPC ") > 0 || msg.indexOf("No space left on device") > 0) {
                    stage = 32;
                } else if (msg.indexOf(" EDQUOT ") > 0) {
                    stage = 34;
                } else if (msg.indexOf(" EROFS ") > 0) {
                    stage = 35;
                } else if (msg.indexOf(" EACCES ") > 0) {
                    stage = 36;
                } else if (msg.indexOf("ERR_TTNET_REQUEST_TIMED_OUT") > 0) {
                    stage = 38;
                }
            }
        } catch (final Exception e) {
            // do nothing
        }
        return stage;
    }

    public static int getApiErrorStringRes(final int errorCode) {
        // Codes 12 to 17 and 19 each get their own resource id; anything else, such as 18 or 21
        // from checkApiException, returns the default set here.
        int resId = 2130906243;
        switch (errorCode) {
            case 12:
                resId = 2130906240;
                break;
            case 13:
                resId = 2130906237;
                break;
            case 14:
                resId = 2130906239;
                break;
            case 15:
                resId = 2130906238;
                break;
            case 16:
                resId = 2130906241;
                break;
            case 17:
                resId = 2130906236;
                break;
            case 19:
                resId = 2130906242;
                break;
            default:
                break;
        }
        return resId;
    }
}
