/*
 * Keeps a playlist for each scene, the request now playing and its index, and picks the neighbours
 * to preload around it. setPlayList registers a scene and makes it current. play moves the old
 * current request into prePlayRequest and then locates the new one. findPreloadItems then walks
 * from currentItemIndex in the direction set by the last two plays. State is shared through
 * currentScene and currentItemIndex, so play has to follow setPlayList before preloading can
 * return anything.
 */
package com.ss.android.ugc.aweme.simkit.impl.preload;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.simkit.api.IPlayItem;
import com.ss.android.ugc.aweme.simkit.api.IPlayRequest;
import com.ss.android.ugc.aweme.simkit.impl.SimHelper;
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

@Deprecated
class PlayRequestManager {
	/**
	 * The last request passed to play; prePlayRequest holds the one before it, and together they
	 * decide the preload direction.
	 */
	private IPlayRequest currentPlayRequest;
	private IPlayRequest prePlayRequest;
	private String currentScene;
	/**
	 * 当前播放的index，scene有变动时也要更新此值
	 */
	private int currentItemIndex = -1;
	/**
	 * Insertion-ordered map keyed by scene that drops the oldest-inserted scene when a ninth is
	 * added; putting an existing scene again does not move it.
	 */
	private final Map<String, List<IPlayRequest>> playRequestMap = new LinkedHashMap<String, List<IPlayRequest>>(8) {
		@Override
		protected boolean removeEldestEntry(Map.Entry eldest) {
			return size() > 8;
		}
	};

	/**
	 * Also true when the current scene has no registered list.
	 */
	boolean isEmpty() {
		return this.getCurrentScenePlayRequests().size() == 0;
	}

	/**
	 * 是否向后预加载
	 * @return 是否向后预加载
	 * true：向后预加载，如：往listView底部滑动，往播放队列的后面预加载
	 * false：向前预加载，往listView顶部滑动，往播放队列的前面预加载
	 */
	private boolean isBackwardsPreload() {
		int positionIndex = this.currentItemIndex;
		// If the previous request is not within the window around the current index, the lookup
		// yields -1, so any valid index counts as backwards; e.g. current 5 with previous at 4
		// gives true, previous at 6 gives false.
		return positionIndex > this.findIndexNearby(this.prePlayRequest, this.getCurrentScenePlayRequests()) && positionIndex > -1;
	}

	List<IPlayRequest> getCurrentScenePlayRequests() {
		// For an unregistered scene a new detached list is returned, so writes to it are lost;
		// appendPlayList only takes effect after setPlayList has stored the scene.
		List<IPlayRequest> results = playRequestMap.get(currentScene);
		if (results == null) {
			results = new ArrayList<>();
		}
		return results;
	}

	public SimVideoUrlModel getCurrentVideoModel() {
		if(currentPlayRequest == null) {
			return null;
		}
		List<IPlayItem> results = currentPlayRequest.getPlayItems();
		if(results == null || results.size() == 0) {
			return null;
		}
		IPlayItem playItem = results.get(0);
		return SimHelper.convertVideoUrlModel(currentPlayRequest, playItem);
	}

	private void updateCurrentIndex() {
		// The nearby search on the right still uses the old index, because the field is assigned
		// only after the call returns.
		this.currentItemIndex = this.findCurrentItemIndex(this.currentPlayRequest, this.getCurrentScenePlayRequests());
		if (this.currentItemIndex == -1) {
			List<Map.Entry<String, List<IPlayRequest>>> entries = new ArrayList<>(playRequestMap.entrySet());
			// Starting the iterator past the end and walking backwards checks the most recently
			// inserted scenes first; the first scene that holds the request becomes current.
			ListIterator<Map.Entry<String, List<IPlayRequest>>> iterator = entries.listIterator(this.playRequestMap.size());

			while (iterator.hasPrevious()) {
				Map.Entry<String, List<IPlayRequest>> pre = iterator.previous();
				// currentItemIndex is -1 here, so the nearby search is skipped and each scene is
				// scanned in full.
				int currentItemIndex = this.findCurrentItemIndex(this.currentPlayRequest, pre.getValue());
				if (currentItemIndex > -1) {
					this.currentScene = pre.getKey();
					this.currentItemIndex = currentItemIndex;
					break;
				}
			}
		}
	}

	void clearPlayList(String scene) {
		playRequestMap.remove(scene);
	}

	void play(IPlayRequest playRequest) {
		this.prePlayRequest = this.currentPlayRequest;
		this.currentPlayRequest = playRequest;
		System.currentTimeMillis();
		this.updateCurrentIndex();
		System.currentTimeMillis();
	}

	void appendPlayList(List<IPlayRequest> videoList) {
		if (videoList == null || videoList.size() == 0) {
			return;
		}
		this.getCurrentScenePlayRequests().addAll(videoList);
	}

