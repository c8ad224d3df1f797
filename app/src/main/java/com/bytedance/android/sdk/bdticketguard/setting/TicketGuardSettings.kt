/*
 * Holds the SDK's tunable switches in one singleton. Each property exposes an ISettingProvider
 * instead of a plain value, so callers read the current value through that provider. Entries come
 * from two factories inherited from BaseTicketGuardSettings. externalSetting gets only a default
 * and backs the var properties, which can be reassigned to another provider. The ticketSetting
 * helpers get a string key and a typed default and back the val properties, which cannot be
 * reassigned. Each helper receives the key string, not the Kotlin property name, so renaming a
 * property leaves its key untouched.
 */
package com.bytedance.android.sdk.bdticketguard.setting

object TicketGuardSettings : BaseTicketGuardSettings() {
    /**
     * Like the other externalSetting entries, this is declared var, so another ISettingProvider
     * can be assigned in place of the one built from the default true.
     */
    var useStandardizedHmacAlgorithm: ISettingProvider<Boolean> by externalSetting(true)

    /**
     * This String setting defaults to a fixed non-empty literal, unlike the other String settings
     * here, whose defaults are empty.
     */
    val ticketGuardConfigVersion: ISettingProvider<String> by ticketSettingString(
        key = "ticket_guard_config_version",
        defaultValue = "<default>",
    )

    var enableInitOpt: ISettingProvider<Boolean> by externalSetting(false)

    var enableTeeReeParallelInit: ISettingProvider<Boolean> by externalSetting(false)

    var enableHighThreadPriorityInit: ISettingProvider<Boolean> by externalSetting(false)

    var enableInitRefactor: ISettingProvider<Boolean> by externalSetting(false)

    var enableHmacCache: ISettingProvider<Boolean> by externalSetting(false)

    /**
     * Despite the enable prefix, this holds a set of strings rather than a flag, and its default
     * is an empty set.
     */
    var enableTeePubKeyHeaderPathPrefix: ISettingProvider<Set<String>> by externalSetting(emptySet())

    /**
     * This is the first keyed setting: ticketSettingBoolean receives the key and a Boolean
     * default, and the delegate it returns supplies the ISettingProvider this property exposes.
     */
    val enableKeyAttestation: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_key_attestation",
        defaultValue = false,
    )

    val keyAttestationInitialDelay: ISettingProvider<Long> by ticketSettingLong(
        key = "key_attestation_initial_delay",
        defaultValue = 30,
    )

    /**
     * The key read here ends in retry_delay while the property is named RetryInterval, so keep the
     * key string exactly as is when renaming the property.
     */
    val keyAttestationRetryInterval: ISettingProvider<Long> by ticketSettingLong(
        key = "key_attestation_retry_delay",
        defaultValue = 30,
    )

    /**
     * This one is typed Int with a default of 3, unlike the neighbouring delay settings, which are
     * Long providers.
     */
    val keyAttestationMaxAttempts: ISettingProvider<Int> by ticketSettingInt(
        key = "key_attestation_max_attempts",
        defaultValue = 3,
    )

    val keyAttestationDetectKeyChange: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "key_attestation_enable_detect_key_change",
        defaultValue = true,
    )

    val keyAttestationEnableInvalidate: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "key_attestation_enable_invalidate",
        defaultValue = false,
    )

    val keyAttestationEnableWaitForSettings: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "key_attestation_enable_wait_for_settings",
        defaultValue = true,
    )

    val enablePrioritizeAccountInitParam: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_prioritize_account_init_param",
        defaultValue = true,
    )

    val enableAttestationSnapshotReport: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_attestation_snapshot_report",
        defaultValue = false,
    )

    val enableAttestationRegenKeyIfFailed: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_attestation_regen_key_if_failed",
        defaultValue = false,
    )

    val enableAttestationMonitorSuccessIfHasReport: ISettingProvider<Boolean>
        by ticketSettingBoolean(
            key = "enable_attestation_monitor_success_if_has_report",
            defaultValue = false,
        )

    /**
     * Each of the two error-code lists is held as one String, not a collection, so any splitting
     * into separate codes happens wherever the provider's value is read.
     */
    val needAttestationSnapshotLocalErrorCodes: ISettingProvider<String> by ticketSettingString(
        key = "need_attestation_snapshot_local_error_codes",
        defaultValue = "",
    )

    val needAttestationSnapshotRemoteErrorCodes: ISettingProvider<String> by ticketSettingString(
        key = "need_attestation_snapshot_remote_error_codes",
        defaultValue = "",
    )

    val enableHuaweiAttestationAdapter: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_huawei_attestation_adapter",
        defaultValue = false,
    )

    val enableHuaweiAdapterUpgrade: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_huawei_adapter_upgrade",
        defaultValue = true,
    )

    val enableHonorAttestationAdapter: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_honor_attestation_adapter",
        defaultValue = false,
    )

    val enableHonorAdapterUpgrade: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_honor_adapter_upgrade",
        defaultValue = true,
    )

    val attestationAdapterOverride: ISettingProvider<String> by ticketSettingString(
        key = "attestation_adapter_override",
        defaultValue = "",
    )

    val enableAttestationTriggerInit: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_attestation_trigger_init",
        defaultValue = true,
    )

    val attestationWaitForCertRequestTimeoutSeconds: ISettingProvider<Long> by ticketSettingLong(
        key = "attestation_wait_for_cert_request_timeout_seconds",
        defaultValue = 10,
    )

    val honorSdkAppId: ISettingProvider<String> by ticketSettingString(
        key = "honor_sdk_app_id",
        defaultValue = "",
    )

    val useOldHuaweiAttestRestriction: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "use_old_huawei_attest_restriction",
        defaultValue = false,
    )

    val enableLoginAttestation: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_login_attestation",
        defaultValue = true,
    )

    val enableTeeKeyGenWithCert: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_tee_key_gen_with_cert",
        defaultValue = true,
    )

    val enableSeparatedTeeKeyLoad: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_separated_tee_key_load",
        defaultValue = true,
    )

    val enableAttestSignFix: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_attest_sign_fix",
        defaultValue = true,
    )

    val enableAttestationAdapterCompensate: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_attestation_adapter_compensate",
        defaultValue = false,
    )

    val enableParseKeyFix: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_parse_key_fix",
        defaultValue = true,
    )

    val enableTeeRegenKeyOnFail: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_tee_regen_key_on_fail",
        defaultValue = false,
    )

    /**
     * This threshold is a separate provider with its own key and default of 3; nothing in this
     * object ties it to enableTeeRegenKeyOnFail above.
     */
    val teeRegenKeyOnFailThreshold: ISettingProvider<Int> by ticketSettingInt(
        key = "tee_regen_key_on_fail_threshold",
        defaultValue = 3,
    )

    val enableTeeKeyGenWithCurve: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_tee_key_gen_with_curve",
        defaultValue = false,
    )

    val enableAndroidKeystoreFix: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_android_keystore_fix",
        defaultValue = false,
    )

    val enableSwapKeyLoadOrder: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_swap_key_load_order",
        defaultValue = true,
    )

    val enableHighPriorityTeeLoad: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_high_priority_tee_load",
        defaultValue = false,
    )

    /**
     * Like every ticketSetting entry, this is declared val, so unlike the externalSetting vars its
     * provider cannot be replaced from outside.
     */
    val enableKeyStorePreload: ISettingProvider<Boolean> by ticketSettingBoolean(
        key = "enable_key_store_preload",
        defaultValue = false,
    )
}
