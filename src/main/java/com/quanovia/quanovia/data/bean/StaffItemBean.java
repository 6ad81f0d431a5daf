/*
 * Holds one staff entry of ten strings plus an int viewType, and parcels all eleven fields. The
 * parcel order differs from the declaration order: the ten strings go first and viewType is
 * written last. The Parcel constructor reads in that same order, so the two methods must always be
 * changed together.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StaffItemBean implements Parcelable{
    /**
     * Defaults to 0 until set, and survives parcelling because writeToParcel and the Parcel
     * constructor both include it.
     */
    private int viewType;

    private String openid;
    private String name;
    private String shanghunicheng;
    private String zhiyezhao;
    private String fuwushu;
    private String yingyejine;
    /**
     * Lacks the private modifier, so other classes in this package can reach it directly, and
     * direct writes there bypass setXiaoshoushu.
     */
    String xiaoshoushu;
    private String xiaoshoujine;
    private String regtime;
    private String zongjine;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShanghunicheng() {
        return shanghunicheng;
    }

    public void setShanghunicheng(String shanghunicheng) {
        this.shanghunicheng = shanghunicheng;
    }

    public String getZhiyezhao() {
        return zhiyezhao;
    }

    public void setZhiyezhao(String zhiyezhao) {
        this.zhiyezhao = zhiyezhao;
    }

    public String getFuwushu() {
        return fuwushu;
    }

    public void setFuwushu(String fuwushu) {
        this.fuwushu = fuwushu;
    }

    public String getYingyejine() {
        return yingyejine;
    }

    public void setYingyejine(String yingyejine) {
        this.yingyejine = yingyejine;
    }

    public String getXiaoshoujine() {
        return xiaoshoujine;
    }

    public void setXiaoshoujine(String xiaoshoujine) {
        this.xiaoshoujine = xiaoshoujine;
    }

    public String getRegtime() {
        return regtime;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public String getZongjine() {
        return zongjine;
    }

    public void setZongjine(String zongjine) {
        this.zongjine = zongjine;
    }

    public String getXiaoshoushu() {
        return xiaoshoushu;
    }

    public void setXiaoshoushu(String xiaoshoushu) {
        this.xiaoshoushu = xiaoshoushu;
    }

    public StaffItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.openid);
        dest.writeString(this.name);
        dest.writeString(this.shanghunicheng);
        dest.writeString(this.zhiyezhao);
        dest.writeString(this.fuwushu);
        dest.writeString(this.yingyejine);
        dest.writeString(this.xiaoshoushu);
        dest.writeString(this.xiaoshoujine);
        dest.writeString(this.regtime);
        dest.writeString(this.zongjine);
        // Written after the ten strings. Moving this line without also moving readInt in the
        // constructor would make the constructor read string data as the int.
        dest.writeInt(this.viewType);
    }

    /**
     * Reads ten strings and then one int, exactly as they were written: openid comes first and
     * viewType last.
     */
    protected StaffItemBean(Parcel in) {
        this.openid = in.readString();
        this.name = in.readString();
        this.shanghunicheng = in.readString();
        this.zhiyezhao = in.readString();
        this.fuwushu = in.readString();
        this.yingyejine = in.readString();
        this.xiaoshoushu = in.readString();
        this.xiaoshoujine = in.readString();
        this.regtime = in.readString();
        this.zongjine = in.readString();
        this.viewType = in.readInt();
    }

    /**
     * Looked up by the name CREATOR whenever a StaffItemBean, or a typed list of them, is
     * unparcelled.
     */
    public static final Parcelable.Creator<StaffItemBean> CREATOR = new Parcelable.Creator<StaffItemBean>() {
        @Override
        public StaffItemBean createFromParcel(Parcel source) {
            return new StaffItemBean(source);
        }

        @Override
        public StaffItemBean[] newArray(int size) {
            return new StaffItemBean[size];
        }
    };
}
