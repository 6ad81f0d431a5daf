/*
 * Holds two SwitchInfoBean values and parcels each with writeParcelable. That call records the
 * object's class along with its data, so readParcelable can rebuild it with the given class
 * loader.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class XiaoXiInfoBean implements Parcelable{

    /**
     * These fields are package-private, so classes in this package can access them without the
     * setters.
     */
    SwitchInfoBean yingyebaobiao;
    SwitchInfoBean guanlizixun;

    public SwitchInfoBean getYingyebaobiao() {
        return yingyebaobiao;
    }

    public void setYingyebaobiao(SwitchInfoBean yingyebaobiao) {
        this.yingyebaobiao = yingyebaobiao;
    }

    public SwitchInfoBean getGuanlizixun() {
        return guanlizixun;
    }

    public void setGuanlizixun(SwitchInfoBean guanlizixun) {
        this.guanlizixun = guanlizixun;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // yingyebaobiao is written before guanlizixun and must be read back in the same order. A
        // null value is written as a null marker and read back as null.
        dest.writeParcelable(this.yingyebaobiao, flags);
        dest.writeParcelable(this.guanlizixun, flags);
    }

    public XiaoXiInfoBean() {
    }

    protected XiaoXiInfoBean(Parcel in) {
        this.yingyebaobiao = in.readParcelable(SwitchInfoBean.class.getClassLoader());
        this.guanlizixun = in.readParcelable(SwitchInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<XiaoXiInfoBean> CREATOR = new Parcelable.Creator<XiaoXiInfoBean>() {
        @Override
        public XiaoXiInfoBean createFromParcel(Parcel source) {
            return new XiaoXiInfoBean(source);
        }

        @Override
        public XiaoXiInfoBean[] newArray(int size) {
            return new XiaoXiInfoBean[size];
        }
    };
}
