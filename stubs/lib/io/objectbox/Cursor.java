// Stand-in for ObjectBox (io.objectbox), not the library: only the members this app calls.
package io.objectbox;

// No native store: the generated put() hands its values to collect*, which only give back the id. Box passes
// the id to assign as the cursor handle, so an object with id 0 gets that one.
public abstract class Cursor<T> {
    public static final int PUT_FLAG_FIRST = 1;
    public static final int PUT_FLAG_COMPLETE = 1 << 1;

    protected long cursor;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    private static long key(long cursor, long key) {
        return key != 0 ? key : cursor;
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
                                        int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return key(cursor, keyIfComplete);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return key(cursor, keyIfComplete);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return key(cursor, keyIfComplete);
    }
}
