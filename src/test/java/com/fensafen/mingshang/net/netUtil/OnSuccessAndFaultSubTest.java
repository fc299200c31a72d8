/*
 * Feeds OnSuccessAndFaultSub hand-built BaseResponse objects and exceptions directly, with no
 * network round trip for the reply. It records what reaches the listener, the EventBus and the
 * preference stores. The test instance registers on the default EventBus to catch LoginOutEvent. A
 * local Server is set as BASE_URL so the silent sign-in started by ErrNum 10002 lands where its
 * query can be read.
 */
package com.fensafen.mingshang.net.netUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.event.LoginOutEvent;
import com.fensafen.mingshang.net.BaseResponse;
import com.fensafen.mingshang.net.EncoderData;
import com.fensafen.mingshang.net.netApi.URLConstant;
import com.fensafen.mingshang.utils.SPUtils;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * ErrNum 200 goes to onSuccess, other numbers to onFault(Msg); 10001 logs the user out; 10002
 * signs in again silently, at most once in 6 s, with no callback; an error gives one fault, its
 * text or, for an unknown kind, "error:" and its message.
 */
@RunWith(RobolectricTestRunner.class)
public class OnSuccessAndFaultSubTest {

    /**
     * Listener calls in order, such as "success data 200" or "fault bad input". An empty list
     * after 10001 or 10002 shows those codes produce no callback.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<LoginOutEvent> events = new ArrayList<>();
    private final OnSuccessAndFaultListener<String> listener = new OnSuccessAndFaultListener<String>() {
        @Override
        public void onSuccess(String result, BaseResponse response) {
            calls.add("success " + result + " " + response.getErrNum());
        }

        @Override
        public void onFault(String errorMsg) {
            calls.add("fault " + errorMsg);
        }
    };
    private HttpMethodsTest.Server server;

    /**
     * Receives LoginOutEvent from the default EventBus. Registering in setUp and unregistering in
     * tearDown keeps one test's events out of the next.
     */
    @Subscribe
    public void onLoginOut(LoginOutEvent event) {
        events.add(event);
    }

    /**
     * Builds a reply as the server JSON would fill it, with ErrNum, Msg and ResultData set and
     * nothing else.
     */
    static BaseResponse<String> response(int errNum, String msg, String data) {
        BaseResponse<String> response = new BaseResponse<>();
        response.setErrNum(errNum);
        response.setMsg(msg);
        response.setResultData(data);
        return response;
    }

    @Before
    public void setUp() throws Exception {
        server = new HttpMethodsTest.Server();
        URLConstant.BASE_URL = server.url();
        // Unregistered in tearDown, because each test gets a new instance, and a stale registered
        // one would keep receiving events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.http.stop(0);
    }

    @Test
    public void successAndServerFaultReachTheListener() {
        new OnSuccessAndFaultSub<>(listener).onNext(response(200, "ok", "data"));
        // An ErrNum of 500 with Msg "bad input" reaches onFault with the Msg text, and the null
        // data is never read.
        new OnSuccessAndFaultSub<>(listener).onNext(response(500, "bad input", null));
        assertEquals("success data 200", calls.get(0));
        assertEquals("fault bad input", calls.get(1));
    }

    @Test
    public void notLoggedInClearsTheUserLoginAndTellsTheApp() {
        App app = App.getApplication();
        // Login state, token and user id go into the user store, and Phone goes into the plain
        // store. The checks below show logout clears the first and keeps Phone.
        SPUtils.putUserBooble(app, "isLogin", true);
        SPUtils.putUserString(app, "TOKEN", "t");
        SPUtils.putUserString(app, "UserId", "42");
        SPUtils.putString(app, "Phone", "138");

        new OnSuccessAndFaultSub<>(listener).onNext(response(10001, "not logged in", null));

        // The default passed is true, so reading false proves isLogin was written as false and not
        // just removed.
        assertFalse(SPUtils.fetchUserBooble(app, "isLogin", true));
        assertEquals("", SPUtils.fetchUserString(app, "TOKEN"));
        assertEquals("", SPUtils.fetchUserString(app, "UserId"));
        assertEquals("138", SPUtils.fetchString(app, "Phone"));
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast is checked, because earlier ones may come from elsewhere in the
        // app's start-up.
        assertEquals("notLoggedIn", broadcasts.get(broadcasts.size() - 1).getAction());
        // Exactly one LoginOutEvent is posted for one 10001 reply.
        assertEquals(1, events.size());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void reauthorizeSignsInAgainByPhoneOnlyOnceWithinSixSeconds() throws Exception {
        App app = App.getApplication();
        // These are the preferences the phone sign-in reads: the phone-login flag, phone number,
        // password and country id 66.
        SPUtils.putBooble(app, "isLoginByPhone", true);
        SPUtils.putString(app, "Phone", "138");
        SPUtils.putString(app, "UserPassword", "pw");
        SPUtils.putInt(app, "phoneCountryId", 66);

        new OnSuccessAndFaultSub<>(listener).onNext(response(10002, "re-auth", null));
        // A second 10002 straight after the first must be absorbed by the throttle and send
        // nothing.
        new OnSuccessAndFaultSub<>(listener).onNext(response(10002, "re-auth", null));

        HttpExchange login = server.next();
        assertEquals("/App/User/MobileLogin", login.getRequestURI().getPath());
        String query = login.getRequestURI().getQuery();
        assertTrue(query, query.contains("UserName=138"));
        // The password is sent as its MD5, not as stored.
        assertTrue(query, query.contains("Pwd=" + EncoderData.EncoderByMd5("pw")));
        assertTrue(query, query.contains("CountryId=66"));
        // Half a second with no second request shows the repeated 10002 was skipped.
        assertNull(server.requests.poll(500, TimeUnit.MILLISECONDS));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void httpErrorGivesItsTextOnce() {
        App app = App.getApplication();
        // Response.error needs a code that is not a success code. 404 with an empty body gives an
        // HttpException for the client-error path.
        HttpException e = new HttpException(Response.error(404, ResponseBody.create(null, "")));
        new OnSuccessAndFaultSub<>(listener, app, false).onError(e);
        // A 404 maps to the The_requested_address_does_not_exist string, and exactly one fault
        // follows.
        assertEquals("fault " + app.getString(R.string.The_requested_address_does_not_exist), calls.get(0));
        assertEquals(1, calls.size());
    }
}
