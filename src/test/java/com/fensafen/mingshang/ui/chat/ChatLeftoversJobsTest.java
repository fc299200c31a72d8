/*
 * Robolectric tests that drive chat screens against the fake server and peer from ChatTestBase: a
 * group report, hold-to-talk voice, a picked video, and outgoing SIP and video calls. Each test
 * logs in or goes online, stubs the replies it needs with put or putResult, and then drives views
 * by click or raw touch events. It waits with waitFor for a recorded request or for a message in
 * peerGot, and checks the fields sent. Stubs are registered before the screen starts because the
 * screens request data as they open.
 */
package com.fensafen.mingshang.ui.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.ui.ReportActivity;
import com.fensafen.mingshang.ui.chat.linphone.LinphoneMiniManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

public class ChatLeftoversJobsTest extends ChatTestBase {

    @Test
    public void c16_groupReportFilesAgainstTheGroup() throws Exception {
        login("1001");
        ossFromStart();
        // The group info names 1001 as owner and only member, so the logged-in user opens the
        // settings screen as group owner.
        server.putResult("GET", "/Api/Group/GetGroupAndMemberInfo", "{\"GroupId\":\"2001\",\"GroupName\":\"Tea friends\",\"OwnerUserId\":1001,"
                + "\"IsGroupMain\":true,\"PeopleNum\":1,\"GroupNotice\":\"\",\"MemberList\":[{\"GroupId\":\"2001\",\"UserId\":\"1001\"}]}");
        server.putResult("GET", "/Api/User/GetComplaint", "[{\"ClassId\":4,\"ClassName\":\"Fraud\"}]");
        server.put("POST", "/Api/User/AddUserComplaint", "{\"Success\":true,\"ErrNum\":200,\"Msg\":\"Report received\",\"ResultData\":\"\"}");
        UserInfo group = new UserInfo();
        group.setTid("2001");
        group.setTname("Tea friends");
        // The settings screen is started with groupId 2001, so a UserInfo row with that id is
        // stored first.
        app().getBoxStore().boxFor(UserInfo.class).put(group);
        GroupChatSettingActivity settings = start(GroupChatSettingActivity.class, new Intent(app(), GroupChatSettingActivity.class).putExtra("groupId", "2001"));
        click(settings, R.id.rl_report);
        ReportActivity report = start(ReportActivity.class, nextStarted(settings));
        ((EditText) report.findViewById(R.id.et_reason)).setText("scam links");
        LocalMedia picture = new LocalMedia();
        picture.setPath("/sdcard/Pictures/proof.png");
        // The picture is added straight to selectMedia instead of going through the picker, so the
        // submit carries one attachment.
        report.selectMedia.add(picture);
        click(report, R.id.btSubmit);
        assertTrue(waitFor(() -> server.lastRequest("POST", "/Api/User/AddUserComplaint") != null));
        RecordedRequest r = server.lastRequest("POST", "/Api/User/AddUserComplaint");
        // ByUserId carries the group id rather than a user id, and ClassId 4 is the only class the
        // stubbed complaint list offers.
        assertEquals("2001", sent(r, "ByUserId"));
        assertEquals("2", sent(r, "Type"));
        assertEquals("4", sent(r, "ClassId"));
        // The toast is read only after the report screen finishes, so the server's Msg text is
        // what is shown.
        assertTrue(waitFor(report::isFinishing));
        assertEquals("Report received", toast());
    }

