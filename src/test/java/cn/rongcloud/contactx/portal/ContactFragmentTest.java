/*
 * Drives the launcher's contact list against a seeded database. It checks which rows appear, how
 * department rows are named, which screen and extra each row opens, folding the star section, and
 * removing a star contact. Every test except the empty-state one seeds example.sql as u1.
 */
package cn.rongcloud.contactx.portal;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.rongcloud.AddTeamActivity;
import cn.rongcloud.AppTestBase;
import cn.rongcloud.contact.MyGroupActivity;
import cn.rongcloud.contact.R;
import cn.rongcloud.contact.UserDetailActivity;
import cn.rongcloud.contactx.organization.OrganizationMemberActivity;
import cn.rongcloud.group.TeamManageActivity;
import cn.rongcloud.group.groupmanage.TeamInfoActivity;
import cn.rongcloud.group.groupmanage.TeamJoinAndCreateActivity;
import cn.rongcloud.rce.lib.CacheTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ContactFragmentTest extends AppTestBase {

    @Test
    public void showsCompanyDepartmentsEntriesAndStarContacts() throws Exception {
        seed("example.sql", "u1");
        // Twelve rows; counting from zero, the star header is at index 9 and the starred contacts
        // at 10 and 11, which later tests rely on through subList(9, …).
        assertEquals(asList("我的团队", "融云", "研发部", "分公司 - 销售部", "组织架构", "创建/加入团队", "其他公司",
                "我的好友", "我的群组", "星标联系人", "李四", "王五"), rowTexts(launchList(null)));
    }

    @Test
    public void namesDepartmentsByCompanyTypeAndCount() throws Exception {
        seed("example.sql", "u1");
        // With every organisation set to INDEPENDENT, the department rows at indices 2 and 3 lose
        // the company prefix and show the bare department name.
        sql("UPDATE organization SET company_type = 'INDEPENDENT'");
        assertEquals(asList("研发部", "销售部"), rowTexts(launchList(null)).subList(2, 4));
        // With the user's link to d1 removed, indices 2 and 3 become one generic department row
        // and then the organisation row.
        sql("DELETE FROM staff_depart WHERE depart_id = 'd1'");
        assertEquals(asList("我的部门", "组织架构"), rowTexts(launchList(null)).subList(2, 4));
    }

    @Test
    public void withoutCompanyShowsOnlyEntryRows() throws Exception {
        // No seed: without a company only the two team entry rows remain.
        assertEquals(asList("我的团队", "创建/加入团队"), rowTexts(launchList(null)));
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        seed("example.sql", "u1");
        RecyclerView list = launchList(null);
        View company = row(list, "融云");
        // One row holds three targets, the row itself and its invite and manage buttons, and each
        // is checked with the extra it must carry.
        assertOpens(company, TeamInfoActivity.class, "companyId", "c1");
        assertOpens(company.findViewById(R.id.invite), TeamManageActivity.class, "companyId", "c1");
        assertOpens(company.findViewById(R.id.manage), TeamManageActivity.class, "manage", true);
        assertOpens(row(list, "分公司 - 销售部"), OrganizationMemberActivity.class, "organizationId", "d2");
        assertOpens(row(list, "组织架构"), OrganizationMemberActivity.class, "organizationId", "c1");
        assertOpens(row(list, "其他公司"), OtherCompanyActivity.class, null, null);
        assertOpens(row(list, "我的好友"), FriendActivity.class, null, null);
        assertOpens(row(list, "我的群组"), MyGroupActivity.class, null, null);
        assertOpens(row(list, "我的团队"), AddTeamActivity.class, null, null);
        assertOpens(row(list, "创建/加入团队"), TeamJoinAndCreateActivity.class, null, null);
        assertOpens(row(list, "王五"), UserDetailActivity.class, "userId", "u3");
    }

    /**
     * Clicks, then takes the next intent the view's activity started; a null extra name turns the
     * extra check into comparing null with the expected null.
     */
    private static void assertOpens(View view, Class<?> screen, String extra, Object value) {
        view.performClick();
        Intent intent = shadowOf((Activity) view.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, extra == null ? null : intent.getExtras().get(extra));
    }

    @Test
    public void starHeaderHidesAndRestoresStarContacts() throws Exception {
        seed("example.sql", "u1");
        RecyclerView list = launchList(null);
        row(list, "星标联系人").performClick();
        // After the first click the header is the last row, so its contacts are hidden; a second
        // click brings both back.
        assertEquals("星标联系人", rowTexts(list).get(rowTexts(list).size() - 1));
        row(list, "星标联系人").performClick();
        assertEquals(asList("星标联系人", "李四", "王五"), rowTexts(list).subList(9, 12));
    }

    @Test
    public void removingStarContactNeedsItsMarkInTheDatabase() throws Exception {
        seed("example.sql", "u1");
        RecyclerView list = launchList(null);
        assertEquals("已移除星标联系人", remove(list, "李四"));
        assertEquals(asList("星标联系人", "王五"), rowTexts(list).subList(9, 11));
        assertEquals(1, DatabaseUtils.queryNumEntries(CacheTask.getInstance().getDatabase(), "staff", "star = 1"));
        // With every star flag cleared, the second removal fails: the toast reports failure and
        // the contact stays listed.
        sql("UPDATE staff SET star = 0");
        assertEquals("移除星标联系人失败", remove(list, "王五"));
        assertEquals(asList("星标联系人", "王五"), rowTexts(list).subList(9, 11));
    }

    private static String remove(RecyclerView list, String name) throws Exception {
        ShadowToast.reset();
        row(list, name).performLongClick();
        // The long-press opens a dialog whose item 0 is the remove choice; the helper waits for
        // the toast before returning its text.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
