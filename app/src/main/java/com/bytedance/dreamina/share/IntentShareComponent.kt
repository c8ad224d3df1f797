/*
 * Builds Android share intents aimed at one target app, named by packageName and optionally pinned
 * to an exact componentName, and launches them through the system chooser. Image and video sharing
 * both go through shareFilesWithType, which turns the path into a Uri via fileToUriList, toUriList
 * and File.toShareUri. shareText sends plain text, or a view intent when the package is LINE's.
 * Every method first calls PatchProxy.proxy and, when the result isSupported, returns that result
 * instead of running its own body, and all launching goes through startIntentSafely.
 */
package com.bytedance.dreamina.share

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.host.hook.StartMainActivityHook
import java.io.File

class IntentShareComponent(private val context: Context) {
	/**
	 * Target package, used by setPackage when no componentName is set and compared with LINE's
	 * package in shareText; it may stay null.
	 */
	@JvmField
	var packageName: String? = null

	/**
	 * When set, it takes the place of packageName in shareFilesWithType, while shareText applies
	 * both.
	 */
	@JvmField
	var componentName: ComponentName? = null

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

		/**
		 * componentName defaults to null, so the instance targets a package only until
		 * setComponent is called.
		 */
		fun create(
			context: Context,
			packageName: String,
			componentName: ComponentName? = null
		): IntentShareComponent {
			val result = PatchProxy.proxy(
				arrayOf(context, packageName, componentName),
				this,
				changeQuickRedirect,
				false,
				9950
			)
			if (result.isSupported) {
				return result.result as IntentShareComponent
			}
			return IntentShareComponent(context).apply {
				this.packageName = packageName
				this.componentName = componentName
			}
		}

