/*
 * Carries the byte positions and sizes of the still photo and the video inside a motion photo, the
 * photo presentation timestamp, and version, source and media-kit tags, and moves them across
 * processes as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them (five longs, two ints, one string, then the boolean only on SDK 29 and
 * above), so both must be changed together. CREATOR hands incoming parcels to that constructor.
 * Equality, hashing and toString cover all nine fields.
 */
package com.vivo.media.common.motionphoto;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.vivo.media.common.Metadata;

/** Motion photo metadata. */
public final class MotionPhotoMetadata implements Metadata {

  public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR =
      new Parcelable.Creator<MotionPhotoMetadata>() {
        @Override
        public MotionPhotoMetadata createFromParcel(Parcel in) {
          return new MotionPhotoMetadata(in);
        }

        @Override
        public MotionPhotoMetadata[] newArray(int size) {
          return new MotionPhotoMetadata[size];
        }
      };

  public final long photoStartPosition;
  public final long photoSize;
  public final long photoPresentationTimestampUs;

  public final long videoStartPosition;
  public final long videoSize;
  public final int vMotionPhotoVersion;
  public final int vMotionPhotoSource;
  public final String mediaKitVersion;
  /**
   * Unlike the other fields this flag is not final, so it can be changed after construction, which
   * also changes equals and hashCode results.
   */
  public boolean motionPhoto;

  public MotionPhotoMetadata(
      long photoStartPosition,
      long photoSize,
      long photoPresentationTimestampUs,
      long videoStartPosition,
      long videoSize) {
    // Fills the tag fields with defaults: -1 for version and source (the same -1
    // MotionPhotoXmpConst.getMotionPhotoSource returns for an unknown package), no kit version,
    // and motionPhoto set to true.
    this(
        photoStartPosition,
        photoSize,
        photoPresentationTimestampUs,
          videoStartPosition,
          videoSize,
          -1, // vMotionPhotoVersion
          -1, // vMotionPhotoSource
          null, // mediaKitVersion
          true);
  }

  public MotionPhotoMetadata(
    long photoStartPosition,
    long photoSize,
    long photoPresentationTimestampUs,
    long videoStartPosition,
    long videoSize,
    int vMotionPhotoVersion,
    int vMotionPhotoSource,
    String mediaKitVersion,
    boolean motionPhoto) {
      this.photoStartPosition = photoStartPosition;
      this.photoSize = photoSize;
      this.photoPresentationTimestampUs = photoPresentationTimestampUs;
      this.videoStartPosition = videoStartPosition;
      this.videoSize = videoSize;
      this.vMotionPhotoVersion = vMotionPhotoVersion;
      this.vMotionPhotoSource = vMotionPhotoSource;
      this.mediaKitVersion = mediaKitVersion;
      this.motionPhoto = motionPhoto;
  }

  public MotionPhotoMetadata(Parcel in) {
    photoStartPosition = in.readLong();
    photoSize = in.readLong();
    photoPresentationTimestampUs = in.readLong();
    videoStartPosition = in.readLong();
    videoSize = in.readLong();
    vMotionPhotoVersion = in.readInt();
    vMotionPhotoSource = in.readInt();
    mediaKitVersion = in.readString();
    // Below SDK 29 no boolean is read, matching writeToParcel, so motionPhoto keeps its default
    // false rather than the true the five-argument constructor sets.
    if (Build.VERSION.SDK_INT >= 29) {
        motionPhoto = in.readBoolean();
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(photoStartPosition);
    dest.writeLong(photoSize);
    dest.writeLong(photoPresentationTimestampUs);
    dest.writeLong(videoStartPosition);
    dest.writeLong(videoSize);
    dest.writeInt(vMotionPhotoVersion);
    dest.writeInt(vMotionPhotoSource);
    dest.writeString(mediaKitVersion);
    if (Build.VERSION.SDK_INT >= 29) {
        dest.writeBoolean(motionPhoto);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MotionPhotoMetadata that = (MotionPhotoMetadata) o;
        // True only when every field matches; TextUtils.equals treats two null kit versions as
        // equal, and the motionPhoto flag is compared as well.
        return !(photoStartPosition != that.photoStartPosition ||
                photoSize != that.photoSize ||
                photoPresentationTimestampUs != that.photoPresentationTimestampUs ||
                videoStartPosition != that.videoStartPosition ||
                videoSize != that.videoSize ||
                vMotionPhotoVersion != that.vMotionPhotoVersion ||
                vMotionPhotoSource != that.vMotionPhotoSource ||
                !TextUtils.equals(mediaKitVersion, that.mediaKitVersion) ||
                motionPhoto != that.motionPhoto);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Each long is folded to an int by XORing its high and low 32 bits, e.g. 0x100000002 gives
        // 1 ^ 2 = 3, then mixed in with the multiplier 31 starting from 17.
        result = 31 * result + (int) (photoStartPosition ^ (photoStartPosition >>> 32));
        result = 31 * result + (int) (photoSize ^ (photoSize >>> 32));
        result = 31 * result
                + (int) (photoPresentationTimestampUs ^ (photoPresentationTimestampUs >>> 32));
        result = 31 * result + (int) (videoStartPosition ^ (videoStartPosition >>> 32));
        result = 31 * result + (int) (videoSize ^ (videoSize >>> 32));
        result = 31 * result + vMotionPhotoVersion;
        result = 31 * result + vMotionPhotoSource;
        // A null kit version contributes 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (mediaKitVersion == null ? 0 : mediaKitVersion.hashCode());
        result = 31 * result + (motionPhoto ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MotionPhotoMetadata{" +
                "photoStartPosition=" + photoStartPosition +
                ", photoSize=" + photoSize +
                ", photoPresentationTimestampUs=" + photoPresentationTimestampUs +
                ", videoStartPosition=" + videoStartPosition +
                ", videoSize=" + videoSize +
                ", motionPhoto=" + motionPhoto +
                ", vMotionPhotoVersion=" + vMotionPhotoVersion +
                ", vMotionPhotoSource=" + vMotionPhotoSource +
                ", mediaKitVersion='" + mediaKitVersion + '\'' +
                '}';
    }
}
