/*
 * Holds MediaStore query settings and value types for device media: content URIs and column
 * projections for images, videos, audio and per-folder image and video groups, a serializable
 * MediaInfo base with selection and date fields, its video subclass, and a duration formatter.
 * MediaInfo items compare newest-first by date taken, so a sorted list puts the latest capture at
 * the front. Item fields are filled through setters.
 */
package com.alvabex.publish.common.helper;

import android.net.Uri;
import android.provider.MediaStore;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * 相册
 */
public class AlbumHelper {
	
	private static final String TAG = "AlbumHelper";
	
	/**
	 * Content URIs for the primary external storage volume, one per media kind.
	 */
	private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	private static final Uri videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
	private static final Uri audiosUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

	/**
	 * A cursor returns columns in projection order, so index-based reads must follow the order of
	 * these arrays.
	 */
	private static String[] imageProjection = {
			MediaStore.Images.ImageColumns._ID,
			MediaStore.Images.ImageColumns.DATA,
			MediaStore.Images.ImageColumns.DATE_TAKEN,
			MediaStore.Images.ImageColumns.DATE_MODIFIED
	};

	private static String[] videoProjection = {
			MediaStore.Video.VideoColumns._ID,
			MediaStore.Video.VideoColumns.DATA,
			MediaStore.Video.VideoColumns.MIME_TYPE,
			MediaStore.Video.VideoColumns.DURATION,
			MediaStore.Video.VideoColumns.SIZE,
			MediaStore.Video.VideoColumns.RESOLUTION,
			MediaStore.Video.VideoColumns.DATE_TAKEN,
			MediaStore.Video.VideoColumns.DATE_MODIFIED,
			MediaStore.Video.VideoColumns.WIDTH,
			MediaStore.Video.VideoColumns.HEIGHT
	};

	private static String[] audioProjection = {
			MediaStore.Audio.AudioColumns._ID,
			MediaStore.Audio.AudioColumns.DATA,
			MediaStore.Audio.AudioColumns.MIME_TYPE,
			MediaStore.Audio.AudioColumns.DURATION,
			MediaStore.Audio.AudioColumns.SIZE,
			MediaStore.Audio.AudioColumns.TITLE,
			MediaStore.Audio.AudioColumns.ARTIST
	};

	/**
	 * The projection mixes per-row columns with the aggregate count(*), so each result row also
	 * carries a row count; that count reflects whatever grouping the query applies.
	 */
	private static String[] imageBucketProjection = {
			MediaStore.Images.ImageColumns.BUCKET_ID,
			MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
			MediaStore.Images.ImageColumns._ID,
			MediaStore.Images.ImageColumns.DATE_TAKEN,
			MediaStore.Images.ImageColumns.DATA,
			MediaStore.Images.ImageColumns.DISPLAY_NAME,
			"count(*)"
	};

	private static String[] videoBucketProjection = {
			MediaStore.Video.VideoColumns.BUCKET_ID,
			MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
			MediaStore.Video.VideoColumns._ID,
			MediaStore.Video.VideoColumns.DATE_TAKEN,
			MediaStore.Video.VideoColumns.DATA,
			MediaStore.Video.VideoColumns.DISPLAY_NAME,
			"count(*)"
	};

	/**
	 * Base media item holding id, list position, selection flag, pixel size and dates; subclasses
	 * supply the preview Uri and a media type code.
	 */
	public static abstract class MediaInfo implements Serializable, Comparable<MediaInfo>{
		private static final long serialVersionUID = 4768639343898021972L;
		private int id;
		private int position;
		private boolean select;
		private int imageWidth;
		private int imageHeight;
		private long dateTaken;
		private long dateModify;
		/**
		 * Defaults to true, so an item counts as valid until setValid(false) is called.
		 */
		private boolean valid = true;

		public abstract Uri getShowImagePath();

		public abstract int getMediaType();

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getPosition() {
			return position;
		}

		public void setPosition(int position) {
			this.position = position;
		}

