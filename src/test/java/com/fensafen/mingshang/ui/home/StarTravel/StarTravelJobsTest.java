/*
 * Runs the star travel-plan and star-event screens end to end against responses registered on the
 * test server. Each test registers the JSON a screen will fetch, launches the screen and taps
 * through it, then starts the next screen itself from the intent the previous one fired. Travel
 * plans go from the list to the plan detail to the sign-up form. Events go from the list to the
 * event detail to the same form, which then sends a different SignType. Responses are registered
 * before the screen that reads them starts, and the signUp helper is the shared last step that
 * fills and submits the form.
 */
package com.fensafen.mingshang.ui.home.StarTravel;

import static com.fensafen.mingshang.ui.follow.Screen.layout;
import static com.fensafen.mingshang.ui.follow.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.ui.login.LoginActivity;

import org.junit.Test;

public class StarTravelJobsTest extends JobTest {

    /**
     * One star profile reused inside the plan list, the plan detail and the event detail
     * responses; rows and screen text are checked by its StarName, so changing that value means
     * changing the tap and text checks too.
     */
    static final String STAR = "{'StarId':'31','ShopId':'301','StarName':'Nok','StarHead':'{BASE}img/s301.png','BackgroundImg':'{BASE}img/bg.png',"
            + "'Stature':165,'Weight':50,'Birthday':'1995-05-05 00:00:00','StarSign':'Taurus','BloodType':'O','IsMarriage':false,"
            + "'Profile':'<p>Singer</p>','ProfessionList':[{'ProfessionName':'Singer'}],'PosterFileList':[]}";

