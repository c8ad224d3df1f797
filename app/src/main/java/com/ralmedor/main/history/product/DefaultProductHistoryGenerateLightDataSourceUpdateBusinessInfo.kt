/*
 * Sends a businessInfo map for one generateId at a given draftVersion through
 * remoteService.updateHistory and reports any failure as ProductHistoryGenerateLightException. It
 * applies the same blank, parse and return-code checks as speedUpRunTaskToVipChannel and reads the
 * reply as the same ProductHistoryUpdateResponse type.
 */
package com.ralmedor.main.history.product

import com.google.gson.JsonSyntaxException
import com.mimenix.log.BLog

internal suspend fun DefaultProductHistoryGenerateLightDataSource.updateBusinessInfo(
    generateId: String,
    draftVersion: Long,
    businessInfo: Map<String, String>,
) {
    BLog.info("ProductHistoryGenerateLight", "update history businessInfo start, generateId=$generateId")
    val request = ProductHistoryUpdateRequest(
        generateId = generateId,
        draftVersion = draftVersion,
        businessInfo = businessInfo,
    )
    val rawJson = remoteService.updateHistory(request)
    if (rawJson.isNullOrBlank()) {
        throw ProductHistoryGenerateLightException("更新历史状态失败，返回为空")
    }
    // A null parse result also throws, through the elvis below.
    val response = try {
        gson.fromJson(rawJson, ProductHistoryUpdateResponse::class.java)
    } catch (error: JsonSyntaxException) {
        BLog.logThrowableWithMessage(
            "ProductHistoryGenerateLight",
            "update history businessInfo parse failed, generateId=$generateId",
            error,
        )
        throw ProductHistoryGenerateLightException("更新历史状态失败，解析失败", error)
    } ?: throw ProductHistoryGenerateLightException("更新历史状态失败，解析为空")

    // A blank return code is treated as success
    val returnCode = response.returnCode
    // For example, a returnCode of "1001" throws with the server's errorMessage, or with the fixed
    // fallback text when errorMessage is null. A returnCode of "0" reaches the success log.
    if (!returnCode.isNullOrBlank() && returnCode != "0") {
        throw ProductHistoryGenerateLightException(response.errorMessage ?: "更新历史状态失败")
    }

    BLog.info("ProductHistoryGenerateLight", "update history businessInfo success, generateId=$generateId")
}
