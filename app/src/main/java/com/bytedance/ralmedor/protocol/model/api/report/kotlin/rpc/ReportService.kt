/*
 * Exposes one fixed Contract that pairs a POST to the community report path with the report
 * request and response classes, reachable only through getReportContract.
 */
package com.bytedance.ralmedor.protocol.model.api.report.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.report.kotlin.SubmitCommunityReportRequest
import com.bytedance.ralmedor.protocol.model.api.report.kotlin.SubmitCommunityReportResponse
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Client RPC service wrapper.
 *
 * Property: reportContract
 */
public object ReportService {
	 /**
	  * Created once with the object, so every getReportContract call returns the same instance.
	  */
	 private val reportContract: Contract<SubmitCommunityReportRequest, SubmitCommunityReportResponse> = Contract<SubmitCommunityReportRequest, SubmitCommunityReportResponse>("/api/biz/v1/community/report", "POST", SubmitCommunityReportRequest::class, SubmitCommunityReportResponse::class)
    @JvmField
	 var changeQuickRedirect: ChangeQuickRedirect? = null

    public final fun getReportContract(): Contract<SubmitCommunityReportRequest, SubmitCommunityReportResponse> = reportContract


}
