/*
 * Carries one switch state as its only field and flattens it to a Parcel as a single string, so
 * the switch can be passed between components.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One push switch. zhuangtai is "1" when on and "2" when off.
 */
public class SwitchInfoBean implements Parcelable {

    private String zhuangtai;

    public String getZhuangtai() {
        return zhuangtai;
    }

    public void setZhuangtai(String zhuangtai) {
        this.zhuangtai = zhuangtai;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exactly one string is written, so the Parcel constructor reads exactly one back; a null
        // state comes back as null.
        dest.writeString(this.zhuangtai);
    }

    public SwitchInfoBean() {
    }

    protected SwitchInfoBean(Parcel in) {
        this.zhuangtai = in.readString();
    }

    public static final Creator<SwitchInfoBean> CREATOR = new Creator<SwitchInfoBean>() {
        @Override
        public SwitchInfoBean createFromParcel(Parcel source) {
            return new SwitchInfoBean(source);
        }

        @Override
        public SwitchInfoBean[] newArray(int size) {
            return new SwitchInfoBean[size];
        }
    };
}
