/*
 * Immutable event with a company's logo, name, phone and email after an edit.
 */
package com.fensafen.mingshang.event;

/**
 * 公司信息修改成功
 */
public class UpdateCompanyEvent {
    private String companyLogo;
    private String companyName;
    private String companyPhone;
    private String companyEmail;

    /**
     * The order is logo, name, phone, email; all four are Strings, so swapped arguments still
     * compile.
     */
    public UpdateCompanyEvent(String companyLogo, String companyName, String companyPhone, String companyEmail) {
        this.companyLogo = companyLogo;
        this.companyName = companyName;
        this.companyPhone = companyPhone;
        this.companyEmail = companyEmail;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }
}
