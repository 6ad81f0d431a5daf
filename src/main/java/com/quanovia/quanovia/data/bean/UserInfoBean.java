/*
 * Extends BaseBean with itself as the type argument and adds one UserInfoItemBean field, which
 * holds a single object despite its name.
 */
package com.quanovia.quanovia.data.bean;

public class UserInfoBean extends BaseBean<UserInfoBean> {

    private UserInfoItemBean list;

    public UserInfoItemBean getList() {
        return list;
    }

    public void setList(UserInfoItemBean list) {
        this.list = list;
    }
}
