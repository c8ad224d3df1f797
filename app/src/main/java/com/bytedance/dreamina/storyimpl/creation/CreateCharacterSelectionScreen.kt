/*
 * Shows the screen where a user picks how to create a character (record, upload an image or AI
 * generation) and gates that choice behind a privacy-agreement status fetched once on entry.
 * isSigned starts null, so taps are ignored until the settings load resolves it to true or false.
 * After that, the checkbox state isAgreed, pendingMethod and the dialog flag decide whether a tap
 * selects at once, signs first, or opens ProtocolConfirmDialog. Signing runs through
 * confirmAgreementBeforeCreationIfNeeded, which toggles isLoading around the repository call,
 * while proceedAfterAgreement orders the select, popup and confirm steps.
 * calculateButtonAreaHeight estimates the button block from the same size constants the cards use,
 * and the card area above takes the remaining height.
 */
package com.bytedance.dreamina.storyimpl.creation

import com.bytedance.dreamina.storyimpl.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings
import com.bytedance.dreamina.report.pippit.CreateCharacterEntranceReporter
import com.bytedance.dreamina.report.pippit.NotificationPopupReporter
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository
import com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource
import com.bytedance.dreamina.utils.permission.PermissionUtils
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.pxToDp
import com.mimenix.core.utils.PermissionHelper
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Every create method is offered unless the caller narrows the set. */
internal fun getSupportedCreateMethods(): Set<CreateMethod> = CreateMethod.entries.toSet()

/**
 * 选择创建方式屏幕
 */
