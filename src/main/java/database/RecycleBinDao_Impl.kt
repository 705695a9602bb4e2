/*
 * Gives the recycle-bin DAO class and its query callable shorter names in this package.
 */
package database

typealias RecycleBinDao_Impl = app.database.RecycleBinDaoImpl

typealias GetAllCallable = app.database.RecycleBinQueryCallable
