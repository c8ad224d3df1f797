/*
 * Answers native actions from the agent page: it reports the notification permission state,
 * advertises supported features and saves one image or video artifact directly to the device. Each
 * public handler checks its payload and returns a JSON reply built by the two private helpers at
 * the end. Some results travel separately as events through UnifiedAgentBridgeEvents. The
 * permission state is sent before the reply returns. The direct save replies as soon as the save
 * starts and sends the outcome later from its download callback.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactSaveSharePanel
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentDirectSaveResultResolver
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectConversationCapabilities
import com.mimenix.kv.keva.KevaUtil
import com.mimenix.log.BLog
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Gets the artifact lookup and validity check as functions, so the save path depends only on what
 * resolveArtifacts returns for a payload and on isArtifactValid's verdict for the action.
 */
class UnifiedAgentClientExperienceActionHandler(
   var activity: FragmentActivity,
   private val config: UnifiedAgentPageConfig?,
   private val producerDownloadManager: ProducerDownloadManager,
   private val resolveArtifacts: (JSONObject) -> List<UnifiedAgentWithMetaArtifact>,
   private val isArtifactValid: (String, UnifiedAgentWithMetaArtifact) -> Boolean
) {

   /**
    * The reply only confirms that the query was accepted; the state itself goes to the page as an
    * event keyed by queryID. A blank or missing queryID fails with PARAM_ERROR before any
    * permission is read.
    */
   fun queryNotificationPermission(request: UnifiedAgentNativeActionRequest): JSONObject {
      val queryId = request.payload.optString("queryID").takeIf { it.isNotBlank() }
         ?: return failResponse("PARAM_ERROR", "queryID is missing")

      val permissionState = runCatching {
         val notificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
         // Below Android 13 the runtime notification permission does not exist and counts as granted.
         val permissionGranted = Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
         // The persisted request flag is read only on API 33 and above; below that it is false, as
         // is the rationale flag.
         val hasRequested = Build.VERSION.SDK_INT >= 33 &&
            KevaUtil.getBoolean("push_permission_request", "has_requested", false, 0)
         val shouldShowRationale = Build.VERSION.SDK_INT >= 33 &&
            ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")
         // If any of these platform or storage reads throws, the state becomes "unknown" and the
         // query still succeeds instead of failing.
         UnifiedAgentNotificationPermissionStateResolver.resolvePermissionState(
            Build.VERSION.SDK_INT,
            notificationsEnabled,
            permissionGranted,
            hasRequested,
            shouldShowRationale
         )
      }.getOrElse { e ->
         BLog.logThrowableWithMessage("UnifiedAgentClientExperienceAction", "query notification permission failed", e)
         "unknown"
      }

      UnifiedAgentBridgeEvents.sendNotificationPermissionState(activity, queryId, permissionState)
      return successResponse(request.action)
   }

   /**
    * Both project conversation flags are true only when the page config has a canvasProject and
    * the matching feature check passes; every other flag is constant true.
    */
   fun buildCapabilitiesResponse(request: UnifiedAgentNativeActionRequest): JSONObject {
      val action = request.action
      val extra = JSONObject()
      val capabilities = JSONObject()
      capabilities.put(
         "projectConversationForkV1",
         config?.canvasProject != null && CanvasProjectConversationCapabilities.isForkEnabled()
      )
      capabilities.put(
         "projectConversationReferenceV1",
         config?.canvasProject != null && CanvasProjectConversationCapabilities.isReferenceEnabled()
      )
      capabilities.put("artifactSaveV2", true)
      capabilities.put("artifactSaveStateEvent", true)
      capabilities.put("artifactImageEnhance", true)
      capabilities.put("artifactVideoEnhance", true)
      capabilities.put("notificationPermissionQuery", true)
      capabilities.put("notificationPermissionUserInitiated", true)
      extra.put("capabilities", capabilities)
      // The capabilities object is merged into data, so the page reads it next to accepted and
      // action.
      return successResponse(action, extra)
   }

   /**
    * Checks run in order and the first failure returns: page config, actionID, artifactId, then
    * artifactType and source, each of which must equal one of two exact values.
    */
   fun handleDirectArtifactSave(request: UnifiedAgentNativeActionRequest): JSONObject {
      val pageConfig = config ?: return failResponse("PARAM_ERROR", "page config is missing")
      val actionId = request.payload.optString("actionID").takeIf { it.isNotBlank() }
         ?: return failResponse("PARAM_ERROR", "actionID is missing")
      val artifactId = request.payload.optString("artifactId").takeIf { it.isNotBlank() }
         ?: return failResponse("PARAM_ERROR", "artifactId is missing")
      val artifactType = request.payload.optString("artifactType")
      if (artifactType != "image" && artifactType != "video") {
         return failResponse("PARAM_ERROR", "artifactType is invalid")
      }
      val source = request.payload.optString("source")
      if (source != "artifact-card-overlay" && source != "artifact-bottom-bar") {
         return failResponse("PARAM_ERROR", "source is invalid")
      }

      val artifacts = resolveArtifacts(request.payload)
      // Exactly one resolved artifact is required, and it must also count as saveable. Two
      // artifacts, or one that is not saveable, end in ARTIFACT_NOT_FOUND.
      if (artifacts.size == 1 && UnifiedAgentArtifactSaveSharePanel.countSaveableArtifacts(artifacts) == 1) {
         val artifact = artifacts.first()
         if (!isArtifactValid(request.action, artifact)) {
            return failResponse("ARTIFACT_INVALID", "artifact payload is incomplete for " + request.action)
         }
         // The item id is computed before the save starts so the callback can pick this artifact's
         // outcome out of the success and failure lists.
         val itemId = UnifiedAgentArtifactSaveSharePanel.buildItemId(pageConfig, artifact)
         // Shared with the callback so that only one save-state event is ever sent for this
         // actionID.
         val hasEmitted = AtomicBoolean(false)

         // runCatching turns an exception thrown while starting the save into a NATIVE_ERROR
         // reply. The Boolean it yields tells whether the save was accepted.
         val started = runCatching {
            UnifiedAgentArtifactSaveSharePanel.saveDirectlyToDevice(
               activity,
               pageConfig,
               artifacts,
               true,
               producerDownloadManager,
               object : ShareStateDownloadResourceCallback {
                  override fun onDownloadResult(
                     successInfos: List<Pair<String, DownloadResult>>?,
                     failInfo: List<Pair<String, String>>?
                  ) {
                     // Only the first result is reported back to the page.
                     if (!hasEmitted.compareAndSet(false, true)) {
                        BLog.d("UnifiedAgentClientExperienceAction", "ignore duplicate direct save callback actionID=$actionId")
                        return
                     }
                     // Null lists count as empty, and only the ids from the success pairs are
                     // passed, so the resolver decides success by whether itemId appears.
                     val result = UnifiedAgentDirectSaveResultResolver.resolveSaveResult(
                        itemId,
                        (successInfos ?: emptyList()).map { it.first },
                        failInfo ?: emptyList()
                     )
                     UnifiedAgentBridgeEvents.sendArtifactSaveState(
                        activity,
                        actionId,
                        artifactId,
                        artifactType,
                        request.payload.optString("threadId"),
                        request.payload.optString("runId"),
                        request.payload.optString("messageId"),
                        source,
                        result.succeeded,
                        result.errorCode
                     )
                  }
               },
               null,
               false,
               source,
               source
            )
         }

         // This reply reports only whether the save started; success or failure of the download
         // arrives later as the save-state event.
         return started.fold(
            onSuccess = { accepted ->
               if (accepted) {
                  successResponse(request.action)
               } else {
                  failResponse("NATIVE_ERROR", "artifact save was not accepted")
               }
            },
            onFailure = { e ->
               BLog.logThrowableWithMessage("UnifiedAgentClientExperienceAction", "start direct artifact save failed actionID=$actionId", e)
               failResponse("NATIVE_ERROR", e.message ?: "artifact save failed")
            }
         )
      } else {
         return failResponse("ARTIFACT_NOT_FOUND", "single downloadable artifact is required")
      }
   }

   /**
    * Error code and message are written under both key styles, and data.accepted is false so the
    * page can treat every failure the same way.
    */
   private fun failResponse(errorCode: String, errorMessage: String): JSONObject {
      val response = JSONObject()
      response.put("status", "fail")
      // Both naming styles are sent for the page side.
      response.put("error_code", errorCode)
      response.put("errorCode", errorCode)
      response.put("error_message", errorMessage)
      response.put("errorMessage", errorMessage)
      val data = JSONObject()
      data.put("accepted", false)
      response.put("data", data)
      return response
   }

   /**
    * Every top-level key of extra is copied into data after accepted and action, so an extra key
    * with either of those names would replace it.
    */
   private fun successResponse(action: String, extra: JSONObject? = null): JSONObject {
      val response = JSONObject()
      response.put("status", "success")
      val data = JSONObject()
      data.put("accepted", true)
      data.put("action", action)
      if (extra != null) {
         val keys = extra.keys()
         if (keys != null) {
            while (keys.hasNext()) {
               val key = keys.next()
               data.put(key, extra.get(key))
            }
         }
      }
      response.put("data", data)
      return response
   }
}
