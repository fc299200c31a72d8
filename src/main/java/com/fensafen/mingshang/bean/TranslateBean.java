/*
 * Read-only holder for a translation response: a list of entries, each giving back only its
 * translated text through getDst.
 */
package com.fensafen.mingshang.bean;

import java.util.List;

/**
 * 百度翻译结果
 * trans_result : [{"src":"你好","dst":"Hello"}]
 */
public class TranslateBean {

    private List<Data> trans_result;

    public List<Data> getTransresult() {
        return trans_result;
    }

    public static class Data {

        private String dst;

        public String getDst() {
            return dst;
        }
    }
}
