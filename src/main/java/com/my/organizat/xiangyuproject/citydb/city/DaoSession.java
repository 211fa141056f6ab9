/*
 * Holds one session for this package, pairing a database with a DAO for city rows and one for
 * contacts. The constructor gives each DAO a cloned config with an identity scope of the requested
 * type and registers both by entity class. DBHelper reads its contact DAO from an instance of this
 * class.
 */
package com.my.organizat.xiangyuproject.citydb.city;

import com.my.organizat.xiangyuproject.citydb.CityEntity;
import com.my.organizat.xiangyuproject.citydb.ContactEntity;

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

    // Cloning stops this session's entity cache from being shared with other sessions built from
    // the same map. A missing map entry makes this line throw a NullPointerException.
    cityEntityDaoConfig = daoConfigMap.get(CityEntityDao.class).clone();
    cityEntityDaoConfig.initIdentityScope(type);

    contactEntityDaoConfig = daoConfigMap.get(ContactEntityDao.class).clone();
    contactEntityDaoConfig.initIdentityScope(type);

    cityEntityDao = new CityEntityDao(cityEntityDaoConfig, this);
    contactEntityDao = new ContactEntityDao(contactEntityDaoConfig, this);

    // Entity-level session calls look up the DAO by the object's class, so each entity type needs
    // a registered DAO here.
    registerDao(CityEntity.class, cityEntityDao);
    registerDao(ContactEntity.class, contactEntityDao);
  }

  /**
   * Empties both identity scopes, so objects loaded afterwards are fresh copies read from the
   * database.
   */
  public void clear() {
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
