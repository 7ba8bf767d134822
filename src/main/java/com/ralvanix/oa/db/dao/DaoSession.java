/*
 * Holds one instance of each DAO for a single session: the constructor clones each DAO's
 * configuration from the master's map, gives the clone the requested identity scope, builds the
 * DAO on it and registers it under its entity class.
 */
package com.ralvanix.oa.db.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.ralvanix.oa.model.entity.Contacts;
import com.ralvanix.oa.model.entity.Versions;

// Written by hand in the form greenDAO 3.2.2's generator (a Gradle plugin) gives.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig contactsDaoConfig;
    private final DaoConfig versionsDaoConfig;

    private final ContactsDao contactsDao;
    private final VersionsDao versionsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps each session's identity scope separate; without it, sessions would share
        // cached entities through the master's config.
        contactsDaoConfig = daoConfigMap.get(ContactsDao.class).clone();
        contactsDaoConfig.initIdentityScope(type);

        versionsDaoConfig = daoConfigMap.get(VersionsDao.class).clone();
        versionsDaoConfig.initIdentityScope(type);

        contactsDao = new ContactsDao(contactsDaoConfig, this);
        versionsDao = new VersionsDao(versionsDaoConfig, this);

        registerDao(Contacts.class, contactsDao);
        registerDao(Versions.class, versionsDao);
    }

    /**
     * Only the Versions DAO has a getter here; the Contacts DAO is reached through its entity
     * registration.
     */
    public VersionsDao getVersionsDao() {
        return versionsDao;
    }

}
