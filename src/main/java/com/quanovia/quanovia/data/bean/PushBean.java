package com.quanovia.quanovia.data.bean;

/**
 * Push payload. Code 1000 carries a message in obj; code reads 0 when never set.
 */
public class PushBean {

    private int code;
    private PushItemBean obj;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PushItemBean getObj() {
        return obj;
    }

    public void setObj(PushItemBean obj) {
        this.obj = obj;
    }

    /**
     * Static, so it needs no enclosing PushBean instance. leixing is "1" for a daily report, "3"
     * for a monthly report and anything else for the article xinxiid; shijian is in epoch
     * seconds, kept as text.
     */
    public static class PushItemBean {

        private String leixing;
        private String shanghuid;
        private String shijian;
        private String xinxiid;
        private String title;

        public String getLeixing() {
            return leixing;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public String getShanghuid() {
            return shanghuid;
        }

        public void setShanghuid(String shanghuid) {
            this.shanghuid = shanghuid;
        }

        public String getShijian() {
            return shijian;
        }

        public void setShijian(String shijian) {
            this.shijian = shijian;
        }

        public String getXinxiid() {
            return xinxiid;
        }

        public void setXinxiid(String xinxiid) {
            this.xinxiid = xinxiid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
