/*
 * Models a message record that Gson parses and that moves between Android components as a
 * Parcelable. Besides plain accessors, it classifies the message by its type code and formats its
 * publish time, which arrives as a string of Unix seconds. The parcel constructor reads the nine
 * fields in the same order writeToParcel writes them.
 */
package cn.lorriren.network.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NMessage implements Parcelable {
    @SerializedName("app_key")
    private String app_key;
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private int id;
    @SerializedName("image_height")
    private int image_height;
    @SerializedName("image_url")
    private String image_url;
    @SerializedName("image_width")
    private int image_width;
    @SerializedName("pub_date")
    private String pub_date;
    @SerializedName("type")
    private int type;
    @SerializedName("uuid")
    private String uuid;

    public NMessage() {
    }

    /**
     * Type 0 marks a user message. A fresh instance whose type was never set also counts as one,
     * since an int field defaults to 0.
     */
    public boolean isUserMessage() {
        return this.type == 0;
    }

    /**
     * pub_date holds seconds, so it is scaled to milliseconds. For example, "1" becomes 1000 ms,
     * which formats as 1970-01-01 00:00:01 when the zone is UTC. A null or non-numeric pub_date
     * throws NumberFormatException.
     */
    public String getDataStr() {
        Date data = new Date(Long.valueOf(this.pub_date) * 1000);
        // A new formatter is built on each call and uses the device's default locale and time
        // zone, so the same pub_date can print differently on different devices.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(data);
    }

    public String getApp_key() {
        return this.app_key;
    }

    public String getContent() {
        return this.content;
    }

    public int getId() {
        return this.id;
    }

    public int getImage_height() {
        return this.image_height;
    }

    public String getImage_url() {
        return this.image_url;
    }

    public int getImage_width() {
        return this.image_width;
    }

    public String getPub_date() {
        return this.pub_date;
    }

    public int getType() {
        return this.type;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_height(int image_height) {
        this.image_height = image_height;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setImage_width(int image_width) {
        this.image_width = image_width;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * String fields written as null come back as null. Reading out of order would shift every
     * later value into the wrong field.
     */
    protected NMessage(Parcel in) {
        this.app_key = in.readString();
        this.content = in.readString();
        this.id = in.readInt();
        this.image_height = in.readInt();
        this.image_url = in.readString();
        this.image_width = in.readInt();
        this.pub_date = in.readString();
        this.type = in.readInt();
        this.uuid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.app_key);
        dest.writeString(this.content);
        dest.writeInt(this.id);
        dest.writeInt(this.image_height);
        dest.writeString(this.image_url);
        dest.writeInt(this.image_width);
        dest.writeString(this.pub_date);
        dest.writeInt(this.type);
        dest.writeString(this.uuid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NMessage> CREATOR = new Creator<NMessage>() {
        @Override
        public NMessage createFromParcel(Parcel in) {
            return new NMessage(in);
        }

        @Override
        public NMessage[] newArray(int size) {
            return new NMessage[size];
        }
    };
}