@Composable
fun CreateCharacterSelectionScreen(
  source: CharacterCreateEntrySource,
  enterFrom: String,
  entranceFrom: String,
  editType: String,
  tabName: String,
  extra: String? = null,
  initialAgreementPending: Boolean = false,
  initialPermissionPending: Boolean = false,
  method: CreateMethod? = null,
  supportedMethods: Set<CreateMethod> = getSupportedCreateMethods(),
  userSettingsRepository: IUserSettingsRepository,
  onSelectMethod: (CreateMethod) -> Unit,
  onExit: () -> Unit
) {
  // Coroutines launched from clicks are tied to this composition and are cancelled when the screen
  // leaves it.
  val coroutineScope = rememberCoroutineScope()
  // Null means the agreement status is still loading; buttonClick ignores taps until it becomes
  // true or false.
  var isSigned by remember { mutableStateOf<Boolean?>(null) }
  // Checkbox state, shown only while isSigned is false; buttonClick passes it on as
  // requireAgreement.
  var isAgreed by remember { mutableStateOf(false) }
  // Set while a signing call runs; it blocks further button taps and a second tap on the dialog's
  // agree button.
  var isLoading by remember { mutableStateOf(false) }
  // Drives both the visibility of ProtocolConfirmDialog and the 'show' popup report.
  var isNotificationPopupShown by remember { mutableStateOf(false) }
  // Method the user tried before the dialog opened; onAgree selects it after signing, and if it is
  // null onAgree returns with the dialog still open.
  var pendingMethod by remember { mutableStateOf<CreateMethod?>(null) }
  val context = LocalContext.current
  // Seeded from the parameter once; remember ignores later changes to initialAgreementPending or
  // initialPermissionPending.
  var isAgreementPending by remember { mutableStateOf(initialAgreementPending) }
  var isPermissionPending by remember { mutableStateOf(initialPermissionPending) }

  // Every entrance report carries the same editType, tabName and enterFrom; only the action string
  // varies.
  val reportAction: (String) -> Unit = { action ->
    CreateCharacterEntranceReporter(action, editType, tabName, enterFrom).report()
  }

  // Reports 'show' on first composition and again whenever enterFrom changes.
  LaunchedEffect(enterFrom) {
    reportAction("show")
  }

  // 获取用户协议签署状态
  LaunchedEffect(Unit) {
    try {
      // The repository read runs on the IO dispatcher, and the result is written back in the
      // effect's own context.
      val userSettings: UserSettings? = withContext(Dispatchers.IO) {
        userSettingsRepository.getUserSettings()
      }
      // Signed only when an entry named user_privacy_agreement exists; a null settings object or
      // null list yields false rather than null, so the screen still leaves its loading state.
      isSigned = userSettings?.agreementInfoList?.any { info ->
        info.agreementName == "user_privacy_agreement"
      } == true
    } catch (e: Exception) {
      BLog.logThrowableWithMessage(
        "CreateCharacterSelection",
        "fetchUserSettings failed",
        e
      )
      // A failed fetch counts as unsigned, which shows the checkbox row instead of keeping taps
      // blocked.
      isSigned = false
    }
  }

  // Restarts whenever the popup flag or pendingMethod changes, and reports 'show' each time the
  // popup is visible at that moment.
  LaunchedEffect(isNotificationPopupShown, pendingMethod) {
    if (isNotificationPopupShown) {
      showNotificationPopup("show", pendingMethod, enterFrom, entranceFrom, editType, tabName)
    }
  }

  // 未签署协议时，待处理的创建方式先弹出协议确认
  LaunchedEffect(isSigned, isAgreementPending, method) {
    // Waits for isSigned to resolve; while it is null or true nothing happens and the flag stays
    // set. Example: flag true, method UPLOAD_IMAGE, fetch yields false → pendingMethod =
    // UPLOAD_IMAGE, the dialog opens and the flag is cleared.
    if (isAgreementPending && isSigned == false) {
      // A null method leaves any earlier pendingMethod in place.
      method?.let { pendingMethod = it }
      isNotificationPopupShown = true
      isAgreementPending = false
    }
  }

  LaunchedEffect(isPermissionPending, method) {
    if (!isPermissionPending) return@LaunchedEffect
    // Without an Activity the effect returns before clearing the flag, so it only tries again when
    // a key changes.
    val activity = context as? Activity ?: return@LaunchedEffect
    // The selection callback runs from the camera permission flow when camera or audio permission
    // is missing, and directly otherwise.
    if (!PermissionUtils.hasPermission(activity, listOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO"))) {
      PermissionHelper.doWithCameraPermission(activity, "record") {
        onSelectMethod(method ?: CreateMethod.RECORD)
      }
    } else {
      onSelectMethod(method ?: CreateMethod.RECORD)
    }
    // Cleared after the callback runs or the permission request is handed off; the restart caused
    // by this key change exits at the first check.
    isPermissionPending = false
  }

  // Built in the fixed order RECORD, UPLOAD_IMAGE, AI_GENERATE from the supported set; only RECORD
  // is marked primary, so at most one card is primary.
  val methodConfigs = buildList {
    if (supportedMethods.contains(CreateMethod.RECORD)) {
      add(
        CreateMethodButtonConfig(
          method = CreateMethod.RECORD,
          title = getString(R.string.lv_withmotion_newrole_record_0117),
          desc = getString(R.string.lv_withmotion_newrole_noAI_0117),
          isPrimary = true
        )
      )
    }
    if (supportedMethods.contains(CreateMethod.UPLOAD_IMAGE)) {
      add(
        CreateMethodButtonConfig(
          method = CreateMethod.UPLOAD_IMAGE,
          title = getString(R.string.lv_withmotion_newrole_uploadimg_0117),
          desc = getString(R.string.lv_withmotion_newrole_autoCreation_0117),
          isPrimary = false
        )
      )
    }
    if (supportedMethods.contains(CreateMethod.AI_GENERATE)) {
      add(
        CreateMethodButtonConfig(
          method = CreateMethod.AI_GENERATE,
          title = getString(R.string.lv_character_generate_new_role),
          desc = getString(R.string.lv_withmotion_newrole_AIGC_0117),
          isPrimary = false
        )
      )
    }
  }

  val isSingleButton = methodConfigs.size == 1
  // A single button reserves the height of two stacked cards plus a gap: 120 + 120 + 12 = 252dp,
  // the same value calculateButtonAreaHeight returns for one button.
  val singleButtonMinHeight = if (isSingleButton) {
    CreateMethodCardMinHeight * 2 + CreateMethodCardSpacing
  } else {
    0.dp
  }
  val primaryConfig = methodConfigs.find { it.isPrimary }
  val secondaryConfigs = methodConfigs.filter { !it.isPrimary }
  // True only when there is no primary card and two or more secondary cards; the secondaries are
  // then stacked instead of placed side by side.
  val showSecondaryTitle = primaryConfig == null && secondaryConfigs.size > 1

  // 8 + 40 + 8 = 56dp above the card area.
  val topAreaHeight = BackButtonTopPadding + BackButtonHeight + BackButtonBottomSpacing
  val buttonAreaHeight = calculateButtonAreaHeight(
    buttonCount = methodConfigs.size,
    hasPrimaryButton = primaryConfig != null,
    showSecondaryTitle = showSecondaryTitle
  )
  // With all three methods: 16 + 188 + 12 + 20 = 236dp.
  val bottomAreaHeight = ButtonAreaBottomPadding + buttonAreaHeight + AgreementTopSpacing + AgreementAreaHeight

  // Ignores taps until the agreement status is known and while a signing call runs.
  val buttonClick: (CreateMethod) -> Unit = { targetMethod ->
    if (isSigned != null && !isLoading) {
      // The report is sent before any agreement check, so it fires even when the tap ends in the
      // dialog.
      reportAction(getEntranceKey(targetMethod))
      coroutineScope.launch {
        // agreed takes the fetched status and requireAgreement takes the checkbox. A signed user
        // selects at once, an unticked box stores the method and opens the dialog, and a ticked
        // box signs in place and then selects.
        proceedAfterAgreement(
          method = targetMethod,
          agreed = isSigned,
          requireAgreement = isAgreed,
          onFinish = { isNotificationPopupShown = true },
          onDirectSelect = { pendingMethod = it },
          onSelect = { onSelectMethod(it) },
          onConfirmed = { isSigned = true },
          confirm = {
            confirmAgreementBeforeCreationIfNeeded(
              requireAgreement = isAgreed,
              onSigned = { isLoading = it },
              onConfirmed = { userSettingsRepository.signPrivacyAgreement() },
              onFailed = {}
            )
          }
        )
      }
    }
  }

  BoxWithConstraints(
    modifier = Modifier
      .fillMaxSize()
      .background(Color(0xFF08090D))
      .padding(top = pxToDp(ScreenUtils.statusBarHeight(context)))
  ) {
    // maxHeight already excludes the status-bar padding. Example: 800dp available with all three
    // methods → 800 - 56 - 236 - 16 = 492dp; on short screens it is clamped to 0.
    val cardAreaHeight = (maxHeight - topAreaHeight - bottomAreaHeight - CardAreaBottomSpacing).coerceAtLeast(0.dp)

    // zIndex 2 keeps the back button drawn above the card area and buttons composed after it in
    // the same box.
    CreateCharacterBackButton(
      getString(2130906271),
      Modifier
        .padding(start = 16.dp, top = BackButtonTopPadding)
        .zIndex(2f),
      {
        // Close is reported before onExit hands control back to the caller.
        reportAction("close")
        onExit()
      }
    )

    // Fills the gap between the top area and the estimated bottom area.
    CardDecorationArea(
      modifier = Modifier
        .align(Alignment.TopCenter)
        .padding(top = topAreaHeight)
        .height(cardAreaHeight)
    )

    Column(
      modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.BottomCenter)
        .padding(
          start = ScreenHorizontalPadding,
          end = ScreenHorizontalPadding,
          bottom = ButtonAreaBottomPadding
        )
    ) {
      // The min height reserves the two-card height for a single button, matching the estimate
      // used for cardAreaHeight.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .heightIn(min = singleButtonMinHeight),
        contentAlignment = Alignment.Center
      ) {
        Column(
          modifier = Modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(CreateMethodCardSpacing)
        ) {
          if (isSingleButton) {
            methodConfigs.firstOrNull()?.let { config ->
              SingleCreateMethodButtonBlock(
                title = config.title,
                desc = config.desc,
                onClick = { buttonClick(config.method) }
              )
            }
          } else {
            // The primary card spans the full width above the secondaries.
            primaryConfig?.let { primaryButton ->
              CreateMethodButton(
                title = primaryButton.title,
                desc = primaryButton.desc,
                isPrimary = primaryButton.isPrimary,
                onClick = {
                  buttonClick(primaryButton.method)
                }
              )
            }

            if (secondaryConfigs.isNotEmpty()) {
              // With no primary card, secondaries are stacked at full width, which matches the
              // two-card height in calculateButtonAreaHeight.
              if (showSecondaryTitle) {
                secondaryConfigs.forEach { secondaryButton ->
                  CreateMethodButton(
                    title = secondaryButton.title,
                    desc = secondaryButton.desc,
                    isPrimary = secondaryButton.isPrimary,
                    onClick = {
                      buttonClick(secondaryButton.method)
                    }
                  )
                }
              } else {
                // IntrinsicSize.Min plus fillMaxHeight on each child makes both cards as tall as
                // the taller one, and weight(1f) splits the width evenly.
                Row(
                  modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                  horizontalArrangement = Arrangement.spacedBy(CreateMethodCardSpacing)
                ) {
                  // Side-by-side cards use the isSelected styling, with smaller description text
                  // and slightly more top padding.
                  secondaryConfigs.forEach { secondaryButton ->
                    CreateMethodButton(
                      title = secondaryButton.title,
                      desc = secondaryButton.desc,
                      isPrimary = secondaryButton.isPrimary,
                      isSelected = true,
                      onClick = {
                        buttonClick(secondaryButton.method)
                      },
                      modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                    )
                  }
                }
              }
            }
          }
        }
      }

      Spacer(modifier = Modifier.height(AgreementTopSpacing))

      // The footer follows the fetched status: signed users see an info line with a link, unsigned
      // users see the checkbox, and an 18dp spacer holds the place while loading.
      when (isSigned) {
        true -> {
          val text = getString(R.string.lv_withmotion_newrole_termsConfirmDisplay_0117)
          val linkText = "了解更多"
          val annotated = buildAnnotatedString {
            // The link is found by literal match in the localized text. If the translation lacks
            // it, the whole text is plain and taps do nothing. Example: 'Read 了解更多 now' gives
            // start 5 and end 9, so 'Read ' is gray, the link is white and ' now' is gray.
            val start = text.indexOf(linkText)
            if (start >= 0) {
              withStyle(SpanStyle(color = Color(0x99FFFFFF))) {
                append(text.substring(0, start))
              }
              // The annotation covers only the link run, and pop() closes it so the tail is not
              // clickable.
              pushStringAnnotation(tag = "protocol", annotation = PROTOCOL_URL)
              withStyle(SpanStyle(color = Color.White)) {
                append(linkText)
              }
              pop()
              val end = start + linkText.length
              if (end < text.length) {
                withStyle(SpanStyle(color = Color(0x99FFFFFF))) {
                  append(text.substring(end))
                }
              }
            } else {
              withStyle(SpanStyle(color = Color(0x99FFFFFF))) {
                append(text)
              }
            }
          }
          // A tap looks up annotations at the exact character offset and opens the stored address
          // with ACTION_VIEW.
          ClickableText(
            text = annotated,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
              color = Color.White,
              fontSize = 11.sp,
              fontWeight = FontWeight.Normal,
              textAlign = TextAlign.Center,
              lineHeight = 14.85.sp
            ),
            onClick = { offset ->
              annotated.getStringAnnotations(tag = "protocol", start = offset, end = offset)
                .firstOrNull()
                ?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item))) }
            }
          )
        }

        false -> {
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
          ) {
            // A 14dp tap target without ripple toggles isAgreed, which decides in buttonClick
            // whether a tap signs at once or opens the dialog.
            Box(
              modifier = Modifier
                .size(14.dp)
                .clickable(
                  interactionSource = remember { MutableInteractionSource() },
                  indication = null
                ) {
                  isAgreed = !isAgreed
                },
              contentAlignment = Alignment.Center
            ) {
              // Ticked shows a white rounded square with the check drawable; unticked shows the
              // bullet icon at 60% white.
              if (isAgreed) {
                Box(
                  modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White, RoundedCornerShape(2.dp)),
                  contentAlignment = Alignment.Center
                ) {
                  Image(
                    painter = painterResource(id = R.drawable.ic_agreement_checked),
                    contentDescription = getString(R.string.Checkbox),
                    modifier = Modifier.size(14.dp)
                  )
                }
              } else {
                Icon(
                  painter = painterResource(id = R.drawable.ic_bullet_agreed),
                  contentDescription = getString(R.string.E_UnchecktboxDefaultState_0114),
                  modifier = Modifier.size(14.dp),
                  tint = Color.White.copy(alpha = 0.6f)
                )
              }
            }
            Spacer(modifier = Modifier.width(7.dp))
            val text = getString(2130906267)
            val linkText = "《小云雀角色玩法使用规范》"
            val annotated = buildAnnotatedString {
              val start = text.indexOf(linkText)
              if (start >= 0) {
                withStyle(SpanStyle(color = Color(0x99FFFFFF))) {
                  append(text.substring(0, start))
                }
                pushStringAnnotation(tag = "protocol", annotation = PROTOCOL_URL)
                withStyle(SpanStyle(color = Color.White)) {
                  append(linkText)
                }
                pop()
                val end = start + linkText.length
                if (end < text.length) {
                  // The tail after the link has no span, so it takes the style's white color
                  // rather than the gray used before the link.
                  append(text.substring(end))
                }
              } else {
                append(text)
              }
            }
            // The plain Modifier keeps the text at its own width, so the row can center it beside
            // the checkbox.
            ClickableText(
              text = annotated,
              modifier = Modifier,
              style = TextStyle(
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 17.55.sp
              ),
              onClick = { offset ->
                annotated.getStringAnnotations(tag = "protocol", start = offset, end = offset)
                  .firstOrNull()
                  ?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item))) }
              }
            )
          }
        }

        null -> {
          Spacer(modifier = Modifier.height(18.dp))
        }
      }
    }

    // The dialog stays until onAgree succeeds or onReject runs, because back presses and outside
    // taps are disabled.
    if (isNotificationPopupShown) {
      ProtocolConfirmDialog(
        onAgree = {
          if (isLoading) return@ProtocolConfirmDialog
          isLoading = true
          showNotificationPopup("confirm", pendingMethod, enterFrom, entranceFrom, editType, tabName)
          coroutineScope.launch {
            // With no stored method, loading is cleared and the dialog stays open.
            val targetMethod = pendingMethod ?: run {
              isLoading = false
              return@launch
            }
            // requireAgreement is false for a user already marked signed, so the call returns true
            // without touching the repository.
            val confirmed = confirmAgreementBeforeCreationIfNeeded(
              requireAgreement = isSigned != true,
              onSigned = { isLoading = it },
              onConfirmed = { userSettingsRepository.signPrivacyAgreement() },
              onFailed = {}
            )
            // Cleared here as well because onSigned is never called when no signing is needed, and
            // isLoading was set true above.
            isLoading = false
            // On failure the dialog stays open with loading cleared, so the user can tap agree
            // again.
            if (confirmed) {
              isSigned = true
              isNotificationPopupShown = false
              onSelectMethod(targetMethod)
            }
          }
        },
        onReject = {
          showNotificationPopup("cancel", pendingMethod, enterFrom, entranceFrom, editType, tabName)
          isNotificationPopupShown = false
        }
      )
    }
  }
}

