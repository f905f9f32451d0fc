/*
 * Builds a greenDAO session that owns one DAO, for UserAccountBean, on the given database. The
 * constructor copies the shared DaoConfig for that DAO, gives the copy an identity scope of the
 * requested type, creates the DAO with it and registers it for the entity class. clear() empties
 * that scope's cached entities.
 */
package com.velrenia.yyw.greendao.gen;

import com.velrenia.yyw.bean.UserAccountBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userAccountBeanDaoConfig;

    private final UserAccountBeanDao userAccountBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        userAccountBeanDaoConfig = daoConfigMap.get(UserAccountBeanDao.class).clone();
        userAccountBeanDaoConfig.initIdentityScope(type);

        userAccountBeanDao = new UserAccountBeanDao(userAccountBeanDaoConfig, this);

        registerDao(UserAccountBean.class, userAccountBeanDao);
    }

    public void clear() {
        userAccountBeanDaoConfig.clearIdentityScope();
    }

    public UserAccountBeanDao getUserAccountBeanDao() {
        return userAccountBeanDao;
    }

}
