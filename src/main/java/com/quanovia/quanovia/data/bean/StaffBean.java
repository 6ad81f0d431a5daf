/*
 * Specializes BaseListBean with StaffItemBean as its type argument and adds no members.
 */
package com.quanovia.quanovia.data.bean;

public class StaffBean extends BaseListBean<StaffItemBean> {}
