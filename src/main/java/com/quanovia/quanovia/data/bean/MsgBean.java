/*
 * Response type holding a list of MsgItemBean entries.
 */
package com.quanovia.quanovia.data.bean;

public class MsgBean extends BaseListBean<MsgItemBean> {
}
