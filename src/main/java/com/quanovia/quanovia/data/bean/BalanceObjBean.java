/*
 * Carries two balance figures as strings and can pass them between Android components through a
 * Parcel. writeToParcel and the Parcel constructor move the fields in the same order, and CREATOR
 * rebuilds instances from that stream.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BalanceObjBean implements Parcelable {

    /**
     * duanxinshuliang : 99991936条
     * jicikashuliang : {"CIYUANKA":0,"JICIKA":0}
     */

    private String duanxinshuliang;
    /**
     * Held as a String even though the sample value above is shaped like a JSON object. Callers
     * must parse it themselves.
     */
    private String jicikashuliang;

    public String getDuanxinshuliang() {
        return duanxinshuliang;
    }

    public void setDuanxinshuliang(String duanxinshuliang) {
        this.duanxinshuliang = duanxinshuliang;
    }

    public String getJicikashuliang() {
        return jicikashuliang;
    }

    public void setJicikashuliang(String jicikashuliang) {
        this.jicikashuliang = jicikashuliang;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.duanxinshuliang);
        dest.writeString(this.jicikashuliang);
    }

    public BalanceObjBean() {
    }

    protected BalanceObjBean(Parcel in) {
        this.duanxinshuliang = in.readString();
        this.jicikashuliang = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Creator<BalanceObjBean> CREATOR = new Creator<BalanceObjBean>() {
        @Override
        public BalanceObjBean createFromParcel(Parcel source) {
            return new BalanceObjBean(source);
        }

        @Override
        public BalanceObjBean[] newArray(int size) {
            return new BalanceObjBean[size];
        }
    };

}
