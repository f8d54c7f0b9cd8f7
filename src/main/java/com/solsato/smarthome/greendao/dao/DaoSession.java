/*
 * Session that owns the one LocationBundleDao. The constructor clones the shared config for that
 * DAO, gives the clone an identity scope of the requested type, builds the DAO on it and registers
 * it for LocationBundle. clear() empties that identity scope, so later loads build fresh entities
 * from the database.
 */
package com.solsato.smarthome.greendao.dao;

import android.database.sqlite.SQLiteDatabase;

import com.solsato.smarthome.greendao.bean.LocationBundle;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession
  extends AbstractDaoSession
{
  private final LocationBundleDao locationBundleDao;
  private final DaoConfig locationBundleDaoConfig;
  
  public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap)
  {
    super(db);
    // Cloning keeps this session's identity scope off the config held in the shared map. A map
    // with no LocationBundleDao entry makes get return null and the clone call throw
    // NullPointerException.
    this.locationBundleDaoConfig = daoConfigMap.get(LocationBundleDao.class).clone();
    this.locationBundleDaoConfig.initIdentityScope(type);
    this.locationBundleDao = new LocationBundleDao(this.locationBundleDaoConfig, this);
    registerDao(LocationBundle.class, this.locationBundleDao);
  }
  
  public void clear()
  {
    this.locationBundleDaoConfig.getIdentityScope().clear();
  }
  
  public LocationBundleDao getLocationBundleDao()
  {
    return this.locationBundleDao;
  }
}
