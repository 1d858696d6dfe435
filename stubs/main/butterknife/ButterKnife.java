/*
 * Stand-in for ButterKnife's entry class (butterknife.ButterKnife). The app uses two generations of
 * generated binders and no served ButterKnife has both, so this one class runs either: a class's
 * checked-in X_ViewBinding (ButterKnife 8+: constructor (X, View), itself an Unbinder), else its
 * X$$ViewBinder (ButterKnife 7: a ViewBinder handed a Finder), looked for on the class and then on
 * its superclasses. Unbinder, internal.Utils and DebouncingOnClickListener come from the served
 * butterknife-runtime.
 */
package butterknife;

import android.app.Activity;
import android.view.View;

import butterknife.internal.Utils;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** Where an X$$ViewBinder's source object keeps its views. */
    public enum Finder {
        /**
         * ButterKnife 7's Finder also has DIALOG; this one has only VIEW and ACTIVITY.
         */
        VIEW {
            @Override
            View root(Object source) {
                return (View) source;
            }
        },
        ACTIVITY {
            @Override
            View root(Object source) {
                return ((Activity) source).getWindow().getDecorView();
            }
        };

        abstract View root(Object source);

        /** The view with this id under the source; throws, naming {@code who}, when there is none. */
        public View findRequiredView(Object source, int id, String who) {
            return Utils.findRequiredView(root(source), id, who);
        }

        /** The view as the field's type; the assignment at the caller checks the type. */
        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    /** What a ButterKnife 7 X$$ViewBinder implements. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** Binds an activity's views, found under its window's decor view. */
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView(), Finder.ACTIVITY, target);
    }

    /** Binds the views under {@code source} into the fields of {@code target}. */
    public static Unbinder bind(Object target, View source) {
        return bind(target, source, Finder.VIEW, source);
    }

    /** Clears the fields that an X$$ViewBinder set on {@code target}. */
    public static void unbind(Object target) {
        for (Class<?> cls = target.getClass(); isAppClass(cls); cls = cls.getSuperclass()) {
            ViewBinder<Object> binder = viewBinder(cls);
            if (binder != null) {
                binder.unbind(target);
                return;
            }
        }
    }

    private static Unbinder bind(final Object target, View view, Finder finder, Object source) {
        for (Class<?> cls = target.getClass(); isAppClass(cls); cls = cls.getSuperclass()) {
            Class<?> binding = find(cls, "_ViewBinding");
            if (binding != null) {
                try {
                    return (Unbinder) binding.getConstructor(cls, View.class).newInstance(target, view);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException("Unable to create binding instance.", cause);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Unable to create binding instance of " + binding.getName(), e);
                }
            }
            final ViewBinder<Object> binder = viewBinder(cls);
            if (binder != null) {
                binder.bind(finder, target, source);
                return () -> binder.unbind(target);
            }
        }
        return Unbinder.EMPTY;
    }

    @SuppressWarnings("unchecked")
    private static ViewBinder<Object> viewBinder(Class<?> cls) {
        Class<?> binder = find(cls, "$$ViewBinder");
        if (binder == null) return null;
        try {
            // ButterKnife caches the binder it finds for each class, but this stub finds and
            // builds it again on every bind and unbind.
            return (ViewBinder<Object>) binder.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create view binder " + binder.getName(), e);
        }
    }

    private static Class<?> find(Class<?> cls, String suffix) {
        try {
            return Class.forName(cls.getName() + suffix, true, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The search stops at the platform's and the libraries' own classes, which have no binders. */
    private static boolean isAppClass(Class<?> cls) {
        if (cls == null) return false;
        String name = cls.getName();
        return !name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.");
    }
}
