/*
 * Holds a push message for a call to a user who is offline. It has the recipient in to and a
 * nested Payload with a title, alert text and extras. The class has only setters, so it offers no
 * way to read the fields back.
 */
package com.fensafen.mingshang.bean.im;

/**
 * 对方不在线时的音视频通话推送
 */
public class VoipPushBean {

    private String to;
    private Payload payload;

    public void setTo(String to) {
        this.to = to;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    /**
     * 推送内容
     */
    public static class Payload {

        private String title;
        private String alert;
        /**
         * Typed as Object, so any value can be attached as extras.
         */
        private Object extras;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAlert(String alert) {
            this.alert = alert;
        }

        public void setExtras(Object extras) {
            this.extras = extras;
        }
    }
}
