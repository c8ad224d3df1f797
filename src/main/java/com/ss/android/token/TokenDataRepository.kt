/*
 * Keeps the current auth token, its signatures, an MFA token, a "last token" copy and a
 * device-transfer key, and persists them in a shared store under string keys such as "X-Tt-Token".
 * In the main process the values live in fields guarded by `lock`: loadData fills them from the
 * store, and updateTokenObject, saveLastToken and updateMFAToken write both memory and store. In
 * other processes most reads and writes are passed to tokenObjectProviderHelper instead. Two
 * config flags decide whether storage holds the plain token, a character-shifted copy made by
 * mixCipher, or both, and loadData rewrites storage to match them. initialize sets the store and
 * the process flag, so it must run before any method that uses them.
 */
package com.ss.android.token

import android.content.Context
import android.text.TextUtils
import com.bytedance.sdk.account.api.IBDAccount
import com.bytedance.sdk.account.devicetransfer.AccountDeviceTransferManager
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.AccountMonitorUtil
import com.bytedance.sdk.account.settings.AccountHostSettingsManager
import com.bytedance.sdk.account.settings.common.CommonConfigManager
import com.bytedance.sdk.account.utils.Lazy
import com.bytedance.sdk.account.utils.truncate

object TokenDataRepository {
    /**
     * Assigned only in initialize; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var multiProcessShared: AuthTokenMultiProcessSharedProvider.MultiProcessShared
    /**
     * Chooses between the in-memory fields (true) and the provider helper (false); stays false
     * until initialize sets it.
     */
    var isMainProcess = false

    @Volatile
    lateinit var context: Context
    lateinit var accountManager: Lazy<IBDAccount>

    @Volatile
    private var mIsFirstRequestToken: Boolean = false
    /**
     * Main-process copy, replaced as a whole under lock by loadData and updateTokenObject; it can
     * keep the plain token while storage holds only the encrypted form.
     */
    private var tokenObject: TokenObject = TokenObject()

    /**
     * Recomputed after each load or update; an empty token or the literal "change.token" counts as
     * invalid.
     */
    @Volatile
    var isTokenValid = false

    /**
     * Milliseconds from the start of loadData until the end of its locked section.
     */
    var loadTokenDuration = 0L

    @Volatile
    private var mfaToken: String = ""

    @Volatile
    private var mLastSameUserToken: String? = null

    @Volatile
    private var mDeviceTransferTeePubKey = ""

    val deviceTransferTeePubKey get() = mDeviceTransferTeePubKey

    /**
     * These getters go through getTokenObject, so outside the main process each access asks
     * tokenObjectProviderHelper.
     */
    val token: String get() = getTokenObject().token
    val tokenHash: String get() = getTokenObject().tokenHash
    val tsSign: String get() = getTokenObject().tsSign

    fun getLastSameUserToken(): String? {
        return if (isMainProcess) {
            mLastSameUserToken
        } else {
            tokenObjectProviderHelper.getLastSameUserToken()
        }
    }

    /**
     * Outside the main process this reads the store directly rather than the helper, so it returns
     * whatever updateMFAToken last applied there.
     */
    fun getMFAToken(): String {
        return if (isMainProcess) {
            mfaToken
        } else {
            multiProcessShared.getString("mfa_token", "")
        }
    }

    fun getTokenObject(): TokenObject {
        return if (isMainProcess) {
            tokenObject
        } else {
            tokenObjectProviderHelper.getTokenObject()
        }
    }

    private val lock = Any()

    /**
     * Memory and store are reset together under lock, so a later loadData reads the same empty
     * value.
     */
    fun clearLastToken() {
        AccountLog.d("TokenFactory", "clear last token")
        if (isMainProcess) {
            synchronized(lock) {
                mLastSameUserToken = ""
                val editor = multiProcessShared.edit()
                editor.putString("x-tt-token-last", "")
                editor.apply()
            }
        } else {
            tokenObjectProviderHelper.clearLastToken()
        }
    }

    /**
     * Copies the in-memory token into both the field and "x-tt-token-last" under lock.
     */
    fun saveLastToken() {
        AccountLog.d("TokenFactory", "save last token")
        if (isMainProcess) {
            synchronized(lock) {
                mLastSameUserToken = tokenObject.token
                val editor = multiProcessShared.edit()
                editor.putString("x-tt-token-last", tokenObject.token)
                editor.apply()
            }
        } else {
            tokenObjectProviderHelper.saveLastToken()
        }
    }

