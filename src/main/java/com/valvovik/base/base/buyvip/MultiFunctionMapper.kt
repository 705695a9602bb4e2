/*
 * One function object whose behaviour is picked by kind. The kinds cover toggling a checkable text
 * view, VIP and logged-in checks on a nullable member, file checks, mapping a File to FileInfo,
 * and formatting a byte as two hex digits. The argument is cast per kind, so an argument of the
 * wrong type throws ClassCastException.
 */
package com.valvovik.base.base.buyvip

import android.widget.Checkable
import android.widget.TextView
import com.valvovik.commonbase.bean.MemberUserInfo
import com.galdador.xctkgl.data.bean.FileInfo
import util.FileUtils
import java.io.File

internal class MultiFunctionMapper(private val kind : Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?) : Any? {
        when (kind) {
            0 -> return (p1 as TextView as Checkable).toggle()
            // A null member gives false rather than throwing, because the safe call yields null
            // and null == true is false.
            1 -> return (p1 as MemberUserInfo?)?.isVip() == true
            2 -> return (p1 as MemberUserInfo?) != null
            3 -> {
                (p1 as File).toString()// File toString
                return Unit
            }
            4 -> return (p1 as File).isFile
            // Files whose absolute path contains a directory segment named 私密文档 are excluded.
            5 -> return (p1 as File).isFile &&
                    !(p1 as File).absolutePath.contains("${File.separator}私密文档${File.separator}")
            6 -> {
                // The extension is lowercased once and used both for the type lookup and in
                // FileInfo. The length is read twice, once for the formatted size and once for the
                // raw size.
                val extension = (p1 as File).extension.lowercase()
                return FileInfo(
                    p1.absolutePath,
                    FileUtils.getFileType(extension),
                    p1.name,
                    extension,
                    FileUtils.formatFileSize(p1.length()),
                    p1.length()
                )
            }// File toFileInfo
            // Kind 7 gives uppercase hex and the default gives lowercase; byte 10 gives 0A or 0a,
            // and a negative byte such as -1 gives FF.
            7 -> return String.format("%02X", p1 as Byte)// Byte
            8 -> return (p1 as TextView as Checkable).toggle()
            else -> return String.format("%02x", p1 as Byte)
        }
    }
}
