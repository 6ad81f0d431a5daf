/*
 * Specializes BaseListBean with UserInfoItemBean as its type argument and adds no members.
 */
package com.quanovia.quanovia.data.bean;

public class UserInfoListBean extends BaseListBean<UserInfoItemBean> {}
