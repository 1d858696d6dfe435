package com.gallevex.easyvalidate;

import android.view.View;

import com.gallevex.easyvalidate.impl.IValidate;

import java.lang.reflect.Constructor;

/**
 * Binds a target (a fragment or activity) to its generated validator X_Validate, found by name
 * for the target's class or the nearest superclass that has one.
 */
public class EasyValidate {

    /**
     * Walks from the target's class up to Object, so a subclass with no validator of its own uses
     * its nearest ancestor's.
     */
    public static IValidate bind(Object target, View source) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            Class<?> validator;
            try {
                validator = Class.forName(cls.getName() + "_Validate", true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                // The constructor's first parameter type is the class that was found, not the
                // target's runtime class.
                Constructor<?> constructor = validator.getConstructor(cls, View.class);
                return (IValidate) constructor.newInstance(target, source);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create " + validator.getName(), e);
            }
        }
        // Reached only when no class in the chain has a validator.
        throw new RuntimeException("No validator for " + target.getClass().getName());
    }
}
