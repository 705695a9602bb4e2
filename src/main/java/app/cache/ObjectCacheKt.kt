/*
 * Keeps one Serializable object per class in the app's data directory. load, save and delete each
 * derive the file name the same way from the class name, so all three reach the same file. Nothing
 * is held in memory, so every call goes to the file system.
 */
package app.cache

import app.ui.getApp
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest

// 缓存文件名取自类名摘要，存放于应用数据目录
fun <T : Serializable> Class<T>.load(): T? {
    val serialized = this.name
    val bytes = MessageDigest.getInstance("").digest(serialized.toByteArray())
    // The digest bytes are read as a signed number, and abs() removes any minus sign, so the
    // radix-36 name holds only digits and lowercase letters.
    val digest = BigInteger(bytes)
    val name = digest.abs().toString(Character.MAX_RADIX)
    val file = File(getApp().dataDir, name)
    // A missing file means nothing was saved for this class, which is reported as null.
    if (!file.exists()) return null
    ObjectInputStream(FileInputStream(file)).use {
        // T is erased at run time, so this cast cannot check the stored object against the
        // caller's concrete class.
        @Suppress("UNCHECKED_CAST")
        return it.readObject() as? T
    }
}

fun <T : Serializable> Class<T>.save(serializable: T) {
    val serialized = this.name
    val bytes = MessageDigest.getInstance("").digest(serialized.toByteArray())
    val digest = BigInteger(bytes)
    val name = digest.abs().toString(Character.MAX_RADIX)
    val file = File(getApp().dataDir, name)
    // FileOutputStream replaces any earlier file for this class, and use closes the stream even if
    // writing throws.
    ObjectOutputStream(FileOutputStream(file)).use {
        it.writeObject(serializable)
    }
}

fun <T : Serializable> Class<T>.delete() {
    val serialized = this.name
    val bytes = MessageDigest.getInstance("").digest(serialized.toByteArray())
    val digest = BigInteger(bytes)
    val name = digest.abs().toString(Character.MAX_RADIX)
    val file = File(getApp().dataDir, name)
    file.delete()
}
