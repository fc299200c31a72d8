// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib), not the library: only the members this app calls.
package com.mcxtzhang.indexlib.IndexBar.bean;

// No pinyin table is served: the "pinyin" is the target in upper case, so only a Latin first letter gives an
// A-Z tag and everything else is filed under '#'.
public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    public abstract String getTarget();
}
