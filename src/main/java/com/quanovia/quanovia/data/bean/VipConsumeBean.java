/*
 * Holds five string fields and parcels them in declaration order. myClone, which wraps
 * Object.clone, produces a field-by-field copy.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipConsumeBean implements Parcelable,Cloneable{

    private String shijian;
    private String huiyuanxiaofei;
    private String huiyuanchuzhi;
    private String huiyuanjicika;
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

    public String getHuiyuanxiaofei() {
        return huiyuanxiaofei;
    }

    public void setHuiyuanxiaofei(String huiyuanxiaofei) {
        this.huiyuanxiaofei = huiyuanxiaofei;
    }

    public String getHuiyuanchuzhi() {
        return huiyuanchuzhi;
    }

    public void setHuiyuanchuzhi(String huiyuanchuzhi) {
        this.huiyuanchuzhi = huiyuanchuzhi;
    }

    public String getHuiyuanjicika() {
        return huiyuanjicika;
    }

    public void setHuiyuanjicika(String huiyuanjicika) {
        this.huiyuanjicika = huiyuanjicika;
    }

    public VipConsumeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, shijian through label, must match the reads in the Parcel constructor.
        dest.writeString(this.shijian);
        dest.writeString(this.huiyuanxiaofei);
        dest.writeString(this.huiyuanchuzhi);
        dest.writeString(this.huiyuanjicika);
        dest.writeString(this.label);
    }

    protected VipConsumeBean(Parcel in) {
        this.shijian = in.readString();
        this.huiyuanxiaofei = in.readString();
        this.huiyuanchuzhi = in.readString();
        this.huiyuanjicika = in.readString();
        this.label = in.readString();
    }

    public static final Parcelable.Creator<VipConsumeBean> CREATOR = new Parcelable.Creator<VipConsumeBean>() {
        @Override
        public VipConsumeBean createFromParcel(Parcel source) {
            return new VipConsumeBean(source);
        }

        @Override
        public VipConsumeBean[] newArray(int size) {
            return new VipConsumeBean[size];
        }
    };

    /**
     * Returns a shallow copy: Object.clone copies each field. All five fields are immutable
     * Strings, so the copy shares no mutable state with the original, and calling a setter on one
     * does not affect the other.
     */
    public VipConsumeBean myClone() {
        VipConsumeBean bean;
        try {
            bean = (VipConsumeBean) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            bean = new VipConsumeBean();
        }
        return bean;
    }

    /**
     * Overrides only to call super.clone. It stays protected, so code outside the package and its
     * subclasses copies through myClone.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