    /**
     * Checks only the main-process field, and returns early when the token is blank, the monitor
     * flag is off or the rule text is blank.
     */
    fun checkTokenValid() {
        if (tokenObject.token.isBlank() || !CommonConfigManager.headerMixMonitorToken) {
            return
        }
        val tokenWhiteList =
            CommonConfigManager.headerMixMonitorTokenMatchRule.takeIf { it.isNotBlank() }
                ?.split(",") ?: return
        // Example: with rule "ab,cd" and token "xxab", "cd" is not contained, so any returns true
        // and the token is reported; a token passes only if it contains every comma-separated
        // piece.
        val tokenInvalid = tokenWhiteList.any {
            !tokenObject.token.contains(it)
        }
        if (!tokenInvalid) return
        AccountLog.e("TokenFactory", "loadDataFromSp, token not match rule: $tokenInvalid")
        AccountMonitorUtil.monitorTokenRule(tokenObject.token)
    }

    /**
     * Only the main process loads; other processes return at once. Under lock it reads the plain
     * and encrypted tokens, runs four independent checks that rewrite storage to fit the flags,
     * then publishes the result to the fields.
     */
    fun loadData() {
        if (!isMainProcess) {
            return
        }
        val startTime = System.currentTimeMillis()
        val hasPlainToken: Boolean
        val hasEncryptToken: Boolean
        val logTagEnableEncrypt: Boolean
        val logTagClosePlainText: Boolean
        val logTagNeedCompensateEncrypt: Boolean
        val logTagNeedCompensatePlainText: Boolean
        val logTagNeedCleanEncrypt: Boolean
        val logTagNeedCleanPlainText: Boolean

        synchronized(lock) {

            val tokenEncrypted = multiProcessShared.getString("token_encrypted", "")

            var attestTsSign = ""
            var token = multiProcessShared.getString("X-Tt-Token", "")
            var tsSign = ""
            var tempTokenObject: TokenObject
            hasPlainToken = token.isNotEmpty()
            hasEncryptToken = tokenEncrypted.isNotEmpty()
            // Signatures are read only when some token exists; otherwise they stay empty strings.
            if (hasPlainToken || hasEncryptToken) {
                tsSign = multiProcessShared.getString("ts_sign", "")
                attestTsSign = multiProcessShared.getString("attest_ts_sign", "")
            }
            logTagEnableEncrypt = CommonConfigManager.tokenStandardizeEnableEncryption
            logTagClosePlainText = CommonConfigManager.tokenStandardizeClosePlainText
            // With encryption on, the decoded encrypted copy replaces the plain value read above.
            if (logTagEnableEncrypt && hasEncryptToken) {
                token = unMixCipher(tokenEncrypted)
            }
            tempTokenObject = TokenObject(token, tsSign, attestTsSign)
            tempTokenObject.setTokenEncrypted(tokenEncrypted)

            // Encryption on with only a plain token stored: an encrypted copy is made and both are
            // saved. Example: plain "abc" gets the encrypted form "ace".
            if (logTagEnableEncrypt && !hasEncryptToken && hasPlainToken) {
                tempTokenObject = TokenObject(token, tsSign, attestTsSign)
                generateEncryptToken(tempTokenObject)
                AccountLog.i("TokenFactory", "loadDataFromSp, compensate encrypt token: " + tempTokenObject.loggableString)

                saveToken(tempTokenObject)
                // When hostFlag is positive, the monitor call is posted with a 5000 ms delay on
                // TokenFactory's handler and is skipped if that handler is null; otherwise it runs
                // at once.
                val dir = AccountHostSettingsManager.getHostSettings().hostFlag > 0
                if (dir) {
                    TokenFactory.getInstance().mHandler?.postDelayed({
                        TTTokenMonitor.monitorTokenEncryptCompensate(token, tempTokenObject.tokenEncrypted)
                    }, 5000L)
                } else {
                    TTTokenMonitor.monitorTokenEncryptCompensate(token, tempTokenObject.tokenEncrypted)
                }
                logTagNeedCompensateEncrypt = true
            } else {
                logTagNeedCompensateEncrypt = false
            }
            // Plain text is allowed but only the encrypted copy exists, so the plain token is
            // rebuilt from it and both are saved.
            if (!logTagClosePlainText && !hasPlainToken && hasEncryptToken) {
                tempTokenObject = TokenObject(unMixCipher(tokenEncrypted), tsSign, attestTsSign)
                tempTokenObject.setTokenEncrypted(tokenEncrypted)
                AccountLog.i("TokenFactory", "loadDataFromSp, compensate plain text token: " + tempTokenObject.loggableString)
                saveToken(tempTokenObject)
                logTagNeedCompensatePlainText = true
            } else {
                logTagNeedCompensatePlainText = false
            }
            // Encryption off while both forms exist: storage is rewritten from an object built
            // from the plain fields without setTokenEncrypted.
            if (!logTagEnableEncrypt && hasPlainToken && hasEncryptToken) {
                tempTokenObject = TokenObject(token, tsSign, attestTsSign)
                AccountLog.i("TokenFactory", "loadDataFromSp, clean encrypt token: " + tempTokenObject.loggableString)
                saveToken(tempTokenObject)
                logTagNeedCleanEncrypt = true
            } else {
                logTagNeedCleanEncrypt = false
            }
            // Only the saved object drops the plain token; tempTokenObject, which becomes the
            // in-memory state, keeps it.
            if (logTagClosePlainText && hasPlainToken && hasEncryptToken) {
                val cleanTokenObject = TokenObject("", tsSign, attestTsSign)
                cleanTokenObject.setTokenEncrypted(tokenEncrypted)
                AccountLog.i("TokenFactory", "loadDataFromSp, clean plain text token: " + cleanTokenObject.loggableString)
                saveToken(cleanTokenObject)
                logTagNeedCleanPlainText = true
            } else {
                logTagNeedCleanPlainText = false
            }

            // The hash and the published object come from whichever branch last replaced
            // tempTokenObject.
            generateTokenHash(tempTokenObject)
            tokenObject = tempTokenObject
            mfaToken = multiProcessShared.getString("mfa_token", "")
            loadTokenDuration = System.currentTimeMillis() - startTime
            // Validity is judged from the local token string, not from tempTokenObject.
            isTokenValid = isTokenValid(token)
            mLastSameUserToken = multiProcessShared.getString("x-tt-token-last", "")
            mDeviceTransferTeePubKey = multiProcessShared.getString("device_transfer_tee_pub_key", "")
        }

        // Read after the lock is released; it defaults to true when the key is absent.
        mIsFirstRequestToken = multiProcessShared.getBoolean("first_beat", true)
        AccountLog.i(
            "TokenFactory",
            "loadDataFromSp. token: " + tokenObject.loggableString + ", mfaToken: " + mfaToken.truncate() + ", isTokenValid: " + isTokenValid + ", loadTokenDuration: " + loadTokenDuration + ", mLastSameUserToken: " + mLastSameUserToken.truncate() + ", logTagEnableEncrypt: " + logTagEnableEncrypt + ", logTagHasEncryptToken: " + hasEncryptToken + ", logTagNeedCompensateEncrypt: " + logTagNeedCompensateEncrypt + ", logTagNeedCleanEncrypt: " + logTagNeedCleanEncrypt + ", logTagClosePlainText: " + logTagClosePlainText + ", logTagHasPlainTextToken: " + hasPlainToken + ", logTagNeedCompensatePlainText: " + logTagNeedCompensatePlainText + ", logTagNeedCleanPlainText: " + logTagNeedCleanPlainText + ", mDeviceTransferTeePubKey: " + mDeviceTransferTeePubKey
        )
    }

