// Stand-in for BaseFramework's BaseBindingFragment (library not served): only the members this app calls.
package com.kongzue.baseframework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A BaseFragment whose view is the ViewBinding class named as its second type argument (e.g.
 * {@code extends BaseBindingFragment<MainActivity, FragmentMain4Binding>}), made by that class's
 * static inflate(LayoutInflater, ViewGroup, boolean) and kept in {@code binding}.
 */
public abstract class BaseBindingFragment<ME extends BaseActivity, VB extends ViewBinding> extends BaseFragment<ME> {
    protected VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        for (Class<?> c = getClass(); c != BaseBindingFragment.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseBindingFragment.class) {
                Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[1];
                try {
                    return (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, container, false);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("inflating " + bindingClass.getName(), e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(bindingClass.getName() + " has no inflate(LayoutInflater, ViewGroup, boolean)", e);
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " names no ViewBinding type argument");
    }
}
