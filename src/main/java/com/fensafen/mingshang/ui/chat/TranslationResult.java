package com.fensafen.mingshang.ui.chat;

import java.util.List;

/**
 * Answer of the translation service, read with Gson: each entry of trans_result holds one
 * translated line in dst.
 */
public class TranslationResult {
    private List<TransResultBean> trans_result;

    public List<TransResultBean> getTrans_result() {
        return trans_result;
    }

    public static class TransResultBean {
        private String dst;

        public String getDst() {
            return dst;
        }
    }
}