	boolean isCurrentPlayingItem(String key) {
		if (currentPlayRequest == null) {
			return false;
		}
		// A key matches if it is the request key or the key of any play item or selectable play
		// item.
		return TextUtils.equals(key, currentPlayRequest.getKey())
			|| this.isKeyInItems(key, currentPlayRequest.getPlayItems())
			|| this.isKeyInItems(key, currentPlayRequest.getSelectablePlayItems());
	}

	/**
	 * 遍历整个manager寻找playRequest对应的index
	 */
	private int findIndexAmongAll(IPlayRequest playRequest, List<IPlayRequest> requests) {
		return this.findIndexOrderly(playRequest, requests);
	}

	/**
	 * 寻找playRequest对应的index
	 */
	private int findCurrentItemIndex(IPlayRequest playRequest, List<IPlayRequest> requests) {
		// The windowed search returns the first match near the old index; the full-scan fallback
		// returns the last match in the list.
		int index = this.findIndexNearby(playRequest, requests);
		if (index != -1) {
			return index;
		}
		return this.findIndexAmongAll(playRequest, requests);
	}

	/**
	 * 找到currentVideo的index，在+-指定区间内找
	 */
	private int findIndexNearby(IPlayRequest playRequest, List<IPlayRequest> requests) {
		if (this.currentItemIndex != -1 && playRequest != null) {
			//我们期望的最理想的情况是，视频在currentIndex + 1的位置
			//因此我们在currentIndex +- 9的区间内找就足够呢了
			int before = this.currentItemIndex - 9;
			// The window covers indices from current-9 to current+8, clamped to the list; e.g.
			// index 3 in a list of 20 checks 0 through 11.
			int after = this.currentItemIndex + 9;
			before = Math.max(before, 0);
			after = Math.min(after, requests.size());
			for (int i = before; i < after; ++i) {
				if (TextUtils.equals(requests.get(i).getKey(), playRequest.getKey())) {
					return i;
				}
			}
		}
		return -1;
	}

	private int findIndexOrderly(IPlayRequest playRequest, List<IPlayRequest> requests) {
		int result = -1;
		if (requests.size() == 0 || playRequest == null) {
			return result;
		}
		for (int i = 0; i < requests.size(); ++i) {
			IPlayRequest pre = requests.get(i);
			// There is no break, so with duplicate keys the last matching index wins.
			if (TextUtils.equals(pre.getKey(), playRequest.getKey())) {
				result = i;
			}
		}
		return result;
	}

	private boolean isKeyInItems(String key, List<IPlayItem> items) {
		if (items == null) {
			return false;
		}
		for (IPlayItem item : items) {
			if (TextUtils.equals(item.getKey(), key)) {
				return true;
			}
		}
		return false;
	}

	void setPlayList(String scene, List<IPlayRequest> videoList) {
		if (TextUtils.isEmpty(scene) || videoList == null || videoList.size() == 0) {
			return;
		}
		if (playRequestMap.get(scene) == null) {
			playRequestMap.put(scene, new ArrayList<>());
		}
		this.currentScene = scene;
		// Contents are replaced in place in the list stored in the map; currentItemIndex is not
		// recomputed until the next play.
		this.getCurrentScenePlayRequests().clear();
		this.getCurrentScenePlayRequests().addAll(videoList);
	}

	/**
	 * index is how many items to take, and itemGap skips that many neighbours first.
	 */
	List<IPlayRequest> findPreloadItems(int index, int itemGap) {
		List<IPlayRequest> preloadItems = new ArrayList<>();
		// Without a located current item there is no anchor, so nothing is preloaded.
		if (this.currentItemIndex == -1) {
			return preloadItems;
		}
		// Any exception stops the walk, and the items gathered so far are returned.
		try {
			List<IPlayRequest> requests = this.getCurrentScenePlayRequests();
			boolean isBackwardsPreload = this.isBackwardsPreload();
			for (int i = 0; i < index; ++i) {
				int offset = 1 + i;
				offset += itemGap;
				// Backwards example: current 4, index 2, itemGap 1 gives positions 6 and 7,
				// skipping any at or past the list end.
				int position = this.currentItemIndex + offset;
				if (isBackwardsPreload) {
					if (position < requests.size()) {
						preloadItems.add(requests.get(position));
					}
				} else {
					// The forward direction mirrors this below the current index: current 4, index
					// 2, itemGap 1 gives 2 and 1, and negatives are skipped.
					position = this.currentItemIndex - 1 - i -itemGap;
					if (position < 0) {
						continue;
					}
					if (position >= requests.size()) {
						continue;
					}
					preloadItems.add(requests.get(position));
				}
			}
		} catch (Exception e) {
		}

		return preloadItems;
	}

	void removePlayList(List<IPlayRequest> videoList) {
	}
}
