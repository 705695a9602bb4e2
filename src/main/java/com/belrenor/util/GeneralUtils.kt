/*
 * Stateless helpers that each check, convert or format one value and return it, with no state
 * shared between calls. Several throw through Intrinsics before doing any work when an argument is
 * null, using the paired string as the reported name. The map*At helpers read one element by index
 * and pass its bits, read as unsigned, to a lambda the caller supplies. The text helpers append to
 * a StringBuilder the caller owns, so that builder keeps the added text after the call.
 */
package com.belrenor.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray

import androidx.fragment.app.FragmentManager

import app.ui.dialog.ConfigDialogFragment

import com.vendor.item.TypedItem
import com.vendor.display.DisplayHelper
import com.nopever.viewx.data.DialogConfig
import com.belrenor.listener.TipCancelListener
import com.tencent.mm.opensdk.utils.Log
import com.umeng.commonsdk.debug.UMLogUtils
import com.umeng.commonsdk.debug.UMRTLog

import java.io.File

import kotlin.jvm.internal.Intrinsics

object GeneralUtils {

    @JvmStatic
    fun TypedItem.isOfType(type: String): Boolean {
        return TextUtils.equals(getItemInfo().getType(), type)
    }

    @JvmStatic
    fun fileExists(path: String): Boolean {
        return File(path).exists()
    }

