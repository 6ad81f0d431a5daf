package com.quanovia.quanovia.data.model;

/**
 * The push client id (cid) this device was given, sent with each login. One row at most.
 */
public class AppInfoModel {

    private Long id;
    private String cid;

    public AppInfoModel(Long id, String cid) {
        this.id = id;
        this.cid = cid;
    }

    public AppInfoModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCid() {
        return this.cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
