/*
 * Carries four string values for one payment entry and parcels them as four strings in declaration
 * order; the protected constructor restores them when called through CREATOR.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPayBean  implements  Parcelable{

    private String zhifufangshiid;
    private String zhifufangshi;
    private String zhifushu;
    private String zhifuzhanbi;

    public String getZhifufangshiid() {
        return zhifufangshiid;
    }

    public void setZhifufangshiid(String zhifufangshiid) {
        this.zhifufangshiid = zhifufangshiid;
    }

    public String getZhifufangshi() {
        return zhifufangshi;
    }

    public void setZhifufangshi(String zhifufangshi) {
        this.zhifufangshi = zhifufangshi;
    }

    public String getZhifushu() {
        return zhifushu;
    }

    public void setZhifushu(String zhifushu) {
        this.zhifushu = zhifushu;
    }

    public String getZhifuzhanbi() {
        return zhifuzhanbi;
    }

    public void setZhifuzhanbi(String zhifuzhanbi) {
        this.zhifuzhanbi = zhifuzhanbi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and comes back as null, so no field needs a
        // default before parcelling.
        dest.writeString(this.zhifufangshiid);
        dest.writeString(this.zhifufangshi);
        dest.writeString(this.zhifushu);
        dest.writeString(this.zhifuzhanbi);
    }

    public OrderPayBean() {
    }

    /**
     * Reads in the same order as writeToParcel, so a new field must be added at the same position
     * in both methods.
     */
    protected OrderPayBean(Parcel in) {
        this.zhifufangshiid = in.readString();
        this.zhifufangshi = in.readString();
        this.zhifushu = in.readString();
        this.zhifuzhanbi = in.readString();
    }

    /**
     * OrderObjBean passes this CREATOR to createTypedArrayList when it rebuilds its zhifulist.
     */
    public static final Creator<OrderPayBean> CREATOR = new Creator<OrderPayBean>() {
        @Override
        public OrderPayBean createFromParcel(Parcel source) {
            return new OrderPayBean(source);
        }

        @Override
        public OrderPayBean[] newArray(int size) {
            return new OrderPayBean[size];
        }
    };
}
