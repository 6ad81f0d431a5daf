/*
 * Plain holder for an int code and an ObjectBean that wraps two SwitchInfoBean values. Unlike its
 * neighbours it does not implement Parcelable, so it cannot be put into a Parcel or Bundle as one.
 */
package com.quanovia.quanovia.data.bean;

public class PushInfoBean {

    private int code;
    private ObjectBean obj;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ObjectBean getObj() {
        return obj;
    }

    public void setObj(ObjectBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested, so it can be created without an outer PushInfoBean instance; both fields stay
     * null until set.
     */
    public static class ObjectBean {

        private SwitchInfoBean guanlizixun;
        private SwitchInfoBean yingyebaobiao;

        public SwitchInfoBean getYingyebaobiao() {
            return yingyebaobiao;
        }

        public void setYingyebaobiao(SwitchInfoBean yingyebaobiao) {
            this.yingyebaobiao = yingyebaobiao;
        }

        public SwitchInfoBean getGuanlizixun() {
            return guanlizixun;
        }

        public void setGuanlizixun(SwitchInfoBean guanlizixun) {
            this.guanlizixun = guanlizixun;
        }
    }
}
