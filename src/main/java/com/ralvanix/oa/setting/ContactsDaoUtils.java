/*
 * Wraps the shared greenDAO session from DbHelper for Contacts rows: a transactional bulk save,
 * lookups by single fields, a full delete and an update. The boolean methods return false when the
 * session call throws. DbHelper.init must already have run, since the session is only set there.
 */
package com.ralvanix.oa.setting;

import com.ralvanix.oa.db.dao.ContactsDao;
import com.ralvanix.oa.model.entity.Contacts;

import java.util.List;

public class ContactsDaoUtils {
    private static final String TAG = "ContactsDaoUtils";
    private DbHelper dbHelper;

    public ContactsDaoUtils() {
        dbHelper = DbHelper.getInstance();
    }

    /**
     * insertOrReplace overwrites a row with the same key, so among duplicates in the list the last
     * one wins; it is called only inside the transaction from saveAllContacts.
     */
    private void insertContacts(List<Contacts> contacts) {
        for (Contacts c : contacts) {
            dbHelper.getSession().insertOrReplace(c);
        }
    }

    /**
     * Both conditions must match: Id equals uid and Type is "2".
     */
    public List<Contacts> queryByUserId(long uid) {
        return dbHelper.getSession().queryBuilder(Contacts.class)
                .where(ContactsDao.Properties.Id.eq(uid),
                        ContactsDao.Properties.Type.eq("2")).list();
    }

    public List<Contacts> queryByAccount(String account) {
        return dbHelper.getSession().queryBuilder(Contacts.class)
                .where(ContactsDao.Properties.Pcode.eq(account)).list();
    }

    public boolean deleteAllContacts() {
        try {
            dbHelper.getSession().deleteAll(Contacts.class);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean updateContact(Contacts c) {
        try {
            dbHelper.getSession().update(c);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Runs inside one transaction, so an exception part way rolls back every insert and the method
     * returns false.
     */
    public boolean saveAllContacts(final List<Contacts> contacts) {
        try {
            dbHelper.getSession().runInTx(() -> insertContacts(contacts));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<Contacts> queryByCode(String code) {
        return dbHelper.getSession().queryBuilder(Contacts.class)
                .where(ContactsDao.Properties.Acode.eq(code)).list();
    }

    /**
     * Substring match on Name; a % or _ inside username also acts as a wildcard.
     */
    public List<Contacts> searchByName(String username) {
        return dbHelper.getSession().queryBuilder(Contacts.class)
                .where(ContactsDao.Properties.Name.like("%" + username + "%")).list();
    }

}
