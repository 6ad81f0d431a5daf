/*
 * Specializes BaseBean with VipObjBean as its type argument and adds no members.
 */
package com.quanovia.quanovia.data.bean;

public class VipBean extends BaseBean<VipObjBean> {}
