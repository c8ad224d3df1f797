/*
 * Forwards text-template request structs to native code through LyraSession and wraps each
 * returned pointer in the matching response struct. Every method first checks patchRedirect and
 * returns the PatchProxy result instead when that result's a flag is true. The session-based
 * synchronous methods return null for a null session, and on a code other than SUCCESS they return
 * a fresh response holding only that code. compareScriptTemplateVersionJson instead uses
 * LyraSession's static entry points and returns the response unchecked. getTextTemplateParamsAsync
 * hands its response to a callback rather than returning it.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.client.callback.texttemplate.IGetTextTemplateParamsCallback;
import com.mimenix.middlebridge.lyrasession.ILyraCallback;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.CompareScriptTemplateVersionJsonReqStruct;
import com.mimenix.middlebridge.swig.CompareScriptTemplateVersionJsonRespStruct;
import com.mimenix.middlebridge.swig.GetTextTemplateParamsRecursiveReqStruct;
import com.mimenix.middlebridge.swig.GetTextTemplateParamsRecursiveRespStruct;
import com.mimenix.middlebridge.swig.GetTextTemplateParamsReqStruct;
import com.mimenix.middlebridge.swig.GetTextTemplateParamsRespStruct;
import com.mimenix.middlebridge.swig.InitWithAllNodesReqStruct;
import com.mimenix.middlebridge.swig.InitWithAllNodesRespStruct;
import com.mimenix.middlebridge.swig.RESP_ERROR_CODE;
import com.mimenix.middlebridge.swig.UpdateTextTemplateTextMaterialReqStruct;
import com.mimenix.middlebridge.swig.UpdateTextTemplateTextMaterialRespStruct;

/**
 * Has only static methods, so patchRedirect is the one value they all share.
 */