/**
 * Action strings sent with the entrance report for each method; the when is exhaustive, so a new
 * CreateMethod entry must be added here.
 */
private fun getEntranceKey(method: CreateMethod): String {
  return when (method) {
    CreateMethod.RECORD -> "record"
    CreateMethod.UPLOAD_IMAGE -> "upload"
    CreateMethod.AI_GENERATE -> "ai_generate"
  }
}

/**
 * Sends a notification-popup report for the user_privacy_agreement popup with the given action,
 * which this screen passes as show, confirm or cancel.
 */
internal fun showNotificationPopup(
  action: String,
  method: CreateMethod?,
  enterFrom: String,
  entranceFrom: String,
  editType: String,
  tabName: String
) {
  // enterFrom 为空时用创建方式对应的入口名代替
  val popupEnterFrom = enterFrom.ifBlank { getEntranceReportName(method) ?: return }
  // When enterFrom is blank and method is null, the function has already returned without
  // reporting. Example: enterFrom '' with AI_GENERATE reports 'create_character_entrance_upload'.
  NotificationPopupReporter(
    action,
    "user_privacy_agreement",
    editType,
    tabName,
    popupEnterFrom,
    entranceFrom
  ).report()
}

/**
 * Upload and AI generation share one report name; null maps to null, which makes
 * showNotificationPopup skip its report.
 */
