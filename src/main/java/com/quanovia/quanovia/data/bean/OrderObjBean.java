/*
 * Holds five string totals and four typed lists of order-related beans, and carries them across
 * Android component or process boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: five strings, then four typed lists. A
 * Parcel is read by position, so any mismatch misplaces every later field. The public CREATOR is
 * what the framework calls to rebuild single instances and arrays. The no-argument constructor and
 * the setters let other code fill the fields one by one.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderObjBean  implements  Parcelable{

    private String dingdanshu;
    private String sankedingdan;
    private String huiyuandingdan;
    private String sankedingdanzhanbi;
    private String huiyuandingdanzhanbi;
    /**
     * Each list may be null; writeTypedList records null as a marker that createTypedArrayList
     * turns back into null, not into an empty list.
     */
    private List<OrderItemBean> dingdanlist;
    private List<OrderPayBean> zhifulist;
    private List<OrderFromBean> laiyuanlist;
    private List<OrderConstructionBean> kehujiegou;

    public List<OrderConstructionBean> getKehujiegou() {
        return kehujiegou;
    }

    public void setKehujiegou(List<OrderConstructionBean> kehujiegou) {
        this.kehujiegou = kehujiegou;
    }

    public String getDingdanshu() {
        return dingdanshu;
    }

    public void setDingdanshu(String dingdanshu) {
        this.dingdanshu = dingdanshu;
    }

    public String getSankedingdan() {
        return sankedingdan;
    }

    public void setSankedingdan(String sankedingdan) {
        this.sankedingdan = sankedingdan;
    }

    public String getHuiyuandingdan() {
        return huiyuandingdan;
    }

    public void setHuiyuandingdan(String huiyuandingdan) {
        this.huiyuandingdan = huiyuandingdan;
    }

    public String getSankedingdanzhanbi() {
        return sankedingdanzhanbi;
    }

    public void setSankedingdanzhanbi(String sankedingdanzhanbi) {
        this.sankedingdanzhanbi = sankedingdanzhanbi;
    }

    public String getHuiyuandingdanzhanbi() {
        return huiyuandingdanzhanbi;
    }

    public void setHuiyuandingdanzhanbi(String huiyuandingdanzhanbi) {
        this.huiyuandingdanzhanbi = huiyuandingdanzhanbi;
    }

    public List<OrderItemBean> getDingdanlist() {
        return dingdanlist;
    }

    public void setDingdanlist(List<OrderItemBean> dingdanlist) {
        this.dingdanlist = dingdanlist;
    }

    public List<OrderPayBean> getZhifulist() {
        return zhifulist;
    }

    public void setZhifulist(List<OrderPayBean> zhifulist) {
        this.zhifulist = zhifulist;
    }

    public List<OrderFromBean> getLaiyuanlist() {
        return laiyuanlist;
    }

    public void setLaiyuanlist(List<OrderFromBean> laiyuanlist) {
        this.laiyuanlist = laiyuanlist;
    }

    public OrderObjBean() {
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dingdanshu);
        dest.writeString(this.sankedingdan);
        dest.writeString(this.huiyuandingdan);
        dest.writeString(this.sankedingdanzhanbi);
        dest.writeString(this.huiyuandingdanzhanbi);
        // A typed list stores only each element's fields, not its class name, so the reader must
        // name the matching element CREATOR for each list, in this same order.
        dest.writeTypedList(this.dingdanlist);
        dest.writeTypedList(this.zhifulist);
        dest.writeTypedList(this.laiyuanlist);
        dest.writeTypedList(this.kehujiegou);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping two string reads
     * would put dingdanshu's value into sankedingdan, and moving a list read between the strings
     * would misparse the rest.
     */
    protected OrderObjBean(Parcel in) {
        this.dingdanshu = in.readString();
        this.sankedingdan = in.readString();
        this.huiyuandingdan = in.readString();
        this.sankedingdanzhanbi = in.readString();
        this.huiyuandingdanzhanbi = in.readString();
        this.dingdanlist = in.createTypedArrayList(OrderItemBean.CREATOR);
        this.zhifulist = in.createTypedArrayList(OrderPayBean.CREATOR);
        this.laiyuanlist = in.createTypedArrayList(OrderFromBean.CREATOR);
        this.kehujiegou = in.createTypedArrayList(OrderConstructionBean.CREATOR);
    }

    /**
     * Must stay public, static, final and named CREATOR, since Parcel looks it up by that name
     * when unparcelling an OrderObjBean.
     */
    public static final Parcelable.Creator<OrderObjBean> CREATOR = new Parcelable.Creator<OrderObjBean>() {
        @Override
        public OrderObjBean createFromParcel(Parcel source) {
            return new OrderObjBean(source);
        }

        @Override
        public OrderObjBean[] newArray(int size) {
            return new OrderObjBean[size];
        }
    };
}
