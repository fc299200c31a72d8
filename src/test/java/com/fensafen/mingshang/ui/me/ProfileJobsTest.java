/*
 * Checks each editing job on the profile screen, from avatar and nickname to company card and
 * homepage. Before each test openProfile logs in, answers the user-info request and all update
 * endpoints, starts MyProfileActivity and waits until the user shows. A test then opens one row's
 * edit screen with the intent the profile started, drives its fields, and checks the query of the
 * update request that sent waits for. It finishes by checking what the profile rows or the stored
 * preferences show afterwards. The avatar and logo tests also write a small picture file for the
 * gallery choice to pick up.
 */
package com.fensafen.mingshang.ui.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.fensafen.mingshang.Constant;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.standin.RecordedRequest;
import com.fensafen.mingshang.ui.login.SelectCountryActivity;
import com.fensafen.mingshang.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class ProfileJobsTest extends AccountJobTest {

    /**
     * Started fresh in openProfile for every test; open, shown and the final assertions all read
     * this screen.
     */
    private MyProfileActivity profile;

    @Before
    public void openProfile() {
        login("1001");
        server.putResult("GET", "/App/User/MyUserInfoData", "{\"UserId\":\"1001\",\"UserName\":\"somchai01\",\"NickName\":\"Somchai\","
                + "\"Sex\":1,\"CountryName\":\"Thailand\",\"UserAbstract\":\"Tea lover\",\"HeadUrl\":\"{BASE}img/u1001.png\"}");
        // Every one of the seven PUT update endpoints answers with an empty JSON string, so
        // whichever edit a test makes gets a reply.
        for (String path : new String[]{"UpdateNickName", "UpdateUserName", "UpdateSex", "UpdateArea", "UpdateAbstract", "UpdateHeadUrl", "UpdateCompany"}) {
            server.putResult("PUT", "/App/User/" + path, "\"\"");
        }
        profile = start(MyProfileActivity.class);
        // The user info comes from the server, so the test waits until the user name appears
        // before any test reads the rows.
        assertTrue(waitFor(() -> text(profile).contains("somchai01")));
    }

    private String shown(int id) {
        // Reads the current text of a profile row, so after an edit screen finishes a test sees
        // the value the profile now shows.
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    /** Starts the screen that a click on the profile row opens, with the extras the profile passes. */
    private <T extends Activity> T open(int rowId, Class<T> type) {
        click(profile, rowId);
        Intent next = nextStarted(profile);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Starting from the captured intent keeps the extras the profile put on it, such as the
        // current nickname that m12 expects to find pre-filled.
        return start(type, next);
    }

    private static File picture(File dir) throws Exception {
        // mkdirs makes the directory if it is missing; the 64 written bytes matter only because
        // m11 compares them with what was uploaded.
        dir.mkdirs();
        File file = new File(dir, "a.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        return file;
    }

    @Test
    public void m10_profileShowsTheUserAndRefusesASecondRename() {
        assertEquals("Somchai", shown(R.id.tv_nickname));
        // The reply's Sex 1 is expected to show as the Male string.
        assertEquals(profile.getString(R.string.Male), shown(R.id.tv_gender));
        assertEquals("Thailand", shown(R.id.tv_region));
        assertEquals("Tea lover", shown(R.id.tv_Intro));
        // With isModifyAccount stored as true the account row must refuse with a toast and start
        // no screen.
        SPUtils.putUserBooble(app(), "isModifyAccount", true);
        click(profile, R.id.rl_account);
        assertEquals(profile.getString(R.string.the_user_name_can_only_be_modify_once), toast());
        assertNull(nextStarted(profile));
    }

    @Test
    public void m11_changeAvatarUploadsAndSavesTheUrl() throws Exception {
        ossFromStart();
        click(profile, R.id.iv_head);
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.choose_from_valley));
        // Choosing from the gallery before any picture exists must send no UpdateHeadUrl request.
        assertTrue(server.requests("PUT", "/App/User/UpdateHeadUrl").isEmpty());

        // With a picture now in the external Pictures directory, the second choice must upload
        // exactly these bytes, send their URL as HeadUrl, store it under headUrl and toast
        // update_success.
        byte[] bytes = Files.readAllBytes(picture(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES)).toPath());
        click(profile, R.id.iv_head);
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.choose_from_valley));
        String url = sent("PUT", "/App/User/UpdateHeadUrl").query.get("HeadUrl");
        assertArrayEquals(bytes, uploaded(url));
        assertEquals(url, SPUtils.fetchString(app(), "headUrl"));
        assertEquals(profile.getString(R.string.update_success), toast());
    }

    @Test
    public void m12_changeNickname() {
        NicknameActivity nickname = open(R.id.rl_nickname, NicknameActivity.class);
        EditText et = nickname.findViewById(R.id.et);
        // The nickname screen opens pre-filled with Somchai, and clearing the field must disable
        // Save.
        assertEquals("Somchai", et.getText().toString());
        et.setText("");
        assertFalse(nickname.findViewById(R.id.btSave).isEnabled());
        et.setText("Chai");
        click(nickname, R.id.btSave);
        assertEquals("Chai", sent("PUT", "/App/User/UpdateNickName").query.get("NickName"));
        // After the update the nickname screen finishes and the profile row shows Chai.
        assertTrue(nickname.isFinishing());
        assertEquals("Chai", shown(R.id.tv_nickname));
    }

    @Test
    public void m13_changeTheAppIdOnce() {
        FensafenIDActivity id = open(R.id.rl_account, FensafenIDActivity.class);
        EditText et = id.findViewById(R.id.et);
        et.setText("12345");
        click(id, R.id.btSave);
        // An all-digit name such as 12345 is refused with a toast and sends nothing; chai77 is
        // then sent as UserName, shown in tv_account and stored under userName.
        assertEquals(id.getString(R.string.can_not_be_only_number), toast());
        assertTrue(server.requests("PUT", "/App/User/UpdateUserName").isEmpty());
        et.setText("chai77");
        click(id, R.id.btSave);
        assertEquals("chai77", sent("PUT", "/App/User/UpdateUserName").query.get("UserName"));
        assertEquals("chai77", shown(R.id.tv_account));
        assertEquals("chai77", SPUtils.fetchString(app(), "userName"));
    }

    @Test
    public void m14_changeGender() {
        GenderActivity gender = open(R.id.rl_gender, GenderActivity.class);
        click(gender, R.id.rlFemale);
        // Female is sent as Sex 0, against the 1 that showed Male, and the gender screen finishes.
        assertEquals("0", sent("PUT", "/App/User/UpdateSex").query.get("Sex"));
        assertTrue(gender.isFinishing());
        assertEquals(profile.getString(R.string.Female), shown(R.id.tv_gender));
    }

    @Test
    public void m15_changeRegion() {
        server.putResult("GET", "/App/AppConfigure/GetCountry",
                "[{\"CountryId\":125,\"CountryName\":\"United States\",\"FirstName\":\"U\",\"CountryCode\":\"+1\"}]");
        SelectCountryActivity countries = open(R.id.rl_region, SelectCountryActivity.class);
        // The stubbed list holds one country, CountryId 125, and the row clicked is at adapter
        // position 1, not 0; the test expects that click to send 125 and show United States.
        click(row(countries.findViewById(R.id.rv), 1));
        assertEquals("125", sent("PUT", "/App/User/UpdateArea").query.get("CountryId"));
        assertEquals("United States", shown(R.id.tv_region));
    }

    @Test
    public void m16_editIntro() {
        IntroActivity intro = open(R.id.rl_intro, IntroActivity.class);
        EditText et = intro.findViewById(R.id.et);
        et.setText("");
        // As with the nickname, an empty intro disables Save, and the saved text is sent as
        // UserAbstract and shown in tv_Intro.
        assertFalse(intro.findViewById(R.id.btSave).isEnabled());
        et.setText("Green tea only");
        click(intro, R.id.btSave);
        assertEquals("Green tea only", sent("PUT", "/App/User/UpdateAbstract").query.get("UserAbstract"));
        assertEquals("Green tea only", shown(R.id.tv_Intro));
    }

    @Test
    public void m17_editCompanyCard() throws Exception {
        ossFromStart();
        CompanyActivity company = open(R.id.rl_company, CompanyActivity.class);
        ((EditText) company.findViewById(R.id.et_company)).setText("Tea Co");
        ((EditText) company.findViewById(R.id.et_phone)).setText("021234567");
        ((EditText) company.findViewById(R.id.et_email)).setText("tea@example.com");
        click(company, R.id.btSave);
        // Saving with the text fields filled but no logo is refused with the Please_upload_picture
        // toast.
        assertEquals(company.getString(R.string.Please_upload_picture), toast());

        // Read-storage permission is granted first, and the gallery choice is then expected to
        // start an activity for result.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(company, R.id.rl_logo);
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.choose_from_valley));
        ShadowActivity shadow = shadowOf(company);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // The gallery answers with a file Uri to a picture in the cache directory; the crop
        // request started next must name the same Uri as EXTRA_OUTPUT and as its first ClipData
        // item.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(app().getCacheDir()))));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getClipData().getItemAt(0).getUri());
        // The crop answers RESULT_OK with a null data intent, and the save after it must send a
        // CompanyLogo that starts with the stored DomainName plus a slash.
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        click(company, R.id.btSave);
        RecordedRequest save = sent("PUT", "/App/User/UpdateCompany");
        assertTrue(save.query.get("CompanyLogo").startsWith(SPUtils.fetchString(app(), Constant.DomainName) + "/"));
        assertEquals("Tea Co", save.query.get("CompanyName"));
        assertEquals("tea@example.com", save.query.get("CompanyEmail"));
        assertTrue(company.isFinishing());
    }

    @Test
    public void m18_viewMyHomepage() {
        server.putResult("GET", "/Api/FriendCircle/GetDetailByUserId", "{\"UserName\":\"somchai01\",\"NickName\":\"Somchai\",\"Sex\":1,\"UserAbstract\":\"Tea lover\"}");
        server.putResult("GET", "/Api/FriendCircle/GetMyDynamicList", "[{\"Id\":\"1\",\"UserId\":\"1001\",\"TxtContent\":\"Morning tea\",\"Addtime\":\"2026-12-14 08:00:00\",\"Address\":\"\"},"
                + "{\"Id\":\"2\",\"UserId\":\"1001\",\"TxtContent\":\"Evening tea\",\"Addtime\":\"2026-12-14 20:00:00\",\"Address\":\"\"},"
                + "{\"Id\":\"3\",\"UserId\":\"1001\",\"TxtContent\":\"Old tea\",\"Addtime\":\"2026-12-01 09:00:00\",\"Address\":\"\"}]");
        // The homepage is started directly with UserId 1001, which must come back as VisitUserId
        // in the post-list request.
        MyHomePageActivity home = start(MyHomePageActivity.class, new Intent(app(), MyHomePageActivity.class).putExtra("UserId", "1001"));
        assertEquals("1001", sent("GET", "/Api/FriendCircle/GetMyDynamicList").query.get("VisitUserId"));
        assertTrue(waitFor(() -> text(home).contains("Tea lover")));
        RecyclerView rv = home.findViewById(R.id.rv);
        // Three posts are answered, two on one day and one on an earlier day, and the adapter is
        // expected to reach five items.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 5));
    }
}