    private fun generateTokenHash(tokenObject: TokenObject) {
        tokenObject.tokenHash = TokenUtils.generateTokenHash(tokenObject.token)
    }

    private fun isTokenValid(token: String?): Boolean {
        return "change.token" != token && !TextUtils.isEmpty(token)
    }

    /**
     * Writes the field and the store in every process.
     */
    fun updateMFAToken(newMFAToken: String) {
        mfaToken = newMFAToken
        val editor = multiProcessShared.edit()
        editor.putString("mfa_token", mfaToken)
        editor.apply()
    }

    /**
     * Fills the encrypted copy only when there is a plain token and no copy yet; an existing copy
     * is left as is.
     */
    private fun generateEncryptToken(tokenObject: TokenObject) {
        if (tokenObject.token.isNotEmpty()) {
            if (tokenObject.tokenEncrypted.isNullOrEmpty()) {
                tokenObject.setTokenEncrypted(mixCipher(tokenObject.token))
            }
        }
    }

    // Shifts each character of the trimmed input up by (index % 5).
    private fun mixCipher(cipher: String): String {
        var cipher = cipher
        // Trimming first means outer whitespace is dropped. Example: "ab" gives 'a'+0 and 'b'+1,
        // so the result is "ac".
        cipher = cipher.trim()
        val builder = StringBuilder()
        for (i in 0..<cipher.length) {
            builder.append(cipher[i] + i % 5)
        }
        return builder.toString()
    }

    // Reverses mixCipher: shifts each character down by (index % 5), then trims.
    @JvmStatic
    fun unMixCipher(mixed: String): String {
        val sb = StringBuilder()

        // Subtracting the same index modulo 5 restores each character. Example: "ace" gives 'a',
        // 'c'-1 = 'b' and 'e'-2 = 'c', so "abc".
        for (i in 0..<mixed.length) {
            sb.append(mixed[i] - i % 5)
        }
        val result = sb.toString()
        return result.trim()
    }

