/*
 * Response type whose payload is typed as an OrderBeanObjBean, that is, an OrderObjBean.
 */
package com.quanovia.quanovia.data.bean;

public class OrderBean extends BaseBean<OrderObjBean> {

}
