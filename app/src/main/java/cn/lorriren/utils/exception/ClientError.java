/*
 * Builds client-side EPError values from a catalogue of static factories, each pairing a fixed
 * numeric code with a message and optional extra strings, with 10000 passed as EPError's first
 * argument. Codes roughly group by the subject their messages name: 10xxx network and HTTP, 11xxx
 * monitor timing, 12xxx auth and sockets, 13xxx memory and enums, 14xxx entries, 16xxx assets and
 * files, 17xxx JNI and CV, 18xxx file IO and downloads, and 19xxx decoding, playback, tokens and
 * wrapped exceptions. report sends the error with a memory snapshot to MonitorKit.
 */
package cn.lorriren.utils.exception;

import cn.lorriren.utils.debug.DebugUtil;
import cn.lorriren.utils.debug.MemUtil;
import cn.lorriren.utils.monitor.MonitorKit;

public class ClientError extends EPError {

    /**
     * The varargs extras may be empty: CLIENT_ENTRY_NOT_FOUND(resId), for example, passes resId as
     * the message and no extras.
     */
    public ClientError(int errorCode, String message, String... extras) {
        super(10000, errorCode, message, extras);
    }

    public static EPError CLIENT_NETWORK_UNKNOWN(final String... params) {
        return new ClientError(10000, "unknown error!", params);
    }

    public static EPError CLIENT_NO_NETWORK(final String... params) {
        return new ClientError(10001, "no network!", params);
    }

    public static EPError CLIENT_EMPTY_RESPONSE(final String... params) {
        return new ClientError(10202, "empty response!", params);
    }

    /**
     * The server code appears only in the message: 502 gives "unknown server code: 502" with no
     * extras.
     */
    public static EPError CLIENT_UNKNOWN_SERVER_CODE(final int serverCode) {
        return new ClientError(10404, "unknown server code: " + serverCode);
    }

    public static EPError CLIENT_UNKNOWN_HTTP_METHOD(final String... params) {
        return new ClientError(10402, "unknown http method!", params);
    }

    /**
     * Here the api name becomes the message, and the caller's message becomes the single extra.
     */
    public static EPError CLIENT_API(final String api, final String message) {
        return new ClientError(10401, api, message);
    }

    /**
     * 11000 is for a service with no start timestamp in the pool, and 11001 for an end time that
     * is not after the start.
     */
    public static EPError CLIENT_MONITOR_SERVICE_NO_STARTED(final String... params) {
        return new ClientError(11000, "no compared service in timestamp pool!", params);
    }

    public static EPError CLIENT_MONITOR_INVALID_DURATION(final String... params) {
        return new ClientError(11001,
                "invalid service duration, end time should bigger than start time!", params);
    }

    /**
     * The message joins the exception's simple class name, its message and up to 20 frames from
     * formatStackTrace. A NullPointerException without a message starts "NullPointerException:
     * null", because string concatenation prints null that way. Only this text reaches the
     * constructor, not the throwable.
     */
    public static EPError fromJavaException(Throwable throwable) {
        return new ClientError(19999, throwable.getClass().getSimpleName() + ": "
                +
                throwable.getMessage() + "\n" +
                DebugUtil.formatStackTrace(throwable.getStackTrace(), 20, true));
    }

    public static EPError CLIENT_AUTH_EMPTY_PROFILE(final String... params) {
        return new ClientError(12001, "profile is empty when login!", params);
    }

    public static EPError CLIENT_AUTH_UID_TOKEN_MISMATCH(final String uid) {
        return new ClientError(12002, "uid: " + uid + " mismatch with token!");
    }

    public static EPError CLIENT_WEB_SOCKET_NO_HANDLER(final String handler) {
        return new ClientError(12011, handler, handler);
    }

    public static EPError CLIENT_PEOPLE_ALREADY_MARKED() {
        return new ClientError(12100, "people already marked");
    }

    public static EPError CLIENT_OUT_OF_MEM(final String... params) {
        return new ClientError(13001, "oom!", params);
    }

    /**
     * The unknown status travels as an extra, not in the message.
     */
    public static EPError CLIENT_UNKNOWN_ENUM_STATUS(final String unknownStatus) {
        return new ClientError(13002, "", unknownStatus);
    }

