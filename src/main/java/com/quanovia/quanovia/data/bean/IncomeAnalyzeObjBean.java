/*
 * Holds an income report: a list of IncomeAnalyzeItemBean rows plus five summary strings. It can
 * be sent through a Parcel. writeToParcel writes the list first, then each string, and the Parcel
 * constructor reads them back in that same order. The list elements are rebuilt through
 * IncomeAnalyzeItemBean's own CREATOR.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IncomeAnalyzeObjBean implements Parcelable {

    /**
     * list : [{"shijian":"2017-07-01","yingye":20,"xiaofei":200}]
     * zongshouru : 同比下降2.3%
     * yingyeshouru : 营业收入199668.5元
     * xiaofeishouru : 消费收入31950.15元
     * yingyezhanbi : 营业收入占1.6%
     * xiaofeizhanbi : 消费收入占98.4%
     */

    private List<IncomeAnalyzeItemBean> list;
    /**
     * The samples for these five fields are finished text with percentages and currency units. The
     * class stores them as is and computes nothing from the list.
     */
    private String zongshouru;
    private String yingyeshouru;
    private String xiaofeishouru;
    private String yingyezhanbi;
    private String xiaofeizhanbi;

    public List<IncomeAnalyzeItemBean> getList() {
        return list;
    }

    public void setList(List<IncomeAnalyzeItemBean> list) {
        this.list = list;
    }

    public String getZongshouru() {
        return zongshouru;
    }

    public void setZongshouru(String zongshouru) {
        this.zongshouru = zongshouru;
    }

    public String getYingyeshouru() {
        return yingyeshouru;
    }

    public void setYingyeshouru(String yingyeshouru) {
        this.yingyeshouru = yingyeshouru;
    }

    public String getXiaofeishouru() {
        return xiaofeishouru;
    }

    public void setXiaofeishouru(String xiaofeishouru) {
        this.xiaofeishouru = xiaofeishouru;
    }

    public String getYingyezhanbi() {
        return yingyezhanbi;
    }

    public void setYingyezhanbi(String yingyezhanbi) {
        this.yingyezhanbi = yingyezhanbi;
    }

    public String getXiaofeizhanbi() {
        return xiaofeizhanbi;
    }

    public void setXiaofeizhanbi(String xiaofeizhanbi) {
        this.xiaofeizhanbi = xiaofeizhanbi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList asks each element to write itself. A null list is written as a -1 length
        // marker, so a null list survives the round trip as null.
        dest.writeTypedList(this.list);
        dest.writeString(this.zongshouru);
        dest.writeString(this.yingyeshouru);
        dest.writeString(this.xiaofeishouru);
        dest.writeString(this.yingyezhanbi);
        dest.writeString(this.xiaofeizhanbi);
    }

    public IncomeAnalyzeObjBean() {
    }

    protected IncomeAnalyzeObjBean(Parcel in) {
        // Must stay the first read to mirror writeToParcel. createTypedArrayList returns null when
        // it meets the -1 marker, and otherwise rebuilds each row through
        // IncomeAnalyzeItemBean.CREATOR.
        this.list = in.createTypedArrayList(IncomeAnalyzeItemBean.CREATOR);
        this.zongshouru = in.readString();
        this.yingyeshouru = in.readString();
        this.xiaofeishouru = in.readString();
        this.yingyezhanbi = in.readString();
        this.xiaofeizhanbi = in.readString();
    }

    /**
     * Android uses this static CREATOR field to rebuild the report from a Parcel.
     */
    public static final Creator<IncomeAnalyzeObjBean> CREATOR = new Creator<IncomeAnalyzeObjBean>() {
        @Override
        public IncomeAnalyzeObjBean createFromParcel(Parcel source) {
            return new IncomeAnalyzeObjBean(source);
        }

        @Override
        public IncomeAnalyzeObjBean[] newArray(int size) {
            return new IncomeAnalyzeObjBean[size];
        }
    };
}
