/*
 * Forwards seven kinds of video request structs to native code through a LyraSession, each as a
 * call that returns once invoke yields a response pointer. Every method follows one sequence:
 * check patchRedirect and return the PatchProxy result when its a flag is true; return null for a
 * null session; prepare the request; invoke it; wrap the returned pointer. A response whose code
 * is not SUCCESS is replaced by a new struct holding only that code. patchRedirect is the only
 * state the methods share.
 */
package com.mimenix.middlebridge.client;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.middlebridge.lyrasession.LyraSession;
import com.mimenix.middlebridge.swig.AddVideoReqStruct;
import com.mimenix.middlebridge.swig.AddVideoRespStruct;
import com.mimenix.middlebridge.swig.CropVideoReqStruct;
import com.mimenix.middlebridge.swig.CropVideoRespStruct;
import com.mimenix.middlebridge.swig.ExportReplaceHdMaterialReqStruct;
import com.mimenix.middlebridge.swig.ExportReplaceHdMaterialRespStruct;
import com.mimenix.middlebridge.swig.RESP_ERROR_CODE;
import com.mimenix.middlebridge.swig.ReplaceVideoReqStruct;
import com.mimenix.middlebridge.swig.ReplaceVideoRespStruct;
import com.mimenix.middlebridge.swig.SetVideoAlphaReqStruct;
import com.mimenix.middlebridge.swig.SetVideoAlphaRespStruct;
import com.mimenix.middlebridge.swig.UpdateVideoSpeedReqStruct;
import com.mimenix.middlebridge.swig.UpdateVideoSpeedRespStruct;
import com.mimenix.middlebridge.swig.VideoAiMattingToggleReqStruct;
import com.mimenix.middlebridge.swig.VideoAiMattingToggleRespStruct;

/**
 * Each static method is self-contained, so one can be changed without affecting the others, apart
 * from their shared use of patchRedirect.
 */
