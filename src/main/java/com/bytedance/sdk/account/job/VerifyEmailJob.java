/*
 * Account API job that submits an email verification code and receives a ticket. create sends
 * mix_mode, type and code, and the parse hook b saves the result JSON plus the ticket from data.
 * buildResponse puts the ticket into a VerifyEmailResponse with code 10046 on success, or the
 * error fields g and i otherwise, and attaches the stored JSON as m on both paths.
 */
package com.bytedance.sdk.account.job;

import android.content.Context;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.sdk.account.ExtraNetConstants;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.api.callback.VerifyEmailCallback;
import com.bytedance.sdk.account.api.response.VerifyEmailResponse;
import com.bytedance.sdk.account.execute.ApiRequest;
import com.bytedance.sdk.account.execute.ApiResponse;
import com.bytedance.sdk.account.impl.BaseAccountApi;
import com.bytedance.sdk.account.monitor.AccountMonitorUtil;

import org.json.JSONObject;

public class VerifyEmailJob extends BaseAccountApi {
	
	private JSONObject resultJson;
	
	/** 返回的ticket */
	private String ticket;

	public VerifyEmailJob(Context context, ApiRequest request , VerifyEmailCallback callback) {
		super(context, request , callback);
	}

	@Override
	protected void b(JSONObject resultJson, JSONObject data) throws Exception {
		this.resultJson = resultJson;
		// optString gives an empty string when ticket is absent, so a success reached through this
		// hook carries an empty rather than null p.
		ticket = data.optString("ticket");
	}

    @Override
    protected void a(JSONObject resultJson, JSONObject data) {
        this.resultJson = data;
    }

    @Override
	protected BaseApiResponse b(boolean result, ApiResponse response) {
		VerifyEmailResponse resp = buildResponse(result, response);
		return resp;
	}
	
	@Override
	public void a(BaseApiResponse baseApiResponse) {
		monitorResponse((VerifyEmailResponse)baseApiResponse);
	}

	/**
	 * 统计回调
	 */
	public void monitorResponse(VerifyEmailResponse response) {
		AccountMonitorUtil.a("passport_email_verify", null,
				null, response, e);
	}
	
	/**
	 * 构造回调数据模型
	 */
	protected VerifyEmailResponse buildResponse(
			boolean result, ApiResponse response) {
		VerifyEmailResponse resp = new VerifyEmailResponse(
				result, 10046);
		if(result){
			resp.p = ticket;
		} else {
			resp.g = response.b;
			resp.i = response.c;
		}
		resp.m = resultJson;
		
		return resp;
	}

	/**
	 * 验证邮箱
	 *
	 * @param type 验证邮箱的类型
	 * @param code 邮箱验证码
	 * @param callback 异步回调
	 */
	public static VerifyEmailJob create(Context context, int type, String code, final VerifyEmailCallback callback) {
		// The int type is first turned into its decimal string, so type 2 is encoded from "2". The
		// code goes through the same encryptWithXor call, while mix_mode stays the plain value
		// "1".
		ApiRequest request = new ApiRequest.Builder()
		.a(ExtraNetConstants.b())
		.c("mix_mode", "1")
		.c("type", StringUtils.encryptWithXor(String.valueOf(type)))
		.c("code", StringUtils.encryptWithXor(code))
		.c();
		
		VerifyEmailJob job = new VerifyEmailJob(context, request, callback);
		return job;
	}


}
