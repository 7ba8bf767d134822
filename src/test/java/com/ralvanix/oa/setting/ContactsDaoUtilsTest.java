/*
 * Checks ContactsDaoUtils and VersionsDaoUtils over the database DbHelper opens. A small tree,
 * whose rows point by pcode to their parent's acode, is saved and then read back by parent code,
 * own code, name substring and user id. Saving twice, updating and deleting are checked after
 * DbHelper is initialised again. A version row is inserted, raised and reloaded the same way.
 */
package com.ralvanix.oa.setting;

import com.ralvanix.oa.model.entity.Contacts;
import com.ralvanix.oa.model.entity.Versions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The offline contacts: the tree ContactViewModel saves (the root, then its departments and users
 * flattened) is found again the way the offline screens ask for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsDaoUtilsTest {
    private ContactsDaoUtils dao;

    @Before
    public void setUp() {
        // DbHelper is initialised on the test's application before the DAO is made, so the DAO has
        // a database to use.
        DbHelper.getInstance().init(RuntimeEnvironment.getApplication());
        dao = new ContactsDaoUtils();
    }

    /**
     * type "1" marks a department and "2" a user, as queryByUserId finding id 120 but not
     * department id 2 shows.
     */
    private static Contacts row(long id, String acode, String pcode, String name, String type) {
        Contacts c = new Contacts();
        c.setId(id);
        c.setAcode(acode);
        c.setPcode(pcode);
        c.setName(name);
        c.setType(type);
        return c;
    }

    /**
     * One root, two departments under it, and two users under the first department.
     */
    private List<Contacts> tree() {
        return new ArrayList<>(Arrays.asList(
                row(1, "ROOT", "", "总公司", "1"),
                row(2, "D01", "ROOT", "研发部", "1"),
                row(3, "D02", "ROOT", "财务部", "1"),
                row(120, "U120", "D01", "张三", "2"),
                row(121, "U121", "D01", "李四", "2")));
    }

    private static List<String> names(List<Contacts> rows) {
        List<String> names = new ArrayList<>();
        for (Contacts c : rows) names.add(c.getName());
        return names;
    }

    @Test
    public void savedTreeIsFoundByParentCodeNameAndUser() {
        assertTrue(dao.saveAllContacts(tree()));

        // children of a department (searchDBToView), and the department itself as the title
        assertEquals(Arrays.asList("研发部", "财务部"), names(dao.queryByAccount("ROOT")));
        assertEquals(Arrays.asList("张三", "李四"), names(dao.queryByAccount("D01")));
        assertEquals(Arrays.asList("研发部"), names(dao.queryByCode("D01")));
        // name search is a substring match
        assertEquals(Arrays.asList("李四"), names(dao.searchByName("四")));
        // a user by id; a department id is no user
        assertEquals(Arrays.asList("张三"), names(dao.queryByUserId(120)));
        assertTrue(dao.queryByUserId(2).isEmpty());
    }

    @Test
    public void savingAgainReplacesRowsAndUpdatesAndDeleteAllStick() {
        assertTrue(dao.saveAllContacts(tree()));
        // Saving the same tree twice still leaves two users under the first department, so rows
        // with the same ids are replaced, not added.
        assertTrue(dao.saveAllContacts(tree()));
        assertEquals(2, dao.queryByAccount("D01").size());

        Contacts user = dao.queryByUserId(121).get(0);
        user.setLogo("head.png");
        assertTrue(dao.updateContact(user));
        // Initialising DbHelper again and reading with a new DAO makes the value come from storage
        // rather than from objects held by the old DAO.
        DbHelper.getInstance().init(RuntimeEnvironment.getApplication());
        assertEquals("head.png", new ContactsDaoUtils().queryByUserId(121).get(0).getLogo());

        assertTrue(dao.deleteAllContacts());
        // An empty name matches every row, so an empty result means the table is empty.
        assertTrue(new ContactsDaoUtils().searchByName("").isEmpty());
    }

    @Test
    public void versionIsStoredAndRaised() {
        VersionsDaoUtils versions = new VersionsDaoUtils();
        // Id 7 has no version yet, so loadVersion returns null until one is inserted.
        assertNull(versions.loadVersion(7));

        Versions v = new Versions();
        v.setId(7);
        v.setType("contacts");
        v.setStatus("1");
        v.setVersion(3);
        assertTrue(versions.insertVersion(v));

        Versions raised = new Versions();
        raised.setId(7);
        raised.setType("contacts");
        raised.setStatus("1");
        raised.setVersion(4);
        assertTrue(versions.updateVersion(raised));

        DbHelper.getInstance().init(RuntimeEnvironment.getApplication());
        Versions stored = new VersionsDaoUtils().loadVersion(7);
        assertEquals(4, stored.getVersion());
        assertEquals("contacts", stored.getType());
    }
}
