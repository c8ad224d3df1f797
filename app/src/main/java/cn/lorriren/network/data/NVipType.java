/*
 * Models a membership tier as Gson parses it: identity and text fields, a level, two price arrays,
 * upgrade dates, a list of benefits and an action. Only the nested price type can travel in a
 * Parcel. The outer type and the other nested types are plain Gson targets with public fields.
 * Remaining days, prices and the upgrade "till" values are kept as strings, exactly as received.
 */
package cn.lorriren.network.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class NVipType {
    @SerializedName("id")
    public long id;
    @SerializedName("type")
    public String type;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    /**
     * A string, not a number, so callers must parse it before doing any arithmetic.
     */
    @SerializedName("vip_remain_days")
    public String vipRemainDays;
    @SerializedName("vip_level")
    public int vipLevel;
    @SerializedName("vip_ad")
    public String vipAd;
    /**
     * When a key is missing from the JSON, Gson leaves that array or object field null, so callers
     * must check before iterating.
     */
    @SerializedName("prices")
    public NPrice[] prices;
    @SerializedName("upgrade")
    public NUpgrade upgrade;
    @SerializedName("sub_prices")
    public NPrice[] subPrices;
    @SerializedName("benefit")
    public NBenefit[] benefit;
    @SerializedName("action")
    public NAction action;

    /**
     * A single price can be passed between components. The parcel constructor and writeToParcel
     * follow the same seven-field order, with duration as the only non-string value.
     */
    public static final class NPrice implements Parcelable {

        /**
         * No-arg constructor used for Gson parsing. The protected constructor below is used when
         * rebuilding from a parcel.
         */
        public NPrice() {}

        @SerializedName("product_id")
        public String productId;
        @SerializedName("name")
        public String name;
        /**
         * Written and read with writeLong and readLong, between name and originPrice. The code
         * gives it no unit.
         */
        @SerializedName("duration")
        public long duration;
        @SerializedName("origin_price")
        public String originPrice;
        @SerializedName("current_price")
        public String currentPrice;
        @SerializedName("promotion_price")
        public String promotionPrice;
        @SerializedName("promotion_desc")
        public String promotionDesc;

        protected NPrice(Parcel in) {
            productId = in.readString();
            name = in.readString();
            duration = in.readLong();
            originPrice = in.readString();
            currentPrice = in.readString();
            promotionPrice = in.readString();
            promotionDesc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeString(name);
            dest.writeLong(duration);
            dest.writeString(originPrice);
            dest.writeString(currentPrice);
            dest.writeString(promotionPrice);
            dest.writeString(promotionDesc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NPrice> CREATOR = new Creator<NPrice>() {
            @Override
            public NPrice createFromParcel(Parcel in) {
                return new NPrice(in);
            }

            @Override
            public NPrice[] newArray(int size) {
                return new NPrice[size];
            }
        };
    }

    public static final class NUpgrade {
        @SerializedName("basic_member_till")
        public String basicMemberTill;
        @SerializedName("intermediate_member_till")
        public String intermediateMemberTill;
        @SerializedName("senior_member_till")
        public String seniorMemberTill;

        public NUpgrade() {}
    }

    public static final class NBenefit {
        @SerializedName("icon")
        public String icon;
        @SerializedName("id")
        public long id;
        @SerializedName("name")
        public String name;

        public NBenefit() {}
    }

    public static final class NAction {
        @SerializedName("action")
        public String action;
        @SerializedName("name")
        public String name;

        public NAction() {}
    }
}
