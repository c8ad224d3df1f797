@file:JvmName("IntentShareComponentKt")

package com.bytedance.dreamina.share

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.File

/**
 * From API 24 on, this returns a FileProvider content URI under the authority "<app
 * package>.provider". Older versions get a plain file URI.
 */
fun File.toShareUri(context: Context): Uri? {
	val result = PatchProxy.proxy(arrayOf(this, context), null, changeQuickRedirect, true,
			9962)
	if (result.isSupported) {
		return result.result as Uri?
	}
	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
		// getUriForFile throws for paths outside the provider's configured roots. runCatching
		// turns that into null, and the caller drops the file.
		runCatching {
			FileProvider.getUriForFile(
				context,
				context.packageName + ".provider",
				this
			)
		}.getOrNull()
	} else {
		Uri.fromFile(this)
	}
}

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null