    /**
     * Each call sends one event with equal down and event times at (10,10) and meta state 0. A
     * DOWN then an UP from two calls makes a single press.
     */
    private static void touch(View v, int action) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
    }

    /**
     * Hold-to-talk: a tap is refused as too short; a held second goes out as a voice message. The shadowed recorder
     * writes no file, so the test puts a small AMR file under each name the recorder may have chosen (start time).
     */
    @Test
    public void c04_heldVoiceGoesOutAsVoiceMessage() throws Exception {
        online();
        ossFromStart();
        ChatActivity chat = openChat("1002", 0);
        click(chat, R.id.emotion_voice);
        View talk = chat.findViewById(R.id.voice_text);
        // An immediate DOWN then UP holds for almost no time, so the screen rejects it with the
        // too-short toast and sends nothing.
        touch(talk, MotionEvent.ACTION_DOWN);
        touch(talk, MotionEvent.ACTION_UP);
        assertEquals(app().getString(R.string.record_time_too_short), toast());

        long from = System.currentTimeMillis();
        touch(talk, MotionEvent.ACTION_DOWN);
        // One six-byte file is written for every millisecond from before the press to now. For
        // example, from=5000 and now=5003 give 5000.amr through 5003.amr, so whichever start time
        // named the recording, its file exists.
        for (long t = from; t <= System.currentTimeMillis(); t++) {
            try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), t + ".amr"))) {
                out.write("#!AMR\n".getBytes("US-ASCII"));
            }
        }
        // Holding for 1100 ms keeps the press over one second, which the dur check of at least
        // 1000 below relies on.
        Thread.sleep(1100);
        touch(talk, MotionEvent.ACTION_UP);
        assertTrue(waitFor(() -> !peerGot.isEmpty()));
        JsonObject voice = JsonParser.parseString(peerGot.get(0)).getAsJsonObject();
        assertEquals(3, voice.get("type").getAsInt());
        JsonObject data = voice.getAsJsonObject("data");
        assertEquals("amr", data.get("ext").getAsString());
        // The size 6 is the byte length of the AMR header written above, and the uploaded bytes
        // must match it exactly.
        assertEquals("6", data.get("size").getAsString());
        assertTrue(data.get("url").getAsString().endsWith(".amr"));
        assertArrayEquals("#!AMR\n".getBytes("US-ASCII"), uploaded(data.get("url").getAsString()));
        assertTrue(data.get("dur").getAsInt() >= 1000);
        // The sent message must be saved as the one conversation row, with the server's message id
        // filled in.
        assertTrue(waitFor(() -> chat.dbConversations.size() == 1 && chat.dbConversations.get(0).getS_msgid() != null));
    }

    /** The device's media decoder: the first frame of any clip, which Robolectric cannot decode. */
    @Implements(MediaMetadataRetriever.class)
    public static class ShadowClipRetriever extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            // The fixed 64 by 48 frame is where the W and H values asserted in the video test come
            // from.
            return Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        }
    }

    /** A picked clip is uploaded and goes out as a video message sized by its first frame. */
    @Test
    @Config(shadows = ShadowClipRetriever.class)
    public void c04_pickedVideoGoesOutAsVideoMessage() throws Exception {
        online();
        ossFromStart();
        // The clip is 1234 zero bytes, so the size sent must read 1234.
        try (FileOutputStream out = new FileOutputStream(new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "clip.mp4"))) {
            out.write(new byte[1234]);
        }
        ChatActivity chat = openChat("1002", 0);
        click(chat, R.id.emotion_add);
        // The picture entry is chosen from the add panel opened by emotion_add.
        click(withText(chat.getWindow().getDecorView(), app().getString(R.string.picture)));
        assertTrue(waitFor(() -> !peerGot.isEmpty()));
        JsonObject video = JsonParser.parseString(peerGot.get(0)).getAsJsonObject();
        assertEquals(4, video.get("type").getAsInt());
        JsonObject data = video.getAsJsonObject("data");
        assertEquals("mp4", data.get("ext").getAsString());
        assertEquals("64", data.get("W").getAsString());
        assertEquals("48", data.get("H").getAsString());
        assertEquals("1234", data.get("size").getAsString());
        assertTrue(data.get("url").getAsString().endsWith(".mp4"));

        // An incoming video from 1002 is relayed, making it the second list row after the one just
        // sent.
        server.relay("{\"from\":\"1002\",\"to\":\"1001\",\"ope\":0,\"type\":4,\"sendsource\":1,\"data\":{\"url\":\""
                + server.baseUrl() + "v/tea.mp4\",\"ext\":\"mp4\",\"W\":\"64\",\"H\":\"48\"}}");
        assertTrue(waitFor(() -> chat.messageInfos.size() == 2));
        assertEquals("video", chat.messageInfos.get(1).getFileType());
        // Row 1 must show the video layout, not only carry the video file type.
        assertEquals(View.VISIBLE, rowView(chat, R.id.chat_list, 1, R.id.chat_item_layout_video).getVisibility());
    }

    /**
     * Outgoing SIP call: nothing in the app starts the SIP service or the call screen, so the test starts both. An
     * offline callee gets a push; once the service is gone, hang-up only toasts that it is not ready.
     */
    @Test
    public void c30_sipCallPushesOfflineCalleeAndHangUpNeedsTheService() {
        login("1001");
        server.putResult("GET", "/api/Chat/IsOnline", "{\"State\":false}");
        server.putResult("POST", "/api/Chat/VoipPush", "{}");
        // The SIP service is created before the call screen opens, because the app itself starts
        // neither.
        ServiceController<LinphoneMiniManager> sip = Robolectric.buildService(LinphoneMiniManager.class).create();
        VoiceActivity call = open(VoiceActivity.class, new Intent(app(), VoiceActivity.class).putExtra("toUserId", "1002").putExtra("isSelf", true));
        assertTrue(waitFor(() -> server.lastRequest("POST", "/api/Chat/VoipPush") != null));
        // The online check asks about callee 1002. Its stubbed State false is what leads to the
        // VoipPush from 1001 to 1002.
        assertEquals("1002", sent(server.lastRequest("GET", "/api/Chat/IsOnline"), "id"));
        RecordedRequest push = server.lastRequest("POST", "/api/Chat/VoipPush");
        assertEquals("1001", sent(push, "UserId"));
        assertEquals("1002", sent(push, "to"));
        // The service is destroyed before hang-up, so the finish button can only report that the
        // service is not ready.
        sip.destroy();
        click(call, R.id.btnFinishCall);
        assertEquals(app().getString(R.string.sevice_not_ready), toast());
    }

    /** A video call hung up while the offline callee's online check is on its way polls no more. */
    @Test
    public void c30_videoCallHungUpDuringAnOnlineCheckStopsPolling() throws Exception {
        login("1001");
        server.putResult("GET", "/api/Chat/IsOnline", "{\"State\":false}");
        server.putResult("POST", "/api/Chat/VoipPush", "{}");
        ServiceController<LinphoneMiniManager> sip = Robolectric.buildService(LinphoneMiniManager.class).create();
        ActivityController<VideoActivity> call = Robolectric.buildActivity(VideoActivity.class,
                new Intent(app(), VideoActivity.class).putExtra("toUserId", "1002").putExtra("isSelf", true)).setup();
        assertTrue(waitFor(() -> server.lastRequest("POST", "/api/Chat/VoipPush") != null));
        // Advancing the main looper one second lets the screen schedule its second online check
        // after the first offline reply.
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the second check is sent; its reply waits on the main thread while the call is hung up and closed
        for (int i = 0; i < 100 && server.requests("GET", "/api/Chat/IsOnline").size() < 2; i++) Thread.sleep(20);
        // The pause gives the second reply time to arrive and wait on the main thread before the
        // hang-up runs.
        Thread.sleep(300);
        call.get().findViewById(R.id.id_video_gua).performClick();
        call.pause().stop().destroy();
        settle();
        // Two more seconds would fire further checks if polling went on. The count must stay at
        // exactly two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        assertEquals(2, server.requests("GET", "/api/Chat/IsOnline").size());
        // The service is destroyed only after the count is checked, so it exists for the whole
        // call.
        sip.destroy();
    }
}