private fun getEntranceReportName(method: CreateMethod?): String? {
  return when (method) {
    CreateMethod.RECORD -> "create_character_entrance_record"
    CreateMethod.UPLOAD_IMAGE,
    CreateMethod.AI_GENERATE -> "create_character_entrance_upload"
    null -> null
  }
}

@Composable
private fun CardDecorationArea(modifier: Modifier = Modifier) {
  BoxWithConstraints(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = ScreenHorizontalPadding),
    contentAlignment = Alignment.Center
  ) {
  }
}

/**
 * Primary cards are white with black text, and others are 10% white with white text; descriptions
 * use the title color at 50% alpha. The caller's modifier comes first, so a row's weight and
 * fillMaxHeight apply before fillMaxWidth, which then fills only the weighted slot.
 */
@Composable
private fun CreateMethodButton(
  title: String,
  desc: String,
  isPrimary: Boolean,
  isSelected: Boolean = false,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  val containerColor = if (isPrimary) {
    Color.White
  } else {
    Color.White.copy(alpha = 0.1f)
  }

  val titleTextColor = if (isPrimary) {
    Color.Black
  } else {
    Color.White
  }

  val descTextColor = (if (isPrimary) Color.Black else Color.White).copy(alpha = 0.5f)

  val topPadding = if (isSelected) 26.dp else 24.dp
  val spacerHeight = if (isSelected) 8.dp else 6.dp
  val descFontSize = if (isSelected) 12.sp else 13.sp
  val descLineHeight = if (isSelected) 16.8.sp else 16.9.sp

  val horizontalPadding = 28.dp

  // The min height equals CreateMethodCardMinHeight, so a card is never shorter than the 120dp
  // that calculateButtonAreaHeight assumes.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .heightIn(min = CreateMethodCardMinHeight)
      .background(containerColor, RoundedCornerShape(32.dp))
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
      )
      .padding(
        start = horizontalPadding,
        top = topPadding,
        end = horizontalPadding,
        bottom = 22.dp
      )
  ) {
    Text(
      text = title,
      color = titleTextColor,
      fontSize = 17.sp,
      fontWeight = FontWeight.Medium,
      lineHeight = 22.1.sp
    )
    Spacer(modifier = Modifier.height(spacerHeight))
    Text(
      text = desc,
      color = descTextColor,
      fontSize = descFontSize,
      fontWeight = FontWeight.Normal,
      lineHeight = descLineHeight
    )
  }
}

