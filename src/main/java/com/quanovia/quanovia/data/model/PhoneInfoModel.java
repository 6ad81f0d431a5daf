package com.quanovia.quanovia.data.model;

/**
 * This device's IP address and MAC address, sent with each verify code request. One row at
 * most.
 */
public class PhoneInfoModel {

    private Long id;
    private String ip;
    private String mac;

    public PhoneInfoModel(Long id, String ip, String mac) {
        this.id = id;
        this.ip = ip;
        this.mac = mac;
    }

    public PhoneInfoModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIp() {
        return this.ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        return "PhoneInfoModel{ip='" + ip + "', mac='" + mac + "'}";
    }
}
