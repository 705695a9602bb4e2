/*
 * Gives each subclass a binding that is created in onCreate and set as the content view. binding
 * is unset before that, so reading it earlier throws.
 */
package com.valvovik.base.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * An activity whose content is the data binding [T], inflated through T's static inflate(LayoutInflater).
 */
abstract class BaseVmActivity<T : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root)
    }

    /**
     * T is the first ViewDataBinding class among the type arguments up the class hierarchy.
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): T {
        var type = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                // A type variable, such as T at this level, is not a Class, so it is skipped and
                // the search climbs on.
                val bindingClass = type.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)
                } as Class<*>?
                if (bindingClass != null) {
                    // This uses the one-argument inflate, which takes only the LayoutInflater.
                    return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as Class<*>).genericSuperclass
            }
        }
        // Reached when the walk passes Object, whose generic superclass is null.
        throw IllegalStateException("no ViewDataBinding type argument on " + javaClass.name)
    }
}