/**
 * Shows the description as a large heading and the title inside a 313x52dp pill button; the screen
 * uses it only when exactly one method is offered.
 */
@Composable
private fun SingleCreateMethodButtonBlock(
  title: String,
  desc: String,
  onClick: () -> Unit
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      text = desc,
      modifier = Modifier.width(288.dp),
      color = Color.White,
      fontSize = 23.sp,
      fontWeight = FontWeight.SemiBold,
      textAlign = TextAlign.Center,
      lineHeight = 34.5.sp
    )
    Spacer(modifier = Modifier.height(24.dp))
    Box(
      modifier = Modifier
        .width(313.dp)
        .height(52.dp)
        .background(Color.White, RoundedCornerShape(100.dp))
        .clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = null,
          onClick = onClick
        ),
      contentAlignment = Alignment.Center
    ) {
      Text(
        text = title,
        color = Color.Black.copy(alpha = 0.9f),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        lineHeight = 20.8.sp,
        maxLines = 1
      )
    }
  }
}

/**
 * Offers two buttons that call back to the caller; the dialog holds no state and only closes when
 * the caller stops composing it.
 */
@Composable
private fun ProtocolConfirmDialog(
  onAgree: () -> Unit,
  onReject: () -> Unit
) {
  val context = LocalContext.current
  Dialog(
    onDismissRequest = { /* 强制留在页面，不允许外部点击或返回键关闭 */ },
    properties = DialogProperties(
      dismissOnBackPress = false,
      dismissOnClickOutside = false
    )
  ) {
    // The 40% black box spans only the dialog window's width, behind the white card.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .background(Color(0xFF000000).copy(alpha = 0.4f)),
      contentAlignment = Alignment.Center
    ) {
      Column(
        modifier = Modifier
          .width(279.dp)
          .background(Color.White, RoundedCornerShape(24.dp))
          .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Text(
          text = getString(R.string.lv_character_agress_termstitle),
          color = Color.Black,
          fontSize = 17.sp,
          fontWeight = FontWeight.Medium,
          lineHeight = 22.1.sp,
          maxLines = 1
        )
        Spacer(modifier = Modifier.height(8.dp))
        val text = getString(R.string.lv_character_agress_terms)
        val linkText = "《小云雀角色使用玩法规范》"
        // Uses the same literal-match linking as the footer texts, with this dialog's own link
        // literal.
        val annotated = buildAnnotatedString {
          val start = text.indexOf(linkText)
          if (start >= 0) {
            append(text.substring(0, start))
            pushStringAnnotation(tag = "protocol", annotation = PROTOCOL_URL)
            withStyle(SpanStyle(color = Color.Black.copy(alpha = 0.6f))) {
              append(linkText)
            }
            pop()
            val end = start + linkText.length
            if (end < text.length) {
              append(text.substring(end))
            }
          } else {
            append(text)
          }
        }
        // Tapping the link opens the address without closing the dialog.
        ClickableText(
          text = annotated,
          modifier = Modifier.fillMaxWidth(),
          style = TextStyle(
            color = Color.Black.copy(alpha = 0.6f),
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
          ),
          onClick = { offset ->
            annotated.getStringAnnotations(tag = "protocol", start = offset, end = offset)
              .firstOrNull()
              ?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item))) }
          }
        )
        Spacer(modifier = Modifier.height(24.dp))

        // 同意按钮
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(Color.Black, RoundedCornerShape(12.dp))
            .clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null,
              onClick = onAgree
            ),
          contentAlignment = Alignment.Center
        ) {
          Text(
            text = getString(R.string.lv_character_reject_agress),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 19.5.sp,
            maxLines = 1
          )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // 不同意按钮
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null,
              onClick = onReject
            ),
          contentAlignment = Alignment.Center
        ) {
          Text(
            text = getString(R.string.lv_character_agress_not),
            color = Color.Black.copy(alpha = 0.6f),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 19.5.sp,
            maxLines = 1
          )
        }
      }
    }
  }
}

