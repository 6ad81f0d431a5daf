/*
 * One time-slot row of order data: a time label and two counts, all strings. It can be sent
 * through a Parcel, and writeToParcel and the Parcel constructor handle the fields in the same
 * order.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderItemBean implements Parcelable {
    /**
     * shijian : 4:00
     * yuyue : 0
     * zhifu : 0
     */

    private String shijian;
    /**
     * The samples for yuyue and zhifu are plain numbers, but they are kept as Strings, so callers
     * parse them before charting or summing.
     */
    private String yuyue;
    private String zhifu;

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public String getYuyue() {
        return yuyue;
    }

    public void setYuyue(String yuyue) {
        this.yuyue = yuyue;
    }

    public String getZhifu() {
        return zhifu;
    }

    public void setZhifu(String zhifu) {
        this.zhifu = zhifu;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor.
        dest.writeString(this.shijian);
        dest.writeString(this.yuyue);
        dest.writeString(this.zhifu);
    }

    public OrderItemBean() {
    }

    /**
     * Reads the three strings back in the order they were written.
     */
    protected OrderItemBean(Parcel in) {
        this.shijian = in.readString();
        this.yuyue = in.readString();
        this.zhifu = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild rows from a Parcel.
     */
    public static final Creator<OrderItemBean> CREATOR = new Creator<OrderItemBean>() {
        @Override
        public OrderItemBean createFromParcel(Parcel source) {
            return new OrderItemBean(source);
        }

        @Override
        public OrderItemBean[] newArray(int size) {
            return new OrderItemBean[size];
        }
    };

}
