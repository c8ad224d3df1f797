/*
 * Exposes video preloading through the IPreLoader API as one shared instance, created by the
 * nested holder class on the first getInstance call. Each method forwards to either
 * IVideoPreloadManager.get() or VideoPreloadManagerService.get(). Play requests are first
 * converted to a SimVideo and resolved to a play address model before they reach those managers.
 */
package com.ss.android.ugc.aweme.simkit.impl.preload;

import com.ss.android.ugc.aweme.simkit.DebugLog;
import com.ss.android.ugc.aweme.simkit.api.IPlayRequest;
import com.ss.android.ugc.aweme.simkit.api.IPreLoader;
import com.ss.android.ugc.aweme.simkit.impl.SimHelper;
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadManager;
import com.ss.android.ugc.aweme.video.preload.VideoPreloadManager;
import com.ss.android.ugc.aweme.video.preload.VideoPreloadManagerService;
import com.ss.android.ugc.aweme.video.simplayer.SimPlayerHelper;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

import java.util.List;

public class PreLoaderImpl extends VideoPreloadManager implements IPreLoader {

	public static PreLoaderImpl getInstance() {
		return PreLoaderImpl.Holder.instance;
	}

	private PreLoaderImpl() {
	}


	@Override
	public void cancelAll() {
		IVideoPreloadManager.get().cancelAll();
	}

	@Override
	public void clearCache() {
		VideoPreloadManagerService.get().clearCache();
	}

	@Override
	public void writeDataToFile(String key, long length, long offset, int bufferString, byte[] buffer) {
		VideoPreloadManagerService.get().writeDataToFile(key, length, offset, bufferString, buffer);
	}

	@Override
	public long getPreloadSize(String url) {
		return IVideoPreloadManager.get().getPreloadedSize(url);
	}

	@Override
	public int getPreloadSize(IPlayRequest item) {
		// Returns the cached byte count for the request's resolved play address, not for a raw
		// URL.
		return IVideoPreloadManager.get().getHitCacheSize(SimPlayerHelper.getPlayAddress(SimHelper.convertSimVideo(item)));
	}

	/**
	 * 预加载指定视频
	 * @param playRequestList 预加载队列
	 * @param sizeInKB 预加载的大小(单位KB)
	 */
	@Override
	public void preload(List<IPlayRequest> playRequestList, int sizeInKB) {
		// A null or empty list, or a size of zero or less, logs an error and preloads nothing.
		if (playRequestList == null || playRequestList.size() == 0 || sizeInKB <= 0) {
			DebugLog.e("<SimKitImpl><PreLoaderImpl>", String.format("user actively preload, error -->playList:%s, size:%s", playRequestList, sizeInKB));
			return;
		}
		// E.g. 300 KB becomes 307200 bytes; a sizeInKB above 2097151 no longer fits in the int
		// result.
		int sizeInByte = sizeInKB * 1024;
		for(IPlayRequest pre : playRequestList) {
			SimVideoUrlModel model = SimPlayerHelper.getPlayAddress(SimHelper.convertSimVideo(pre));
			// Requests that resolve to no model or to no URLs are skipped; each remaining one is
			// submitted with the same byte size.
			if (model == null || model.getUrlList() == null || model.getUrlList().size() == 0) {
				continue;
			}
			DebugLog.d("<SimKitImpl><PreLoaderImpl>", String.format("user actively preload --> URI:%s, size:%sKB, url:%s", model.getUri(), sizeInByte, model.getUrlList().get(0)));
			VideoPreloadManagerService.get().preload(model, sizeInByte);
		}
	}

	private static class Holder {
		public static final PreLoaderImpl instance = new PreLoaderImpl();
	}
}
