/*
 * Writes DBCircleTemplate objects, which have seven string properties, to ObjectBox. Each native
 * call has four string slots, so put first sends content, imgUrls, videoUrl and templateName. A
 * second call sends goodsUrl, goodsId and address with the entity id and returns the assigned id.
 * Both calls must run in this order on the same cursor, and the returned id is written back to the
 * entity's public field.
 */
package com.fensafen.mingshang.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Low-level ObjectBox cursor that writes DBCircleTemplate objects.
 */
public final class DBCircleTemplateCursor extends Cursor<DBCircleTemplate> {
    private static final DBCircleTemplate_.DBCircleTemplateIdGetter ID_GETTER = DBCircleTemplate_.__ID_GETTER;

    /**
     * Property ids for the seven strings, read once from DBCircleTemplate_.
     */
    private final static int __ID_content = DBCircleTemplate_.content.id;
    private final static int __ID_imgUrls = DBCircleTemplate_.imgUrls.id;
    private final static int __ID_videoUrl = DBCircleTemplate_.videoUrl.id;
    private final static int __ID_templateName = DBCircleTemplate_.templateName.id;
    private final static int __ID_goodsUrl = DBCircleTemplate_.goodsUrl.id;
    private final static int __ID_goodsId = DBCircleTemplate_.goodsId.id;
    private final static int __ID_address = DBCircleTemplate_.address.id;

    public DBCircleTemplateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBCircleTemplate_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBCircleTemplate entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     * The string properties are written in two batches; the first call starts the put, the second completes it.
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DBCircleTemplate entity) {
        String content = entity.getContent();
        int __id1 = content != null ? __ID_content : 0;
        String imgUrls = entity.getImgUrls();
        int __id2 = imgUrls != null ? __ID_imgUrls : 0;
        String videoUrl = entity.getVideoUrl();
        int __id3 = videoUrl != null ? __ID_videoUrl : 0;
        String templateName = entity.getTemplateName();
        int __id4 = templateName != null ? __ID_templateName : 0;

        // Flag 1 opens the put, and 0L is passed because only the finishing call supplies the
        // entity id. A null string gets id 0 and is left out; for example, a null videoUrl makes
        // __id3 0.
        collect400000(cursor, 0L, 1, __id1, content, __id2, imgUrls, __id3, videoUrl, __id4, templateName);
        String goodsUrl = entity.getGoodsUrl();
        int __id5 = goodsUrl != null ? __ID_goodsUrl : 0;
        String goodsId = entity.getGoodsId();
        int __id6 = goodsId != null ? __ID_goodsId : 0;
        String address = entity.getAddress();
        int __id7 = address != null ? __ID_address : 0;

        // Flag 2 finishes the put begun above and yields the id; the fourth string slot and every
        // numeric slot stay unused.
        long __assignedId = collect313311(cursor, entity.id, 2, __id5, goodsUrl, __id6, goodsId, __id7, address, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // A new template put with id 0 keeps the assigned id, so saving it again updates the same
        // record.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<DBCircleTemplate> {
        @Override
        public Cursor<DBCircleTemplate> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DBCircleTemplateCursor(tx, cursor, boxStore);
        }
    }
}
