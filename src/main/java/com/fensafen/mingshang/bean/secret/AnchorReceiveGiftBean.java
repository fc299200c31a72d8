/*
 * Holds one received gift entry: an id, a name, an icon address and a count, each kept as a String
 * and stored or returned unchanged.
 */
package com.fensafen.mingshang.bean.secret;

public class AnchorReceiveGiftBean {

    private String GiftId;
    private String Name;
    private String IconUrl;
    /**
     * GiftNum is text, not a number, so callers that add up or compare counts must parse it first.
     */
    private String GiftNum;

    public String getGiftId() {
        return GiftId;
    }

    public void setGiftId(String GiftId) {
        this.GiftId = GiftId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String IconUrl) {
        this.IconUrl = IconUrl;
    }

    public String getGiftNum() {
        return GiftNum;
    }

    public void setGiftNum(String GiftNum) {
        this.GiftNum = GiftNum;
    }
}