		@JvmStatic
		fun startIntentSafely(context: Context, intent: Intent) {
			if (PatchProxy.proxy(
					arrayOf(context, intent),
					null,
					changeQuickRedirect,
					true,
					9954
				).isSupported
			) {
				return
			}
			StartMainActivityHook.a(intent)
			context.startActivity(intent)
		}
	}

	fun shareImage(filePath: String, topic: List<String>): Boolean {
		val result = PatchProxy.proxy(
			arrayOf(filePath, topic),
			this,
			changeQuickRedirect,
			false,
			9960
		)
		if (result.isSupported) {
			return result.result as Boolean
		}
		return shareFilesWithType(filePath, topic, "image/*")
	}

	private fun createChooserIntent(intent: Intent): Intent {
		val result = PatchProxy.proxy(
			arrayOf(intent),
			this,
			changeQuickRedirect,
			false,
			9955
		)
		if (result.isSupported) {
			return result.result as Intent
		}
		return Intent.createChooser(intent, "Share to")
	}

	fun setComponent(componentName: ComponentName) {
		if (PatchProxy.proxy(
				arrayOf(componentName),
				this,
				changeQuickRedirect,
				false,
				9958
			).isSupported
		) {
			return
		}
		this.componentName = componentName
	}

	fun shareText(url: String): Boolean {
		val result = PatchProxy.proxy(
			arrayOf(url),
			this,
			changeQuickRedirect,
			false,
			9956
		)
		if (result.isSupported) {
			return result.result as Boolean
		}
		// An empty url returns false before any intent is built; every other path returns true
		// whether or not an app handles the intent.
		if (TextUtils.isEmpty(url)) {
			return false
		}
		if (packageName == "jp.naver.line.android") {
			// LINE shares text through its own URI scheme
			val lineUri = Uri.parse("line://msg/text/$url")
			val lineIntent = Intent(Intent.ACTION_VIEW, lineUri)
			startIntentSafely(context, lineIntent)
		} else {
			val intent = Intent(Intent.ACTION_SEND).apply {
				type = "text/plain"
				setPackage(packageName)
				putExtra(Intent.EXTRA_TEXT, url)
				componentName?.let {
					component = it
				}
				addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			}
			// The send intent is wrapped in a chooser even when a package or component is set.
			val wxIntent = Intent.createChooser(intent, "Share to")
			startIntentSafely(context, wxIntent)
		}
		return true
	}

	fun shareVideo(filePath: String, topic: List<String>): Boolean {
		val result = PatchProxy.proxy(
			arrayOf(filePath, topic),
			this,
			changeQuickRedirect,
			false,
			9953
		)
		if (result.isSupported) {
			return result.result as Boolean
		}
		return shareFilesWithType(filePath, topic, "video/*")
	}

	/**
	 * 将文件路径列表转化为Uri容器
	 * */
	private fun toUriList(context: Context, pathList: List<String>?): ArrayList<Uri>? {
		val result = PatchProxy.proxy(arrayOf(context, pathList), this, changeQuickRedirect, false,
				9961)
		if (result.isSupported) {
			return result.result as ArrayList<Uri>?
		}
		// Null or empty input gives null, yet the result can still be empty: files that do not
		// exist or whose toShareUri is null are skipped, so ["/a.jpg"] with /a.jpg missing gives
		// an empty list.
		if (pathList.isNullOrEmpty()) return null
		return pathList.fold(ArrayList<Uri>(pathList.size)) { list, item ->
			val filePath = File(item)
			if (filePath.exists()) {
				val uri = filePath.toShareUri(context)
				uri?.apply { list.add(uri) }
			}
			list
		}

	}

	private fun putTextExtras(wxIntent: Intent, topic: String?) {
		if (PatchProxy.proxy(arrayOf(wxIntent, topic), this, changeQuickRedirect, false,
				9952).isSupported) {
			return
		}
		// A null or empty topic adds no text extras; otherwise the same string goes into
		// EXTRA_TEXT, the Kdescription key and EXTRA_SUBJECT.
		if (!TextUtils.isEmpty(topic)) {
			wxIntent.putExtra(Intent.EXTRA_TEXT, topic)
			wxIntent.putExtra("Kdescription", topic)
		}

		if (!TextUtils.isEmpty(topic)) {
			wxIntent.putExtra(Intent.EXTRA_SUBJECT, topic)
		}
	}

	private fun shareFilesWithType(
		filePath: String,
		topic: List<String>,
		type: String
	): Boolean {
		val result = PatchProxy.proxy(
			arrayOf(filePath, topic, type),
			this,
			changeQuickRedirect,
			false,
			9957
		)
		if (result.isSupported) {
			return result.result as Boolean
		}
		val uriList = fileToUriList(context, filePath)

		// Returns false without launching anything when the file is missing or cannot be turned
		// into a Uri.
		if (uriList.isNullOrEmpty()) return false

		val wxIntent = Intent().apply {
			setType(type)
			// fileToUriList is given one path, so the list here has one element and the
			// single-stream ACTION_SEND branch is taken.
			if (uriList.size > 1) {
				action = Intent.ACTION_SEND_MULTIPLE
				putParcelableArrayListExtra(
					Intent.EXTRA_STREAM,
					uriList
				)
			} else {
				action = Intent.ACTION_SEND
				putExtra(Intent.EXTRA_STREAM, uriList[0])
			}

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				addFlags(64/*Intent.FLAG_GRANT_PREFIX_URI_PERMISSION*/)
			}
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			// A set componentName targets the exact activity and setPackage is skipped; otherwise
			// the intent is limited to packageName.
			componentName?.let {
				this.component = it
			} ?: setPackage(packageName)
			// Read permission lets the receiving app open the Uri built by toShareUri.
			addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		}

		// Only the first topic is used; an empty topic list passes null, which adds no extras.
		putTextExtras(wxIntent, topic.firstOrNull())
		val chooserIntent = createChooserIntent(wxIntent)
		startIntentSafely(context, chooserIntent)
		return true
	}

	/**
	 * 将文件路径转化为Uri容器
	 * */
	fun fileToUriList(context: Context, filepath: String): ArrayList<Uri>? {
		val result = PatchProxy.proxy(arrayOf(context, filepath), this, changeQuickRedirect, false,
				9959)
		if (result.isSupported) {
			return result.result as ArrayList<Uri>?
		}
		// Wraps the single path in a list so that toUriList's existence check and Uri conversion
		// apply to it.
		val pathList = mutableListOf<String>()
		pathList.add(filepath)
		return toUriList(context, pathList)
	}
}
