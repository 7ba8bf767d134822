package com.ralvanix.oa.model.vm;

import com.ralvanix.oa.model.bean.VersionsInfo;
import com.ralvanix.oa.model.entity.Contacts;
import com.ralvanix.oa.setting.ContactsDaoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The offline cache's version rule: the address book is fetched into the cache for a data version
 * not seen before or newer than the stored one, and only a newer one drops the cached rows first.
 * (The app's OaApplication opens the cache.)
 */
@RunWith(RobolectricTestRunner.class)
public class ContactViewModelTest {

    private static VersionsInfo addressBook(int version) {
        VersionsInfo info = new VersionsInfo();
        info.setVersionId(1);
        info.setType("1");
        info.setStatus("1");
        info.setVersion(version);
        return info;
    }

    @Test
    public void onlyAnUnknownOrNewerVersionRefetchesAndOnlyANewerOneDropsTheCache() {
        ContactsDaoUtils cache = new ContactsDaoUtils();
        Contacts root = new Contacts();
        root.setId(1);
        root.setAcode("ROOT");
        root.setName("总公司");
        root.setType("1");
        assertTrue(cache.saveAllContacts(List.of(root)));
        ContactViewModel contacts = new ContactViewModel(RuntimeEnvironment.getApplication());

        assertTrue(contacts.compare(addressBook(3)));
        assertEquals(1, cache.searchByName("").size());
        assertFalse(contacts.compare(addressBook(3)));
        assertFalse(contacts.compare(addressBook(2)));
        assertEquals(1, cache.searchByName("").size());

        assertTrue(contacts.compare(addressBook(4)));
        assertTrue(cache.searchByName("").isEmpty());
        assertFalse(contacts.compare(addressBook(4)));
    }
}
