/*
 * Creates and owns one greenDAO session over a database, with a DAO for city rows and one for
 * contacts. Each DAO gets its own cloned config and identity scope. The constructor wires both
 * DAOs and registers them by entity class, and clear() drops their cached entities.
 */
package com.my.organizat.xiangyuproject.citydb;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cityEntityDaoConfig;
    private final DaoConfig contactEntityDaoConfig;

    private final CityEntityDao cityEntityDao;
    private final ContactEntityDao contactEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope apart from other sessions built from the
        // same map. The map needs an entry for each DAO class, or get returns null and clone
        // throws a NullPointerException.
        cityEntityDaoConfig = daoConfigMap.get(CityEntityDao.class).clone();
        cityEntityDaoConfig.initIdentityScope(type);

        contactEntityDaoConfig = daoConfigMap.get(ContactEntityDao.class).clone();
        contactEntityDaoConfig.initIdentityScope(type);

        cityEntityDao = new CityEntityDao(cityEntityDaoConfig, this);
        contactEntityDao = new ContactEntityDao(contactEntityDaoConfig, this);

        // Registration lets the base session's entity-level calls find the matching DAO from an
        // object's class.
        registerDao(CityEntity.class, cityEntityDao);
        registerDao(ContactEntity.class, contactEntityDao);
    }
    
    public void clear() {
        // After clearing, later loads build fresh objects from the database instead of returning
        // cached instances.
        cityEntityDaoConfig.clearIdentityScope();
        contactEntityDaoConfig.clearIdentityScope();
    }

    public CityEntityDao getCityEntityDao() {
        return cityEntityDao;
    }

    public ContactEntityDao getContactEntityDao() {
        return contactEntityDao;
    }

}
