package com.fensafen.mingshang.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.objectbox.Box;
import io.objectbox.BoxStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbEntitiesTest {

    private BoxStore store;

    @Before
    public void setUp() {
        store = MyObjectBox.builder().androidContext(RuntimeEnvironment.getApplication()).build();
    }

    // ChatActivity's owner check: the group's memberLevel comes back by a query on groupId
    @Test
    public void groupMemberLevelComesBackByGroupQuery() {
        Box<GroupMembers> box = store.boxFor(GroupMembers.class);
        box.put(member("g1", "u1", "1"));
        box.put(member("g2", "u2", "0"));
        assertEquals("1", box.query().equal(GroupMembers_.groupId, "g1").build().property(GroupMembers_.memberLevel).findString());
        assertEquals("u2", box.query().equal(GroupMembers_.groupId, "g2").build().findFirst().getMemberId());
    }

    // Search history: a stored keyword is found again, a second put updates the same row, newest first
    @Test
    public void searchHistoryKeepsOneRowPerPutObjectNewestFirst() {
        Box<DBB2CSearchHistory> box = store.boxFor(DBB2CSearchHistory.class);
        DBB2CSearchHistory first = history("shoes");
        box.put(first);
        box.put(history("bags"));
        first.setKeyWord("boots");
        box.put(first);
        List<DBB2CSearchHistory> all = box.query().orderDesc(DBB2CSearchHistory_.id).build().find();
        assertEquals(2, all.size());
        assertEquals("bags", all.get(0).getKeyWord());
        assertEquals("boots", all.get(1).getKeyWord());
        assertEquals(1, box.query().equal(DBB2CSearchHistory_.keyWord, "boots").build().find().size());
    }

    private static GroupMembers member(String groupId, String memberId, String memberLevel) {
        GroupMembers m = new GroupMembers();
        m.setGroupId(groupId);
        m.setMemberId(memberId);
        m.memberLevel = memberLevel;
        return m;
    }

    private static DBB2CSearchHistory history(String keyWord) {
        DBB2CSearchHistory h = new DBB2CSearchHistory();
        h.setKeyWord(keyWord);
        return h;
    }
}