    @Test
    public void h40_travelPlanOpensAndLoggedInFansApply() {
        // The list row is found by the star name inside StarProfileInfo, not by the plan id, yet
        // tapping it must pass the plan's TravelingId 12 on as the TravelId extra.
        server.putResult("GET", "/App/StarEvents/GetStarPlanningTravePageList", "[{'TravelingId':'12','StartTime':'2027-01-10 00:00:00',"
                + "'EndTime':'2027-01-15 00:00:00','StarProfileInfo':[" + STAR + "]}]");
        server.putResult("GET", "/App/StarEvents/GetStarPlanningTrave", "{'TravelingId':'12','StartTime':'2027-01-10 00:00:00',"
                + "'EndTime':'2027-01-15 00:00:00','RuleDescription':'Bring a passport','StarProfileInfo':[" + STAR + "]}");
        server.putResult("POST", "/App/StarEvents/AddStarUserSignUp", "{}");
        StarTravelListActivity list = start(StarTravelListActivity.class, new Intent(app(), StarTravelListActivity.class).putExtra("FROM", "travel"));
        assertTrue(tap(list, "Nok"));
        Intent next = nextStarted(list);
        assertEquals("12", next.getStringExtra("TravelId"));
        StarTravelDetailsActivity plan = start(StarTravelDetailsActivity.class, next);
        // The detail screen takes TravelId 12 from its intent and sends it to the server under a
        // different key, TravelingId.
        assertEquals("12", server.lastRequest("GET", "/App/StarEvents/GetStarPlanningTrave").query.get("TravelingId"));
        assertTrue(text(layout(plan)).contains("Nok"));

        // With no login yet, the apply button must route to LoginActivity instead of the form;
        // after login the same button on the already-started plan screen opens
        // StarTravelApplyActivity.
        click(plan, R.id.tvTravel);
        assertEquals(LoginActivity.class.getName(), nextStarted(plan).getComponent().getClassName());
        login("1001");
        click(plan, R.id.tvTravel);
        Intent apply = nextStarted(plan);
        assertEquals(StarTravelApplyActivity.class.getName(), apply.getComponent().getClassName());
        StarTravelApplyActivity form = start(StarTravelApplyActivity.class, apply);
        assertTrue(text(form).contains("Bring a passport"));
        click(form, R.id.btSubmit);
        // Submitting while name and phone are still empty must send no sign-up request at all.
        assertNull(server.lastRequest("POST", "/App/StarEvents/AddStarUserSignUp"));
        RecordedRequest signUp = signUp(form);
        // A travel-plan sign-up goes out with SignType 1 and the plan id 12 as SourceID; the event
        // test expects 2 and the activity id instead.
        assertEquals("1", signUp.query.get("SignType"));
        assertEquals("12", signUp.query.get("SourceID"));
        assertEquals("Somchai", signUp.query.get("FullName"));
        assertEquals(form.getString(R.string.Successful_application), toast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void h40_travelApplyGetsTheTravelStartTime() {
        server.putResult("GET", "/App/StarEvents/GetStarPlanningTrave", "{'TravelingId':'12','StartTime':'2027-01-10 00:00:00',"
                + "'EndTime':'2027-01-15 00:00:00','RuleDescription':'Bring a passport','StarProfileInfo':[" + STAR + "]}");
        login("1001");
        StarTravelDetailsActivity plan = start(StarTravelDetailsActivity.class, new Intent(app(), StarTravelDetailsActivity.class).putExtra("TravelId", "12"));
        assertTrue(text(layout(plan)).contains("Nok"));
        click(plan, R.id.tvTravel);
        // The form intent must carry the plan's StartTime unchanged as the BTime extra.
        assertEquals("2027-01-10 00:00:00", nextStarted(plan).getStringExtra("BTime"));
    }

    @Test
    public void h40_starEventOpensItsDetailAndAppliesAsAnEvent() {
        login("1001");
        server.putResult("GET", "/App/StarEvents/GetStarActivityPageList", "[{'ActivityId':'21','Theme':'Fan meeting','Venue':'Siam Hall',"
                + "'StartTime':'2027-02-01 18:00:00','EndTime':'2027-02-01 21:00:00','ListImg':'{BASE}img/e21.png'}]");
        server.putResult("GET", "/App/StarEvents/GetStarActivity", "{'ActivityId':'21','Theme':'Fan meeting','Venue':'Siam Hall',"
                + "'StartTime':'2027-02-01 18:00:00','EndTime':'2027-02-01 21:00:00','ActivityDescription':'<p>Meet Nok</p>',"
                + "'StarProfileInfoList':[" + STAR + "]}");
        StarTravelListActivity list = start(StarTravelListActivity.class, new Intent(app(), StarTravelListActivity.class).putExtra("FROM", "event"));
        assertTrue(tap(list, "Fan meeting"));
        StarEventDetailsActivity event = start(StarEventDetailsActivity.class, nextStarted(list));
        assertEquals("21", server.lastRequest("GET", "/App/StarEvents/GetStarActivity").query.get("ActivityId"));
        assertTrue(text(event).contains("Nok"));
        // tvStar opens the sign-up form with FROM set to event and the activity id under Id, which
        // is what makes the later request carry SignType 2 and SourceID 21.
        click(event, R.id.tvStar);
        Intent apply = nextStarted(event);
        assertEquals("event", apply.getStringExtra("FROM"));
        assertEquals("21", apply.getStringExtra("Id"));
        server.putResult("POST", "/App/StarEvents/AddStarUserSignUp", "{}");
        StarTravelApplyActivity form = start(StarTravelApplyActivity.class, apply);
        RecordedRequest signUp = signUp(form);
        assertEquals("2", signUp.query.get("SignType"));
        assertEquals("21", signUp.query.get("SourceID"));
    }

    /** Fills in the sign-up form as a user does and sends it. */
    private RecordedRequest signUp(StarTravelApplyActivity form) {
        ((EditText) form.findViewById(R.id.etName)).setText("Somchai");
        ((EditText) form.findViewById(R.id.etPhone)).setText("0812345678");
        click(form, R.id.btSubmit);
        // Yields null when the submit sent nothing, as the empty-form check in the first test
        // relies on.
        return server.lastRequest("POST", "/App/StarEvents/AddStarUserSignUp");
    }
}
