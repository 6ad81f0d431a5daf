/*
 * Combines an int huiyuanshu and three typed lists, of VipItemBean, VipConsumeBean and
 * VipLevelBean, and parcels them as one unit: the int first, then each list in field order. Each
 * list's element class supplies the CREATOR passed to createTypedArrayList. The element type named
 * in each read must therefore match the list written at that position.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipObjBean implements Parcelable{

    /**
     * A primitive, so it is 0 when unset; it is parcelled with writeInt and must be read back with
     * readInt.
     */
    private int huiyuanshu;
    private List<VipItemBean> huiyuanlist;
    private List<VipConsumeBean> huiyuanxiaofeilist;
    private List<VipLevelBean> huiyuandengjilist;

    public int getHuiyuanshu() {
        return huiyuanshu;
    }

    public void setHuiyuanshu(int huiyuanshu) {
        this.huiyuanshu = huiyuanshu;
    }

    public List<VipItemBean> getHuiyuanlist() {
        return huiyuanlist;
    }

    public void setHuiyuanlist(List<VipItemBean> huiyuanlist) {
        this.huiyuanlist = huiyuanlist;
    }

    public List<VipConsumeBean> getHuiyuanxiaofeilist() {
        return huiyuanxiaofeilist;
    }

    public void setHuiyuanxiaofeilist(List<VipConsumeBean> huiyuanxiaofeilist) {
        this.huiyuanxiaofeilist = huiyuanxiaofeilist;
    }

    public List<VipLevelBean> getHuiyuandengjilist() {
        return huiyuandengjilist;
    }

    public void setHuiyuandengjilist(List<VipLevelBean> huiyuandengjilist) {
        this.huiyuandengjilist = huiyuandengjilist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.huiyuanshu);
        // A null list is written as a marker and read back as null, not as an empty list, so code
        // using the getters must handle null.
        dest.writeTypedList(this.huiyuanlist);
        dest.writeTypedList(this.huiyuanxiaofeilist);
        dest.writeTypedList(this.huiyuandengjilist);
    }

    public VipObjBean() {
    }

    protected VipObjBean(Parcel in) {
        this.huiyuanshu = in.readInt();
        this.huiyuanlist = in.createTypedArrayList(VipItemBean.CREATOR);
        this.huiyuanxiaofeilist = in.createTypedArrayList(VipConsumeBean.CREATOR);
        this.huiyuandengjilist = in.createTypedArrayList(VipLevelBean.CREATOR);
    }

    public static final Parcelable.Creator<VipObjBean> CREATOR = new Parcelable.Creator<VipObjBean>() {
        @Override
        public VipObjBean createFromParcel(Parcel source) {
            return new VipObjBean(source);
        }

        @Override
        public VipObjBean[] newArray(int size) {
            return new VipObjBean[size];
        }
    };
}
