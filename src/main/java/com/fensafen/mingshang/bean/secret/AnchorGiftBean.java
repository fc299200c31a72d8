/*
 * Describes one gift item: string ids, a display name, three int amounts, two image addresses and
 * an int language id. Each value is read and written as is through its own accessor pair, with no
 * checks.
 */
package com.fensafen.mingshang.bean.secret;

public class AnchorGiftBean {

    private String Id;
    private String AppId;
    private String Name;
    private int GoldNum;
    /**
     * CharmNum is an int here, while AnchorDetailsBean holds its CharmNum as a string, so moving
     * values between them needs conversion.
     */
    private int CharmNum;
    private int Number;
    private String IconUrl;
    private String EffectUrl;
    /**
     * LangId is a bare int with no constants in this class, and it reads 0 when unset.
     */
    private int LangId;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getGoldNum() {
        return GoldNum;
    }

    public void setGoldNum(int GoldNum) {
        this.GoldNum = GoldNum;
    }

    public int getCharmNum() {
        return CharmNum;
    }

    public void setCharmNum(int CharmNum) {
        this.CharmNum = CharmNum;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int Number) {
        this.Number = Number;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String IconUrl) {
        this.IconUrl = IconUrl;
    }

    public String getEffectUrl() {
        return EffectUrl;
    }

    public void setEffectUrl(String EffectUrl) {
        this.EffectUrl = EffectUrl;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }
}
