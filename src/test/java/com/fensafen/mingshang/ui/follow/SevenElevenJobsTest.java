/*
 * Tests the shop statistics area that a manager reaches from the Me tab: querying arrival totals
 * for chosen dates, the member list by list type, the report bar chart by year or month, and
 * saving the shop's time window. It also covers binding a promoter by phone and the check-in that
 * MainActivity sends when a location fix lands at the shop. openStatistics logs in, answers with a
 * manager user and the SHOP login reply, and opens the statistics screen from the Me fragment, so
 * every test except the check-in starts on shop 31. pick fills the latest date or time picker's
 * NumberPicker wheels in order and confirms.
 */
package com.fensafen.mingshang.ui.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.ui.MainActivity;
import com.fensafen.mingshang.ui.me.MeFragment;
import com.fensafen.mingshang.ui.me.SevenElevenStatisticsActivity;
import com.fensafen.mingshang.ui.me.StatisticsDetailsActivity;
import com.fensafen.mingshang.ui.me.secret.MeAreaJobTest;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SevenElevenJobsTest extends MeAreaJobTest {

    /**
     * Shop login reply with ShopId 31, a 09:00 to 18:00 window, and coordinates 13.7/100.5. Later
     * requests carry id 31, and m74 expects EndTime 18:00 to be kept.
     */
    private static final String SHOP = "{\"ShopId\":31,\"ShopName\":\"Store 31\",\"ShopAddress\":\"Road 1\",\"LongGps\":100.5,\"LatGps\":13.7,"
            + "\"StartTime\":\"09:00\",\"EndTime\":\"18:00\",\"UserId\":1001,\"UserName\":\"Owner\",\"CodeName\":\"C31\",\"IsManager\":1}";

    @After
    public void noFix() {
        // Clears the test location after each test, so a fix set in m76 does not follow into other
        // tests.
        AMapLocationClient.setTestLocation(null);
    }

    /** Sets the wheels of the date/time picker showing (in their order) and taps OK. */
    private static void pick(int... values) {
        // Only the latest alert dialog is used, so pick must run right after the click that opens
        // a picker.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // Values go to the wheels in tree order; the caller must pass no more values than the
        // picker has wheels.
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static void collect(View view, List<NumberPicker> out) {
        // The else-if does not descend into a NumberPicker's own children, so each wheel is listed
        // once.
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    private SevenElevenStatisticsActivity openStatistics() {
        login("1001");
        // The user reply marks the user as a manager; the CvsInfo login answers with SHOP.
        server.putResult("GET", "/App/User/MyUserInfo", "{\"UserId\":1001,\"NickName\":\"Owner\",\"IsManager\":1}");
        server.putResult("POST", "/App/CvsInfo/Login", SHOP);
        MeFragment me = show(new MeFragment());
        // onResume is called by hand after show, and settle lets its replies arrive before the
        // entry's visibility is checked.
        me.onResume();
        settle();
        View entry = me.getView().findViewById(R.id.tvSevenElevenTicket);
        assertTrue(entry.isShown());
        click(entry);
        return start(SevenElevenStatisticsActivity.class, nextStarted(me.getActivity()));
    }

    @Test
    public void m71_statisticsShowTotalsForTheChosenDates() {
        SevenElevenStatisticsActivity stats = openStatistics();
        assertNotNull(server.lastRequest("POST", "/App/CvsInfo/Login"));
        // Querying before a start date is picked only shows a toast; no arrival request is sent.
        click(stats, R.id.btn_query);
        assertEquals(s(R.string.select_start_date), toast());
        assertNull(server.lastRequest("GET", "/App/CvsInfo/GetArrivalRateList"));

        server.putResult("GET", "/App/CvsInfo/GetArrivalRateList", "{\"UserNum\":40,\"UserArrivalNum\":17,\"UserArrivalRate\":0.4}");
        server.putResult("GET", "/App/CvsInfo/GetPushArrivalRateListList", "[{\"ShopId\":31,\"UserId\":7,\"UserName\":\"Promo\",\"UserNum\":4,\"UserArrivalNum\":2}]");
        click(stats, R.id.rlStartDate);
        // The wheels are year, month and day, so 2025, 3, 1 is shown as "2025-03-01".
        pick(2025, 3, 1);
        assertEquals("2025-03-01", ((TextView) stats.findViewById(R.id.tvStartDate)).getText().toString());
        click(stats, R.id.btn_query);
        Map<String, String> sent = server.lastRequest("GET", "/App/CvsInfo/GetArrivalRateList").query;
        assertEquals("31", sent.get("ShopId"));
        // The start date is sent with " 00:00:00" appended, and the shop id comes from the login
        // reply.
        assertEquals("2025-03-01 00:00:00", sent.get("StartTime"));
        // The reply's UserArrivalNum 17 and UserNum 40 are shown as the arrival count and the
        // total.
        assertEquals("17", ((TextView) stats.findViewById(R.id.tvArrivalNum)).getText().toString());
        assertEquals("40", ((TextView) stats.findViewById(R.id.tvTotalNumber)).getText().toString());

        click(stats, R.id.btn_check);
        Intent detail = nextStarted(stats);
        assertEquals(StatisticsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The details screen gets the shop id as an int extra, 31.
        assertEquals(31, detail.getIntExtra("shopId", 0));
    }

    @Test
    public void m72_memberListChangesWithTheListType() {
        SevenElevenStatisticsActivity stats = openStatistics();
        server.putResult("GET", "/App/CvsInfo/GetCvsUserInfoList", "[{\"Id\":1,\"UserId\":8,\"UserName\":\"Ann\",\"NickName\":\"Ann\",\"Phone\":\"111\"}]");
        server.putResult("GET", "/App/CvsInfo/GetCvsUserStatisticsList", "[]");
        click(stats, R.id.tvViewMore);
        MemberListActivity members = start(MemberListActivity.class, nextStarted(stats));
        assertTrue(text(members).contains("Ann"));
        // The edit button on the first row starts EditInformationActivity with that member's
        // ShopUserBean, UserId 8.
        click(row((RecyclerView) members.findViewById(R.id.rv), 0).findViewById(R.id.bt_edit));
        Intent edit = nextStarted(members);
        assertEquals(EditInformationActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(8, ((com.fensafen.mingshang.bean.seveneleven.ShopUserBean) edit.getSerializableExtra("ShopUserBean")).getUserId());
        click(members, R.id.cardView);
        // Choosing the "arrival" list type requests statistics with IsArrive 1; its empty reply
        // replaces Ann with the No_data text.
        click(withText(members.findViewById(R.id.rvSinger), s(R.string.arrival)));
        Map<String, String> sent = server.lastRequest("GET", "/App/CvsInfo/GetCvsUserStatisticsList").query;
        assertEquals("1", sent.get("IsArrive"));
        String shown = text(members);
        assertTrue(shown, !shown.contains("Ann") && shown.contains(s(R.string.No_data)));
    }

    @Test
    public void m73_reportChartAsksForAYearMonthAndDrawsTheBars() {
        SevenElevenStatisticsActivity stats = openStatistics();
        server.putResult("GET", "/App/CvsInfo/GetCvsReportList", "{\"StrTime\":[\"2025-01\",\"2025-02\"],\"Total\":[3,5]}");
        click(stats, R.id.rlChart);
        StatisticalChartActivity chart = start(StatisticalChartActivity.class, nextStarted(stats));
        // The first chart load uses type 1 and a dateTime in January of some year; the two
        // StrTime/Total pairs give a data set of 2 bars.
        Map<String, String> sent = server.lastRequest("GET", "/App/CvsInfo/GetCvsReportList").query;
        assertEquals("31", sent.get("shopId"));
        assertEquals("1", sent.get("type"));
        assertTrue(sent.get("dateTime").matches("\\d{4}-01"));
        com.github.mikephil.charting.charts.BarChart bars = chart.findViewById(R.id.chart);
        assertEquals(2, ((com.github.mikephil.charting.data.BarDataSet) bars.getData().getDataSetByIndex(0)).getValues().size());

        click(chart, R.id.rlStartTime);
        // Switching to month mode and picking 2025, 6 sends type 2 with dateTime "2025-06".
        click(withText(chart.findViewById(R.id.rvSinger), s(R.string.month)));
        click(chart, R.id.rlDate);
        pick(2025, 6);
        click(chart, R.id.btn_query);
        sent = server.lastRequest("GET", "/App/CvsInfo/GetCvsReportList").query;
        assertEquals("2", sent.get("type"));
        assertEquals("2025-06", sent.get("dateTime"));
    }

    @Test
    public void m74_activityTimeIsSavedUnlessUnderHalfAnHour() {
        SevenElevenStatisticsActivity stats = openStatistics();
        server.putResult("POST", "/App/CvsInfo/CvsSettings", "\"\"");
        click(stats, R.id.rlStartTime);
        // A start of 18:10 against the 18:00 end is under half an hour apart, so only a toast
        // appears and nothing is saved.
        pick(18, 10);
        assertEquals(s(R.string.half_hour), toast());
        assertNull(server.lastRequest("POST", "/App/CvsInfo/CvsSettings"));
        click(stats, R.id.rlStartTime);
        // 08:30 to 18:00 is saved, with the end kept from the shop reply.
        pick(8, 30);
        Map<String, String> sent = server.lastRequest("POST", "/App/CvsInfo/CvsSettings").query;
        assertEquals("08:30", sent.get("StartTime"));
        assertEquals("18:00", sent.get("EndTime"));
        assertEquals(s(R.string.success), toast());
        // 08:50 is also saved (the second request), but the end of 09:10 is only 20 minutes after
        // it, so it is refused and the shown end stays 18:00.
        click(stats, R.id.rlStartTime);
        pick(8, 50);
        click(stats, R.id.rlEnd);
        pick(9, 10);
        assertEquals(s(R.string.half_hour), toast());
        assertEquals(2, server.requests("POST", "/App/CvsInfo/CvsSettings").size());
        assertEquals("18:00", ((TextView) stats.findViewById(R.id.tvEnd)).getText().toString());
    }

    @Test
    public void m75_ownerBindsAPromoterByPhone() {
        SevenElevenStatisticsActivity stats = openStatistics();
        server.putResult("POST", "/App/CvsInfo/AddRecApp", "\"\"");
        click(stats, R.id.rlSetPromoter);
        // The promoter sheet is the latest dialog; submitting it with an empty phone box only
        // shows a toast.
        View sheet = dialog().getWindow().getDecorView();
        click(sheet.findViewById(R.id.tv_submit));
        assertEquals(s(R.string.phone_cant_null), toast());
        ((EditText) sheet.findViewById(R.id.et_code)).setText(" 0812345678 ");
        click(sheet.findViewById(R.id.tv_submit));
        // The spaces around the typed number are trimmed before it is sent as RecUserName.
        assertEquals("0812345678", server.lastRequest("POST", "/App/CvsInfo/AddRecApp").query.get("RecUserName"));
        assertEquals(s(R.string.binding_success), toast());
    }

    @Test
    public void m76_invitedMemberChecksInOnceInsideTheWindowNearTheShop() {
        // Grants location permission so MainActivity can take the test fix.
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        server.putResult("POST", "/App/CvsInfo/AddArriveStatistics", "\"\"");
        AMapLocation fix = new AMapLocation("test");
        fix.setLatitude(13.7);
        fix.setLongitude(100.5);
        AMapLocationClient.setTestLocation(fix);
        // Before the shop position and window are stored, a fix at the shop's raw coordinates
        // sends no check-in.
        start(MainActivity.class);
        assertNull(server.lastRequest("POST", "/App/CvsInfo/AddArriveStatistics"));

        // The stored coordinates are converted by baidu2AMap before being compared with the fix,
        // so the fix is placed on the converted point; the window covers the whole day.
        double[] shop = CommonUtils.baidu2AMap(13.7, 100.5);
        SPUtils.putUserString(app(), "latGps", "13.7");
        SPUtils.putUserString(app(), "longGps", "100.5");
        SPUtils.putUserString(app(), "StartTime", "00:00");
        SPUtils.putUserString(app(), "EndTime", "23:59");
        fix.setLatitude(shop[0]);
        // A fix 0.01 degrees of longitude away is too far, and no request is sent.
        fix.setLongitude(shop[1] + 0.01);
        start(MainActivity.class);
        assertNull(server.lastRequest("POST", "/App/CvsInfo/AddArriveStatistics"));
        // At the converted point, one check-in is sent and isTodaySign is stored; a later start
        // does not send another.
        fix.setLongitude(shop[1]);
        start(MainActivity.class);
        assertEquals(1, server.requests("POST", "/App/CvsInfo/AddArriveStatistics").size());
        assertTrue(SPUtils.fetchUserBooble(app(), "isTodaySign", false));
        start(MainActivity.class);
        assertEquals(1, server.requests("POST", "/App/CvsInfo/AddArriveStatistics").size());
    }
}
