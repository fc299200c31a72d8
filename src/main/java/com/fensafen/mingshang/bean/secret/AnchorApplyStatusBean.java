/*
 * Reports whether an application exists through one flag, and beside it holds the full application
 * record as a nested ApplyModelBean with identity, card, contact and audit fields. The flag and
 * the record are set independently, so nothing here keeps them consistent. ApplyModel stays null
 * until set, and every other accessor passes its field through unchanged.
 */
package com.fensafen.mingshang.bean.secret;

public class AnchorApplyStatusBean {

    /**
     * Defaults to false. Because it is kept apart from ApplyModel, a caller cannot infer this
     * value from whether the record is null, or the reverse.
     */
    private boolean IsApply;
    private ApplyModelBean ApplyModel;

    public ApplyModelBean getApplyModel() {
        return ApplyModel;
    }

    public void setApplyModel(ApplyModelBean ApplyModel) {
        this.ApplyModel = ApplyModel;
    }

    public boolean isIsApply() {
        return IsApply;
    }

    public void setIsApply(boolean IsApply) {
        this.IsApply = IsApply;
    }

    public static class ApplyModelBean {

        /**
         * Id here is a String while AppId is an int, so the two identifiers need different
         * handling when compared or formatted.
         */
        private String Id;
        private int AppId;
        private String UserId;
        private String UserName;
        private String RealName;
        /**
         * CardType and StatusId are bare ints with no named constants here, so their meaning has
         * to come from the code that sets them. Both read 0 when unset.
         */
        private int CardType;
        private String CardNo;
        /**
         * The three card image addresses are plain strings with no format or presence check, so a
         * caller displaying them must allow for null.
         */
        private String CardPositiveUrl;
        private String CardReverseUrl;
        private String CardHoldUrl;
        private String Phone;
        private int StatusId;
        private String AuditContent;
        /**
         * Audittime and Addtime are kept as strings exactly as given, so any date comparison needs
         * parsing first.
         */
        private String Audittime;
        private String Addtime;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getAppId() {
            return AppId;
        }

        public void setAppId(int AppId) {
            this.AppId = AppId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public int getCardType() {
            return CardType;
        }

        public void setCardType(int CardType) {
            this.CardType = CardType;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
        }

        public String getCardPositiveUrl() {
            return CardPositiveUrl;
        }

        public void setCardPositiveUrl(String CardPositiveUrl) {
            this.CardPositiveUrl = CardPositiveUrl;
        }

        public String getCardReverseUrl() {
            return CardReverseUrl;
        }

        public void setCardReverseUrl(String CardReverseUrl) {
            this.CardReverseUrl = CardReverseUrl;
        }

        public String getCardHoldUrl() {
            return CardHoldUrl;
        }

        public void setCardHoldUrl(String CardHoldUrl) {
            this.CardHoldUrl = CardHoldUrl;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public int getStatusId() {
            return StatusId;
        }

        public void setStatusId(int StatusId) {
            this.StatusId = StatusId;
        }

        public String getAuditContent() {
            return AuditContent;
        }

        public void setAuditContent(String AuditContent) {
            this.AuditContent = AuditContent;
        }

        public String getAudittime() {
            return Audittime;
        }

        public void setAudittime(String Audittime) {
            this.Audittime = Audittime;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }
    }
}
