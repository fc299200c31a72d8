/*
 * Tests paid secret chat in ChatActivity while the app's own websocket service is connected to the
 * test server. openSecretChat logs in, points ImUtil.ws at the server, starts the service, waits
 * until 1001 is online, stubs the balance and builds the chat screen with the same extras the
 * anchor page uses. closeChat destroys the activity and the service after each test. Sending
 * checks the 200-character limit and MessageFee 2 against the balance, while gifts check their own
 * GoldNum against the balance.
 */
package com.fensafen.mingshang.ui.chat.secret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.im.imUtil.ImUtil;
import com.fensafen.mingshang.im.web.JWebSocketClientService;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** Paid secret chat as AnchorMainActivity opens it: 1001 on the app's own socket service, the anchor 301. */
public class SecretChatJobsTest extends JobTest {
    private ActivityController<ChatActivity> chat;
    private ServiceController<JWebSocketClientService> service;

    @After
    public void closeChat() {
        // The null checks cover tests that failed before openSecretChat assigned the controllers.
        if (chat != null) chat.pause().stop().destroy();
        if (service != null) service.destroy();
    }

    private ChatActivity openSecretChat(String goldNum, boolean gift) {
        login("1001");
        // The socket URL for user 1001 comes from the test server, with a lang parameter appended.
        ImUtil.ws = server.wsUrl("1001") + "&lang=1";
        // Creating the service and calling startCommand with flags 0 and start id 1 starts the
        // service as the system would.
        service = Robolectric.buildService(JWebSocketClientService.class).create().startCommand(0, 1);
        // The chat screen opens only after the socket is online, so messages can be pushed to the
        // anchor.
        assertTrue(waitFor(() -> server.isOnline("1001")));
        server.putResult("GET", "/api/Chat/GetSecretChatAnchorPaySettingInfo", "{\"GoldNum\":\"" + goldNum + "\",\"MessageFee\":2,\"VideoFee\":50}");
        chat = Robolectric.buildActivity(ChatActivity.class, new Intent(app(), ChatActivity.class).putExtra("toUserId", "301")
                .putExtra("chatType", 0).putExtra("sendsource", 3).putExtra("SecretChat", true).putExtra("SendGift", gift)).setup();
        settle();
        return chat.get();
    }

    private static String coins(ChatActivity screen) {
        return ((TextView) screen.findViewById(R.id.tvCoinNum)).getText().toString();
    }

    private static void send(ChatActivity screen, CharSequence text) {
        ((EditText) screen.findViewById(R.id.edit_text)).setText(text);
        click(screen, R.id.emotion_send);
    }

    @Test
    public void c46_paidSecretMessageIsDeliveredAndCoinsDrop() {
        ChatActivity screen = openSecretChat("10", false);
        assertEquals("10", coins(screen));
        StringBuilder tooLong = new StringBuilder();
        // 201 characters is one over the 200 limit, so the message_200 toast appears.
        for (int i = 0; i < 201; i++) tooLong.append('a');
        send(screen, tooLong);
        assertEquals(app().getString(R.string.message_200), toast());

        send(screen, "Hi Mai");
        // The balance of 10 minus MessageFee 2 shows as 8. The test waits for both the request and
        // the updated label.
        assertTrue(waitFor(() -> server.lastRequest("POST", "/api/Chat/SecretChatSend") != null && "8".equals(coins(screen))));
        RecordedRequest sent = server.lastRequest("POST", "/api/Chat/SecretChatSend");
        assertEquals("1001", sent.query.get("UserId"));
        JsonObject frame = JsonParser.parseString(sent.json).getAsJsonObject();
        assertEquals(3, frame.get("sendsource").getAsInt());
        assertEquals("Hi Mai", frame.getAsJsonObject("data").get("msg").getAsString());
        // The message also reaches anchor 301 over the socket.
        assertTrue(server.pushedTo("301").get(0).contains("Hi Mai"));
    }

    @Test
    public void c46_tooFewCoinsSendsNothing() {
        // A balance of 1 is below MessageFee 2, so nothing is posted.
        ChatActivity screen = openSecretChat("1", false);
        send(screen, "Hi Mai");
        assertEquals(app().getString(R.string.coin_not_enough), toast());
        assertTrue(server.requests("POST", "/api/Chat/SecretChatSend").isEmpty());
    }

    @Test
    public void c47_giftToTheAnchor() {
        // Two gifts: Rose costs 5 coins and Yacht costs 500 coins.
        server.putResult("GET", "/api/AppSecret/GetSysGiftAll/1/", "[{\"Id\":\"g1\",\"Name\":\"Rose\",\"GoldNum\":5,\"Number\":1,"
                + "\"EffectUrl\":\"{BASE}rose.png\",\"IconUrl\":\"{BASE}rose.png\"},{\"Id\":\"g2\",\"Name\":\"Yacht\",\"GoldNum\":500,\"Number\":1,"
                + "\"EffectUrl\":\"{BASE}yacht.png\",\"IconUrl\":\"{BASE}yacht.png\"}]");
        server.putResult("POST", "/api/Chat/SecretGiftSend/1/", "{\"StateId\":2,\"s_msgid\":\"sg1\",\"timestamp\":\"1765000000000\"}");
        ChatActivity screen = openSecretChat("10", true);
        // The main looper is advanced by 50 ms so the gift panel, opened by the SendGift flag, can
        // show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The gift list lives in the view held by the private contentView field.
        RecyclerView gifts = ((View) field(screen, "contentView")).findViewById(R.id.rv);
        assertTrue(waitFor(() -> gifts.getChildCount() == 2));
        // Yacht costs 500, more than the balance of 10, so it is refused with a toast.
        click(gifts.getChildAt(1));
        assertEquals(app().getString(R.string.coin_not_enough), toast());
        click(gifts.getChildAt(0));
        // Rose takes 10 down to 5, shown as "5.0", unlike the whole-number label after a message.
        assertTrue(waitFor(() -> "5.0".equals(coins(screen))));
        RecordedRequest sent = server.lastRequest("POST", "/api/Chat/SecretGiftSend/1/");
        assertEquals("1001", sent.query.get("UserId"));
        JsonObject frame = JsonParser.parseString(sent.json).getAsJsonObject();
        assertEquals("g1", frame.get("giftid").getAsString());
        assertEquals("301", frame.get("to").getAsString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.animGift).getVisibility());
    }

    /**
     * Reads a field declared on the object's own class only. Reflection errors are rethrown as
     * AssertionError.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