    public static EPError CLIENT_INSERT_TAG_ASSET_RELATION_LOST(final String extra) {
        return new ClientError(14000, "lost TagAssetRelation! ", extra);
    }

    public static EPError CLIENT_ENTRY_NOT_FOUND(final String resId) {
        return new ClientError(14201, resId);
    }

    public static EPError CLIENT_PACKAGE_ENTRY_STATUS(final String resId) {
        return new ClientError(14202, resId);
    }

    public static EPError CLIENT_ENTRY_CIRCLE_DEPENDENCY(final String resId) {
        return new ClientError(14203, resId);
    }

    public static EPError CLIENT_ENTRY_MOVE_NOT_AVAILABLE(final String resId) {
        return new ClientError(14204, resId);
    }

    public static EPError CLIENT_ENTRY_NAME_CONFLICT(final String resId) {
        return new ClientError(14205, resId);
    }

    public static EPError CLIENT_ENTRY_MAX_EMBED(final String resId) {
        return new ClientError(14206, resId);
    }

    public static EPError CLIENT_ENTRY_LIVEPHOTO_DATA(final String resId) {
        return new ClientError(14207, resId);
    }

    public static EPError CLIENT_GET_ENTRY_ON_MAIN(final String resId) {
        return new ClientError(14208, resId);
    }

    /**
     * Several factories pass their argument as both message and extra:
     * CLIENT_FILE_NOT_EXISTS(path) gives message path and the one extra path.
     */
    public static EPError CLIENT_FILE_NOT_EXISTS(final String path) {
        return new ClientError(16001, path, path);
    }

    public static EPError CLIENT_DATA_LENGTH_INCONSISTENT(final String resId) {
        return new ClientError(16000, "", resId);
    }

    public static EPError CLIENT_LOCAL_ASSET_HAS_NO_PATH() {
        return new ClientError(16005, "client_local_asset_has_no_path");
    }

    public static EPError CLIENT_ASSET_ENTRY_NOT_EXISTS(final String resId) {
        return new ClientError(16002, resId, resId);
    }

    public static EPError CLIENT_ASSET_ENTRY_NOT_HAS_CLOUD(final String resId) {
        return new ClientError(16003, resId, resId);
    }

    public static EPError CLIENT_CREATE_ASSET_FAILED(final String resId) {
        return new ClientError(16006, resId, resId);
    }

    public static EPError CLIENT_ASSET_CACHE_INCONSISTENT(final String resId) {
        return new ClientError(16007, resId, resId);
    }

    public static EPError CLIENT_ILLEGAL_STATE_OF_ASSET_ENTRY(final String resId) {
        return new ClientError(16008, resId, resId);
    }

    public static EPError CLIENT_PATH_MD5_MAP_INVALIDATE(final String resId) {
        return new ClientError(16009, resId, resId);
    }

    public static EPError CLIENT_CHECK_ASSET_TYPE(final String resId) {
        return new ClientError(16010, resId, resId);
    }

    /**
     * The path goes into the message and a fixed text into the extra, the reverse of factories
     * like CLIENT_FILE_NOT_EXISTS.
     */
    public static EPError CLIENT_RENAME_FILE_FAILED(final String path) {
        return new ClientError(18006, "cannot rename file, path: " + path, "cannot rename file");
    }

    public static EPError CLIENT_FILE_MD5_INCONSISTENT(final String resId, final String path) {
        return new ClientError(18004, "data md5 inconsistent, " + resId, path);
    }

    public static EPError CLIENT_TARGET_IS_DIRECTORY(final String newPath, final String path) {
        return new ClientError(18007, "target path is a directory, path: " + newPath + ", " + path, path);
    }


    /**
     * Takes no arguments, so the message and the extra are the same fixed text.
     */
    public static EPError CLIENT_TARGET_PATH_EXISTED() {
        return new ClientError(18008, "target path exists another file", "target path exists another file");
    }

    public static EPError CLIENT_IO_NOT_ENOUGH_SPACE(final String... params) {
        return new ClientError(18002, "sdcard no free space", params);
    }

