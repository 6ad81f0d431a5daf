/*
 * Holds the manager's fields and a nested shop object, and flattens both to a Parcel: the outer
 * writeToParcel writes four strings and then hands the shop to its own writeToParcel, and each
 * Parcel constructor reads its fields back in the same order. The two CREATOR fields are what the
 * platform calls to rebuild them. LoginInfoDBHelper copies the manager and shop fields from one of
 * these into the saved login.
 */
package com.quanovia.quanovia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One shop of the signed-in manager: the manager's own openid, phone, nicheng and touxiang, and
 * the shop in dianpu. Parcelable so a list of them can travel in an Intent.
 */
public class UserInfoItemBean implements Parcelable {

    private String openid;
    private String phone;
    private String nicheng;
    private String touxiang;
    private DianpuBean dianpu;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNicheng() {
        return nicheng;
    }

    public void setNicheng(String nicheng) {
        this.nicheng = nicheng;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public DianpuBean getDianpu() {
        return dianpu;
    }

    public void setDianpu(DianpuBean dianpu) {
        this.dianpu = dianpu;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor.
        dest.writeString(this.openid);
        dest.writeString(this.phone);
        dest.writeString(this.nicheng);
        dest.writeString(this.touxiang);
        // writeParcelable stores the class name ahead of the shop's fields, and a null shop is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.dianpu, flags);
    }

    /**
     * Builds an empty record whose fields are then filled through the setters.
     */
    public UserInfoItemBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a string written as null reads back as null.
     */
    protected UserInfoItemBean(Parcel in) {
        this.openid = in.readString();
        this.phone = in.readString();
        this.nicheng = in.readString();
        this.touxiang = in.readString();
        // DianpuBean's own class loader is passed so the class name stored by writeParcelable can
        // be resolved to this app's class.
        this.dianpu = in.readParcelable(DianpuBean.class.getClassLoader());
    }

    /**
     * The platform calls this to rebuild single items and typed arrays, for example when a list of
     * these is read back from an Intent extra.
     */
    public static final Creator<UserInfoItemBean> CREATOR = new Creator<UserInfoItemBean>() {
        @Override
        public UserInfoItemBean createFromParcel(Parcel source) {
            return new UserInfoItemBean(source);
        }

        @Override
        public UserInfoItemBean[] newArray(int size) {
            // Only allocates the array; its slots start as null and are filled by the caller
            // through createFromParcel.
            return new UserInfoItemBean[size];
        }
    };

    /**
     * The shop: id, mingcheng (name), dizhi (address), logo and cover file names, jianjie
     * (introduction).
     */
    public static class DianpuBean implements Parcelable {

        private String id;
        private String mingcheng;
        private String dizhi;
        private String logo;
        private String cover;
        private String jianjie;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMingcheng() {
            return mingcheng;
        }

        public void setMingcheng(String mingcheng) {
            this.mingcheng = mingcheng;
        }

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getJianjie() {
            return jianjie;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The six strings are written in the order the Parcel constructor below reads them, so
            // a new field has to go in at the same place in both.
            dest.writeString(this.id);
            dest.writeString(this.mingcheng);
            dest.writeString(this.dizhi);
            dest.writeString(this.logo);
            dest.writeString(this.cover);
            dest.writeString(this.jianjie);
        }

        public DianpuBean() {
        }

        protected DianpuBean(Parcel in) {
            this.id = in.readString();
            this.mingcheng = in.readString();
            this.dizhi = in.readString();
            this.logo = in.readString();
            this.cover = in.readString();
            this.jianjie = in.readString();
        }

        public static final Creator<DianpuBean> CREATOR = new Creator<DianpuBean>() {
            @Override
            public DianpuBean createFromParcel(Parcel source) {
                return new DianpuBean(source);
            }

            @Override
            public DianpuBean[] newArray(int size) {
                return new DianpuBean[size];
            }
        };
    }
}
