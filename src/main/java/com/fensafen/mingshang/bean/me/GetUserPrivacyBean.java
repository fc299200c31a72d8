/*
 * Holds a user's privacy switches as eight booleans next to the UserId string. Every accessor
 * reads or writes one field with no checks, so each switch is false until it is set.
 */
package com.fensafen.mingshang.bean.me;

public class GetUserPrivacyBean {

    private String UserId;
    /**
     * Each getter adds "is" in front of the field name as it stands, which gives names such as
     * isIsdynamic and isIsknowUser. The mixed case must match exactly when calling them.
     */
    private boolean Isdynamic;
    private boolean IsUserGroup;
    private boolean IsknowUser;
    private boolean IsPlusVerification;
    private boolean IsPhoneAdd;
    private boolean IsIdAdd;
    private boolean IsqrCodeAdd;
    /**
     * The field and its accessors keep the spelling IsCotactCardAdd as written.
     */
    private boolean IsCotactCardAdd;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public boolean isIsdynamic() {
        return Isdynamic;
    }

    public void setIsdynamic(boolean Isdynamic) {
        this.Isdynamic = Isdynamic;
    }

    public boolean isIsUserGroup() {
        return IsUserGroup;
    }

    public void setIsUserGroup(boolean IsUserGroup) {
        this.IsUserGroup = IsUserGroup;
    }

    public boolean isIsknowUser() {
        return IsknowUser;
    }

    public void setIsknowUser(boolean IsknowUser) {
        this.IsknowUser = IsknowUser;
    }

    public boolean isIsPlusVerification() {
        return IsPlusVerification;
    }

    public void setIsPlusVerification(boolean IsPlusVerification) {
        this.IsPlusVerification = IsPlusVerification;
    }

    public boolean isIsPhoneAdd() {
        return IsPhoneAdd;
    }

    public void setIsPhoneAdd(boolean IsPhoneAdd) {
        this.IsPhoneAdd = IsPhoneAdd;
    }

    public boolean isIsIdAdd() {
        return IsIdAdd;
    }

    public void setIsIdAdd(boolean IsIdAdd) {
        this.IsIdAdd = IsIdAdd;
    }

    public boolean isIsqrCodeAdd() {
        return IsqrCodeAdd;
    }

    public void setIsqrCodeAdd(boolean IsqrCodeAdd) {
        this.IsqrCodeAdd = IsqrCodeAdd;
    }

    public boolean isIsCotactCardAdd() {
        return IsCotactCardAdd;
    }

    public void setIsCotactCardAdd(boolean IsCotactCardAdd) {
        this.IsCotactCardAdd = IsCotactCardAdd;
    }
}
