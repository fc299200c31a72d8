/*
 * Groups a user's link to a shop as plain fields with accessors and no validation: shop id, code
 * name, manager flag, parent id, time window, invite code and GPS position.
 */
package com.fensafen.mingshang.bean.seveneleven;

public class LocalUserShopInfoBean {

    private int ShopId;
    private String CodeName;
    private int UserId;
    /**
     * An int rather than a boolean; the bean accepts any value and gives no meaning to particular
     * numbers.
     */
    private int IsManager;
    private int ParentId;
    /**
     * Start and end times are raw strings with no parsing or ordering check, so an EndTime earlier
     * than StartTime is stored as given.
     */
    private String StartTime;
    private String EndTime;
    private String InviteCode;
    /**
     * Coordinates are floats: near 121 degrees adjacent float values are 2^-17, about 7.6e-6
     * degrees, apart, so finer input is rounded when stored.
     */
    private float LatGps;
    private float LongGps;

    public float getLongGps() {
        return LongGps;
    }

    /**
     * The parameter differs from the field only in case, so the unqualified assignment writes the
     * field without needing this.
     */
    public void setLongGps(float longGps) {
        LongGps = longGps;
    }

    public float getLatGps() {
        return LatGps;
    }

    public void setLatGps(float latGps) {
        LatGps = latGps;
    }

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int ShopId) {
        this.ShopId = ShopId;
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

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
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

    public String getInviteCode() {
        return InviteCode;
    }

    public void setInviteCode(String InviteCode) {
        this.InviteCode = InviteCode;
    }
}
