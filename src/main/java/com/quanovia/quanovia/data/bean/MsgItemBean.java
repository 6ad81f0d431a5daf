package com.quanovia.quanovia.data.bean;

/**
 * One message row. leixing is "1" for a daily report, "2" for a manager article and "3" for a
 * monthly report; addtime is in epoch seconds, kept as text. xinxiid names the article.
 */
public class MsgItemBean {

    private String xinxiid;
    private String leixing;
    private String title;
    private String miaoshu;
    private String photo;
    private String addtime;
    private String shanghuid;

    public String getXinxiid() {
        return xinxiid;
    }

    public void setXinxiid(String xinxiid) {
        this.xinxiid = xinxiid;
    }

    public String getLeixing() {
        return leixing;
    }

    public void setLeixing(String leixing) {
        this.leixing = leixing;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getShanghuid() {
        return shanghuid;
    }

    public void setShanghuid(String shanghuid) {
        this.shanghuid = shanghuid;
    }
}
