/*
 * DAO for RecycleBinEntity that adds nothing to the methods declared by BaseDao.
 */
package app.database;

import com.galdador.xctkgl.data.db.entity.RecycleBinEntity;

public interface RecycleBinDao extends BaseDao<RecycleBinEntity> {
}