    @JvmStatic
    fun getStageName(value: Int): String {
        // Values 1 to 6 map to fixed labels, and any other value, such as 0 or 7, gives the text
        // "null" rather than a null reference.
        return when (value) {
            1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            3 -> "DATA_CACHE"
            4 -> "SOURCE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            else -> "null"
        }
    }
    @JvmStatic
    fun lengthOf(
        charSequence: CharSequence?,
        generatedString: String,
        stringGenerator: Function1<*, *>?,
        failureMessage: String
    ): Int {
        // Each check throws when its first argument is null and names the second argument in the
        // error, so a null charSequence fails before its length is read.
        Intrinsics.checkNotNullParameter(charSequence, generatedString)
        Intrinsics.checkNotNullParameter(stringGenerator, failureMessage)
        return charSequence!!.length
    }
    @JvmStatic
    fun setDrawableColor(colorString: String, drawable: GradientDrawable, context: Context, cornerRadiusDp: Float): Int {
        // setColor returns Unit, so run only orders the calls: the colour is set first and the
        // dpToPx result is returned. A colour string that parseColor cannot read makes it throw
        // before either step.
        val cornerRadius = drawable.setColor(Color.parseColor(colorString)).run {
            DisplayHelper.dpToPx(context, cornerRadiusDp)
        }
        return cornerRadius
    }
    @JvmStatic
    fun UInt.addUInt(uIntAdd: Int): UInt {
        // A negative argument wraps through toUInt, so 5u.addUInt(-1) adds 4294967295 and wraps
        // again to 4u.
        return this.plus(uIntAdd.toUInt())
    }
    @JvmStatic
    fun IntRange.addToRangeEnd(addValue: Int): Int {
        // (1..10).addToRangeEnd(3) gives 13, and Int overflow wraps.
        return this.endInclusive.plus(addValue)
    }
    @JvmStatic
    fun createDialogConfig(childFragmentManager: FragmentManager?, fog: String, option: Class<*>?, message: String): DialogConfig {
        Intrinsics.checkNotNullParameter(childFragmentManager, fog)
        // A null option still throws here, after the new config has already been built.
        val dc = DialogConfig()
        Intrinsics.checkNotNullParameter(option, message)
        return dc
    }
    @JvmStatic
    fun getSharedInstance(): com.belrenor.shared.SharedInstance {
        return com.belrenor.shared.SharedInstance.of(com.belrenor.core.CoreManager.getInstance().getSource())
    }
    @JvmStatic
    fun mapCharAt(charSequence: CharSequence, whichChar: Int, stringGenerator: (Char) -> Any?): Any? {
        return stringGenerator(charSequence[whichChar])
    }
    @JvmStatic
    fun mapByteAt(accessTokenString: ByteArray, whichChar: Int, stringGenerator: (UByte) -> Any?): Any? {
        // toUByte keeps the bits, so a stored -1 reaches the lambda as 255. The sibling helpers
        // turn -1 into 4294967295, 18446744073709551615 and 65535.
        val currentTokenIndex = accessTokenString[whichChar].toUByte()
        val fc = stringGenerator(currentTokenIndex)
        return fc
    }
    @JvmStatic
    fun mapIntAt(array: IntArray, whichChar: Int, stringGenerator: (UInt) -> Any?): Any? {
        val currentTokenIndex = array[whichChar].toUInt()
        val fc = stringGenerator(currentTokenIndex)
        return fc
    }
    @JvmStatic
    fun mapLongAt(array: LongArray, whichChar: Int, stringGenerator: (ULong) -> Any?): Any? {
        val currentTokenIndex = array[whichChar].toULong()
        val fc = stringGenerator(currentTokenIndex)
        return fc
    }
    @JvmStatic
    fun mapShortAt(array: ShortArray, whichChar: Int, stringGenerator: (UShort) -> Any?): Any? {
        val currentTokenIndex = array[whichChar].toUShort()
        val fc = stringGenerator(currentTokenIndex)
        return fc
    }
    @JvmStatic
    fun concatWithLong(second: Long, first: String, pos: String): String {
        // The result is first, then the number, then pos, so concatWithLong(42, "id=", "!") gives
        // id=42!.
        val builder = StringBuilder(first)
        builder.append(second)
        builder.append(pos)
        return builder.toString()
    }
    @JvmStatic
    fun appendDpValue(context: Context, dpValue: Float, builder: StringBuilder, unit: String): String {
        // The returned string is the builder's whole content, including any text it held before
        // the dp value and unit were added.
        val py = TipCancelListener.formatDp(context, dpValue)
        val br = builder.append(py)
        br.append(unit)
        val str = br.toString()
        return str
    }
    @JvmStatic
    fun currentTimeString(dialogConfig: DialogConfig?, whichChar: String): String {
        // Epoch milliseconds as decimal text, and the dialogConfig null check runs only after the
        // time is read.
        val ms = System.currentTimeMillis()
        val str = ms.toString()
        Intrinsics.checkNotNullParameter(dialogConfig, whichChar)
        return str
    }
    @JvmStatic
    fun numberClassNameWith(me: String, number: Number): String {
        // javaClass gives the runtime box class, so ("X", 5) returns java.lang.IntegerX.
        val n = number.javaClass
        return n.name.plus(me)
    }
    @JvmStatic
    fun appendUrl(apkDownloadUrl: String, builder: StringBuilder): String {
        // The whole builder text is returned, not just the URL from makeUrl.
        return UMLogUtils.makeUrl(apkDownloadUrl).run {
            builder.append(this)
            builder.toString()
        }
    }
    @JvmStatic
    fun StringBuilder.replaceWithIndex(start: Int, end: String, mapString: String, separator: String): String {
        // Both values go onto this builder, and its entire text then replaces every match of
        // separator, read as a regex, in mapString. With an empty builder, replaceWithIndex(3,
        // "x", "a-b", "-") returns a3xb. A $ or a backslash in that text acts as a group reference
        // or an escape.
        append(start)
        append(end)
        return mapString.replace(separator.toRegex(), this.toString())
    }
    @JvmStatic
    fun LinkedHashMap<Any, ArrayList<Any>>.putNewListLinked(name: Any): ArrayList<Any> {
        // put replaces any list already stored under name, and the new empty list is returned so
        // the caller can fill it in place.
        return arrayListOf<Any>().also { put(name, it) }
    }
    @JvmStatic
    fun MutableMap<Any, ArrayList<Any>>.putNewList(name: Any): ArrayList<Any> {
        return arrayListOf<Any>().also { put(name, it) }
    }
    @JvmStatic
    fun iteratorOf(iterator: Iterable<Any?>?, iterableName: String, stringGenerator: Function1<*, *>?, failureMessage: String): Iterator<Any?> {
        Intrinsics.checkNotNullParameter(iterator, iterableName)
        Intrinsics.checkNotNullParameter(stringGenerator, failureMessage)
        return iterator!!.iterator()
    }
    @JvmStatic
    fun sequenceIteratorOf(iterator: Sequence<Any?>?, sequenceName: String, stringGenerator: Function1<*, *>?, failureMessage: String): Iterator<Any?> {
        Intrinsics.checkNotNullParameter(iterator, sequenceName)
        Intrinsics.checkNotNullParameter(stringGenerator, failureMessage)
        return iterator!!.iterator()
    }
    // noImpl() always throws, so nothing is ever returned
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun noImplError(): Nothing {
        // The suppressions let this call reach noImpl, which is internal to the coroutines
        // library.
        return kotlinx.coroutines.flow.noImpl()
    }
    @JvmStatic
    fun putIntAndClass(value: Int, array: SparseArray<Any>, name: Int, keyClass: Int, valueInt1: Class<out Any>) {
        // If name equals keyClass, the class overwrites the int and only one entry remains.
        array.put(name, value)
        array.put(keyClass, valueInt1)
    }
    @JvmStatic
    fun Exception.logException(logTag: StringBuilder, message: String) {
        logTag.run {
            // A null message is appended as the text null, and the builder keeps the added text.
            append(this@logException.message)
            toString()
        }.also {
            Log.e(message, it)
        }
    }
    @JvmStatic
    fun setDialogArguments(valueInt1: String, dialogConfig: DialogConfig, dialog: ConfigDialogFragment) {
        // dialogConfig is stored under the key valueInt1 in a new Bundle, which replaces the
        // dialog's arguments.
        Bundle().apply {
            run {
                putParcelable(valueInt1, dialogConfig)
                dialog.arguments = this
            }
        }
    }
    @JvmStatic
    fun logThrowable(logTag: StringBuilder, throwable: Throwable, message: String) {
        logTag.run {
            // This uses the same build-then-log order as logException, but accepts any Throwable
            // and logs through UMRTLog.e.
            append(throwable.message)
            toString()
        }.also {
            UMRTLog.e(message, it)
        }
    }
}
