/*
 * Specializes BaseListBean with ServiceItemBean as its type argument and adds no members.
 */
package com.quanovia.quanovia.data.bean;

public class ServiceBean extends BaseListBean<ServiceItemBean> {}
