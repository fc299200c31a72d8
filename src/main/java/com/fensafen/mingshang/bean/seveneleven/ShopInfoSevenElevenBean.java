/*
 * Carries a shop's profile, covering location, opening window and a settings flag, merged with the
 * current user's identity, role and token, as plain Serializable fields. No member computes
 * anything; each getter returns what its setter last stored, with numbers 0, SettingState false
 * and strings null until then.
 */
package com.fensafen.mingshang.bean.seveneleven;

import java.io.Serializable;

/**
 * Java derives this class's serialVersionUID from its structure, so adding, removing or retyping a
 * field makes previously serialized instances fail to deserialize.
 */
public class ShopInfoSevenElevenBean implements Serializable {

    private int LangId;
    private int ShopId;
    private String ShopName;
    private String ShopAddress;
    /**
     * Both coordinates are float, so values near 121 degrees round to steps of about 7.6e-6
     * degrees.
     */
    private float LongGps;
    private float LatGps;
    private String StartTime;
    private String EndTime;
    private boolean SettingState;
    private int UserId;
    private String UserName;
    private String CodeName;
    /**
     * IsManager and IsManagerName are set independently, so changing the int does not update the
     * name string.
     */
    private int IsManager;
    private String IsManagerName;
    /**
     * An ordinary field, so it is included whenever the object is serialized.
     */
    private String Token;

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int ShopId) {
        this.ShopId = ShopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getShopAddress() {
        return ShopAddress;
    }

    public void setShopAddress(String ShopAddress) {
        this.ShopAddress = ShopAddress;
    }

    public float getLongGps() {
        return LongGps;
    }

    public void setLongGps(float LongGps) {
        this.LongGps = LongGps;
    }

    public float getLatGps() {
        return LatGps;
    }

    public void setLatGps(float LatGps) {
        this.LatGps = LatGps;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public boolean isSettingState() {
        return SettingState;
    }

    public void setSettingState(boolean SettingState) {
        this.SettingState = SettingState;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getCodeName() {
        return CodeName;
    }

    public void setCodeName(String CodeName) {
        this.CodeName = CodeName;
    }

    public int getIsManager() {
        return IsManager;
    }

    public void setIsManager(int IsManager) {
        this.IsManager = IsManager;
    }

    public String getIsManagerName() {
        return IsManagerName;
    }

    public void setIsManagerName(String IsManagerName) {
        this.IsManagerName = IsManagerName;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }
}
