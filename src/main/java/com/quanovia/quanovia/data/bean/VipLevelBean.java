/*
 * Holds four string values for one element of a list such as VipObjBean's huiyuandengjilist, and
 * parcels them in declaration order, dengjiid first and huiyuandengjizhanbi last.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipLevelBean implements Parcelable{

    private String dengjiid;
    private String dengjimingcheng;
    private String huiyuanshu;
    private String huiyuandengjizhanbi;

    public String getDengjiid() {
        return dengjiid;
    }

    public void setDengjiid(String dengjiid) {
        this.dengjiid = dengjiid;
    }

    public String getDengjimingcheng() {
        return dengjimingcheng;
    }

    public void setDengjimingcheng(String dengjimingcheng) {
        this.dengjimingcheng = dengjimingcheng;
    }

    public String getHuiyuanshu() {
        return huiyuanshu;
    }

    public void setHuiyuanshu(String huiyuanshu) {
        this.huiyuanshu = huiyuanshu;
    }

    public String getHuiyuandengjizhanbi() {
        return huiyuandengjizhanbi;
    }

    public void setHuiyuandengjizhanbi(String huiyuandengjizhanbi) {
        this.huiyuandengjizhanbi = huiyuandengjizhanbi;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor's reads. All four fields are strings, so a
        // mismatch would swap values silently instead of throwing.
        dest.writeString(this.dengjiid);
        dest.writeString(this.dengjimingcheng);
        dest.writeString(this.huiyuanshu);
        dest.writeString(this.huiyuandengjizhanbi);
    }

    public VipLevelBean() {
    }

    /**
     * Rebuilds a bean from the parcel. It is protected, so code outside the package and its
     * subclasses goes through CREATOR or the public no-argument constructor.
     */
    protected VipLevelBean(Parcel in) {
        this.dengjiid = in.readString();
        this.dengjimingcheng = in.readString();
        this.huiyuanshu = in.readString();
        this.huiyuandengjizhanbi = in.readString();
    }

    /**
     * Parcel finds this field by the name CREATOR, so renaming it or making it non-static would
     * break unparcelling.
     */
    public static final Creator<VipLevelBean> CREATOR = new Creator<VipLevelBean>() {
        @Override
        public VipLevelBean createFromParcel(Parcel source) {
            return new VipLevelBean(source);
        }

        @Override
        public VipLevelBean[] newArray(int size) {
            return new VipLevelBean[size];
        }
    };
}
