/*
 * Models a FAQ entry that Gson parses from snake_case JSON keys and that moves between Android
 * components as a Parcelable. Entries form a tree through children, which nest the same type, and
 * faq_imgs lists image strings. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them: name and value first, then the three ints, then the two lists.
 */
package cn.lorriren.network.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NFaq implements Parcelable {

    @SerializedName("beta")
    private int beta;
    @SerializedName("children")
    private List<NFaq> children;
    @SerializedName("delete_account")
    private int delete_account;
    @SerializedName("faq_imgs")
    private List<String> faq_imgs;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    /**
     * No-arg constructor used for Gson parsing and by callers. Fields keep their defaults (0 and
     * null) until set.
     */
    public NFaq() {
    }

    public int getBeta() {
        return this.beta;
    }

    public List<NFaq> getChildren() {
        return this.children;
    }

    public int getDelete_account() {
        return this.delete_account;
    }

    public List<String> getFaq_imgs() {
        return this.faq_imgs;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public void setBeta(int beta) {
        this.beta = beta;
    }

    public void setChildren(List<NFaq> children) {
        this.children = children;
    }

    public void setDelete_account(int delete_account) {
        this.delete_account = delete_account;
    }

    public void setFaq_imgs(List<String> faq_imgs) {
        this.faq_imgs = faq_imgs;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    protected NFaq(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
        this.beta = in.readInt();
        this.delete_account = in.readInt();
        this.id = in.readInt();
        // Nested children are rebuilt recursively through CREATOR. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        this.children = in.createTypedArrayList(NFaq.CREATOR);
        this.faq_imgs = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.value);
        dest.writeInt(this.beta);
        dest.writeInt(this.delete_account);
        dest.writeInt(this.id);
        dest.writeTypedList(this.children);
        dest.writeStringList(this.faq_imgs);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<NFaq> CREATOR = new Creator<NFaq>() {
        @Override
        public NFaq createFromParcel(Parcel in) {
            return new NFaq(in);
        }

        @Override
        public NFaq[] newArray(int size) {
            return new NFaq[size];
        }
    };
}
