/*
 * Holds three string fields and parcels them in declaration order, shijian, huiyuanshu, then
 * label; CREATOR rebuilds them.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipItemBean implements Parcelable{

    private String shijian;
    private String huiyuanshu;
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public String getHuiyuanshu() {
        return huiyuanshu;
    }

    public void setHuiyuanshu(String huiyuanshu) {
        this.huiyuanshu = huiyuanshu;
    }

    public VipItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these may be null; writeString and readString carry null through unchanged.
        dest.writeString(this.shijian);
        dest.writeString(this.huiyuanshu);
        dest.writeString(this.label);
    }

    /**
     * The read order must equal the write order. With three fields of the same type, a mismatch
     * would not fail but would silently swap values, for example putting label's value into
     * shijian.
     */
    protected VipItemBean(Parcel in) {
        this.shijian = in.readString();
        this.huiyuanshu = in.readString();
        this.label = in.readString();
    }

    /**
     * VipObjBean passes this CREATOR to createTypedArrayList for its huiyuanlist.
     */
    public static final Parcelable.Creator<VipItemBean> CREATOR = new Parcelable.Creator<VipItemBean>() {
        @Override
        public VipItemBean createFromParcel(Parcel source) {
            return new VipItemBean(source);
        }

        @Override
        public VipItemBean[] newArray(int size) {
            return new VipItemBean[size];
        }
    };
}
