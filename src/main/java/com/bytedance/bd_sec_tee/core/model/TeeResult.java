/*
 * Immutable record of a single TEE step: which stage ran, its payload, error code and message,
 * elapsed time, tag alias, outcome type, retry count, and where the key came from. The constructor
 * is private, so instances come only from the four factories. success and successWithRetry fix
 * errorCode at 0; error and errorWithRetry leave data null and set the caller's errorCode.
 * TeeMonitor reads these fields to build its reports.
 */
package com.bytedance.bd_sec_tee.core.model;

import com.bytedance.bd_sec_tee.core.TeeProvider;

/**
 * 泛型 data 字段 + stage 枚举 + ResultType 枚举 + keySource 字段 + 多种便捷工厂方法。
 */
public class TeeResult<T> {

    /**
     * 结果类型枚举。
     */
    public enum ResultType {
        // ---- 密钥对操作 ----
        /** 密钥获取：成功 */
        KEYPAIR_SUCCESS(0),
        /** 密钥获取：失败 */
        KEYPAIR_ERROR(1),
        /** 密钥获取：生成新密钥 */
        KEYPAIR_NEW(2),

        // ---- 公钥比对 ----
        /** 公钥比对：不一致 */
        PUB_COMPARE_NOT_EQUAL(3),
        /** 公钥比对：一致 */
        PUB_COMPARE_EQUAL(4),

        // ---- 密钥派生 ----
        /** 密钥派生：成功 */
        SECRET_DERIVE_SUCCESS(5),
        /** 密钥派生：失败 */
        SECRET_DERIVE_FAIL(6),

        // ---- 签名比对 ----
        /** TEE 新签名 */
        SIGN_NEW(7),
        /** 签名比对：一致 */
        SIGN_EQUAL(8),
        /** 签名比对：不一致 */
        SIGN_NOT_EQUAL(9),

        // ---- 验签 ----
        /** TEE 验签判定：验签成功 */
        VERIFY_SUCCESS(10),
        /** TEE 验签判定：验签失败 */
        VERIFY_FAIL(11);

        /** 上报用整型编码 */
        public final int code;

        /**
         * The numeric codes run from 0 to 11 in declaration order; callers that report them depend
         * on these exact values.
         */
        ResultType(int code) { this.code = code; }
    }

    /**
     * 密钥来源枚举。
     */
    public enum KeySource {
        /**
         * Each constant carries the fixed string that TeeMonitor reports as "source".
         */
        MEMORY("memory"),
        EXTERNAL("external"),
        DISK("disk"),
        ANDROID_KEYSTORE("android_keystore"),
        SYSTAM_AGAIN("api_again"),
        SYSTAM_SELF("api_self"),
        SYSTAM_SEPRATED("api_seprated"),
        SYSTAM("api");

        /** 上报用的来源标识 */
        public final String source;

        KeySource(String source) {
            this.source = source;
        }
    }

    /**
     * TeeMonitor groups results by this stage and skips any result where it is null.
     */
    public final TeeProvider.TeeStage stage;
    public final T data;
    /**
     * TeeMonitor treats 0 as success when it computes the overall result flag.
     */
    public final int errorCode;
    public final String errorMsg;
    public final long elapsedMs;
    public final String tagAlias;
    public final ResultType result;
    /** 重试次数 */
    public final int retryCount;
    /** 密钥来源 */
    public final KeySource keySource;

    /**
     * A null errorMsg is stored as an empty string, so the field is never null.
     */
    private TeeResult(TeeProvider.TeeStage stage,
                      T data,
                      int errorCode,
                      String errorMsg,
                      long elapsedMs,
                      String tagAlias,
                      ResultType result,
                      int retryCount,
                      KeySource keySource
    ) {
        this.stage = stage;
        this.data = data;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg == null ? "" : errorMsg;
        this.elapsedMs = elapsedMs;
        this.tagAlias = tagAlias;
        this.result = result;
        this.retryCount = retryCount;
        this.keySource = keySource;
    }

    /**
     * Sets errorCode to 0 and retryCount to 0; use successWithRetry when retries should reach the
     * attempt-count metrics.
     */
    public static <T> TeeResult<T> success(TeeProvider.TeeStage stage, T data,
                                           long elapsedMs, String tagAlias, ResultType result,
                                           KeySource keySource) {
        return new TeeResult<>(stage, data, 0, "", elapsedMs, tagAlias, result, 0, keySource);
    }

    /**
     * 带重试信息的成功结果。
     *
     * @param stage     执行的阶段
     * @param data      返回数据
     * @param elapsedMs 耗时（毫秒）
     * @param tagAlias  标签
     * @param result    结果类型
     * @param retryCount 重试次数
     */
    public static <T> TeeResult<T> successWithRetry(TeeProvider.TeeStage stage,
                                                    T data,
                                                    long elapsedMs, String tagAlias,
                                                    ResultType result, int retryCount,
                                                    KeySource keySource) {
        return new TeeResult<>(stage, data, 0, "", elapsedMs, tagAlias, result, retryCount, keySource);
    }

    /**
     * Leaves data and keySource null and retryCount at 0, so in TeeMonitor this result adds
     * nothing to source and never raises an attempt-count maximum.
     */
    public static <T> TeeResult<T> error(TeeProvider.TeeStage stage,
                                         int errorCode,
                                         String errorMsg,
                                         long elapsedMs,
                                         String tagAlias,
                                         ResultType result
    ) {
        return new TeeResult<>(stage, null, errorCode, errorMsg, elapsedMs, tagAlias, result, 0, null);
    }

    /**
     * 带重试信息的错误结果。data 为 null，但携带重试次数信息供监控使用。
     *
     * @param stage     执行的阶段
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     * @param elapsedMs 耗时（毫秒）
     * @param tagAlias  标签
     * @param result    结果类型
     * @param retryCount 重试次数
     */
    public static <T> TeeResult<T> errorWithRetry(TeeProvider.TeeStage stage,
                                                  int errorCode,
                                                  String errorMsg,
                                                  long elapsedMs,
                                                  String tagAlias,
                                                  ResultType result,
                                                  int retryCount,
                                                  KeySource keySource) {
        // Unlike error, this keeps the caller's retryCount and keySource, so a failed load can
        // still report its source.
        return new TeeResult<>(stage, null, errorCode, errorMsg, elapsedMs, tagAlias, result, retryCount, keySource);
    }

    @Override
    public String toString() {
        // Prints keySource through the enum's toString, which gives the constant name such as
        // DISK, not its source string.
        return "TeeResult{" +
                "stage=" + stage +
                ", data=" + data +
                ", errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", elapsedMs=" + elapsedMs +
                ", tagAlias='" + tagAlias + '\'' +
                ", result=" + result +
                ", retryCount=" + retryCount +
                ", keySource='" + keySource + '\'' +
                '}';
    }
}
