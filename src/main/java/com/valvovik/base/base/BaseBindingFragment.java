package com.valvovik.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A fragment whose view is its binding T: T is read from the subclass's type arguments and inflated
 * through its static inflate(LayoutInflater, ViewGroup, boolean). The binding lives from
 * onCreateView to onDestroyView and observes LiveData with the view's lifecycle.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment {
    private T binding;

    /** Null before onCreateView and after onDestroyView. */
    public T getBinding() {
        return binding;
    }

    @NonNull
    public T requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("Fragment " + this + " has no view binding now.");
        }
        return binding;
    }

    /** Goes back as the back key would: pops a back stack entry, or else finishes the host activity. */
    public void navigateBack() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    /**
     * Walks up from the concrete class to the first type argument that is a binding class, so it
     * works through generic bases such as the Hilt_ classes.
     */
    @SuppressWarnings("unchecked")
    private T inflateBinding(LayoutInflater inflater, ViewGroup container) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (T) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, container, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot inflate " + arg, e);
                    }
                }
            }
        }
        throw new IllegalStateException(getClass() + " names no binding class");
    }
}