    /**
     * Writes the token, the encrypted copy and both signatures in one apply.
     */
    private fun saveToken(tokenObject: TokenObject) {
        val editor = multiProcessShared.edit()
        editor.putString("X-Tt-Token", tokenObject.token)
        editor.putString("token_encrypted", tokenObject.tokenEncrypted)
        editor.putString("ts_sign", tokenObject.tsSign)
        editor.putString("attest_ts_sign", tokenObject.attestTsSign)
        var deviceTransferTeePubKey = ""
        // The key is fetched only when device transfer is enabled, and a thrown exception leaves
        // it "". The unconditional write below stores "" whenever the feature is off.
        if (AccountDeviceTransferManager.isDeviceTransferEnabled()) {
            try {
                deviceTransferTeePubKey = AccountDeviceTransferManager.getDeviceTransferToken()
            } catch (e: Exception) {
                AccountLog.w("TokenFactory", "get device transfer tee pub key error", e)
            }
            editor.putString("device_transfer_tee_pub_key", deviceTransferTeePubKey)
        }
        editor.putString("device_transfer_tee_pub_key", deviceTransferTeePubKey)
        editor.apply()
    }

    fun updateTokenObject(newTokenObject: TokenObject) {
        AccountLog.i(
            "TokenFactory",
            "updateTokenObject begin " + newTokenObject.loggableString + ", isMainProcess: " + isMainProcess
        )
        // Main process: the new token is encrypted if the flag asks for it, and storage may get a
        // copy without plain text while memory keeps the full object.
        if (isMainProcess) {
            var tempTokenObject: TokenObject
            val logTagEnableEncrypt: Boolean
            val logTagClosePlainText: Boolean
            var logTagCleanPlainText: Boolean
            synchronized(lock) {
                logTagEnableEncrypt =
                    CommonConfigManager.tokenStandardizeEnableEncryption
                logTagClosePlainText =
                    CommonConfigManager.tokenStandardizeClosePlainText
                logTagCleanPlainText = false
                // The plain token is dropped from storage only when encryption is on, plain text
                // is closed and an encrypted copy exists.
                if (logTagEnableEncrypt) {
                    generateEncryptToken(newTokenObject)
                    if (logTagClosePlainText && !newTokenObject.getTokenEncrypted()
                            .isNullOrEmpty()
                    ) {
                        logTagCleanPlainText = true
                    }
                }
                tempTokenObject =
                    if (logTagCleanPlainText) {
                        TokenObject("", newTokenObject.tsSign, newTokenObject.attestTsSign)
                            .also {
                                it.setTokenEncrypted(newTokenObject.getTokenEncrypted())
                            }
                    } else {
                        newTokenObject
                    }
                // Memory gets newTokenObject with its plain token even when tempTokenObject, the
                // version saved, has it blanked.
                tokenObject = newTokenObject
                saveToken(tempTokenObject)
                generateTokenHash(tokenObject)
            }
            // Computed after the lock is released, from the in-memory token.
            isTokenValid = isTokenValid(tokenObject.token)
            AccountLog.i(
                "TokenFactory", "updateTokenObject end " + tokenObject.loggableString
                        + " isTokenValid: " + isTokenValid
                        + "logTagEnableEncrypt: " + logTagEnableEncrypt
                        + ", logTagClosePlainText: " + logTagClosePlainText
                        + ", logTagCleanPlainText: " + logTagCleanPlainText
            )
        } else {
            // Non-main processes pass the whole object to the helper, with no encryption or
            // storage step here.
            tokenObjectProviderHelper.setTokenObject(newTokenObject)
        }
    }

    @Volatile
    lateinit var tokenObjectProviderHelper: TokenObjectProviderHelper
    /**
     * Must run before the other methods that use the store or the process flag; the lateinit
     * fields are set only here.
     */
    fun initialize(
        multiProcessShared: AuthTokenMultiProcessSharedProvider.MultiProcessShared,
        sIsMainProcess: Boolean,
        context: Context,
        accountManager: Lazy<IBDAccount>,
    ) {
        this.multiProcessShared = multiProcessShared
        this.isMainProcess = sIsMainProcess
        this.context = context
        this.accountManager = accountManager
        if (!sIsMainProcess) {
            // The helper is created only for non-main processes, and only the non-main branches
            // above use it.
            tokenObjectProviderHelper = TokenObjectProviderHelper(context)
        }
    }
}
