/*
 * Response type whose payload is typed as a BalanceObjBean.
 */
package com.quanovia.quanovia.data.bean;

public class BalanceBean extends BaseBean<BalanceObjBean> {
}