public final class TextTemplateClient {
    /**
     * Read at the top of every method; while it is null, the native path always runs.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * 比较脚本模板的版本 Json。
     * Compare the script template version Json.
     *
     * @param req 请求结构体。
     *            Request structure.
     */
    public static CompareScriptTemplateVersionJsonRespStruct compareScriptTemplateVersionJson(CompareScriptTemplateVersionJsonReqStruct req) {
        // Read once into a local so the null test and the PatchProxy call use the same reference.
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            // When the a flag of the result is true, its b value is cast and returned, and the
            // native call below never happens.
            PatchProxyResult proxy = PatchProxy.a(req, null, redirect, true, 181988);
            if (proxy.a) {
                CompareScriptTemplateVersionJsonRespStruct compareScriptTemplateVersionJsonRespStruct = (CompareScriptTemplateVersionJsonRespStruct) proxy.b;
                return compareScriptTemplateVersionJsonRespStruct;
            }
        }
        // No session is involved here: the request is prepared and sent through LyraSession's
        // static methods, so this is the one method without a null-session check.
        LyraSession.initXxxDraftReqStructExtraParamsStatic(req);
        long responsePointer = LyraSession.invokeStatic(req.getObjPointer());
        // Returned as wrapped, with no error-code check, so callers must read getRespErrorCode
        // themselves to detect failure.
        CompareScriptTemplateVersionJsonRespStruct respStruct = new CompareScriptTemplateVersionJsonRespStruct(responsePointer);
        return respStruct;
    }

    /**
     * 递归获取文字模板参数。
     *
     * @param req 请求结构体。
     * @return session 为空时返回 null；失败时返回只带错误码的结构体。
     */
    public static GetTextTemplateParamsRecursiveRespStruct getTextTemplateParamsRecursive(LyraSession session, GetTextTemplateParamsRecursiveReqStruct req) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(session, req, null, redirect, true, 182046);
            if (proxy.a) {
                GetTextTemplateParamsRecursiveRespStruct getTextTemplateParamsRecursiveRespStruct = (GetTextTemplateParamsRecursiveRespStruct) proxy.b;
                return getTextTemplateParamsRecursiveRespStruct;
            }
        }
        // A missing session gives null rather than an error struct, so callers must handle null
        // separately from a failure code.
        if (session == null) {
            return null;
        }
        // Runs before invoke so that whatever it adds to req is already in place when the request
        // pointer is passed to the session.
        session.initXxxDraftReqStructExtraParams(req);
        long responsePointer = session.invoke(req.getObjPointer());
        GetTextTemplateParamsRecursiveRespStruct respStruct = new GetTextTemplateParamsRecursiveRespStruct(responsePointer);
        // On any code other than SUCCESS, the wrapped response is dropped and a new struct
        // carrying just that code is returned, so the caller sees none of the failed response's
        // other fields.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            GetTextTemplateParamsRecursiveRespStruct errorRespStruct = new GetTextTemplateParamsRecursiveRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * 使用全部节点初始化。
     *
     * @param req 请求结构体。
     * @return session 为空时返回 null；失败时返回只带错误码的结构体。
     */
    public static InitWithAllNodesRespStruct initWithAllNodes(LyraSession session, InitWithAllNodesReqStruct req) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(session, req, null, redirect, true, 182085);
            if (proxy.a) {
                InitWithAllNodesRespStruct initWithAllNodesRespStruct = (InitWithAllNodesRespStruct) proxy.b;
                return initWithAllNodesRespStruct;
            }
        }
        if (session == null) {
            return null;
        }
        // Uses the same prepare-then-invoke order as getTextTemplateParamsRecursive, with the
        // returned long wrapped immediately as the response.
        session.initXxxDraftReqStructExtraParams(req);
        long responsePointer = session.invoke(req.getObjPointer());
        InitWithAllNodesRespStruct respStruct = new InitWithAllNodesRespStruct(responsePointer);
        // Worked case: if invoke yields a response whose code is not SUCCESS, the returned
        // struct's getRespErrorCode equals that code, and its other fields hold the no-argument
        // constructor's defaults.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            InitWithAllNodesRespStruct errorRespStruct = new InitWithAllNodesRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * 更新文字模板的文字素材。
     * update the text material of the text template.
     *
     * @param req The request structure.
     */
    public static UpdateTextTemplateTextMaterialRespStruct updateTextTemplateTextMaterial(LyraSession session, UpdateTextTemplateTextMaterialReqStruct req) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(session, req, null, redirect, true, 182037);
            if (proxy.a) {
                UpdateTextTemplateTextMaterialRespStruct updateTextTemplateTextMaterialRespStruct = (UpdateTextTemplateTextMaterialRespStruct) proxy.b;
                return updateTextTemplateTextMaterialRespStruct;
            }
        }
        // Checked before the request is touched, so a null session leaves req unprepared.
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(req);
        long responsePointer = session.invoke(req.getObjPointer());
        UpdateTextTemplateTextMaterialRespStruct respStruct = new UpdateTextTemplateTextMaterialRespStruct(responsePointer);
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            UpdateTextTemplateTextMaterialRespStruct errorRespStruct = new UpdateTextTemplateTextMaterialRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        // Only reached on SUCCESS, so a non-null struct returned from here always carries SUCCESS.
        return respStruct;
    }

    /**
     * 获取文字模板Param结构体。
     *
     * @param reqStruct 请求结构体。
     * @param callback  回调函数。
     * @param async     是否异步调用。
     */
    public static void getTextTemplateParamsAsync(LyraSession session, GetTextTemplateParamsReqStruct reqStruct, IGetTextTemplateParamsCallback callback, boolean async) {
        ChangeQuickRedirect redirect = patchRedirect;
        // Because the method returns void, a true a flag only means the call is skipped, and
        // callback is never invoked on that path.
        if (redirect != null && PatchProxy.a(session, reqStruct, callback, async, null, redirect, true, 182134).a) {
            return;
        }
        // With a null session nothing is sent and callback is never called, so a caller waiting on
        // it gets no signal.
        if (session == null) {
            return;
        }
        session.initXxxDraftReqStructExtraParams(reqStruct);
        // The anonymous callback captures callback and turns the raw response pointer into a
        // GetTextTemplateParamsRespStruct. It applies the same error-code-only rule as the
        // synchronous methods before passing the result on.
        ILyraCallback lyraCallback = new ILyraCallback() {
            // This field belongs to the anonymous class and shadows
            // TextTemplateClient.patchRedirect, so onCallback tests this one, not the outer field.
            public static ChangeQuickRedirect patchRedirect;

            {
                ChangeQuickRedirect initRedirect = patchRedirect;
                if (initRedirect != null && PatchProxy.a(callback, this, initRedirect, false, 181971).a) {
                }
            }

            @Override
            public void onCallback(long pointer) {
                if (patchRedirect != null && PatchProxy.a(pointer, this, patchRedirect, false, 181970).a) {
                    return;
                }
                // A null callback is only noticed here, after the request was already sent, so no
                // response struct is built and the result is dropped.
                if (callback == null) {
                    return;
                }
                GetTextTemplateParamsRespStruct respStruct = new GetTextTemplateParamsRespStruct(pointer);
                // A failure code produces a fresh struct holding just that code. The return keeps
                // callback from also receiving the original response.
                if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
                    GetTextTemplateParamsRespStruct errorRespStruct = new GetTextTemplateParamsRespStruct();
                    errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
                    callback.onCallback(errorRespStruct);
                    return;
                }
                callback.onCallback(respStruct);
            }
        };
        // async chooses invokeAsync or invokeSync; both get the same lyraCallback, so in either
        // mode the result arrives through the callback, not a return value.
        if (async) {
            session.invokeAsync(reqStruct.getObjPointer(), lyraCallback);
        } else {
            session.invokeSync(reqStruct.getObjPointer(), lyraCallback);
        }
    }
}