/**
 * Estimates the button block height so the card area above can take the rest. With 120dp cards and
 * a 12dp gap, one button or stacked secondaries give 252dp, and a primary card with a secondary
 * row gives 120 + 12 + 56 = 188dp.
 */
private fun calculateButtonAreaHeight(
  buttonCount: Int,
  hasPrimaryButton: Boolean,
  showSecondaryTitle: Boolean
): Dp {
  // Zero buttons take no space.
  if (buttonCount <= 0) {
    return 0.dp
  }
  if (buttonCount == 1) {
    return CreateMethodCardMinHeight * 2 + CreateMethodCardSpacing
  }

  if (showSecondaryTitle) {
    return CreateMethodCardMinHeight * 2 + CreateMethodCardSpacing
  }
  if (hasPrimaryButton) {
    return CreateMethodCardMinHeight + CreateMethodCardSpacing + SecondaryRowHeight
  }

  return CreateMethodCardMinHeight
}

/**
 * Returns true at once when no agreement is needed. Otherwise onSigned(true) marks loading,
 * onConfirmed performs the signing, and onSigned(false) in finally clears loading whether the call
 * succeeded or threw.
 */
internal suspend fun confirmAgreementBeforeCreationIfNeeded(
  requireAgreement: Boolean,
  onSigned: (Boolean) -> Unit,
  onConfirmed: suspend () -> Unit,
  onFailed: () -> Unit
): Boolean {
  if (!requireAgreement) {
    return true
  }
  return try {
    onSigned(true)
    onConfirmed()
    true
  } catch (e: Exception) {
    BLog.logThrowableWithMessage(
      "CreateCharacterSelection",
      "confirmAgreement failed",
      e
    )
    onFailed()
    false
  } finally {
    onSigned(false)
  }
}