		public boolean isSelect() {
			return select;
		}

		public void setSelect(boolean select) {
			this.select = select;
		}

		public int getImageWidth() {
			return imageWidth;
		}

		public void setImageWidth(int imageWidth) {
			this.imageWidth = imageWidth;
		}

		public int getImageHeight() {
			return imageHeight;
		}

		public void setImageHeight(int imageHeight) {
			this.imageHeight = imageHeight;
		}

		public long getDateTaken() {
			return dateTaken;
		}

		public void setDateTaken(long dateTaken) {
			this.dateTaken = dateTaken;
		}

		public long getDateModify() {
			return dateModify;
		}

		public void setDateModify(long dateModify) {
			this.dateModify = dateModify;
		}

		public boolean isValid() {
			return valid;
		}

		public void setValid(boolean valid) {
			this.valid = valid;
		}

		/**
		 * Orders by dateTaken descending: an item taken at 200 compared with one taken at 100
		 * returns -1, so it sorts first. Equal dates return 0, which keeps a stable sort in input
		 * order.
		 */
		@Override
		public int compareTo(MediaInfo another) {
			if (another.getDateTaken() > dateTaken)  return 1;
			if (another.getDateTaken() < dateTaken)  return -1;
			return 0;
		}
	}

	/**
	 * Video item whose preview Uri is the video Uri itself; it carries duration, size, the raw
	 * resolution string and separate width and height.
	 */
	public static final class VideoInfo extends MediaInfo {
		private static final long serialVersionUID = 545412099904598687L;
		public Uri videoPath;
		private String mimeType;
		private long duration;
		private long size;
		private String resolution;
		private int width;
		private int height;

		@Override
		public Uri getShowImagePath() {
			return getVideoPath();
		}

		@Override
		public int getMediaType() {
			// Returns the fixed code 2 for every video item.
			return 2;
		}

		public Uri getVideoPath() {
			return videoPath;
		}

		public void setVideoPath(Uri videoPath) {
			this.videoPath = videoPath;
		}

		public long getDuration() {
			return duration;
		}

		public void setDuration(long duration) {
			this.duration = duration;
		}

		public long getSize() {
			return size;
		}

		public void setSize(long size) {
			this.size = size;
		}

		public int getWidth() {
			return width;
		}

		public void setWidth(int width) {
			this.width = width;
		}

		public int getHeight() {
			return height;
		}

		public void setHeight(int height) {
			this.height = height;
		}

		public String getMimeType() {
			return mimeType;
		}

		public void setMimeType(String mimeType) {
			this.mimeType = mimeType;
		}

		public String getResolution() {
			return resolution;
		}

		public void setResolution(String resolution) {
			this.resolution = resolution;
		}


		/**
		 * Uses width and height, not the resolution string; a square video, or one with both
		 * dimensions left at 0, counts as landscape because of >=.
		 */
		public boolean isLandscape() {
			return width >= height;
		}
	}

	/**
	 * 转换时间长度
	 *
	 * @param duration ms
	 * @return 例如 "03:40"
	 */
	public static String formatDuration(final long duration) {
		// Splits milliseconds into whole hours, the minutes left within the hour and the seconds
		// left within the minute; any sub-second remainder is dropped.
		long tolHour = duration / (1000 * 60 * 60);
		long tolMin = (duration % (1000 * 60 * 60)) / (1000 * 60);
		long tolSec = (duration % (1000 * 60)) / 1000;

		DecimalFormat df = new DecimalFormat("00");
		StringBuffer timeBuf = new StringBuffer();
		// Hours appear only when nonzero: 220000 ms gives 0 h, 3 min, 40 s and prints "03:40",
		// while 3723000 ms prints "01:02:03". The "00" pattern pads to two digits but never
		// truncates, so 100 hours prints "100".
		if(tolHour > 0){
			timeBuf.append(df.format(tolHour) + ":");
		}
		timeBuf.append(df.format(tolMin)).append(":").append(df.format(tolSec));

		return timeBuf.toString();
	}
}
