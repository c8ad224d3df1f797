/*
 * Exposes a bit mask gating two inflater fixes, read from a cold-boot key-value repo rather than
 * from the live experiment.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.keva.Keva

/**
 多线程安全配置：
 This is a bit mask of FIX and FIX_ACCESS.
 */
@ABKey("oppo_inflate_array_thread_safe_fix")
object OppoInflaterArrayThreadSafeFix {
	@Group(true)
    /**
     默认配置
     */
    const val DEFAULT = 0x0
	@Group(false)
	const val FIX = 0x1
	@Group(false)
	const val FIX_ACCESS = 0x2

	@Suppress("DEPRECATION")
	@JvmStatic
	private val config = try {
        // Read once at object initialization with DEFAULT as fallback, so a missing entry or a
        // thrown error turns both fixes off.
        Keva.getRepo("ab_repo_cold_boot")
			.getInt("keva_oppo_inflate_array_thread_safe_fix", DEFAULT)
	} catch (e: Throwable) {
		DEFAULT
	}

	@JvmStatic
	fun fixMultiThreadAccess() = config and FIX_ACCESS != 0
	@JvmStatic
	fun threadSafe() = config and FIX != 0
	@JvmStatic
	fun update() {
		// Stores the current experiment value for the next process; config in this process keeps
		// the value read at startup.
		val value = ABManager.getInstance().getIntValue(OppoInflaterArrayThreadSafeFix::class.java)
        @Suppress("DEPRECATION")
		Keva.getRepo("ab_repo_cold_boot").storeInt("keva_oppo_inflate_array_thread_safe_fix", value)
	}
}
