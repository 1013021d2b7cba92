/*
 * Tests the other-companies screen as it is reached from the contact list, reading rows by their
 * text. The first test covers the company rows. Tapping a company inserts an organization row
 * under it, and tapping the company again removes that row. The organization row starts the member
 * screen unless a listener has been set on the fragment, in which case only the listener gets the
 * id. The second test checks that the list background is a plain color until the watermark
 * preference is on, and a repeating bitmap after that.
 */
package cn.rongcloud.contactx.portal;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.rongcloud.AppTestBase;
import cn.rongcloud.contactx.organization.OrganizationMemberActivity;
import cn.rongcloud.rce.lib.CacheTask;

import org.junit.Test;

public class OtherCompanyFragmentTest extends AppTestBase {

    /** Opens the screen as the contact list's other-companies row does. */
    private static RecyclerView openFromContactList() throws Exception {
        RecyclerView contacts = launchList(null);
        row(contacts, "其他公司").performClick();
        // The click only records the intent on the contact list's activity shadow. Passing that
        // intent to launchList opens the other-companies screen, so the list returned is the one
        // inside it.
        return launchList(shadowOf((Activity) contacts.getContext()).getNextStartedActivity());
    }

    @Test
    public void listsOtherCompaniesWhoseOrganizationRowExpandsInPlace() throws Exception {
        seed("example.sql", "u1");
        RecyclerView list = openFromContactList();
        FragmentActivity activity = (FragmentActivity) list.getContext();
        assertEquals(asList("甲公司", "乙公司"), rowTexts(list));
        row(list, "甲公司").performClick();
        assertEquals(asList("甲公司", "组织架构", "乙公司"), rowTexts(list));
        row(list, "组织架构").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrganizationMemberActivity.class.getName(), intent.getComponent().getClassName());
        // The extra must hold c2, the organization id that the seeded data gives the expanded
        // company.
        assertEquals("c2", intent.getStringExtra("organizationId"));

        // A one-element array lets the lambda record the id, because a lambda can only capture
        // effectively final locals.
        String[] tapped = new String[1];
        ((OtherCompanyFragment) activity.getSupportFragmentManager().getFragments().get(0))
                .setOnOrganizationItemClickListener((id, name) -> tapped[0] = id);
        row(list, "组织架构").performClick();
        assertEquals("c2", tapped[0]);
        // The intent asserted above was already taken off the shadow, so null here means the
        // listener replaced the default launch.
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(list, "甲公司").performClick();
        assertEquals(asList("甲公司", "乙公司"), rowTexts(list));
    }

    @Test
    public void waterMarkShowsOnlyWithTheFeatureOn() throws Exception {
        seed("example.sql", "u1");
        assertTrue(openFromContactList().getBackground() instanceof ColorDrawable);
        // commit() writes at once, so the next screen opened reads the flag as true.
        CacheTask.getInstance().getPreferences().edit().putBoolean("CONFIG_WATER_MARK_ENABLE", true).commit();
        // The cast throws if the background is still a plain color.
        BitmapDrawable waterMark = (BitmapDrawable) openFromContactList().getBackground();
        assertEquals(Shader.TileMode.REPEAT, waterMark.getTileModeX());
    }
}
