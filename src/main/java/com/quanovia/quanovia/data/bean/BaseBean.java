package com.quanovia.quanovia.data.bean;

/**
 * Response wrapper every backend answer shares: code is 200 on success, and obj is the payload of
 * type T. Used raw where only the code is read.
 */
public class BaseBean<T> {

    private int code;
    private T obj;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }
}
