/*
 * One row of income data, a date string with two amounts, that can be written to and read back
 * from a Parcel in a fixed order.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IncomeAnalyzeItemBean implements Parcelable {

    /**
     * shijian : 2017-07-01
     * yingye : 20
     * xiaofei : 200
     */

    private String shijian;
    /**
     * The sample values for yingye and xiaofei are numbers, but both are kept as Strings, so any
     * arithmetic needs parsing first.
     */
    private String yingye;
    private String xiaofei;

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public String getYingye() {
        return yingye;
    }

    public void setYingye(String yingye) {
        this.yingye = yingye;
    }

    public String getXiaofei() {
        return xiaofei;
    }

    public void setXiaofei(String xiaofei) {
        this.xiaofei = xiaofei;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the reads in the Parcel constructor, because Parcel stores
        // values by position and not by name.
        dest.writeString(this.shijian);
        dest.writeString(this.yingye);
        dest.writeString(this.xiaofei);
    }

    public IncomeAnalyzeItemBean() {
    }

    /**
     * Reads the three strings back in the order writeToParcel wrote them.
     */
    protected IncomeAnalyzeItemBean(Parcel in) {
        this.shijian = in.readString();
        this.yingye = in.readString();
        this.xiaofei = in.readString();
    }

    /**
     * Used both by Android directly and by IncomeAnalyzeObjBean to rebuild each list element.
     */
    public static final Creator<IncomeAnalyzeItemBean> CREATOR = new Creator<IncomeAnalyzeItemBean>() {
        @Override
        public IncomeAnalyzeItemBean createFromParcel(Parcel source) {
            return new IncomeAnalyzeItemBean(source);
        }

        @Override
        public IncomeAnalyzeItemBean[] newArray(int size) {
            return new IncomeAnalyzeItemBean[size];
        }
    };
}
