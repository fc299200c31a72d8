/*
 * Holds one bank entry: its Id, BankName, Bank_ico text and an int LangId, behind plain getters
 * and setters that check nothing. The strings start null and LangId starts at 0.
 */
package com.fensafen.mingshang.bean.me;

public class MemberBankListBean {

    private String Id;
    private String BankName;
    private String Bank_ico;
    private int LangId;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getBank_ico() {
        return Bank_ico;
    }

    public void setBank_ico(String Bank_ico) {
        this.Bank_ico = Bank_ico;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }
}
