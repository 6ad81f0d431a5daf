package com.quanovia.quanovia.data.bean;

import java.util.ArrayList;

/**
 * Response wrapper whose payload holds a list of T; zongyeshu is the page count of a paged call.
 */
public class BaseListBean<T> extends BaseBean<BaseListBean.ObjectBean<T>> {

    /**
     * Static, so it needs no enclosing BaseListBean instance.
     */
    public static class ObjectBean<T> {

        private ArrayList<T> list;
        private int zongyeshu;

        public ArrayList<T> getList() {
            return list;
        }

        public void setList(ArrayList<T> list) {
            this.list = list;
        }

        public int getZongyeshu() {
            return zongyeshu;
        }

        public void setZongyeshu(int zongyeshu) {
            this.zongyeshu = zongyeshu;
        }
    }
}
