/*
 * One row of order-source data: an id, a label, a count and a share. All four are strings that can
 * be sent through a Parcel. writeToParcel and the Parcel constructor move the four fields in the
 * same order, and CREATOR rebuilds instances.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderFromBean implements Parcelable {

    /**
     * laiyuanid : 5
     * laiyuan : 放大镜<1折
     * laiyuanshu : 4/63
     * laiyuanzhanbi : 6.35%
     */

    private String laiyuanid;
    /**
     * The sample label contains a symbol, so this is display text rather than a code.
     */
    private String laiyuan;
    /**
     * As in the sample 4/63, the count is text in the form part over total. The sample share 6.35%
     * is 4 divided by 63.
     */
    private String laiyuanshu;
    private String laiyuanzhanbi;

    public String getLaiyuanid() {
        return laiyuanid;
    }

    public void setLaiyuanid(String laiyuanid) {
        this.laiyuanid = laiyuanid;
    }

    public String getLaiyuan() {
        return laiyuan;
    }

    public void setLaiyuan(String laiyuan) {
        this.laiyuan = laiyuan;
    }

    public String getLaiyuanshu() {
        return laiyuanshu;
    }

    public void setLaiyuanshu(String laiyuanshu) {
        this.laiyuanshu = laiyuanshu;
    }

    public String getLaiyuanzhanbi() {
        return laiyuanzhanbi;
    }

    public void setLaiyuanzhanbi(String laiyuanzhanbi) {
        this.laiyuanzhanbi = laiyuanzhanbi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor. Moving one line would shift
        // every later value into the wrong field.
        dest.writeString(this.laiyuanid);
        dest.writeString(this.laiyuan);
        dest.writeString(this.laiyuanshu);
        dest.writeString(this.laiyuanzhanbi);
    }

    public OrderFromBean() {
    }

    /**
     * Reads the four strings back in the order writeToParcel wrote them.
     */
    protected OrderFromBean(Parcel in) {
        this.laiyuanid = in.readString();
        this.laiyuan = in.readString();
        this.laiyuanshu = in.readString();
        this.laiyuanzhanbi = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild rows from a Parcel.
     */
    public static final Creator<OrderFromBean> CREATOR = new Creator<OrderFromBean>() {
        @Override
        public OrderFromBean createFromParcel(Parcel source) {
            return new OrderFromBean(source);
        }

        @Override
        public OrderFromBean[] newArray(int size) {
            return new OrderFromBean[size];
        }
    };
}
