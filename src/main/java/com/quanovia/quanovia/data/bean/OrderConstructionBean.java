/*
 * One row of order data: a name, a count and a share. All three are kept as strings and can be
 * sent through a Parcel. writeToParcel and the Parcel constructor handle the fields in the same
 * order, and CREATOR builds instances from the stream.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderConstructionBean implements Parcelable {

    /**
     * dengjimingcheng : 総共計　Summary
     * dengjidingdanshu : 63/63
     * dengjidingdanzhanbi : 100%
     */

    private String dengjimingcheng;
    /**
     * The sample value 63/63 is a count written as text, numerator over total. It is never split
     * or parsed here.
     */
    private String dengjidingdanshu;
    /**
     * The share arrives already formatted with its percent sign, as in 100%, so it can be shown
     * without conversion.
     */
    private String dengjidingdanzhanbi;

    public String getDengjimingcheng() {
        return dengjimingcheng;
    }

    public void setDengjimingcheng(String dengjimingcheng) {
        this.dengjimingcheng = dengjimingcheng;
    }

    public String getDengjidingdanshu() {
        return dengjidingdanshu;
    }

    public void setDengjidingdanshu(String dengjidingdanshu) {
        this.dengjidingdanshu = dengjidingdanshu;
    }

    public String getDengjidingdanzhanbi() {
        return dengjidingdanzhanbi;
    }

    public void setDengjidingdanzhanbi(String dengjidingdanzhanbi) {
        this.dengjidingdanzhanbi = dengjidingdanzhanbi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor. Parcel keeps values by
        // position only.
        dest.writeString(this.dengjimingcheng);
        dest.writeString(this.dengjidingdanshu);
        dest.writeString(this.dengjidingdanzhanbi);
    }

    public OrderConstructionBean() {
    }

    /**
     * Reads back in the order written, so adding a field means changing both places together.
     */
    protected OrderConstructionBean(Parcel in) {
        this.dengjimingcheng = in.readString();
        this.dengjidingdanshu = in.readString();
        this.dengjidingdanzhanbi = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild rows from a Parcel.
     */
    public static final Creator<OrderConstructionBean> CREATOR = new Creator<OrderConstructionBean>() {
        @Override
        public OrderConstructionBean createFromParcel(Parcel source) {
            return new OrderConstructionBean(source);
        }

        @Override
        public OrderConstructionBean[] newArray(int size) {
            return new OrderConstructionBean[size];
        }
    };
}
