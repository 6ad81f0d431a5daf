/*
 * Response type whose payload is typed as an IncomeAnalyzeObjBean.
 */
package com.quanovia.quanovia.data.bean;

public class IncomeAnalyzeBean extends BaseBean<IncomeAnalyzeObjBean> {
}