    public static EPError CLIENT_CREATE_JNI_HANDLE_FAIL(final String... params) {
        return new ClientError(17000, "create jni handle fail!", params);
    }

    public static EPError CLIENT_LOAD_MODEL_FILE_INVALID(final String... params) {
        return new ClientError(17001, "load smash model fail!", params);
    }

    public static EPError CLIENT_SMASH_HANDLE_INVALID(final String... params) {
        return new ClientError(17002, "invalid smash handle!", params);
    }

    public static EPError CLIENT_BITMAP_CANNOT_DECODE(final String... params) {
        return new ClientError(19000, "bitmap cannot decode!", params);
    }

    public static EPError CLIENT_EMPTY_TOKEN(final String resId) {
        return new ClientError(19002, resId, resId);
    }

    public static EPError CLIENT_VIDEO_PLAY_FAIL(final String path) {
        return new ClientError(19001, path, path);
    }

    /**
     * errorMessage becomes the message, with no extras.
     */
    public static EPError CLIENT_SDK_INIT_ERROR(final String errorMessage) {
        return new ClientError(18005, errorMessage);
    }

    /**
     * The download factories put the path in the message and a short Chinese text in the extra.
     * Both decrypt failures share the text "file decryption failed", so only codes 18012 and 18011
     * tell them apart.
     */
    public static EPError CLIENT_DOWNLOAD_DECRYPT_BAD_PADDING(final String path) {
        return new ClientError(18012, path, "文件解密失败");
    }

    public static EPError CLIENT_DOWNLOAD_INTERRUPT(final String... params) {
        return new ClientError(18003, "download interrupt", params);
    }

    public static EPError CLIENT_DOWNLOAD_DECRYPT_WRONG_BLOCK_SIZE(final String path) {
        return new ClientError(18011, path, "文件解密失败");
    }

    public static EPError CLIENT_NO_SUCH_FILE(final String path) {
        return new ClientError(19003, path, "文件不存在");
    }

    public static EPError CLIENT_DOWNLOAD_PERMISSION_DENIED(final String path) {
        return new ClientError(18013, path, "无权限");
    }

    public static EPError CLIENT_DOWNLOAD_NO_SPACE_LEFT(final String path) {
        return new ClientError(18014, path, "本地存储空间不足");
    }

    public static EPError CLIENT_EXTERNAL_TRANSCODE_FAIL(final String path) {
        return new ClientError(16013, path);
    }

    /**
     * 16012 and 16014 cover the two outcomes after backing up reImportPath: the extra says either
     * that the md5 did not change, or that it changed and awaits a retry.
     */
    public static EPError CLIENT_REIMPORT_PATH_FAIL_EXCEPTION(final String path) {
        return new ClientError(16012, path, "备份reImportPath后md5未改变");
    }

    public static EPError CLIENT_REIMPORT_PATH_SUCCESS_EXCEPTION(final String path) {
        return new ClientError(16014, path, "备份reImportPath后md5改变，待重试");
    }

    public static EPError CLIENT_ILLEGAL_STATE_OF_POST_FEED(final String path) {
        return new ClientError(16004, path, path);
    }

    /**
     * The caller's string is the message; the extra reads "CV task failed".
     */
    public static EPError CLIENT_CV_JOB(final String params) {
        return new ClientError(17004, params, "CV任务执行失败");
    }

    /**
     * Overrides EPError's report hook. It logs a "clientError" warning keyed by the code as a
     * string, with the message and nine memory figures from one MemUtil snapshot taken at report
     * time.
     */
    @Override
    protected void report() {
        MemUtil.AllMemInfo memInfo = MemUtil.getAllMemInfo();
        MonitorKit.logWarning("clientError", String.valueOf(getErrorCode()), getMessage(),
            memInfo.getJavaMaxMemory(), memInfo.getJavaTotalMemory(), memInfo.getJavaFreeMemory(),
            memInfo.getNativeHeapSize(), memInfo.getNativeHeapAllocated(), memInfo.getNativeHeapFree(),
            memInfo.getSystemTotalMemory(), memInfo.getSystemAvailMemory(), memInfo.getSystemThreshold());
    }
}