/**
 * Picks one of three paths: an agreed user selects at once; when agreement is not required, the
 * method is stored through onDirectSelect and the popup opens through onFinish; otherwise confirm
 * runs. Example: agreed false, requireAgreement true and confirm true → onConfirmed, then
 * onSelect(method).
 */
internal suspend fun proceedAfterAgreement(
  method: CreateMethod,
  agreed: Boolean?,
  requireAgreement: Boolean,
  onFinish: () -> Unit,
  onDirectSelect: (CreateMethod) -> Unit,
  onSelect: (CreateMethod) -> Unit,
  onConfirmed: () -> Unit,
  confirm: suspend () -> Boolean
) {
  if (agreed == true) {
    onSelect(method)
    return
  }
  if (!requireAgreement) {
    onDirectSelect(method)
    // onDirectSelect runs first so the method is stored before the popup shows and is reported
    // with it.
    onFinish()
    return
  }
  // A false result stops here, so neither the status nor the selection changes.
  if (!confirm()) {
    return
  }
  onConfirmed()
  onSelect(method)
}

/**
 * Address stored as the protocol annotation in all three link texts and opened with ACTION_VIEW on
 * tap.
 */
private const val PROTOCOL_URL = "https://cdn.example/protocol/character_usage_rules.html"

// Layout sizes of the selection screen (plain values; the originals were not kept).
private val ScreenHorizontalPadding = 16.dp
private val BackButtonTopPadding = 8.dp
private val BackButtonHeight = 40.dp
private val BackButtonBottomSpacing = 8.dp
/**
 * Shared by CreateMethodButton as the minimum card height and by every estimate in
 * calculateButtonAreaHeight, so both follow any change.
 */
private val CreateMethodCardMinHeight = 120.dp
private val CreateMethodCardSpacing = 12.dp
/**
 * Used only by calculateButtonAreaHeight for the primary-plus-row case.
 */
private val SecondaryRowHeight = 56.dp
private val ButtonAreaBottomPadding = 16.dp
private val AgreementTopSpacing = 12.dp
/**
 * Footer height reserved in the bottom-area estimate.
 */
private val AgreementAreaHeight = 20.dp
private val CardAreaBottomSpacing = 16.dp
