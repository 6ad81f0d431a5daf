/*
 * Holds one login's manager and shop fields as a plain bean that LoginInfoModelDao reads from and
 * writes to the LOGIN_INFO_MODEL table. The DAO fills it positionally through the nine-argument
 * constructor, so field order there is part of the table mapping.
 */
package com.quanovia.quanovia.data.model;

/**
 * The signed-in manager and the shop picked for this login. One row at most; none when signed
 * out.
 */
public class LoginInfoModel {

    /**
     * Null until the row is inserted; the DAO then sets it to the new row id. A null id at insert
     * time lets SQLite pick the key.
     */
    private Long id;
    private String openId;
    private String nickname;
    private String phone;
    private String shopId;
    private String shopName;
    private String shopLogo;
    private String shopCover;
    private String shopDesc;

    /**
     * Argument order must match the DAO's column order, id first and shopDesc last, because
     * readEntity passes the cursor columns in that order.
     */
    public LoginInfoModel(Long id, String openId, String nickname, String phone, String shopId, String shopName, String shopLogo, String shopCover, String shopDesc) {
        this.id = id;
        this.openId = openId;
        this.nickname = nickname;
        this.phone = phone;
        this.shopId = shopId;
        this.shopName = shopName;
        this.shopLogo = shopLogo;
        this.shopCover = shopCover;
        this.shopDesc = shopDesc;
    }

    /**
     * Leaves every field null, including id, so a later insert gets its key from the database.
     */
    public LoginInfoModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOpenId() {
        return this.openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShopId() {
        return this.shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return this.shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopCover() {
        return this.shopCover;
    }

    public void setShopCover(String shopCover) {
        this.shopCover = shopCover;
    }

    public String getShopDesc() {
        return this.shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }
}
