/*
 * Checks RealmDB's contact store for the app's current user under Robolectric. Each test sets a
 * fresh user id, since the store keeps data for the whole process, so rows from other tests sit
 * under other ids. Invitations are added one at a time with addFriends and read with
 * queryContactOther(false). Friend lists are synced in bulk with updataModelContactEntity and read
 * with queryContactOther(true). ExitEvent types posted during a test are collected to check what
 * the store announces.
 */
package com.my.organizat.xiangyuproject.hx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The current user's contacts as RealmDB stores them: invitations apart from friends. */
@RunWith(RobolectricTestRunner.class)
public class RealmDBTest {
    /**
     * Filled by onEvent and read right after the store calls return, so those posts must reach
     * this list on the test thread before the calls return.
     */
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() {
        UserInfo user = new UserInfo();
        user.setId("u" + System.nanoTime()); // the store lives for the whole process
        ((AppContext) RuntimeEnvironment.getApplication()).setUserInfo(user);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ExitEvent event) {
        events.add(event.exitType);
    }

    @Test
    public void invitationIsStoredOnceAsNonFriendAndAnnounced() {
        // Two invitations from the same easemob id. The second replaces the first, leaving one row
        // named Ann B, yet each add posts exit type 308, so the list ends with two entries.
        RealmDB.addFriends(contact("hx_ann", "Ann"));
        RealmDB.addFriends(contact("hx_ann", "Ann B"));
        List<ModelContactEntity> others = RealmDB.queryContactOther(false);
        assertEquals(1, others.size());
        assertEquals("Ann B", others.get(0).getNickname());
        assertFalse(others.get(0).isFriends());
        // An invitation is not a friend, so the friends query finds nothing.
        assertTrue(RealmDB.queryContactOther(true).isEmpty());
        assertEquals(Arrays.asList(308, 308), events);
    }

    @Test
    public void friendListSyncReplacesTheStoredFriends() {
        RealmDB.updataModelContactEntity(Arrays.asList(contact("hx_a", "A"), contact("hx_b", "B")));
        // The second sync drops hx_a, renames hx_b to B2 and adds hx_c; only the second list's
        // nicknames should remain.
        RealmDB.updataModelContactEntity(Arrays.asList(contact("hx_b", "B2"), contact("hx_c", "C")));
        List<String> names = new ArrayList<>();
        for (ModelContactEntity e : RealmDB.queryContactOther(true)) names.add(e.getNickname());
        // Natural-order sort, because the order of the query results is not part of the check.
        names.sort(null);
        assertEquals(Arrays.asList("B2", "C"), names);
    }

    @Test
    public void deletedFriendIsGoneAndSearchFindsByNickname() {
        RealmDB.updataModelContactEntity(Arrays.asList(contact("hx_d", "Dora"), contact("hx_e", "Emil")));
        // querylike matches a nickname fragment for the given user id. Dor would match Dora, so an
        // empty result shows the delete took effect, while mi matches only Emil.
        RealmDB.delete("hx_d");
        String uid = AppContext.getInstance().getUserInfo().getId();
        assertTrue(RealmDB.querylike("Dor", uid).isEmpty());
        assertEquals("hx_e", RealmDB.querylike("mi", uid).get(0).getEasemob_id());
    }

    /**
     * Sets only the easemob id and nickname; the tests need nothing else.
     */
    private static ModelContactEntity contact(String easemobId, String nickname) {
        ModelContactEntity e = new ModelContactEntity();
        e.setEasemob_id(easemobId);
        e.setNickname(nickname);
        return e;
    }
}
