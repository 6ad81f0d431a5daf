/*
 * Holds one service entry of five strings and one int, and parcels them in declaration order, with
 * the int jijne fourth, between the strings fuwushu and shijian.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceItemBean implements Parcelable{

    private String fuwumingcheng;
    private String photo;
    private String fuwushu;
    /**
     * A primitive, so it defaults to 0 when unset and can never be null, unlike the string fields.
     */
    private int jijne;
    private String shijian;
    private String fuwushuzhanbi;

    public String getFuwumingcheng() {
        return fuwumingcheng;
    }

    public void setFuwumingcheng(String fuwumingcheng) {
        this.fuwumingcheng = fuwumingcheng;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getFuwushu() {
        return fuwushu;
    }

    public void setFuwushu(String fuwushu) {
        this.fuwushu = fuwushu;
    }

    public int getJijne() {
        return jijne;
    }

    public void setJijne(int jijne) {
        this.jijne = jijne;
    }

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public String getFuwushuzhanbi() {
        return fuwushuzhanbi;
    }

    public void setFuwushuzhanbi(String fuwushuzhanbi) {
        this.fuwushuzhanbi = fuwushuzhanbi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fuwumingcheng);
        dest.writeString(this.photo);
        dest.writeString(this.fuwushu);
        // This writeInt must line up with the readInt at the same position in the constructor.
        // Reading it as a string would consume the wrong bytes and misalign every field after it.
        dest.writeInt(this.jijne);
        dest.writeString(this.shijian);
        dest.writeString(this.fuwushuzhanbi);
    }

    public ServiceItemBean() {
    }

    /**
     * Reached through CREATOR when unparcelling; code that builds a bean by hand uses the public
     * no-argument constructor and the setters.
     */
    protected ServiceItemBean(Parcel in) {
        this.fuwumingcheng = in.readString();
        this.photo = in.readString();
        this.fuwushu = in.readString();
        this.jijne = in.readInt();
        this.shijian = in.readString();
        this.fuwushuzhanbi = in.readString();
    }

    /**
     * newArray lets the framework allocate a typed array of the given size before filling it.
     */
    public static final Creator<ServiceItemBean> CREATOR = new Creator<ServiceItemBean>() {
        @Override
        public ServiceItemBean createFromParcel(Parcel source) {
            return new ServiceItemBean(source);
        }

        @Override
        public ServiceItemBean[] newArray(int size) {
            return new ServiceItemBean[size];
        }
    };
}