public final class VideoClient {
    /**
     * When non-null, every method passes its session and request to PatchProxy first and may
     * return that result instead of calling native code.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * 更新视频素材的变速信息
     *
     * @param req 请求结构体
     * @return session 为空时返回 null；失败时返回只带错误码的结构体
     */
    public static UpdateVideoSpeedRespStruct updateVideoSpeed(LyraSession session, UpdateVideoSpeedReqStruct req) {
        // Read once into a local so the null test and the PatchProxy call see the same reference.
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            // A true a flag ends the method with the b value cast to UpdateVideoSpeedRespStruct; a
            // false flag falls through to the native path.
            PatchProxyResult proxy = PatchProxy.a(session, req, null, redirect, true, 182381);
            if (proxy.a) {
                UpdateVideoSpeedRespStruct updateVideoSpeedRespStruct = (UpdateVideoSpeedRespStruct) proxy.b;
                return updateVideoSpeedRespStruct;
            }
        }
        if (session == null) {
            return null;
        }
        // Must come before invoke so the request is fully prepared before its pointer is handed to
        // the session; swapping the two would send it unprepared.
        session.initXxxDraftReqStructExtraParams(req);
        long responsePointer = session.invoke(req.getObjPointer());
        // Wrapped first only so its error code can be read; on failure this wrapper is not what
        // the caller gets.
        UpdateVideoSpeedRespStruct respStruct = new UpdateVideoSpeedRespStruct(responsePointer);
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            UpdateVideoSpeedRespStruct errorRespStruct = new UpdateVideoSpeedRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * 切换视频的智能抠像
     *
     * @param req 请求结构体
     */
    public static VideoAiMattingToggleRespStruct toggleVideoAiMatting(LyraSession session, VideoAiMattingToggleReqStruct req) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(session, req, null, redirect, true, 182612);
            if (proxy.a) {
                VideoAiMattingToggleRespStruct videoAiMattingToggleRespStruct = (VideoAiMattingToggleRespStruct) proxy.b;
                return videoAiMattingToggleRespStruct;
            }
        }
        // A null session yields null, not an error struct, so a caller that only checks
        // getRespErrorCode would throw NullPointerException.
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(req);
        long responsePointer = session.invoke(req.getObjPointer());
        VideoAiMattingToggleRespStruct respStruct = new VideoAiMattingToggleRespStruct(responsePointer);
        // Worked case: if invoke returns a response whose code is any failure value, the caller
        // receives a new VideoAiMattingToggleRespStruct whose getRespErrorCode is that same value
        // and whose other fields are the no-argument constructor's defaults.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            VideoAiMattingToggleRespStruct errorRespStruct = new VideoAiMattingToggleRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * 添加一个视频
     *
     * @param req 请求结构体
     */
    public static AddVideoRespStruct addVideo(LyraSession session, AddVideoReqStruct req) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(session, req, null, redirect, true, 182361);
            if (proxy.a) {
                AddVideoRespStruct addVideoRespStruct = (AddVideoRespStruct) proxy.b;
                return addVideoRespStruct;
            }
        }
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(req);
        // The long from invoke is the response pointer and is wrapped at once; nothing else in
        // this method reads it.
        long responsePointer = session.invoke(req.getObjPointer());
        AddVideoRespStruct respStruct = new AddVideoRespStruct(responsePointer);
        // The test is only against SUCCESS, so every other RESP_ERROR_CODE value takes the error
        // branch, whatever kind of failure it is.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            AddVideoRespStruct errorRespStruct = new AddVideoRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * 裁剪视频
     *
     * @param req 请求结构体
     */
    public static CropVideoRespStruct cropVideo(LyraSession session, CropVideoReqStruct req) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(session, req, null, redirect, true, 182606);
            if (proxy.a) {
                CropVideoRespStruct cropVideoRespStruct = (CropVideoRespStruct) proxy.b;
                return cropVideoRespStruct;
            }
        }
        if (session == null) {
            return null;
        }
        // req is never null-checked in this method; a null request goes straight to the
        // preparation call and getObjPointer.
        session.initXxxDraftReqStructExtraParams(req);
        long responsePointer = session.invoke(req.getObjPointer());
        CropVideoRespStruct respStruct = new CropVideoRespStruct(responsePointer);
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            // The value returned is this new struct, not respStruct, so only the failure code from
            // the native response reaches the caller.
            CropVideoRespStruct errorRespStruct = new CropVideoRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * 导出时替换高清素材
     *
     * @param req 请求结构体
     */
    public static ExportReplaceHdMaterialRespStruct exportReplaceHdMaterial(LyraSession session, ExportReplaceHdMaterialReqStruct req) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(session, req, null, redirect, true, 182396);
            if (proxy.a) {
                ExportReplaceHdMaterialRespStruct exportReplaceHdMaterialRespStruct = (ExportReplaceHdMaterialRespStruct) proxy.b;
                return exportReplaceHdMaterialRespStruct;
            }
        }
        if (session == null) {
            return null;
        }
        // Same prepare-then-invoke order as every other method in this class, again with no check
        // on req.
        session.initXxxDraftReqStructExtraParams(req);
        long responsePointer = session.invoke(req.getObjPointer());
        ExportReplaceHdMaterialRespStruct respStruct = new ExportReplaceHdMaterialRespStruct(responsePointer);
        // An export-time failure is reported only through the code; callers get no partial
        // ExportReplaceHdMaterialRespStruct data on this path.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            ExportReplaceHdMaterialRespStruct errorRespStruct = new ExportReplaceHdMaterialRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * 替换视频
     *
     * @param req 请求结构体
     */
    public static ReplaceVideoRespStruct replaceVideo(LyraSession session, ReplaceVideoReqStruct req) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(session, req, null, redirect, true, 182545);
            if (proxy.a) {
                ReplaceVideoRespStruct replaceVideoRespStruct = (ReplaceVideoRespStruct) proxy.b;
                return replaceVideoRespStruct;
            }
        }
        if (session == null) {
            return null;
        }
        // The session instance both prepares and sends the request, so both steps act on the same
        // session.
        session.initXxxDraftReqStructExtraParams(req);
        long responsePointer = session.invoke(req.getObjPointer());
        ReplaceVideoRespStruct respStruct = new ReplaceVideoRespStruct(responsePointer);
        // Equality with SUCCESS is the only success test; no other field of the response is
        // examined before it is returned.
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            ReplaceVideoRespStruct errorRespStruct = new ReplaceVideoRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        return respStruct;
    }

    /**
     * 更新视频透明度信息
     *
     * @param req 请求结构体
     */
    public static SetVideoAlphaRespStruct setVideoAlpha(LyraSession session, SetVideoAlphaReqStruct req) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(session, req, null, redirect, true, 182438);
            if (proxy.a) {
                SetVideoAlphaRespStruct setVideoAlphaRespStruct = (SetVideoAlphaRespStruct) proxy.b;
                return setVideoAlphaRespStruct;
            }
        }
        // Checked after the patch path, so a patched result can still be returned even when
        // session is null.
        if (session == null) {
            return null;
        }
        session.initXxxDraftReqStructExtraParams(req);
        long responsePointer = session.invoke(req.getObjPointer());
        SetVideoAlphaRespStruct respStruct = new SetVideoAlphaRespStruct(responsePointer);
        if (respStruct.getRespErrorCode() != RESP_ERROR_CODE.SUCCESS) {
            SetVideoAlphaRespStruct errorRespStruct = new SetVideoAlphaRespStruct();
            errorRespStruct.setRespErrorCode(respStruct.getRespErrorCode());
            return errorRespStruct;
        }
        // Only reached when the code is SUCCESS, so any non-null struct returned from here carries
        // SUCCESS.
        return respStruct;
    }
}
