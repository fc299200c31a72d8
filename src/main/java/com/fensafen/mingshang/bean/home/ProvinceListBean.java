/*
 * Holds a province entry for an indexed list. It extends the index library's pinyin base bean and
 * supplies the province name as the text that base class works from.
 */
package com.fensafen.mingshang.bean.home;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class ProvinceListBean extends BaseIndexPinyinBean {
    /**
     * ProvinceId : 省份编号,
     * ProvinceName : 省份名称,
     * FirstName : 首字母
     */

    private int ProvinceId;
    private String ProvinceName;
    private String FirstName;

    public int getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(int provinceId) {
        ProvinceId = provinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    /**
     * getTarget returns the province name rather than FirstName, so the index uses whatever the
     * name holds, including null if it was never set.
     */
    @Override
    public String getTarget() {
        return getProvinceName();
    }
}
