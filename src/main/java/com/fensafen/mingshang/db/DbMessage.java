/*
 * Static helpers that use the app's ObjectBox store for DBConversation rows: one removes an
 * object, the other finds the first row whose s_msgid equals a given id.
 */
package com.fensafen.mingshang.db;

import com.fensafen.mingshang.App;

/**
 * 聊天消息（DBConversation）的本地读写
 */
public class DbMessage {

    /**
     * 删除本地的一条消息
     */
    public static void deleteConversation(DBConversation dbConversation) {
        App.getApplication().getBoxStore().boxFor(DBConversation.class).remove(dbConversation);
    }

    /**
     * 按服务器消息ID查本地消息，没有返回null
     */
    public static DBConversation getMsgByMsgId(String msgId) {
        return App.getApplication().getBoxStore().boxFor(DBConversation.class).query()
                .equal(DBConversation_.s_msgid, msgId).build().findFirst();
    }
}
